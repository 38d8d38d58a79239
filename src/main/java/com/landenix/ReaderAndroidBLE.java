/*
 * Drives a card reader over Bluetooth Low Energy GATT. openReader(BluetoothDevice) starts a
 * connection and blocks on mLockConnectStatus until mCallback reports that services were
 * discovered. It then looks up one service with a write and a read characteristic, enables
 * notifications on both, and calls the inherited openReader(). Outgoing frames go through
 * writeBlueTooth, which splits them into 20-byte packets and waits on mLockWriteStatus for each
 * write acknowledgement. Notifications on the read characteristic are pushed byte by byte into
 * m_dataQueue, which readBlueTooth polls; the lock objects and their status ints are the only
 * handshake between the callback thread and the caller.
 */
package com.landenix;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;

public class ReaderAndroidBLE extends Reader
{
	private static final String TAG = ReaderAndroidBLE.class.getSimpleName();
	
	private static final String INTERFACE_BLUETOOTH = "BluetoothBLE";
	
	private BluetoothGatt mBluetoothGatt;
	private Context mContext;
	private Object mLockConnectStatus = new Object();
	/**
	 * Becomes 1 only in onServicesDiscovered on success; every failure or disconnect path puts it
	 * back to 0, and openReader refuses to continue unless it reads 1.
	 */
	private int miConnectStatus = 0;
	private Object mLockWriteStatus = new Object();
	/**
	 * Set by onCharacteristicWrite to 1 for a successful write and 0 otherwise, then reset to 0 by
	 * writeOnePacket once consumed.
	 */
	private int miWriteStatus = 0;
	private Object mLockDescriptorWrite = new Object();
	/**
	 * Holds at most 2048 received bytes; writeBlueTooth clears it before each command so leftover
	 * bytes are not read as part of the next reply.
	 */
	private final ArrayBlockingQueue<Byte> m_dataQueue = new ArrayBlockingQueue<>(2048);
	
	private String UUID_SERVICE_DATA = "00000001-1212-efde-1523-785feabcd123";
	private String UUID_WRITE_DATA   = "00000002-1212-efde-1523-785feabcd123";
	private String UUID_READ_DATA    = "00000003-1212-efde-1523-785feabcd123";
	private BluetoothGattService bluetoothGattService;
	private BluetoothGattCharacteristic gattCharacteristicWrite;
	private BluetoothGattCharacteristic gattCharacteristicRead;

	/**
	 * closeReader reads this after disconnecting: still 1 means the disconnected callback has not
	 * arrived.
	 */
	private int gattOperatType = 0;	//1: services discovered, 0: disconnected
	
	public int openReader(BluetoothDevice device) throws Exception
	{
		
		if (mContext == null || device == null) {
			throw new Exception(getErrDescription(0xFFFFFFFF, 1)); 
		}
		

		// A previous connection is closed first, with a half-second pause before the new
		// connectGatt.
		if(mBluetoothGatt != null)
		{
			mBluetoothGatt.close();
			Log.w(TAG,"mBluetoothGatt is not null.");
			Thread.sleep(500);
		}

		mBluetoothGatt = device.connectGatt(mContext, false, mCallback);
		
		Log.d(TAG, "Trying to create a new connection.");
	
		// Waits up to 5 s; the callback notifies on a failed status, on any non-connected state,
		// and when service discovery ends.
		synchronized (mLockConnectStatus) {
			mLockConnectStatus.wait(5000);
			// Still 0 here means a timeout or a failure notification, so the link is dropped and
			// closed, and the status is reported in the exception.
			if (miConnectStatus != 1) {
				if (mBluetoothGatt != null) {
					mBluetoothGatt.disconnect();
					mBluetoothGatt.close();
					mBluetoothGatt = null;
					miConnectStatus = 0;
				}
				throw new Exception("蓝牙连接状态出现问题: " + miConnectStatus); 
			}
			
			try {
				Thread.sleep(100);		
				
				// getService returns null when the service is absent; the resulting
				// NullPointerException lands in the catch below, which disconnects.
				bluetoothGattService = mBluetoothGatt.getService(UUID.fromString(UUID_SERVICE_DATA));
				Thread.sleep(100);	
				
				gattCharacteristicWrite = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_WRITE_DATA));
				gattCharacteristicRead = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_READ_DATA));
				Thread.sleep(100);		
				
				// Each call also writes the notification-enable value to every descriptor of the
				// characteristic.
				setCharacteristicNotification(gattCharacteristicWrite,true);
				setCharacteristicNotification(gattCharacteristicRead,true);
				Thread.sleep(200);		

				// The inherited open runs only after the GATT link and notifications are in place.
				openReader();
			} catch (Exception e) {
				mBluetoothGatt.disconnect();
				Log.w(TAG, e.getMessage());
				throw new Exception(e.getMessage());
			}
		}
		
		return 0;
	}
	
	
	@Override
	public int closeReader() {
		if (mBluetoothGatt == null) {
			Log.w(TAG, "BluetoothGatt is null.");
			return 0;
		}		
		synchronized (mLockConnectStatus) {
			try {
				mBluetoothGatt.disconnect();
				mLockConnectStatus.wait(5000);
				if (gattOperatType != 0) {
						return -2;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
				return -6;
			}			
		}
		
		return 0;
	}
	
	/**
	 * Sends a fixed 9-byte command (unset bytes stay 0) without waiting for an acknowledgement,
	 * then pauses 500 ms before disconnecting.
	 */
	public void ShutOffReader(){
		byte[] bleCommand = new  byte[9];
		bleCommand[0]=2;
		bleCommand[2]=4;
		bleCommand[4]=(byte)27;
		bleCommand[6]=2;
		bleCommand[7]=(byte)173;
		bleCommand[8]=3;
		gattCharacteristicWrite.setValue(bleCommand);
		mBluetoothGatt.writeCharacteristic(gattCharacteristicWrite);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if(mBluetoothGatt != null) mBluetoothGatt.disconnect();
	}

	private BluetoothGattCallback mCallback = new BluetoothGattCallback() {

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
			Log.i(TAG, "status = " + status);
			Log.i(TAG, "newState = " + newState);
			synchronized (mLockConnectStatus) {
				// On a failed status the handle is closed and dropped, and the waiter is woken at
				// once instead of waiting out its 5 s.
				if (status != BluetoothGatt.GATT_SUCCESS) {
					if (mBluetoothGatt != null) {
						mBluetoothGatt.close();
						mBluetoothGatt = null;
						miConnectStatus = 0;
					}
					mLockConnectStatus.notify();
				}else{
					// Connection alone does not release openReader; discovery is started here and
					// its result arrives in onServicesDiscovered. A refused discovery disconnects,
					// which calls back here again.
					if (newState == BluetoothProfile.STATE_CONNECTED) {
						Log.i(TAG, "BluetoothProfile.STATE_CONNECTED");
						try {
							Thread.sleep(200);		
							if(!gatt.discoverServices()){
								Log.i(TAG, "discoverServices failed.");
								gatt.disconnect();
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					} else {
						if (newState == BluetoothProfile.STATE_CONNECTING) {
							Log.w(TAG, "BluetoothProfile.STATE_CONNECTING");
						} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
							Log.w(TAG, "BluetoothProfile.STATE_DISCONNECTED");
							// Clearing gattOperatType lets closeReader see that the disconnect
							// finished.
							gattOperatType = 0;
							gatt.close();
							mBluetoothGatt = null;
						} else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
							Log.w(TAG, "BluetoothProfile.STATE_DISCONNECTING");
						}
						// Every state other than connected resets the status and wakes a waiter in
						// openReader or closeReader.
						miConnectStatus = 0;
						mLockConnectStatus.notify();
					}
				}
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			Log.i(TAG, "in onServicesDiscovered: " + status);			
			synchronized (mLockConnectStatus) {
				// The only path that sets the status to 1, which openReader needs to proceed.
				if (status == BluetoothGatt.GATT_SUCCESS) {
					miConnectStatus = 1;
					Log.i(TAG, "onServicesDiscovered");
					gattOperatType = 1;
				}
				else{
					Log.i(TAG, "no onServicesDiscovered,close BluetoothGatt");
					miConnectStatus = 0;
					gatt.disconnect();
				}
				mLockConnectStatus.notify();			
			}
			super.onServicesDiscovered(gatt, status);
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
			synchronized (mLockDescriptorWrite) {
				mLockDescriptorWrite.notify();
			}
		}

		@Override
		public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
			Log.i(TAG, "onMtuChanged");
			super.onMtuChanged(gatt, mtu, status);
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			super.onCharacteristicRead(gatt, characteristic, status);
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			// Records the write outcome and wakes writeOnePacket, which waits on this same lock.
			synchronized (mLockWriteStatus) {
				
				byte[] value = characteristic.getValue();
				Log.w(TAG, "onCharacteristicWrite: " + Utils.bytesToHexString(value, 0, value.length));
				
				if (status == BluetoothGatt.GATT_SUCCESS) {
					miWriteStatus = 1;
				}else{
					miWriteStatus = 0;
				}
				mLockWriteStatus.notify();
			}
			
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			String uuid = characteristic.getUuid().toString();
			// UUID.toString yields lowercase text, matching the lowercase constant, so only the
			// read characteristic feeds the queue.
			if(uuid.equals(UUID_READ_DATA)){
				byte[] value = characteristic.getValue();
				Log.w(TAG, "CharacteristicChanged: " + Utils.bytesToHexString(value, 0, value.length));
				
				for(int i=0;i<value.length;i++){
					m_dataQueue.add(value[i]);
				}
			}
			
			super.onCharacteristicChanged(gatt, characteristic);
		}
	};
	
	
	/**
	 * The write is issued inside the lock, so the callback cannot notify before wait() releases
	 * it. Returns 0 on success, -56 when the wait ends without a successful acknowledgement
	 * (timeout or failure), and -5 when the write is not queued or the wait throws.
	 */
	private int writeOnePacket(byte[] oneframe, int iTimeOut){
		
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		gattCharacteristicWrite.setValue(oneframe);
		
		synchronized (mLockWriteStatus) {
			boolean writeChar = mBluetoothGatt.writeCharacteristic(gattCharacteristicWrite);
			if(writeChar){
				try {
					mLockWriteStatus.wait(iTimeOut);
					if (miWriteStatus == 0) {
						return -56;
					}else{
						// Reset so the next packet cannot see a stale success.
						miWriteStatus = 0;
					}
				} catch (Exception e) {
					return -5;
				}				
			}else
				return -5;
		}
		return 0;
	}	
	
	public ReaderAndroidBLE() {
		super(ReaderAndroidBLE.INTERFACE_BLUETOOTH, "");
	}
	
	public ReaderAndroidBLE(String strInterface, String strPort) {
		super(strInterface, strPort);
	}	
	
	

	/**
	 * The only constructor that sets mContext; without it openReader(BluetoothDevice) throws.
	 */
	public ReaderAndroidBLE(Context context){
		super(ReaderAndroidBLE.INTERFACE_BLUETOOTH, "");
		mContext = context;
	}
	
	/**
	 * Returns -4 with no connection, otherwise the result of the last packet written.
	 */
	public int writeBlueTooth(byte[] inFrame, int iTimeOut) {
			
		if (mBluetoothGatt == null) {
			return -4; 
		}
		
		m_dataQueue.clear();
		// data is sent in packets of at most 20 bytes
		byte[] oneframe = new byte[20];
		int total = 0;
		int ret = -5;
		// Packet count is the length divided by 20, rounded up: 45 bytes give 3 packets of 20, 20
		// and 5; 40 bytes give 2. An empty frame gives 0 packets and returns -5.
		if(inFrame.length%20!=0)
			total = (inFrame.length/20)+1;
		else
			total = (inFrame.length/20);
		for(int i=0;i<total;i++){
			
			
			if(i==(total-1)){
				// The last packet gets an exact-size array so no stale bytes from the shared
				// 20-byte buffer are sent.
				byte[] oneframe_2 = new byte[inFrame.length-i*20];
				System.arraycopy(inFrame, i*20, oneframe_2, 0, oneframe_2.length);
				ret = writeOnePacket(oneframe_2,iTimeOut);
			}
			else{
				System.arraycopy(inFrame, i*20, oneframe, 0, oneframe.length);
				ret = writeOnePacket(oneframe,iTimeOut);
			}
			
			// Stops at the first failing packet and returns its code.
			if(ret<0)return ret;
		}
		
		return ret;
	}

	/**
	 * Timeouts under 100 get 200 added, so 50 becomes 250, or 25 checks 10 ms apart. Returns
	 * exactly iNLen bytes once that many are queued, leaving any extra bytes for the next call, or
	 * null on timeout.
	 */
	public byte[] readBlueTooth(int iNLen, int iTimeOut) { 
		if(iTimeOut<100) iTimeOut=iTimeOut+200;
		byte[] frame = null;
		while(iTimeOut>0){
			if(m_dataQueue.size()>=iNLen){
				frame = new byte[iNLen];
				for(int i=0;i<iNLen;i++){
					frame[i] = m_dataQueue.poll();
				}
				return frame;
			}
			
			iTimeOut = iTimeOut - 10;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		return frame;
	}
	
	/**
	 * Does nothing without a connection.
	 */
	public void setCharacteristicNotification(
			BluetoothGattCharacteristic characteristic, boolean enabled) {
		if (mBluetoothGatt == null) {
			return;
		}
		mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

		for (BluetoothGattDescriptor dp : characteristic.getDescriptors()) {
			dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			synchronized (mLockDescriptorWrite) {
				if (mBluetoothGatt.writeDescriptor(dp)) {
					try {
						mLockDescriptorWrite.wait(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
