/*
 * Next-button handler for ActivityInstruction that moves the pager forward one page, or finishes
 * the screen once no page is left.
 */
package com.elberio.appeight.activity;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {

    private final ActivityInstruction instruction;

    NextPageClickListener(ActivityInstruction instruction) {
        this.instruction = instruction;
    }

    @Override
    public void onClick(View v) {
        int nextPage = instruction.getRelativeItem(1);
        // With 3 titles, a nextPage of 3 fails this check, so the screen finishes instead of
        // paging.
        if (nextPage < instruction.titles.length) {
            instruction.viewPager.setCurrentItem(nextPage);
        } else  {
            instruction.finish();
        }
    }
}
