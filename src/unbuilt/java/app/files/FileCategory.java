package app.files;

import androidx.appcompat.widget.o_2;

import app.enums.EntryList;

/**
 * The order of the constants fixes their ordinals and the order of the entries.
 */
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

    private static final EntryList<FileCategory> entries = o_2.h(values());

    public static EntryList<FileCategory> getEntries() {
        return entries;
    }
}
