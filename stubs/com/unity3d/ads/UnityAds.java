// Stand-in for Unity Ads (an ad service): the SDK entry; it initializes and loads at once, or fails with no fill for a placement in refusedPlacements. A shown ad is a plain full-screen view with a close control.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public static final Set<String> refusedPlacements = new HashSet<>();

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError { INTERNAL_ERROR, NO_CONNECTION, TIMEOUT }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static String getVersion() {
        return "4.9.2";
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // Always reports success here and ignores gameId and testMode, whereas Unity Ads can call
        // onInitializationFailed.
        post(listener::onInitializationComplete);
    }

    public static void load(String placementId, UnityAdsLoadOptions options, IUnityAdsLoadListener listener) {
        post(() -> {
            if (refusedPlacements.contains(placementId)) listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            else listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        // Shows even a placement never loaded and never calls onUnityAdsShowFailure, unlike Unity
        // Ads, which reports a failure for a placement not ready.
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(96, 125, 139));
        screen.setContentDescription("Ad");
        screen.setOnClickListener(v -> listener.onUnityAdsShowClick(placementId));
        Button close = new Button(activity);
        close.setText("X");
        close.setContentDescription("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
        screen.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onUnityAdsShowStart(placementId);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
