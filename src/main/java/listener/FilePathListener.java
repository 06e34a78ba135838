package listener;

/**
 * Row-click callback of the file lists (HistoryAdapter, FileListAdapter, SendingAdapter): receives
 * the path of the tapped file.
 */
public interface FilePathListener {
    /**
     * Receives the path only; the row position is not passed.
     */
    void onFileClick(String path);
}
