/*
 * Turns a loaded Yandex native ad into the mediation layer's asset set and later binds the host
 * view to it. The constructor copies the text, images, rating and media shape once. The create
 * methods return a Yandex MediaView and an ImageView as placeholders. bindAdView wraps the host in
 * a Yandex NativeAdView, finds those placeholders as the first children of their frames and passes
 * every view through a NativeAdViewBinder.
 */
package com.velvovik.adapters.yandex;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdImage;
import com.yandex.mobile.ads.nativeads.NativeAdMedia;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import java.util.Objects;

import kotlin.math.MathKt;

public final class YandexNativeAd extends com.velvovik.mediation.NativeAdAssets {

    @Nullable public NativeAd nativeAd;

    public YandexNativeAd(@NonNull NativeAd ad, @NonNull Context context) {
        this.nativeAd = ad;
        NativeAdAssets assets = ad.getAdAssets();

        title = assets.getTitle();
        advertiser = assets.getSponsored();
        domain = assets.getDomain();
        // The age field fills the sponsored-label slot, and bindAdView binds the ad label view
        // back as the age view.
        sponsoredLabel = assets.getAge();
        callToAction = assets.getCallToAction();
        price = assets.getPrice();

        String warning = assets.getWarning();
        // A warning, when present, takes the place of the body text. bindAdView relies on this to
        // pick which Yandex slot the body view is bound to.
        body = warning != null ? warning : assets.getBody();

        NativeAdImage icon = assets.getIcon();
        if (icon != null) {
            iconDrawable = new BitmapDrawable(context.getResources(), icon.getBitmap());
        }
        NativeAdImage image = assets.getImage();
        if (image != null) {
            mediaDrawable = new BitmapDrawable(context.getResources(), image.getBitmap());
        }
        NativeAdMedia media = assets.getMedia();
        if (media != null) {
            hasVideo = true;
            aspectRatio = media.getAspectRatio();
            // For video, the height is 300 divided by the aspect ratio, rounded. For example, a
            // ratio of 1.5 gives 200, and 16:9 (about 1.778) gives 168.75, which rounds to 169.
            mediaContentHeight = MathKt.roundToInt(300 / aspectRatio);
        } else {
            mediaContentHeight = 0;
            hasVideo = false;
            if (mediaDrawable != null) {
                // Without video, the aspect ratio comes from the image's intrinsic size; for
                // example, 1200×600 gives 2.0. With neither video nor an image, aspectRatio is not
                // assigned here.
                aspectRatio = (float) mediaDrawable.getIntrinsicWidth() / mediaDrawable.getIntrinsicHeight();
            }
        }
        Float rating = assets.getRating();
        this.rating = rating != null ? Double.valueOf(rating) : null;
        reviewCount = assets.getReviewCount();
    }

    @Nullable
    @Override
    public View createAdChoicesView(@NonNull Context context) {
        NativeAd adInstance = nativeAd;
        if (adInstance != null) {
            NativeAdAssets assets = adInstance.getAdAssets();
            if (assets != null) {
                // If Yandex offers no feedback option, there is no ad choices view at all.
                if (!assets.isFeedbackAvailable()) {
                    return null;
                }
                ImageView view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                float density = context.getResources().getDisplayMetrics().density;
                // Converts 15×20 dp to pixels; at density 3 this is 45×60 px.
                view.setLayoutParams(new FrameLayout.LayoutParams(MathKt.roundToInt(15 * density), MathKt.roundToInt(20 * density)));
                return view;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public View createMediaView(@NonNull Context context) {
        // A MediaView is offered only when there is video or a static image to show; otherwise the
        // host gets no media view.
        if (hasVideo || mediaDrawable != null) {
            return new MediaView(context);
        }
        return null;
    }

    @Override
    public void bindAdView(@NonNull com.velvovik.sdk.nativead.NativeAdView view) throws NativeAdException {
        NativeAd ad = this.nativeAd;
        if (ad == null) throw new UnsupportedOperationException();

        NativeAdView yandexView = new NativeAdView(view.getContext());
        // Moves the host view under a Yandex NativeAdView, which becomes the root the binder is
        // built on.
        view.reparentTo(yandexView);

        NativeAdViewBinder.Builder viewBinder = new NativeAdViewBinder.Builder(yandexView)
                .setIconView(view.getIconView())
                .setTitleView(view.getHeadlineView())
                .setDomainView(view.getStoreView())
                .setCallToActionView(view.getCallToActionView())
                .setPriceView(view.getPriceView())
                .setSponsoredView(view.getAdvertiserView())
                .setAgeView(view.getAdLabelView());

        ViewGroup mediaFrame = view.getMediaView();
        MediaView mediaView = null;
        View mediaChild = mediaFrame == null ? null : mediaFrame.getChildAt(0);
        // Only the MediaView from createMediaView qualifies; anything else in the media frame is
        // left unbound.
        if (mediaChild instanceof MediaView) {
            mediaView = (MediaView) mediaChild;
        }
        if (mediaView != null) {
            viewBinder.setMediaView(mediaView);
        }

        ViewGroup choicesFrame = view.getAdChoicesView();
        View choicesChild = choicesFrame == null ? null : choicesFrame.getChildAt(0);
        ImageView choices = choicesChild instanceof ImageView ? (ImageView) choicesChild : null;
        if (choices != null) {
            viewBinder.setFeedbackView(choices);
        }

        TextView bodyView = view.getBodyView();
        if (bodyView != null) {
            CharSequence text = bodyView.getText();
            // The constructor put any warning into the body, so body text equal to the warning
            // means the view is showing the warning, and it is bound as the warning view. Any
            // other text is bound as the body.
            if (Objects.equals(text, ad.getAdAssets().getWarning())) {
                viewBinder.setWarningView(bodyView);
            } else {
                viewBinder.setBodyView(bodyView);
            }
        }
        viewBinder.setReviewCountView(view.getReviewCountView());

        ad.bindNativeAd(viewBinder.build());
        // The view is made visible only after bindNativeAd returns. If binding throws
        // NativeAdException, this step is skipped and the exception reaches the caller.
        yandexView.setVisibility(View.VISIBLE);
    }

    @Override
    public void destroy() {
        NativeAd adInstance = this.nativeAd;
        if (adInstance != null) {
            // Removes the listener set by YandexNativeAdapter, so this ad sends no more callbacks
            // there, and then the reference is released.
            adInstance.setNativeAdEventListener(null);
        }
        nativeAd = null;
    }
}
