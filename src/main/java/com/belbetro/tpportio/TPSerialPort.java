/*
 * Drives a printer over a serial device through a native library: the native open call yields one
 * file descriptor, and both an input stream and an output stream are built on it. Port reads and
 * writes go through those two streams. Status is gathered by sending up to four enquiry commands
 * in turn, each followed by a 30 ms pause and a short read; the first reply bytes are then packed
 * into a TPStatus for parsing. Closing calls the native close and drops both streams, so later
 * reads and writes throw TPPortIOException.
 */
package com.belbetro.tpportio;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

class TPSerialPort extends TPPortIO {
    private final static String TAG = "SerialPort";

    /**
     * Matches case-insensitively on the "SERIAL:" prefix, so "serial:/dev/x" matches but "usb:..."
     * does not; a null argument throws NullPointerException.
     */
    public static boolean MatchPort(String pp){
        if (pp.toUpperCase().startsWith("SERIAL:")) {
            return true;
        } else {
            return false;
        }
    }


    static {
        // Runs once when the class is initialized, so the native open, close and stringFromJNI
        // methods are bound before any instance exists.
        System.loadLibrary("Serial");
    }

    private FileInputStream mFileInputStream;
    private FileOutputStream mFileOutputStream;
    private FileDescriptor mFd;

    /**
     * The native open returns null on failure, which is turned into an IOException here. Both
     * streams wrap the same descriptor, so reads and writes share one device handle.
     */
    public TPSerialPort(File device, int baudrate, int flags) throws SecurityException, IOException{
        mFd = open(device.getAbsolutePath(), baudrate, flags);
        if (mFd == null){
            Log.e(TAG, "native open returns null");
            throw new IOException();
        }

        mFileInputStream = new FileInputStream (mFd);
        mFileOutputStream = new FileOutputStream (mFd);
    }

    public InputStream getInputStream() {
        return mFileInputStream;
    }

    public OutputStream getOutputStream() {
        return mFileOutputStream;
    }

    private void exeShell(String command)
    {
        try{
            final Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                android.util.Log.i("exeShell", line);
            }
        }
        catch(final Throwable throwable){
            throwable.printStackTrace();
        }
    }


    @Override
    public void writePort(byte[] data, int offset, int length) throws TPPortIOException {
        // The stream is null only after closePort or closeNative, so writing to a closed port
        // fails here.
        if (mFileOutputStream == null){
            throw new TPPortIOException("unable to claim write");
        }
        try {
            mFileOutputStream.write(data, offset, length);
        } catch (IOException e) {
            throw new TPPortIOException("unable to write");
        }
    }

    @Override
    public int readPort(byte[] data, int offset, int length) throws TPPortIOException {
        if (mFileInputStream == null){
            throw new TPPortIOException("unable to claim read");
        }

        // Each call moves at most 10 bytes: a request for 4 reads up to 4, and a request for 64
        // still reads at most 10. The caller needs room for data[offset] through data[offset +
        // readTotal - 1].
        byte[] tmpData = new byte[10];
        int readTotal;

        try {
            readTotal = mFileInputStream.read(tmpData, 0, Math.min(10, length));
        } catch (IOException e) {
            throw new TPPortIOException("unable to claim read");
        }
        // A return of -1 (end of stream) or 0 copies nothing and is passed straight back to the
        // caller.
        if (readTotal > 0){
            for( int index = 0 ; index < readTotal ; index++){
                data[offset + index] = tmpData[index];
            }
        }
        return readTotal;
    }

    @Override
    protected void closeNative() throws TPPortIOException {
        // Native close runs first; nulling the streams afterwards makes readPort and writePort
        // reject later calls.
        close();
        if (mFileInputStream != null) {
            mFileInputStream = null;
        }
        if (mFileOutputStream != null) {
            mFileOutputStream = null;
        }
    }

    @Override
    public TPStatus retreiveStatus() throws TPPortIOException {
        TPStatus status = new TPStatus();

        byte[] printerStatus = new byte[10];
        byte[] onlineStatus = new byte[10];
        byte[] errorStatus = new byte[10];
        byte[] sensorStatus = new byte[10];

        int readTotal0 = -1;
        int readTotal1 = -1;
        int readTotal2 = -1;
        int readTotal3 = -1;


        // Pre-fills every raw byte with 0xff; bytes 0 to 2 are always overwritten below, even when
        // no read took place.
        for(int i = 0; i < status.raw.length; i++) {
            status.raw[i] = (byte)0xff;
        }

        if (mFileOutputStream == null){
            throw new TPPortIOException("unable to claim write");
        }
        if (mFileInputStream == null){
            throw new TPPortIOException("unable to claim read");
        }


        // write command transmit printer status
        try {
            writePort(TPFunctions.TPStatusPrinter, 0, TPFunctions.TPStatusPrinter.length);
            // The 30 ms pause gives the printer time to answer before the single read that
            // follows.
            Thread.sleep(30);
        } catch (InterruptedException e1) {
            throw new TPPortIOException("Can not enquiry Printer Status");
        }
        readTotal0 = readPort(printerStatus, 0, printerStatus.length);
        // Each enquiry is sent only if the previous read did not return -1. If the first read
        // returns -1, all four totals stay -1 and the exception below is thrown.
        if (readTotal0 >= 0) {
            try {
                writePort(TPFunctions.TPStatusOnline, 0, TPFunctions.TPStatusOnline.length);
                Thread.sleep(30);
            } catch (InterruptedException e1) {
                throw new TPPortIOException("Can not enquiry Online Status");
            }
            readTotal1 = readPort(onlineStatus, 0, onlineStatus.length);
            if (readTotal1 >= 0) {
                // write command transmit error status
                try {
                    writePort(TPFunctions.TPStatusError, 0, TPFunctions.TPStatusError.length);
                    Thread.sleep(30);
                } catch (InterruptedException e1) {
                    throw new TPPortIOException("Can not enquiry Error Status");
                }
                readTotal2 = readPort(errorStatus, 0, errorStatus.length);
            }
            if (readTotal2 >= 0){
                // write command transmit sensor status
                try {
                    writePort(TPFunctions.TPStatusSensor, 0, TPFunctions.TPStatusSensor.length);
                    Thread.sleep(30);
                } catch (InterruptedException e1) {
                    throw new TPPortIOException("Can not enquiry Sensor Status");
                }
                readTotal3 = readPort(sensorStatus, 0, sensorStatus.length);
            }
        }


        // Only the first byte of each of the first three replies is kept. An unsent or empty read
        // leaves that byte at 0, because new arrays start zeroed.
        status.raw[0] = printerStatus[0];
        status.raw[1] = onlineStatus[0];
        status.raw[2] = errorStatus[0];
        if ((readTotal3 >= 0) && (readTotal3 < 60)) {
            System.arraycopy(sensorStatus, 0, status.raw, 3, readTotal3);
        }

        // Because the enquiries are chained, all four totals are -1 only when the first read
        // returned -1.
        if ((readTotal0 == -1) && (readTotal1 == -1) && (readTotal2 == -1) && (readTotal3 == -1)) {
            throw new TPPortIOException("unable to read status");
        }

        TPFunctions.BuildParsedStatus(status);

        return status;
    }

    @Override
    public Map<String, String> getFirmwareInformation() throws TPPortIOException {
        HashMap<String, String> info = new HashMap<String, String>();

        // Returns fixed values without querying the device.
        info.put("ModelName", "POS1210");
        info.put("FirmwareVersion", "6.23AL");

        return info;
    }

    @Override
    public Map<String, String> getModelInformation() throws TPPortIOException {
        HashMap<String, String> info = new HashMap<String, String>();

        info.put("Manufacture", "Northwind");
        info.put("Product", "Serial");

        return info;
    }

    @Override
    public void closePort() {
        // Same steps as closeNative, but declares no checked exception.
        close();
        if (mFileInputStream != null) {
            mFileInputStream = null;
        }
        if (mFileOutputStream != null) {
            mFileOutputStream = null;
        }
    }

    @Override
    public TPStatus beginCheckedBlock() throws TPPortIOException {
        // Returns null and does nothing on this port type.
        return null;
    }
    @Override
    public TPStatus endCheckedBlock() throws TPPortIOException {
        return null;
    }
    @Override
    public void setEndCheckedBlockTimeoutMillis(int timeoutMillis) {
        return;
    }
    //  Native
    private native static FileDescriptor open(String path, int baudrate, int flags);
    public native String stringFromJNI();
    private native void close();
}
