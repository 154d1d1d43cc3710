/*
 * Immutable point with an optional label that can be sent between Android components in a Parcel.
 * writeToParcel writes the label, x and y in that order, and the Parcel constructor reads them
 * back in the same order for CREATOR.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class LabeledPoint implements Parcelable {

    @Nullable
    private final String label;
    private final float x;
    private final float y;

    public LabeledPoint(@Nullable String label, float x, float y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; reordering either side
     * shifts every value that follows.
     */
    protected LabeledPoint(Parcel in) {
        label = in.readString();
        x = in.readFloat();
        y = in.readFloat();
    }

    /**
     * The Android framework uses CREATOR to rebuild single instances and to size arrays when
     * unparceling.
     */
    public static final Creator<LabeledPoint> CREATOR = new Creator<LabeledPoint>() {
        @Override
        public LabeledPoint createFromParcel(Parcel in) {
            return new LabeledPoint(in);
        }

        @Override
        public LabeledPoint[] newArray(int size) {
            return new LabeledPoint[size];
        }
    };

    @Nullable
    public String getLabel() {
        return label;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing special, such as a file descriptor, is written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeFloat(x);
        dest.writeFloat(y);
    }
}
