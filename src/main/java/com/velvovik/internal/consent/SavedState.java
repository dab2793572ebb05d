/*
 * Parcelable snapshot of a sheet behavior's state, peek height and three flags. One constructor
 * copies the live values from a SheetBehavior. writeToParcel writes the parent state and then five
 * ints, and the Parcel constructor reads them back in the same order.
 */
package com.velvovik.internal.consent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** Holds the sheet behavior's state, peekHeight, fitToContents, hideable and skipCollapsed. */
public final class SavedState extends AbsSavedState {
    /**
     * Android's Parcelable machinery looks this field up by name to rebuild instances.
     */
    public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    public final int state;
    public int peekHeight;
    public boolean fitToContents;
    public boolean hideable;
    public boolean skipCollapsed;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads must match the write order in writeToParcel exactly; each boolean was written as 1
        // or 0, so only 1 restores true.
        this.state = source.readInt();
        this.peekHeight = source.readInt();
        this.fitToContents = source.readInt() == 1;
        this.hideable = source.readInt() == 1;
        this.skipCollapsed = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);
        dest.writeInt(state);
        dest.writeInt(peekHeight);
        dest.writeInt(fitToContents ? 1 : 0);
        dest.writeInt(hideable ? 1 : 0);
        dest.writeInt(skipCollapsed ? 1 : 0);
    }

    public SavedState(Parcelable source, SheetBehavior behavior) {
        super(source);
        this.state = behavior.state;
        this.peekHeight = behavior.peekHeight;
        this.fitToContents = behavior.fitToContents;
        this.hideable = behavior.hideable;
        this.skipCollapsed = behavior.skipCollapsed;
    }
}
