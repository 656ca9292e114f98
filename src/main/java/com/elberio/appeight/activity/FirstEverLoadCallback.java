package com.elberio.appeight.activity;

import android.widget.Toast;

/**
 * Stores the key from a successful response's body in activity.userKey. On failure, the
 * throwable's text is shown to the user in a short toast.
 */
class FirstEverLoadCallback implements retrofit2.Callback<d.b.a.a.a_2> {

    final FirstEver activity;

    FirstEverLoadCallback(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<d.b.a.a.a_2> call, retrofit2.Response<d.b.a.a.a_2> response) {

        if (!response.isSuccessful()) {
            return;
        }

        activity.userKey = response.body().b();

        response.body().a();

        response.body().c();

        response.body().d();

        response.body().e();

        response.body().f();

        response.body().g();

    }

    @Override
    public void onFailure(retrofit2.Call<d.b.a.a.a_2> call, Throwable t) {

        Toast.makeText(activity.getApplicationContext(), t.toString(), Toast.LENGTH_SHORT).show();

        return;

    }

}
