/*
 * Shows the schedule categories in a pull-to-refresh list. onCreate posts FixturesRefresher to the
 * refresh layout. Each pull calls onRefresh, which waits one second before FixturesLoadRunnable
 * calls loadFixtures. loadFixtures enqueues a Retrofit request, and its FixturesResponseCallback
 * writes the result back into the package-private fields.
 */
package com.elberio.appeight.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.model.ScheduleCategory;
import com.elberio.appeight.model.ScheduleCategoryAdapter;

import java.util.ArrayList;

public class FixturesAct extends AppCompatActivity
    implements FireworkyPullToRefreshLayout.OnRefreshListener {

  ListView listView;
  ArrayList<ScheduleCategory> fixtures;
  ScheduleCategoryAdapter fixturesAdapter;
  FireworkyPullToRefreshLayout refreshLayout;
  FixturesResponse fixturesResponse;
  private final Handler refreshHandler = new Handler();

  /**
   * Set while a pull-triggered load is pending; FixturesResponseCallback clears it on either
   * outcome.
   */
  boolean refreshing = false;
  private com.elberio.appeight.prefs.InfoStore appConfig;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appConfig = new com.elberio.appeight.prefs.InfoStore(this);
    setContentView(R.layout.activity_main);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
    setSupportActionBar(toolbar);
    fixturesResponse = new FixturesResponse();
    fixtures = new ArrayList<>();
    listView = (ListView) findViewById(R.id.listView);
    refreshLayout = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.post(new FixturesRefresher(FixturesAct.this));
    listView.setOnItemClickListener(new FixtureItemClickListener(FixturesAct.this));

  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * The API base URL comes from getRootOne() in the remote settings and is read again on each
   * load.
   */
  public void loadFixtures() {
    RetrofitApiFactory
        .createApiWithUrl(appConfig.loadInfo().getRootOne())
        .getSchedule()
        .enqueue(new FixturesResponseCallback(FixturesAct.this));
  }

  @Override
  public void onRefresh() {
    refreshing = true;
    // Because of the 1000 ms delay, the load starts one second after the pull.
    refreshLayout.postDelayed(new FixturesLoadRunnable(FixturesAct.this), 1000);

  }
}
