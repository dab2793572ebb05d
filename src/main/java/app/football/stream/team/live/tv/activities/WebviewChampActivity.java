/*
 * Shows a championship's scorebat embed page in a WebView, using the name and category passed as
 * intent extras, with a banner ad unless the app is purchased. In onCreate the theme is applied
 * first, then the banner and purchase listener, then the WebView settings and link routing, and
 * finally the page load. The load only happens on a fresh start, because on recreation the saved
 * WebView state restores the page. Links to YouTube and FIFA open in another app. Scorebat links
 * trigger either a one-time rating dialog or an interstitial. Full-screen video is drawn over the
 * window by the inner chrome client.
 */
package app.football.stream.team.live.tv.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.football.stream.team.live.tv.R;
import app.football.stream.team.live.tv.application.MyApplication;

import com.cleversolutions.ads.android.CASBannerView;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

import io.appmetrica.analytics.AppMetrica;

import ads.AdUtils;

import ui.listeners.ShareAndPasswordClickListener;
import ui.listeners.RatingBarListener;
import ui.listeners.WebviewClickListener;

public class WebviewChampActivity extends AppCompatActivity implements UpdatedCustomerInfoListener {

    public WebView webView;
    public ImageView backButton, reloadButton;
    /**
     * These defaults are overwritten by the intent extras, and getStringExtra returns null for a
     * missing key.
     */
    public String categoryName = "";
    public String champName = "";
    public static final int defaultIndex = 0;
    public CASBannerView bannerView;
    public SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        // The interstitial uses the application context, not this activity.
        AdUtils.showInterstitial(MyApplication.context);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any exception during setup is reported to AppMetrica instead of crashing. Fields
        // assigned after the failing step stay null.
        try {
            preferences = getSharedPreferences(getString(R.string.my_pref), MODE_PRIVATE);
            int defaultTheme = R.style.AppTheme;
            int theme = preferences.getInt(getString(R.string.theme_key), defaultTheme);
            setTheme(theme);
            setContentView(R.layout.activity_webview);
            bannerView = findViewById(R.id.bannerViewCAS);
            // A purchased user gets no banner at all. Otherwise the shared ad manager from
            // MyApplication drives the banner.
            if (MyApplication.isPurchased) {
                bannerView.setVisibility(View.GONE);
                bannerView.destroy();
            } else bannerView.setManager(MyApplication.adManager);
            // Registers this activity so onReceived runs when RevenueCat customer info changes.
            Purchases.getSharedInstance().setUpdatedCustomerInfoListener(this);

            Intent intent = getIntent();
            backButton = findViewById(R.id.imageViewBackChamp);
            reloadButton = findViewById(R.id.imageViewReload);

            webView = findViewById(R.id.webview);

            // Third-party cookies are accepted for this WebView, which the embedded page may need
            // for cross-site content.
            CookieManager.getInstance()
                    .setAcceptThirdPartyCookies(webView, true);
            webView.setWebChromeClient(new CustomVideoChromeClient());
            // Настройка параметров веб-представления
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            // A blank page is shown first. The real URL is loaded further down, only when there is
            // a network connection and no saved state.
            webView.loadUrl("about:blank");
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setDatabaseEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webView.setScrollbarFadingEnabled(false);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // A scale of 1 lets the wide viewport page start zoomed out to fit the screen.
            webView.setInitialScale(1);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true after startActivity stops the WebView from loading the link
                    // itself. If the launch throws SecurityException, false lets the WebView load
                    // it instead.
                    if (url != null && (url.startsWith("http://www.youtube.com") || url.startsWith("https://www.youtube.com") || url.startsWith("https://www.fifa.com"))) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            view.getContext().startActivity(intent);
                            return true;
                        } catch (SecurityException e) {
                        }
                        return false;
                    } else if (url != null && (url.startsWith("http://scorebat.com") || url.startsWith("https://www.scorebat.com"))) {
                        // The isRated3 flag makes the rating dialog one-time. The first scorebat
                        // click sets the flag and shows the dialog, and each later click shows an
                        // interstitial. Both paths return false so the link still loads in the
                        // WebView.
                        boolean isRated3 = preferences.getBoolean(getString(R.string.isRated3), false);
                        if (isRated3) AdUtils.showInterstitial(MyApplication.context);
                        else {
                            preferences.edit().putBoolean(getString(R.string.isRated3), true).apply();
                            // показ диалога оценки приложения
                            AppMetrica.reportEvent("show_rating_dialog");
                            Dialog dialog = new Dialog(WebviewChampActivity.this);
                            // A transparent window background leaves only the dialog_rating layout
                            // visible.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            View ratingView = getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
                            RatingBar ratingBar = ratingView.findViewById(R.id.ratingBar);
                            ratingBar.setOnRatingBarChangeListener(new RatingBarListener(WebviewChampActivity.this, dialog));
                            dialog.setContentView(ratingView);
                            dialog.show();
                        }
                        return false;
                    } else {
                        // All other URLs get the default behaviour and load inside the WebView.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            });

            TextView textViewHeader = findViewById(R.id.textViewHeader);
            if (intent != null) {
                categoryName = intent.getStringExtra("categoryName");
                champName = intent.getStringExtra("champName");
                textViewHeader.setText(categoryName);
            }

            // обработчики кликов по кнопкам
            backButton.setOnClickListener(new WebviewClickListener(this, 0));
            reloadButton.setOnClickListener(new ShareAndPasswordClickListener(this, 0));

            // With no connection the page area is hidden and the header shows the network message
            // in place of the category.
            if (MainActivity.hasNetworkConnection(this)) {
                webView.setVisibility(View.VISIBLE);
                // On recreation the page comes back through restoreState in
                // onRestoreInstanceState, so loading here would replace the restored history.
                if (savedInstanceState == null) {

                    if (!MyApplication.isPurchased) {
                        String url = "https://www.scorebat.com/embed/" + champName + "/";
                        webView.loadUrl(url);
                    } else {
                        // Purchased users get the same embed URL with a token query parameter
                        // added.
                        String url = "https://www.scorebat.com/embed/" + champName + "/?token=YOUR_SCOREBAT_TOKEN";
                        webView.loadUrl(url);
                    }

                }
            } else {
                webView.setVisibility(View.INVISIBLE);
                textViewHeader.setText(R.string.text_network);
            }
        } catch (Exception e) {
            AppMetrica.reportError("WebView onCreate error", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that failed before webView was assigned. Both clients
        // are cleared before destroy so they stop referring to this activity.
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.destroy();
        }
    }

    /**
     * Shows HTML5 full-screen video by laying the WebView's custom view over the activity's decor
     * view. It keeps the UI flags and orientation needed to restore the window afterwards.
     */
    public class CustomVideoChromeClient extends WebChromeClient {
        public View customView;
        public WebChromeClient.CustomViewCallback customViewCallback;
        public int originalSystemUiVisibility;
        public int originalOrientation;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster bitmap is returned only while a custom view is showing. Otherwise null
            // leaves the WebView default.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_sentiment);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A show request arriving while a view is already up hides the current one and ignores
            // the new view.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current flags and orientation are captured before they are changed, so
            // onHideCustomView can put them back.
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The combined flags hide the status and navigation bars and lay the video out under
            // them in immersive mode.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the page history written by onSaveInstanceState. This pairs with the
        // savedInstanceState check in onCreate.
        webView.restoreState(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public void onReceived(@NonNull CustomerInfo customerInfo) {
        // Any active entitlement hides and destroys the banner right away.
        // MyApplication.isPurchased is not changed here.
        if (!customerInfo.getEntitlements().getActive().isEmpty()) {
            bannerView.setVisibility(View.GONE);
            bannerView.destroy();
        }
    }
}
