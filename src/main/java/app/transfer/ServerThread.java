package app.transfer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import connection.ConnectionListener;
import sockets.SocketProvider;

/**
 * Run by the group owner (or the hotspot owner): waits on PORT for the other phone, stores the
 * accepted socket in SocketProvider and tells the listener on the main thread.
 */
public final class ServerThread extends Thread {
    /**
     * ClientThread connects to this same port; both sides must agree on it.
     */
    public static final int PORT = 8988;
    private static final int ACCEPT_TIMEOUT_MS = 60000;

    private final ConnectionListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ServerThread(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try (ServerSocket serverSocket = new ServerSocket()) {
            // Must come before bind(), so a rebind soon after an earlier run is not refused while
            // the old port lingers.
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(PORT));
            // After 60 s accept() throws SocketTimeoutException, an IOException, and onFailure is
            // reported.
            serverSocket.setSoTimeout(ACCEPT_TIMEOUT_MS);
            // Only one connection is accepted. The server socket is closed after the try block,
            // while the accepted socket stays open.
            Socket socket = serverSocket.accept();
            SocketProvider.socketPool.release(socket);
            mainHandler.post(listener::onSuccess);
        } catch (IOException e) {
            Log.e("ServerThread", "accept failed: " + e);
            mainHandler.post(listener::onFailure);
        }
    }
}
