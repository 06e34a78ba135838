package sockets;

import java.net.Socket;
import java.util.ArrayDeque;

/**
 * Hands the socket opened by ServerThread or ClientThread to the send and receive code. Each
 * stored socket is acquired once; when both ends of one connection live in the same process
 * (loopback), the sender and the receiver each take one of the two ends.
 */
public final class SocketProvider {
    public static final SocketProvider socketPool = new SocketProvider();

    private final ArrayDeque<Socket> sockets = new ArrayDeque<>();

    private SocketProvider() {
    }

    public synchronized void release(Socket socket) {
        sockets.add(socket);
    }

    /** The oldest stored socket, or null when none is waiting. */
    public synchronized Socket acquire() {
        // poll removes what it returns, so each stored socket goes to exactly one caller, first
        // in, first out; an empty queue gives null.
        return sockets.poll();
    }
}
