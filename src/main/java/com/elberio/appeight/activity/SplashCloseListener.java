package com.elberio.appeight.activity;

/**
 * This callback finishes the splash activity and does nothing else, like the exit listener.
 */
class SplashCloseListener implements d.d.a.a.c_2.b_2 {

    final SplashScreen activity;

    SplashCloseListener(SplashScreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(d.d.a.a.c_2 dialog) {

        activity.finish();

        return;

    }

}
