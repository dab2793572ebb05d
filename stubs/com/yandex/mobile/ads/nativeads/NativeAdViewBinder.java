// Stand-in for Yandex Mobile Ads (an ad service): the app's views for each asset of a native ad.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewBinder {
    final NativeAdView adView;
    final List<View> views;

    NativeAdViewBinder(NativeAdView adView, List<View> views) {
        this.adView = adView;
        this.views = views;
    }

    public static final class Builder {
        private final NativeAdView adView;
        private final List<View> views = new ArrayList<>();

        public Builder(NativeAdView adView) {
            this.adView = adView;
        }

        /**
         * Nulls are dropped, and the views are kept in one list without their asset roles, so
         * binding here never fills them with the ad's texts or media as the SDK does.
         */
        private Builder add(View view) {
            if (view != null) views.add(view);
            return this;
        }

        public Builder setIconView(ImageView view) { return add(view); }
        public Builder setTitleView(TextView view) { return add(view); }
        public Builder setDomainView(TextView view) { return add(view); }
        public Builder setCallToActionView(TextView view) { return add(view); }
        public Builder setPriceView(TextView view) { return add(view); }
        public Builder setSponsoredView(TextView view) { return add(view); }
        public Builder setAgeView(TextView view) { return add(view); }
        public Builder setMediaView(MediaView view) { return add(view); }
        public Builder setFeedbackView(ImageView view) { return add(view); }
        public Builder setWarningView(TextView view) { return add(view); }
        public Builder setBodyView(TextView view) { return add(view); }
        public Builder setReviewCountView(TextView view) { return add(view); }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(adView, views);
        }
    }
}
