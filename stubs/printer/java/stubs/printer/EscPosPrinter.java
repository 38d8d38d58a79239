/*
 * Stand-in for an ESC/POS receipt printer (no device here), for the tests and the example of
 * com.belbetro.tpportio. It keeps every byte it receives and answers from its own state (online,
 * paper present): DLE EOT n (10 04 n) with one status byte, ESC v (1B 76, the status poll that
 * ends a checked block on old firmware) with the byte of DLE EOT 1, GS I n (1D 49 n) with its model
 * id, type id (cutter) and firmware version, and the end of a checked block (1B 06 00 00) with 0x26
 * while it is online. It serves a TCP port on 127.0.0.1 (every connection), a pseudo-terminal
 * (the serial printer; opened through the "Serial" stand-in, stubs/printer/native/Serial.c) or a
 * pair of streams (a Bluetooth socket).
 */
package stubs.printer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EscPosPrinter implements Closeable {
    public static final String FIRMWARE = "1.00";
    public volatile boolean online = true;
    public volatile boolean paperPresent = true;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<Closeable> open = Collections.synchronizedList(new ArrayList<Closeable>());

    public synchronized byte[] received() {
        return received.toByteArray();
    }

    /** Serves every connection to 127.0.0.1 on a free port, which it returns. */
    public int listen() throws IOException {
        final ServerSocket server = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
        open.add(server);
        start(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        Socket s = server.accept();
                        open.add(s);
                        serve(s.getInputStream(), s.getOutputStream());
                    }
                } catch (IOException closed) {
                }
            }
        });
        return server.getLocalPort();
    }

    /** Serves the master side of a new pseudo-terminal and returns the slave's path. */
    public String openPty() throws IOException {
        System.loadLibrary("Serial");
        String[] name = new String[1];
        FileDescriptor fd = openPty(name);
        if (fd == null) throw new IOException("no pseudo-terminal");
        FileInputStream in = new FileInputStream(fd);
        open.add(in);
        serve(in, new FileOutputStream(fd));
        return name[0];
    }

    private static native FileDescriptor openPty(String[] name);

    public void serve(final InputStream in, final OutputStream out) {
        start(new Runnable() {
            public void run() {
                byte[] last = new byte[4];
                try {
                    for (int b; (b = in.read()) >= 0; ) {
                        System.arraycopy(last, 1, last, 0, 3);
                        last[3] = (byte) b;
                        synchronized (EscPosPrinter.this) {
                            received.write(b);
                        }
                        byte[] reply = answer(last);
                        if (reply != null) {
                            out.write(reply);
                            out.flush();
                        }
                    }
                } catch (IOException closed) {
                }
            }
        });
    }

    private byte[] answer(byte[] last) {
        int n = last[3];
        if (last[2] == 0x1B && n == 0x76)
            return answer(new byte[] {0, 0x10, 0x04, 1});
        if (last[1] == 0x10 && last[2] == 0x04 && n >= 1 && n <= 4) {
            int status = 0x12;
            if (n == 1 && !online) status |= 0x08;
            if (n == 2 && !paperPresent) status |= 0x20;
            if (n == 4 && !paperPresent) status |= 0x60;
            return new byte[] {(byte) status};
        }
        if (last[1] == 0x1D && last[2] == 0x49 && n >= 1 && n <= 3)
            return n == 1 ? new byte[] {0x20} : n == 2 ? new byte[] {0x02} : FIRMWARE.getBytes();
        if (online && last[0] == 0x1B && last[1] == 0x06 && last[2] == 0 && n == 0)
            return new byte[] {0x26};
        return null;
    }

    private static void start(Runnable r) {
        Thread t = new Thread(r, "printer stand-in");
        t.setDaemon(true);
        t.start();
    }

    public void close() throws IOException {
        synchronized (open) {
            for (Closeable c : open) c.close();
        }
    }
}
