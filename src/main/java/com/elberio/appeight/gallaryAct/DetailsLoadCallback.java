package com.elberio.appeight.gallaryAct;

import android.widget.Toast;

import retrofit2.Response;

import java.util.ArrayList;

class DetailsLoadCallback implements retrofit2.Callback<com.elberio.appeight.gallery.ImageGallery> {

    private final GallaryDetailsAct activity;

    DetailsLoadCallback(GallaryDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<com.elberio.appeight.gallery.ImageGallery> call, Response<com.elberio.appeight.gallery.ImageGallery> response) {

        // Every branch, and the failure callback, clears refreshing. The else branch also shows a
        // toast.
        if (response.isSuccessful()) {

            // Storing the response data
            activity.response = response.body();
            // The cast requires getImages to return an ArrayList. Any other List type throws
            // ClassCastException.
            activity.items = (ArrayList<com.elberio.appeight.gallery.ImageDetail>) activity.response.getImages();

            //Load the data into the adapter
            activity.adapter = new com.elberio.appeight.media.GalleryAdapter(activity, activity.items);
            activity.adapter.notifyDataSetChanged();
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
     * A failed call shows no message and only stops the indicator.
     */
    @Override
    public void onFailure(retrofit2.Call<com.elberio.appeight.gallery.ImageGallery> call, Throwable t) {
        activity.refreshing = false;
        activity.refreshLayout.setRefreshing(activity.refreshing);
    }

}
