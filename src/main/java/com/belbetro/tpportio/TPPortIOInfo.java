/*
 * Holds one printer found by a port search. Name, handle and model are set at construction, and
 * version and IDs are filled in later through setters.
 */
package com.belbetro.tpportio;

public class TPPortIOInfo{
	private String portName;
	private String portHandle;
	private String modelName;
	private String modelVer;
	private byte modelID;
	private byte typeID;
	
	public TPPortIOInfo(String Name,String Handle,String Model){
		this.portName=Name;
		this.portHandle=Handle;
		this.modelName=Model;
	}
	
	public void SetVer(String ModelVer){
		this.modelVer=ModelVer;
	}
	
	public void SetID(byte modelid,byte typeid){
		this.modelID=modelid;
		this.typeID=typeid;
	}

	public String getPortName() { return portName;}
	public String getPortHandle() { return portHandle; }
	public String getModelName() { return modelName; }
	/**
	 * Returns the same handle string as getPortHandle, since no separate address field is kept.
	 */
	public String getMacAddress() { return portHandle;}
	public byte getModelID() { return modelID;}
	public byte getTypeID() { return typeID;}
	public String getVersion() { return modelVer; }
}
