package com.elberio.appeight.PlayerModel;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elberio.appeight.R;

/**
 * Shows a notice sent by the home screen: its "title" and "message" extras.
 */
public class MessageDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getExtras().getString("title"));
        ((TextView) findViewById(R.id.message)).setText(getIntent().getExtras().getString("message"));
    }
}
