/*
 * Parcelable.Creator that reads a label, an IBinder connection and two flags from numbered parcel
 * fields and builds a ProgressUpdateTask from them.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class ConnectionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String label = null;
        IBinder connection = null;
        boolean hasError = false;
        boolean isAutoStart = false;

        int end = ParcelReader.validateObjectHeader(parcel);

        // Fields may come in any order; each header's low 16 bits pick the field, and unknown ids
        // are skipped by their size.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char id = (char) header;

            switch (id) {
                case 1:
                    label = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    connection = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    hasError = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    isAutoStart = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // ensureAtEnd checks the reader stopped at the end the header declared; absent fields stay
        // null or false.
        ParcelReader.ensureAtEnd(parcel, end);

        return new ProgressUpdateTask(label, connection, hasError, isAutoStart);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array items are ProgressUpdateTask, matching the objects createFromParcel returns.
        return new ProgressUpdateTask[size];
    }
}
