package quasalin;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class SerialPortReaderUtilsTest {
	@Before
	public void reset() {
		SerialPortReaderUtils.setPrintDataFlag(false);
		SerialPortReaderUtils.resetConfiguration();
	}

	private static String read(String frame) {
		return SerialPortReaderUtils.readData(frame.getBytes());
	}

	@Test
	public void eachFrameFormGivesTheWeight() {
		assertEquals("2580", SerialPortReaderUtils.readData(new byte[] {-1, 0, (byte) 0x80, 0x25, 0, -1}));
		reset();
		assertEquals("100005", SerialPortReaderUtils.readData(new byte[] {-1, 0, 0x05, 0, 0x10, -1}));
		reset();
		assertEquals("1234.50", read("=05.4321="));
		reset();
		assertEquals("123.45", read("\u0002+0123452  \u0003"));
		reset();
		assertEquals("0.5", read("\u0002+0000051  \u0003")); // under one, one decimal
		reset();
		assertEquals("12.50", read("wN+0012.50kg\r\n"));
		reset();
		assertEquals("45.36", read("wN+0100.00lb\r\n"));
	}

	@Test
	public void frameSplitOverChunks() {
		assertEquals("", read("\u0002+01234"));
		assertEquals("1234.5", read("51  \u0003"));
	}

	@Test
	public void longerFramesSwitchTheStxAndEqualsForms() {
		assertEquals("", read("\u0002ab+0015001  \u0003"));
		assertEquals("150.0", read("\u0002ab+0015001  \u0003"));
		assertEquals("", read("\u0002ab+0012342          \u0003"));
		assertEquals("12.34", read("\u0002ab+0012342          \u0003"));
		reset();
		assertEquals("", read("=00.54321="));
		assertEquals("12345.00", read("=00.54321="));
	}

	@Test
	public void parserRecoversAfterABadFrame() {
		assertEquals("", read("xyz"));
		assertEquals(1, SerialPortReaderUtils.getParseErrorFlag());
		assertEquals("", SerialPortReaderUtils.readData(new byte[] {-1, 0, 0x12, 0, 0, 0}));
		assertEquals("123.45", read("\u0002+0123452  \u0003"));
		assertEquals(0, SerialPortReaderUtils.getParseErrorFlag());
	}
}
