package listener;

/**
 * Tap on a row of PdfAdapter: its position and the text (path) shown there.
 */
public interface PdfClickListener {
    /**
     * path is the row's displayed text, passed on unchanged.
     */
    void onPdfClick(int position, String path);
}
