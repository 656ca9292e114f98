package com.elberio.appeight.activity;

/**
 * This dialog callback only finishes the splash activity and ignores the dialog argument.
 */
class SplashFinishListener implements d.d.a.a.c_2.b_2 {

    final SplashScreen activity;

    SplashFinishListener(SplashScreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(d.d.a.a.c_2 dialog) {

        activity.finish();

        return;

    }

}
