/*
 * Runnable that calls the series activity's loadFixtures when run, without touching the refresh
 * spinner, unlike SeriesRefreshTask.
 */
package com.elberio.appeight.fixturesActivity;

class SeriesLoadTask implements Runnable
{
    final SeriesActivityFixturesFirst seriesActivity;

    SeriesLoadTask(SeriesActivityFixturesFirst seriesActivity)
    {
        this.seriesActivity = seriesActivity;
    }

    @Override
    public void run()
    {
        seriesActivity.loadFixtures();
    }

}
