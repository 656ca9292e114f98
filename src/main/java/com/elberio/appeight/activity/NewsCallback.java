/*
 * Retrofit callback for the news feed. A successful response replaces NewsActivity's repository,
 * item list and StoryAdapter, then binds the adapter to the recycler view. Every outcome ends by
 * clearing the refreshing flag and stopping pullToRefresh.
 */
package com.elberio.appeight.activity;

import android.widget.Toast;

import com.elberio.appeight.newsfeed.StoryAdapter;
import com.elberio.appeight.newsdata.Article;
import com.elberio.appeight.newsdata.StoriesResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewsCallback implements Callback<StoriesResponse> {
    final NewsActivity newsActivity;

    NewsCallback(NewsActivity newsActivity) {
        this.newsActivity = newsActivity;
    }

    @Override
    public void onResponse(Call<StoriesResponse> call, Response<StoriesResponse> response) {

        // An unsuccessful response clears the refreshing flag and the spinner and shows a toast.
        if(response.isSuccessful()) {
            // newsRepository is kept as well as newsItems, because item clicks look up stories in
            // it by position.
            newsActivity.newsRepository = response.body();
            // The cast throws at runtime unless getStories returns an ArrayList.
            newsActivity.newsItems = (ArrayList<Article>) newsActivity.newsRepository.getStories();
            newsActivity.adapter = new StoryAdapter(newsActivity, newsActivity.newsItems);
            newsActivity.adapter.notifyDataSetChanged();
            newsActivity.recyclerView.setAdapter(newsActivity.adapter);
            newsActivity.refreshing = false;
            newsActivity.pullToRefresh.setRefreshing(newsActivity.refreshing);
        } else {
            newsActivity.refreshing = false;
            newsActivity.pullToRefresh.setRefreshing(newsActivity.refreshing);
            Toast.makeText(newsActivity, "Not getting response", Toast.LENGTH_SHORT).show();
        }




    }

    @Override
    public void onFailure(Call<StoriesResponse> call, Throwable throwable) {
        // A network failure clears the flag and the spinner like the unsuccessful branch, but
        // shows no toast.
        newsActivity.refreshing = false;
        newsActivity.pullToRefresh.setRefreshing(newsActivity.refreshing);

    }
}
