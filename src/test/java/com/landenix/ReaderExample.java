/*
 * Example for com.landenix (README, "Card-reader and scale libraries"): opens the reader on the
 * mwReader stand-in, resets the contact card and sends an APDU, then writes a Mifare block and
 * reads it back.
 */
package com.landenix;

public class ReaderExample {
	public static void main(String[] args) throws Exception {
		Reader reader = new Reader();
		reader.openReader();
		try {
			System.out.println("reader     " + reader.getHardwareVer() + " / " + reader.getSerialNumber());
			System.out.println("ATR        " + reader.smartCardReset(0, 0));
			System.out.println("challenge  " + reader.smartCardCommand(0, "0084000008"));
			System.out.println("card UID   " + reader.openCard(1));
			reader.mifareAuth(0, 1, "FFFFFFFFFFFF");
			reader.mifareWrite(4, "00112233445566778899AABBCCDDEEFF");
			System.out.println("block 4    " + reader.mifareRead(4));
		} finally {
			reader.closeReader();
		}
	}
}
