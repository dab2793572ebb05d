/*
 * Handles completion of the task started by RatingBarListener. A failed task does nothing. A
 * successful one logs whether the rating was above 3, and only in that case passes the activity
 * and the result, cast to ReviewInfo, to reviewManager.a().
 */
package ui.listeners;

import app.football.stream.team.live.tv.activities.WebviewChampActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final WebviewChampActivity activity;
    public final float rating;
    public final com.google.android.play.core.review.c_2 reviewManager;

    @Override
    public final void onComplete(Task task) {
        Objects.requireNonNull(activity);
        if (task.isSuccessful()) {
            // The comparison is strictly greater than 3, so 3.0 counts as low while 3.5 or 4.0
            // count as high.
            if (rating > 3.0f) {
                AppMetrica.reportEvent("user_rate_more_3");
                reviewManager.a(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(com.mbridge.msdk.dycreator.baseview.a_2.a);
            } else {
                AppMetrica.reportEvent("user_rate_lower_3");
            }
        }
    }

    public ReviewCompleteListener(WebviewChampActivity activity, float rating, com.google.android.play.core.review.c_2 reviewManager) {
        this.activity = activity;
        this.rating = rating;
        this.reviewManager = reviewManager;
    }
}
