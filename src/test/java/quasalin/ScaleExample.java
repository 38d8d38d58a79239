/*
 * Example for quasalin (README, "Card-reader and scale libraries"): feeds a few frames of each
 * form the truck-scale parser knows, and a bad frame it must recover from.
 */
package quasalin;

public class ScaleExample {
	static void feed(String form, byte[]... chunks) {
		SerialPortReaderUtils.resetConfiguration();
		for (byte[] chunk : chunks) {
			System.out.println(form + ": " + SerialPortReaderUtils.readData(chunk));
		}
	}

	static byte[] stx(String body) {
		return ("\u0002" + body + "\u0003").getBytes();
	}

	public static void main(String[] args) {
		SerialPortReaderUtils.setPrintDataFlag(false);
		byte[] ff = {-1, 0, (byte) 0x80, 0x25, 0, -1};
		feed("6-byte 0xFF", ff, new byte[] {-1, 0, 0, 0x10, 0, -1});
		feed("6-byte 0xFF, bad frame then good", new byte[] {-1, 0, 0x12, 0, 0, 0}, ff);
		feed("9-byte '='", "=05.4321=".getBytes());
		feed("10-byte '='", "=00.54321=".getBytes(), "=00.54321=".getBytes());
		feed("12-byte STX", stx("+0123452  "));
		feed("14-byte STX", stx("ab+0015001  "), stx("ab+0015001  "));
		feed("'w' kg", "wN+0012.50kg\r\n".getBytes());
		feed("'w' lb", "wN+0100.00lb\r\n".getBytes());
	}
}
