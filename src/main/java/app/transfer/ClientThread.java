package app.transfer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import connection.ConnectionListener;
import sockets.SocketProvider;

/**
 * Connects to the group owner's address (taken by the caller from WifiP2pInfo at run time) on
 * ServerThread.PORT, stores the socket in SocketProvider and tells the listener on the main thread.
 * The owner may still be opening its server socket, so a refused connection is tried again a few
 * times.
 */
public final class ClientThread extends Thread {
    /**
     * 20 tries with 500 ms pauses. A refused connect fails at once, giving about 10 s of retrying;
     * if every connect waits its full 5 s, the worst case is about 110 s.
     */
    private static final int ATTEMPTS = 20;
    private static final int RETRY_DELAY_MS = 500;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final String host;
    private final ConnectionListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ClientThread(String host, ConnectionListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void run() {
        for (int attempt = 1; attempt <= ATTEMPTS; attempt++) {
            // A fresh socket each try, because a socket cannot be connected again after a failed
            // connect.
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(host, ServerThread.PORT), CONNECT_TIMEOUT_MS);
                // The connected socket is handed to SocketProvider and not closed here.
                SocketProvider.socketPool.release(socket);
                mainHandler.post(listener::onSuccess);
                return;
            } catch (IOException e) {
                Log.e("ClientThread", "connect attempt " + attempt + " failed: " + e);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            try {
                Thread.sleep(RETRY_DELAY_MS);
            } catch (InterruptedException e) {
                // An interrupt stops the retries and reports failure.
                break;
            }
        }
        // Reached after every attempt failed or the thread was interrupted.
        mainHandler.post(listener::onFailure);
    }
}
