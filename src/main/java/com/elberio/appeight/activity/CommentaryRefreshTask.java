/*
 * Applies the activity's refreshing flag to the swipe layout, then calls loadCommentary, so the
 * spinner state is set before the request starts.
 */
package com.elberio.appeight.activity;

class CommentaryRefreshTask implements Runnable {
    final CommentaryAct activity;



    CommentaryRefreshTask(CommentaryAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshLayout.setRefreshing(this.activity.refreshing);
        this.activity.loadCommentary();
    }
}
