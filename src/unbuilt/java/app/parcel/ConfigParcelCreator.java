/*
 * Rebuilds a ConfigParcel from its numbered-field parcel form, reading fields in any order up to
 * the end position given by the object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean enabled = false;
        String label = null;
        int modeType = 0;
        int levelType = 0;

        int end = ParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id; unknown ids are skipped by
            // their size so extra fields are passed over.
            char type = (char) header;

            switch (type) {
                case 1:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    label = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    modeType = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    levelType = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);

        // Missing fields keep their defaults; the values read go through the constructor, which
        // again applies toIndex and subtracts one.
        return new ConfigParcel(enabled, label, modeType, levelType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
