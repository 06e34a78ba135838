/*
 * Lists nine file kinds and exposes a cached EnumEntries view of them through getEntries.
 */
package app.files;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FileCategory {
    Image,
    Video,
    Audio,
    Document,
    PowerPoint,
    Pdf,
    Zip,
    Apk,
    Contact;

    /**
     * Built once when the class loads, so each call to getEntries returns this same object.
     */
    private static final EnumEntries<FileCategory> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FileCategory> getEntries() {
        return entries;
    }
}
