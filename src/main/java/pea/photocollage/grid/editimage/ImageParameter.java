/*
 * Carries the effect screen's settings and moves them between instances (copyFrom, reset) and
 * through a Parcel. The parcel form is one int array of eleven values followed by one float array
 * of three. The reading constructor takes the values back by position, so it and writeToParcel
 * must list the fields in the same order.
 */
package pea.photocollage.grid.editimage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The settings of the effect screen: the picked filter, overlay, texture and border, the seek
 * bar's adjustments and the tilt-shift. New settings are neutral: every value 0 but
 * adjustmentValue3, which is 50 (its factor adjustmentValue3 / 50 is then 1).
 */
public class ImageParameter implements Parcelable {
    public int adjustmentMode;
    public int brightness;
    public int adjustmentValue1;
    public int adjustmentValue2;
    public int adjustmentValue3 = 50;
    public int adjustmentValue4;
    public float adjustmentValue5;
    public int blurRadius;
    public float adjustmentValue7;
    public float adjustmentValue8;
    public int filterIndex;
    public int overlayIndex;
    public int textureIndex;
    public int borderIndex;
    /** Not kept across a parcel. */
    public TiltContext tiltContext;

    public ImageParameter() {
    }

    /**
     * After a parcel round trip tiltContext is null, because only the two arrays are written.
     */
    public ImageParameter(Parcel in) {
        int[] ints = in.createIntArray();
        float[] floats = in.createFloatArray();
        adjustmentMode = ints[0];
        brightness = ints[1];
        adjustmentValue1 = ints[2];
        adjustmentValue2 = ints[3];
        adjustmentValue3 = ints[4];
        adjustmentValue4 = ints[5];
        blurRadius = ints[6];
        filterIndex = ints[7];
        overlayIndex = ints[8];
        textureIndex = ints[9];
        borderIndex = ints[10];
        adjustmentValue5 = floats[0];
        adjustmentValue7 = floats[1];
        adjustmentValue8 = floats[2];
    }

    /** Takes every setting of other. */
    public void copyFrom(ImageParameter other) {
        adjustmentMode = other.adjustmentMode;
        brightness = other.brightness;
        adjustmentValue1 = other.adjustmentValue1;
        adjustmentValue2 = other.adjustmentValue2;
        adjustmentValue3 = other.adjustmentValue3;
        adjustmentValue4 = other.adjustmentValue4;
        adjustmentValue5 = other.adjustmentValue5;
        blurRadius = other.blurRadius;
        adjustmentValue7 = other.adjustmentValue7;
        adjustmentValue8 = other.adjustmentValue8;
        filterIndex = other.filterIndex;
        overlayIndex = other.overlayIndex;
        textureIndex = other.textureIndex;
        borderIndex = other.borderIndex;
        // The TiltContext object is shared, not copied, so a change made to it through either
        // instance shows in both.
        tiltContext = other.tiltContext;
    }

    /** Back to the neutral settings. */
    public void reset() {
        // A fresh instance supplies the defaults, so adjustmentValue3 returns to 50 and
        // tiltContext to null.
        copyFrom(new ImageParameter());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the index order the Parcel constructor reads back, from adjustmentMode at
        // 0 to borderIndex at 10.
        dest.writeIntArray(new int[]{adjustmentMode, brightness, adjustmentValue1, adjustmentValue2, adjustmentValue3, adjustmentValue4,
                blurRadius, filterIndex, overlayIndex, textureIndex, borderIndex});
        // adjustmentValue5, 7 and 8 go at float indexes 0, 1 and 2.
        dest.writeFloatArray(new float[]{adjustmentValue5, adjustmentValue7, adjustmentValue8});
    }

    public static final Creator<ImageParameter> CREATOR = new Creator<ImageParameter>() {
        @Override
        public ImageParameter createFromParcel(Parcel in) {
            return new ImageParameter(in);
        }

        @Override
        public ImageParameter[] newArray(int size) {
            return new ImageParameter[size];
        }
    };
}
