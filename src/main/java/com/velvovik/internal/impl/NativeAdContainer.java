/*
 * FrameLayout for native ad views that routes its children into an inner FrameLayout built with
 * the caller's attributes. The first child, or innerFrame itself, goes into the outer layout, and
 * every later addView lands in innerFrame. removeView and removeAllViews act on innerFrame's
 * children while keeping innerFrame attached. reparentTo wraps innerFrame in a supplied media
 * view, which becomes the only outer child. Layout params with WRAP_CONTENT are logged as an
 * error.
 */
package com.velvovik.internal.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.sdk.base.TaskScheduler;
import com.velvovik.sdk.nativead.NativeAd;

import androidx.activity.TaggedRunnable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public abstract class NativeAdContainer extends FrameLayout {

    public FrameLayout innerFrame;
    public WeakReference<NativeAd> pendingAd;

    public static final int defaultValue = 0;

    public NativeAdContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The attrs and style are applied only to innerFrame. Adding it first makes every later
        // addView route into it.
        super(context, null, 0);

        innerFrame = new FrameLayout(context, attrs, defStyleAttr, defStyleRes);
        super.addView(innerFrame);
    }

    public final void reparentTo(ViewGroup mediaView) {
        // Both views are passed to removeFromParent before being added, since ViewGroup.addView
        // throws when a child already has a parent. The result is this, then mediaView, then
        // innerFrame filling it.
        BigoAdapterUtils.removeFromParent(mediaView);

        setOnClickListener(null);
        super.removeAllViews();
        BigoAdapterUtils.removeFromParent(innerFrame);
        mediaView.addView(innerFrame,
                -1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        super.addView(mediaView,
                -1,
                generateDefaultLayoutParams());
    }

    /**
     * The container keeps an inner sub-container: once a child exists,
     * every other view is added to the inner sub-container.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (super.getChildCount() == 0 || Intrinsics.areEqual(innerFrame, child)) {
            super.addView(child, index, params);
        } else {
            innerFrame.addView(child, index, params);
        }
    }

    public final WeakReference<NativeAd> getPendingAd() {
        return pendingAd;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TaskScheduler.schedule(2000, new TaggedRunnable(this, 15));
    }

    @Override
    public final void removeAllViews() {
        setOnClickListener(null);
        innerFrame.removeAllViews();

        // If reparentTo moved innerFrame into a media view, the media view is dropped and
        // innerFrame becomes a direct child again. The child count is then 0, so addView keeps
        // innerFrame at the outer level.
        if (indexOfChild(innerFrame) < 0) {
            super.removeAllViews();
            BigoAdapterUtils.removeFromParent(innerFrame);
            addView(innerFrame, -1,
                    generateDefaultLayoutParams());
        }
    }

    @Override
    public final void removeView(View view) {
        Intrinsics.checkNotNullParameter(view, "child");
        if (!Intrinsics.areEqual(view, innerFrame)) {
            innerFrame.removeView(view);
        } else {
            // When innerFrame itself is removed from inside a media view, that media view is
            // removed from this container as well. With no parent, nothing happens.
            ViewParent parent = view.getParent();
            ViewGroup mediaView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (mediaView == null) {
                return;
            } else if (Intrinsics.areEqual(mediaView, this)) {
                super.removeView(view);
            } else {
                mediaView.removeView(view);
                super.removeView(mediaView);
            }
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The error is only logged with a stack trace; the params are still applied.
        if (params != null && (params.height == ViewGroup.LayoutParams.WRAP_CONTENT
                || params.width == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            Error error = new Error();
            Log.e("CAS.AI",
                    "Native View does not support LayoutParams.WRAP_CONTENT size.: ".concat(error.getClass().getName()),
                    error);
        }
        super.setLayoutParams(params);
    }

    public final void setPendingAd(WeakReference<NativeAd> value) {
        pendingAd = value;
    }
}
