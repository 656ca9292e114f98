/*
 * Dialog button handler that cancels the dialog it belongs to, leaving the FirstEver activity
 * running and on screen.
 */
package com.elberio.appeight.activity;

import android.content.DialogInterface;

class CancelOnClickListener implements DialogInterface.OnClickListener {

    final FirstEver activity;

    CancelOnClickListener(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();

        return;

    }

}
