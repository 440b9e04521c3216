package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

/**
 * The Creator of a saved state chosen by index; 12, the side sheet's, is the one this app has.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int index;

    public SavedStateCreator(int index) {
        this.index = index;
    }

    @Override
    public final SideSheetSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SideSheetSavedState(parcel, classLoader);
    }

    @Override
    public final SideSheetSavedState createFromParcel(Parcel parcel) {
        return new SideSheetSavedState(parcel, null);
    }

    @Override
    public final SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
