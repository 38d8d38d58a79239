/*
 * Checks how ReaderDevice finds a USB reader through the activity's UsbManager and sends bulk data
 * to it. reader() builds a device with a given vendor id and endpoint count. initReaderDevice
 * returns 0 on success and -1, -3 or -4 at the step that fails, and usbTransfer then writes
 * through the connection it opened.
 */
package com.mireto.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import java.io.DataInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReaderDeviceTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final UsbManager usb = (UsbManager) activity.getSystemService(Context.USB_SERVICE);

	/**
	 * Endpoint index 2 gets address 0x82, with the IN direction bit set, and the others get OUT
	 * addresses i + 1. Type 2 is bulk with 64-byte packets, so four endpoints give 0x01, 0x02,
	 * 0x82 and 0x04.
	 */
	private static UsbDevice reader(int vendor, int endpoints) {
		UsbInterface itf = new UsbInterface(0, 0, "reader", 0xFF, 0, 0);
		Parcelable[] eps = new Parcelable[endpoints];
		for (int i = 0; i < endpoints; i++) {
			eps[i] = new UsbEndpoint(i == 2 ? 0x82 : i + 1, 2, 64, 0);
		}
		itf.setEndpoints(eps);
		UsbConfiguration config = new UsbConfiguration(1, "c", 0, 50);
		config.setInterfaces(new Parcelable[] {itf});
		return new UsbDevice.Builder("/dev/bus/usb/001/002", vendor, 0x0666, 0, 0, 0, "m", "p", "1",
				new UsbConfiguration[] {config}, "SN", false, false, false, false, false).build(new IUsbSerialReader.Default());
	}

	@Test
	public void opensTheReaderAndSendsBulkData() throws Exception {
		// The true flag grants permission for the device.
		shadowOf(usb).addOrUpdateUsbDevice(reader(0x0471, 4), true);
		ReaderDevice device = new ReaderDevice();
		assertEquals(0, device.initReaderDevice(activity));
		byte[] frame = {0x02, 0x00, 0x01, 0x03};
		assertEquals(4, device.usbTransfer(0, frame, 4, 100));
		byte[] sent = new byte[4];
		// The frame is read back from what the shadowed connection sent.
		new DataInputStream(shadowOf(device.myDeviceConnection).getOutgoingDataStream()).readFully(sent);
		assertArrayEquals(frame, sent);
	}

	@Test
	public void initReportsEachMissingStep() {
		assertEquals(-1, new ReaderDevice().initReaderDevice(activity));
		shadowOf(usb).addOrUpdateUsbDevice(reader(0x1234, 4), true);
		// Vendor 0x1234 is not accepted either.
		assertEquals(-1, new ReaderDevice().initReaderDevice(activity));
		UsbDevice noPermission = reader(0x0471, 4);
		shadowOf(usb).addOrUpdateUsbDevice(noPermission, false);
		assertEquals(-3, new ReaderDevice().initReaderDevice(activity));
		// Removing this device leaves the two-endpoint device as the only 0x0471 reader, and for
		// it init gives -4.
		shadowOf(usb).removeUsbDevice(noPermission);
		shadowOf(usb).addOrUpdateUsbDevice(reader(0x0471, 2), true);
		assertEquals(-4, new ReaderDevice().initReaderDevice(activity));
	}
}
