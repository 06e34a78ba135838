package listeners;

import app.models.FileItem;

/**
 * Taps on a scanned-file row: a tap selects or deselects the file, a long tap is the secondary
 * action.
 */
public interface FileItemListener {
    /**
     * position is the row index of item in the list.
     */
    void onItemClick(FileItem item, int position);

    void onItemLongClick(FileItem item, int position);
}
