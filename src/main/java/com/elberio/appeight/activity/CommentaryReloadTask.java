/*
 * Calls the activity's loadCommentary and nothing else; unlike the refresh task, it leaves the
 * spinner untouched.
 */
package com.elberio.appeight.activity;

class CommentaryReloadTask implements Runnable {
    final CommentaryAct activity;



    CommentaryReloadTask(CommentaryAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadCommentary();
    }
}
