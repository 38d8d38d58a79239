package com.belbetro.tpportio;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import stubs.printer.EscPosPrinter;

/** The ports on the printer stand-ins, then the rules of port names, settings and status bits. */
@RunWith(RobolectricTestRunner.class)
public class TPPortIOTest {
    private final EscPosPrinter printer = new EscPosPrinter();

    @After
    public void closePrinter() throws Exception {
        printer.close();
    }

    static void awaitReceived(EscPosPrinter p, byte[] part) throws InterruptedException {
        String expected = new String(part, ISO_8859_1);
        for (int i = 0; i < 500 && !new String(p.received(), ISO_8859_1).contains(expected); i++)
            Thread.sleep(20);
        assertTrue(TPHexdump.dumpHexString(p.received()), new String(p.received(), ISO_8859_1).contains(expected));
    }

    private BluetoothDevice bondPrinter(String mac, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        BluetoothDevice other = ShadowBluetoothDevice.newInstance("11:22:33:44:55:66");
        shadowOf(other).setName("P2");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(device, other)));
        return device;
    }

    @Test
    public void tcpPortWritesReadsAndReleases() throws Exception {
        TPPortIO port = TPPortIO.getPort("TCP:127.0.0.1", String.valueOf(printer.listen()), 10000, null);
        port.writePort("xAB\n".getBytes(), 1, 3);
        port.writePort(TPFunctions.TPStatusPrinter, 0, 3);
        byte[] in = new byte[2];
        assertEquals(1, port.readPort(in, 1, 1));
        assertEquals(0x12, in[1]);
        TPPortIO.releasePort(port);
        awaitReceived(printer, "AB\n".getBytes());
    }

    @Test
    public void serialPortRunsOnAPseudoTerminal() throws Exception {
        String device = printer.openPty();
        TPPortIO port = TPPortIO.getPort("SERIAL:" + device, "9600", 10000, null);
        port.writePort("xAB\n".getBytes(), 1, 3);
        assertFalse(port.retreiveStatus().offline);
        TPPortIO.releasePort(port);
        awaitReceived(printer, "AB\n\u0010\u0004\u0001".getBytes());
    }

    @Test
    public void bluetoothPortTalksToABondedPrinter() throws Exception {
        BluetoothSocket socket = bondPrinter("00:1F:B7:12:34:56", "P1").createRfcommSocketToServiceRecord(UUID.randomUUID());
        printer.serve(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        TPPortIO port = TPPortIO.getPort("BT:00:1F:B7:12:34:56", ";f", 10000, RuntimeEnvironment.getApplication());
        port.writePort("AB\n".getBytes(), 0, 3);
        assertFalse(port.retreiveStatus().offline);
        assertEquals(EscPosPrinter.FIRMWARE, port.getFirmwareInformation().get("FirmwareVersion"));
        assertEquals("P1Cutter+NoBM", port.getModelInformation().get("Product"));
        assertFalse(port.beginCheckedBlock().offline);
        FutureTask<TPStatus> end = new FutureTask<>(port::endCheckedBlock);
        new Thread(end).start();
        assertFalse(end.get(30, TimeUnit.SECONDS).offline);
        TPPortIO.releasePort(port);
        awaitReceived(printer, "AB\n".getBytes());
        awaitReceived(printer, new byte[] {0x1B, 0x76});
    }

    @Test
    public void checkedBlockWrapsAPrintJob() throws Exception {
        int tcp = printer.listen();
        TPPortIO port = TPPortIO.getPort("TCP:127.0.0.1", tcp + ";" + tcp + ";an", 10000, null);
        assertFalse(port.beginCheckedBlock().offline);
        port.writePort("AB\n".getBytes(), 0, 3);
        TPStatus end = port.endCheckedBlock();
        assertFalse(end.offline || end.receiptPaperEmpty);
        TPPortIO.releasePort(port);
        awaitReceived(printer, new byte[] {0x1B, 5, 0, 0, 'A', 'B', '\n', 0x1B, 6, 0, 0});
    }

    @Test
    public void searchListsBondedBluetoothAndTheUsbPrinter() throws Exception {
        bondPrinter("00:1F:B7:12:34:56", "P1");
        assertEquals("00:1F:B7:12:34:56", TPPortIO.searchPrinter("BT:").get(0).getPortHandle());
        assertEquals(1, TPPortIO.searchPrinter("BT:P").size());
        assertEquals(0, TPPortIO.searchPrinter("BT:Q").size());
        assertEquals("USB:001", TPPortIO.searchPrinter("USB:").get(0).getPortName());
        assertEquals(0, TPPortIO.searchPrinter("SERIAL:").size());
        try {
            TPPortIO.searchPrinter("TCP:");
            fail();
        } catch (TPPortIOException expected) {
        }
    }

    @Test
    public void portNamesAndSettings() throws Exception {
        for (String name : new String[] {null, "LPT1:"}) {
            try {
                TPPortIO.getPort(name, "", 1000, null);
                fail(name);
            } catch (TPPortIOException expected) {
            }
        }
        String device = "SERIAL:" + printer.openPty();
        TPPortIO port = TPPortIO.getPort(device, "9600", 1000, null);
        assertSame(port, TPPortIO.getPort(device, "9600", 1000, null));
        try {
            TPPortIO.getPort(device, "19200", 1000, null);
            fail();
        } catch (TPPortIOException expected) {
        }
        TPPortIO.releasePort(port);
        TPPortIO.releasePort(port);
        try {
            TPPortIO.getPort("SERIAL:" + printer.openPty(), "12345", 1000, null);
            fail("no such baud rate");
        } catch (TPPortIOException expected) {
        }
        try {
            TPPortIO.getPort("SERIAL:" + printer.openPty(), "fast", 1000, null);
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void statusQueriesGoToTheCommandPort() throws Exception {
        EscPosPrinter command = new EscPosPrinter();
        command.online = false;
        command.paperPresent = false;
        TPPortIO port = TPPortIO.getPort("TCP:127.0.0.1", printer.listen() + ";" + command.listen(), 2000, null);
        port.writePort("AB\n".getBytes(), 0, 3);
        TPStatus status = port.retreiveStatus();
        assertTrue(status.offline && status.receiptPaperEmpty && status.receiptPaperDetection);
        assertFalse(status.cutterError || status.receiptPaperNearEmpty);
        try {
            port.beginCheckedBlock();
            fail();
        } catch (TPPortIOException expected) {
        }
        TPPortIO.releasePort(port);
        command.close();
        awaitReceived(printer, "AB\n".getBytes());
        assertArrayEquals(new byte[] {16, 4, 1, 16, 4, 2, 16, 4, 3, 16, 4, 4}, Arrays.copyOf(command.received(), 12));
    }

    @Test
    public void statusBits() {
        TPStatus status = new TPStatus();
        status.raw = new byte[] {0x68, 0x6C, 0x6C, (byte) 0xED};
        TPFunctions.BuildParsedStatus(status);
        assertTrue(status.offline && status.OnlineError && status.FeedSwitch && status.headUpError && status.FeedSWFeed
                && status.receiptPaperEmpty && status.PrinterError && status.mechError && status.cutterError
                && status.unrecoverableError && status.recoverableError && status.PaperJamDetection
                && status.receiptPaperNearEmpty && status.receiptPaperDetection && status.peelerPaperDetection);
        status.raw = new byte[] {0x12, 0x12, 0x12, 0x12};
        TPFunctions.BuildParsedStatus(status);
        assertFalse(status.offline || status.OnlineError || status.FeedSwitch || status.headUpError || status.FeedSWFeed
                || status.receiptPaperEmpty || status.PrinterError || status.mechError || status.cutterError
                || status.unrecoverableError || status.recoverableError || status.PaperJamDetection
                || status.receiptPaperNearEmpty || status.receiptPaperDetection || status.peelerPaperDetection);
    }
}
