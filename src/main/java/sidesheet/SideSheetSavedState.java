/*
 * Carries the side sheet's state integer across a parcel round trip. The save-time constructor
 * copies the behavior's current state. writeToParcel writes the super state and then the int. The
 * Parcel constructor lets the superclass read first and then reads the int, so the write and read
 * orders must stay matched.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.SavedStateCreator;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.ViewSavedState;

public final class SideSheetSavedState extends ViewSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(12);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(superState, i);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior<?> sideSheetBehavior) {
        super(absSavedState);
        // Captures the behavior's state at save time.
        this.state = sideSheetBehavior.state;
    }
}
