/*
 * Base for YouTube player activities that handles a failed player start. A recoverable failure
 * shows the service's error dialog under request code 1, and returning from it reinitializes the
 * subclass's player view with the API key. Any other failure only shows a long toast. Subclasses
 * supply the view through getPlayerView and handle success themselves.
 */
package com.elberio.appeight.PlayerModel.youtube;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.elberio.appeight.R;

public abstract class YoutubeBaseActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            // If user-recoverable, show a Dialog requesting action.
            errorReason.getErrorDialog(this, 1).show();
        } else {
            // The error_player string is used as a format pattern, with the failure reason's text
            // as its argument.
            String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After user action in recoverable Dialog, try to contact service again.
        if (requestCode == 1) {
            // Request code 1 matches the one given to getErrorDialog, so only that dialog's result
            // retries initialization.
            getPlayerView().initialize(getString(R.string.youtube_api_key),this);
        }
    }

    /**
     * @return playerView where the video will occur.
     */
    protected abstract YouTubePlayer.Provider getPlayerView();

	
}
