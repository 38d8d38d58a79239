/*
 * Runs the Bluetooth, Medzone, BLE and serial reader classes over Robolectric's Bluetooth shadows
 * and a pseudo-terminal. It checks the bytes they write and read and how each open fails. Before
 * each test the connect permission is granted and the adapter is enabled.
 */
package com.landenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** The Bluetooth, BLE and serial-device forms of the reader, on Robolectric's shadows and a pty. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTransportTest {
	private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

	@Before
	public void bluetoothOn() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
		shadowOf(adapter).setEnabled(true);
	}

	private BluetoothDevice bonded(String name) {
		BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		shadowOf(device).setName(name);
		// Replaces the whole bonded set, so a later call leaves only the newest device.
		shadowOf(adapter).setBondedDevices(Collections.singleton(device));
		return device;
	}

	@Test
	public void bluetoothReaderMovesFramesAndSeesEndOfStream() throws Exception {
		ReaderAndroidBlueTooth reader = new ReaderAndroidBlueTooth();
		assertTrue(reader.openReader(bonded("reader")) > 0);
		assertEquals("STAND-IN 1.0", reader.getHardwareVer());
		assertEquals(0, reader.writeBlueTooth(new byte[] {1, 2}, 100));
		byte[] sent = new byte[5];
		assertEquals(5, shadowOf(reader.getmBTHSocket()).getOutputStreamSink().read(sent));
		// The two payload bytes arrive behind a three-byte FF prefix, 3 + 2 = 5 bytes.
		assertArrayEquals(new byte[] {-1, -1, -1, 1, 2}, sent);
		shadowOf(reader.getmBTHSocket()).getInputStreamFeeder().write(new byte[] {7, 8});
		shadowOf(reader.getmBTHSocket()).getInputStreamFeeder().close();
		// After the fed bytes the stream is closed, so the first read returns just the two bytes,
		// though ten were asked for, and the second returns null.
		assertArrayEquals(new byte[] {7, 8}, reader.readBlueTooth(10, 100));
		assertNull(reader.readBlueTooth(10, 100));
		assertEquals(0, reader.closeReader());
	}

	@Test
	public void medzoneFindsItsBondedReaderByName() throws Exception {
		MedzoneBlueTooth medzone = new MedzoneBlueTooth();
		bonded("other");
		try {
			// Only a device with the expected name is opened, so with "other" bonded the open
			// fails with resource not found.
			medzone.openReader();
			fail();
		} catch (Exception e) {
			assertEquals("resource not found", e.getMessage());
		}
		bonded("BLUESOLEIL E");
		assertTrue(medzone.openReader() > 0);
		medzone.smartCardReset(0, 0);
		assertEquals("9000", medzone.smartCardCommand(0, "00A404000F7378312E73682EC9E7BBE1B1A3D5CF"));
		String sex = medzone.smartCardCommand(0, "00B20A3003");
		// Skips two leading bytes and the 9000 status, then decodes the rest as GB2312.
		assertEquals("1", new String(Reader.HexString2byte(sex.substring(4, sex.length() - 4)), "GB2312"));
		medzone.closeReader();
	}

	@Test
	public void bleReaderOpensOverGattAndShutsOff() throws Exception {
		BluetoothDevice device = bonded("ble");
		BluetoothGattService service = new BluetoothGattService(
				UUID.fromString("00000001-1212-efde-1523-785feabcd123"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
		BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString("00000002-1212-efde-1523-785feabcd123"),
				BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
		BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(UUID.fromString("00000003-1212-efde-1523-785feabcd123"),
				BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
		service.addCharacteristic(write);
		service.addCharacteristic(read);
		// openReader waits for the link, so a second thread plays the peripheral. Once the reader
		// has created a GATT object for the device, the thread offers the service and calls
		// connect, which lets openReader finish.
		Thread peripheral = new Thread(() -> {
			try {
				while (shadowOf(device).getBluetoothGatts().isEmpty()) Thread.sleep(10);
				Thread.sleep(300);
				BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
				shadowOf(gatt).addDiscoverableService(service);
				gatt.connect();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		});
		peripheral.start();
		ReaderAndroidBLE reader = new ReaderAndroidBLE(RuntimeEnvironment.getApplication());
		// The BLE form reports success as 0, where the other forms return a positive value.
		assertEquals(0, reader.openReader(device));
		assertEquals("SI0000000001", reader.getSerialNumber());
		BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
		ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
		assertEquals(0, reader.writeBlueTooth(new byte[25], 20));
		// Writing 25 bytes in 20-byte pieces sends 20 and then 5, so the last write holds 5 bytes.
		assertEquals(5, shadowGatt.getLatestWrittenBytes().length);
		read.setValue(new byte[] {1, 2, 3});
		// Calls the notification callback by hand, as the peripheral would, to deliver three
		// bytes.
		shadowGatt.getGattCallback().onCharacteristicChanged(gatt, read);
		assertArrayEquals(new byte[] {1, 2, 3}, reader.readBlueTooth(3, 50));
		reader.ShutOffReader();
		// ShutOffReader sends a 9-byte frame and then closes the GATT.
		assertEquals(9, shadowGatt.getLatestWrittenBytes().length);
		assertTrue(shadowGatt.isClosed());
	}

	@Test
	public void bleReaderClosesTheGattOfALinkThatNeverComesUp() throws Exception {
		BluetoothDevice device = bonded("ble");
		try {
			new ReaderAndroidBLE(RuntimeEnvironment.getApplication()).openReader(device);
			fail();
		} catch (Exception e) {
			assertEquals("蓝牙连接状态出现问题: 0", e.getMessage());
		}
		assertTrue(shadowOf(shadowOf(device).getBluetoothGatts().get(0)).isClosed());
	}

	@Test
	public void serialReaderOpensADeviceFile() throws Exception {
		// script gives the shell a new pseudo-terminal. tty prints its path on the first line, and
		// sleep keeps it open until destroy runs in finally.
		Process pty = new ProcessBuilder("script", "-qfc", "tty; sleep 60", "/dev/null").start();
		try {
			String path = new BufferedReader(new InputStreamReader(pty.getInputStream())).readLine().trim();
			ReaderAndroidCom reader = new ReaderAndroidCom();
			assertTrue(reader.openReader(path, "9600") > 0);
			assertEquals("STAND-IN 1.0", reader.getHardwareVer());
			assertEquals(0, reader.closeReader());
			// A missing device file gives -3 instead of an exception.
			assertEquals(-3, reader.openReader("/nonexistent/ttyS9", "9600"));
			// Swapping in an empty input stream shows that readBlueTooth returns null at end of
			// stream.
			reader.mmInStream = new ByteArrayInputStream(new byte[0]);
			reader.mmOutStream = new ByteArrayOutputStream();
			assertNull(reader.readBlueTooth(10, 100));
		} finally {
			pty.destroy();
		}
	}
}
