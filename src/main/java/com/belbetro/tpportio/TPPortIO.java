/*
 * Base class for printer connections over several transports, with a shared registry of open
 * ports. getPort either returns an open port of the same name after raising its usage count, or
 * asks each subclass's MatchPort in turn, opens a new port and registers it. releasePort undoes
 * one getPort and closes the port through closeNative when the count reaches zero, so each getPort
 * needs a matching releasePort. searchPrinter lists printers by name prefix.
 */
package com.belbetro.tpportio;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

public abstract class TPPortIO {
	/**
	 * Only read or changed inside synchronized static methods, so the class lock guards it.
	 */
	private static final Vector<TPPortIO> s_ports = new Vector<TPPortIO>();
	
	private String m_portName = "";
	private String m_portSettings = "";
	
	static final int MAX_RUN_LENGTH = 58;
	
	private int m_usageCount = 0;
	
	public static synchronized ArrayList<TPPortIOInfo> searchPrinter(String portName) throws TPPortIOException{
	    ArrayList<TPPortIOInfo> PortInfo=new ArrayList<TPPortIOInfo>();
	    
	    // Example: "BT:00:11" keeps only Bluetooth results whose name after the three-character
	    // prefix starts with "00:11", while plain "BT:" keeps all. "SERIAL:" returns an empty
	    // list, and any other prefix throws.
	    if (portName.startsWith("USB:")) {
	    	PortInfo=TPUSBPort.searchPrinter();
	    }else if (portName.startsWith("BT:")) {
	    	PortInfo=TPBlueToothPort.searchPrinter();
	    	if(!portName.equals("BT:")){
	    		ArrayList<TPPortIOInfo> BTPortInfo=new ArrayList<TPPortIOInfo>();
	    		String portBT=portName.substring(3);
	    		for(TPPortIOInfo pinfo: PortInfo){
	    			String bt=pinfo.getPortName().substring(3);
			    	if(bt.startsWith(portBT))
			    		BTPortInfo.add(pinfo);
			    }
	    		PortInfo=BTPortInfo;
	    	}
	    }else if (portName.startsWith("SERIAL:")) {
	    	// serial port
	    }else
	    	throw new TPPortIOException("Invalid argument.");
	    
		return PortInfo;
	}
	
	public static synchronized TPPortIO getPort(String portName, String portSettings, int ioTimeoutMillis, Context context) throws TPPortIOException {
		if (portName == null) {
			throw new TPPortIOException("Invalid port name.");
		}
		
		if (portSettings == null) {
			portSettings = "";
		}
		
		for (int i = 0; i < s_ports.size(); i++) {
			TPPortIO port = s_ports.get(i);
			if (port.getPortName().equals(portName)) {
				// A second open under the same name must use identical settings. Null settings
				// were already turned into an empty string, so they match "".
				if (!port.m_portSettings.equals(portSettings)) {
					throw new TPPortIOException("This port is already opened and is configured with different settings.");
				} else {
					synchronized(port) {
						port.m_usageCount++;
					}
					
					return port;
				}
			}
		}
		
		if (TPUSBPort.MatchPort(portName)) {
			TPUSBPort port;
			try{
				 port = new TPUSBPort(portName, portSettings, ioTimeoutMillis, context);
			}catch(TPPortIOException e) {
				throw new TPPortIOException("usb port open Failed");
			}
			((TPPortIO) port).m_usageCount = 1;
			s_ports.add(port);
			((TPPortIO) port).m_portName = portName;
			((TPPortIO) port).m_portSettings = portSettings;
			return port;
		} else if (TPSerialPort.MatchPort(portName)) {
			// For serial ports the settings string is the baud rate, for example "9600", and a
			// non-numeric value throws NumberFormatException. The device path is everything after
			// the first seven characters.
			int baudRate = Integer.parseInt(portSettings);
			TPSerialPort port;
			String Serialport=portName.substring(7);
			if (Serialport.length()<1)
				Serialport="/dev/ttyHSL0";
			try {
				port = new TPSerialPort(new File(Serialport), baudRate, 0);
			} catch (SecurityException e) {
				throw new TPPortIOException("Serial port open Failed");
			} catch (IOException e) {
				throw new TPPortIOException("Serial port open Failed");
			}
			((TPPortIO) port).m_usageCount = 1;
			s_ports.add(port);
			((TPPortIO) port).m_portName = portName;
			((TPPortIO) port).m_portSettings = portSettings;
			return port;
		}else if (TPTCPPort.MatchPort(portName)) {
            TPTCPPort port = new TPTCPPort(portName, portSettings, ioTimeoutMillis);
			((TPPortIO) port).m_usageCount = 1;
            s_ports.add(port);
            ((TPPortIO) port).m_portName = portName;
            ((TPPortIO) port).m_portSettings = portSettings;
            return port;
        }else if (TPBlueToothPort.MatchPort(portName)) {
            TPBlueToothPort port = new TPBlueToothPort(portName, portSettings, ioTimeoutMillis);
			((TPPortIO) port).m_usageCount = 1;
            s_ports.add(port);
            ((TPPortIO) port).m_portName = portName;
            ((TPPortIO) port).m_portSettings = portSettings;
            return port;
        }
		
		throw new TPPortIOException("Failed to open port");
	}
	
	public static synchronized void releasePort(TPPortIO port) throws TPPortIOException {
		for (int i = 0; i < s_ports.size(); i++) {
			TPPortIO p = s_ports.get(i);
			// Ports are matched by identity, and a port not in the registry is ignored. A close
			// error is swallowed, so the port is still removed.
			if (p == port) {
				synchronized(p) {
					p.m_usageCount--;
					
				
					if (p.m_usageCount == 0) {
						try {
							p.closeNative();
						} catch (TPPortIOException e) {
							
						}
						s_ports.remove(p);
					}
				}
			}
		}
	}
	
	protected abstract void closeNative() throws TPPortIOException;
	
	public abstract void writePort(byte[] bytes, int start, int count) throws TPPortIOException;
	
	public abstract int readPort(byte[] buffer, int index, int size) throws TPPortIOException;

	
	public abstract TPStatus retreiveStatus() throws TPPortIOException;
	
	public abstract Map<String, String> getModelInformation() throws TPPortIOException;
	
	public abstract Map<String, String> getFirmwareInformation() throws TPPortIOException;

	public abstract TPStatus beginCheckedBlock() throws TPPortIOException;

	public abstract TPStatus endCheckedBlock() throws TPPortIOException;

	public abstract void setEndCheckedBlockTimeoutMillis(int millis);

	public abstract void closePort();
	
	
	public synchronized String getPortName() {
		return m_portName;
	}
	
	public synchronized String getPortSettings() {
		return m_portSettings;
	}
	
}
