/*
 * Holds shared static state for file handling: extension lists per category, FileItem lists per
 * category, path lists and a slot for a hotspot reservation. Its methods build folders and
 * timestamped paths under a SmartSwitch directory on external storage, add up partition sizes in
 * gigabytes, show a short snackbar and underline a TextView. None of the methods read instance
 * fields, so the singleton only serves as a handle. Every list is a public mutable static, so all
 * callers see the same contents.
 */
package app.files;

import android.net.wifi.WifiManager;
import android.os.Environment;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.models.FileItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtils {

    public static WifiManager.LocalOnlyHotspotReservation hotspotReservation;
    public static final FileUtils instance = new FileUtils();
    /**
     * Both names point to the same object.
     */
    public static final FileUtils INSTANCE = instance;

    // Directory for trimmed videos
    public static File trimmedVideosDir = new File(
            Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
            ).toString() + "/SmartSwitchLumen/Trimmed Videos"
    );

    /**
     * Each entry keeps its leading dot and its exact case; here ".jpg" is lower case and ".TIFF"
     * is upper case.
     */
    public static final ArrayList<String> imageExtensions = new ArrayList<>(Arrays.asList(
            new String[]{".jpg", ".png", ".TIFF", ".jpeg", ".gif", ".svg"}
    ));

    public static final ArrayList<String> videoExtensions = new ArrayList<>(Arrays.asList(
            new String[]{".mwv", ".avi", ".mkv", ".mp4"}
    ));

    public static final ArrayList<String> audioExtensions = new ArrayList<>(Arrays.asList(
            new String[]{".aif", ".weba", ".mid", ".mp3", ".ogg", ".wav", ".m4a"}
    ));

    /**
     * ".pptx" is listed with the documents. The file has no separate PowerPoint extension list.
     */
    public static final ArrayList<String> documentExtensions = new ArrayList<>(Arrays.asList(
            new String[]{".etf", ".docx", ".txt", ".json", ".xml", ".pptx", ".word"}
    ));

    public static final ArrayList<String> pdfExtensions = new ArrayList<>(Collections.singletonList(".pdf"));

    public static final ArrayList<String> archiveExtensions = new ArrayList<>(Arrays.asList(
            new String[]{".rar", ".zip"}
    ));

    public static final ArrayList<String> apkExtensions = new ArrayList<>(Arrays.asList(
            new String[]{".apk", ".aab"}
    ));

    public static final ArrayList<String> contactExtensions = new ArrayList<>(Collections.singletonList(".vcf"));

    // Lists to store files by category
    public static ArrayList<FileItem> imageFiles = new ArrayList<>();
    /**
     * These per-category lists start empty and keep their contents until a caller changes them.
     */
    public static ArrayList<FileItem> videoFiles = new ArrayList<>();
    public static ArrayList<FileItem> audioFiles = new ArrayList<>();
    public static ArrayList<FileItem> documentFiles = new ArrayList<>();
    public static ArrayList<FileItem> pdfFiles = new ArrayList<>();

    public static ArrayList<FileItem> archiveFiles = new ArrayList<>();
    public static ArrayList<FileItem> apkFiles = new ArrayList<>();
    public static ArrayList<FileItem> contactFiles = new ArrayList<>();

    public static ArrayList<String> pendingPaths = new ArrayList<>();
    public static ArrayList<String> tempPaths;

    static {
        new ArrayList<>();
        // tempPaths gets its list here rather than at its declaration.
        tempPaths = new ArrayList<>();
    }

    public final String getCompressedDir() {
        File folder = new File(Environment.getExternalStorageDirectory(), "/SmartSwitch/Compressed");
        // The existence check uses the external storage root, while the folder is created through
        // the literal /sdcard path. The method returns the root-based path whether or not mkdirs
        // succeeded.
        if (!folder.exists()) {
            new File("/sdcard/SmartSwitch/Compressed").mkdirs();
        }
        String path = folder.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }

    public final void showSnackbar(View view, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(view, text, -1).show();
    }

    public final double getTotalSpaceGb() {
        File dataDir = new File("/data");
        File systemDir = new File("/system");
        File devDir = new File("/dev");
        File cacheDir = new File("/cache");
        File mntDir = new File("/mnt");
        File vendorDir = new File("/vendor");
        // Adds the total size of six mount points in decimal gigabytes (bytes divided by 1e9).
        // File.getTotalSpace returns 0 for a path that names no partition, so such a path adds
        // nothing. A /data of 64,000,000,000 bytes adds 64.0.
        double totalSpace = (mntDir.getTotalSpace() / 1.0E9d) + (devDir.getTotalSpace() / 1.0E9d) + (systemDir.getTotalSpace() / 1.0E9d) + (dataDir.getTotalSpace() / 1.0E9d) + (vendorDir.getTotalSpace() / 1.0E9d) + (cacheDir.getTotalSpace() / 1.0E9d);
        String.valueOf(totalSpace);
        return totalSpace;
    }

    public final double getFreeSpaceGb() {
        File dataDir = new File("/data");
        File systemDir = new File("/system");
        File devDir = new File("/dev");
        File cacheDir = new File("/cache");
        File mntDir = new File("/mnt");
        File vendorDir = new File("/vendor");
        // Works the same way with getFreeSpace, so a mount point of 2,500,000,000 free bytes adds
        // 2.5.
        double freeSpace = (mntDir.getFreeSpace() / 1.0E9d) + (devDir.getFreeSpace() / 1.0E9d) + (systemDir.getFreeSpace() / 1.0E9d) + (dataDir.getFreeSpace() / 1.0E9d) + (vendorDir.getFreeSpace() / 1.0E9d) + (cacheDir.getFreeSpace() / 1.0E9d);
        String.valueOf(freeSpace);
        return freeSpace;
    }

    public final String buildOutputPath(String folder, String ext) {
        // As in getCompressedDir, the check uses the external storage root and creation uses
        // /sdcard/SmartSwitch/<folder>.
        if (!new File(Environment.getExternalStorageDirectory(), Intrinsics.stringPlus("/SmartSwitch/", folder)).exists()) {
            new File(Intrinsics.stringPlus("/sdcard/SmartSwitch/", folder)).mkdirs();
        }
        // The file name is the current millisecond count, a dot, then ext. So ext should have no
        // leading dot, and two calls in the same millisecond get the same name. For folder
        // "Audio", ext "mp3" and time 12345, the path ends in /SmartSwitch/Audio/12345.mp3.
        String str = new StringBuilder("").append(System.currentTimeMillis()).append('.').append(ext)
                .toString();
        return Environment.getExternalStorageDirectory().toString() + "/SmartSwitch/" + folder + "/" + str;
    }

    /**
     * Underlines the text of the given view (the version label on the splash screen).
     */
    public static void setUnderline(TextView textView) {
        // ORing in the flag keeps the paint flags that were already set.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
