/*
 * Finds a USB card reader by a fixed vendor and product ID, opens it, and exposes bulk transfers
 * to it. initReaderDevice runs four private steps in a fixed order: enumerate, take interface 0,
 * open and claim it, then assign endpoints. Each step needs the field the previous one set, and
 * the sequence stops at the first failure. The shared deviceStatus flag carries each step's
 * outcome back to initReaderDevice, and every step clears it first so an earlier success cannot
 * leak through. usbTransfer is usable only after initReaderDevice has returned 0.
 */
package com.mireto.lib;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.HashMap;

public class ReaderDevice {
	
	private UsbManager myUsbManager=null;
	private UsbDevice myUsbDevice=null;
	private UsbInterface myInterface = null;
	private UsbEndpoint epOut = null;     //指定usb输出端点
	private UsbEndpoint epIn = null; 	  //指定usb输入端点
	public UsbDeviceConnection myDeviceConnection = null;
	/**
	 * Compared against getVendorId and getProductId. The debug printf uses %d, so these appear in
	 * the log as 1137 and 1638.
	 */
	private final int  VendorID = 0x0471;
	private final int  ProductID = 0x0666;
	private boolean deviceStatus=false;
	private void assignEndpoint(){
		deviceStatus=false;
		// Output is taken from endpoint index 3 and input from index 2. Neither endpoint's
		// direction nor its type is checked here.
		if(myInterface.getEndpointCount() > 3){
			epOut = myInterface.getEndpoint(3);//输出端点为索引3
			if(myInterface.getEndpoint(2)!= null){
				epIn = myInterface.getEndpoint(2);
				deviceStatus=true;
			}else{
				deviceStatus=false;
			}
		}else{
			deviceStatus=false;
		}	
	}
	private void openDevice(){
		deviceStatus=false;
		System.out.println("openDevice...");
		if (myInterface != null) {
			UsbDeviceConnection conn = null;
			if (myDeviceConnection != null) {
				myDeviceConnection.close();
				myDeviceConnection = null;
			}
			// 在open前判断是否有连接权限；对于连接权限可以静态分配，也可以动态分配权限，可以查阅相关资料
			if (myUsbManager.hasPermission(myUsbDevice)) {
				conn = myUsbManager.openDevice(myUsbDevice);
				System.out.println("openDevice hasPermission");
			}else{
				System.out.println("no openDevice hasPermission");
			}
			if (conn == null) {
				deviceStatus=false;
				System.out.println("openDevice null");
				return;
			}
			// Passing true as the second argument lets the claim detach a kernel driver bound to
			// the interface. On failure the new connection is closed so it is not left open.
			if (conn.claimInterface(myInterface, true)) {
				myDeviceConnection = conn;// 到此已连上读卡器设备
				deviceStatus=true;
				System.out.println("openDevice ok");
			} else {
				deviceStatus=false;
				System.out.println("openDevice fail");
				conn.close();
			}
		}
	}
	
	private void findInterface(){
		deviceStatus=false;
		System.out.println("findInterface...");
		if(myUsbDevice!=null){
			// Always interface 0 of the matched device; no other interface is considered.
			myInterface = myUsbDevice.getInterface(0);
			deviceStatus=true;
			System.out.println("findInterface ok");
		}else{
			deviceStatus=false;
			System.out.println("findInterface fail");
		}	
	}
	
	private void enumerateDevice() {
		deviceStatus=false;
		if (myUsbManager == null) {deviceStatus=false;return;}

		HashMap<String, UsbDevice> deviceList = myUsbManager.getDeviceList();
		if (!deviceList.isEmpty()) {
			StringBuffer sb = new StringBuffer();
			// The first device matching both IDs wins and the loop breaks, so a later non-matching
			// device cannot reset the flag. HashMap order is undefined, so with two matching
			// readers either one may be chosen.
			for (UsbDevice device : deviceList.values()) {
				sb.append(device.toString());
				sb.append("\n");
				System.out.println("enumerateDevice ok");
				System.out.printf("device.getVendorId() = %d  ", device.getVendorId());
				System.out.printf("device.getProductId() = %d  ", device.getProductId());
				if (device.getVendorId() == VendorID&& 
					device.getProductId() == ProductID) 
				{   myUsbDevice = device;
					deviceStatus=true;
					System.out.println("VIDPID ok");
					break;
				}
				else {
					deviceStatus=false;
					System.out.println("VIDPID fail");
				}
			}
		} else {
			deviceStatus=false;
			System.out.println("enumerateDevice empty");
		}
	}
	
	public int usbTransfer(int direction,byte[] buffer, int length, int timeOut) {
		// Direction 0 sends buffer through epOut; any other value reads into buffer through epIn.
		// Both paths dereference myDeviceConnection, which stays null until initReaderDevice
		// succeeds.
		if(direction==0){
			System.out.println("usb send");
			return myDeviceConnection.bulkTransfer(epOut,buffer,length,timeOut);   //返回传输的字节数，失败为负值
		}else{
			System.out.println("usb rev");
			return myDeviceConnection.bulkTransfer(epIn,buffer,length,timeOut);   //返回传输的字节数，失败为负值
			}
		}
	/**
	 * Returns 0 on success, or -1 (no matching device), -2 (interface lookup failed), -3 (not
	 * opened or not claimed) or -4 (endpoints missing). The Activity is used only to fetch the USB
	 * system service.
	 */
	public int initReaderDevice(Activity obj){
		System.out.println("initReaderDevice ... ");
		myUsbManager = (UsbManager) obj.getSystemService(Context.USB_SERVICE);
		this.enumerateDevice();
		if(deviceStatus==false) {return -1;}
		this.findInterface();
		if(deviceStatus==false) {return -2;}
		this.openDevice();
		if(deviceStatus==false) {return -3;}
		this.assignEndpoint();
		if(deviceStatus==false) {return -4;}
		return 0;
	}
}
