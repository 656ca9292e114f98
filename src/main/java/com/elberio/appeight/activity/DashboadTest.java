/*
 * Shows the activity_first_ever layout and sets up no listeners or state.
 */
package com.elberio.appeight.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elberio.appeight.R;

public class DashboadTest extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_ever);

    }
}
