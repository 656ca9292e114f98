/*
 * Delayed task from startRefresh that runs the activity's loadPointTable when the Handler fires
 * it.
 */
package com.elberio.appeight.PointTable;

class PointTableLoadTask implements Runnable {

    private final PointTableAct activity;

    PointTableLoadTask(PointTableAct act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.loadPointTable();
    }
}
