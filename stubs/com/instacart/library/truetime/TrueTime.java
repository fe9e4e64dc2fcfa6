// Stand-in for TrueTime (com.instacart.library.truetime, truetime-android), not served by a registry:
// an SNTP query (RFC 4330) to one NTP host gives the clock offset that now() applies.
package com.instacart.library.truetime;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();
    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;
    private static volatile Long offsetMillis;

    private String ntpHost = "1.us.pool.ntp.org";
    private int timeoutMillis = 30_000;

    public static TrueTime build() {
        return INSTANCE;
    }

    public TrueTime withNtpHost(String host) {
        this.ntpHost = host;
        return this;
    }

    public TrueTime withConnectionTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public void initialize() throws IOException {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1b; // LI 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMillis);
            InetAddress address = InetAddress.getByName(ntpHost);
            long requestTime = System.currentTimeMillis();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTime = System.currentTimeMillis();
            long originate = readTimestamp(buffer, 24);
            long receive = readTimestamp(buffer, 32);
            long transmit = readTimestamp(buffer, 40);
            offsetMillis = ((receive - originate) + (transmit - responseTime)) / 2;
            // Only an all-zero originate and receive is rejected; TrueTime's SNTP client also
            // checks fields such as stratum and root delay.
            if (originate == 0 && receive == 0) {
                offsetMillis = null;
                throw new IOException("invalid NTP response from " + ntpHost);
            }
        }
    }

    public static boolean isInitialized() {
        return offsetMillis != null;
    }

    public static Date now() {
        if (offsetMillis == null) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        // Adds the offset to the wall clock, so a later change of the device clock shifts the
        // result; TrueTime counts from elapsed realtime since the sync.
        return new Date(System.currentTimeMillis() + offsetMillis);
    }

    private static long readTimestamp(byte[] b, int offset) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (b[offset + i] & 0xff);
            fraction = (fraction << 8) | (b[offset + 4 + i] & 0xff);
        }
        return seconds * 1000L + (fraction * 1000L) / 0x100000000L - NTP_EPOCH_OFFSET_MS;
    }

    private static void writeTimestamp(byte[] b, int offset, long millis) {
        long t = millis + NTP_EPOCH_OFFSET_MS;
        long seconds = t / 1000L;
        long fraction = (t % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            b[offset + i] = (byte) (seconds & 0xff);
            seconds >>= 8;
            b[offset + 4 + i] = (byte) (fraction & 0xff);
            fraction >>= 8;
        }
    }
}
