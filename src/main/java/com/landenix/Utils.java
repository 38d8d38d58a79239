/*
 * Small helpers shared by the reader classes.
 */
package com.landenix;

public final class Utils {
	private Utils() {
	}

	/** Upper-case hex of data[offset..offset+length), two digits a byte, no separators. */
	public static String bytesToHexString(byte[] data, int offset, int length) {
		StringBuilder sb = new StringBuilder(length * 2);
		for (int i = offset; i < offset + length; i++) {
			sb.append(String.format("%02X", data[i] & 0xff));
		}
		return sb.toString();
	}
}
