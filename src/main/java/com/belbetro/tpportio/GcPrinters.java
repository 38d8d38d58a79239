/*
 * Builds printer command byte sequences as ArrayList<Byte> lists and returns them, so callers can
 * concatenate several commands and send them over whatever link they hold. Almost every builder
 * copies a small fixed Byte template, writes its int arguments into set positions with a (byte)
 * cast, and passes the template and a new list to TPFunctions.AddRange before returning that list.
 * Image builders decode a file with BitmapFactory and use TPBitmap to produce the pixel payload,
 * adding width and height header bytes where the command needs them. The port and status methods
 * do no I/O: they return fixed values, and the only state kept is port strings, a printer type
 * index and the QR mode field.
 */
package com.belbetro.tpportio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.xd.xunxun.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds a Context only for resource lookup; no builder needs an open port, so they can be called
 * in any order and their lists combined freely. A builder given out-of-range input returns either
 * null or an empty list, so callers must check for both before sending.
 */
public class GcPrinters {

	/**
	 * Communication interface type Com
	 */
	public static final int GC_COM = 1;
	/**
	 * Communication interface type LPT
	 */
	public static final int GC_LPT = 2;
	/**
	 * Communication interface type USB
	 */
	public static final int GC_USB = 3;
	/**
	 * SerialPort Settings: Coms 1
	 */
	public static final int COM1 = 1;
	/**
	 * SerialPort Settings: Coms 2
	 */
	public static final int COM2 = 2;
	/**
	 * SerialPort Settings: Coms 3
	 */
	public static final int COM3 = 3;
	/**
	 * SerialPort Settings: Coms 4
	 */
	public static final int COM4 = 4;
	/**
	 * SerialPort Settings: Coms 5
	 */
	public static final int COM5 = 5;
	/**
	 * SerialPort Settings: Coms 6
	 */
	public static final int COM6 = 6;
	/**
	 * SerialPort Settings: Coms 7
	 */
	public static final int COM7 = 7;
	/**
	 * SerialPort Settings: Coms 8
	 */
	public static final int COM8 = 8;
	/**
	 * SerialPort Settings: Coms 9
	 */
	public static final int COM9 = 9;
	/**
	 * SerialPort Settings: Coms 10
	 */
	public static final int COM10 = 10;
	/**
	 * SerialPort Settings: Baud_Rate 2400bps
	 */
	public static final int B2400 = 1;
	/**
	 * SerialPort Settings: Baud_Rate 4800bps
	 */
	public static final int B4800 = 2;
	/**
	 * SerialPort Settings: Baud_Rate 7200bps
	 */
	public static final int B7200 = 3;
	/**
	 * SerialPort Settings: Baud_Rate 9600bps
	 */
	public static final int B9600 = 4;
	/**
	 * SerialPort Settings: Baud_Rate 19200bps
	 */
	public static final int B19200 = 5;
	/**
	 * SerialPort Settings: Baud_Rate 38400bps
	 */
	public static final int B38400 = 6;
	/**
	 * SerialPort Settings: Baud_Rate 57600bps
	 */
	public static final int B57600 = 7;
	/**
	 * SerialPort Settings: Baud_Rate 115200bps
	 */
	public static final int B115200 = 8;
	/**
	 * SerialPort Settings: Traffic control method Non_Shake_Hand
	 */
	public static final int NONSHAKE = 0;
	/**
	 * SerialPort Settings: Traffic control method RTS/CTS
	 */
	public static final int RTSCTS = 1;
	/**
	 * SerialPort Settings: Traffic control method XON/XOFF
	 */
	public static final int XONOFF = 2;
	/**
	 * SerialPort Settings: Traffic control method DTR/DSR
	 */
	public static final int DTRDSR = 3;
	/**
	 * LPT Interface State of the printer: Normal
	 */
	public static final int ERROR_NORMAL = 0;
	/**
	 * LPT Interface State of the printer: Without Paper
	 */
	public static final int ERROR_NOPAPER = 1;
	/**
	 * LPT Interface State of the printer: Card a paper
	 */
	public static final int ERROR_JAM = 2;
	/**
	 * LPT Interface State of the printer: Paper will run out
	 */
	public static final int ERROR_NEARNOPAPER = 4;
	/**
	 * LPT Interface State of the printer: Black mark sensor is abnormal
	 */
	public static final int ERROR_BLACKMARK = 8;
	/**
	 * LPT Interface State of the printer: Knife error
	 */
	public static final int ERROR_CUTTER = 16;
	/**
	 * LPT Interface State of the printer: Drum
	 */
	public static final int ERROR_PLATEN = 32;
	/**
	 * LPT Interface State of the printer: Communication failure
	 */
	public static final int ERROR_COMMUNICATION = 64;
	/**
	 * LPT Interface State of the printer: Print cache is full
	 */
	public static final int ERROR_BUFFERFUL = 128;
	/**
	 * LPT Interface State of the printer: Print cache is empty
	 */
	public static final int ERROR_BUFFEREMPTY = 256;
	/**
	 * LPT Interface State of the printer: The print cache data
	 */
	public static final int ERROR_BUFFERHAVEDATA = 512;
	/**
	 * Printer Type: TPT0000001
	 */
	public static final int TPT0000001 = 1;
	/**
	 * Printer Type: TPT0000002
	 */
	public static final int TPT0000002 = 2;
	/**
	 * Printer Type: TPT0000003
	 */
	public static final int TPT0000003 = 3;
	/**
	 * Printer Type: TPT0000004
	 */
	public static final int TPT0000004 = 4;
	/**
	 * Printer Type: TPT0000005
	 */
	public static final int TPT0000005 = 5;
	/**
	 * Printer Type: LTP1
	 */
	public static final int LTP1 = 11;
	/**
	 * Printer Type: LTP2
	 */
	public static final int LTP2 = 12; 
	/**
	 * Status codes returned by GcOpenPrinter and GcClosePrinter; both shown methods always return
	 * K_OK.
	 */
	public static final int K_OK = 0;
	public static final int K_FAILED = -1;
	
	/**
	 * Used only by Getprintertype to read string resources, so it must be non-null before that
	 * method is called.
	 */
	private Context mcontext = null;
	/**
	 * PortName and PortSettings are stored and returned as given by the setters; nothing in this
	 * class reads them when building commands.
	 */
	private String PortName = "";
	private String PortSettings = "";
	/**
	 * Chooses which string Getprintertype returns. It starts at 0 and no shown method assigns it,
	 * so GetprintertypeV returns 0 unless it is changed elsewhere.
	 */
	private int iPrintertype = 0;
	/**
	 * Holds the result of the last Getprintertype call; the method overwrites it on each call
	 * before returning it.
	 */
	private String strPrintertype = "";
	/**
	 * Selects the payload layout in GcPrintQRCode: 1 sends a length prefix, any other value sends
	 * a NUL-terminated payload. It starts at 2 and no shown method changes it, so the terminated
	 * layout is the one produced.
	 */
	private int iQRmode = 2;

	
	
	public GcPrinters(Context context){
		
		mcontext = context;
		
	}
	/**
	 * The printer port name
	 * @return The name of the printer port
	 */
	
	public String getPortName(){
		return PortName;
	}
	/**
	 * The printer port parameter setting
	 * @return The printer port parameter
	 */
	
	public String getPortSettings(){
		return PortSettings;
	}
	
	public void setPortName(String _PortName){
		PortName = _PortName;
	}
	
	public void setPortSettings(String _PortSetting){
		PortSettings = _PortSetting;
	}
	/**
	 * Printer model
	 * @return Printer model
	 */
	
	public int GetprintertypeV(){
		return iPrintertype;
	}
	
	/**
	 * Maps iPrintertype to a string resource through mcontext: 0, 1 and 2 each have their own
	 * entry, and any other value, negatives included, falls to the last branch.
	 */
	public String Getprintertype(){
		if(iPrintertype==0){
			strPrintertype = mcontext.getResources().getString(R.color.brown_600);
			}
        else if(iPrintertype==1){
        	strPrintertype = mcontext.getResources().getString(R.color.brown_500);
        	}
        else if(iPrintertype==2){
        	strPrintertype = mcontext.getResources().getString(R.color.brown_800);
        	}
        else{
        	strPrintertype = mcontext.getResources().getString(R.color.brown_700);
        	}
		return strPrintertype;
	}
	
    /**
     * Boxes bytes one at a time into resultArray. The loop runs to resultArray.length, so
     * paramArray must be at least that long; every caller sizes resultArray from the source array,
     * so the lengths match.
     */
    private void CopyArray(byte[] paramArray, Byte[] resultArray) {
            for (int i = 0; i < resultArray.length; i++) {
            resultArray[i] = paramArray[i];
        }
    }
    
    /**
     * doPrint, SetByte and getDevStatus each return -1 without reading their arguments or touching
     * the device.
     */
    int doPrint(byte[] Portname, int baud,byte[] _buf,byte[] _buflen)
    
    {
    	return -1;
    	
    }
    
    int SetByte(byte out, int flag)
    
    {
    	return -1;
    	
    }
    int getDevStatus(byte[] lpbyPrinterStatus,int dwPercentage,byte[] lpError,byte[] lpdwState)
    
    {
    	return -1;
    	
    }
    /**
     * Returns K_OK without reading port, baudRate or PrinterType, and it does not set
     * iPrintertype.
     */
    public int GcOpenPrinter(int port, int baudRate, int PrinterType) {
        return K_OK;
    }
    
    /**
     * This method and the other list-returning port and status methods below return null, so any
     * caller that appends their result to a command buffer must check for null first.
     */
    public ArrayList<Byte> GcGetPrinterStatus()
    {
    	return null;
    }
    
    public ArrayList<Byte> GcGetStatusMethod()
    {
    	return null;
    }
    
    public int GcClosePrinter() {
        return K_OK;
    }
    
    public ArrayList<Byte> GcClearRPortBuff() {
        return null;
    }
    
    public ArrayList<Byte> GcSetWritePortOverTime(int printTimes,
            int printInterval) {
        return null;
    }
    public ArrayList<Byte> GcSetRecoverTime(int time, int dataLen) {
        return null;
    }
    public ArrayList<Byte> GcGetInterfaceType() {
        return null;
    }
    
    public ArrayList<Byte> GcUSBAutoStatusBack(int n)
    {
        return null;
    }

	/**
	 * Convert a string to byte data
	 * @param StringSource The string to be converted
	 * @return Byte data
	 */
	
	public ArrayList<Byte> GcPrintString(String StringSource) {
		ArrayList<Byte> ab = new ArrayList<Byte>();

		byte[] list = null;
		try {
			// If the runtime lacks a GBK charset, the catch falls back to the platform default
			// charset, which may encode non-ASCII text differently.
			list = StringSource.getBytes("gbk");
		} catch (UnsupportedEncodingException e) {
			list = StringSource.getBytes();
		}
		for (int i = 0; i < list.length; i++) {
			ab.add((byte) list[i]);
		}

		return ab;
	}
	/**
	 * Enable or disable status callback notification
	 * @param CmdTransfer
	 * 1: Turn on status feedback
	 * 2: Close feedback 
 *
	 */

	public ArrayList<Byte> GcEnableCallBackFunc(int CmdTransfer) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] l = { (byte) 0x10, (byte) 0x06, (byte) 0x02 };
		l[2] = (byte) CmdTransfer;
		TPFunctions.AddRange(ab, l);

		return ab;
	}
	/**
	 * Print blank line
	 */

	public ArrayList<Byte> GcPrintFeedLine() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x0A };
		TPFunctions.AddRange(ab, b);
		return ab;
	}
	/**
	 * Print Line Instruction, does not jump write
	 */
	public ArrayList<Byte> GcPrintEnter() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x0D };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPrintExitStandardMode() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x0C };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcCancelPrintPageMode() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x18 };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * The stateType byte is placed after the 10 04 prefix without any check, so the caller must
	 * pass a status type the printer accepts.
	 */
	public ArrayList<Byte> GcRealtimeGetStatus(byte stateType) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x10, (byte) 0x04, (byte) 0x01 };
		b[2] = stateType;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcRealtimeResponse(int imode) {
		// Only modes 1 and 2 produce a command; any other imode returns null rather than an empty
		// list.
		if (imode == 1 || imode == 2) {
			ArrayList<Byte> ab = new ArrayList<Byte>();
			Byte[] b = { (byte) 0x10, (byte) 0x05, (byte) 0x01 };
			b[2] = (byte) imode;
			TPFunctions.AddRange(ab, b);
			return ab;
		}
		return null;
	}

	public ArrayList<Byte> GcMoveHorizontalTAB() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x09 };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPrintPageMode() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x0C };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * Like the other one-parameter builders below, this writes the argument into the last template
	 * byte with a (byte) cast. Values from 128 to 255 keep their bit pattern but appear as
	 * negative Java bytes, and values above 255 are cut to their low 8 bits, so 300 becomes 44.
	 */
	public ArrayList<Byte> GcSetASCIIRightSpace(int iRightSpace) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x20, (byte) 0x00 };
		b[2] = (byte) iRightSpace;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetPrintMode(int iPrintMode) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x21, (byte) 0x00 };
		b[2] = (byte) iPrintMode;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetAbsoluPrintPosition(int nL, int nH) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x24, (byte) 0x00, (byte) 0x00 };
		b[2] = (byte) nL;
		b[3] = (byte) nH;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectUserDefineSet(int nN) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x25, (byte) 0x00 };
		b[2] = (byte) nN;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcUserDefineCharacter(int iChar1, int iChar2,
			int iDotWidth, byte[] Dot) {
		byte bDotWidth = (byte) iDotWidth;

		// An empty Dot array returns null before any list is built. A null Dot throws
		// NullPointerException at this check.
		if (Dot.length <= 0)
			return null;

		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x26, (byte) 0x03, (byte) 0x20,
				(byte) 0x20 };

		b[3] = (byte) iChar1;
		b[4] = (byte) iChar2;
		// Returns null when Dot holds fewer than (iChar2 + 1 - iChar1) * iDotWidth * 3 bytes. For
		// example, codes 0x20 to 0x21 with width 12 need at least 72 bytes.
		if (Dot.length < (iChar2 + 1 - iChar1) * iDotWidth * 3)
			return null;
		TPFunctions.AddRange(ab, b);
		for (int c = 0; c <= iChar2 - iChar1; c++) {
			ab.add((byte) bDotWidth);
			for (int i = 0; i < iDotWidth * 3; i++)
				ab.add(Dot[c * iDotWidth * 3 + i]);
		}
		return ab;
	}

	public ArrayList<Byte> GcSetUnderLine(int iLineWidth) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x2D, (byte) 0x00 };
		b[2] = (byte) iLineWidth;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectDefaultLineSpace() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x32 };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetLineSpace(int iLineHeight) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x33, (byte) 0x00 };
		b[2] = (byte) iLineHeight;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcCancelUserDefineCharacter(int iNum) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x3F, (byte) 0x00 };
		b[2] = (byte) iNum;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcInitializePrinter() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x40 };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetHorizonTABPosition(byte[] bPostion) {
		// An empty position array returns null. A null array throws NullPointerException here.
		if (bPostion.length == 0)
			return null;
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x44 };
		TPFunctions.AddRange(ab, b);
		// i is declared outside the loop so that after the loop it equals bPostion.length, and
		// bPostion[i - 1] is the last position the caller gave.
		int i = 0;
		for (i = 0; i < bPostion.length; i++) {
			ab.add(bPostion[i]);
		}
		// Adds a 0x00 terminator only when the caller did not end with one, so {8, 16} and {8, 16,
		// 0} both produce 1B 44 08 10 00 and the terminator is never doubled.
		if (bPostion[i - 1] != 0)
			ab.add((byte) 0x00);
		return ab;
	}

	public ArrayList<Byte> GcEmphasizedPrintSet(int iLR) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x45, (byte) 0x00 };
		b[2] = (byte) iLR;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSuperposePrintSet(int iLR) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x47, (byte) 0x00 };
		b[2] = (byte) iLR;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPrintFeedPaper(int iLineHeight) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x4A, (byte) 0x00 };
		b[2] = (byte) iLineHeight;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectPageMode() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x4C };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectCharacterAB(int itype) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x4D, (byte) 0x00 };
		b[2] = (byte) itype;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectInternationalCharacterSet(int iNum) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x52, (byte) 0x00 };
		b[2] = (byte) iNum;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectStardardMode() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x53 };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPagePrintDirection(int iMode) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x54, (byte) 0x00 };
		b[2] = (byte) iMode;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcClockwiseRotation90Set(int ibOpention) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x56, (byte) 0x00 };
		b[2] = (byte) ibOpention;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * Each of the four arguments is multiplied by 8 and split into a low byte and a high byte, in
	 * the order left, lower, width, height, giving 10 bytes in all. For example iLeftDistance 40
	 * gives 320, which is sent as 64 then 1. Products above 65535 lose their upper bits in the
	 * high byte.
	 */
	public ArrayList<Byte> GcSetPrintAreaPageMode(int iLeftDistance,
			int iLowerDistance, int iWindth, int iHeight) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x57 };
		TPFunctions.AddRange(ab, b);
		Byte bxl = (byte) ((iLeftDistance * 8) % 256);
		Byte bxh = (byte) ((iLeftDistance * 8) / 256);
		ab.add(bxl);
		ab.add(bxh);

		bxl = (byte) ((iLowerDistance * 8) % 256);
		bxh = (byte) ((iLowerDistance * 8) / 256);
		ab.add(bxl);
		ab.add(bxh);

		bxl = (byte) ((iWindth * 8) % 256);
		bxh = (byte) ((iWindth * 8) / 256);
		ab.add(bxl);
		ab.add(bxh);

		bxl = (byte) ((iHeight * 8) % 256);
		bxh = (byte) ((iHeight * 8) / 256);
		ab.add(bxl);
		ab.add(bxh);

		return ab;
	}

	/**
	 * nL and nH go into positions 2 and 3 unchanged. No splitting is done here, so the caller
	 * supplies both halves; a value of 300 is passed as nL 44 and nH 1. GcSetLeftMargin,
	 * GcSetPrintingAreaWidth and the two page position builders use the same two-byte layout.
	 */
	public ArrayList<Byte> GcSetRelativePrintPosition(int nL, int nH) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x5C, (byte) 0x00, (byte) 0x00 };
		b[2] = (byte) nL;
		b[3] = (byte) nH;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectJustification(int imodel) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x61, (byte) 0x00 };
		b[2] = (byte) imodel;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * In this builder and the two that follow, the third byte selects the sub-function (0x33, 0x34
	 * or 0x35) and stays fixed; only the fourth byte takes iSelect.
	 */
	public ArrayList<Byte> GcSelectPaperSensor(int iSelect) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x63, (byte) 0x33, (byte) 0x00 };
		b[3] = (byte) iSelect;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectSensorStopPrint(int iSelect) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x63, (byte) 0x34, (byte) 0x00 };
		b[3] = (byte) iSelect;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetPanelButtonsEnable(int iSelect) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x63, (byte) 0x35, (byte) 0x00 };
		b[3] = (byte) iSelect;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPrintFeedSomeLines(int iLine) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x64, (byte) 0x00 };

		b[2] = (byte) iLine;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectCharacterCodeTable(int iSelect) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x74, (byte) 0x00 };
		b[2] = (byte) iSelect;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcFeedMarkStartPosition() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x0C };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectCharacterSize(int iDotWidth, int Idotheght) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x21, (byte) 0x00 };

		// Packs width into the high nibble and height into the low nibble, so iDotWidth 1 and
		// Idotheght 1 give 0x11. Arguments above 15 spill into the other nibble or past the byte,
		// so each one must stay within 0 to 15 for the packed value to be meaningful.
		int iSize = iDotWidth * 16 + Idotheght;
		b[2] = (byte) iSize;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPageAbsoluVerticalPosition(int nL, int nH) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x24, (byte) 0x00, (byte) 0x00 };
		b[2] = (byte) nL;
		b[3] = (byte) nH;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * Bytes 3 and 4 of the template stay fixed at 02 00; only the last two bytes take nL and nH.
	 */
	public ArrayList<Byte> GcExecuteTestPrint(int nL, int nH) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x28, (byte) 0x41, (byte) 0x02,
				(byte) 0x00, (byte) 0x00, (byte) 0x00 };
		b[5] = (byte) nL;
		b[6] = (byte) nH;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * Chooses between two fixed templates. ibOpern 1 sends the first template, and writing 1 into
	 * byte 5 leaves it unchanged. ibOpern 2 sends the second with byte 5 set to 2. Any other value
	 * returns null.
	 */
	public ArrayList<Byte> GcUserDefineCommand(int ibOpern) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] bdefaultpara = { (byte) 0x1D, (byte) 0x28, (byte) 0x45, 0x03,
				0x00, 0x01, 73, 78 };
		Byte[] bopenpara = { (byte) 0x1D, (byte) 0x28, (byte) 0x45, 0x04,
				0x00, 0x01, 0x4f, 0x55, 0x54 };

		if (ibOpern == 1) {
			bdefaultpara[5] = (byte) ibOpern;
			TPFunctions.AddRange(ab, bdefaultpara);
			return ab;
		}
		if (ibOpern == 2) {
			bopenpara[5] = (byte) ibOpern;
			TPFunctions.AddRange(ab, bopenpara);
			return ab;
		}
		return null;
	}

	public ArrayList<Byte> GcSetMemorySwitch(int iNum, int[] iValue) {
		// Needs at least eight values; only the first eight are sent, and each one is cut to a
		// byte. A null array throws NullPointerException here.
		if (iValue.length < 8)
			return null;
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x28, (byte) 0x45, (byte) 0x02,
				(byte) 0x00, (byte) 0x03, (byte) 0x00 };
		// Overwrites the template's byte 3 with 10 (7 + 3) and sets byte 4 to 0, then writes the
		// switch number into byte 6. The eight values follow, for 15 bytes in all.
		b[3] = (byte) (7 + 3);
		b[4] = (byte) 0;
		b[6] = (byte) iNum;
		TPFunctions.AddRange(ab, b);

		for (int i = 0; i < 8; i++)
			ab.add((byte) iValue[i]);
		return ab;
	}

	/**
	 * Only iNum is written into the command. SetValue is never read, so nothing is returned
	 * through it.
	 */
	public ArrayList<Byte> GcGetMemorySwitch(int iNum, byte[] SetValue) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x28, (byte) 0x45, (byte) 0x02,
				(byte) 00, 04, (byte) 00 };
		b[6] = (byte) iNum;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * The four arguments fill positions 5 to 8 in argument order. The template bytes before them
	 * stay fixed.
	 */
	public ArrayList<Byte> GcSetAdjustmentValue(int iV, int iH, int iAutoO,
			int iManualO) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x28, (byte) 0x46, (byte) 04,
				(byte) 00, (byte) 04, (byte) 00, (byte) 00, (byte) 00 };
		b[5] = (byte) iV;
		b[6] = (byte) iH;
		b[7] = (byte) iAutoO;
		b[8] = (byte) iManualO;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * isCut goes into byte 5 and iPrintDenisity into byte 6, overwriting the template's 01 00.
	 */
	public ArrayList<Byte> GcCustomizeControlValue(int isCut, int iPrintDenisity) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x28, (byte) 0x4D, (byte) 02,
				(byte) 00, (byte) 01, (byte) 00 };
		b[5] = (byte) isCut;
		b[6] = (byte) iPrintDenisity;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectHRIPosition(int nPostion) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x48, (byte) 0x00 };
		b[2] = (byte) nPostion;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcTransmitPrinterID(int nID) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x49, (byte) 0x00 };
		b[2] = (byte) nID;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetLeftMargin(int nL, int nH) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x4C, (byte) 0x00, (byte) 0x00 };
		b[2] = (byte) nL;
		b[3] = (byte) nH;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetBeginningPosition(int nPosition) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x54, (byte) 0x00 };
		b[2] = (byte) nPosition;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectCutPaper(int nMode, int nDot) {
		// Only modes 1 and 0x42 are accepted; anything else returns null.
		if (nMode != 1 && nMode != 0x42)
			return null;

		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b1 = { (byte) 0x1D, (byte) 0x56, (byte) 0x01 };
		Byte[] b2 = { (byte) 0x00 };
		b1[2] = (byte) nMode;
		// Mode 1 sends the three-byte command and ignores nDot. Mode 0x42 appends nDot as a fourth
		// byte, so (0x42, 10) gives 1D 56 42 0A.
		if (nMode == 1) {
			TPFunctions.AddRange(ab, b1);
			return ab;
		}
		b2[0] = (byte) nDot;
		TPFunctions.AddRange(ab, b1);
		TPFunctions.AddRange(ab, b2);

		return ab;
	}

	public ArrayList<Byte> GcSetPrintingAreaWidth(int nL, int nh) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x57, (byte) 0x00, (byte) 0x00 };
		b[2] = (byte) nL;
		b[3] = (byte) nh;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPageRelativeVertialPosition(int nL, int nH) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x5C, (byte) 0x00, (byte) 0x00 };
		b[2] = (byte) nL;
		b[3] = (byte) nH;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcAutoStatusBackSet(int nS) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x61, (byte) 0x00 };
		b[2] = (byte) nS;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSmoothingModeSet(int imodel) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x62, (byte) 0x00 };
		b[2] = (byte) imodel;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectHRICharacter(int iPostion) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x66, (byte) 0x00 };
		b[2] = (byte) iPostion;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetBarCodeHeight(int iPostion) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x68, (byte) 0x00 };
		b[2] = (byte) iPostion;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPrintBarCode(int nMode, int iWidth, String strBar) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		// The text is encoded with the platform default charset, not GBK, so barcode content
		// should be ASCII.
		byte[] ByteListData = (strBar).getBytes();
		byte nlen = (byte) ByteListData.length;
		// Any nMode below 8, negatives included, uses the form GS k m, data, NUL. iWidth is
		// ignored there, and "123" in mode 4 gives 7 bytes ending in 00.
		if (nMode < 8) {
			Byte[] b = new Byte[ByteListData.length + 4];
			b[0] = (byte) 0x1D;
			b[1] = (byte) 0x6B;
			b[2] = (byte) nMode;
			for (int i = 0; i < ByteListData.length; i++) {
				b[i + 3] = (byte) ByteListData[i];
			}
			b[ByteListData.length + 3] = (byte) 0x00;
			TPFunctions.AddRange(ab, b);
			return ab;
		} else if (64 < nMode && nMode < 76) {
			Byte[] b = new Byte[ByteListData.length + 4];
			b[0] = (byte) 0x1D;
			b[1] = (byte) 0x6B;
			b[2] = (byte) nMode;
			b[3] = nlen;
			for (int i = 0; i < ByteListData.length; i++) {
				b[i + 4] = (byte) ByteListData[i];
			}
			TPFunctions.AddRange(ab, b);
			return ab;
		} else
			return null;
	}

	public ArrayList<Byte> GcTransmitStatus(int nState) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x72, (byte) 0x00 };
		b[2] = (byte) nState;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetBarCodeWidth(int nWidth) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x77, (byte) 0x00 };
		b[2] = (byte) nWidth;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetChinesePrintMode(int iNum) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1C, (byte) 0x21, (byte) 0x00 };
		b[2] = (byte) iNum;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSelectChineseMode() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1C, (byte) 0x26 };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcChineseUnderLineSet(int iR) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1C, (byte) 0x2D, (byte) 0x00 };
		b[2] = (byte) iR;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcExitChineseMode() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1C, (byte) 0x2E };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcUserDefineChinese(int iChar1, int iChar2,
			int[] Dot) {
		ArrayList<Byte> ab = new ArrayList<Byte>();

		// Requires at least 72 ints; exactly the first 72 are sent, each cut to a byte, after the
		// 4-byte header.
		if (Dot.length < 24 * 3)
			return null;

		Byte[] b = { (byte) 0x1C, (byte) 0x32, (byte) 0xFA, (byte) 0xA1 };
		// Both character codes are masked to their low 8 bits before they overwrite the template's
		// default code bytes.
		b[2] = (byte) ((iChar1) & (0xff));
		b[3] = (byte) ((iChar2) & (0xff));

		TPFunctions.AddRange(ab, b);

		for (int iDotWidth = 0; iDotWidth < 24 * 3; iDotWidth++)
			ab.add((byte) Dot[iDotWidth]);

		return ab;
	}

	public ArrayList<Byte> GcSelectChineseCodeSys(int iNum) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1C, (byte) 0x43, (byte) 0x00 };
		b[2] = (byte) iNum;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * Both template parameter bytes are replaced, so the 01 02 defaults are never sent.
	 */
	public ArrayList<Byte> GcSetChineseLRSpace(int nL, int nR) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1C, (byte) 0x53, (byte) 0x01, (byte) 0x02 };
		b[2] = (byte) nL;
		b[3] = (byte) nR;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetChineseQuadrupleSize(int nM) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1C, (byte) 0x57, (byte) 0x00 };
		b[2] = (byte) nM;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcUpsidedownPrintiModeSet(int nS) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x7B, (byte) 0x00 };
		b[2] = (byte) nS;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * n is not written into the command; only m replaces byte 3.
	 */
	public ArrayList<Byte> GcPrintNVBitImage(int n, int m) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1C, (byte) 0x70, (byte) 0x01, (byte) 0x00 };
		b[3] = (byte) m;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcDefineNVBitImage(String strFile) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] bhead = { (byte) 0x1C, (byte) 0x71, (byte)01, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00 };

		// BitmapFactory.decodeFile returns null for a missing or undecodable file, and that null
		// is passed to TPBitmap as is.
		Bitmap bitmap = BitmapFactory.decodeFile(strFile);
		TPBitmap bmp = new TPBitmap(bitmap, false, 640);
		byte[] imagedata = bmp.getImageESCPOSRasterDataForPrinting(1);
		// Width and height are each sent as a low byte then a high byte, so a 384-pixel width
		// becomes 128 then 1. The header must be added before the raster data.
		bhead[3] = (byte) (bmp.GetImageWidth() % 256);
		bhead[4] = (byte) (bmp.GetImageWidth() / 256);
		bhead[5] = (byte) (bmp.GetImageHeight() % 256);
		bhead[6] = (byte) (bmp.GetImageHeight() / 256);
		TPFunctions.AddRange(ab, bhead);

		for (int i = 0; i < imagedata.length; i++)
			ab.add(imagedata[i]);
		return ab;
	}

	/**
	 * Each case decodes the file, converts it with TPBitmap, boxes the result through CopyArray
	 * and appends it. Cases 0 and 1 pass 0 or 1 to the 8-dot encoder; cases 2 and 3 use the 24-dot
	 * encoder with 0.
	 */
	public ArrayList<Byte> GcPrintBitmap(String strFile, int imodel) {
		ArrayList<Byte> ab = new ArrayList<Byte>();

		Bitmap bitmap = BitmapFactory.decodeFile(strFile);
			
		byte[] imagedata;
		switch (imodel) {
		case 0:
			imagedata = (new TPBitmap(bitmap, false, 210).getImageEscPos8ForPrinting(0));
			Byte[] bimagedata = new Byte[imagedata.length];
			CopyArray(imagedata, bimagedata);
			ab.addAll(Arrays.asList(bimagedata));
			return ab;
		case 1:
			imagedata = (new TPBitmap(bitmap, false, 210).getImageEscPos8ForPrinting(1));
			bimagedata = new Byte[imagedata.length];
			CopyArray(imagedata, bimagedata);
			ab.addAll(Arrays.asList(bimagedata));
			return ab;
		case 2:
			imagedata = (new TPBitmap(bitmap, false, 640).getImageEscPos24ForPrinting(0));
			bimagedata = new Byte[imagedata.length];
			CopyArray(imagedata, bimagedata);
			ab.addAll(Arrays.asList(bimagedata));
			return ab;
		case 3:
			imagedata = (new TPBitmap(bitmap, false, 640).getImageEscPos24ForPrinting(0));
			bimagedata = new Byte[imagedata.length];
			CopyArray(imagedata, bimagedata);
			ab.addAll(Arrays.asList(bimagedata));
			return ab;
		// Any other imodel returns null, but only after the file has already been decoded.
		default:
			return null;
		}
	}

	public ArrayList<Byte> GcPrintDownloadBitImage(String strFile, int nMode) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] bhead = { (byte) 0x1D, (byte) 0x2A, (byte) 0x01, (byte) 0x01 };

		Bitmap bitmap = BitmapFactory.decodeFile(strFile);
		// The bitmap is read here without a null check, so a file that cannot be decoded throws
		// NullPointerException before any bytes are built.
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// The image is rotated 90 degrees before encoding, so the width and height sent in the
		// header are those of the rotated bitmap.
		matrix.setRotate(90);
		
		Bitmap dstbmp = Bitmap
				.createBitmap(bitmap, 0, 0, w, h, matrix, true);

		TPBitmap bmp = new TPBitmap(dstbmp, false, 640);
		byte[] imagedata = bmp.getImageESCPOSDataForDownload();
		// The dimensions are sent in units of 8 pixels using integer division, so widths of 384
		// and 390 both become 48 and the remainder is not counted.
		bhead[2] = (byte) (bmp.GetImageWidth() / 8);
		bhead[3] = (byte) (bmp.GetImageHeight() / 8);
		TPFunctions.AddRange(ab, bhead);
		for (int i = 0; i < imagedata.length; i++)
			ab.add(imagedata[i]);

		// A print command with nMode as its last byte follows the downloaded image, so one list
		// both downloads the image and prints it.
		Byte[] b1 = { (byte) 0x1D, (byte) 0x2F, (byte) 01 };
		b1[2] = (byte) nMode;
		TPFunctions.AddRange(ab, b1);
		return ab;
	}

	public ArrayList<Byte> GcPrintRasterImage(String strFile, int nVL) {
		ArrayList<Byte> ab = new ArrayList<Byte>();

		Bitmap bitmap = BitmapFactory.decodeFile(strFile);
		byte[] imagedata;
		// nVL is passed straight to the raster encoder. The boxed result is the whole command
		// list, with no header added in this method.
		imagedata = (new TPBitmap(bitmap, false, 210)
				.getImageESCPOSRasterDataForPrinting(nVL));
		Byte[] bimagedata = new Byte[imagedata.length];
		CopyArray(imagedata, bimagedata);
		ab.addAll(Arrays.asList(bimagedata));
		return ab;
	}

	public ArrayList<Byte> GcPrintBufferBitImage(int nIaReserved) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x2F, (byte) 0x01 };
		b[2] = (byte) nIaReserved;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetUSBSerialNumber(int iValue) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		// Only the last byte takes iValue; the eight bytes before it are a fixed prefix.
		Byte[] b = { (byte) 0x1F, (byte) 0x0B, (byte) 04, (byte) 65, (byte) 0,
				(byte) 0, (byte) 0, (byte) 04, (byte) 0 };
		b[8] = (byte) iValue;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcGetUSBSerialNumber() {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		// Eight fixed bytes with no parameter; this differs from the set command's template at
		// position 5 and has no value byte.
		Byte[] b = { (byte) 0x1F, (byte) 0x0B, (byte) 04, (byte) 65, (byte) 0,
				(byte) 01, (byte) 0, (byte) 04 };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetPrintDensity(int nMode) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1D, (byte) 0x28, (byte) 0x4B, (byte) 0x02,
				(byte) 00, (byte) 0X31, (byte) 00 };
		b[6] = (byte) nMode;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * This builder and the two after it send the same three-byte prefix. Byte 3 selects which QR
	 * setting is changed, and only the last byte takes the argument.
	 */
	public ArrayList<Byte> GcSetQRCodeVersion(int nVersion) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1F, (byte) 0x07, (byte) 0x48, (byte) 0x01,
				(byte) 02 };
		b[4] = (byte) nVersion;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetQRCodeErrorDegree(int nLevel) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1F, (byte) 0x07, (byte) 0x48, (byte) 02,
				(byte) 01 };
		b[4] = (byte) nLevel;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcSetQRCodeWidth(int iWidth) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1F, (byte) 0x07, (byte) 0x48, (byte) 03,
				(byte) 02 };
		b[4] = (byte) iWidth;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcPrintQRCode(byte[] bqrcode) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		if (iQRmode == 1) {
			Byte[] b = { (byte) 0x1F, (byte) 0x07, (byte) 0x48, (byte) 0x04,
					(byte) 01 };
			TPFunctions.AddRange(ab, b);
			// The payload length goes in as low byte then high byte before the data, so 300 bytes
			// give 44 then 1.
			ab.add((byte) (bqrcode.length % 256));
			ab.add((byte) (bqrcode.length / 256));
			for (int i = 0; i < bqrcode.length; i++)
				ab.add((byte) (bqrcode[i]));
		} else {
			Byte[] b = { (byte) 0x1F, (byte) 0x07, (byte) 0x48, (byte) 04,
					(byte) 02 };
			TPFunctions.AddRange(ab, b);
			for (int i = 0; i < bqrcode.length; i++)
				ab.add((byte) (bqrcode[i]));
			// In the terminated layout the data ends with a single 0, so a zero byte inside
			// bqrcode would end the payload early on the device side.
			ab.add((byte) 0);
		}

		// Both layouts end with this fixed four-byte command, which is added after the data.
		Byte[] b = { (byte) 0x1F, (byte) 0x07, (byte) 0x48, (byte) 05 };
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	public ArrayList<Byte> GcOpenCashBox(int nSelect, int onTime, int offTime) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x70, (byte) 0x00, (byte) 0xFE,
				(byte) 0xFF };

		// Rejects an onTime longer than offTime or either value above 255 by returning an empty
		// list, not null. For example 50 and 100 pass, but 120 and 100 yield an empty list.
		// Negative values are not rejected and are written as bytes.
		if (onTime > offTime || onTime > 255 || offTime > 255)
			return ab;
		b[2] = (byte) nSelect;
		b[3] = (byte) onTime;
		b[4] = (byte) offTime;
		TPFunctions.AddRange(ab, b);
		return ab;
	}

	/**
	 * iPrintMode is written into the third byte after 1B 55 without a range check.
	 */
	public ArrayList<Byte> GcSetPrintDirectMode(int iPrintMode) {
		ArrayList<Byte> ab = new ArrayList<Byte>();
		Byte[] b = { (byte) 0x1B, (byte) 0x55, (byte) 00 };
		b[2] = (byte) iPrintMode;
		TPFunctions.AddRange(ab, b);
		return ab;
	}
}
