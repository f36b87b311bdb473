// Stands in for the device's VPN tunnel service: connects to a server, disconnects, counts bytes sent and received.
package vpn.tunnel;

public final class VpnTunnel {
    static boolean connected;
    static String server;
    static long sent;
    static long received;

    /** Without a server the tunnel stays disconnected. */
    public static synchronized void connect(String serverName) {
        connected = serverName != null;
        server = serverName;
        sent = 0;
        received = 0;
    }

    public static synchronized void disconnect() {
        connected = false;
        server = null;
    }

    public static synchronized boolean isConnected() {
        return connected;
    }

    public static synchronized String server() {
        return server;
    }

    public static synchronized long bytesSent() {
        return sent;
    }

    public static synchronized long bytesReceived() {
        return received;
    }

    public static synchronized void addTraffic(long bytesSent, long bytesReceived) {
        if (connected) {
            sent += bytesSent;
            received += bytesReceived;
        }
    }

    public static synchronized void reset() {
        connect(null);
    }
}
