/*
 * Handles the result of the details request started by GallaryDetailsAct.loadData, writing the
 * parsed gallery, its image list and a new adapter straight into the activity's fields and
 * stopping the pull-to-refresh indicator.
 */
package com.elberio.appeight.gallaryAct;

import android.widget.Toast;

import com.elberio.appeight.gallery.ImageDetail;
import com.elberio.appeight.gallery.ImageGallery;
import com.elberio.appeight.media.GalleryAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class DetailsLoadCallback implements Callback<ImageGallery> {

    private final GallaryDetailsAct activity;

    DetailsLoadCallback(GallaryDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ImageGallery> call, Response<ImageGallery> response) {

        // Every branch, and the failure callback, clears refreshing. The else branch also shows a
        // toast.
        if (response.isSuccessful()) {

            // Storing the response data
            activity.response = response.body();
            // The cast requires getImages() to return an ArrayList; any other List implementation
            // throws ClassCastException here.
            activity.items = (ArrayList<ImageDetail>) activity.response.getImages();

            //Load the data into the adapter
            activity.adapter = new GalleryAdapter(activity, activity.items);
            activity.adapter.notifyDataSetChanged();
            // A new GalleryAdapter is built on each successful load, so a refresh replaces the
            // whole list rather than adding to it.
            activity.recyclerView.setAdapter(activity.adapter);

            activity.refreshing = false;
            activity.refreshLayout.setRefreshing(activity.refreshing);

        } else {
            Toast.makeText(activity, "Not getting response", Toast.LENGTH_SHORT).show();
            activity.refreshing = false;
            activity.refreshLayout.setRefreshing(activity.refreshing);
        }

    }

    /**
     * Retrofit calls this when the request cannot complete or its response cannot be processed;
     * unlike the unsuccessful-response branch, no toast is shown.
     */
    @Override
    public void onFailure(Call<ImageGallery> call, Throwable t) {
        activity.refreshing = false;
        activity.refreshLayout.setRefreshing(activity.refreshing);
    }

}
