/*
 * Page listener for ActivityInstruction. It moves the indicator dots to the selected page. On the
 * last page it relabels Next as GOT_IT and hides Skip, and any other page restores NEXT and shows
 * Skip.
 */
package com.elberio.appeight.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elberio.appeight.R;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    private final ActivityInstruction instruction;

    PageChangeListener(ActivityInstruction instruction) {
        this.instruction = instruction;
    }

    @Override
    public void onPageSelected(int position) {
        instruction.updateDots(position);
        // With 4 titles the last index is 3; both branches set both buttons, so paging back from
        // the end undoes the change.
        if (position == instruction.titles.length - 1) {
            instruction.nextButton.setText(instruction.getString(R.string.GOT_IT));
            instruction.skipButton.setVisibility(View.GONE);
        } else {
            instruction.nextButton.setText(instruction.getString(R.string.NEXT));
            instruction.skipButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    public void onPageScrollStateChanged(int arg0) {
    }


}
