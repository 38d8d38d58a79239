/*
 * Stand-in for com.belbetro.tpusb.TPUsbConstant, a class of the printer maker's USB library that
 * no registry serves. Only the member TPUSBPort calls: resolveUsbClass names a USB class code.
 */
package com.belbetro.tpusb;

import android.hardware.usb.UsbConstants;

public class TPUsbConstant {
    public static String resolveUsbClass(int usbClass) {
        switch (usbClass) {
            case UsbConstants.USB_CLASS_PER_INTERFACE: return "PER_INTERFACE";
            case UsbConstants.USB_CLASS_COMM: return "COMM";
            case UsbConstants.USB_CLASS_HID: return "HID";
            case UsbConstants.USB_CLASS_PRINTER: return "PRINTER";
            case UsbConstants.USB_CLASS_MASS_STORAGE: return "MASS_STORAGE";
            case UsbConstants.USB_CLASS_HUB: return "HUB";
            case UsbConstants.USB_CLASS_CDC_DATA: return "CDC_DATA";
            case UsbConstants.USB_CLASS_VENDOR_SPEC: return "VENDOR_SPEC";
            default: return "0x" + Integer.toHexString(usbClass);
        }
    }
}
