package listener;

/**
 * Told when the title of a file row is tapped, with the row position and the file's path.
 */
public interface FileSelectionListener {
    /**
     * position is the row index; path is that row's file path.
     */
    void onFileSelected(int position, String path);
}
