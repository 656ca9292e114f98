package com.elberio.appeight.activity;

import android.content.DialogInterface;

/**
 * Opens the store page of this app, the same page as the drawer's rate item.
 */
class RatingClickListener implements DialogInterface.OnClickListener {

    final FirstEver activity;

    RatingClickListener(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.rateApp();

        return;

    }

}
