/*
 * Holds the size and refresh state of a banner ad and turns the chosen size into Android layout
 * parameters for the current context. The size is kept twice: as an AdSize, and as a small id that
 * setSize derives from the standard size; createLayoutParams prefers the id. When a request
 * manager is attached, its ad size overrides the constructor default. On destroy, the banner's
 * view is detached from its parent.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velvovik.internal.mediation.MediationRequestContext;

import com.yandex.mobile.ads.nativeads.NativeAdException;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import ads.AdSize;
import kotlin.jvm.internal.Intrinsics;
import dispatch.DispatchException;

/**
 * Base class for banner ads loaded through mediation.
 */
public abstract class BannerAdBase extends MediationAdBase {

    /**
     * Shared, mutable pause flag. setRefreshTimerPause changes it in place, while setRefreshPaused
     * swaps in another object, after which holders of the old flag no longer see changes.
     */
    public AtomicBoolean refreshPaused = new AtomicBoolean(false);
    /**
     * In createLayoutParams, 0, 1 and 2 select BANNER, LEADERBOARD and MEDIUM_RECTANGLE; any other
     * value, including the initial -1, falls back to size.
     */
    public int sizeId = -1;

    /**
     * The size of the banner to be requested.
     */
    public AdSize size;

    public abstract View getView();

    public final ViewGroup.LayoutParams createLayoutParams() {
        Context context = this.getContext();
        AdSize adSize;
        if (sizeId != 0) {
            if (sizeId != 1) {
                if (sizeId != 2) {
                    adSize = this.size;
                } else {
                    adSize = AdSize.MEDIUM_RECTANGLE;
                }
            } else {
                adSize = AdSize.LEADERBOARD;
            }
        } else {
            adSize = AdSize.BANNER;
        }
        return new ViewGroup.LayoutParams(adSize.getWidth(context), adSize.getHeight(context));
    }

    public final ViewGroup.LayoutParams createWrapContentParams() {
        return this.createLayoutParams();
    }

    public final ViewGroup.LayoutParams createAdaptiveLayout() {
        Context context = this.getContext();
        // Unlike createLayoutParams, this ignores sizeId and reads size directly.
        int width = this.size.getWidth(context);
        AdSize adSize = this.size;
        int height;
        // The height is limited to 250 dp.
        if (adSize.height > 250) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
            // For density 2.75, 250 * 2.75 + 0.5 = 688.0, which is cast to 688 px; the added 0.5
            // rounds to the nearest pixel before truncation.
            height = (int)(250 * displayMetrics.density + 0.5f);
        } else {
            height = adSize.getHeight(context);
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    public void impressionComplete() {
    }

    public void create() throws NativeAdException {
    }

    public final boolean getRefreshable() {
        return true;
    }

    public final void setRefreshable(boolean value) {
    }

    public final AtomicBoolean getRefreshPaused() {
        return this.refreshPaused;
    }

    public final void setRefreshPaused(AtomicBoolean refreshPaused) {
        Intrinsics.checkNotNullParameter(refreshPaused, "<set-?>");
        this.refreshPaused = refreshPaused;
    }

    public final void setRefreshTimerPause(boolean refreshTimerPause) {
        this.refreshPaused.set(refreshTimerPause);
    }

    public final AdSize getSize() {
        return size;
    }

    public final void setSize(AdSize value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.size = value;
        // sizeId is recomputed on every call, overwriting any value set earlier through setSizeId.
        AdSize standardSize = value.getStandardSize();
        // Standard sizes map to ids 0..2, any other size to -1.
        this.sizeId = Intrinsics.areEqual(standardSize, AdSize.BANNER) ? 0 : (Intrinsics.areEqual(standardSize, AdSize.LEADERBOARD) ? 1 : (Intrinsics.areEqual(standardSize, AdSize.MEDIUM_RECTANGLE) ? 2 : -1));
    }

    public final int getSizeId() {
        return sizeId;
    }

    public final void setSizeId(int sizeId) {
        // Sets the id without touching size, so the two can disagree; createLayoutParams then
        // follows the id.
        this.sizeId = sizeId;
    }

    /**
     * After the base setup, the manager's ad size, when present, replaces the size chosen
     * at construction.
     */
    @Override
    public final void initManager(MediationRequestContext manager, double price,
                                                                     NetworkInfo netInfo) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(netInfo, "netInfo");
        super.initManager(manager, price, netInfo);
        AdSize adSize = manager.getAdSize();
        if (adSize != null) {
            // Goes through setSize so that sizeId is recomputed for the new size.
            setSize(adSize);
        }
    }

    @Override
    public boolean isAdCached() {
        // A cached result also needs a view from the subclass; a null view reports not cached even
        // when the base reports cached.
        return super.isAdCached() && this.getView() != null;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onDestroyMainThread(Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Nothing happens unless target is a View whose parent is a ViewGroup. What is removed
        // from that parent is this banner's own view from getView, not target.
        if (target instanceof View) {
            ViewParent viewParent = ((View)target).getParent();
            ViewGroup viewGroup;
            if (viewParent instanceof ViewGroup) {
                viewGroup = (ViewGroup)viewParent;
            } else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                viewGroup.removeView(this.getView());
                this.log("View removed from parent on Destroy");
            }
        }
    }

    @Override
    public final void showFailed(String message) {
        Intrinsics.checkNotNullParameter(message, "error");
        onAdFailedToLoad(message, 0, -1);
    }

    public BannerAdBase(String placementId,
                           boolean refreshable) {
        super(placementId);
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // sizeId stays -1, so createLayoutParams uses this size until setSize or setSizeId changes
        // it.
        this.size = AdSize.BANNER;
    }

    public BannerAdBase(String placementId) {
        this(placementId, true);
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }

    @Override
    public void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void resume() {}

    public void pause() {}

    @Override
    public void requestAd() throws JSONException, DispatchException {
        // The base request does no loading and reports success at once.
        onAdLoaded();
    }
}
