/*
 * Vertical, non-reversed linear layout manager whose smooth scrolls use a LinearSmoothScroller
 * with a much slower speed, created with the MainActivity as its context.
 */
package ui.listeners;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.football.stream.team.live.tv.activities.MainActivity;

public class SpeedScrollLayoutManager extends LinearLayoutManager {
    public final MainActivity activity;

    public SpeedScrollLayoutManager(MainActivity activity, Context context) {
        // false keeps items in normal, non-reversed order.
        super(context, VERTICAL, false);
        this.activity = activity;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(activity) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel are 999 divided by the screen density in dpi. At 480 dpi
                // that is about 2.08 ms per pixel, so 1000 px takes about 2 seconds. The library's
                // default of 25/densityDpi would take about 52 ms.
                return 999.0f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
