/*
 * Builds byte sequences of escape-style printer commands (ESC 0x1B, GS 0x1D, FS 0x1C and 0x1F
 * prefixes) and decodes some printer replies. Each command builder returns a new ArrayList<Byte>
 * holding one command or a fixed chain of commands, which a caller can join and send; AddRange is
 * the shared helper that appends a Byte array in order. Status bytes are decoded bit by bit into a
 * TPStatus object, and model/version text is split at the first "Ver". Bitmaps arrive as ARGB int
 * arrays and are thresholded at mid grey into bit-image or raster data. Static fields hold barcode
 * and image settings changed through the Set* methods, and ImageForPrint24 reads printableArea as
 * its width cap.
 */
package com.belbetro.tpportio;

import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TPFunctions {
    /**
     * Where the human-readable text goes; PrintCode39, PrintCodeITF and PrintCode128 map the four
     * values, in declaration order, to the ASCII digits '0' to '3' in their GS 'H' command.
     */
    public static enum BarCodeOption {
        No_Added_Characters,
        Adds_Characters_Top,
        Adds_Characters_Bottom,
        Adds_Characters_TopBottom
    }
    /**
     * PrintCode39 and PrintCodeITF send only the first number of each name as the GS 'w' width
     * byte, so _2_5 becomes 2 and _6_15 becomes 6.
     */
    public static enum NarrowWide {
        _2_5,
        _3_8,
        _4_10,
        _5_13,
        _6_15
    }
    public static enum NarrowWideV2 {
        _2_5,
        _4_10,
        _6_15,
        _2_4,
        _4_8,
        _6_12,
        _2_6,
        _3_9,
        _4_12
    }
    /**
     * PrintCode128 turns each value into its dot count, 2 to 6, and sends it as the GS 'w' byte.
     */
    public static enum Min_Mod_Size {
        _2_dots,
        _3_dots,
        _4_dots,
        _5_dots,
        _6_dots
    }
    public enum Model {
        Model1,
        Model2
    }
    public static final String TAG                                  = "TP Print Functions";
    public static final int CMD_CLEAR_NULL_SIZE                     = 2496;
    /**
     * Length of the buffer made by buildCmdClear: the 7 bytes of cmdClear plus CMD_CLEAR_NULL_SIZE
     * (2496) zeros gives 2503.
     */
    public static final int CMD_CLEAR_SIZE                          = 2503;
    /**
     * PrintText maps Left, Center and Right to '0', '1' and '2' in its ESC 'a' command.
     */
    public static enum Alignment {
        Left,
        Center,
        Right
    }
    byte printData[];

    /**
     * Keys of the map returned by both ParstedModelVersion methods.
     */
    public static final String FW_VERSION = "FirmwareVersion";
    public static final String MODEL_NAME = "ModelName";

    public static enum PrinterInfo{
        MODEL_NAME,
        FW_VERSION
    }

    /**
     * Width cap in dots for ImageForPrint24; a wider bitmap is cropped on the right, not scaled.
     */
    private static int printableArea                           = 640;
    /**
     * Changed only through SetImageWidth.
     */
    private static int imagePaper                              = 576;
    private static int impactprintableArea                     = 210;
    /**
     * Barcode defaults kept in static fields, so a value set through a Set* method is shared by
     * all callers in the process.
     */
    private static String Barcodestr                                = "1234567890";
    private static byte BarcodeHeight                               = 80;
    private static int BarcodeType                                  = 0;
    private static BarCodeOption baroption                        = BarCodeOption.Adds_Characters_Bottom;
    private static NarrowWide narrowwidth                         = NarrowWide._3_8;
    private static Min_Mod_Size MinModsize                        = Min_Mod_Size._2_dots;

    public static void SetBarcodeType(int x) {
        BarcodeType = x;
    }
    public static void SetBarcodeHeight(byte x) {
        BarcodeHeight = x;
    }
    public static void SetBarcodeString(String x) {
        // Calls toString on the argument, so a null string throws NullPointerException here
        // instead of being stored.
        Barcodestr = x.toString();
    }
    public static void SetBarcodeOption(BarCodeOption x) {
        baroption = x;
    }
    public static void SetBarcodeNarrow(NarrowWide x) {
        narrowwidth = x;
    }
    public static void SetBarcodeMinMod(Min_Mod_Size x) {
        MinModsize = x;
    }
    public static void SetImageWidth(int x) {
        imagePaper = x;
    }
    public enum CutType {
        FULL_CUT,
        PARTIAL_CUT,
        FULL_CUT_FEED,
        PARTIAL_CUT_FEED
    }

    /**
     * These 7 bytes form the start of every buffer returned by buildCmdClear.
     */
    public static final byte[] cmdClear = {0x1b,0x06,0x1b,0x02,0x0e,0x42,0x00};

    /**
     * Returns a fresh CMD_CLEAR_SIZE (2503) byte buffer: the 7 cmdClear bytes at indexes 0 to 6,
     * then zeros up to the end. Each call allocates a new array, so callers may change it freely.
     */
    public static byte[] buildCmdClear() {
        byte data[] = new byte[CMD_CLEAR_SIZE];
        for (int i=0;i<data.length;i++) {
            data[i] = 0;
        }
        for (int i=0;i<cmdClear.length;i++) {
            data[i] = cmdClear[i];
        }
        return data;
    }

    // Take Firmware and ModelID
    public static final byte[] TPFWModelID 		 = new byte[] {0x1d, 0x49, 0x01};
    /**
     * Same bytes as FirmwareCommand, FirmwareCommandType and FirmwareCommandFW (0x1D is 29, 0x49
     * is 73); the methods return new arrays, while these shared arrays can be changed by anyone
     * holding them.
     */
    public static final byte[] TPFWTypeID 		 = new byte[] {0x1d, 0x49, 0x02};
    public static final byte[] TPFWVerID 		 = new byte[] {0x1d, 0x49, 0x03};

    /**
     * The literals 01, 02 and 03 are octal in Java but have the same values as decimal 1, 2 and 3,
     * so each method matches the TPFW constant with the same last byte.
     */
    public static byte[] FirmwareCommand() { return new byte[] { 29,73,01 }; }
    public static byte[] FirmwareCommandType() { return new byte[] { 29,73,02 }; }
    public static byte[] FirmwareCommandFW() { return new byte[] { 29,73,03 }; }

    // Take Status ID
    public static final byte[] TPStatusPrinter 	 = new byte[] {0x10, 0x04, 0x01};
    /**
     * Same byte patterns as the four Printer*Command methods below (0x10 is 16), which return a
     * new array on each call.
     */
    public static final byte[] TPStatusOnline 	 = new byte[] {0x10, 0x04, 0x02};
    public static final byte[] TPStatusError 	 = new byte[] {0x10, 0x04, 0x03};
    public static final byte[] TPStatusSensor 	 = new byte[] {0x10, 0x04, 0x04};

    public static byte[] PrinterStatusCommand() { return new byte[] {16, 4, 1}; }
    public static byte[] PrinterOnlineCommand() { return new byte[] {16, 4, 2}; }
    public static byte[] PrinterErrorCommand() { return new byte[] {16, 4, 3}; }
    public static byte[] PrinterSensorCommand() { return new byte[] {16, 4, 4}; }

    /**
     * Reads raw[0] to raw[3], so raw must hold at least four bytes or an
     * ArrayIndexOutOfBoundsException is thrown. Every flag is both set and cleared, so old values
     * in aStatus never survive a call. Example: raw[1] = 0x24 sets headUpError and
     * receiptPaperEmpty and clears FeedSWFeed and PrinterError.
     */
    public static void BuildParsedStatus(TPStatus aStatus) {
        if ((aStatus.raw[0] & 0x08) != 0) aStatus.offline = true;
        else aStatus.offline = false;

        if ((aStatus.raw[0] & 0x20) != 0) aStatus.OnlineError = true;
        else aStatus.OnlineError = false;

        if ((aStatus.raw[0] & 0x40) != 0) aStatus.FeedSwitch = true;
        else aStatus.FeedSwitch = false;

        if ((aStatus.raw[1] & 0x04) != 0) aStatus.headUpError = true;
        else aStatus.headUpError = false;

        if ((aStatus.raw[1] & 0x08) != 0) aStatus.FeedSWFeed = true;
        else aStatus.FeedSWFeed = false;

        if ((aStatus.raw[1] & 0x20) != 0) aStatus.receiptPaperEmpty = true;
        else aStatus.receiptPaperEmpty = false;

        if ((aStatus.raw[1] & 0x40) != 0) aStatus.PrinterError = true;
        else aStatus.PrinterError = false;

        if ((aStatus.raw[2] & 0x04) != 0) aStatus.mechError = true;
        else aStatus.mechError = false;

        if ((aStatus.raw[2] & 0x08) != 0) aStatus.cutterError = true;
        else aStatus.cutterError = false;

        if ((aStatus.raw[2] & 0x20) != 0) aStatus.unrecoverableError = true;
        else aStatus.unrecoverableError = false;

        if ((aStatus.raw[2] & 0x40) != 0) aStatus.recoverableError = true;
        else aStatus.recoverableError = false;

        if ((aStatus.raw[3] & 0x01) != 0) aStatus.PaperJamDetection = true;
        else aStatus.PaperJamDetection = false;

        // The mask 0x0c covers two bits, so either of them alone sets receiptPaperNearEmpty;
        // raw[3] = 0x04 and raw[3] = 0x08 both give true.
        if ((aStatus.raw[3] & 0x0c) != 0) aStatus.receiptPaperNearEmpty = true;
        else aStatus.receiptPaperNearEmpty = false;

        // Like the line above, mask 0x60 makes either bit 5 or bit 6 enough for
        // receiptPaperDetection.
        if ((aStatus.raw[3] & 0x60) != 0) aStatus.receiptPaperDetection = true;
        else aStatus.receiptPaperDetection = false;

        // (byte)0x80 is -128, and after int promotion the test still sees only bit 7, because a
        // byte with that bit set is negative and keeps it when sign-extended.
        if ((aStatus.raw[3] & (byte) 0x80) != 0) aStatus.peelerPaperDetection = true;
        else aStatus.peelerPaperDetection = false;
    }

    /**
     * Returns the bytes strictly between the first startTag and the first endTag after it, or null
     * if either tag is not found. Example: inData {1,2,9,9,3,4}, startTag {1,2}, endTag {3,4}
     * gives startIndex 0 and endIndex 4, so the result holds 4 - 0 - 2 = 2 bytes, {9,9}. Adjacent
     * tags give an empty array, not null.
     */
    public static byte[] doPatternMatch(byte inData[], byte[] startTag, byte[] endTag) {
        int startIndex = -1;
        int endIndex = -1;

        byte tmpVal1[] = new byte[startTag.length];
        byte tmpVal2[] = new byte[endTag.length];

        // The bound inData.length - startTag.length + 1 keeps each arraycopy inside inData; if
        // inData is shorter than the tag the loop does not run and startIndex stays -1.
        for (int ctr1=0;ctr1<inData.length-startTag.length+1;ctr1++) {
            System.arraycopy(inData, ctr1, tmpVal1, 0, startTag.length);
            if (Arrays.equals(tmpVal1, startTag)) {
                startIndex = ctr1;
                break;
            }
        }
        // The search begins after the start tag, so the end tag cannot overlap it. When no start
        // tag was found this loop may still run, but the check below then returns null.
        for (int ctr1=startIndex+startTag.length;ctr1<inData.length-endTag.length+1;ctr1++) {
            System.arraycopy(inData, ctr1, tmpVal2, 0, endTag.length);
            if (Arrays.equals(tmpVal2, endTag)) {
                endIndex = ctr1;
                break;
            }
        }
        if (startIndex >= 0 && endIndex >= 0) {
            byte outData[] = new byte[endIndex - startIndex - startTag.length];
            System.arraycopy(inData, startIndex+startTag.length, outData, 0, endIndex - startIndex - startTag.length);
            return outData;
        }
        else
            return null;
    }

    /**
     * Adds an amount chosen by the top two bits of aStatus[0] to timeout and returns the sum.
     * Masking with 0xFF first stops sign extension, so the shift leaves only 0 to 3. Example:
     * aStatus[0] = 0x45 gives 0x45 >> 6 = 1, so 10000 is added; 0xC0 gives 3 and adds nothing.
     */
    public static int CheckBtnSecuriyTimeout(byte[] aStatus, int timeout) {
        int status = (int) aStatus[0] & 0xFF;
        status = status >> 6;
        switch (status) {
            case 0:
                timeout += 20000;
                break;
            case 1:
                timeout += 10000;
                break;
            case 2:
                timeout += 5000;
                break;
            default:
                timeout += 0;
                break;
        }
        return timeout;
    }

    /**
     * Returns 0 for any input and does not read aStatus.
     */
    public static int CheckETBClearCounterStatus(byte[] aStatus) {
        return 0;
    }

    /**
     * Returns 0 for any input and does not read aStatus.
     */
    public static int CheckETBCounterStatus(byte[] aStatus) {
        return 0;
    }

    /**
     * Returns 0 for any input.
     */
    public static int CalculatedStatusLength(byte aStatus) {
        return 0;
    }

    /**
     * Decodes the reply as UTF-8 and splits it at the first "Ver": the text before it becomes
     * MODEL_NAME and the text after the three letters becomes FW_VERSION. Example: "TP80Ver1.02"
     * gives "TP80" and "1.02". Without "Ver" the whole text is the model name and the version is
     * empty. Both keys are present in every returned map.
     */
    public static Map<String, String> ParstedModelVersion(byte[] Model) {

        Map<String, String> PairValue = new HashMap<String, String>();
        PairValue.put(MODEL_NAME,"");
        PairValue.put(FW_VERSION,"");
        String MV = "";
        try {
            // If this decoding failed, MV would stay empty and the else branch below would store
            // empty strings for both keys.
            MV = new String(Model, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            PairValue.put(MODEL_NAME,"");
            PairValue.put(FW_VERSION,"");
        }
        if (MV.indexOf("Ver") != -1) {
            int Vindex = MV.indexOf("Ver");

            String ModelValue = MV.substring(0, Vindex);
            String VValue = MV.substring(Vindex + 3);

            PairValue.put(MODEL_NAME, ModelValue);
            PairValue.put(FW_VERSION, VValue);
        } else {
            PairValue.put(MODEL_NAME, MV);
            PairValue.put(FW_VERSION,"");
        }
        return PairValue;
    }
    /**
     * Same split as the byte[] version, but applied to text that is already decoded; a null MV
     * throws NullPointerException on indexOf. Surrounding spaces are kept, so "TP80 Ver 1.0" gives
     * "TP80 " and " 1.0".
     */
    public static Map<String, String> ParstedModelVersion(String MV) {

        Map<String, String> PairValue = new HashMap<String, String>();

        if (MV.indexOf("Ver") != -1) {
            int Vindex = MV.indexOf("Ver");

            String ModelValue = MV.substring(0, Vindex);
            String VValue = MV.substring(Vindex + 3);

            PairValue.put(MODEL_NAME, ModelValue);
            PairValue.put(FW_VERSION, VValue);
        } else {
            PairValue.put(MODEL_NAME, MV);
            PairValue.put(FW_VERSION,"");
        }
        return PairValue;
    }
    public static String matchFirmware() {
        return "TP";
    }
    public static String matchFirmwareMobile() {
        return "TP PHD";
    }
    public enum Limit {
        USE_LIMITS,
        USE_FIXED
    }
    /**
     * Left-pads IDHex by repeating rev until the total length reaches len. Example: IDHex "1A",
     * rev "0", len 4 gives "001A". A rev longer than one character can overshoot: "A" with rev
     * "00" and len 4 gives "0000A". An empty rev stops the loop at once, and an IDHex already at
     * len or longer is returned unchanged.
     */
    public String IDHexString(String IDHex, String rev, int len) {
        String tmpStr = "";
        while (!rev.isEmpty() && new StringBuilder(String.valueOf(tmpStr)).append(IDHex).toString().length() < len) {
            tmpStr = new StringBuilder(String.valueOf(tmpStr)).append(rev).toString();
        }
        return new StringBuilder(String.valueOf(tmpStr)).append(IDHex).toString();
    }

    /**
     * Appends the elements in order, null elements included; a null array throws
     * NullPointerException.
     */
    public static void AddRange(ArrayList<Byte> list, Byte[] array) {
        for (int i = 0; i < array.length;i++){
            list.add(array[i]);
        }
    }

    /**
     * Returns the two-byte ESC '@' sequence, the same one PrintText sends first and
     * PrintTextChinese sends when CJK_Init is true.
     */
    public static ArrayList<Byte> InitLine() {
        ArrayList<Byte> list = new ArrayList<Byte>();
        Byte[] cmd = new Byte[] {(byte)0x1B, (byte) '@'};
        TPFunctions.AddRange(list,cmd);
        return list;
    }

    /**
     * Builds GS 'V' plus a mode byte: '0' or '1' for the plain cuts and 'A' or 'B' for the feed
     * variants, which also take the feeds byte. Example: PARTIAL_CUT_FEED with feeds 5 gives 1D 56
     * 42 05, and FULL_CUT gives just 1D 56 30. A null PC_Type throws NullPointerException at the
     * switch.
     */
    public static ArrayList<Byte> performCut(CutType PC_Type, byte feeds){
        ArrayList<Byte> list = new ArrayList<Byte>();
        Byte[] cmd = new Byte[] { (byte)0x1D, (byte)'V', 0 };
        Byte[] num = new Byte[] { 0 };
        switch (PC_Type)
        {
            case FULL_CUT:
                cmd[2] = (byte)'0';
                break;
            case PARTIAL_CUT:
                cmd[2] = (byte)'1';
                break;
            case FULL_CUT_FEED:
                cmd[2] = (byte)'A';
                num[0] = feeds;
                break;
            case PARTIAL_CUT_FEED:
                cmd[2] = (byte)'B';
                num[0] = feeds;
                break;
        }
        AddRange(list, cmd);
        // Checks the mode byte already chosen, not PC_Type, so only the 'A' and 'B' forms get a
        // fourth byte.
        if (cmd[2] == (byte)'A' || cmd[2] == (byte)'B')
            AddRange(list, num);
        return list;
    }

    /**
     * Sends four commands in a fixed order: GS 'H' for text position, GS 'h' with barcodeheight,
     * GS 'w' with the module width, then GS 'k' type 4 with the data. Example:
     * Adds_Characters_Bottom with _3_8 gives GS 'H' '2' and GS 'w' 3.
     */
    public static ArrayList<Byte> PrintCode39(byte[] source,BarCodeOption baroption,byte barcodeheight,NarrowWide narrowratios) {
        Byte[] cmd = null;
        ArrayList<Byte> list = new ArrayList<Byte>();
        int narrowwidevalue = 2;
        cmd = new Byte[] {(byte)0x1D, (byte) 'H' ,0};
        switch(baroption){
            case No_Added_Characters:
                cmd[2] = (byte) '0';
                break;
            case Adds_Characters_Top:
                cmd[2] = (byte) '1';
                break;
            case  Adds_Characters_Bottom:
                cmd[2] = (byte) '2';
                break;
            case Adds_Characters_TopBottom:
                cmd[2] = (byte) '3';
                break;
        }
        AddRange(list,cmd);
        cmd = new Byte[] {(byte) 0x1D, (byte) 'h' ,0};
        cmd[2] = barcodeheight;
        AddRange(list,cmd);

        switch(narrowratios){
            case _2_5:
                narrowwidevalue = 2;
                break;
            case _3_8:
                narrowwidevalue = 3;
                break;
            case _4_10:
                narrowwidevalue = 4;
                break;
            case _5_13:
                narrowwidevalue = 5;
                break;
            case _6_15:
                narrowwidevalue = 6;
                break;
        }

        cmd = new Byte[] {(byte)0x1D, (byte) 'w' ,0};
        cmd[2] = (byte)narrowwidevalue;

        AddRange(list,cmd);

        byte itoflength =(byte) source.length;
        // Three header bytes, the data, and one more slot for the closing 0 byte.
        cmd = new Byte[4 + source.length];

        cmd[0] = (byte)0x1D;
        cmd[1] = (byte) 'k';
        cmd[2] = (byte) 4;

        for (int t = 0; t < source.length; t++)
        {
            cmd[3 + t] = source[t];
        }
        // The data is closed with a 0 byte instead of a length prefix, unlike the type 73 form in
        // PrintCode128.
        cmd[source.length + 3] = 0;

        AddRange(list,cmd);
        return list;
    }

    /**
     * Same command chain as PrintCode39, but the GS 'k' type byte is 5. The data is copied as
     * given and closed with a 0 byte.
     */
    public static ArrayList<Byte> PrintCodeITF(byte[] source,BarCodeOption baroption,byte barcodeheight,NarrowWide narrowratios){
        Byte[] cmd = null;
        ArrayList<Byte> list = new ArrayList<Byte>();
        int narrowwidevalue = 2;

        cmd = new Byte[] { (byte)0x1D, (byte) 'H', 0 };
        switch (baroption)
        {
            case No_Added_Characters:
                cmd[2] = (byte)'0';
                break;
            case Adds_Characters_Top:
                cmd[2] = (byte)'1';
                break;
            case Adds_Characters_Bottom:
                cmd[2] = (byte)'2';
                break;
            case Adds_Characters_TopBottom:
                cmd[2] = (byte)'3';
                break;
        }
        AddRange(list,cmd);
        cmd = new Byte[] { (byte)0x1D, (byte)'h', 0 };
        cmd[2] = barcodeheight;
        AddRange(list, cmd);

        switch (narrowratios)
        {
            case _2_5:
                narrowwidevalue = 2;
                break;
            case _3_8:
                narrowwidevalue = 3;
                break;
            case _4_10:
                narrowwidevalue = 4;
                break;
            case _5_13:
                narrowwidevalue = 5;
                break;
            case _6_15:
                narrowwidevalue = 6;
                break;
        }
        cmd = new Byte[] { (byte)0x1D, (byte) 'w', 0 };
        cmd[2] = (byte)narrowwidevalue;
        AddRange(list, cmd);

        byte itoflength = (byte)source.length;
        cmd = new Byte[4 + source.length];

        cmd[0] = (byte)0x1D;
        cmd[1] = (byte) 'k';
        cmd[2] = (byte) 5;

        for (int x = 0; x < source.length; x++)
        {
            cmd[3 + x] = source[x];
        }
        cmd[source.length + 3] = 0;
        AddRange(list, cmd);
        return list;
    }

    /**
     * Same first three commands as the other barcodes, but GS 'w' takes the Min_Mod_Size dot
     * count, and the data command uses type 73 followed by a one-byte length and no terminator.
     */
    public static ArrayList<Byte> PrintCode128(byte[] source,BarCodeOption baroption,byte barcodeheight,Min_Mod_Size MinMod){
        Byte[] cmd = null;
        ArrayList<Byte> list = new ArrayList<Byte>();
        int minmod = 2;

        cmd = new Byte[] { (byte)0x1D, (byte)'H', 0 };
        switch (baroption)
        {
            case No_Added_Characters:
                cmd[2] = (byte)'0';
                break;
            case Adds_Characters_Top:
                cmd[2] = (byte)'1';
                break;
            case Adds_Characters_Bottom:
                cmd[2] = (byte)'2';
                break;
            case Adds_Characters_TopBottom:
                cmd[2] = (byte)'3';
                break;
        }
        AddRange(list, cmd);
        cmd = new Byte[] { (byte)0x1D, (byte)'h', 0 };
        cmd[2] = barcodeheight;
        AddRange(list, cmd);

        switch (MinMod)
        {
            case _2_dots:
                minmod = 2;
                break;
            case _3_dots:
                minmod = 3;
                break;
            case _4_dots:
                minmod = 4;
                break;
            case _5_dots:
                minmod = 5;
                break;
            case _6_dots:
                minmod = 6;
                break;
        }
        cmd = new Byte[] { (byte)0x1D, (byte)'w', 0 };
        cmd[2] = (byte)minmod;
        AddRange(list, cmd);

        byte itoflength = (byte)source.length;
        // Header of GS 'k' 73 plus the length byte, then the data. Only the low 8 bits of
        // source.length are sent, so 300 bytes would be announced as 44.
        cmd = new Byte[3 + source.length + 1];
        cmd[0] = (byte)0x1D;
        cmd[1] = (byte)'k';
        cmd[2] = (byte)73;
        cmd[3] = itoflength;

        for (int y = 0; y < source.length; y++)
        {
            cmd[4 + y] = source[y];
        }
        AddRange(list, cmd);
        return list;
    }

    /**
     * Starts with ESC '@' and then sends one command per style setting before appending dataText
     * unchanged. Each boolean only picks between two fixed parameter bytes, and the command order
     * is fixed. strfont and strLang are not read.
     */
    public static ArrayList<Byte> PrintText(String strfont,String strLang,boolean Bold_MinFont,
                                                  boolean Font_B,boolean High_Invers,boolean Height_2x,
                                                  boolean Width_2x,boolean WhiteMod,int Verrtical_Scale,int Herrtical_Scale,byte
                                                      Space_LIR,Alignment align,byte[] dataText){
        Byte[] cmd = null;
        ArrayList<Byte> list = new ArrayList<Byte>();

        cmd = new Byte[] { (byte)0x1B, (byte)'@' };
        AddRange(list, cmd);

        cmd = new Byte[] { (byte)0x1B, (byte)'/', 0 };
        if (Bold_MinFont)
            cmd[2] = (byte)'1';
        else
            cmd[2] = (byte)'0';
        AddRange(list, cmd);
        cmd = new Byte[] { (byte)0x1B, (byte)'-', 0 };
        if (Font_B)
            cmd[2] = (byte)'1';
        else
            cmd[2] = (byte)'0';
        AddRange(list, cmd);


        cmd = new Byte[] { (byte)0x1D, (byte)'B', 0 };
        if (High_Invers)
            cmd[2] = (byte)'5';
        else
            cmd[2] = (byte)'4';
        AddRange(list, cmd);

        cmd = new Byte[] { (byte)0x1B, (byte)'E', 0 };
        if (Height_2x)
            cmd[2] = (byte)'E';
        else
            cmd[2] = (byte)'F';
        AddRange(list, cmd);

        cmd = new Byte[] { (byte)0x1B, (byte)'_', 0 };
        if (Width_2x)
            cmd[2] = (byte)'1';
        else
            cmd[2] = (byte)'0';
        AddRange(list, cmd);
        cmd = new Byte[] { (byte)0x1B, (byte)'{', 0 };
        if (WhiteMod)
            cmd[2] = (byte)'5';
        else
            cmd[2] = (byte)'4';
        AddRange(list, cmd);

        cmd = new Byte[] { (byte)0x1D, (byte)'!', 0 };
        // Vertical scale goes in the low nibble and horizontal in the high nibble: vertical 1 and
        // horizontal 2 give 1 + 32 = 0x21. A vertical value above 15 carries into the horizontal
        // nibble.
        cmd[2] = (byte)(Verrtical_Scale + (Herrtical_Scale * 16));
        AddRange(list, cmd);

        // Space_LIR is multiplied by 12 and sent little-endian in GS 'L': 30 gives 360, so the
        // bytes are 104 and 1.
        int Spacing_Scale = Space_LIR * 12;

        cmd = new Byte[] { (byte)0x1D, (byte)'L', 0, 0 };
        cmd[2] = (byte)(Spacing_Scale % 256);
        cmd[3] = (byte)(Spacing_Scale / 256);
        AddRange(list, cmd);

        cmd = new Byte[] { (byte)0x1B, (byte)'a', 0 };
        switch (align)
        {
            case Left:
                cmd[2] = (byte)'0';
                break;
            case Center:
                cmd[2] = (byte)'1';
                break;
            case Right:
                cmd[2] = (byte)'2';
                break;
        }
        AddRange(list, cmd);
        // The text bytes follow the settings directly, with no line feed or terminator added.
        for (int z = 0; z < dataText.length; z++)
        {
            list.add(dataText[z]);
        }
        return list;
    }

    /**
     * Only encodes text; no command bytes are added. Encoding 1 selects GBK, and any other value
     * uses the platform default charset. If GBK is unavailable, the default charset is used
     * instead.
     */
    public static ArrayList<Byte> PrintSimpleText(int encoding,String outty) {
        byte byte_array[] = null;
        ArrayList<Byte> list = new ArrayList<Byte>();
        try {
            if (encoding == 1) {
                byte_array = outty.getBytes("GBK");
            }else{
                byte_array = outty.getBytes();
            }
        } catch (UnsupportedEncodingException e) {
            byte_array = outty.getBytes();
        }
        if (byte_array.length > 0) {
            for (int j = 0; j < byte_array.length; j++) {
                list.add(byte_array[j]);
            }
        }
        return list;
    }

    /**
     * Like PrintText but for Chinese text: ESC '@' is sent only when CJK_Init is true, FS '&' (28,
     * 38) is sent on every call, and Bold_MinFont drives ESC '-' instead of ESC '/'. The decimal
     * values 48/49, 52/53 and 69/70 are the same '0'/'1', '4'/'5' and 'E'/'F' bytes PrintText
     * uses. The text is encoded as GBK when encoding is 1, otherwise as GB2312.
     */
    public static ArrayList<Byte> PrintTextChinese(int encoding,
                                                         boolean CJK_Init,boolean Bold_MinFont,boolean High_Invers,
                                                         boolean Height_2x,boolean Width_2x,boolean WhiteMod,
                                                         int Verrtical_Scale,int Herrtical_Scale,int Space_LIR,byte align,String outty) {
        Byte[] cmd = null;
        ArrayList<Byte> list = new ArrayList<Byte>();

        if (CJK_Init) {
            cmd = new Byte[]{(byte) 0x1B, (byte) '@'};
            AddRange(list, cmd);
        }

        cmd = new Byte[]{(byte) 28, (byte) 38};
        AddRange(list, cmd);

        cmd = new Byte[]{(byte) 0x1B, (byte) '-', 0};
        if (Bold_MinFont) {
            cmd[2] = (byte) (49);
        }else{
            cmd[2] = (byte) (48);
        }
        AddRange(list, cmd);

        cmd = new Byte[]{(byte) 0x1D, (byte) 'B', 0};
        if (High_Invers) {
            cmd[2] = (byte) (53);
        }else{
            cmd[2] = (byte) (52);
        }
        AddRange(list, cmd);

        cmd = new Byte[]{(byte) 0x1B, (byte) 'E', 0};
        if (Height_2x) {
            cmd[2] = (byte) (69);
        }else{
            cmd[2] = (byte) (70);
        }
        AddRange(list, cmd);

        cmd = new Byte[]{(byte) 0x1B, (byte) '_', 0};
        if (Width_2x) {
            cmd[2] = (byte) (49);
        }else{
            cmd[2] = (byte) (48);
        }
        AddRange(list, cmd);

        cmd = new Byte[]{(byte) 0x1B, (byte) '{', 0};
        if (WhiteMod) {
            cmd[2] = (byte) (53);
        }else{
            cmd[2] = (byte) (52);
        }
        AddRange(list, cmd);

        cmd = new Byte[]{(byte) 0x1D, (byte) '!', 0};
        cmd[2] = (byte) (Verrtical_Scale + (Herrtical_Scale * 16));
        AddRange(list, cmd);

        // Same little-endian spacing value as PrintText: Space_LIR 30 gives 360, sent as 104 and
        // 1.
        int Spacing_Scale = Space_LIR * 12;

        cmd = new Byte[]{(byte) 0x1D, (byte) 'L', 0, 0};
        cmd[2] = (byte) (Spacing_Scale % 256);
        cmd[3] = (byte) (Spacing_Scale / 256);

        AddRange(list, cmd);

        cmd = new Byte[]{(byte) 0x1B, (byte) 'a', 0};
        // align 0, 1 and 2 become '0', '1' and '2'; any other value leaves the parameter at 0 and
        // still sends the command.
        switch (align) {
            case 0:
                cmd[2] = (byte) (48);
                break;
            case 1:
                cmd[2] = (byte) (49);
                break;
            case 2:
                cmd[2] = (byte) (50);
                break;
        }
        AddRange(list, cmd);

        // If the named charset is unavailable, the platform default encoding is used, so the bytes
        // may differ from GB2312 or GBK.
        byte byte_array[] = null;
        try {
            if (encoding == 1) {
                byte_array = outty.getBytes("GBK");
            }else{
                byte_array = outty.getBytes("GB2312");
            }
        } catch (UnsupportedEncodingException e) {
            byte_array = outty.getBytes();
        }
        if (byte_array.length > 0) {
            for (int j = 0; j < byte_array.length; j++) {
                list.add(byte_array[j]);
            }
        }
        return list;
    }

    /**
     * Sends five 0x1F 7 'H' commands in order, with sub-functions 1 to 5: size, error level, x,
     * data, then a final command with no parameter. The data form depends on datamode: 1 sends a
     * two-byte little-endian length before the data, and any other value sends the data closed by
     * a 0 byte.
     */
    public static ArrayList<Byte> PrintQrCode(byte Barcodesize, byte Errorlevel, byte x, byte datamode, byte[] dataEncode){
        Byte[] cmd = null;
        ArrayList<Byte> list = new ArrayList<Byte>();

        cmd = new Byte[] {(byte)0x1F,(byte)7,(byte)'H',(byte)1,Barcodesize};
        AddRange(list,cmd);

        cmd = new Byte[]{(byte)0x1F,(byte)7,(byte)'H',(byte)2,Errorlevel};
        AddRange(list,cmd);

        cmd = new Byte[]{(byte)0x1F,(byte)7,(byte)'H',(byte)3,x};
        AddRange(list,cmd);

        if (datamode == 1) {
            cmd = new Byte[]{(byte)0x1F,(byte)7,(byte)'H',(byte)4,1};
            AddRange(list,cmd);
            int qrlen = dataEncode.length;
            // Low byte first: 300 bytes of data are announced as 44 and 1.
            list.add((byte)(qrlen % 256));
            list.add((byte)(qrlen / 256));

            for(int i=0;i<dataEncode.length;i++){
                list.add(dataEncode[i]);
            }
        }else {
            cmd = new Byte[]{(byte)0x1F,(byte)7,(byte)'H',(byte)4,(byte)2};
            AddRange(list,cmd);
            for(int i=0;i<dataEncode.length;i++){
                list.add(dataEncode[i]);
            }
            list.add((byte)0);
        }

        cmd = new Byte[]{(byte)0x1F,(byte)7,(byte)'H',(byte)5};
        AddRange(list,cmd);

        return list;
    }

    /**
     * Each GS '(' 'k' command carries its parameter length in bytes 3 and 4 (3, 0 means three
     * bytes follow), then '0' and a function letter. Settings go out as 'A' through 'F', then the
     * data under 'P', then 'Q'.
     */
    public static ArrayList<Byte> PrintPDF417Code(byte field_Type,byte Row_cols,byte Rowline_cols,byte
                                                        Errorlevel,
                                                        byte piexl_Width,byte piexl_Height,byte[] dataEncode){
        Byte[] cmd = new Byte[] {(byte)0x1D, (byte)'(', (byte)'k', 0x03, 0, '0', 'A', 0 };
        cmd[7] = Row_cols;
        ArrayList<Byte> list = new ArrayList<Byte>();
        AddRange(list,cmd);

        cmd = new Byte[] {(byte)0x1D, (byte)'(', (byte)'k', 0x03, 0, '0', 'B', 0};
        cmd[7] = Rowline_cols;
        AddRange(list,cmd);

        cmd = new Byte[] {(byte)0x1D, (byte)'(', (byte)'k', 0x03, 0, '0', 'C', 0};
        // Widths outside 2 to 8 are replaced by 3, so piexl_Width 10 sends 3 while 5 is sent
        // unchanged; piexl_Height gets the same treatment below.
        if ((piexl_Width > 8) || (piexl_Width < 2))
            cmd[7] = 3;
        else
            cmd[7] = piexl_Width;

        AddRange(list,cmd);


        cmd = new Byte[] {(byte)0x1D, (byte)'(', (byte)'k', 0x03, 0, '0', 'D', 0};
        if ((piexl_Height > 8) || (piexl_Height < 2))
            cmd[7] = 3;
        else
            cmd[7] = piexl_Height;
        AddRange(list,cmd);

        cmd = new Byte[] {(byte)0x1D, (byte)'(', (byte)'k', 0x04, 0, '0', 'E', '0', 0};
        // The low nibble of Errorlevel is turned into an ASCII code: 5 gives 0x35 ('5'), while 12
        // gives 0x3C.
        cmd[8] = (byte)((Errorlevel & 0x0F) + 0x30);
        AddRange(list,cmd);

        cmd = new Byte[] {(byte)0x1D, (byte)'(', (byte)'k', 0x03, 0, '0', 'F', 0};
        cmd[7] = field_Type;
        AddRange(list,cmd);

        cmd = new Byte[] {(byte)0x1D, (byte)'(', (byte)'k', 0x03, 0, '0', 'R', '0'};

        // The length field counts the '0', 'P', '0' bytes as well as the data, so 100 data bytes
        // give 103, sent as 103 and 0.
        int len = dataEncode.length + 0x03;
        // Eight header bytes come before the data, which starts at index 8.
        cmd = new Byte[dataEncode.length + 8];
        cmd[0] = (byte)0x1D;
        cmd[1] = (byte)'(';
        cmd[2] = (byte)'k';
        cmd[3] = (byte)(len % 256);
        cmd[4] = (byte)(len / 256);
        cmd[5] = (byte)'0';
        cmd[6] = (byte)'P';
        cmd[7] = (byte)'0';

        for (int j = 0; j < dataEncode.length; j++)
        {
            cmd[j + 8] = dataEncode[j];
        }
        AddRange(list,cmd);

        // The closing 'Q' command is the last one in the returned list.
        cmd = new Byte[] {(byte)0x1D, (byte)'(', (byte)'k', 0x03, 0, '0', 'Q', '0'};
        AddRange(list,cmd);
        return list;
    }

    /**
     * Four-byte 0x1F 6 'K' command whose last byte is the logoemory value as given.
     */
    public static ArrayList<Byte> PrintLogos(byte logoemory){
        ArrayList<Byte> list = new ArrayList<Byte>();

        Byte[] cmd = null;
        cmd = new Byte[] {(byte)0x1F,(byte)6,(byte)'K',(byte) 0x00};

        cmd[3] = logoemory;

        AddRange(list,cmd);
        return list;
    }

    /**
     * Sends four GS '(' 'E' commands in a fixed order. In each one, bytes 3 and 4 give the count
     * of bytes that follow (3, 10, 4 and 2), and the next byte is the function: 1, 3, 2, then 4.
     * Changing a parameter list means updating its count byte to match.
     */
    public static ArrayList<Byte> SetingInitlizePOS(){
        Byte[] pos = null;

        ArrayList<Byte> list = new ArrayList<Byte>();

        pos = new Byte[] {(byte)0x1D,(byte)0x28, (byte)'E' , 0x03, 0, 0x01, 0x49, 0x4E };
        Byte[] memset = new Byte[]{(byte)0x1D, (byte)0x28, (byte)0x45, 0x0A, 0x00, 0x03, 0x01, 0x32, 0x32, 0x32, 0x32, 0x32, 0x31, 0x32, 0x32 };
        Byte[] outform = new Byte[]{(byte)0x1D, (byte)0x28, (byte)'E' , 0x04, 0, 0x02, (byte)'O' , (byte)'U', (byte)'T' };
        Byte[] source = new Byte[]{(byte)0x1D, (byte)0x28, (byte)'E' , 0x02, 0, 0x04, 0x01};

        AddRange (list,pos);
        AddRange (list, memset);
        AddRange (list, outform);
        AddRange (list, source);
        return list;
    }

    /**
     * ESC 'p' with m and t cut to their low byte, so m = 256 is sent as 0.
     */
    public static ArrayList<Byte> Cashdraw(int m, int t){
        Byte[] cmd = null;
        ArrayList<Byte> list = new ArrayList<Byte>();

        cmd = new Byte[]{(byte)0x1B, (byte)'p', 0 , 0};

        cmd[2] = (byte)(m & 0xFF);
        cmd[3] = (byte)(t & 0xFF);

        AddRange(list, cmd);
        return list;
    }

    /**
     * The value 30 is sent as the short ESC '2' form with no parameter. Any other value goes out
     * as ESC '3' with its low byte, so 286 is sent as 30 in the long form.
     */
    public static ArrayList<Byte> LinePitch(int a){
        Byte[] cmd = null;
        ArrayList<Byte> list = new ArrayList<Byte>();

        if (a==30){
            cmd = new Byte[]{(byte)0x1B,(byte)'2'};
            AddRange(list,cmd);
            return list;
        }

        cmd = new Byte[]{(byte)0x1B,(byte)'3',0};
        cmd[2] = (byte)(a & 0xFF);
        AddRange(list, cmd);
        return list;
    }

    /**
     * motion true sends ESC 'J' with the low 8 bits of a. motion false sends ESC 'K' with only the
     * low 6 bits, so 70 becomes 6.
     */
    public static ArrayList<Byte> FeedPitch(int a, boolean motion){
        Byte[] cmd = null;

        ArrayList<Byte> list = new ArrayList<Byte>();

        if (motion) {
            cmd = new Byte[]{(byte)0x1B,(byte)'J',0};
            cmd[2] = (byte)(a & 0xFF);
            AddRange(list, cmd);
        } else {
            cmd = new Byte[]{(byte)0x1B,(byte)'K', 0};
            cmd[2] = (byte)(a & 0x3F);
            AddRange(list, cmd);
        }
        return list;

    }

    /**
     * ESC 'd' with the low byte of a; 300 is sent as 44.
     */
    public static ArrayList<Byte> FeedLines(int a){
        Byte[] cmd = null;

        ArrayList<Byte> list = new ArrayList<Byte>();

        cmd = new Byte[]{(byte)0x1B,(byte)'d',0};
        cmd[2] = (byte)(a&0xFF);

        AddRange(list, cmd);
        return list;
    }

    /**
     * FS 'S' with both values masked to 6 bits (0 to 63), so 65 is sent as 1.
     */
    public static ArrayList<Byte> CharPitch(int a, int b){
        Byte[] cmd = null;

        ArrayList<Byte> list = new ArrayList<Byte>();

        cmd = new Byte[]{(byte)0x1C, (byte)'S', 0, 0};
        cmd[2] = (byte)(a & 0x3F);
        cmd[3] = (byte)(b & 0x3F);
        AddRange(list, cmd);
        return list;
    }

    /**
     * GS '(' 'F' with four parameter bytes. Byte 5 is 1, or 2 when relative is nonzero; byte 6 is
     * 0, or 1 when poskeep is false; bytes 7 and 8 hold bmposition little-endian, so 500 gives 244
     * and 1.
     */
    public static ArrayList<Byte> DefineBMPosition(boolean poskeep, int relative, int bmposition){
        Byte[] cmd = null;

        ArrayList<Byte> list = new ArrayList<Byte>();

        cmd = new Byte[]{(byte)0x1D, (byte)'(', (byte)'F', 0x04, 0, 0x01, 0x00,0,0};
        if (poskeep == false)
            cmd[6] = (byte)0x01;

        if (relative != 0)
            cmd[5] = (byte)0x02;

        cmd[7] = (byte)(bmposition  % 256);
        cmd[8] = (byte)(bmposition  / 256);

        AddRange(list, cmd);
        return list;
    }

    /**
     * Two-byte GS 0x0C command with no parameter.
     */
    public static ArrayList<Byte> PerformBM(){
        Byte[] cmd = new Byte[] {(byte)0x1D, 0x0C};
        ArrayList<Byte> list = new ArrayList<Byte>();

        AddRange(list, cmd);
        return list;
    }

    /**
     * Cuts the bitmap into bands 8 rows high. Each band gets an ESC '*' header, then one byte per
     * column with the top row in the most significant bit, then an ESC 'J' 0x10 command. A pixel
     * is dark when its red, green and blue average is below 0x7F. args must hold width * height
     * ARGB values in row-major order.
     */
    public static ArrayList<Byte> ImageForPrint8dot(int mode, int width, int height, int[] args){
        /*
         * width is Image width
         * height is Image height
         * mode 1 prints at most 576 dots per line, any other mode at most 288.
         */

        ArrayList<Byte> source = new ArrayList<Byte>();

        // Rounds up, so height 20 gives 3 bands; rows 20 to 23 of the last band are read as -1
        // (opaque white) and print as blank.
        int sendLine = height / 8;
        if ((height % 8) != 0)
            sendLine += 1;

        byte[] _data = null;
        ArrayList<Byte> data = new ArrayList<Byte>();
        int local_width = 0;

        // Mode 1 uses header byte 0x01 with at most 576 columns, any other mode 0x00 with at most
        // 288. The chosen width goes little-endian into the header: 576 gives 64 and 2.
        if (mode == 1) {
            local_width = (width <= 576) ? width : 576;
            _data = new byte[] { 0x1B, 0x2A, 0x01, (byte)(local_width % 256), (byte)(local_width / 256) };
        }
        else {
            local_width = (width <= 288) ? width : 288;
            _data = new byte[] { 0x1B, 0x2A, 0x00, (byte)(local_width % 256), (byte)(local_width / 256) };
        }

        int RowIndex = 0;
        byte TmpByte = 0x00;
        int BitIndex = 0;

        for (int ctr1 = 0; ctr1 < sendLine; ctr1++) {
            for (int ctr2 = 0; ctr2 < _data.length; ctr2++) {
                data.add((byte)_data[ctr2]);
            }
            for (int ctr2 = 0; ctr2 < local_width; ctr2++) {
                for (int ctr3 = 0; ctr3 < 8; ctr3++) {
                    // Rows are indexed with the full width as stride, so when width is capped the
                    // columns past local_width are skipped, not squeezed in.
                    RowIndex = (ctr3 + (ctr1 * 8)) * width;
                    int pix = ctr3 + (ctr1 * 8) < height ? args[ctr2 + RowIndex] : -1;
                    int average = (Color.red(pix) + Color.green(pix) + Color.blue(pix)) / 3;
                    // Bit 7 - BitIndex puts the band's top row in the most significant bit; after
                    // eight rows the byte is full and is flushed below.
                    average = average < 0x7F ? (byte)(0x01 << (0x07 - BitIndex) | TmpByte) : TmpByte;
                    TmpByte = (byte) average;
                    BitIndex++;
                    if (BitIndex == 0x08)  {
                        data.add(TmpByte);
                        BitIndex = 0;
                        TmpByte = 0;
                    }
                }
                TmpByte = 0;
                BitIndex = 0;
            }
            byte g_Cmd[] = {0x1B, 0x4A, (byte) (0x10) };
            for (int ctr5 = 0; ctr5 < g_Cmd.length; ctr5++) {
                data.add((byte) g_Cmd[ctr5]);
            }
        }
        source.addAll(data);
        return source;
    }

    /**
     * Builds one GS 'v' '0' raster command for the whole image: a header with the bytes per row
     * and the height, both little-endian, then the rows top to bottom. Each byte packs 8
     * horizontal pixels, with the leftmost one in the most significant bit. mode is not read.
     */
    public static ArrayList<Byte> ImageRasterDataForPrint(int mode, int width, int height, int[] data){
        ArrayList<Byte> list = new ArrayList<Byte>();

        // Bytes per row, rounded up: width 10 gives 2, and the second byte covers x 8 to 15.
        int ctrw = width / 8 + (width % 8 == 0 ? 0 : 1);

        ArrayList<Byte> ImageLine = new ArrayList<Byte>();
        byte linedata[] = {0x1D,0x76,0x30,0x30,(byte)(ctrw % 256),(byte)(ctrw / 256),(byte)(height % 256),(byte)(height / 256)};

        for (int i=0;i<linedata.length;i++) {
            ImageLine.add(linedata[i]);
        }
        for (int ctr1 = 0;ctr1 < height;ctr1++) {
            for (int ctr2 = 0; ctr2 < ctrw; ctr2++) {
                byte b = 0;
                for (int ctr3 = 0; ctr3 < 8; ctr3++) {
                    // The shift comes before the new bit is set, so after eight steps the first
                    // pixel has moved to bit 7.
                    b  = (byte)(b << 1);
                    // Positions past the right edge read as -1 (white) and become 0 bits: with
                    // width 10, the low 6 bits of each row's second byte stay 0.
                    int pix = ctr3 + (ctr2 * 8) < width ? data[ctr3 + (ctr2 * 8) + (ctr1  * width)] : -1;
                    int average = (Color.red(pix) + Color.green(pix) + Color.blue(pix)) / 3;
                    average = average < 0x7F ? (byte)(0x01 | (b &0xFF)) : b;
                    b = (byte)(average & 0xFF);
                }
                ImageLine.add((byte)b);
            }
        }
        list.addAll(ImageLine);
        return list;
    }

    /**
     * Uses the same GS 'v' '0' header shape as ImageRasterDataForPrint, but the height field holds
     * ctrh, the number of 8-row groups. The data is column by column: for each x, ctrh bytes pack
     * 8 vertical pixels with the top one in the most significant bit. Zero columns are then
     * appended up to a multiple of 8. Example: width 10, height 20 gives ctrw 2 and ctrh 3, so 30
     * image bytes plus 18 zero bytes, 48 in all.
     */
    public static ArrayList<Byte> ImageDataForDownload(int mode, int width, int height, int[] data){
        ArrayList<Byte> list = new ArrayList<Byte>();

        int ctrw = width / 8 + (width % 8 == 0 ? 0 : 1);
        // Same round-up as (height + 7) / 8: height 20 gives 3 groups, and rows 20 to 23 read as
        // white.
        int ctrh = (height + (8 - 1)) / 8;

        ArrayList<Byte> ImageLine = new ArrayList<Byte>();
        byte linedata[] = {0x1D,0x76,0x30,0x30,(byte)(ctrw % 256),(byte)(ctrw / 256),(byte)(ctrh % 256),(byte)(ctrh / 256)};

        for (int i=0;i<linedata.length;i++) {
            ImageLine.add(linedata[i]);
        }
        for (int ctr1 = 0;ctr1 < width;ctr1++) {
            for (int ctr2 = 0; ctr2 < ctrh; ctr2++) {
                byte b = 0;
                for (int ctr3 = 0; ctr3 < 8; ctr3++) {
                    b  = (byte)(b << 1);
                    // data is still row-major, so the pixel at column ctr1 and row ctr3 + ctr2 * 8
                    // sits at index ctr1 + row * width.
                    int pix = ctr3 + (ctr2 * 8) < height ? data[ctr1 + (ctr3 + (ctr2 * 8)) * width] : -1;
                    int average = (Color.red(pix) + Color.green(pix) + Color.blue(pix)) / 3;
                    average = average < 0x7F ? (byte)(0x01 | (b &0xFF)) : b;
                    b = (byte)(average & 0xFF);
                }
                ImageLine.add((byte)b);
            }
        }

        //Pad Right Side
        for (int ctr1 = width;ctr1 < (8 * ctrw);ctr1++) {
            // Adds ctrh zero bytes for each column from width up to 8 * ctrw, so the column count
            // matches the 8 * ctrw implied by the header.
            for (int ctr2 = 0; ctr2 < ctrh; ctr2++) {
                byte b = 0;
                for (int ctr3 = 0; ctr3 < 8; ctr3++) {
                    b = (byte) (b << 1);
                    int average = 0x00;
                    b = (byte)(b | (average & 0xFF));
                }
                ImageLine.add((byte)b);
            }
        }

        list.addAll(ImageLine);
        return list;
    }

    /**
     * Sends ESC '3' 0x18 once, then cuts the bitmap into bands 24 rows high. Each band gets an ESC
     * '*' header, then three bytes per column from top to bottom with the most significant bit
     * first, then ESC 'J' 0x18. Example: height 50 gives 3 bands, and rows 50 to 71 read as white.
     * data must hold width * height ARGB values in row-major order.
     */
    public static ArrayList<Byte> ImageForPrint24(int mode, int width, int height, int[] data){
        ArrayList<Byte> list = new ArrayList<Byte>();

        int sendLine = height / 24;
        if(height % 24 != 0)
            sendLine += 1;
        int local_width = 0;

        ArrayList<Byte> linea = new ArrayList<Byte>();
        // The width is capped at printableArea (640 by default), and the header carries it
        // little-endian: 640 gives 128 and 2.
        local_width= width <= printableArea ? width: printableArea ;
        byte dataseal[] = {0X1B,0X33,0X18};

        for (int i=0;i<dataseal.length;i++) {
            linea.add(dataseal[i]);
        }
        byte lineig[];
        // Mode 1 selects header byte 0x21, any other mode 0x20.
        if(mode == 1)
        {
            lineig = new byte[] {0x1B,0x2A,0x21,(byte)(local_width % 256),(byte)(local_width / 256)};
        }
        else{
            lineig = new byte[] {0x1B,0x2A,0x20,(byte)(local_width % 256),(byte)(local_width / 256)};
        }
        byte TmpByte = 0x00;
        int BitIndex = 0;
        for(int ctr1 = 0; ctr1 < sendLine; ctr1++)
        {
            // each 24-dot band starts with its own bit image command
            for (int i=0;i<lineig.length;i++) {
                linea.add(lineig[i]);
            }
            for(int ctr2 = 0; ctr2 < local_width; ctr2++){
                for(int ctr3 = 0; ctr3 < 24; ctr3++) {
                    int pix = ctr3 + (ctr1 * 24) < height ? data[ctr2 + (ctr3 + (ctr1 * 24)) * width] : -1;
                    int average = (Color.red(pix) + Color.green(pix) + Color.blue(pix)) / 3;

                    if (average < 0X7F) {
                        // BitIndex % 8 picks the bit inside the current byte, so rows 0, 8 and 16
                        // of a band each land in bit 7 of their own byte.
                        TmpByte |= (byte)(0x01 << (7 - (BitIndex % 8)));
                    }

                    BitIndex++;

                    // Every 8 rows a byte is complete, so each column of a band yields exactly 3
                    // bytes.
                    if (BitIndex % 8 == 0){
                        linea.add(TmpByte);
                        TmpByte = 0;
                        BitIndex = 0;
                    }
                }

                TmpByte = 0;
                BitIndex = 0;
            }
            // Ends the band with ESC 'J' 0x18, matching the 24-row band height.
            byte Print24Data[] = {0x1B,0x4A,0X18};

            for (int i=0;i<Print24Data.length;i++) {
                linea.add(Print24Data[i]);
            }
        }
        list.addAll(linea);
        return list;

    }
}
