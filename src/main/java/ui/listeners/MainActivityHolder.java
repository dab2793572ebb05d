/*
 * Item-click listener for LeagueAdapter that keeps the MainActivity it was given in a final field.
 */
package ui.listeners;

import app.football.stream.team.live.tv.activities.MainActivity;

import ui.LeagueAdapter;

public class MainActivityHolder implements LeagueAdapter.ItemClickListener {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
