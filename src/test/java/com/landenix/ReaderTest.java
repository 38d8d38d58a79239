/*
 * Drives each Reader operation against the library the Reader loads and checks the values it
 * returns: reader info, APDUs, Mifare, NTAG, memory cards and the PIN pad. Each test gets a new
 * Reader that is opened before it and closed after it, and errors surface as exceptions whose
 * message carries the code that fails() matches.
 */
package com.landenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reader's jobs L0-L9 on the mwReader stand-in (one sandbox for all tests that load it). */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	private final Reader reader = new Reader();

	@Before
	public void open() throws Exception {
		assertTrue(reader.openReader() > 0);
	}

	@After
	public void close() {
		reader.closeReader();
	}

	/**
	 * Lets a lambda or method reference throw checked exceptions, which Runnable cannot.
	 */
	interface Call {
		void run() throws Exception;
	}

	/**
	 * The comma after the code keeps "-1" from matching a message that holds -11. If the call
	 * returns normally, fail() throws an AssertionError, which is not an Exception, so it escapes
	 * the catch and fails the test.
	 */
	static void fails(String code, Call call) {
		try {
			call.run();
			fail("no exception");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("错误代码=" + code + ","));
		}
	}

	@Test
	public void readerInfoAndControl() throws Exception {
		assertEquals("STAND-IN 1.0", reader.getHardwareVer());
		assertEquals("SI0000000001", reader.getSerialNumber());
		// The remark is saved and written back below, so later tests in the same sandbox still
		// read it. The seven bytes written are six text bytes and a 00.
		String remark = reader.getRemark();
		reader.writeConfig(0, "52454D41524B00");
		assertEquals("52454D41524B00", reader.readConfig(0, 7));
		assertEquals("REMARK", reader.getRemark());
		reader.writeConfig(0, Reader.byte2HexString((remark + "\0").getBytes()));
		assertEquals(0, reader.beep(100, 100, 2) + reader.led(1, 2, 100, 100) + reader.lcdShow(0, 0, "hi")
				+ reader.lcdShow(1, 0, -2) + reader.lcdClear(0) + reader.lcdBackLight(3) + reader.voice(1));
		reader.controlRF(0);
		assertEquals(1, reader.getCardStatus(0));
		reader.controlRF(1);
		assertEquals(0, reader.getCardStatus(0));
	}

	@Test
	public void errorCodesBecomeExceptions() throws Exception {
		// This is a second Reader on another port: opening it fails with -4, and calls on it then
		// fail with -11.
		Reader other = new Reader("COM9", "");
		try {
			other.openReader();
			fail();
		} catch (Exception e) {
			assertEquals("(openReader)错误代码=-4,错误描述:resource not found", e.getMessage());
		}
		fails("-11", other::getHardwareVer);
		reader.closeReader();
		// A closed reader gives -3, and it is then reopened so that the @After close finds an open
		// reader.
		fails("-3", reader::getSerialNumber);
		reader.openReader("usb", "");
	}

	@Test
	public void contactCardResetApduAndPowerDown() throws Exception {
		assertEquals("3B6700005354414E442D31", reader.smartCardReset(0, 0));
		String challenge = reader.smartCardCommand(0, "00 84 00 00 08");
		// Le 08 asks for eight bytes, which come back as 16 hex digits followed by the status word
		// 9000.
		assertTrue(challenge.matches("[0-9A-F]{16}9000"));
		// This record read is refused with 6985 until the select below succeeds, and after that it
		// returns data.
		assertEquals("6985", reader.smartCardCommand(0, "00B24E3016"));
		assertEquals("9000", reader.smartCardCommand(0, "00A404000F7378312E73682EC9E7BBE1B1A3D5CF"));
		String name = reader.smartCardCommand(0, "00B24E3016");
		// Drops the first two bytes (four hex digits) and the trailing 9000 before decoding the
		// name.
		assertEquals("Zhang San", new String(Reader.HexString2byte(name.substring(4, name.length() - 4))));
		assertEquals("9000", reader.smartCardCommand(0, "00D6000403A1B2C3"));
		assertEquals("A1B2C39000", reader.smartCardCommand(0, "00B0000403"));
		reader.smartCardPowerDown(0);
		fails("-27", () -> reader.smartCardCommand(0, "00B0000403"));
	}

	@Test
	public void socialSecurityBankAndMagstripe() throws Exception {
		assertEquals("A00000001|110101199003071234|Zhang San|1", reader.ReadSSCardInfo());
		assertEquals("6222020000001234567", reader.ReadBankCard());
		String[] tracks = reader.ReadMagCard(1000);
		assertEquals("6222020000001234567=2812101", tracks[1]);
		// Index 1 holds the second track and index 0 the first; the third track is an empty
		// string, not null.
		assertTrue(tracks[0].startsWith("B6222020000001234567^"));
		assertEquals("", tracks[2]);
	}

	@Test
	public void mifareBlocksAndValues() throws Exception {
		assertEquals(2, reader.request(0));
		String uid = reader.anticoll();
		assertEquals(8, reader.select(uid.toLowerCase()));
		reader.mifareAuth(1, 2, "FFFFFFFFFFFF");
		reader.mifareWrite(8, "0102030405060708090A0B0C0D0E0F10");
		assertEquals("0102030405060708090A0B0C0D0E0F10", reader.mifareRead(8));
		reader.mifareInitVal(9, 100);
		reader.mifareIncrement(9, 50);
		// The increment is not visible until mifareTransfer stores it: the value stays 100, then
		// becomes 100 + 50 = 150.
		assertEquals(100, reader.mifareReadVal(9));
		reader.mifareTransfer(9);
		assertEquals(150, reader.mifareReadVal(9));
		reader.halt();
		assertEquals(2, reader.request(1));
		assertEquals(5, reader.mifareBlockAbs(5));
	}

	@Test
	public void ntagPages() throws Exception {
		assertTrue(reader.NT3H1101GetLableInfo().startsWith("A1B2C3D4"));
		reader.NT3H1101SelectSectorNo(0);
		reader.NT3H1101WritePageData(4, "CAFEBABE");
		assertEquals("A1B2C3D4", reader.NT3H1101ReadPageData(0));
		// Pages 3 and 4 are read, so the result ends with page 4.
		assertTrue(reader.NT3H1101ReadPagesData(3, 2).endsWith("CAFEBABE"));
	}

	@Test
	public void pinPad() throws Exception {
		assertEquals("123456", reader.getPassword(4, 8, 10));
		assertEquals("123456", reader.getPassword(6, 6, 10, "PIN?"));
		reader.beginGetPass(6, 4, 8, 1, "PIN?");
		// The six digits come back as their ASCII codes in hex, 31 to 36.
		assertEquals("313233343536", reader.getPass());
		reader.keyPadDownLoadMasterKey(1, "0123456789ABCDEF");
		reader.keyPadDownLoadWorkkey(2, "0123456789ABCDEF0123456789ABCDEF");
		assertEquals(0, reader.keyPadActiveKey(1, 2));
	}

	@Test
	public void memoryCards() throws Exception {
		reader.write24CXX(16, 0, "C0FFEE");
		assertEquals("C0FFEE", reader.read24CXX(16, 3, 0));
		assertEquals("C0FFEE", reader.read4428(16, 3));
		reader.verifyPassword4442("FFFFFF");
		assertEquals(3, reader.getErrorCounter4442());
		reader.write4442(32, "ABCD");
		assertEquals("ABCD", reader.read4442(32, 2));
		assertEquals("FFFFFF", reader.readPassword4442());
	}

	@Test
	public void hexHelpers() {
		assertEquals("00FF7F", Reader.byte2HexString(new byte[] {0, -1, 127}));
		assertArrayEquals(new byte[] {(byte) 0xAB, 0x0C}, Reader.HexString2byte("ab0C"));
	}
}
