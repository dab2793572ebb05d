// Stand-in for Bigo Ads (an ad service): a native ad: its texts, and the views it is shown in.
package sg.bigo.ads.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public interface NativeAd extends Ad {
    enum CreativeType { UNKNOWN, IMAGE, VIDEO }

    String getTitle();

    String getDescription();

    String getCallToAction();

    String getWarning();

    String getAdvertiser();

    CreativeType getCreativeType();

    boolean hasIcon();

    void registerViewForInteraction(ViewGroup adView, MediaView mediaView, ImageView iconView,
                                    AdOptionsView optionsView, List<View> clickableViews);
}
