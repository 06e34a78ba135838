package app.models;

import java.io.File;

import app.files.FileCategory;

/**
 * A file found by the storage scan: its path, category, selected flag and length in bytes.
 */
public class FileItem {
    public String path;
    public File file;
    public FileCategory category;
    public boolean selected;
    public long size;

    public FileItem(String path, FileCategory category, boolean selected, long size) {
        this.path = path;
        // Built once from path, so assigning a new path later leaves file pointing at the old one.
        this.file = new File(path);
        this.category = category;
        this.selected = selected;
        this.size = size;
    }
}
