package com.belbetro.tpportio;

import java.util.ArrayList;
import java.util.List;
import stubs.printer.EscPosPrinter;

/**
 * Example of the printer port library (command in the README): prints a few lines, a QR code and
 * a small bitmap on the printer stand-in over TCP, reads the status, and shows what the printer
 * received as hex.
 */
public class PrinterExample {
    public static void main(String[] args) throws Exception {
        EscPosPrinter printer = new EscPosPrinter();
        TPPortIO port = TPPortIO.getPort("TCP:127.0.0.1", String.valueOf(printer.listen()), 2000, null);

        List<Byte> job = new ArrayList<Byte>(TPFunctions.InitLine());
        job.addAll(TPFunctions.PrintText("", "", true, false, false, false, true, false, 0, 0, (byte) 0,
                TPFunctions.Alignment.Center, "RECEIPT\n".getBytes()));
        job.addAll(TPFunctions.PrintSimpleText(0, "Tea     2.50\nTotal   2.50\n"));
        job.addAll(TPFunctions.PrintQrCode((byte) 4, (byte) 1, (byte) 3, (byte) 2, "R-0001 2.50".getBytes()));
        int[] checkers = new int[16 * 4];
        for (int i = 0; i < checkers.length; i++) checkers[i] = (i / 2 + i / 32) % 2 == 0 ? 0xFF000000 : 0xFFFFFFFF;
        job.addAll(TPFunctions.ImageRasterDataForPrint(0, 16, 4, checkers));
        job.addAll(TPFunctions.performCut(TPFunctions.CutType.PARTIAL_CUT_FEED, (byte) 3));
        byte[] bytes = new byte[job.size()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = job.get(i);
        port.writePort(bytes, 0, bytes.length);

        TPStatus status = port.retreiveStatus();
        System.out.println("offline=" + status.offline + " paperEmpty=" + status.receiptPaperEmpty);
        TPPortIO.releasePort(port);
        Thread.sleep(200);
        System.out.println("printer received:" + TPHexdump.dumpHexString(printer.received()));
        printer.close();
    }
}
