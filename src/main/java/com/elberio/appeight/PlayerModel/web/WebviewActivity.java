package com.elberio.appeight.PlayerModel.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.elberio.appeight.R;

/**
 * Shows the page whose address comes under the EXTRA_LINK extra, keeping its links inside this WebView.
 */
public class WebviewActivity extends AppCompatActivity {

    public static final String EXTRA_LINK = "link";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView view = findViewById(R.id.webview);
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewClient());
        view.loadUrl(getIntent().getExtras().getString(EXTRA_LINK));
    }
}
