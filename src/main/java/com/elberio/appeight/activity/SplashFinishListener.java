/*
 * Finishes the SplashScreen activity when its bottom-dialog button is clicked; nothing is read
 * from the dialog itself.
 */
package com.elberio.appeight.activity;

import com.github.javiersantos.bottomdialogs.BottomDialog;

class SplashFinishListener implements BottomDialog.ButtonCallback {

    final SplashScreen activity;

    SplashFinishListener(SplashScreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(BottomDialog dialog) {

        activity.finish();

        return;

    }

}
