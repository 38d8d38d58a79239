/*
 * Converts between bytes and upper-case hex text. dumpHexString writes space-separated pairs and,
 * when save is non-zero, breaks every 16 bytes with an ASCII column and the next offset. The
 * toHexString overloads build compact strings through toByteArray. hexStringToByteArray keeps only
 * hex digits and packs them in pairs.
 */
package com.belbetro.tpportio;

public class TPHexdump {
	public static String dumpHexString(byte[] array) {
	    return dumpHexString(array, 1, 0, array.length);
	}
	
	/**
	 * line buffers the current group of up to 16 bytes so its printable form can follow the hex.
	 * With save 0 the result is one unbroken run of pairs.
	 */
	public static String dumpHexString(byte[] array, int save, int offset, int length) {
	    StringBuilder result = new StringBuilder();
	
	    byte[] line = new byte[length];
	    int lineIndex = 0;
	
	    for (int i = offset ; i < offset + length ; i++) {                
	        // The ASCII column and the next address are written only when a seventeenth byte
	        // arrives. So the last group ends with hex only, and the first line has no address.
	        // Bytes 0x21 to 0x7D show as themselves and others as a dot. Example: offset 16 writes
	        // 0x00000010.
	        if (save!=0&&lineIndex == 16) {
	            result.append(" ");
	            for (int j = 0 ; j < 16 ; j++) {
	                if (line[j] > 0x20 && line[j] < 0x7e)
	                    result.append( new String(line, j, 1) );
	                else
	                    result.append(".");
	            }
	            result.append("\n0x");
	            result.append(toHexString(i));
	            lineIndex =0;
	        }
	        
	        byte b = array[i];
	        result.append(" ");
	        result.append(HEX_DIGITS[(b >>> 4) & 0x0F]);
	        result.append(HEX_DIGITS[b & 0x0F]);
	        
	        line[lineIndex++] = b;
	    }
	    
	    return result.toString();
	}
	
	public static String toHexString(byte b) {                           // returns hex String representation of byte b
	    return toHexString(toByteArray(b));
	}
	
	public static String toHexString(byte[] array) {                     // returns hex String representation of byte array
	    return toHexString(array, 0, array.length);
	}
	
	public static String toHexString(byte[] array, int offset, int length) { // returns hex String representation of byte subarray
	    char[] buf = new char[length * 2];
	
	    int bufIndex = 0;
	    for (int i = offset ; i < offset + length ; i++) {
	        byte b = array[i];
	        buf[bufIndex++] = HEX_DIGITS[(b >>> 4) & 0x0F];
	        buf[bufIndex++] = HEX_DIGITS[b & 0x0F];
	    }
	    
	    return new String(buf);
	}
	
	public static String toHexString(int i) {                           // returns hex String representation of int i
	    return toHexString(toByteArray(i));
	}
	
	public static byte[] hexStringToByteArray(String s) {
	    // Non-hex characters are dropped, and one spare slot leaves room for a padding digit.
	    byte OnebyData[]=new byte[s.length()+1];
	    byte[] bytes = s.getBytes();
	    int j = 0;
	    for(int i=0;i<bytes.length;i++){
	    	if(validByte(bytes[i])==0){
	    		OnebyData[j++]=bytes[i];
	    	}
	    }
	    
		// The pad byte 0 maps to 255 in toByte, is read back as -1 and becomes 0. So "ABC" yields
		// 0xAB, 0xC0, and "12 3" yields 0x12, 0x30.
		if((j%2)==1){	// pad an odd number of digits
			OnebyData[j]=0;
			j++;
		}

	    byte[] result = new byte[(j + 1) / 2];
	    for (int i=0; i < j; i += 2) {
	        byte b0, b1;   
	        b0 = (byte) toByte( (char)OnebyData[i] );
	        if (b0 == -1) 
	            b0 = 0;
	        b1 = (byte) toByte( (char) OnebyData[i + 1]);
	        if (b1 == -1) 
	            b1 = 0;
	        result[i/2] = (byte) ((b0 << 4) | b1);
	    }
	
	    return result;
	}
	
	private static int toByte(char c) {
	    int b;
	
	    if (c >= '0' && c <= '9') 
	        b = c - '0';
	    else if (c >= 'A' && c <= 'F') 
	        b = c - 'A' + 10;
	    else if (c >= 'a' && c <= 'f') 
	        b = c - 'a' + 10;
	    else
	        b = 255;
	
	    return b;
	}
	
	public static byte[] toByteArray(byte b) {                      // returns byte array representation of byte b
	    byte[] array = new byte[1];
	    array[0] = b;
	    return array;
	}
	
	/**
	 * Big-endian: 0x01020304 gives {1, 2, 3, 4}.
	 */
	public static byte[] toByteArray(int i) {           // returns byte array representation of int i
	    byte[] array = new byte[4];
	
	    array[3] = (byte) (i & 0xFF);
	    array[2] = (byte) ((i >> 8) & 0xFF);
	    array[1] = (byte) ((i >> 16) & 0xFF);
	    array[0] = (byte) ((i >> 24) & 0xFF);
	
	    return array;
	}
	
	private static int validByte(byte ch) {
	    if (ch >= '0' && ch <= '9')
	        return 0;
	
	    if (ch >= 'A' && ch <= 'F')
	        return 0;
	
	    if (ch >= 'a' && ch <= 'f')
	        return 0;
	
	    return 255;
	}
	
	
	private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};



}
