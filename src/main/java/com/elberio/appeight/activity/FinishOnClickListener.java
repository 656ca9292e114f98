/*
 * Dialog button handler that ends the FirstEver screen by calling finish(); the dialog and the
 * button index are not read.
 */
package com.elberio.appeight.activity;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {

    final FirstEver activity;

    FinishOnClickListener(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();

        return;

    }

}
