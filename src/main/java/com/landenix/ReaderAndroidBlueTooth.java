/*
 * Connects a card reader over a classic Bluetooth RFCOMM socket and moves raw frames through its
 * streams. openReader(BluetoothDevice) creates and connects an insecure socket to btDeviceUUID,
 * keeps both streams, and opens the device handle through mwDevOpen. openReader() does the same
 * from a socket supplied earlier through setmBTHSocket. writeBlueTooth and readBlueTooth use the
 * stored streams directly, and closeReader releases them.
 */
package com.landenix;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public class ReaderAndroidBlueTooth extends Reader
{
	private static final String INTERFACE_BLUETOOTH = "Bluetooth";
	private static final String BLUETOOTH_R6	 = ""; 
	
    protected BluetoothAdapter myBluetoothAdapter = null;
    protected InputStream mmInStream = null;
    protected OutputStream mmOutStream = null;
    
    protected BluetoothServerSocket mBThServer = null;
    protected BluetoothSocket mBTHSocket = null;

    
    protected int Readflag = -4;    
    
    protected String btDeviceName = "M&W BlueTooth";
    /**
     * Used by openReader(BluetoothDevice); replace it with setBtDeviceUUID before opening.
     */
    protected UUID btDeviceUUID   = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    
	
	
	
	
	public BluetoothSocket getmBTHSocket() {
		return mBTHSocket;
	}


	public void setmBTHSocket(BluetoothSocket mBTHSocket) {
		this.mBTHSocket = mBTHSocket;
	}


	public UUID getBtDeviceUUID() {
		return btDeviceUUID;
	}


	public void setBtDeviceUUID(UUID btDeviceUUID) {
		this.btDeviceUUID = btDeviceUUID;
	}

	
	
	
	public ReaderAndroidBlueTooth() {
		super(ReaderAndroidBlueTooth.INTERFACE_BLUETOOTH, ReaderAndroidBlueTooth.BLUETOOTH_R6);
	}
	
	public ReaderAndroidBlueTooth(String strInterface, String strPort) {
		super(strInterface, strPort);
	}
	
	/**
	 * Socket or stream failures return -1 instead of throwing; null streams and a negative handle
	 * from mwDevOpen throw; success returns the handle.
	 */
	public int openReader(BluetoothDevice inBTHDevice) throws Exception{
		
		BluetoothSocket createdSocket = null;
		try {
			createdSocket = inBTHDevice.createInsecureRfcommSocketToServiceRecord(btDeviceUUID);
			mBTHSocket = createdSocket;
			mBTHSocket.connect();
			
			mmInStream = mBTHSocket.getInputStream();
			mmOutStream = mBTHSocket.getOutputStream();
		} catch (Exception e) {
			if (createdSocket != null) {
				try {
					createdSocket.close();
				} catch (IOException closeEx) {
				}
			}
			return -1;
		}

		if (mmInStream == null || mmOutStream == null) {
			throw new Exception(getErrDescription(0xFFFFFFFF, 1)); 
		}
		
		devHandle = mwDevOpen(strPort, strParas);
		
		if (devHandle < 0)
		{
			throw new Exception("(openReader)错误代码="+devHandle+",错误描述:"+getErrDescription((int)devHandle,0));
		}
		
		return (int)(this.devHandle);			
	}
	
	@Override
	public int openReader() throws Exception
	{
		// mBTHSocket must already be set, by setmBTHSocket or an earlier open.
		mmInStream = mBTHSocket.getInputStream();
		mmOutStream = mBTHSocket.getOutputStream();

		if (mmInStream == null || mmOutStream == null) {
			throw new Exception(getErrDescription(0xFFFFFFFF, 1)); 
		}
		
		devHandle = mwDevOpen(strPort, strParas);

		
		if (devHandle < 0)
		{
			throw new Exception("(openReader)错误代码="+devHandle+",错误描述:"+getErrDescription((int)devHandle,0));
		}
		
		return (int)devHandle;
	}

	@Override
	public int openReader(String strPort, String strParas) throws Exception
	{
		// Stored first because openReader() passes these fields to mwDevOpen.
		this.strPort = strPort;
		this.strParas = strParas;
		
		return this.openReader(); 
	}

	@Override
	public int closeReader()
	{
		// Closes in the order server, input, output, socket; the first IOException skips the
		// remaining closes, and 0 is always returned.
		try{
	        if(mBThServer != null){
	        	mBThServer.close();
	        }
	        if(mmInStream != null){
	        	mmInStream.close();
	        }
	        if(mmOutStream != null){
	        	mmOutStream.close();
	        }
	        if(mBTHSocket != null){
	        	mBTHSocket.close();
	        }			
		}catch(IOException  e){
			
		}

		return 0;
	}
	
	/**
	 * Each frame is preceded by three 0xFF bytes and a 5 ms pause. Returns 0 when both writes
	 * succeed, -3 when a stream is missing, -5 on I/O error or interrupt.
	 */
	public int writeBlueTooth(byte[] inFrame, int iTimeOut) {
		int iRet = -5;
		byte[] btmessage = new byte[3];
		

		Arrays.fill(btmessage, (byte)0xFF);
		try {	
			if(mmInStream != null && mmOutStream != null){
				mmOutStream.write(btmessage);
				Thread.sleep(5);
				mmOutStream.write(inFrame);			
				iRet = 0;
			}else {
				iRet = -3;
			}
			
		} catch (IOException | InterruptedException e) {
			iRet = -5;
			return iRet;
		}

		return iRet;
	}

	public byte[] readBlueTooth(int iNLen, int iTimeOut) { 
		

		byte[] iRet = new byte[1500];
		byte[] iRet2;
		
		try {
			if(mmInStream != null && mmOutStream != null){
		        Thread.sleep(5);	

                // One read of up to iNLen bytes, so fewer may come back; only the count actually
                // read is copied out. Null is returned at end of stream, when a stream is missing or on error.
                int count = mmInStream.read(iRet,0,iNLen);
            	iRet2 = count < 0 ? null : new byte[count];
            	for(int i=0;i<count;i++){
            		iRet2[i] = iRet[i];
            	}
		        
			}else {
				iRet2 = null;
			}
			
		} catch (IOException | InterruptedException e) {
			iRet2 = null;
		}
		
		return iRet2 ;
	}
	
	
 
	public static void main(String[] args) {

	}

}
