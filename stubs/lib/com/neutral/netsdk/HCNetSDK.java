// Stand-in for the network SDK's HCNetSDK (LAN login to a recorder or camera): a login opens a TCP
// connection to the device's address and port and keeps it as the session (user and password are
// not checked: no device protocol is spoken); logout closes it. Errors: 7 the device could not be
// reached, 47 no such session.
package com.neutral.netsdk;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class HCNetSDK {
    private static final int ERROR_CONNECT = 7;
    private static final int ERROR_USER = 47;
    private static final HCNetSDK INSTANCE = new HCNetSDK();

    private final Map<Integer, Socket> sessions = new HashMap<>();
    private int nextUserId;
    private int lastError;

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public synchronized int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 info) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(ip, port), 3000);
        } catch (IOException | IllegalArgumentException e) {
            close(socket);
            lastError = ERROR_CONNECT;
            return -1;
        }
        lastError = 0;
        sessions.put(nextUserId, socket);
        return nextUserId++;
    }

    public synchronized boolean NET_DVR_Logout_V30(int userId) {
        Socket socket = sessions.remove(userId);
        if (socket == null) {
            lastError = ERROR_USER;
            return false;
        }
        close(socket);
        lastError = 0;
        return true;
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    public synchronized int NET_DVR_GetLastError() {
        return lastError;
    }
}
