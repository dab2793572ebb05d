/*
 * The ad is handed over through the static shown field. onCreate takes it and clears the field, so
 * each ad goes to a single activity. The countdown reposts itself every second on the decor view
 * until secondsLeft reaches zero, and a minShowSeconds of zero or less lets back work at once.
 */
package com.velvovik.internal.lastpagead;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.TaggedBackCallback;

import com.velvovik.mediation.MediationAdBase;

/**
 * Shows the last page full screen. Back closes it once secondsLeft, the seconds it must stay, has
 * run down from minShowSeconds.
 */
public final class LastPageActivity extends Activity {
    /** Seconds the page stays before back closes it. */
    public static int minShowSeconds;
    /** The ad this page is shown for. */
    public static MediationAdBase shown;
    public int secondsLeft;
    public MediationAdBase agent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agent = shown;
        shown = null;
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        setContentView(webView);
        // From API 33, back is also registered with the dispatcher through a TaggedBackCallback
        // tagged 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, new TaggedBackCallback(this, 1));
        }
        secondsLeft = minShowSeconds;
        countDown();
        if (agent != null) agent.onAdShown();
    }

    private void countDown() {
        if (secondsLeft < 1) return;
        getWindow().getDecorView().postDelayed(() -> {
            secondsLeft--;
            countDown();
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        // Before the countdown ends, back is ignored. After it ends, the ad is told it closed
        // before the activity finishes.
        if (secondsLeft < 1) {
            close();
            finish();
        }
    }

    /** Closes the page: its ad reports closed. */
    public void close() {
        // Clearing agent first means close reports closed at most once per shown ad.
        MediationAdBase ad = agent;
        agent = null;
        if (ad != null) ad.onAdClosed();
    }
}
