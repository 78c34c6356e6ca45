package com.dordelix.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BrowserActivity extends AppCompatActivity {
    AppPreferences sharedPrefs;
    InterstitialAd full_page_add;
    AdRequest add_Request;
    String ADD_ID = "ca-app-pub-3940256099942544/1033173712";
    String from_notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        this.sharedPrefs = new AppPreferences(this);
        this.from_notification = getIntent().getStringExtra("from_notification");
        setTitle(getIntent().getStringExtra("name"));

        WebView webView = (WebView) findViewById(R.id.webview);
        CookieUtils.acceptCookies(webView, true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));

        new Handler().postDelayed(new AdmobInterstitialLoader(this), 2000L);
    }

    public void AddListener() {
        this.full_page_add.setAdListener(new InterstitialAdListener(this));
    }

    @Override
    public void onBackPressed() {
        if ("notification".equals(this.from_notification)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }
}
