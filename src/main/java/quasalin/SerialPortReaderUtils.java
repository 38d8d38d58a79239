/*
 * Turns raw chunks read from a serial port into weight strings, keeping all framing state in
 * static fields so every call to readData continues the same stream. readData locks onto the first
 * byte matching one of the known header values, then routes every later chunk to that header's
 * parser. Each parser appends bytes to a fixed-length buffer until the frame is complete, checks
 * the byte that completes it, decodes the weight text and passes it through normalize. A wrong end
 * byte either moves the parser on to its next frame length or calls resetState, which empties the
 * buffers and unlocks the header so the next chunk is scanned again.
 */
package quasalin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SerialPortReaderUtils {
    /**
     * Chooses the frame length for header 2: 0 means 12 bytes, 1 means 14 bytes, 2 means 22 bytes,
     * and any other value goes to parseFrame12. It is bumped when a frame ends on the wrong byte
     * or valid rejects a value, and only resetState or resetConfiguration set it back to 0.
     */
    private static int protocolMode = 0;

    /**
     * Chooses the frame length for header 61: 1 means 10-byte frames, any other value 9-byte
     * frames. A bad 9-byte frame bumps it, so the following chunks are read as 10-byte frames.
     */
    private static int altProtocolMode = 0;

    /**
     * Gates both the printing of each decoded weight and the unparseable-data message in readData;
     * changed through setPrintDataFlag.
     */
    private static boolean printDataFlag = true;

    /**
     * Counts consecutive readData calls that reached no parser; any call routed to a parser sets
     * it back to 0.
     */
    private static int parseErrorCount = 0;

    /**
     * Header value readData has locked onto, held as a sign-extended byte so a 0xFF byte is stored
     * as -1; 99956 lies outside the byte range and marks that no header is locked yet.
     */
    private static int frameHeader = 99956;

    /**
     * Characters accepted by isDigit; parseFrame6 keeps only these when assembling its result.
     */
    private static char[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };

    /**
     * Holds boxed Byte values of a 14-byte header 2 frame in mode 1; like every buffer here it
     * survives across calls, so a frame may arrive split over several chunks.
     */
    private static List fourteenByteBuffer = new ArrayList(14);

    /**
     * Collects 9-byte frames for header 61 while altProtocolMode is not 1.
     */
    private static List nineByteBuffer = new ArrayList(9);

    /**
     * Collects 10-byte frames for header 61 once altProtocolMode is 1.
     */
    private static List tenByteBuffer = new ArrayList(10);

    /**
     * Collects 6-byte frames for header -1.
     */
    private static List sixByteBuffer = new ArrayList(6);

    /**
     * Collects 14-byte frames for header 119, kept apart from fourteenByteBuffer, which belongs to
     * header 2.
     */
    private static List wFourteenByteBuffer = new ArrayList(14);

    /**
     * Collects 12-byte frames for header 2, shared by mode 0 and parseFrame12.
     */
    private static List twelveByteBuffer = new ArrayList(12);

    /**
     * Collects 22-byte frames for header 2 in mode 2.
     */
    private static List twentyTwoByteBuffer = new ArrayList(22);


    /**
     * Parses a chunk of serial port data into a weight string.
     *
     * @param data raw bytes read from the port
     * @return the parsed weight, or an empty string if no complete frame is available
     */
    public static String readData(byte[] data) {
        // Lock onto the first recognised frame header byte
        if (99956 == frameHeader) {
            // The scan runs only while no header is locked; once frameHeader holds a match it
            // stays until a reset, and later chunks skip this loop entirely.
            int i = 0;
            while (i < data.length) {
                // Each byte is sign-extended to int, so the -1 case matches a 0xFF byte. If no
                // byte matches, frameHeader ends as the sentinel again and the switch below counts
                // an error.
                frameHeader = data[i];
                if (2 == frameHeader ||
                        61 == frameHeader ||
                        -1 == frameHeader ||
                        119 == frameHeader ||
                        2 == frameHeader) {
                    // The header may be found mid-chunk, but each parser starts a frame only when
                    // data[0] is the header byte, so such a chunk yields an empty string and the
                    // frame is taken from a later chunk that begins with the header.
                    break;
                } else {
                    frameHeader = 99956;
                }
                i++;
            }
        }

        // Stays empty unless a parser completes a frame during this call.
        String strData = "";
        switch(frameHeader) {
            case -1:
                parseErrorCount = 0;
                strData = parseFrame6(data);
                break;
            case 61:
                parseErrorCount = 0;
                strData = parseFrame9And10(data);
                break;
            case 2:
                parseErrorCount = 0;
                strData = parseFrame12And13And14And22(data);
                break;
            case 119:
                parseErrorCount = 0;
                strData = parseFrame14(data);
                break;
            default:
                // Reached only when the scan above found no header byte in this chunk.
                parseErrorCount = parseErrorCount + 1;
        }

        // Checked after every call, so once 100 unrecognised calls pile up the message repeats on
        // each further one until a parser runs again.
        if (parseErrorCount >= 100 && printDataFlag) {
            String exceptionMsg = "地磅仪表盘数据无法解析";
            exceptionMsg(exceptionMsg);
        }
        return strData;
    }

    /**
     * Decodes 14-byte frames that start with 119 and end with 10: byte 2 is the sign, where 45
     * gives a minus, bytes 3 to 9 hold the weight as text and bytes 10 to 11 the unit.
     */
    private static String parseFrame14(byte[] data) {
        String result = "";

        // A new frame may begin only with a chunk whose first byte is the header; otherwise
        // nothing is buffered and an empty string is returned.
        if (wFourteenByteBuffer.isEmpty()) {
            if (data[0] == 119) {
                for (int i = 0; i < data.length; i++) {
                    wFourteenByteBuffer.add(data[i]);
                    if (wFourteenByteBuffer.size() == 14) {
                        // The byte that fills the buffer must be the end byte, or all state is
                        // reset and the header is scanned again next call. Bytes after it in the
                        // same chunk are dropped by the break, so a chunk holding two frames
                        // yields only the first.
                        if (data[i] != 10) {
                            resetState();
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            // Continues a frame left partly filled by earlier chunks, appending from the start of
            // this chunk without looking for a header.
            if (wFourteenByteBuffer.size() != 14) {
                for (int i = 0; i < data.length; i++) {
                    wFourteenByteBuffer.add(data[i]);
                    if (wFourteenByteBuffer.size() == 14) {
                        if (data[i] != 10) {
                            resetState();
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            }
        }

        if (wFourteenByteBuffer.size() == 14) {
            byte beforeInt = (byte) wFourteenByteBuffer.get(2);
            String flag = "+";
            if (beforeInt == 45) {
                flag = "-";
            }
            byte[] byteWeight = new byte[14];
            for (int i = 0; i < 14; i++) {
                byteWeight[i] = (byte) wFourteenByteBuffer.get(i);
            }
            // A unit other than KG or LB leaves result empty, and normalize then turns it into
            // "0".
            String unit = (new String(Arrays.copyOfRange(byteWeight, 10, 12))).toUpperCase();
            byte[] weightByte = Arrays.copyOfRange(byteWeight, 3, 10);
            if (unit.toUpperCase().equals("KG")) {
                String afterInt = new String(weightByte);
                result = afterInt;
            } else if (unit.toUpperCase().equals("LB")) {
                // Pounds become kilograms, rounded half up to two places; for example "0012.50" LB
                // gives 12.5 × 0.4535924 = 5.669905, returned as "5.67".
                result = (new BigDecimal(new String(weightByte))).multiply(new BigDecimal(0.4535924)).
                        setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            }
            if (!"+".equals(flag)) {
                // The minus goes in front after conversion, so normalize cannot strip the zeros
                // behind it: a KG weight "0012.50" becomes "-0012.50" and stays so.
                result = flag + result;
            }
            result = normalize(result);
            if (printDataFlag) {
                printData("P52", result);
            }
            if (!valid(result)) {
                resetState();
                return result;
            }
            // Clearing after a full frame lets the next chunk that begins with the header start a
            // new one.
            wFourteenByteBuffer.clear();
        }
        return result;
    }

    /**
     * Decodes 6-byte frames whose first and last bytes are both -1 (0xFF); bytes 2 to 4 carry the
     * weight with the least significant byte first, and each byte is written out as hex digits.
     */
    private static String parseFrame6(byte[] data) {
        String result = "";

        if (sixByteBuffer.isEmpty()) {
            if (data[0] == -1) {
                for (int i = 0; i < data.length; i++) {
                    sixByteBuffer.add(data[i]);
                    if (sixByteBuffer.size() == 6) {
                        if (data[i] != -1) {
                            resetState();
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            if (sixByteBuffer.size() != 6) {
                for (int i = 0; i < data.length; i++) {
                    sixByteBuffer.add(data[i]);
                    if (sixByteBuffer.size() == 6) {
                        if (data[i] != -1) {
                            resetState();
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            }
        }

        if (sixByteBuffer.size() == 6) {
            byte[] byteWeight = new byte[6];
            for (int i = 0; i < 6; i++) {
                byteWeight[i] = (byte) sixByteBuffer.get(i);
            }
            byte[] weightData = Arrays.copyOfRange(byteWeight, 2, 5);
            // Each byte is printed in hex, so bytes 0x12, 0x34 and 0x56 at indices 4, 3 and 2 give
            // head "12", middle "34", tail "56" and the text "123456".
            String head = Integer.toHexString(weightData[2]);
            // Zero high bytes are dropped rather than printed: 0x00 0x34 0x56 gives "3456", and
            // 0x00 0x00 0x05 gives just the tail "05".
            if ("0".equals(head)) {
                head = "";
            }
            String middle = Integer.toHexString(weightData[1]);
            if ("0".equals(middle) && "".equals(head)) {
                middle = "";
            }
            // Padding to two digits is needed only when a higher byte is printed, so head 0x12
            // with middle 0x04 yields "1204" and not "124".
            if (middle.length() == 1 && !"".equals(head)) {
                middle = "0" + middle;
            }
            String tail = Integer.toHexString(weightData[0]);
            if (tail.length() == 1) {
                tail = "0" + tail;
            }
            String result2 = head + middle + tail;
            // An all-zero weight produces "00" from the padded tail alone, shortened here to "0".
            if ("00".equals(result2)) {
                result2 = "0";
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Only decimal characters survive, so any hex letter a to f from a byte is dropped
            // from the text.
            for (char c : result2.toCharArray()) {
                if (isDigit(c)) {
                    stringBuilder.append(c);
                }
            }
            result = stringBuilder.toString();
            // normalize then strips leading zeros, turning "05" into "5".
            result = normalize(result);
            if (printDataFlag) {
                printData("TF6", result);
            }
            if (!valid(stringBuilder.toString())) {
                resetState();
                return result;
            }
            sixByteBuffer.clear();
        }
        return result;
    }

    /**
     * Decodes frames that start with 61 and end with '=', trying 9-byte frames first. A 9-byte
     * frame that ends on another byte bumps altProtocolMode, and later chunks are read as 10-byte
     * frames, whose own bad end byte resets all state.
     */
    private static String parseFrame9And10(byte[] data) {
        String result = "";

        if (1 != altProtocolMode) {
            if (nineByteBuffer.isEmpty()) {
                if (data[0] == 61) {
                    for (int i = 0; i < data.length; i++) {
                        nineByteBuffer.add(data[i]);
                        if (nineByteBuffer.size() == 9) {
                            // Unlike the 10-byte path, a bad end byte here does not reset: it
                            // empties only this buffer and switches to 10-byte frames, keeping the
                            // header locked.
                            if ((byte) nineByteBuffer.get(nineByteBuffer.size()-1) != '=') {
                                altProtocolMode = altProtocolMode + 1;
                                nineByteBuffer.clear();
                                return result;
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (nineByteBuffer.size() != 9) {
                    for (int i = 0; i < data.length; i++) {
                        nineByteBuffer.add(data[i]);
                        if (nineByteBuffer.size() == 9) {
                            if ((byte) nineByteBuffer.get(nineByteBuffer.size()-1) != '=') {
                                altProtocolMode = altProtocolMode + 1;
                                nineByteBuffer.clear();
                                return result;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }

            if (nineByteBuffer.size() == 9) {
                byte[] byteWeight = new byte[9];
                for (int i = 0; i < 9; i++) {
                    byteWeight[i] = (byte) nineByteBuffer.get(i);
                }
                String weightData = new String(byteWeight);
                // Every '=' in the frame text is removed, and a leading '.' of what remains is
                // dropped before reversing.
                weightData = weightData.replaceAll("=","");
                // Example: frame text "=05.2100=" leaves "05.2100", which reverses to "0012.50"
                // and normalizes to "12.50".
                if (".".equals(weightData.substring(0, 1))) {
                    weightData = weightData.substring(1);
                }

                // The weight digits arrive in reverse order
                result = normalize(new StringBuffer(weightData).reverse().toString());
                if (printDataFlag) {
                    printData("TF2", result);
                }
                if (!valid(result)) {
                    altProtocolMode = altProtocolMode + 1;
                }
                // The buffer is emptied after every complete frame, so the next frame starts
                // fresh.
                nineByteBuffer.clear();
            }
        } else {
            if (tenByteBuffer.isEmpty()) {
                if (data[0] == 61) {
                    for (int i = 0; i < data.length; i++) {
                        tenByteBuffer.add(data[i]);
                        if (tenByteBuffer.size() == 10) {
                            if ((byte) tenByteBuffer.get(tenByteBuffer.size()-1) != '=') {
                                resetState();
                                return result;
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (tenByteBuffer.size() != 10) {
                    for (int i = 0; i < data.length; i++) {
                        tenByteBuffer.add(data[i]);
                        if (tenByteBuffer.size() == 10) {
                            if ((byte) tenByteBuffer.get(tenByteBuffer.size()-1) != '=') {
                                resetState();
                                return result;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }

            if (tenByteBuffer.size() == 10) {
                byte[] byteWeight = new byte[10];
                for (int i = 0; i < 10; i++) {
                    byteWeight[i] = (byte) tenByteBuffer.get(i);
                }
                String weightData = new String(byteWeight);
                weightData = weightData.replaceAll("=","");

                // Same decoding as the 9-byte frame, with one more character of weight.
                if (".".equals(weightData.substring(0, 1))) {
                    weightData = weightData.substring(1);
                }
                result = normalize(new StringBuffer(weightData).reverse().toString());
                if (printDataFlag) {
                    printData("TF3", result);
                }
                if (!valid(result)) {
                    resetState();
                    return result;
                }
                tenByteBuffer.clear();
            }
        }
        return result;
    }

    /**
     * Handles header 2 frames, whose last byte must be 3, choosing the length by protocolMode: 12
     * bytes in mode 0, 14 in mode 1, 22 in mode 2 through parseFrame22, and parseFrame12 for any
     * other mode. A bad end byte in mode 0 or 1 empties that buffer and moves to the next mode
     * while the header stays locked.
     */
    private static String parseFrame12And13And14And22(byte[] data) {
        String result = "";
        if (0 == protocolMode) {
            if (twelveByteBuffer.isEmpty()) {
                if (data[0] == 2) {
                    for (int i = 0; i < data.length; i++) {
                        twelveByteBuffer.add(data[i]);
                        if (twelveByteBuffer.size() == 12) {
                            if (data[i] != 3) {
                                protocolMode = protocolMode + 1;
                                twelveByteBuffer.clear();
                                return result;
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (twelveByteBuffer.size() != 12) {
                    for (int i = 0; i < data.length; i++) {
                        twelveByteBuffer.add(data[i]);
                        if (twelveByteBuffer.size() == 12) {
                            if (data[i] != 3) {
                                protocolMode = protocolMode + 1;
                                twelveByteBuffer.clear();
                                return result;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }

            if (twelveByteBuffer.size() == 12) {
                // Byte 1 carries the sign: only a byte whose hex form is "2B" keeps a plus, and
                // any other value gives a minus.
                byte beforeInt = (byte) twelveByteBuffer.get(1);
                String flag = "+";
                if (!Integer.toHexString(beforeInt).toUpperCase().equals("2B")) {
                    flag = "-";
                }
                byte[] afterIntCodes = new byte[1];
                // Byte 8 gives the number of decimal places as one digit character, and a space
                // (32) means none. Any other non-digit byte makes Integer.parseInt throw
                // NumberFormatException, which leaves readData uncaught.
                afterIntCodes[0] = (byte) twelveByteBuffer.get(8);
                int pointCount = 0;
                if (afterIntCodes[0] != (byte)32) {
                    String afterInt = new String(afterIntCodes);
                    pointCount = Integer.parseInt(afterInt);
                }
                byte[] byteWeight = new byte[12];
                for (int i = 0; i < 12; i++) {
                    byteWeight[i] = (byte) twelveByteBuffer.get(i);
                }
                // Bytes 2 to 7 are the six weight characters.
                byte[] weightData = Arrays.copyOfRange(byteWeight, 2, 8);
                if ("+".equals(flag)) {
                    result = new String(weightData);
                } else {
                    result = flag + new String(weightData);
                }
                // The point goes pointCount characters from the end: "001250" with '2' becomes
                // "0012.50", which normalize turns into "12.50".
                if (pointCount > 0) {
                    StringBuilder stringBuilder = new StringBuilder(result);
                    int length = stringBuilder.length() - pointCount;
                    stringBuilder.replace(length, length, ".");
                    result = stringBuilder.toString();
                }
                result = normalize(result);

                if (printDataFlag) {
                    printData("TF0", result);
                }
                if (!valid(result)) {
                    protocolMode = protocolMode + 1;
                }
                // The buffer is emptied after each complete frame, so the next frame starts fresh.
                twelveByteBuffer.clear();
            }
        } else if (1 == protocolMode) {
            if (fourteenByteBuffer.isEmpty()) {
                if (data[0] == 2) {
                    for (int i = 0; i < data.length; i++) {
                        fourteenByteBuffer.add(data[i]);
                        if (fourteenByteBuffer.size() == 14) {
                            if (data[i] != 3) {
                                protocolMode = protocolMode + 1;
                                fourteenByteBuffer.clear();
                                return result;
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (fourteenByteBuffer.size() != 14) {
                    for (int i = 0; i < data.length; i++) {
                        fourteenByteBuffer.add(data[i]);
                        if (fourteenByteBuffer.size() == 14) {
                            if (data[i] != 3) {
                                protocolMode = protocolMode + 1;
                                fourteenByteBuffer.clear();
                                return result;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }

            if (fourteenByteBuffer.size() == 14) {
                // The 14-byte layout is shifted by two: sign at byte 3, decimal count at byte 10,
                // weight in bytes 4 to 9.
                byte beforeInt = (byte) fourteenByteBuffer.get(3);
                String flag = "+";
                if (!Integer.toHexString(beforeInt).toUpperCase().equals("2B")) {
                    flag = "-";
                }
                byte[] afterIntCodes = new byte[1];
                afterIntCodes[0] = (byte) fourteenByteBuffer.get(10);
                int pointCount = 0;
                if (afterIntCodes[0] != (byte)32) {
                    String afterInt = new String(afterIntCodes);
                    pointCount = Integer.parseInt(afterInt);
                }
                byte[] byteWeight = new byte[14];
                for (int i = 0; i < 14; i++) {
                    byteWeight[i] = (byte) fourteenByteBuffer.get(i);
                }
                byte[] weightData = Arrays.copyOfRange(byteWeight, 4, 10);
                if ("+".equals(flag)) {
                    result = new String(weightData);
                } else {
                    result = flag + new String(weightData);
                }
                if (pointCount > 0) {
                    StringBuilder stringBuilder = new StringBuilder(result);
                    int length = stringBuilder.length() - pointCount;
                    stringBuilder.replace(length, length, ".");
                    result = stringBuilder.toString();
                }
                result = normalize(result);
                if (printDataFlag) {
                    printData("TF0_LIKE_003", result);
                }
                if (!valid(result)) {
                    protocolMode = protocolMode + 1;
                }
                fourteenByteBuffer.clear();
            }
        } else if (2 == protocolMode) {
            // Mode 2 never bumps protocolMode: a bad 22-byte frame resets everything, so the
            // header is scanned again and mode 0 is tried first.
            result = parseFrame22(data);
        } else {
            result = parseFrame12(data);
        }
        return result;
    }

    /**
     * Repeats the 12-byte decoding of mode 0 for protocolMode values above 2; a bad end byte bumps
     * protocolMode again, which keeps later calls here until a reset.
     */
    private static String parseFrame12(byte[] data) {
        String result = "";
        if (twelveByteBuffer.isEmpty()) {
            if (data[0] == 2) {
                for (int i = 0; i < data.length; i++) {
                    twelveByteBuffer.add(data[i]);
                    if (twelveByteBuffer.size() == 12) {
                        if (data[i] != 3) {
                            protocolMode = protocolMode + 1;
                            twelveByteBuffer.clear();
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            if (twelveByteBuffer.size() != 12) {
                for (int i = 0; i < data.length; i++) {
                    twelveByteBuffer.add(data[i]);
                    if (twelveByteBuffer.size() == 12) {
                        if (data[i] != 3) {
                            protocolMode = protocolMode + 1;
                            twelveByteBuffer.clear();
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            }
        }

        if (twelveByteBuffer.size() == 12) {
            byte beforeInt = (byte) twelveByteBuffer.get(1);
            String flag = "+";
            if (!Integer.toHexString(beforeInt).toUpperCase().equals("2B")) {
                flag = "-";
            }
            byte[] afterIntCodes = new byte[1];
            afterIntCodes[0] = (byte) twelveByteBuffer.get(8);
            int pointCount = 0;
            if (afterIntCodes[0] != (byte)32) {
                String afterInt = new String(afterIntCodes);
                pointCount = Integer.parseInt(afterInt);
            }
            byte[] byteWeight = new byte[12];
            for (int i = 0; i < 12; i++) {
                byteWeight[i] = (byte) twelveByteBuffer.get(i);
            }
            byte[] weightData = Arrays.copyOfRange(byteWeight, 2, 8);
            if ("+".equals(flag)) {
                result = new String(weightData);
            } else {
                result = flag + new String(weightData);
            }
            if (pointCount > 0) {
                StringBuilder stringBuilder = new StringBuilder(result);
                int length = stringBuilder.length() - pointCount;
                stringBuilder.replace(length, length, ".");
                result = stringBuilder.toString();
            }
            result = normalize(result);

            if (printDataFlag) {
                printData("TF0", result);
            }
            if (!valid(result)) {
                protocolMode = protocolMode + 1;
            }
            twelveByteBuffer.clear();
        }
        return result;
    }

    /**
     * Decodes 22-byte header 2 frames ending with 3; only bytes 3 to 10 are read, in the same
     * layout as the 14-byte frame, and a bad end byte resets all state.
     */
    private static String parseFrame22(byte[] data) {
        String result = "";
        if (twentyTwoByteBuffer.isEmpty()) {
            if (data[0] == 2) {
                for (int i = 0; i < data.length; i++) {
                    twentyTwoByteBuffer.add(data[i]);
                    if (twentyTwoByteBuffer.size() == 22) {
                        if (data[i] != 3) {
                            resetState();
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            if (twentyTwoByteBuffer.size() != 22) {
                for (int i = 0; i < data.length; i++) {
                    twentyTwoByteBuffer.add(data[i]);
                    if (twentyTwoByteBuffer.size() == 22) {
                        if (data[i] != 3) {
                            resetState();
                            return result;
                        } else {
                            break;
                        }
                    }
                }
            }
        }

        if (twentyTwoByteBuffer.size() == 22) {
            byte beforeInt = (byte) twentyTwoByteBuffer.get(3);
            String flag = "+";
            if (!Integer.toHexString(beforeInt).toUpperCase().equals("2B")) {
                flag = "-";
            }
            byte[] afterIntCodes = new byte[1];
            afterIntCodes[0] = (byte) twentyTwoByteBuffer.get(10);
            int pointCount = 0;
            if (afterIntCodes[0] != (byte)32) {
                String afterInt = new String(afterIntCodes);
                pointCount = Integer.parseInt(afterInt);
            }
            byte[] byteWeight = new byte[22];
            for (int i = 0; i < 22; i++) {
                byteWeight[i] = (byte) twentyTwoByteBuffer.get(i);
            }
            byte[] weightData = Arrays.copyOfRange(byteWeight, 4, 10);
            if ("+".equals(flag)) {
                result = new String(weightData);
            } else {
                result = flag + new String(weightData);
            }
            if (pointCount > 0) {
                StringBuilder stringBuilder = new StringBuilder(result);
                int length = stringBuilder.length() - pointCount;
                stringBuilder.replace(length, length, ".");
                result = stringBuilder.toString();
            }
            result = normalize(result);
            if (printDataFlag) {
                printData("DS822_7", result);
            }
            if (!valid(result)) {
                resetState();
                return result;
            }
            twentyTwoByteBuffer.clear();
        }
        return result;
    }

    /**
     * Restores the starting state: header unlocked, both modes at 0, every buffer empty.
     * parseErrorCount and printDataFlag keep their values.
     */
    private static void resetState() {
        frameHeader = 99956;
        protocolMode = 0;
        altProtocolMode = 0;
        twelveByteBuffer.clear();
        fourteenByteBuffer.clear();
        nineByteBuffer.clear();
        tenByteBuffer.clear();
        sixByteBuffer.clear();
        wFourteenByteBuffer.clear();
        twentyTwoByteBuffer.clear();
    }

    /**
     * Matches only the ten ASCII digits in DIGITS, unlike Character.isDigit, which also accepts
     * other Unicode digits.
     */
    private static boolean isDigit(Character character) {
        boolean result = false;
        for (char digit: DIGITS) {
            if (character == digit) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Called with each decoded value; its result decides whether the parser keeps its current mode
     * or moves on.
     */
    private static boolean valid(String data) {
        return true;
    }

    /**
     * Strips leading zeros and turns incomplete numbers such as "+", "-." or "." into "0".
     *
     * @param data the raw weight string
     */
    private static String normalize(String data) {
        // Works in three steps: strip every leading '0', map empty or sign-and-point leftovers to
        // "0", then put a zero before a bare leading point.
        StringBuilder stringBuilder = new StringBuilder();
        String temp = data;
        boolean flag = true;
        while (flag) {
            // Only zeros at the very start go, so a sign protects them: "0012.50" becomes "12.50",
            // while "-0012.50" is returned unchanged.
            if (temp.startsWith("0")) {
                temp = temp.substring(1);
            } else {
                flag = false;
            }
        }
        stringBuilder.append(temp);

        // An all-zero input such as "000" is stripped to empty and returned as "0".
        if (stringBuilder.length() == 0) {
            stringBuilder.append("0");
        } else if ((stringBuilder.length() == 1 &&
                ("+".equals(stringBuilder.toString()) ||
                "-".equals(stringBuilder.toString()) ||
                ".".equals(stringBuilder.toString()))) ||
                (stringBuilder.length() == 2 &&
                        ("0.".equals(stringBuilder.toString()) ||
                                "+.".equals(stringBuilder.toString()) ||
                                "-.".equals(stringBuilder.toString()) ||
                                ".0".equals(stringBuilder.toString())))) {
            // "0." never reaches this test intact, since its zero is stripped first and the lone
            // "." left maps to "0" here.
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append("0");
        } else if (stringBuilder.length() >= 2) {
            if (stringBuilder.toString().startsWith(".")) {
                stringBuilder.insert(0, "0");
            } else if (stringBuilder.toString().startsWith("+.") ||
                    stringBuilder.toString().startsWith("-.")) {
                stringBuilder.insert(1, "0");
            }
        }

        return stringBuilder.toString();
    }

    public static boolean isPrintDataFlag() {
        return printDataFlag;
    }

    /**
     * Returns the count of consecutive unrecognised calls that readData keeps.
     */
    public static int getParseErrorFlag() {
        return parseErrorCount;
    }

    /**
     * Same effect as resetState, so no half-built frame, mode or locked header carries over into
     * the next readData call; parseErrorCount is not touched.
     */
    public static void resetConfiguration() {
        frameHeader = 99956;
        protocolMode = 0;
        altProtocolMode = 0;
        twelveByteBuffer.clear();
        fourteenByteBuffer.clear();
        nineByteBuffer.clear();
        tenByteBuffer.clear();
        sixByteBuffer.clear();
        wFourteenByteBuffer.clear();
        twentyTwoByteBuffer.clear();
    }

    /**
     * Affects both the per-frame printing and the error message in readData.
     */
    public static void setPrintDataFlag(boolean printDataFlag) {
        SerialPortReaderUtils.printDataFlag = printDataFlag;
    }

    /**
     * Writes three lines to standard output, labelled with the parser tag such as "TF0" so the
     * frame layout used can be told apart.
     */
    private static final void printData(String type, String data) {
        System.out.println("Read data start !!!");
        System.out.println("Read data " + type + " : " + data);
        System.out.println("Read data end !!!");
    }

    /**
     * Writes the message between start and end marker lines on standard output.
     */
    private static final void exceptionMsg(String data) {
        System.out.println("Error start !!!");
        System.out.println(data);
        System.out.println("Error end !!!");
    }
}
