/*
 * Provides an Android USB transport for a receipt printer. It finds a device by vendor and product
 * ID, obtains user permission, claims one interface and exchanges data with bulk transfers. Each
 * public I/O method first calls openPort, which runs the device search only while an endpoint is
 * unset, so the first call sets connection, interface and endpoints and later calls reuse them.
 * Status, checked-block and firmware queries are write-then-read exchanges: a command from
 * TPFunctions is written, the thread sleeps briefly, then the reply is read. Permission waits poll
 * UsbManager and static flags set by a broadcast receiver, blocking the calling thread.
 */
package com.belbetro.tpportio;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.belbetro.tpusb.TPUsbBusManager;
import com.belbetro.tpusb.TPUsbConstant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

class TPUSBPort extends TPPortIO {
	private String portSettings;
	private String portName; 
	private String modelName = "";
	private String firmwareVersion = "";
	private String USBmodelName = "";
	private String USBManufacture = "";

	private static final String USBMODLENAME = "TP USB";
	
	private boolean isVendorClass;
	private boolean bSupportStatus;
	private static final int DUMMYSIZE = 64 ;
	private boolean bFillBuffer = false;

	/**
	 * Shared by every instance: the receiver sets these, and requestUSBPermission resets them
	 * before each request and then polls them.
	 */
	private static volatile boolean permissionGranted;
	private static boolean permissionGrantedFinish;
	
	/**
	 * Static buffer of 64 zero bytes, zeroed by ClearDummybuf and sent ahead of short writes when
	 * bFillBuffer is set.
	 */
	private static byte[] dummybuf = new byte[DUMMYSIZE];
	private static final String ESCPK = "ESC/PK"; 
	/**
	 * Product IDs accepted by FindByProductID. A match in this table selects interface 1, and the
	 * device needs at least two interfaces.
	 */
	private static final int[] VendorClass_ProductID = new int[] {0xA063,0xA064,0xA065,0xA067,0xA068,0xA070,0xA071,0xA078,0x03F5,0xD501,0xD502,0x483,0x425,0x416};
	/**
	 * A match in this table selects interface 0. With USBType.EITHER this table is checked before
	 * the vendor-class one.
	 */
	private static final int[] PrinterClass_ProductID = new int[] {0xA063,0xA064,0xA065,0xA066,0xA067,0xA068,0xA069,0xA070,0xA071,0xA078,0x03F5,0xD501,0xD502,0x09,0x0B,0x0F,0x11,0x15};
	/**
	 * Tested with String.contains against a four-digit upper-case hex ID, so any matching
	 * substring counts, e.g. "0483".
	 */
	private static final String GrandiVID = "VID_0483+VID_0416";
	private static final String GrandiPID = "PID_A063+PID_A064+PID_A065+PID_A066+PID_A067+PID_A068+PID_A069+PID_A071+PID_A078PID_D502";
	private static final String MFGGrandi = "MFG:TP";
	private static final String MDLGrandi = "MB520 Virtual COM Port";
	
	/**
	 * The only vendor ID accepted by both searchUSBprinter and FindByProductID.
	 */
	private static final int SPVIDVALUSE = 0x483 ;
	/**
	 * When non-null, beginCheckedBlock uses this as the reply instead of reading the port, then
	 * sets it back to null.
	 */
	private static byte[] EtbStatusarray = null;	
	private static int numofInfo = 0;
	private enum USBType {PRINTER, VENDOR, EITHER}
	private USBType    usbType;
	private UsbDeviceConnection connection;
	private UsbEndpoint end_out, end_in;
	private UsbInterface interf;
	private UsbDevice selectedDevice ;
	private Context permissionContext;
	
	UsbManager usbmanager;
	TPUsbBusManager mUsbBusManager;
	private String[] Infoarray;
	
	private int endCheckedBlockTimeout;
	private int ioTimeout;
	
	
	/**
	 * Handles only the permission action. permissionGranted becomes true only if the grant extra
	 * is true and a device is attached, and the receiver unregisters itself.
	 * permissionGrantedFinish is set for any action received, which ends the wait loop in
	 * requestUSBPermission.
	 */
	private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
    		
        	if ("com.belbetro.TPPortIO.USB_PERMISSION".equals(action)) {
                UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if(device != null){
                    	permissionGranted = true;
                    } else {
                    	permissionGranted = false;
                    }
                }
                permissionContext.unregisterReceiver(mUsbReceiver);
            }
        	permissionGrantedFinish = true;
        }
	};
	
	/**
	 * Opens the device during construction, so the object can't be built without an attached,
	 * permitted printer. Any open failure is rethrown with one generic message.
	 */
	public TPUSBPort(String portName, String portSettings, int ioTimeoutMillis, Context mContext)throws TPPortIOException{
		this.portName = portName;
		this.portSettings = portSettings;
		this.ioTimeout = ioTimeoutMillis;
		this.endCheckedBlockTimeout = ioTimeoutMillis;
		this.permissionContext = mContext;
		selectedDevice = null;
		checkportsetting(portSettings);
		try{
			openPort();
		} catch(TPPortIOException e) {
			throw new TPPortIOException("usb print open Failed");
		}
	}
	
	/**
	 * Returns a fixed single entry without scanning the USB bus.
	 */
	public static ArrayList<TPPortIOInfo> searchPrinter() throws TPPortIOException{
		ArrayList<TPPortIOInfo> list = new ArrayList<TPPortIOInfo>();
		
		TPPortIOInfo temp = new TPPortIOInfo("USB:001", "/dev/USB-1", "MB520");
		list.add(temp);
		
		return list;
	}
	
	/**
	 * Compares case-insensitively against three prefixes.
	 */
	public static boolean MatchPort(String portname){
		if(portname.toUpperCase().startsWith("USB:")){
			return true;
		} else if(portname.toUpperCase().startsWith("USBVEN:")){
			return true;
		} else if(portname.toUpperCase().startsWith("USBPRN:")){
			return true;
		} else {
			return false;
		}
	}
	
	public void SupportStatus(boolean bSupportStatus){
		this.bSupportStatus = bSupportStatus;
	}
	
	/**
	 * Runs the full search only while either endpoint is null. Afterwards the existing endpoints
	 * and connection are reused, so this is cheap on every I/O call.
	 */
	private void openPort()throws TPPortIOException{
		Log.i("openport","enter");
		if(end_in == null || end_out == null){
			Log.i("openport","into");
			searchUSBprinter();
			if(end_in == null || end_out == null){
				throw new TPPortIOException("usb print open Failed");	
			}
		}
	}
	
	/**
	 * Copies the requested slice and sends it in one or more bulk transfers. bulkTransfer returns
	 * the number of bytes sent; zero or a negative value throws. The unsent tail is copied into a
	 * new buffer for the next pass. Example: count 100, first transfer sends 64, so the next
	 * buffer holds 36 bytes starting at data[offset+64].
	 */
	public void writePort(byte[] data, int offset, int count) throws TPPortIOException{
		Log.i("writePort","start");
		int bufferLength;
		byte[] buffer;
		openPort();
		byte[] input = new byte[count];
		for(int i = 0; i < count;i++){
			input[i] = data[i+offset];
		}
		
		bufferLength = input.length;
		
		// Short packets are preceded by a zero-filled dummy block when the "C" setting is active
		if(bufferLength < DUMMYSIZE && bFillBuffer){
			writePort(dummybuf,0,dummybuf.length);
		}
		int readed = 0;
		buffer = input;
		while(readed < bufferLength){
			Log.i("writePort",Integer.toString(readed));
			// Each pass offers the whole remaining buffer and counts only what the device
			// accepted.
			int temp = connection.bulkTransfer(end_out, buffer, buffer.length, ioTimeout);
			if(temp == 0){
				throw new TPPortIOException("unable to complete write");
			}
			else if (temp < 0 ){
				throw new TPPortIOException("unable to claim write");
			}
			else{
				readed += temp;
			}
			buffer = new byte[count - readed];
			for(int i = 0; i < buffer.length;i++){
				buffer[i] = data[i + offset + readed];
			}
		}
		Log.i("writePort","end");
	}

	/**
	 * Transfer length comes from the buffer size, not from count: the whole buffer when offset is
	 * 0, otherwise the span from offset to its end via a temporary array. The return value is
	 * bulkTransfer's, negative on failure, in which case nothing is copied.
	 */
	public int readPort(byte[] buffer, int offset, int count ) throws TPPortIOException{
		openPort();
		if(offset == 0) return connection.bulkTransfer(end_in, buffer, buffer.length, ioTimeout);
		else{
			byte[] tmp = new byte[buffer.length-offset];
			int i = connection.bulkTransfer(end_in, tmp, tmp.length, ioTimeout);
			for(int j = 0; j < i; j++){
				buffer[offset + j] = tmp[j];
			}
			return i;
		}
	}
	
	@Override
	public void closePort(){
		
	}
	
	/**
	 * Releases the claimed interface before closing the connection, then drops the device,
	 * interface and connection references.
	 */
	@Override
	protected void closeNative() throws TPPortIOException{
		if(connection != null){
			connection.releaseInterface(interf);
			connection.close(); 
		}
		selectedDevice = null;
		interf = null;
		connection = null;
	}
	
	/**
	 * Sends four queries in a chain (printer, online, error, sensor). Each later query runs only
	 * if the previous read returned zero or more bytes. raw[0..2] take the first byte of the first
	 * three replies, and the sensor reply is copied from raw[3]. It throws only when all four
	 * reads failed; otherwise TPFunctions parses the raw bytes.
	 */
	public TPStatus retreiveStatus() throws TPPortIOException{
		
		TPStatus status = new TPStatus();
		
		byte[] bytes = new byte[10];
		byte[] bytes2 = new byte[10];
		byte[] bytes3 = new byte[10];
		byte[] bytesSensor = new byte[10];
		int length ;
		int length2 ;
		int length3 ;
		int lengthSensor;
		
		// Prefills raw so positions no reply reaches stay 0xFF.
		for( int i = 0; i < status.raw.length ; i++){ status.raw[i] = (byte)0xFF; }
		
		openPort();

		try {
			// The 30 ms pause gives the printer time to answer before the read.
			this.writePort(TPFunctions.TPStatusPrinter,0,TPFunctions.TPStatusPrinter.length);
			Thread.sleep(30);
		} catch (InterruptedException e) {
			throw new TPPortIOException("Can not enquiry Printer Status");	
		}
		length = this.readPort(bytes,0,bytes.length);
		
		if( length >= 0)
		{
			try {
				this.writePort(TPFunctions.TPStatusOnline,0,TPFunctions.TPStatusOnline.length);
				Thread.sleep(30);
			} catch (InterruptedException e) {
				throw new TPPortIOException("Can not enquiry Online Status");	
			}
			length2 = this.readPort(bytes2,0,bytes2.length);
			if( length2 >= 0)
			{
				try {
					this.writePort(TPFunctions.TPStatusError,0,TPFunctions.TPStatusError.length);
					Thread.sleep(30);
				} catch (InterruptedException e) {
					throw new TPPortIOException("Can not enquiry Error Status");	
				}
			}
			length3 = (length2 >= 0) ? this.readPort(bytes3,0,bytes3.length) : -1;
			if( length3 >= 0)
			{
				try {
					this.writePort(TPFunctions.TPStatusSensor,0,TPFunctions.TPStatusSensor.length);
					Thread.sleep(30);
				} catch (InterruptedException e) {
					throw new TPPortIOException("Can not enquiry Sensor Status");	
				}
			}
			lengthSensor = (length3 >= 0) ? this.readPort(bytesSensor,0,bytesSensor.length) : -1;
		}
		else
		{
			lengthSensor = -1;
			length2 = -1;
			length3 = -1;
		}
		
		status.raw[0] = bytes[0];
		status.raw[1] = bytes2[0];
		status.raw[2] = bytes3[0];
				
		// Copies the sensor reply only when its length is within 0..59.
		if( lengthSensor < 60 && lengthSensor >= 0 )
		{
			System.arraycopy(bytesSensor , 0, status.raw, 3, lengthSensor);
		}
		
		if (length == -1 && length2 == -1 && length3 == -1 && lengthSensor == -1 ) {
			throw new TPPortIOException("unable to read status");
		} 
		else 
		{ TPFunctions.BuildParsedStatus(status); }
		return status;
	}
	
	/**
	 * The wait limit is at least 30000 ms; e.g. ioTimeout 5000 becomes 30000. The printer must be
	 * online and report ETB support before one zero byte is written. It then polls status every
	 * ~100 ms, and the elapsed time counts from before the first status query. An internal
	 * TimeoutException is converted to TPPortIOException.
	 */
	public TPStatus beginCheckedBlock() throws TPPortIOException {
		byte[] bytes = new byte[1];
		byte[] bytes2 = new byte[1];
		byte[] bytesResp = new byte[10];
		int    returnlen ;
		int ioTimeOut = ioTimeout;

		if (ioTimeOut <= 30000) {
			ioTimeOut = 30000;
		}
		
		long start = System.currentTimeMillis();
		
		try {
			TPStatus status = retreiveStatus();
			if(status.offline){ throw new TPPortIOException("Printer is off line"); }
			if(!status.etbAvailable) { throw new TPPortIOException("BlockCheck is not avaible for this printer"); }
			
			writePort(bytes,0,bytes.length);

			while(true){
				status = retreiveStatus();
				if(status.offline){ throw new TPPortIOException("Printer is off line"); }
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new TPPortIOException("Can not enquiry Block Check Status");
				}
				// A stored ETB reply takes priority over reading the port, and its full length is
				// used as the reply length.
				if(EtbStatusarray != null)
				{
					bytesResp = EtbStatusarray;
					returnlen = bytesResp.length;
				}else
				{
					returnlen = readPort(bytesResp,0,bytesResp.length);
				}				
				// Replies shorter than 8 bytes are ignored and the loop polls again.
				if( returnlen >= 8 )
				{
					int check = TPFunctions.CheckETBCounterStatus(bytesResp);
					EtbStatusarray = null;
					// A second zero byte follows every reply of 8 or more bytes, even when the
					// counter check is nonzero and the loop continues.
					writePort(bytes2,0,bytes2.length);
					if(check == 0) return status;
				}

				if(System.currentTimeMillis() - start > ioTimeOut) {
					throw new TimeoutException("There was no response of the printer within the timeout period.");
				}
			}
		} catch (TimeoutException e) {
			throw new TPPortIOException(e.getMessage());
		}		
	}
	
	/**
	 * Follows beginCheckedBlock but uses endCheckedBlockTimeout and always reads the port. Replies
	 * need 8 or more bytes and a zero counter check. An interrupt during the sleep is only printed
	 * and polling continues.
	 */
	public TPStatus endCheckedBlock() throws TPPortIOException {
		byte[] bytes = new byte[1];
		byte[] bytesResp = new byte[10];

		int ioTimeOut = endCheckedBlockTimeout;
		if(ioTimeOut <= 30000){
			ioTimeOut = 30000;
		}
		
		long start = System.currentTimeMillis();
		
		try {
			TPStatus status = retreiveStatus();
			if(status.offline){ throw new TPPortIOException("Printer is off line"); }
			if(!status.etbAvailable){ throw new TPPortIOException("BlockCheck is not avaible for this printer"); }
		
			writePort(bytes,0,bytes.length);
			while(true){
				status = retreiveStatus();
				if(status.offline){ throw new TPPortIOException("Printer is off line"); }
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if(readPort(bytesResp,0,bytesResp.length) >= 8 && TPFunctions.CheckETBCounterStatus(bytesResp) == 0){
					return status;
				}
				if(System.currentTimeMillis() - start > ioTimeOut) {
					throw new TimeoutException("There was no response of the printer within the timeout period.");
				}
			}
		} catch	(TimeoutException e) {
			throw new TPPortIOException(e.getMessage());
		}
	}

	/**
	 * bSupportStatus is forced false by every successful device search, so the status check and
	 * the firmware query run only after SupportStatus(true). Otherwise the stored strings are
	 * returned, empty until a query has filled them.
	 */
	public Map<String, String> getFirmwareInformation() throws TPPortIOException{
		
		if(bSupportStatus)
		{
			TPStatus status = retreiveStatus();
			if( status.offline )
			{
				throw new TPPortIOException("printer is offline.");
			}
		}
		
		Map<String, String> info = new HashMap<String, String>();
		openPort();
		if(bSupportStatus)
		{
			retrieveFwInfo();
		}
		info.put("ModelName", modelName);
		info.put("FirmwareVersion", firmwareVersion);
		return info;	
	}
	
	/**
	 * Product is always "TP USB" after a successful search. Manufacture is the fixed string set on
	 * a printer-class match, or empty after a vendor-class match.
	 */
	public Map<String, String> getUSBModelInformation() throws TPPortIOException {
		openPort();
		if(selectedDevice == null) {
			throw new TPPortIOException("printer is offline.");
		}
		Map<String, String> info = new HashMap<String, String>();
		info.put("Manufacture", USBManufacture);
		info.put("Product", USBmodelName);
		return info;
	}
	
	/**
	 * Returns the same two entries as getUSBModelInformation.
	 */
	public Map<String, String> getModelInformation() throws TPPortIOException {
		
		openPort();
		if(selectedDevice == null) {
			throw new TPPortIOException("printer is offline.");
		}
		Map<String, String> info = new HashMap<String, String>();
		info.put("Manufacture", USBManufacture);
		info.put("Product", USBmodelName);
		return info;
	}
	
	private void ClearDummybuf(){
		for(int i = 0; i < dummybuf.length ; i++){
			dummybuf[i] = 0x0;
		}
	}
	
	/**
	 * Any uppercase "C" in the settings turns on zero-block padding for short writes. A null
	 * setting turns it off.
	 */
	private void checkportsetting(String ExtraSetting){
		if(ExtraSetting != null){
			if(ExtraSetting.contains("C")){
				ClearDummybuf();
				bFillBuffer = true;
			}
			else{
				bFillBuffer = false;
			}
		} else {
			bFillBuffer = false;
		}
	}
	
	/**
	 * Sends three identification queries, each followed by a pause and a read, and throws on a
	 * negative read. Names are set only if the version reply had at least one byte. The model name
	 * comes from one known first byte of the model reply, else "???". Bit 1 of the type reply
	 * selects the cutter text; e.g. 0x03 & 2 = 2 gives "Cutter".
	 */
	private void retrieveFwInfo() throws TPPortIOException{
		byte[] bModelid = new byte[10];
		byte[] bFWtypeid= new byte[10];
		byte[] bFWVerid = new byte[10];
		int    readlen;
		
		try {
			writePort(TPFunctions.TPFWModelID,0,TPFunctions.TPFWModelID.length);
			Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new TPPortIOException("Can not enquiry FW Model");
		}
		readlen = readPort(bModelid,0,bModelid.length);
		
		if( readlen < 0){
			throw new TPPortIOException("Failed to parse model ");
		}

		try {
			writePort(TPFunctions.TPFWTypeID,0,TPFunctions.TPFWTypeID.length);
			Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new TPPortIOException("Can not enquiry FW Type");
		}
		readlen = readPort(bFWtypeid,0,bFWtypeid.length);
		if( readlen < 0 )
		{
			throw new TPPortIOException("Failed to parse FW TypeID");
		}

		try {
			writePort(TPFunctions.TPFWVerID,0,TPFunctions.TPFWVerID.length);
			Thread.sleep(100);
		} catch (InterruptedException e) {
			throw new TPPortIOException("Can not enquiry FW Version");	
		}
		readlen = readPort(bFWVerid,0,bFWVerid.length);
		if(readlen < 0){
			throw new TPPortIOException("Failed to parse FW Version String");
		}
		
		if( readlen >= 1 )
		{
			if( bModelid[0] == (byte)0x87 ){
				modelName = "MB520"; 
			}
			else{ modelName = "???"; }
			
			if( (bFWtypeid[0] & 2) != 0)
			{ firmwareVersion = "Cutter";}
			else
			{ firmwareVersion = "No Cutter";}
		}
	}
	
	/**
	 * Checks every character with Character.isDigit. An empty string returns true.
	 */
	private boolean IsNumber(String value){
		int len = value.length();
		for(int i = 0; i < len; i++){
			if (!Character.isDigit(value.charAt(i))) return false;
		}
		return true;
	}
	
	/**
	 * Only endCheckedBlock reads this limit, and values up to 30000 are raised to 30000 there.
	 */
	public void setEndCheckedBlockTimeoutMillis(int millis){
		endCheckedBlockTimeout = millis;
	}
	
	// Left-pads ID with c until it is len characters long
	private String IDHexString(String ID, String c, int len){
		// Example: ID "483", c "0", len 4 gives "0483". An ID already len or more characters long
		// is returned unchanged.
		String result = "";
		while(true) {
			if((new StringBuilder(String.valueOf(result))).append(ID).toString().length() < len){
				result = (new StringBuilder(String.valueOf(result))).append(c).toString();
     			continue;
     		}
			result = (new StringBuilder(String.valueOf(result))).append(ID).toString();
			break;
		}
		return result;
	}
	
	/**
	 * Returns at once if the manager already grants access. Otherwise it resets the shared flags,
	 * registers the receiver, asks the system and waits in three stages. A busy poll runs for up
	 * to ioTimeout. A 100 ms poll runs until the broadcast arrives, access appears, or another
	 * ioTimeout passes. If a grant was reported, it waits until the manager confirms. The result
	 * is the manager's final answer.
	 */
	private boolean requestUSBPermission(UsbDevice device) throws TPPortIOException{
		boolean hasPermission = false;
		
		hasPermission = usbmanager.hasPermission(device);
    	if(!hasPermission){
    			
    		permissionGrantedFinish = false;
    		permissionGranted = false;
    			
			// The intent is limited to this package. It must be mutable because the system adds
			// the device and grant extras to it.
			PendingIntent permissionIntent = PendingIntent.getBroadcast(permissionContext, 0, new Intent("com.belbetro.TPPortIO.USB_PERMISSION").setPackage(permissionContext.getPackageName()), PendingIntent.FLAG_MUTABLE);
			IntentFilter filter = new IntentFilter("com.belbetro.TPPortIO.USB_PERMISSION");
			
			permissionContext.registerReceiver(mUsbReceiver, filter);
			
			usbmanager.requestPermission(device, permissionIntent);
				
			if(!(hasPermission = usbmanager.hasPermission(device))){
				long now = System.currentTimeMillis();
				
				// Spins without sleeping, consuming CPU for up to ioTimeout.
				while(!hasPermission && 
						((System.currentTimeMillis() - now) <= ioTimeout)){
					hasPermission = usbmanager.hasPermission(device);
				}
				
				Calendar then;
				(then = Calendar.getInstance()).add(Calendar.MILLISECOND, ioTimeout);				
				
				// Wait for the permission broadcast or until the timeout expires
				while(!permissionGrantedFinish && !usbmanager.hasPermission(device)){
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						throw new TPPortIOException("Host do not support");
					}
					
					if(then.before(Calendar.getInstance())){
						break;
					}
				}
				
				// Runs only when the receiver reported a grant. It has no time limit and ends once
				// hasPermission turns true.
				while(permissionGranted){
					if(hasPermission = usbmanager.hasPermission(device)){
						break;
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						throw new TPPortIOException("Host do not support");
					}
				}
				hasPermission = usbmanager.hasPermission(device);
			}
		}
		return hasPermission;
	}
	
	/**
	 * Scans every attached device with the accepted vendor ID and returns the first whose product
	 * ID is in a table allowed by usbType and that gains permission. A printer-class match sets
	 * the fixed manufacturer strings and isVendorClass false; a vendor-class match sets
	 * isVendorClass true. Returns null when nothing matches.
	 */
	private UsbDevice FindByProductID(String device_modelName, String[] devicelistName, HashMap<String, UsbDevice> deviceList) throws TPPortIOException{
		int i, j = 0;
		
		UsbDevice device;
		
		for (i = 0; i < devicelistName.length; i++)
	    {
			device = deviceList.get(devicelistName[i]);
			if(device.getVendorId() == SPVIDVALUSE )
			{
				if(usbType == USBType.EITHER || usbType == USBType.PRINTER)
				{
					for( j = 0; j < PrinterClass_ProductID.length; j++)
					{
						if(PrinterClass_ProductID[j] == device.getProductId())
						{
							if( requestUSBPermission(device) && device.getInterfaceCount() > 0 )
							{
								UsbInterface interf = device.getInterface(0);
								
								// The connection here is only a probe: it is released and closed
								// before returning. searchUSBprinter opens the lasting one.
								UsbDeviceConnection connection = usbmanager.openDevice(device);
								
								connection.claimInterface(interf, true);
								
								connection.releaseInterface(interf);
								connection.close();
								USBManufacture = "Grandi";
								USBmodelName = "TP";
								this.isVendorClass = false;
								this.bSupportStatus = false;
								return device;
							}
						}
					}
				}
				if(usbType == USBType.EITHER || usbType == USBType.VENDOR)
				{
					for( j = 0; j < VendorClass_ProductID.length; j++)
					{
						if(VendorClass_ProductID[j] == device.getProductId())
						{
							if( requestUSBPermission(device) && device.getInterfaceCount() > 1 )
							{
								UsbInterface interf = device.getInterface(1);
								
								UsbDeviceConnection connection = usbmanager.openDevice(device);
								
								connection.claimInterface(interf, true);
								
								connection.releaseInterface(interf);
								connection.close();
								isVendorClass = true;
								return device;
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Takes the first attached device whose padded VID and PID strings match, then sets usbType
	 * from the class of its interface 0. FindByProductID then rescans the whole list, so the
	 * chosen device can differ from the one examined. Next it picks the interface, finds the IN
	 * and OUT endpoints, requests permission, opens the device and claims the interface.
	 */
	private void searchUSBprinter() throws TPPortIOException {

		String vid,pid;
		int k;
		
		usbmanager = (UsbManager) permissionContext.getSystemService(Context.USB_SERVICE);  
		
		HashMap deviceList = usbmanager.getDeviceList();
		
		// An empty device list throws here, before any field is changed.
		if(deviceList.isEmpty()){
			throw new TPPortIOException("No Printer !");	
		}

	    numofInfo = deviceList.keySet().size();
	    
	    Infoarray = (String[]) deviceList.keySet().toArray(new String[numofInfo]);
	    
	    UsbDevice device;
	    
	    for (k = 0; k < Infoarray.length ; k++)
	    {
	    	device = (UsbDevice) deviceList.get(Infoarray[k]);
			
			if(SPVIDVALUSE == device.getVendorId())
			{
		    	vid = Integer.toHexString(device.getVendorId());
		    	// Example: vendor 0x483 gives "483" from toHexString, padded to "0483".
		    	vid = IDHexString(vid,"0",4).toUpperCase();
		        pid = Integer.toHexString(device.getProductId());
		        pid = IDHexString(pid,"0",4).toUpperCase();
		        IDHexString(Integer.toHexString(device.getDeviceId()),"0",4);
		        
		        if( GrandiPID.contains(pid) && GrandiVID.contains(vid))
		        {	
		    		TPUsbConstant.resolveUsbClass(device.getDeviceClass());
		                
		    		if( device.getInterfaceCount() != 0 )
		    		{
		    			UsbInterface intf = device.getInterface(0);
		    			if( intf.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER)
		    			{
		    				isVendorClass = false;
		    				bSupportStatus = false;
		    				usbType = USBType.PRINTER;
		    			}
		    			else
		    			{
		    				isVendorClass = true;
		    				bSupportStatus = false;
		    				usbType = USBType.VENDOR;
		    			}
		    			if(intf.getEndpointCount() > 0){
		    				for(int n = 0; n < intf.getEndpointCount(); n++){
		    					intf.getEndpoint(n).getDirection();
		    				}
		    			}

		    			// isVendorClass is overwritten inside FindByProductID, so the interface
		    			// choice below follows whichever ID table matched.
		    			selectedDevice = FindByProductID("MB520 Virtual COM Port",Infoarray,deviceList);
		    			if( selectedDevice == null)
		    			{
		    				throw new TPPortIOException("Can not found USB printer");	
		    			}
		    			
		    			if( selectedDevice.getInterfaceCount() == 0 )
		    			{
		    				throw new TPPortIOException("Can not found Grandi TP");	
		    			}
		    			else{
		    				
		    				if(!isVendorClass)
		    				{
		    					interf = selectedDevice.getInterface(0);
		    				}
		    				else
		    				{
		    					interf = selectedDevice.getInterface(1);
		    				}

		    				// Endpoints are assigned by direction; if several share a direction,
		    				// the last one wins.
		    				if(interf.getEndpointCount() > 0){
		    					for(int n = 0; n < interf.getEndpointCount(); n++){
		    						UsbEndpoint ep = interf.getEndpoint(n);
		    						int out = ep.getDirection();
		    						if( out ==  UsbConstants.USB_DIR_IN)
		    						{
		    							end_in = ep;	
		    						}
		    						else if( out == UsbConstants.USB_DIR_OUT)
		    						{
		    							end_out = ep;
		    						}
		    					}
		    				}
		    				
		    				if(end_in == null || end_out == null){
		    					throw new TPPortIOException("Can not found TP port");	
		    				}
		    				
		    				// The result is not used directly; the hasPermission check below
		    				// decides, and on refusal selectedDevice is cleared.
		    				requestUSBPermission(selectedDevice);
		    				
		    				if(!usbmanager.hasPermission(selectedDevice)){
		    					selectedDevice = null;
		    					throw new TPPortIOException("Permission Request");	
		    				}
		    				
		    				connection = usbmanager.openDevice(selectedDevice);
		    				
		    				if( connection == null)
		    				{
		    					throw new TPPortIOException("PortIO Error connect to printer");
		    				}
		    				
		    				// Passing true lets Android detach a kernel driver bound to the
		    				// interface. On failure the connection is closed and cleared before
		    				// throwing.
		    				if(!connection.claimInterface(interf, true)){
		    					connection.close();
		    					connection = null;
		    					throw new TPPortIOException("PortIO Error to claim interface");
		    				}
		    				USBmodelName = USBMODLENAME;
		    				return;
		    			}
		    		}
		        }
			}
	    }
		// Reached when no device matched; the endpoints stay null, so openPort throws afterwards.
		return;
	}
}
