/*
 * Connects to a Bluetooth printer over an RFCOMM socket and carries print data and status queries
 * over that one link. openPort resolves a paired device whose address starts with one of three
 * fixed prefixes, by name, by MAC or, for a bare "BT:" port name, the first match. It then
 * connects and keeps the streams in fields that every later call reuses. The constructor connects
 * at once and repeats a status command until any byte comes back within ioTimeout. The
 * checked-block pair brackets a print job: begin checks status and firmware version, and end waits
 * for a printer reply byte. Static helpers match port names, list paired printers and close the
 * sockets held in a shared list.
 */
package com.belbetro.tpportio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.TimeoutException;

/**
 * A null socket means not connected or the last attempt failed; every read, write and status call
 * runs openPort first, so the link is opened lazily and reopened after closeNative.
 */
class TPBlueToothPort extends TPPortIO {
	/**
	 * Holds "BT:" followed by a device name or MAC; GetPairedGrandiPrinter may replace it with
	 * "BT:" plus the found address.
	 */
	private String portName;
	/**
	 * Only the text after the first ';' is read, as single-letter flags for openPort.
	 */
	private String portSettings;
	/**
	 * Milliseconds; bounds the constructor probe and the wait in beginCheckedBlock.
	 */
	private int ioTimeout;
	private BluetoothSocket socket = null;
	private InputStream inStream;
	private OutputStream outStream;
	private BluetoothDevice TPDevice = null;
	private boolean useSecureSocket = true;
	private boolean flushAfterWrite;
	
	public TPBlueToothPort(String portName, String portSettings, int ioTimeout) throws TPPortIOException {
		this.portName = portName;
		this.portSettings = portSettings;
		this.ioTimeout = ioTimeout;
		// The end-of-block wait starts equal to ioTimeout until setEndCheckedBlockTimeoutMillis
		// overrides it.
		this.endCheckedBlockTimeout = ioTimeout;
		
		// Printer Check
		openPort();	
		// The deadline check comes after the loop body, so at least one probe is sent even with a
		// zero ioTimeout; with ioTimeout 1000 there are at most about twenty 50 ms passes.
		try{
			// Check firmware recogition
			long endTime = System.currentTimeMillis() + (long)this.ioTimeout;
			
			do {
				// position is reset on every pass, so each pass does at most one read into the
				// 100-byte buffer.
				int position = 0; 
				outStream.write(TPFunctions.PrinterStatusCommand(), 0, TPFunctions.PrinterStatusCommand().length);
				byte[] b = new byte[100];
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					throw new TPPortIOException("call-version");
				}
				if (inStream.available() != 0) {
					position += this.inStream.read(b, position, b.length - position);
				}
				// Any reply byte counts as recognition; its content is not inspected, and
				// Manufacture is set only on this path.
				if ( position > 0){
					this.Manufacture = "Acmeprint";
					return;
				}
			} while(endTime >= System.currentTimeMillis());
			// Raised only to reach the catch below, which turns it into a TPPortIOException
			// carrying a timeout message.
			try {
				closeNative();
			} catch (TPPortIOException closeError) {
			}
			throw new TimeoutException();
		} catch(IOException e){
			throw new TPPortIOException("Firmware check firmware");
		} catch(java.util.concurrent.TimeoutException e){
			throw new TPPortIOException("getPort: call-version timeout");			
		}
	}
	
	/**
	 * Serial Port Profile service UUID, used for both the secure and the insecure socket.
	 */
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private final static String GrandiMacAdd1 = "00:1F:B7";
	private final static String GrandiMacAdd2 = "98:D3:3";
	private final static String GrandiMacAdd3 = "00:15:8";

	
	/**
	 * A case-sensitive prefix test on the address text; a null Address throws
	 * NullPointerException.
	 */
	private static boolean ValidGrandiMacAddress(String Address)
	{
		if (Address.startsWith(GrandiMacAdd1))
			return true;
		if (Address.startsWith(GrandiMacAdd2))
			return true;		
		if (Address.startsWith(GrandiMacAdd3))
			return true;
			
		return false;
	}
	
	/**
	 * Picks the first bonded device whose address passes the prefix test. A Set has no fixed
	 * order, so with several matching printers the one chosen is not fixed. Rewriting portName to
	 * "BT:" plus the address lets openPort's MAC lookup find the same device.
	 */
	private void GetPairedGrandiPrinter() throws TPPortIOException
	{
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();		
		Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
		final BluetoothDevice pairedDeviesArray[] = pairedDevices.toArray(new BluetoothDevice[pairedDevices.toArray().length]);
		for(int i=0;i<pairedDeviesArray.length;i++){
			String MacAddr = pairedDeviesArray[i].getAddress();
			if (ValidGrandiMacAddress(MacAddr))
			{
				portName = "BT:" + MacAddr;
				return;
			}
		}
		throw new TPPortIOException("Cannot find bluetooth printer");
	}
			
	/**
	 * Does nothing once connected. Otherwise the order is: read flags, check the adapter, resolve
	 * the device by name and then by MAC, create the socket, stop discovery, connect, then take
	 * the streams.
	 */
	private void openPort() throws TPPortIOException {
		if (socket != null) return;
		try{
			// Flag letters may appear anywhere after ';'. For example, "9600;uf" sets both
			// flushAfterWrite and the insecure socket, and settings without ';' keep the defaults.
			if (portSettings.contains(";")) {
				final String parameters = portSettings.substring(portSettings.indexOf(';')+1);
				if (parameters.contains("f")) flushAfterWrite = true;
				if (parameters.contains("u")) useSecureSocket = false;			
			}
		
		    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		    if (adapter == null)
		      throw new TPPortIOException("No bluetooth adapter found"); 
				if (adapter.getState() != BluetoothAdapter.STATE_ON)
		      throw new TPPortIOException("bluetooth adapter is off");
				// A length of exactly 3 means only the "BT:" prefix was given.
				if (portName.length() == 3)
				{	// raw "BT:" only. no target device. we need to find a paired printer.
					GetPairedGrandiPrinter();
				}
				
				// Name matching is tried first and is case-sensitive against the text after the
				// three-character prefix; the address must also pass the prefix test.
				Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();					
				final BluetoothDevice pairedDeviesArray[] = pairedDevices.toArray(new BluetoothDevice[pairedDevices.toArray().length]);
				for(int i=0;i<pairedDeviesArray.length;i++){
					if (pairedDeviesArray[i].getName().equals(portName.substring(3))
							&& ValidGrandiMacAddress(pairedDeviesArray[i].getAddress())){
						TPDevice = pairedDeviesArray[i];
						break;
					}
				}
				// The MAC fallback runs only when the text is a valid address in the form
				// checkBluetoothAddress accepts, upper-case and colon-separated, such as
				// "00:1F:B7:12:34:56".
				if (TPDevice == null && BluetoothAdapter.checkBluetoothAddress(portName.substring(3))) {
					// Find device by Mac Addr
					for(int i=0;i<pairedDeviesArray.length;i++){
						if (pairedDeviesArray[i].getAddress().equals(portName.substring(3)) 
								&& ValidGrandiMacAddress(pairedDeviesArray[i].getAddress())){
							TPDevice = pairedDeviesArray[i];
							break;
						}
					}
				}
				if (TPDevice == null) {
					// Device not found
					throw new TPPortIOException("Cannot find printer");
				}
				// The insecure variant is reached by reflection, so a platform without that method
				// ends in the NoSuchMethodException handler below.
				if (useSecureSocket) {
					socket = TPDevice.createRfcommSocketToServiceRecord(SPP_UUID);
				} else {
					// 3.1 Insecure
					final Method insecureMethod = TPDevice.getClass().getMethod("createInsecureRfcommSocketToServiceRecord", new Class[] { UUID.class });
					socket = (BluetoothSocket)insecureMethod.invoke(TPDevice, SPP_UUID);
				}
				
				// An active discovery scan slows an RFCOMM connection, so it is stopped before
				// connect, which blocks until connected or throws.
				if (adapter.isDiscovering()) adapter.cancelDiscovery();
				bluetoothSockets.add(socket);
				try {
					socket.connect();
				} finally {
					bluetoothSockets.remove(socket);
				}
				outStream = socket.getOutputStream();
				inStream = socket.getInputStream();
				// The model name reported later is the device's Bluetooth name, not something read
				// from the printer.
				modelName = TPDevice.getName();
				
		    }catch (java.io.IOException e) {
		    	// Each failure resets socket to null so the next call repeats the whole lookup and
		    	// connect.
		    	if (socket != null) {
		    		try {
		    			socket.close();
		    		} catch (IOException closeError) {
		    		}
		    	}
		    	socket = null;
		        throw new TPPortIOException(e.getMessage());
		    }catch (SecurityException e){
		    	socket = null;
		    	throw new TPPortIOException(e.getMessage());
		    }catch (NoSuchMethodException e){
		    	socket = null;
		    	throw new TPPortIOException("Need android version 3.1 to use unsecure method"); 
		    }catch (IllegalArgumentException e){
		    	socket = null;
		    	throw new TPPortIOException(e.getMessage());
		    }catch (IllegalAccessException e){
		    	socket = null;
		    	throw new TPPortIOException(e.getMessage());
		    }catch (java.lang.reflect.InvocationTargetException e){
		    	socket = null;
		    	throw new TPPortIOException(e.getMessage());
		    }
	}
	
	/**
	 * Sends a three-byte command and reads one status byte into status.raw[0]. When nothing is
	 * waiting the counter rises and the thread sleeps 1 s. The following read runs only when a
	 * byte is waiting, so it does not block. A pass that gets no byte raises
	 * the counter again, so the limit of 5 allows at most three passes.
	 */
	private TPStatus getParsedStatus() throws TPPortIOException
	{
		try {
			openPort();

			// Send status command
			byte[] byteRawStatusCommand = {0x10, 0x04, 0x01};

			outStream.write(byteRawStatusCommand, 0, byteRawStatusCommand.length);
			outStream.flush();
			
			int loopTime = 0;
			int TimeOut = 5;

			// wait this times for Printer answer to this command
			while( loopTime < TimeOut) {
				if (inStream.available() == 0) {
					loopTime = loopTime + 1;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						throw new TPPortIOException("Firmware check Parsed status");
					}
				}
				TPStatus status = new TPStatus();
				if (inStream.available() > 0 && (inStream.read(status.raw, 0, 1)) == 1){
					TPFunctions.BuildParsedStatus(status);
					return status;
				}

				loopTime = loopTime + 1;
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					throw new TPPortIOException("Firmware check firmware");
				}
			}

			// Reading status failed
			throw new TPPortIOException("Failed to get parsed status");

		} catch(IOException e){
			throw new TPPortIOException("failed to getStatus");
		}
	}
		/**
		 * Same polling pattern as getParsedStatus, but sends a two-byte command.
		 */
		private TPStatus NgetParsedStatusforoldFirmware() throws TPPortIOException
		{
			try {
				openPort();

				// Send status command
				byte[] byteRawStatusCommand = {0x1B, 0x76};

				outStream.write(byteRawStatusCommand, 0, byteRawStatusCommand.length);
				outStream.flush();

				int loopTime = 0;
				int TimeOut = 5;

				// wait this times for Printer answer to this command
				while( loopTime < TimeOut) {
					if (inStream.available() == 0) {
						loopTime = loopTime + 1;
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							throw new TPPortIOException("Firmware check firmware");
						}
					}
					TPStatus status = new TPStatus();
					if (inStream.available() > 0 && (inStream.read(status.raw, 0, 1)) == 1){
						status.rawLength = 1;
						TPFunctions.BuildParsedStatus(status);
						return status;
					}

					loopTime = loopTime + 1;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						throw new TPPortIOException("Firmware check firmware");
					}
				}

				// Reading status failed
				throw new TPPortIOException("Failed to get parsed status");

			} catch(IOException e){
				throw new TPPortIOException("failed to getStatus");
			}
		}

	/**
	 * Writes in 1024-byte chunks when length exceeds 1024. For length 2500 the chunks are 1024,
	 * 1024 and then 452. For 2048, DataLen drops to 0 after the second chunk and the loop ends.
	 * The chunked path always flushes; the 'f' flag adds a flush for every write.
	 */
	@Override
	public void writePort(byte[] byteData, int start, int length)
			throws TPPortIOException {
		try {
			openPort();
			// Write in chunks of 1024 bytes
			int DataLen = 1024;
			int iNow = 0;
			if (DataLen < length) {
				while (iNow < length) {
					outStream.write(byteData,start,DataLen);
					start+=DataLen;
					iNow +=DataLen;
					if (DataLen > (length-iNow)) {
						DataLen = (length-iNow);
					}
				}
				// Do flush
				outStream.flush();
			}else
			{
				   outStream.write(byteData, start, length);
			}

			// Flush after write
			if (flushAfterWrite) outStream.flush();
		} catch (IOException e) {
			throw new TPPortIOException("failed to write");
		}
	}

	/**
	 * Never blocks: returns 0 when nothing is waiting, and turns end of stream (-1) into 0, so a 0
	 * result does not separate the two.
	 */
	@Override
	public int readPort(byte[] byteData, int start, int length)
			throws TPPortIOException {
		int readBytes;
		try {
			openPort();
			if (inStream.available() == 0) {
				return 0;
			}
			readBytes = inStream.read(byteData, start, length);
		} catch (IOException e) {
			throw new TPPortIOException("Failed to read");
		}
		return (readBytes == -1) ? 0 : readBytes;
	}

	/**
	 * The connection is released only by closeNative.
	 */
	@Override
	public void closePort() {
		// Do nothing
	}

	/**
	 * Output, input and socket are closed in that order, and socket is nulled on success or
	 * failure so a later call reconnects.
	 */
	@Override
	protected void closeNative() throws TPPortIOException {
		try {
			outStream.close();
			inStream.close();
			socket.close();
			socket = null;
		} catch (IOException e) {
			socket = null;
			throw new TPPortIOException(e.getMessage());
		}
	}
	
	/**
	 * Built by retrieveFwInfo from the type reply, for example "Cutter+NoBM".
	 */
	private String partsmodel = "";
	private String modelName = "";
	private String firmwareVersion = "";
	private String firmwareCheck = "";
	private String Manufacture = "";
	/**
	 * Three query-and-read rounds, each a write, a short sleep, then a non-blocking read of
	 * whatever arrived. partsmodel is built only when the version reply has at least one byte.
	 * Type byte 0x06 gives "Cutter+BM", and 0x02 gives "Cutter+NoBM".
	 */
	private void retrieveFwInfo() throws TPPortIOException {
		byte[] data_model = new byte[10];
		byte[] data_type = new byte[10];
		byte[] data_version = new byte[10];
		int bytesRead = 0;
		
		try {
			writePort(TPFunctions.TPFWModelID,0,TPFunctions.TPFWModelID.length);
			Thread.sleep(50);
		} catch (InterruptedException e1) {
			throw new TPPortIOException("Can not enquiry FW Model");
		}
		bytesRead = readPort(data_model,0,data_model.length);		
		if ( bytesRead < 0 ) { 
			throw new TPPortIOException("Failed to parse model ");
		}
		
		try {
			writePort(TPFunctions.TPFWTypeID, 0, TPFunctions.TPFWTypeID.length);
			Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new TPPortIOException("Can not enquiry FW Type");
		}
		bytesRead = readPort(data_type, 0, data_type.length);
		if ( bytesRead < 0) {
			throw new TPPortIOException("Failed to parse FW TypeID");
		}
	
		try {
			writePort(TPFunctions.TPFWVerID,0,TPFunctions.TPFWVerID.length);
			Thread.sleep(100);
		} catch (InterruptedException e1) {
			throw new TPPortIOException("Can not enquiry FW Version");
		}	
		bytesRead = readPort(data_version,0,data_version.length);		
		if ( bytesRead < 0 ) { 
			throw new TPPortIOException("Failed to parse FW Version String");
		} else if ( bytesRead >= 1 ){
				if ((data_type[0] & 0x02) == 0x02) {
					partsmodel = "Cutter";
				}else {
					partsmodel = "NoCutter";
				}
				if ((data_type[0] & 0x04) == 0x04) {
					partsmodel = partsmodel + "+BM";
				}else {
					partsmodel = partsmodel + "+NoBM";
				}
				
			// Decoded with the platform default charset, using only the bytes actually read.
			firmwareVersion = new String(data_version,0,bytesRead);
		}
	}
	
	@Override
	public void setEndCheckedBlockTimeoutMillis(int millis) {
		endCheckedBlockTimeout = millis;
	}
				
				
	/**
	 * Set by beginCheckedBlock and read by endCheckedBlock, so the end path follows the decision
	 * made at begin; it is true until begin runs.
	 */
	private boolean isBeginEndCheckedBlockFunction = true;
	private int endCheckedBlockTimeout;
		
		/**
		 * Starts raw as 0xff, drains up to 10 pending bytes into probe, then sends four queries
		 * and reads one reply byte each into probe[0] to probe[3]. A slot whose query got no reply
		 * keeps what the drain left there, or zero. The first four probe bytes then replace raw.
		 */
		@Override
		public TPStatus retreiveStatus() throws TPPortIOException {
			TPStatus tpStatus = new TPStatus(); 
			byte[] probe = new byte[10];
			int probesize_Online;
			int probesize_Error;
			int probesize_Sensor;
			int probesize_Status;
			int bytesRead;
			for (int i=0; i < tpStatus.raw.length ; ++i) {
				tpStatus.raw[i] = (byte)0xff;
			}
			
			openPort();
				
				
			try {
				bytesRead = this.inStream.available();
			} catch (IOException e2) {
				e2.printStackTrace();
				bytesRead = -1;
			}
				
			// available() is never negative, so the drain runs unless the call threw.
			if( 0 <= bytesRead){
				bytesRead = readPort(probe,0,probe.length);
			}
			
			try {
				writePort(TPFunctions.TPStatusPrinter,0,TPFunctions.TPStatusPrinter.length);
				Thread.sleep(50);
			} catch (InterruptedException e1) {
				throw new TPPortIOException("Can not enquiry Printer Status");
			}	
			probesize_Status = readPort(probe,0,1);		
			
			if( 0 <= probesize_Status ){
				try {
					writePort(TPFunctions.TPStatusOnline,0,TPFunctions.TPStatusOnline.length);
					Thread.sleep(100);
				} catch (InterruptedException e1) {
					throw new TPPortIOException("Can not enquiry Online Status");
				}
				probesize_Online = readPort(probe,1,1);
						
				if( 0 <= probesize_Online ){
					try {
						writePort(TPFunctions.TPStatusError,0,TPFunctions.TPStatusError.length);
						Thread.sleep(100);
					} catch (InterruptedException e1) {
						throw new TPPortIOException("Can not enquiry Error Status");
					}
				}
				probesize_Error = readPort(probe,2,1);
						
				if( 0 <= probesize_Error ){
					try {
						writePort(TPFunctions.TPStatusSensor,0,TPFunctions.TPStatusSensor.length);
						Thread.sleep(100);
					} catch (InterruptedException e1) {
						throw new TPPortIOException("Can not enquiry Sensor Status");
					}
				}
				probesize_Sensor = readPort(probe,3,1);
			} else {
				probesize_Sensor = -1;
				probesize_Error = -1;
				probesize_Online = -1;
			}
					
			// Only four bytes are copied, whatever the size of raw.
			System.arraycopy(probe,0,tpStatus.raw,0,4);
					
			if( probesize_Status == -1 && 
				probesize_Online == -1 && 
				probesize_Error == -1 && 
				probesize_Sensor == -1 ){
				throw new TPPortIOException("unable to read status");				
			} else {
				TPFunctions.BuildParsedStatus(tpStatus);
			}
			return tpStatus;	
		}

		/**
		 * Refuses an offline printer. It then parses FirmwareVersion as a float; only 2.4 and
		 * above use the block commands. For those it sends the begin and end sequences together,
		 * waits for a reply byte, and then sends the begin sequence alone to open the block.
		 */
		@Override
		public TPStatus beginCheckedBlock() throws TPPortIOException {
			TPStatus destStatus = getParsedStatus();
			if ( destStatus.offline == true ) {
				throw new TPPortIOException("Printer is offline");
			}
			// Firmware 2.4 and later supports checked blocks
			try {
				isBeginEndCheckedBlockFunction = (Float.parseFloat(getFirmwareInformation().get("FirmwareVersion")) >= 2.4f);
			} catch (NumberFormatException e) {
				throw new TPPortIOException("Failed to parse FW Version String");
			}
					
			if( isBeginEndCheckedBlockFunction == true ){
				byte[] beginBytes = {0x1B, 0x1C, 0x00};
				byte[] endBytes = {0x1B, 0x1C, 0x00};
				byte[] commands = new byte[beginBytes.length + endBytes.length];
				System.arraycopy(beginBytes, 0, commands, 0, beginBytes.length);
				System.arraycopy(endBytes, 0, commands, beginBytes.length, endBytes.length);
						
				writePort(commands, 0, commands.length);
						
				try {
					// watchPrinterResponse raises any timeout below 10000 to 10000, so ioTimeout
					// 3000 still waits 10 s here.
					watchPrinterResponse(ioTimeout);
				} catch (TimeoutException e) {
					throw new TPPortIOException("Printer does not respond.");
				} catch (TPPortIOException e) {
					throw new TPPortIOException(e.getMessage());
				}
						
				writePort(beginBytes, 0, beginBytes.length);
					
				return (destStatus);
			}
			return (destStatus);
		}

		/**
		 * On the block path it sends one byte, waits up to endCheckedBlockTimeout, floored to 10
		 * s, for a reply, and then returns a fresh parsed status.
		 */
		@Override
		public TPStatus endCheckedBlock() throws TPPortIOException {
			// firmware 2.4 and later
			if (isBeginEndCheckedBlockFunction == true) {
				byte[] byteArray = { 0x1B };
						
				try{
					writePort(byteArray, 0, byteArray.length);
							
					watchPrinterResponse(endCheckedBlockTimeout);
				} catch (TimeoutException e) {
					throw new TPPortIOException(e.getMessage());
				} catch (TPPortIOException e) {
					throw new TPPortIOException(e.getMessage());
				}
						
				return (getParsedStatus());
			}

			// older firmware: poll the status once
			try {
				// The wait is at least 10 s: a configured 15000 is kept, while 5000 gives 10000.
				int timeout = 10000;
				if (endCheckedBlockTimeout > 10000){
					timeout = endCheckedBlockTimeout;
				}
				long oldTime = System.currentTimeMillis();

				if (getParsedStatusforoldFirmware().rawLength == 1) {
					TPStatus oldStatus = getParsedStatusforoldFirmware();
					if (oldStatus.rawLength == 1) {
						return oldStatus;
					}
				}

				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				if (System.currentTimeMillis() - oldTime > timeout){
					throw new java.util.concurrent.TimeoutException("There was no response of the printer within the timeout period.");
				}
				return null;
			} catch (TimeoutException e) {
				throw new TPPortIOException(e.getMessage());
			} catch (TPPortIOException e) {
				throw new TPPortIOException(e.getMessage());
			}
		}
				
		/**
		 * Polls every 100 ms with the non-blocking readPort and returns on byte value 38 or 39.
		 * Other bytes are read and dropped. A timeout of 3000 is raised to 10000, which gives
		 * about a hundred polls before TimeoutException.
		 */
		private void watchPrinterResponse(int timeout) throws TimeoutException, TPPortIOException {
			// Expected responses
			int CANCELLED = 38;
			int BUFFER_FULL = 39;
				
			if (timeout <= 10000){
				timeout = 10000;
			}
					
			long oldTime = System.currentTimeMillis();
					
			byte[] temp = new byte[1];
						
			while (true) {
				int bytesRead;
							
				try {
					bytesRead = readPort(temp, 0, temp.length);
				} catch (TPPortIOException e) {
					throw new TPPortIOException(e.getMessage());
				}
							
				if (bytesRead > 0) {
					if (temp[0] == CANCELLED) {
						return;
					}
					if (temp[0] == BUFFER_FULL) {
						return;
					}
				}

				if (System.currentTimeMillis() - oldTime > timeout){
					throw new java.util.concurrent.TimeoutException("There was no response of the printer within the timeout period.");
				}
							
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					throw new TPPortIOException("called interrupt() during Thread.sleep()");
				}
			}
		}

		// Interrupt
		private static Vector<BluetoothSocket> bluetoothSockets = new Vector<BluetoothSocket>();
	
		/**
		 * Runs under the vector's own lock. Each socket is removed before it is closed, so a
		 * failed close does not leave it in the list. The loop keeps going past failures and
		 * throws once at the end if any close failed.
		 */
		public static void InterruptOpen() throws TPPortIOException {				
			synchronized (bluetoothSockets){
				BluetoothSocket Target;
				boolean failflag = false;
				while (bluetoothSockets.size()>0) {
					Target = bluetoothSockets.elementAt(0);
					bluetoothSockets.remove(Target);
					try {
						Target.close();
					} catch (IOException e) {
						failflag= true;
					}
				}
				if (failflag){
					throw new TPPortIOException("Interup incomplete");
				}
			}
		}

		/**
		 * The prefix check ignores case, so "bt:Printer" matches; names shorter than three
		 * characters never match.
		 */
		public static boolean MatchPort(String portName) {
			if (portName.length() < 3) return false;
			return portName.substring(0, 3).equalsIgnoreCase("BT:");
		}

		/**
		 * Returns an empty list when there is no adapter or it is disabled. Each match yields the
		 * port name "BT:" plus the device name, and the address.
		 */
		public static ArrayList<TPPortIOInfo> searchPrinter() throws TPPortIOException {
			ArrayList<TPPortIOInfo> result = new ArrayList<TPPortIOInfo>();

			android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
			Set<BluetoothDevice> pairedDevices;

			if (adapter != null && adapter.isEnabled()) {
				pairedDevices = adapter.getBondedDevices();

				if (pairedDevices.size() > 0) {
					for (BluetoothDevice device : pairedDevices) {
						if (ValidGrandiMacAddress(device.getAddress()) ||
								device.getAddress().startsWith(GrandiMacAdd1)) {
						result.add(new TPPortIOInfo("BT:" + device.getName(), device.getAddress(), "")); 
						}	
					}
				}
			}
			return result;
		}

		/**
		 * Asks the printer through retrieveFwInfo, and a fresh map is built on each call.
		 */
		@Override
		public Map<String, String> getFirmwareInformation()throws TPPortIOException {
			retrieveFwInfo();
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("ModelName", modelName);	
			map.put("FirmwareVersion", firmwareVersion);
				return map;
		}

		/**
		 * Product joins modelName and partsmodel with no separator, for example "P1" and
		 * "Cutter+BM" give "P1Cutter+BM".
		 */
		@Override
		public Map<String, String> getModelInformation() throws TPPortIOException {
			if (TPDevice == null)
				throw new TPPortIOException("printer is offline.");
				HashMap<String,String> map = new HashMap<String,String>();
				map.put("Manufacture", Manufacture);
				map.put("Product", modelName + partsmodel);
				return map;
		}		

		private TPStatus getParsedStatusforoldFirmware() throws TPPortIOException {
			return NgetParsedStatusforoldFirmware();
		}
	
}
