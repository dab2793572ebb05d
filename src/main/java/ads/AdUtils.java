/*
 * Shows an interstitial through the manager that MyApplication holds for the whole app. When the
 * app is purchased or no manager has been built yet, the call does nothing. Otherwise the activity
 * is the context itself, or failing that, the current activity from ServiceLocator's context
 * service.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import app.football.stream.team.live.tv.application.MyApplication;

import com.velvovik.internal.services.ServiceLocator;

/** The app's ads: an interstitial at its breaks, none for paying users. */
public final class AdUtils {
    /** Shows on the context when it is an activity, else on the app's current activity. */
    public static void showInterstitial(Context context) {
        if (MyApplication.isPurchased || MyApplication.adManager == null) return;
        Activity activity = context instanceof Activity ? (Activity) context
                : ServiceLocator.contextService.getCurrentActivity();
        // When no activity can be found the ad is simply not shown. The callback is null, so the
        // caller hears nothing back in either case.
        if (activity != null) MyApplication.adManager.showAd(activity, null);
    }
}
