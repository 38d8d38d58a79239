/*
 * Builds raw command byte sequences for a dot-matrix printer, each method returning a new
 * ArrayList<Byte> that the caller sends to a port. Fixed byte runs are appended through
 * TPFunctions.AddRange. Caller values are masked or split into single bytes before they are
 * stored. No state is kept between calls, so sequences from several methods can be joined, for
 * example text followed by a feed and a cut. The image builder turns ARGB pixels into 8-dot
 * vertical bands, and each band is sent as its own graphics command followed by a feed.
 */
package com.belbetro.tpportio;

import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class TPFunctionsDot {
	//------------------------------------------------------------------------
	// DOT Printer Specific Command Functions
	//------------------------------------------------------------------------    
	/**
	 * <p>Create byte array recognized by the printer as Setting Initialize Command.</p>
	 */
	static public ArrayList<Byte> SetingInitlizeDOT() {
		// Three fixed byte runs are appended back to back in this order, so the returned list
		// always holds 10 + 4 + 11 = 25 bytes.
		ArrayList<Byte> sendData = new ArrayList<Byte>();						// declare send data object address
        Byte[] addData = {0x1f, 0x0b, 0x04, 0x41, 0x45, 0x03, 0x00, 0x01, 0x49, 0x4e}; // initialize the send print data
        Byte runBuzz[] = {(byte) 0x1b, 0x4e, 0x09,0x01};
        Byte sendbuzz[] = {(byte) 0x1f, 0x0b, 0x04, 0x41, 0x45, 0x04, 0x00, 0x02, 0x4f, 0x55, 0x54 };
        
        TPFunctions.AddRange(sendData, addData);			// send data is set
        TPFunctions.AddRange(sendData, runBuzz);			// send data is set
        TPFunctions.AddRange(sendData, sendbuzz);			// send data is set
        return sendData;																		// return send data object address
	}
	
	/**
	 * <p>Create a byte array that prints text on a DOT printer.</p>
	 * <p>fontA,fontB, Underline, EmphasizedModeEnabled(),EnableColor(),FontWidthMagnification,FontHeightMagnification</p>
	 * <p>backgroundSetting: number of spaces inserted before the text, alignCommand: text alignment</p>
	 * <p>DataBytes: array containing bytes of data</p>
	 */
	public ArrayList<Byte> PrintTextDot(boolean fontA,boolean fontB, boolean underline, 
			boolean emphasizedModeEnabled,boolean enableColor,int FontWidthMagnification,int FontHeightMagnification,
			byte backgroundSetting,TPFunctions.Alignment alignCommand,byte[] DataBytes) {
		// Output order is the 0x1B 0x40 pair, the 0x1C 0x2E pair, the ESC ! mode byte, optional
		// leading spaces, the ESC a alignment, then the caller's bytes.
		ArrayList<Byte> sendData = new ArrayList<Byte>();
		
		// DataBytes must be non-null, since its length is read before any command is built.
		int length = DataBytes.length;
		
		Byte[] escPrintSetting = new Byte[2];
		escPrintSetting[0] = (byte) 0x1b;
		escPrintSetting[1] = (byte) 0x40 ; 
		
		TPFunctions.AddRange(sendData, escPrintSetting);	
		TPFunctions.AddRange(sendData, new Byte[]{ 0x1c,0x2e});
		
		// Mode bits: fontA sets bit 0, width sets bit 2, height sets bit 3 and fontB sets bit 7.
		// Magnification counts only as zero or non-zero. Example: fontA with width 2 and height 0
		// gives 1 + 4 = 5.
		int n= 0;
		if(FontWidthMagnification != 0) n += (1 << 2);
		if(FontHeightMagnification != 0) n += (1 << 3);
		if(fontA) n += 1;
		if(fontB) n += (1 << 7);
		
		Byte[] escPrintSetting2 = new Byte[3];
		escPrintSetting2[0] = (byte) 0x1b;
		escPrintSetting2[1] = (byte) 0x21;
		escPrintSetting2[2] = (byte) 0; 
		escPrintSetting2[2] = (byte) n;
		
		TPFunctions.AddRange(sendData, escPrintSetting2);	
		
		// backgroundSetting is a signed byte, so zero or negative values add no padding and at
		// most 127 spaces can be added.
		if (backgroundSetting >= 1) {
			Byte[] addData = new Byte[backgroundSetting];
			for (int i=0; i<backgroundSetting; i++) {
				addData[i] = 0x20;				
			}
			TPFunctions.AddRange(sendData, addData);
		}
				
		Byte[] escPrintSetting3 = new Byte[3];
		escPrintSetting3[0] = (byte) 0x1b;
		escPrintSetting3[1] = (byte) 0x61;
		escPrintSetting3[2]= (byte) 0;
		// Left, Center and Right give 0x30, 0x31 and 0x32. A value matching no case leaves the
		// byte at 0, and a null alignCommand throws NullPointerException at the switch.
		switch (alignCommand) {
		case Left:
			n= 0x30;
			escPrintSetting3[2]= (byte) n;
			break;
		case Center:
			n= 0x31;
			escPrintSetting3[2]= (byte) n;
			break;
		case Right:
			n= 0x32;
			escPrintSetting3[2]= (byte) n;
			break;
		}
		TPFunctions.AddRange(sendData, escPrintSetting3);	
		// Text bytes are copied exactly as given, with no encoding step or line terminator added.
		for(int i= 0 ; i< length; i++){
			sendData.add(DataBytes[i]);
		}
        return sendData;
	}
	
	/**
	 * <p>Generate the Chinese text printing command data.</p>
	 * 
	 * <p>CodeType: 1 encodes the text as GBK, any other value as GB2312.</p>
	 * <p>CN_Ctrl: Set whether to initialize the printer first.</p>
	 * <p>emphasizedModeEnabled: Gets and sets emphasized mode.</p>
	 * <p>enableColor: Gets and sets the font color.</p>
	 * <p>spaceCount: number of spaces inserted before the text.</p>
	 * <p>DataBytes: String containing the data.</p>
	 */
	public static ArrayList<Byte> PrintTextChineseDot(int CodeType,boolean CN_Ctrl,
			boolean set_LF_CR,boolean fontA,boolean fontB,boolean underline,boolean inversion,
			int emphasizedModeEnabled,int enableColor, int spaceCount,
			byte alignCommand,String DataBytes) {
		// Sequence is an optional 0x1B 0x40 reset, the 0x1C 0x26 pair, a 0x1C 0x21 mode byte,
		// optional spaces, then the encoded text.
		ArrayList<Byte> sendData = new ArrayList<Byte>();	
		int n = 0;
		 
		if (CN_Ctrl) {				// initialize the printer
			Byte[] FSCom = new Byte[2];
			FSCom[0] = (byte) 0x1b;
			FSCom[1] = (byte) 0x40;
			TPFunctions.AddRange(sendData, FSCom);	
		}
		
		Byte[] FS26com = new Byte[2];
		FS26com[0] = (byte) 0x1c;
		FS26com[1] = (byte) 0x26 ;
		TPFunctions.AddRange(sendData, FS26com);
		
		// Example: emphasizedModeEnabled 1 and enableColor 0 give mode byte 8, and both non-zero
		// give 12.
		n = (emphasizedModeEnabled!=0?(1<< 3):0) + (enableColor!=0?(1<<2):0);
		Byte[] GS21com = new Byte[3];  //  character printing mode
		GS21com[0] = (byte) 0x1c;
		GS21com[1] = (byte) 0x21;
		GS21com[2] = (byte) 0x00;
		GS21com[2] = (byte)n;
		TPFunctions.AddRange(sendData, GS21com);
				
        // A spaceCount of zero or less adds nothing.
        if (spaceCount >= 1) {		//add space characters
        	Byte[] addValue = new Byte[spaceCount];
			for (int i=0; i<spaceCount; i++) {
				addValue[i] = 0x20;					//space character
			}
			TPFunctions.AddRange(sendData, addValue);		//add space characters
		}	
        byte[] sendBuff;
		// CodeType 1 selects GBK and anything else selects GB2312. If the runtime lacks that
		// charset, the platform default encoding is used instead.
		try {
	       if (CodeType==1) {
			   sendBuff = DataBytes.getBytes("GBK");
		   }else {
			   sendBuff = DataBytes.getBytes("GB2312");
		   }
		} catch (UnsupportedEncodingException e) {
			sendBuff = DataBytes.getBytes();			// transform string to byte array		
		}
		for(int i= 0 ; i< sendBuff.length; i++){
			sendData.add(sendBuff[i]);
		}
        return sendData;				
	}
	
	/**
	 * <p>Open the cash drawer.</p>
	 * <p>DrawerNumber
	 * There is a possibility to control one drawer as the drawer kick-out port
	 * is provided with two systems (0 or 1) on some printers.
	 * Please start counting the drawer number from 0.</p>
	 * <p>pulseON: Turn on time</p>
	 */
	public ArrayList<Byte> CashdrawDot (int DrawerNumber, int pulseON) {
		// Both arguments keep only their low 8 bits, so DrawerNumber 256 sends 0 and pulseON 300
		// sends 44.
		ArrayList<Byte> sendData = new ArrayList<Byte>();
	    Byte addData[] = new Byte[4];
		addData[0] = (byte)0x1B;
		addData[1] = 0x70;
		addData[2] =  (byte)0;
		addData[3] =  (byte)0;
		addData[2] =  (byte)(DrawerNumber&0xFF);
		addData[3] =  (byte)(pulseON&0xFF);
		TPFunctions.AddRange(sendData, addData);		// Drawer Command is set
		return sendData;		
	}
	/// <summary>Set the line feed space.</summary>
    /// <param name='n'>setting value</param>
    ///	<remarks>24 sends ESC 2, any other value sends ESC 3 n.
    /// </remarks>
	public static ArrayList<Byte> LinePitch(int n)
    {
       // Exactly 24 selects the two-byte form. Every other value is masked to its low byte, so 280
       // becomes 24 but is still sent through the three-byte form.
       ArrayList<Byte> sendData = new ArrayList<Byte>();
       if (n == 24)
       {
           Byte[] addData = { 0x1B, 0x32 };
           TPFunctions.AddRange(sendData, addData);
       }
       else
       {
           Byte[] addData = { 0x1B, 0x33, (byte)0 };
           addData[2] = (byte)(n&255);
           TPFunctions.AddRange(sendData, addData);
       }
       return sendData;
    }
	/**
    /// <summary>Set the feed increment.</summary>
    /// <param name='n'>setting value</param>
    /// <param name='y'>setting value2</param>
    /// <remarks>y=true sends ESC J n (n = 0-255),
    /// y=false sends ESC K n (n = 0-63).
    /// </remarks>
	 */
	public  ArrayList<Byte> FeedPitch(int n,boolean y) {
		// The ESC J form keeps the low 8 bits of n and the ESC K form keeps the low 6. So n = 70
		// sends 70 when y is true and 6 when y is false.
		ArrayList<Byte> sendData = new ArrayList<Byte>();
		if (y){
			Byte[] addData = new Byte[3];
            addData[0] = (byte)0x1B;
            addData[1] = (byte)0x4A;
            addData[2] = (byte)0;
            addData[2] = (byte) (n & 0xFF); 
            TPFunctions.AddRange(sendData, addData);
		}else{
			Byte[] addData = new Byte[3];
            addData[0] = (byte)0x1B;
            addData[1] = (byte)0x4B;
            addData[2] =  (byte)0;
            addData[2] = (byte)(n&63);
            TPFunctions.AddRange(sendData, addData);
		}
		return sendData;
	}
	/**
	 * <p>Execute receipt cutting.</p>
	 *<p> A full cut is a complete cut performed with a single blade. </p>
	 * <p>A partial cut is performed with two blades and leaves a small uncut portion in the center.</p>
	 */
	public ArrayList<Byte> performCutDot(TPFunctions.CutType cutType, byte sendFeedValue) {
		ArrayList<Byte> sendData = new ArrayList<Byte>();						// declare send data object address
        // The third byte starts at 0 and is set per cut type. addData2 holds the optional feed
        // byte.
        Byte[] addData = {(byte) 0x1D, (byte) 0x56, 0};
        Byte[] addData2 = {0};
		switch (cutType) {
		case FULL_CUT:
			addData[2] = (byte) 0x30;
			break;
		case PARTIAL_CUT:
			addData[2] = (byte) 0x31;
			break;
		case FULL_CUT_FEED:
			addData[2] = (byte) 65;
			addData2[0] = sendFeedValue;
			break;
		case PARTIAL_CUT_FEED:
			addData[2] = (byte) 66;
			addData2[0] = sendFeedValue;
			break;
		}	
		// The feed byte is appended only when the function byte is 65 or 66, which happens just for the
		// two feed variants. Plain cuts send three bytes and feed cuts send four.
		TPFunctions.AddRange(sendData, addData);			// cut* data is set
		if (addData[2]== 65 || addData[2]== 66)
			TPFunctions.AddRange(sendData, addData2);			//set feed Value
        return sendData;																// return send data object address
	}
	/**
     * <summary>Sets the space between characters.</summary>
     * <param name='widthL'>left spacing</param>
     * <param name='widthR'>right spacing</param>
     * <remarks>Sends FS S widthL widthR, each value limited to 0-63.
     * </remarks>
     */
	public static ArrayList<Byte> CharPitchDot(int widthL, int widthR) {
		// Each spacing is masked to 6 bits, so 70 becomes 6 and 64 becomes 0.
		ArrayList<Byte> sendData = new ArrayList<Byte>();
		Byte[] addData = new Byte[4];
		addData[0] = (byte) 0x1C;
		addData[1] = (byte) 0x53;
		addData[2] = (byte) 0;
		addData[3] = (byte) 0;
		addData[2] = (byte) (widthL&63);
		addData[3] = (byte) (widthR&63);
		TPFunctions.AddRange(sendData, addData); // Left/Right spacing
		return sendData;
    }
	
	/**
     * <summary>Select black mark.</summary>
     * <param name="strip">false sets byte 6 of the command to 1</param>
     * <param name="checkMode">non-zero selects mode 2 instead of 1</param>
     * <param name="pulseOnNum">position value, sent low byte first</param>
	 */
	public ArrayList<Byte> DefineBMPositionDot(boolean strip, int checkMode , int pulseOnNum) {
		ArrayList<Byte> sendData = new ArrayList<Byte>();
		Byte[] sendBuff;
		// Nine-byte template: byte 5 holds the mode, byte 6 the strip flag, and bytes 7 and 8 the
		// position, low byte first.
		sendBuff = new Byte[]{
				(byte)0x1D,(byte)0x28,(byte)0x46,(byte)0x04,(byte)0x00,(byte)0x01,(byte)0x00,(byte)0x00,(byte)0x00
		};

		if (!strip)
			sendBuff[6] = (byte)0x01;
		
		if (checkMode != 0)
			sendBuff[5] = (byte) 0x02;   // slip ack
		
		// Example: 300 gives low byte 44 and high byte 1. Values above 65535 lose their upper bits
		// in the byte cast.
		sendBuff[7] = (byte)(pulseOnNum % 0x100);
		sendBuff[8] = (byte)(pulseOnNum / 0x100);

		TPFunctions.AddRange(sendData, sendBuff);
		return sendData;
	}
	
	public ArrayList<Byte> PerformBMDot(){
		// Takes no arguments and always returns the same two bytes.
		ArrayList<Byte> sendData = new ArrayList<Byte>();
		Byte[] sendBuff;
		sendBuff = new Byte[]{
				(byte)0x1D,(byte)0x0c};
		TPFunctions.AddRange(sendData, sendBuff);
		return sendData;
	}
	
	/**
			 * <p>Create a byte array for print image data on a DOT printer.</p>
			 * <p> The image is processed as a monochrome image based on the grayscale data.</p>
			 * <p> The printed width is limited to 420 dots in mode 1 and 210 dots otherwise.</p>
			 * <p> Monochrome bitmaps can also be used.</p>
			 */
	public ArrayList<Byte> ImageForPrintingDot(int mode, int width, int totalheight, int[] bitmap) {
			// Columns sent per band. width stays the row stride into bitmap, so clamping crops the
			// right side rather than rescaling.
			int widthby8 = width;
			int rowCount = totalheight / 8;	// number of 8-dot bands
			if ((totalheight % 8) != 0) {
				rowCount++;
			}
			ArrayList<Byte> list01 = new ArrayList<Byte>();
			ArrayList<Byte> temp = new ArrayList<Byte>();
			Byte ESC_SP[];
			if (mode == 1) {
				if(width>420){
					widthby8 = 420;
				}
				 // Mode 1 sends density byte 1 with up to 420 columns, and other modes send 0 with
				 // up to 210. The column count goes low byte first, so 420 gives 164 then 1.
				 ESC_SP = new Byte[] { (byte)0x1B, 0x2A, 0x01, (byte)(widthby8 % 256), (byte)(widthby8 / 256)};
			} else {
				if(width>210){
					widthby8 = 210;
				}
				ESC_SP = new Byte[] { (byte)0x1B, 0x2A, 0x00 , (byte)(widthby8 % 256), (byte)(widthby8 / 256)};
			}

			int i = 0, j = 0;
			int m = 0; // current 8-dot band
			// cc counts bits within the current byte and rows collects them. Both reset after
			// every eighth bit, which falls exactly at the end of each column.
			int cc = 0, ccmax = 0, ccread = 0;
			byte rows = 0;

			// Example: totalheight 20 gives three bands covering rows 0-7, 8-15 and 16-23, with
			// rows 20-23 padded as white. Each band is 5 header bytes, one byte per column, then 3
			// feed bytes.
			for (m = 0; m < rowCount; m++) {
				for (i = 0; i < ESC_SP.length; i++) 
					temp.add((byte) ESC_SP[i]);

				for (j = 0; j < widthby8; j++) {
					for (ccmax = 0; ccmax < 8; ccmax++) {
						// Pixels are read row-major as row times width plus column, so bitmap must
						// hold at least totalheight * width ARGB values.
						if ((ccmax + m * 8) < totalheight)
							ccread = (int) bitmap[(ccmax + m * 8) * width + j];
						else 
							ccread = -1;	// below the image: white
						
						// A pixel counts as dark when the average of its red, green and blue is
						// below 127, and the top dot of the band maps to bit 7. Example:
						// 0xFF808080 averages 128 and stays blank, while 0xFF7E7E7E averages 126
						// and prints.
						if (((Color.red(ccread) + Color.green(ccread) + Color.blue(ccread)) / 3) < 127)
							rows |= (byte) (1 << 7 - cc);
						
						cc++;
						if (cc == 8) {
							temp.add((byte) rows);
							rows = 0;
							cc = 0;
						}
					}
				}
				
				Byte[] feed = new Byte[] {(byte) 0x1B, (byte) 0x4A, (byte) 0x10 // Sets the vertical advance amount in change to dots.
				};
				
				// The feed follows every band, including the last one.
				for (i = 0; i < feed.length; i++) 
					temp.add((byte) feed[i]);

			}
			// temp already holds the whole job, so list01 returns the same bytes in the same
			// order.
			list01.addAll(temp);
			return list01;
	}
}
