/*
 * Runnable that first sets the spinner to match the activity's refreshing flag, then reloads
 * through loadFixtures.
 */
package com.elberio.appeight.fixturesActivity;

class SeriesRefreshTask implements Runnable
{
    final SeriesActivityFixturesFirst activity;

    SeriesRefreshTask(SeriesActivityFixturesFirst activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.refreshLayout.setRefreshing(activity.refreshing);
        activity.loadFixtures();
    }

}
