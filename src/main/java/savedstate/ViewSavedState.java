package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A view's saved state over its super state; a subclass writes superState first.
 */
public abstract class ViewSavedState implements Parcelable {
    public final Parcelable superState;

    public ViewSavedState(Parcelable superState) {
        this.superState = superState;
    }

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        this.superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
