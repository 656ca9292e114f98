/*
 * Receives the Retrofit result for the commentary screen and writes it into CommentaryAct's fields
 * and views. On success it keeps the response, uses its commentary lines as the list, builds a new
 * CommentaryAdapter over that list, attaches it to the list view and stops the spinner. An
 * unsuccessful status only shows a snackbar. A network failure stops the spinner and shows a
 * toast.
 */
package com.elberio.appeight.activity;

import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.elberio.appeight.R;
import com.elberio.appeight.adapter.CommentaryAdapter;
import com.elberio.appeight.commentary.CommentaryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class CommentaryCallback implements Callback<CommentaryResponse> {
    final CommentaryAct activity;



    CommentaryCallback(CommentaryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommentaryResponse> call, Response<CommentaryResponse> response) {
        if (response.isSuccessful()) {
            this.activity.commentaryResponse = response.body();
            // The raw cast throws ClassCastException if the returned list is not an ArrayList at
            // run time.
            this.activity.commentaries = (ArrayList) this.activity.commentaryResponse.getCommentaryLines();
            this.activity.adapter = new CommentaryAdapter(this.activity, this.activity.commentaries);
            this.activity.commentListView.setAdapter(this.activity.adapter);
            // The assignment inside the call sets the activity's flag to false and passes that
            // same false to the spinner, so the two stay in step.
            this.activity.refreshLayout.setRefreshing(this.activity.refreshing = false);
            return;
        }
        Snackbar.make(this.activity.snackbarAnchor, R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Call<CommentaryResponse> call, Throwable t) {
        this.activity.refreshLayout.setRefreshing(this.activity.refreshing = false);
        Toast.makeText(this.activity, "Problem occued", Toast.LENGTH_LONG).show();
    }
}
