/*
 * When the rating changes, closes the dialog and starts an asynchronous call to b() on a new c_2.
 * The rating and the same c_2 go to a ReviewCompleteListener, which acts when that task finishes.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;

import app.football.stream.team.live.tv.activities.WebviewChampActivity;

import java.util.Objects;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final WebviewChampActivity activity;
    public final Dialog dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Objects.requireNonNull(activity);
        dialog.cancel();

        // Uses the application context, or the activity itself if getApplicationContext returns
        // null.
        Context context = activity.getApplicationContext();

        if (context == null) {
            context = activity;
        }

        com.google.android.play.core.review.c_2 manager = new com.google.android.play.core.review.c_2(new com.google.android.play.core.review.f_2(context));

        // The c_2 instance is passed along because the completion listener calls a() on it with
        // the task's result.
        manager.b().addOnCompleteListener(new ReviewCompleteListener(activity, rating, manager));
    }

    public RatingBarListener(WebviewChampActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
