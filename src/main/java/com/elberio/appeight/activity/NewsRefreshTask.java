/*
 * Runnable that sets NewsActivity's pullToRefresh to its refreshing flag and then starts a news
 * load.
 */
package com.elberio.appeight.activity;

class NewsRefreshTask implements Runnable {
    final NewsActivity newsActivity;

    NewsRefreshTask(NewsActivity newsActivity) {
        this.newsActivity = newsActivity;
    }

    public void run() {

        newsActivity.pullToRefresh.setRefreshing(newsActivity.refreshing);

        newsActivity.loadNews();
    }
}
