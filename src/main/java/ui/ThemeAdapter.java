/*
 * Shows the twelve app themes as toggle swatches and saves the one picked. Each row's swatch is
 * tinted with that style's colorPrimary and gains a check-mark layer when checked; the row
 * matching the theme id stored in preferences starts checked. selectedToggle is shared by all
 * holders, so checking one swatch unchecks the previous one. The choice is then saved,
 * MainActivity starts as a new task, and the settings screen finishes.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.football.stream.team.live.tv.R;
import app.football.stream.team.live.tv.activities.MainActivity;
import app.football.stream.team.live.tv.activities.SettingActivity;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public class ThemeAdapter extends RecyclerView.Adapter  {
    public final Context context;
    public Activity activity;
    /**
     * Row order and count follow this array; the saved preference value is the style resource id
     * itself, not an index.
     */
    public final int[] themeIds = {R.style.AppTheme,R.style.AppTheme_Orange,R.style.AppTheme_Brown,R.style.AppTheme_Teal,R.style.AppTheme_Grey,R.style.AppTheme_Red,R.style.AppTheme_Amber,R.style.AppTheme_Blue,R.style.AppTheme_Green,R.style.AppTheme_Purple,R.style.AppTheme_Pink,R.style.AppTheme_Indigo};

    /**
     * The checked toggle last bound or clicked; null until there is one.
     */
    public ToggleButton selectedToggle;
    public final SharedPreferences prefs;

    public ThemeAdapter(SettingActivity settingActivity ) {
        this.context =settingActivity;
        this.activity=settingActivity;
        prefs = activity.getSharedPreferences(activity.getString(R.string.my_pref), Context.MODE_PRIVATE);

    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
        return new ThemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;

        int theme = themeIds[position];
        // With nothing saved, R.style.AppTheme counts as chosen, so the first row starts checked.
        if (theme==context.getSharedPreferences(context.getString(R.string.my_pref), Context.MODE_PRIVATE).getInt(context.getString(R.string.theme_key), R.style.AppTheme)) {
            themeViewHolder.toggle.setChecked(true);
            selectedToggle = themeViewHolder.toggle;
        } else {
            themeViewHolder.toggle.setChecked(false);
        }
        int[] attrs = new int[]{android.R.attr.colorPrimary};
        // getColor falls back to white when the style sets no colorPrimary; recycle() releases the
        // array once the color is read.
        TypedArray ta = context.obtainStyledAttributes(themeIds[position], attrs);
        // mutate() keeps the color filter on this copy instead of on every swatch drawable loaded
        // from the same resource.
        Drawable drawableColor = ContextCompat.getDrawable(context, R.drawable.theme_swatch).mutate();
        int color = ta.getColor(0, Color.WHITE);
        ta.recycle();
        drawableColor.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Drawable checkDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.theme_check, null);
        StateListDrawable states = new StateListDrawable();
        LayerDrawable drawableChecked= new LayerDrawable(new Drawable[] {drawableColor, checkDrawable });
        // The checked state goes in first because a StateListDrawable uses the first matching
        // entry, and the empty set added next matches every state.
        states.addState(new int[] { android.R.attr.state_checked }, drawableChecked);
        states.addState(new int[] { }, drawableColor);
        themeViewHolder.toggle.setButtonDrawable(states);

    }

    @Override
    public int getItemCount() {
        return themeIds.length;
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ToggleButton toggle;

        public ThemeViewHolder(View itemView)
        {
            super(itemView);
            toggle = itemView.findViewById(R.id.theme_toggle);
            toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click has already flipped the toggle, so only a tap that leaves it
                    // checked saves the theme and restarts.
                    if(toggle.isChecked())
                    {
                        if (selectedToggle!=null)selectedToggle.setChecked(false);
                        selectedToggle = toggle;
                        // The position is read at click time, so a recycled holder saves the theme
                        // it currently shows.
                        prefs.edit().putInt(context.getString(R.string.theme_key), themeIds[getAdapterPosition()]).apply();
                        android.content.Intent intent =
                                new android.content.Intent(context, MainActivity.class);
                        // Clearing the task makes the new MainActivity its only activity;
                        // finishing the settings screen then closes it.
                        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        activity.finish();
                    }
                }
            });

        }

    }
}
