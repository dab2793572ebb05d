// Stand-in for Play In-App Review's ReviewManager (minified): a request completes with a review
// token and a launch completes at once, as the Play Store does when it shows no dialog.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    public final f_2 service;

    public c_2(f_2 service) {
        this.service = service;
    }

    /** Requests a review flow. */
    public Task<ReviewInfo> b() {
        // The request always succeeds here, while the real review request can fail, for instance
        // when the Play Store is missing.
        return Tasks.forResult(new ReviewInfo());
    }

    /** Launches the review flow on the activity. */
    public Task<Void> a(Activity activity, ReviewInfo info) {
        Log.i("InAppReview", "Review flow launched on " + activity.getClass().getSimpleName());
        return Tasks.forResult(null);
    }
}
