/*
 * Touch listener that consumes only ACTION_MOVE and returns false for every other action, so taps
 * and other events still reach the view's own handling.
 */
package com.elberio.appeight.activity;

import android.view.MotionEvent;
import android.view.View;

class NewsDetailsTouchListener implements View.OnTouchListener {
    final NewsDetails activity;



    NewsDetailsTouchListener(NewsDetails activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consume move events so the view does not scroll.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return false;
    }
}
