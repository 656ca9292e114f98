/*
 * Click handler that closes the ActivityInstruction screen it was built with, whatever view was
 * clicked.
 */
package com.elberio.appeight.activity;

import android.view.View;

class ActivityFinishClickListener implements View.OnClickListener {

    private final ActivityInstruction instruction;

    ActivityFinishClickListener(ActivityInstruction instruction) {
        this.instruction = instruction;
    }

    @Override
    public void onClick(View v) {
        instruction.finish();
    }
}
