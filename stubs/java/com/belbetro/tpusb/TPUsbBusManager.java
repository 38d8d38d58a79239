/*
 * Stand-in for com.belbetro.tpusb.TPUsbBusManager, a class of the printer maker's USB library that
 * no registry serves. TPUSBPort only declares a field of this type and never calls it.
 */
package com.belbetro.tpusb;

public class TPUsbBusManager {
}
