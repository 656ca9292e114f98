/*
 * Bottom-dialog button callback that closes the splash screen by finishing its activity; the
 * dialog passed in is left untouched.
 */
package com.elberio.appeight.activity;

import com.github.javiersantos.bottomdialogs.BottomDialog;

class SplashCloseListener implements BottomDialog.ButtonCallback {

    final SplashScreen activity;

    SplashCloseListener(SplashScreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(BottomDialog dialog) {

        activity.finish();

        return;

    }

}
