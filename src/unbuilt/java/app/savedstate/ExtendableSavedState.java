/*
 * Saved state that carries a set of string-keyed Bundles alongside its superclass state. In the
 * parcel, the entry count comes first, then all keys as a string array, then all Bundles as a
 * typed array. The constructor and writeToParcel must keep this layout in step. Keys and Bundles
 * are matched only by their index in the two arrays. CREATOR rebuilds instances through the parcel
 * constructor, with or without a class loader.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import s.h_2;

public class ExtendableSavedState extends v0.a_2 {
    public final h_2<String, Bundle> extras;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count comes before both arrays, so reading it first sizes them; readStringArray and
        // readTypedArray need arrays of exactly the written length.
        int length = parcel.readInt();
        String[] keys = new String[length];
        parcel.readStringArray(keys);
        Bundle[] states = new Bundle[length];
        parcel.readTypedArray(states, Bundle.CREATOR);
        this.extras = new h_2<>(length);
        // keys[i] and states[i] were written at the same index, so pairing them by index gives
        // each key back its own Bundle.
        for (int i = 0; i < length; i++) {
            this.extras.put(keys[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order (t, count, keys, Bundles) must match what the constructor reads back.
        parcel.writeParcelable(t, i);
        int size = this.extras.v;
        parcel.writeInt(size);

        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i2 = 0; i2 < size; i2++) {
            keys[i2] = this.extras.h(i2);
            states[i2] = this.extras.l(i2);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(states, 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = b_2.b("ExtendableSavedState{");
        // The identity hash in hex tells apart instances whose extras print the same.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.extras);
        sb.append("}");
        return sb.toString();
    }

    /**
     * As a ClassLoaderCreator it can receive the unparcelling class loader; the plain overload
     * passes null instead.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override // android.os.Parcelable.ClassLoaderCreator
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override // android.os.Parcelable.Creator
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @Override // android.os.Parcelable.Creator
        public ExtendableSavedState[] newArray(int i) {
            return new ExtendableSavedState[i];
        }
    };
}
