package connection;

/**
 * Told by ServerThread and ClientThread whether the transfer socket could be opened. Both calls
 * arrive on the main thread.
 */
public interface ConnectionListener {
    void onSuccess();

    /**
     * Called instead of onSuccess when the socket could not be opened.
     */
    void onFailure();
}
