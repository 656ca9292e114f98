package com.elberio.appeight.PlayerModel;

import android.widget.Toast;

/**
 * Any playback error shows a toast and closes the activity. There is no retry.
 */
class FbPlayerErrorListener implements com.novoda.noplayer.f_2.d_2 {
    final NoPlayerActivityFB activity;
    FbPlayerErrorListener(NoPlayerActivityFB activity) { this.activity = activity; }
    @Override
    public void a(com.novoda.noplayer.f_2.h_2 noPlayerException) {
        Toast.makeText(activity, "Can Not Play Video", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
