/*
 * Shows a list of Category entries as league rows in a RecyclerView, each row inflated from
 * item_league with a LeagueClickListener attached once, when the row is created. Binding fills in
 * the name and description and decodes the logo from the entry's asset path.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.football.stream.team.live.tv.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.Category;

public class LeagueAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference; getItemCount, binding and LeagueClickListener all read it live.
     */
    public final ArrayList<Category> leagues;
    public final LeagueAdapter.ItemClickListener listener;

    public LeagueAdapter(Context context, ArrayList<Category> list, LeagueAdapter.ItemClickListener listener) {
        this.context = context;
        this.leagues = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LeagueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_league, parent, false);
        LeagueViewHolder holder = new LeagueViewHolder(view);

        // The listener reads the holder's position at click time, so a recycled row reports the
        // league it now shows.
        view.setOnClickListener(new LeagueClickListener(this, holder, view));

        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LeagueViewHolder leagueViewHolder = (LeagueViewHolder) holder;
        Category league = leagues.get(position);
        Drawable logo = null;

        // The logo is decoded on every bind; if opening fails, logo stays null and the image is
        // cleared rather than keeping a recycled row's old logo.
        try (InputStream ims = context.getAssets().open(league.assetPath)) {
            logo = Drawable.createFromStream(ims, null);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        leagueViewHolder.logoImage.setImageDrawable(logo);
        leagueViewHolder.nameText.setText(league.name);
        leagueViewHolder.detailText.setText(league.description);
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }

    public interface ItemClickListener {

    }
}
