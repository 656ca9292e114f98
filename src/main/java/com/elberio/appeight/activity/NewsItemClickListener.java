/*
 * Opens NewsDetails for a tapped feed row. It looks up the story by position in NewsActivity's
 * repository and passes its data path as news_id, along with its date, body and image URL. It then
 * plays the forward transition.
 */
package com.elberio.appeight.activity;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.R;
import com.elberio.appeight.touch.RecyclerTouchListener;

class NewsItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    final NewsActivity newsActivity;

    NewsItemClickListener(NewsActivity newsActivity) {
        this.newsActivity = newsActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes getStories() directly, so it has to match the adapter's order;
        // NewsCallback builds both from the same response.
        Intent page = new Intent(newsActivity, NewsDetails.class).putExtra("news_id", newsActivity.newsRepository.getStories().get(position).getDatapath());
        page.putExtra("newsdate", newsActivity.newsRepository.getStories().get(position).getHeader().getDate());
        page.putExtra("newsbody", newsActivity.newsRepository.getStories().get(position).getStory());
        page.putExtra("imageurl", newsActivity.newsRepository.getStories().get(position).getImage().getUrl());

        // passing date & value
        newsActivity.startActivity(page);
        newsActivity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
