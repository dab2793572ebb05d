/*
 * Looks up a league row's name, logo and details views once, when the holder is built, so
 * LeagueAdapter can bind without searching the view tree again.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.football.stream.team.live.tv.R;

public class LeagueViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView logoImage;
        public final TextView detailText;


        public LeagueViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            logoImage = itemView.findViewById(R.id.logo_image);
            detailText = itemView.findViewById(R.id.details);
        }


    }
