/*
 * Runnable that reloads the fixtures by calling the activity's loadFixtures each time it runs.
 */
package com.elberio.appeight.fixturesActivity;

class FixturesRefreshTask implements Runnable
{
    final FixturesActivityFirst activity;

    FixturesRefreshTask(FixturesActivityFirst activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.loadFixtures();
    }

}
