package history;

/**
 * One sent file, stored in the Paper book "data_history_send" under the send time; the history
 * screen lists these records by their path.
 */
public final class HistoryRecord {
    /**
     * Stored as given; nothing checks that the file still exists.
     */
    public String path;

    public HistoryRecord(String path) {
        this.path = path;
    }
}
