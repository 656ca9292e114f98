/*
 * Runnable that starts a NewsActivity news load without changing the refresh spinner.
 */
package com.elberio.appeight.activity;

class NewsReloadTask implements Runnable {
    final NewsActivity newsActivity;

    NewsReloadTask(NewsActivity newsActivity) {
        this.newsActivity = newsActivity;
    }

    public void run() {
        newsActivity.loadNews();
    }
}
