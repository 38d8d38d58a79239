/*
 * Talks to a reader through a device file path such as a serial port. openReader(String, String)
 * first ensures the file named by strPort is readable and writable, trying a root shell chmod 666
 * when it is not, and then hands over to the inherited open. writeBlueTooth and readBlueTooth move
 * raw bytes through mmInStream and mmOutStream. Both default to null, so each call returns -3 or
 * null until they are set.
 */
package com.landenix;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ReaderAndroidCom extends Reader {

    protected InputStream mmInStream = null;
    protected OutputStream mmOutStream = null;

	/**
	 * 写数据
	 */
	public int writeBlueTooth(byte[] inFrame, int iTimeOut) 
	{
    	Log.i("ReaderAndroidCom", "in writeBlueTooth");

		// Stays -5 when the write throws; 0 after a write, -3 when a stream is missing.
		int iRet = -5;
		
		try
		{
			if(mmInStream != null && mmOutStream != null){
				mmOutStream.write(inFrame);
				iRet = 0;
				
			}
			else 
			{
				iRet = -3;
			}
			
		} catch (IOException e) {
			
		}
		
		return iRet;
	}

	/**
	 * 读数据
	 */
	public byte[] readBlueTooth(int iNLen, int iTimeOut)
	{ 
		byte[] iRet = new byte[1500];
		byte[] iRet2;
		
		try
		{
			if(mmInStream != null && mmOutStream != null)
			{
		        Thread.sleep(5);	

                // One read of up to iNLen bytes into a 1500-byte buffer; only the bytes actually
                // read are returned, and null at end of stream, when a stream is missing, on I/O
                // error or on interrupt.
                int count = mmInStream.read(iRet,0,iNLen);
            	iRet2 = count < 0 ? null : new byte[count];
            	for(int i=0;i<count;i++)
            	{
            		iRet2[i] = iRet[i];
            	}
		        
			}
			else 
			{
				iRet2 = null;
			}
			
		} catch (IOException  | InterruptedException e)
		{
			iRet2 = null;
			
		}
		
		return iRet2 ;
	}
	
	public int openReader() throws Exception
	{
		return super.openReader();
	}
	
	/**
	 * Returns -5 when the path check throws, for example when strPort is null, and -3 when access
	 * cannot be granted.
	 */
	public int openReader(String strPort, String strParas) throws Exception
	{
		boolean bflg_ok = true;

		try  
		{
			Log.i("ReaderAndroidCom", strPort);
			
			File fil = new File(strPort);
			
			bflg_ok = myCheck(fil);

		} catch (Exception e) 
		{
			return -5;
		}
		
		if (bflg_ok == false) 
		{
			return -3;
		}

		return super.openReader(strPort,strParas);
	}
	
	public int closeReader()
	{
		int iRet = 0;
		
		iRet = super.closeReader();
		
		return iRet;
	}
	
	public ReaderAndroidCom(String strInterface, String strPort) 
	{
		super(strInterface, strPort);
	}	
	
	public ReaderAndroidCom()
	{
	}
	
    /**
     * Returns true at once when the file is already readable and writable. Otherwise it runs chmod
     * through /system/xbin/su and returns false on a non-zero exit, on any exception, or when
     * access is still missing afterwards.
     */
    private boolean myCheck(File inFil) 
    {
    	Process process = null;
    	DataOutputStream os = null;
    	
    		if (   (!inFil.canRead()) || (!inFil.canWrite())  )
    		{
            	try 
            	{
            		
        	        process  = Runtime.getRuntime().exec("/system/xbin/su");
        	        os = new DataOutputStream(process.getOutputStream());
        	        // The path is single-quoted so spaces or shell characters in it reach chmod as
        	        // one argument.
        	        os.writeBytes("chmod 666 " + shellQuote(inFil.getAbsolutePath()) + "\n");
        	        os.writeBytes("exit\n");
        	        os.flush();
        			
            		// The file is checked again afterwards because a zero exit alone does not
            		// prove the mode changed.
            		int exitValue = process.waitFor();
                	if (exitValue != 0) 
                	{
                		Log.i("ReaderAndroidCom", "Check error!");
                		return false;
                	}
                	
                	if (   (!inFil.canRead()) || (!inFil.canWrite())  )
                	{
                		Log.i("ReaderAndroidCom", "Check error!");
                		return false;
                	}

            	} catch (Exception e) 
            	{
                    Log.i("RootCmd", e.getMessage());
                    return false;
            	} finally
            	{
                    try {
                        if (os != null) 
                        {
                            os.close();
                        }
                    } catch (IOException e) 
                    {
                    	e.printStackTrace();
                    }
            	    
            	    if (process != null) process.destroy();
            	}
            	
            	
    		}
    	
		return true;
    }    
	
	
	private static String shellQuote(String inArg)
	{
		// Each embedded quote becomes '\'' so the string stays one argument: a'b becomes 'a'\''b'.
		return "'" + inArg.replace("'", "'\\''") + "'";
	}

	/**
	 * Same check as myCheck using plain "su", with codes 0 for access, -3 for refused and -5 for
	 * an exception.
	 */
	private int myCheck2(File inFil) 
	{
		if (   (!inFil.canRead()) || (!inFil.canWrite())  )
		{
        	try 
        	{
    	        Process process  = Runtime.getRuntime().exec("su");
    	        String cmd = "chmod 666 " + shellQuote(inFil.getAbsolutePath());
    	        process.getOutputStream().write(cmd.getBytes());
        		int exitValue = process.waitFor();
	        	if (exitValue != 0) 
	        	{
	        		return -3;
	        	}
	        	
            	if (   (!inFil.canRead()) || (!inFil.canWrite())  )
            	{
            		return -3;
            	}

        	} catch (Exception e) 
        	{
        		e.printStackTrace();
        		return -5;
        	}
		}
		
		return 0;
	}	
}
