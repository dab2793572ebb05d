package com.velvovik.internal.consent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Holds controller fields under different names: position is state, level is peekHeight,
 * isExpanded is fitToContents, isVisible is hideable, and isPaused is skipCollapsed.
 */
public final class SavedState extends AbsSavedState {
    public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    public final int position;
    public int level;
    public boolean isExpanded;
    public boolean isVisible;
    public boolean isPaused;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The read order must match writeToParcel exactly, superstate first. Booleans travel as 1
        // or 0.
        this.position = source.readInt();
        this.level = source.readInt();
        this.isExpanded = source.readInt() == 1;
        this.isVisible = source.readInt() == 1;
        this.isPaused = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);
        dest.writeInt(position);
        dest.writeInt(level);
        dest.writeInt(isExpanded ? 1 : 0);
        dest.writeInt(isVisible ? 1 : 0);
        dest.writeInt(isPaused ? 1 : 0);
    }

    public SavedState(Parcelable source, ConsentController controller) {
        super(source);
        this.position = controller.state;
        this.level = controller.peekHeight;
        this.isExpanded = controller.fitToContents;
        this.isVisible = controller.hideable;
        this.isPaused = controller.skipCollapsed;
    }
}
