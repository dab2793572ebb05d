/*
 * Lays out and drives one banner slot. Ads arrive through loadAgent, which wraps the agent in
 * BannerContent and posts a BannerReadyTask. Errors go out through dispatchError and onLoadError,
 * also as posted BannerReadyTasks. showAd asks the AdManager for a banner through a ManagerTask,
 * and retryShowIfNeeded, setManager and setSize call it when autoload is on. updateVisibility runs
 * on every view or window visibility change: it attaches, creates or resumes the current ad's view
 * and starts its refresh loop, or detaches the ad when the slot is hidden.
 */
package com.velvovik.internal.impl;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.content.BannerContent;
import com.velvovik.internal.lastpagead.LastPageAd;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.sdk.android.R;
import com.velvovik.sdk.base.TaskScheduler;
import com.velvovik.sdk.nativead.NativeAd;
import com.velvovik.sdk.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import ads.AdError;
import ads.AdInitResult;
import ads.AdListener;
import ads.AdSize;
import ads.AdType;

import app.dispatch.SwitchRunnable;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Banner container that hosts at most one ad view as its first child, places it by gravity, and
 * shows or detaches the current ad as view and window visibility change.
 */
@SuppressWarnings("unused")
public abstract class BannerAdView extends ViewGroup {

    /**
     * Set by loadAgent. isLoaded counts a set flag as loaded even while currentAd is still null.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Null until set from XML or by setSize. Until then getSize reports BANNER.
     */
    public AdSize size;
    /**
     * Resolved lazily by getManager, and guarded by setManager against being swapped once an ad is
     * loaded.
     */
    public AdManager manager;
    public AdListener adListener;

    /**
     * Read by updateVisibility, isLoaded and onLoadError. dispatchError clears it before posting
     * its task.
     */
    public BannerContent currentAd;

    /**
     * Autoload is on by default unless the global settings report loading mode 5.
     */
    public boolean autoloadEnabled = config.AdSettings.settings
            .getLoadingMode() != 5;
    /**
     * A negative value means unset, and getRefreshInterval then falls back to the global banner
     * interval. setRefreshInterval never stores a negative value.
     */
    public volatile int refreshInterval = -1;

    public int gravity = Gravity.CENTER;
    /**
     * Set by showAd and cleared by onLoadError. While it is set, retryShowIfNeeded does not call
     * showAd again.
     */
    public boolean inLoadedState;
    /**
     * Starts true, before any window visibility callback has arrived.
     */
    public boolean windowVisible = true;

    public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.BannerView, defStyle, 0);
            // Styled attribute 0 holds the size code. 0 means none, which leaves size null so
            // getSize falls back to BANNER.
            final int sizeCode = a.getInt(0, 0);
            a.recycle();

            // Codes outside 1 to 5 also leave size null.
            if (sizeCode != 0) size = getAdSize(context, sizeCode);
        }

        // In the layout editor a placeholder label stands in for the ad. Adaptive sizes use the
        // full display width there.
        if (isInEditMode()) {
            TextView tv = new TextView(context);

            tv.setBackgroundColor(Color.rgb(0, 196, 147));
            tv.setTextColor(Color.BLACK);
            tv.setText("CAS Banner View");
            tv.setGravity(Gravity.CENTER);

            AdSize adSize = this.size;
            if (adSize == null) adSize = AdSize.BANNER;

            int width = adSize.isAdaptive() ? context.getResources()
                    .getDisplayMetrics().widthPixels : adSize.getWidth(context);

            addView(tv, width, adSize.getHeight(context));
        }
    }

    /**
     * currentAd is cleared before the task is posted, so later calls see no ad. With no current
     * ad, only reload asks for a new show.
     */
    public final void dispatchError(int error, boolean reload) {
        BannerContent content = currentAd;
        if (content != null) {
            currentAd = null;
            TaskScheduler.post(
                    new BannerReadyTask(this,
                            content,
                            new AdError(error),
                            reload,
                            null));
        } else if (reload) {
            retryShowIfNeeded();
        }
    }

    /**
     * Within this class the loading flag is only ever set, so after the first delivered agent this
     * returns true even when currentAd is null.
     */
    public boolean isLoaded() {
        return currentAd != null || loading.get();
    }

    public boolean getAutoloadEnabled() {
        return autoloadEnabled;
    }

    /**
     * A failure is reported only when no ad is held; a banner already on screen stays in place.
     */
    public final void onLoadError(AdError error) {
        inLoadedState = false;
        if (currentAd == null) {
            TaskScheduler.post(new BannerReadyTask(this, null, error, false, null));
        }
    }

    /**
     * Rejects agents that are not banners or have no view.
     */
    public final void loadAgent(MediationAdBase agent, MediationRequest controller) throws Exception {
        // A null controller fails at once with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(controller, "controller");
        if (!(agent instanceof BannerAdBase)) {
            agent = null;
        }
        if (agent == null) throw new Exception("Loaded Agent is not Banner");

        if (((BannerAdBase) agent).getView() == null) {
            throw new Exception("Ad View is Null");
        }

        // The flag is set in every case. A LastPageAd agent is dropped only when a load had
        // already set it.
        if (loading.getAndSet(true) && agent instanceof LastPageAd) {
            return; // Skip Last Page Ad
        }

        // The content is linked to this view before the posted task delivers it.
        BannerContent content = new BannerContent(((BannerAdBase) agent), controller);
        content.setContainer(this);

        TaskScheduler.post(new BannerReadyTask(this, null, null, false, content));
    }

    /**
     * Returns 1002 when no AdManager is available. Otherwise it queues the request for the current
     * ad and returns -1.
     */
    public final int showAd() {
        AdInitResult manager = getManager();
        AdManager adManager = manager instanceof AdManager ? (AdManager) manager : null;
        if (adManager == null) return 1002;
        inLoadedState = true;

        // The current ad, which may be null, is sent along with the request.
        TaskScheduler.execute(new ManagerTask(adManager,
                11, this, currentAd, 0));

        return -1;
    }

    /**
     * Prevents a second showAd while an earlier one has not failed yet.
     */
    public final void retryShowIfNeeded() {
        if (inLoadedState) {
            return;
        }
        showAd();
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public final int getGravity() {
        return gravity;
    }

    public final boolean getInLoadedState() {
        return inLoadedState;
    }

    /**
     * Resolved lazily from the global manager. A result that is not an AdManager leaves manager
     * null, so the lookup repeats on the next call.
     */
    public AdInitResult getManager() {
        if (manager == null) {
            AdInitResult sdkManager = config.AdSettings.manager;

            manager = sdkManager instanceof AdManager ? (AdManager) sdkManager : null;
        }
        return manager;
    }

    public int getRefreshInterval() {
        // For example, after setRefreshInterval(3) this returns 0, not the global interval.
        return refreshInterval < 0 ? config.AdSettings.settings.getBannerRefreshInterval() : refreshInterval;
    }

    public AdSize getSize() {
        AdSize size = this.size;
        return size == null ? AdSize.BANNER : size;
    }

    /**
     * Runs on every visibility change. When shown: if the manager has banners disabled, it only
     * calls showAd under autoload; with no ad, it retries; otherwise it moves the ad view into
     * this container. When hidden, the current ad is detached from this container.
     */
    public final void updateVisibility() {
        BannerContent content = currentAd;
        if (windowVisible && isShown()) {
            AdInitResult manager = getManager();
            // A null manager does not block showing. Only a manager that reports banners disabled
            // does.
            if ((manager != null && !manager.isTypeEnabled(AdType.Banner))) {
                if (getAutoloadEnabled()) showAd();
                return;
            }

            if (content == null) {
                if (getAutoloadEnabled()) {
                    retryShowIfNeeded();
                }
                return;
            }

            try {
                View view = content.agent.getView();
                if (view == null) {
                    throw new NullPointerException("Ad View is Null");
                }

                // The view is already our child, so only a stopped refresh loop is restarted. The
                // active flag keeps the delayed post to a single one.
                if (Intrinsics.areEqual(view.getParent(), this)) {
                    if (!content.active.getAndSet(true)) {
                        content.agent.log("Refresh loop resumed", true);
                        TaskScheduler.schedule(1000, content);
                    }
                    return;
                }

                // The view must leave its old parent first, because addView throws for a view that
                // still has a parent.
                BigoAdapterUtils.removeFromParent(view);

                try {
                    // A failure while clearing old children is only logged, so the new ad can
                    // still be attached.
                    removeAllViews();
                } catch (Throwable e) {
                    content.agent.warning("Remove all child: " + e);
                }

                // A pending native ad is bound now. If the weak reference was already cleared,
                // nothing is bound.
                if (view instanceof NativeAdView) {
                    Reference<NativeAd> reference = ((NativeAdView) view).getPendingAd();
                    if (reference != null) {
                        NativeAd nativeAd = reference.get();
                        if (nativeAd != null) {
                            ((NativeAdView) view).setNativeAd(nativeAd);
                            ((NativeAdView) view).setPendingAd(null);
                        }
                    }
                }

                view.setVisibility(VISIBLE);
                // removeAllViews ran just before, so the ad becomes the first child, which
                // onLayout then places.
                addView(view);
                // State bit 1 means the ad was created before, so it is only resumed. Otherwise it
                // is created, resumed and reported as shown.
                if ((content.state & 1) == 1) {
                    content.agent.resume();
                    content.agent.log("Shown ads");
                } else {
                    content.agent.create();
                    content.agent.resume();
                    content.reportShown(content.agent);
                    content.trackEvent("TryShow", content.agent);
                }

                if (!content.active.getAndSet(true)) {
                    content.agent.log("Refresh loop resumed", true);
                    TaskScheduler.schedule(1000, content);
                }
            } catch (IllegalStateException e) {
                // addView throws IllegalStateException for a view that still has a parent. That
                // case is reported as a load failure of the agent, and any other Throwable is
                // handed to a SwitchRunnable.
                content.agent.onAdFailedToLoad(e.getMessage(), 1001, 1000);
            } catch (Throwable e) {
                TaskScheduler.execute(new SwitchRunnable(content, e, 19));
            }
        } else if (content != null) {
            // When the slot is hidden, currentAd is kept and only detachContainer is called.
            content.detachContainer(this);
        }
    }

    /**
     * Only the first child is placed. Example: a container 400 wide with no padding and a 320-wide
     * child centered horizontally gives left = 40.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            final int pos;
            // For example, a 250-high slot with no padding and a 50-high child gives top 100 when
            // centered vertically and 200 at the bottom. Any other vertical gravity places it at
            // the top.
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                default:
                case Gravity.TOP:
                    pos = getPaddingTop();
                    break;
                case Gravity.BOTTOM:
                    pos = b - t - getPaddingBottom() - height;
                    break;
                case Gravity.CENTER_VERTICAL:
                    pos = getPaddingTop() + Math.max(0, b - t - height) / 2;
                    break;
            }
            int left = getPaddingLeft();
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                default:
                case Gravity.LEFT:
                    break;
                case Gravity.RIGHT:
                    left = r - l - width;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    left += Math.max(0, r - l - left - getPaddingRight() - width) / 2;
                    break;
            }
            child.layout(left, pos, left + width, pos + height);
        }
    }

    /**
     * With no visible child, the slot is measured from getSize so it keeps its space before an ad
     * arrives. resolveSize then fits the result to the parent's spec.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        int width, height;
        if (child == null || child.getVisibility() == GONE) {
            AdSize size = getSize();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            height = size.getHeight(context);
            width = size.getWidth(context);
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());

        // For example, a 320-wide size under an AT_MOST 300 spec measures 300, and under EXACTLY
        // 400 it measures 400.
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec),
                View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateVisibility();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // updateVisibility needs both this window flag and isShown before it attaches an ad.
        windowVisible = visibility == VISIBLE;
        updateVisibility();
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    @Override
    public void setAlpha(float alpha) {
        // super is not called, so the requested alpha is dropped and only a warning is logged.
        Log.w("CAS.AI", "The Banner Ad View does not support changing alpha");
    }

    public void setAutoloadEnabled(boolean enabled) {
        // Only stores the flag. Nothing loads or shows until the next visibility, size or manager
        // change.
        autoloadEnabled = enabled;
    }

    public final void setGravity(int value) {
        gravity = value;
        // requestLayout makes onLayout place the child again with the new gravity.
        requestLayout();
    }

    /**
     * Switching to a different manager is refused and logged once an ad is loaded or loading. A
     * value that is not an AdManager is stored as null.
     */
    public void setManager(AdInitResult value) {
        // Setting the manager already held does nothing.
        if (!Intrinsics.areEqual(manager, value)) {
            if (manager != null && isLoaded()) {
                Error error = new Error(
                        "Changing the Mediation Manager after the ad has been loaded is not allowed");
                Log.e("CAS.AI", "BannerView: ".concat(error.getClass().getName()), error);
                return;
            }

            manager = value instanceof AdManager ? (AdManager) value : null;

            // Under autoload, a newly set manager starts a show at once when nothing is loaded.
            if (manager != null && !isLoaded() && getAutoloadEnabled()) {
                retryShowIfNeeded();
            }
        }
    }

    /**
     * Values under 5, negatives included, become 0. Once this is called, the global fallback in
     * getRefreshInterval no longer applies.
     */
    public void setRefreshInterval(int value) {
        if (value < 5) {
            refreshInterval = 0;
        } else {
            refreshInterval = value;
        }
    }

    /**
     * A different size drops the current ad with 1001 and reloads it under autoload. The same size
     * only retries a show when nothing is loaded. The comparison uses getSize, so setting BANNER
     * on an unset view counts as unchanged.
     */
    public void setSize(AdSize value) {
        Intrinsics.checkNotNullParameter(value, "newSize");
        boolean dispatchError = !Intrinsics.areEqual(getSize(), value);
        size = value;
        // dispatchError reloads only under autoload. With no current ad and autoload off, the new
        // size applies only to a later request.
        if (dispatchError) dispatchError(1001, getAutoloadEnabled());
        else if (!isLoaded()) {
            if (getAutoloadEnabled()) {
                retryShowIfNeeded();
            }
        }
    }

    /**
     * Maps attribute codes 1 to 5 to sizes. Any other code returns null.
     */
    private AdSize getAdSize(Context context, int sizeCode) {
        AdSize size = null;

        switch (sizeCode) {
            case 1: {
                // For example, 1080 × 2340 px at density 2.75 is 393 × 851 dp, too narrow, so
                // BANNER is used. 1600 × 2560 px at density 2 is 800 × 1280 dp, so LEADERBOARD is
                // used.
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                int height = MathKt.roundToInt(metrics.heightPixels / metrics.density);
                int width = MathKt.roundToInt(metrics.widthPixels / metrics.density);
                // LEADERBOARD is picked only on screens taller than 720 dp and at least 728 dp
                // wide.
                if (height > 720 && width >= 728) {
                    size = AdSize.LEADERBOARD;
                } else {
                    size = AdSize.BANNER;
                }
                break;
            }
            case 2:
                size = AdSize.BANNER;
                break;
            case 3:
                if (isInEditMode()) {
                    return AdSize.BANNER;
                }
                // The application context is preferred. The given context is used only when there
                // is none.
                Context appContext = context.getApplicationContext();
                if (appContext == null) appContext = context;

                DisplayMetrics metrics;
                if (!(appContext instanceof Activity)) {
                    metrics = appContext.getResources().getDisplayMetrics();
                } else {
                    metrics = new DisplayMetrics();
                    ((Activity) appContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                }

                // The adaptive width is the full screen width in dp; for example, 1080 px at
                // density 3 gives 360.
                int adWidth = MathKt.roundToInt(metrics.widthPixels / metrics.density);
                int adHeight;

                // Fallback example: a width of 360 gives roundToInt(360 / 320 * 50) = 56. That is
                // capped at 90 and at 15% of the chosen screen height in dp, and never goes below
                // 50.
                try {
                    adHeight = BigoAdapterUtils.getAdaptiveBannerHeight(appContext, adWidth, 0);
                } catch (Throwable e) {
                    // Estimate the adaptive height from the screen size
                    DisplayMetrics display = appContext.getResources().getDisplayMetrics();
                    Intrinsics.checkNotNullExpressionValue(display, "display");
                    float widthDp = adWidth;
                    float width = display.density * widthDp;
                    int height;
                    // An ad narrower than the current width uses the current height. Otherwise the
                    // orientation is guessed by which screen side the width is closer to.
                    if (width < display.widthPixels) {
                        height = display.heightPixels;
                    } else {
                        // For example, 1080 × 2340 px at density 3 with adWidth 360 gives width
                        // 1080, which is not below 1080. The short side is 1080 and the long side
                        // 2340, and 0 < 630 picks 2340. maxHeight is round(780 × 0.15) = 117,
                        // capped to 90, so adHeight is min(56, 90) = 56.
                        int shortSide = Math.min(display.widthPixels, display.heightPixels);
                        int longSide = Math.max(display.widthPixels, display.heightPixels);
                        height = (width - shortSide < (longSide - shortSide) / 2) ? longSide : shortSide;
                    }
                    int maxHeight = MathKt.roundToInt((height / display.density) * 0.15f);
                    maxHeight = Math.min(90, maxHeight);

                    height = adWidth > 655 ? MathKt.roundToInt((widthDp / 728) * 90)
                            : adWidth > 632 ? 81
                            : adWidth > 526 ? MathKt.roundToInt((widthDp / 468f) * 60)
                            : adWidth > 432 ? 68
                            : MathKt.roundToInt((widthDp / 320) * 50);

                    adHeight = Math.min(height, maxHeight);
                    adHeight = Math.max(adHeight, 50);
                }

                size = new AdSize(adWidth, adHeight, 2);
                break;
            case 4:
                size = AdSize.LEADERBOARD;
                break;
            case 5:
                size = AdSize.MEDIUM_RECTANGLE;
                break;
        }
        return size;
    }
}
