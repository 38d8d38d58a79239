/*
 * Connects to a paired Bluetooth card reader found by name, opens an RFCOMM socket to it, and then
 * calls the inherited mwDevOpen. openReader fills the inherited socket and stream fields that the
 * superclass's smart-card calls use, so it must run first and closeReader must run last; main
 * shows that order. Every failure surfaces as an Exception whose text comes from
 * getErrDescription.
 */
package com.landenix;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

public final class MedzoneBlueTooth extends ReaderAndroidBlueTooth{
	public MedzoneBlueTooth(String _port,String _paras) {
		super(_port, _paras);	
		btDeviceName ="BLUESOLEIL E" ;
        // The standard Serial Port Profile UUID, used when creating the RFCOMM socket.
        btDeviceUUID=UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	}	
	/**
	 * The superclass no-arg constructor runs implicitly, so strPort and strParas are not set from
	 * arguments here.
	 */
	public MedzoneBlueTooth() {		 
		btDeviceName = "BLUESOLEIL E"; 
	    btDeviceUUID=UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	} 
	 /**主动连接蓝牙服务端
     * @throws Exception */
    public int openReader() throws Exception {
        //1.确保蓝牙可用，且为打开状态
    	myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //2.蓝牙默认可用，获取已配对的设备
    	Set<BluetoothDevice> mBdevices = myBluetoothAdapter.getBondedDevices();
        //3.检查是否有已配对设备
    	if (mBdevices.size() > 0) {
           //4.遍历已获取到的已绑定设备
    		BluetoothDevice btDevice=null;
    		// Only bonded devices are searched, and the first whose name equals btDeviceName
    		// exactly is used. No discovery is started, so a reader that has not been paired ends
    		// in error -4.
    		for (BluetoothDevice mDevice : mBdevices){
                //4.1检查读卡器设备是否已经配对
    			if(btDeviceName.equals(mDevice.getName())){
                    //4.2读卡器已经配对，尝试建立连接
         			btDevice = mDevice;
         			break;
         			//break发生在找到配对设备的时候
        		}
    		}
           //遍历所有已配对设备，没找到指定设备
    		if(btDevice==null)
        		throw new Exception(this.getErrDescription(-4,0));
        	try{
           		//5.初始化SocketIO 
        		myBluetoothAdapter.enable();
        		Intent discoverableIntent =  new Intent( BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        		discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 150);
        		mBTHSocket = btDevice.createRfcommSocketToServiceRecord(btDeviceUUID);
        		// Build.VERSION.SDK is a string, hence parseInt. From API level 10 on, the
        		// insecure variant is used, which does not require an authenticated link key.
        		if(Integer.parseInt(Build.VERSION.SDK) >= 10){
        			mBTHSocket = btDevice.createInsecureRfcommSocketToServiceRecord(btDeviceUUID);
        		}else{
        			mBTHSocket = btDevice.createRfcommSocketToServiceRecord(btDeviceUUID);
        		}
        		mBThServer = myBluetoothAdapter.listenUsingRfcommWithServiceRecord("myServerSocket", btDeviceUUID);
        		// connect blocks until the link is up or fails. Any IOException in this block is
        		// rethrown as an Exception carrying the error -1 text with the original exception
        		// text appended.
        		mBTHSocket.connect();
        		mmInStream = mBTHSocket.getInputStream();
        		mmOutStream = mBTHSocket.getOutputStream();
            }catch (IOException e) {
                //Some error
            	throw new Exception(this.getErrDescription(-1,1)+e.toString());
            }
           //初始化端口错误            
           if(mmInStream==null||mmOutStream==null)
        	   throw new Exception(this.getErrDescription(-1,1));
           //打开读卡器设备
           this.devHandle = mwDevOpen(this.strPort, this.strParas) ;
           //连接失败
           if(this.devHandle<0)
          	   throw new Exception("(openReader)=" + 
        			   this.devHandle + "," +this.getErrDescription((int)this.devHandle,1));
           // Returns the handle from mwDevOpen; only non-negative handles get this far.
           return (int)this.devHandle;
       }else{
    	 //无配对设备
    	   throw new Exception(this.getErrDescription(-4,0));
       }
    }
    
    /**
     * Runs open, card reset, one select command and several record reads in order. closeReader
     * sits in finally, so the reader is released even when a step throws.
     */
    public static void main(String[] args) {  
    	MedzoneBlueTooth myMedzone = new MedzoneBlueTooth();
    	try{
    		//打开读卡器
    		myMedzone.openReader();
    		//复位安全的证书
    		myMedzone.smartCardReset(0, 0);  
    		//选择住建部证书
    		myMedzone.smartCardCommand(0,"00A404000F7378312E73682EC9E7BBE1B1A3D5CF");
    		//读取人员类别
    		String r2=myMedzone.smartCardCommand(0,"00B2093020");
    		// Keeps the reply minus four hex characters at each end; for a 12-character reply,
    		// substring(4, 8) keeps the middle four characters, which are two bytes. A reply
    		// shorter than 8 characters makes substring throw, and the catch ends the sequence
    		// before closeReader runs.
    		byte[] btype=myMedzone.HexString2byte(r2.substring(4,r2.length()-4));
    		// The trimmed record bytes are decoded as GB2312 text.
    		String type=new String(btype, "GB2312" );
    		//姓名                
    		String a1=myMedzone.smartCardCommand(0,"00B24E3016");
    		// A length over 8 guarantees at least one character remains after both ends are
    		// trimmed.
    		if(a1.length()>8){               			
    			byte[] arg1 = myMedzone.HexString2byte(a1.substring(4,a1.length()-4));
    			new StringBuilder(type).append(new String(arg1, "GB2312" )).toString();
    		}
    		//性别
    		String a2=myMedzone.smartCardCommand(0,"00B20A3003");
    		byte[] arg1 = myMedzone.HexString2byte(a2.substring(4,a2.length()-4));
    		new String(arg1, "GB2312" );
    		//类别
    		String a3=myMedzone.smartCardCommand(0,"00B20B3003");
    		a3.substring(4,a3.length()-4);
    		//身份证号
    		String a4=myMedzone.smartCardCommand(0,"00B20D3006");
    		a4.substring(4,a4.length()-4);
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		myMedzone.closeReader();
    	}
    }
 }
