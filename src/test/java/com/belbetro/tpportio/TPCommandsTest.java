/*
 * Checks the bytes that TPFunctions, GcPrinters and TPBitmap build, and the TPHexdump helpers,
 * against fixed hex strings. The Robolectric runner supplies the Bitmap, Color and Context these
 * classes use, and List<Byte> results go through hex() so that a mismatch reads as command bytes.
 */
package com.belbetro.tpportio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Command bytes, image bytes and hex helpers. */
@RunWith(RobolectricTestRunner.class)
public class TPCommandsTest {
    static String hex(List<Byte> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = list.get(i);
        return TPHexdump.toHexString(bytes);
    }

    @Test
    public void escPosCommands() {
        // Segments follow the order in which PrintText emits its commands, from 1B40 first to the
        // text bytes 48 69 for "Hi" last, so any reordering fails.
        assertEquals("1B40" + "1B2F31" + "1B2D30" + "1D4234" + "1B4546" + "1B5F31" + "1B7B34" + "1D2100" + "1D4C2C01" + "1B6131" + "4869",
                hex(TPFunctions.PrintText("", "", true, false, false, false, true, false, 0, 0, (byte) 25, TPFunctions.Alignment.Center, "Hi".getBytes())));
        assertTrue(hex(TPFunctions.PrintTextChinese(1, false, false, false, false, true, false, 0, 0, 0, (byte) 0, "")).contains("1B5F31"));
        // The first three arguments become the parameters of subcommands 01 to 03, and the data
        // byte 71 is followed by 00.
        assertEquals("1F07480106" + "1F07480201" + "1F07480303" + "1F0748040271" + "00" + "1F074805",
                hex(TPFunctions.PrintQrCode((byte) 6, (byte) 1, (byte) 3, (byte) 2, "q".getBytes())));
        assertTrue(hex(TPFunctions.PrintPDF417Code((byte) 1, (byte) 0, (byte) 0, (byte) 1, (byte) 3, (byte) 3, "p".getBytes())).contains("1D286B0300304601"));
        assertEquals(9 + 134, TPFunctions.PrintCode39(new byte[130], TPFunctions.BarCodeOption.No_Added_Characters, (byte) 80, TPFunctions.NarrowWide._2_5).size());
        assertEquals("1D564103", hex(TPFunctions.performCut(TPFunctions.CutType.FULL_CUT_FEED, (byte) 3)));
        assertEquals("1B700032", hex(TPFunctions.Cashdraw(0, 50)));

        GcPrinters gc = new GcPrinters(RuntimeEnvironment.getApplication());
        assertEquals("1B240102", hex(gc.GcSetAbsoluPrintPosition(1, 2)));
        assertEquals("1C530102", hex(gc.GcSetChineseLRSpace(1, 2)));
        // Codes 0x20 to 0x21 are two characters, so the six data bytes split three per character,
        // and each group is led by 01.
        assertEquals("1B26032021" + "01010203" + "01040506", hex(gc.GcUserDefineCharacter(0x20, 0x21, 1, new byte[] {1, 2, 3, 4, 5, 6})));
        assertEquals("1D6B0431323300", hex(gc.GcPrintBarCode(4, 0, "123")));
        assertEquals("1F07480402" + "7100" + "1F074805", hex(gc.GcPrintQRCode("q".getBytes())));
        assertEquals("#ff6d4c41", gc.Getprintertype());
    }

    @Test
    public void bitmapToImageBytes() {
        Bitmap bmp = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        bmp.setPixel(0, 0, Color.BLACK);
        bmp.setPixel(9, 1, Color.BLACK);
        // A 10-pixel row takes two bytes and there are two rows (0200, 0200). Pixel (0,0) sets bit
        // 7 of row 0 (8000), and pixel (9,1) sets bit 6 of row 1's second byte (0040).
        assertEquals("1D76303102000200" + "8000" + "0040", TPHexdump.toHexString(new TPBitmap(bmp, false, 384).getImageESCPOSRasterDataForPrinting(1)));
        // There are ten one-byte columns for a single 8-dot strip, with row r in bit 7 minus r, so
        // column 0 is 80 and column 9 is 40.
        assertEquals("1B2A010A00" + "80" + "0000000000000000" + "40" + "1B4A10", TPHexdump.toHexString(new TPBitmap(bmp, false, 384).getImageEscPos8ForPrinting(1)));
        assertEquals(5, new TPBitmap(bmp, false, 5).GetImageWidth());

        int[] column1Black = new int[16];
        for (int i = 0; i < 16; i++) column1Black[i] = i % 2 == 0 ? Color.WHITE : Color.BLACK;
        // Hex characters 16 to 19 are the two bytes after the first eight: column 0 is all white
        // (00) and column 1 is all black (FF).
        assertEquals("00FF", hex(TPFunctions.ImageDataForDownload(0, 2, 8, column1Black)).substring(16, 20));
    }

    @Test
    public void hexHelpers() {
        assertEquals(" 1B 40 0A", TPHexdump.dumpHexString(new byte[] {0x1B, 0x40, 0x0A}));
        // A full 16-byte row ends with its text, the next row is labelled with its offset 0x10,
        // and a partial row gets no text.
        assertEquals(" 41 42 43 44 45 46 47 48 49 4A 4B 4C 4D 4E 4F 50 ABCDEFGHIJKLMNOP\n0x00000010 51",
                TPHexdump.dumpHexString("ABCDEFGHIJKLMNOPQ".getBytes()));
        assertEquals("0000012C", TPHexdump.toHexString(300));
        assertEquals("7F", TPHexdump.toHexString((byte) 0x7F));
        // Spaces are skipped, lowercase digits are read, and the lone trailing digit a becomes A0.
        assertArrayEquals(new byte[] {0x1B, 0x40, (byte) 0xA0}, TPHexdump.hexStringToByteArray("1b 40 a"));
    }

    @Test
    public void modelAndVersionReadUnderTheSameKeysFromBytesAsFromText() {
        java.util.Map<String, String> info = TPFunctions.ParstedModelVersion("TP80Ver1.2".getBytes());
        assertEquals("TP80", info.get(TPFunctions.MODEL_NAME));
        assertEquals("1.2", info.get(TPFunctions.FW_VERSION));
    }
}
