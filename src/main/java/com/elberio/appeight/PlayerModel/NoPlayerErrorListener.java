package com.elberio.appeight.PlayerModel;

import android.widget.Toast;

/**
 * Any playback error shows a toast and closes the activity. There is no retry.
 */
class NoPlayerErrorListener implements com.novoda.noplayer.f_2.d_2 {
    final NoPlayerActivity activity;
    NoPlayerErrorListener(NoPlayerActivity activity) { this.activity = activity; }
    @Override
    public void a(com.novoda.noplayer.f_2.h_2 noPlayerException) {
        Toast.makeText(activity, "Can Not Play Video", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
