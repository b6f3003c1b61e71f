/*
 * Gives tests two views of what the game side was sent: messages() reads back, oldest first, every
 * line logged under the tag "Unity" through Robolectric's ShadowLog, and last() takes the newest.
 * RemoteLog binds a UDP socket on the fixed local port and waits for a datagram line containing
 * given text; only one RemoteLog can hold the port at a time, so each must be closed before the
 * next is opened.
 */
package com.brivavik.mi;

import org.robolectric.shadows.ShadowLog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/** For the tests: what Unity received, and a listener for the remote log on 127.0.0.1:8000. */
public class Unity {
    /** Each message Unity received so far, as "object.method(text)". */
    public static List<String> messages() {
        List<String> messages = new ArrayList<String>();
        // Rebuilt from the shadow log on every call, so it holds each message logged under that
        // tag so far.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The last message Unity received. */
    public static String last() {
        List<String> messages = messages();
        // With no message yet the size is 0 and get(-1) throws IndexOutOfBoundsException.
        return messages.get(messages.size() - 1);
    }

    public static class RemoteLog implements AutoCloseable {
        private final DatagramSocket socket;

        public RemoteLog() throws Exception {
            // Fails with a BindException if another socket already holds the port.
            socket = new DatagramSocket(8000, InetAddress.getByName("127.0.0.1"));
            // The three seconds apply to each receive, so every non-matching line restarts the
            // wait.
            socket.setSoTimeout(3000);
        }

        /** Reads lines until one contains text; fails after three quiet seconds. */
        public String await(String text) throws Exception {
            byte[] buffer = new byte[65536];
            while (true) {
                // A fresh packet each time, because receive shrinks a packet's length to the
                // datagram it got, and a reused one would cut later, longer lines short.
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    throw new AssertionError("no remote log line with " + text);
                }
                // Only the received length is decoded; bytes past it are left over from earlier
                // lines.
                String line = new String(packet.getData(), 0, packet.getLength(), "UTF-8");
                if (line.contains(text)) {
                    return line;
                }
            }
        }

        @Override
        public void close() {
            socket.close();
        }
    }
}
