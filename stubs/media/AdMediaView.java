// Stand-in for Vungle (an ad service): a native ad's media view (MediaView, renamed media.AdMediaView), a coloured area.
package media;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdMediaView extends FrameLayout {
    public AdMediaView(Context context) {
        super(context);
        // Only a solid colour is painted here, where Vungle's MediaView shows the native ad's
        // image or video.
        setBackgroundColor(Color.rgb(244, 67, 54));
    }
}
