/*
 * Handles a tap on a league row. It reports a click_league event carrying the league name, then
 * opens WebviewChampActivity with the category's id, name, asset path and champName as extras.
 */
package ui;

import android.content.Intent;
import android.view.View;

import app.football.stream.team.live.tv.activities.WebviewChampActivity;

import io.appmetrica.analytics.AppMetrica;

import screens.LeagueClickHandler;

public class LeagueClickListener implements View.OnClickListener {
    public final LeagueAdapter adapter;
    public final LeagueViewHolder holder;
    public final View itemView;

    public LeagueClickListener(LeagueAdapter adapter, LeagueViewHolder holder, View itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getLayoutPosition();
        AppMetrica.reportEvent("click_league", "{ \"event_name\":\"" + adapter.leagues.get(position).name + "\"}");
        // The adapter's listener must be a LeagueClickHandler, or this cast throws.
        LeagueClickHandler clickHandler = (LeagueClickHandler) adapter.listener;
        Intent intent = new Intent(clickHandler.activity, WebviewChampActivity.class);
        // Extras come from the handler activity's categories, not from adapter.leagues, so the
        // same position must index the same league in both lists.
        intent.putExtra("categoryId", clickHandler.activity.categories.get(position).id);
        intent.putExtra("categoryName", clickHandler.activity.categories.get(position).name);
        intent.putExtra("categoryDetail", clickHandler.activity.categories.get(position).assetPath);
        intent.putExtra("champName", clickHandler.activity.categories.get(position).champName);
        clickHandler.activity.startActivity(intent);
    }
}
