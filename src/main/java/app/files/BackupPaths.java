/*
 * Provides a shared instance and a helper that attaches a DebouncedClickListener to a view. The
 * helper picks the debounce interval from bit 0 of a mask.
 */
package app.files;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackupPaths {
    public static final BackupPaths instance = new BackupPaths();

    static {
        new ArrayList<>();
        String separator;
        // The separator is assigned inside this argument and read again by the next statement, so
        // these two statements must keep their order.
        new File(Environment.getExternalStorageDirectory(),
                (separator = File.separator) + ".SmartSwitchAWS" + separator + "contactsBackup.txt");
        new File(Environment.getExternalStorageDirectory(), Intrinsics.stringPlus(separator, "config.abc"));
    }

    public static void setDebouncedClickListener(BackupPaths paths, View view, long intervalMillis, Function0 action, int mask) {
        // Bit 0 of the mask selects the default interval of one second
        long interval = (mask & 1) != 0 ? 1000L : intervalMillis;
        // Only bit 0 of the mask is read. With intervalMillis 300, mask 1 gives an interval of
        // 1000 ms and mask 0 keeps 300 ms.
        view.setOnClickListener(new DebouncedClickListener(interval, action));
    }
}
