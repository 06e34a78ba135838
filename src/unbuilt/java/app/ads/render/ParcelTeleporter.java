/*
 * Sends a Parcelable through a parcel as a pipe file descriptor instead of inline bytes. On the
 * first write, the payload is marshalled into bytes and a pipe is created. A background task
 * writes the bytes into the pipe's write end, while the read end is kept and written to the
 * destination parcel as field 2. Once a descriptor exists it is reused on later writes. A
 * teleporter built from a received descriptor is marked ready and holds no payload.
 */
package app.ads.render;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ParcelFileDescriptor.AutoCloseOutputStream;
import android.os.Parcelable;

import app.ads.client.ClientTask;
import app.ads.common.ParcelWriter;
import app.ads.internal.ServiceRegistry;
import app.ads.parcel.ParcelableBase;

import java.io.IOException;

public final class ParcelTeleporter extends ParcelableBase {
    public Parcelable payload;
    public boolean ready;

    public ParcelFileDescriptor pipeDescriptor;

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Marshalling happens only while no descriptor exists, so the payload must be non-null at
        // that point.
        if (this.pipeDescriptor == null) {
            final Parcel parcel = Parcel.obtain();
            final byte[] byteArray;
            try {
                payload.writeToParcel(parcel, 0);
                byteArray = parcel.marshall();
            } finally {
                // Recycling in finally returns the temporary parcel to the pool even when the
                // payload's write throws.
                parcel.recycle();
            }

            ParcelFileDescriptor antecedentFd = null;
            AutoCloseOutputStream parcelSuffix = null;
            try {
                final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                antecedentFd = pipe[0];
                parcelSuffix = new AutoCloseOutputStream(pipe[1]);
                // The marshalled payload is written into the pipe in the background.
                ((ExecutorWrapper) AdExecutors.background).executor.execute(new ClientTask(parcelSuffix, byteArray, 5));
            } catch (final IOException e) {
                AdLogger.error("Error transporting the ad response", e);
                final AppState appState =
                        ServiceRegistry.instance.appState;
                CrashReporter.forContext(appState.context, appState.versionInfo).report(e, "LargeParcelTeleporter.pipeData.2");
                if (parcelSuffix != null) {
                    try {
                        parcelSuffix.close();
                    } catch (final IOException ignored) {
                    }
                }
            }
            // If the pipe could not be created, this stores null, and the parcel then carries no
            // descriptor.
            this.pipeDescriptor = antecedentFd;
        }
        final int j = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeParcelable(dest, 2, this.pipeDescriptor, flags, false);
        ParcelWriter.finishObject(dest, j);
    }

    public ParcelTeleporter(final ParcelFileDescriptor parcelFileDescriptor) {
        this.pipeDescriptor = parcelFileDescriptor;
        this.payload = null;
        this.ready = true;
    }

    public static final Parcelable.Creator<ParcelTeleporter> CREATOR = new ParcelTeleporterCreator();
}
