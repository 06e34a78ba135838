/*
 * Holds three values: a FileItem2's name, folder and path, or the first three elements of an
 * array. An array shorter than three makes the constructor throw ArrayIndexOutOfBoundsException.
 */
package app.contacts;

import model.FileItem2;

public final class ItemTriple {

    public final Object first;

    public final Object second;

    public final Object third;

    public ItemTriple(FileItem2 fileItem2) {
        this.first = fileItem2.name;
        this.second = fileItem2.folder;
        this.third = fileItem2.path;
    }

    public ItemTriple(Object[] items) {
        this.first = items[0];
        this.second = items[1];
        this.third = items[2];
    }
}
