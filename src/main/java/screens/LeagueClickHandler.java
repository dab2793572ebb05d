/*
 * Gives the league list's click handling access to the main activity by passing it to
 * MainActivityHolder.
 */
package screens;

import app.football.stream.team.live.tv.activities.MainActivity;
import ui.listeners.MainActivityHolder;

/** The league list's click handler: the main screen whose categories the rows show. */
public class LeagueClickHandler extends MainActivityHolder {
    public LeagueClickHandler(MainActivity activity) {
        super(activity);
    }
}
