package com.elberio.appeight.activity;

import android.widget.Toast;

/**
 * Stores the key from the response body in activity.userKey. On failure, the throwable's text is
 * shown to the user in a short toast.
 */
class FirstEverLoadCallback implements h.d_2<d.b.a.a.a_2> {

    final FirstEver activity;

    FirstEverLoadCallback(FirstEver activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<d.b.a.a.a_2> call, h.J<d.b.a.a.a_2> response) {

        activity.userKey = response.a().b();

        response.a().a();

        response.a().c();

        response.a().d();

        response.a().e();

        response.a().f();

        response.a().g();

    }

    @Override
    public void a(h.b_2<d.b.a.a.a_2> call, Throwable t) {

        Toast.makeText(activity.getApplicationContext(), t.toString(), Toast.LENGTH_SHORT).show();

        return;

    }

}
