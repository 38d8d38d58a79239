/*
 * Connects to a printer over two TCP sockets, one for data and one for command and status traffic,
 * and runs each connect, write and read on a freshly started background thread while the caller
 * spins on volatile flags until that thread finishes. The constructor turns the settings string
 * into the two port numbers and the socket options, then OpenPort runs socketRunnable, which opens
 * both sockets and their streams. writePort checks the outgoing bytes, and a matching status
 * request sets EnqNumber, which sends that write and the next read over the command socket; the
 * read clears it again. getParsedStatus collects one reply byte for each of four status commands
 * into TPStatus.raw. beginCheckedBlock and endCheckedBlock wrap a print job in block commands and
 * wait for an acknowledgement byte.
 */
package com.belbetro.tpportio;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * This class creates the connection using TCP.
 * The port settings parameter is "DataPort_No + ";" + CommandPort_No + ";" + flags".
 * e.g. 9100;9100;an
 *  n : Nagle algorithm left on (TCP_NODELAY off)
 *  a : KEEPALIVE
 *  z : Zero buffer
 */
class TPTCPPort extends TPPortIO {
    String portName;
    String portSettings;
    int timeOut;
    /**
     * Starts equal to the constructor timeout and is changed only by
     * setEndCheckedBlockTimeoutMillis; endCheckedBlock raises values below 10000 ms to 10000.
     */
    private int endCheckedBlockTimeout;
    String handler;
    /**
     * portConnection is connected to DataNumber and hSocket to CmdNumber; socketRunnable creates
     * both, together with the four streams below.
     */
    Socket portConnection, hSocket;
    DataOutputStream outStream, ohStream;
    DataInputStream inStream, ihStream;

    private String modelName = "";
    private String firmwareVersion = "";
    private String firmwareCheck = "";
    /**
     * Written only by getParsedStatusX with a clone of the parsed status; the older-firmware path
     * of endCheckedBlock falls back to it.
     */
    TPStatus asbStatus;
    /**
     * True by default; beginCheckedBlock recomputes it only when a real firmware version is
     * reported, and endCheckedBlock uses it to pick between the block command and ESC v polling.
     */
    private boolean isBeginEndCheckedBlockFunction = true;
    int DataNumber = 0;
    int CmdNumber  = 0;
    /**
     * Non-zero means the next background write and read use the command socket; writePort (through
     * SendparseCMD) and getParsedStatus set it, and Readingprocessing resets it to 0 after a
     * command-socket read.
     */
    int EnqNumber  = 0;
    boolean doKeepAlive  = false; // Keep Alive
    /**
     * Passed straight to setTcpNoDelay, so true turns Nagle off; the 'n' flag sets it to false and
     * leaves Nagle on.
     */
    boolean doNagel  = true;      // No Nagel
    boolean doZeroBuffer  = false;  // OFF Zero Buffer

    int remainingReadDataIdx = 0; //data idx that is not read
    int remainingReadLength = 0; //length of data that is not read


    // Background send and read state ///////////////////////////////
    private Thread th_linksocket = null;
    private Thread th_sendsocket = null;
    /**
     * Written by writePort before the send thread starts; Thread.start makes these plain fields
     * visible to the new thread without volatile.
     */
    byte[]	WriteByteArray = null;
    int 		WritePoint = 0;
    int 		WriteLength = 0;

    private Thread th_readsocket = null;
    byte[]	ReadByteArray = null;
    int 		ReadPoint = 0;
    int 		ReadLength = 0;
    /**
     * Polled by readPort; 0 means no data yet, so a read that produced 0 bytes cannot be told
     * apart from one still waiting.
     */
    volatile int ReadResult = 0;

    /**
     * bRunning is cleared by socketRunnable and bSending by the send thread, which ends the spin
     * loops in OpenPort and writePort.
     */
    volatile boolean bRunning = false;
    volatile boolean bSending = false;
    volatile TPPortIOException WriteError = null;
    volatile TPPortIOException ReadError = null;

    ////////////////////////////////////////////////////////////
    private Runnable socketRunnable = new Runnable() {
        public void run() {
            // Connects only when a socket is missing or unconnected, so repeated OpenPort calls
            // reuse live sockets; portName carries a four-character prefix, e.g. "TCP:printer1"
            // yields the host "printer1".
            if(portConnection == null || !portConnection.isConnected() || hSocket == null || !hSocket.isConnected()) {
                String Ip = portName.substring(4);
                try {
                    InetSocketAddress socketAddress = new InetSocketAddress(Ip, DataNumber);
                    portConnection = new Socket();
                    // The timeout is set before connect so that reads on the streams also time out
                    // instead of blocking the reader thread forever.
                    portConnection.setSoTimeout(timeOut);
                    portConnection.connect(socketAddress, timeOut);
                    portConnection.setSoTimeout(timeOut);
                    portConnection.setKeepAlive(doKeepAlive);
                    portConnection.setTcpNoDelay(doNagel);


                    outStream = new DataOutputStream(portConnection.getOutputStream());
                    inStream  = new DataInputStream(portConnection.getInputStream());
                    InetSocketAddress hsocketAddress = new InetSocketAddress(Ip, CmdNumber);
                    hSocket  = new Socket();
                    hSocket.setSoTimeout(timeOut);
                    hSocket.connect(hsocketAddress, timeOut);

                    ohStream = new DataOutputStream(hSocket.getOutputStream());
                    ihStream  = new DataInputStream(hSocket.getInputStream());

                } catch (UnknownHostException e) {
                    try {
                        throw new TPPortIOException("Cannot connect to printer");
                    } catch (TPPortIOException e1) {
                        e1.printStackTrace();
                    }
                } catch ( IOException e) {
                    try {
                        throw new TPPortIOException(e.getMessage());
                    } catch (TPPortIOException e1) {
                        e1.printStackTrace();
                    }
                }finally{
                    // Cleared whether the connect succeeded or failed, so OpenPort's wait loop
                    // always ends once this thread is done.
                    bRunning  = false;
                }
            }else{
                if(portConnection != null) {
                    boolean isconnect = portConnection.isConnected();
                }
                bRunning  = false;
            }
        }
    };

    /**
     * Sends the pending buffer over the command socket when EnqNumber is set and over the data
     * socket otherwise.
     */
    private Runnable SendBackgroundThread = new Runnable() {
        public void run() {

            try {
                if(EnqNumber != 0) {
                    SendingCommand();
                } else {
                    Sendingprocessing();
                }
            } catch (RuntimeException e) {
                // A RuntimeException, such as one thrown when a stream was never opened, becomes
                // WriteError so that writePort can throw it on the caller's thread.
                WriteError = new TPPortIOException("Failed to write");
            } finally {
                // Cleared in finally so writePort stops waiting even after a failure.
                bSending = false;
            }
        }
    };

    /**
     * Stores a read failure in ReadError instead of letting it end the thread silently, so
     * readPort can rethrow it.
     */
    private Runnable ReadBackgroundThread = new Runnable() {
        public void run() {
            try {
                Readingprocessing();
            } catch (TPPortIOException e) {
                e.printStackTrace();
                ReadError = e;
            }
        }
    };    /////////////////////////////////////////////////////////
    /**
     * Parses settings of the form "data;command;flags": "9100;9101;an" gives DataNumber 9100,
     * CmdNumber 9101, keep-alive on and Nagle left on, while "abc" gives 9100 for both ports. It
     * then connects and throws if the data socket did not connect.
     */
    public TPTCPPort(String portName, String portSettings, int timeout) throws TPPortIOException {
        this.portName = portName;
        this.portSettings = portSettings;
        this.timeOut = timeout;
        this.endCheckedBlockTimeout = timeout;
        handler = null;

        // Data Number //////////////////////////
        String temp = portSettings.split(";")[0];
        try{
            DataNumber = Integer.parseInt(temp);
        }catch(NumberFormatException nfe){
            DataNumber = 9100;
        }
        // Without a second field, as in "9100", commands share the data port.
        CmdNumber  = DataNumber;

        if(portSettings.contains(";")){
            String [] temparry = portSettings. split (";");
            if(temparry.length > 1) {
                int len = temparry.length;
                String a0 = temparry[0];
                String a1 = temparry[1];
                try{
                    CmdNumber = Integer.parseInt(a1);
                }catch(NumberFormatException nfe){
                    CmdNumber = DataNumber;
                }
            }
            if(temparry.length > 2) {
                // Each flag is matched anywhere in the third field, so the order of letters does
                // not matter, and an absent letter keeps or restores that flag's default.
                doKeepAlive  = (temparry[2].contains("a")) ? true: false;
                doNagel  = (temparry[2].contains("n")) ? false: true;
                doZeroBuffer  = (temparry[2].contains("z")) ? true: false;
            }
        }

        // OpenPort returns only when the connect thread has finished, so the check below sees its
        // outcome.
        OpenPort();
        if (portConnection == null || !portConnection.isConnected()) {
            try {
                if (portConnection != null) portConnection.close();
            } catch (IOException ignored) {
            }
            throw new TPPortIOException("Cannot connect to printer");
        }
    }



    /**
     * True when the name starts with "TCP:" in any letter case; names shorter than four characters
     * never match.
     */
    public static boolean MatchPort(String portName) {
        boolean matched = false;

        if(portName.length() >= 4 ) {
            String temp2 = portName.substring(0,4);
            matched = temp2.equalsIgnoreCase("TCP:");
        }

        return matched;
    }

    /**
     * Starts socketRunnable on its own thread and spins on bRunning until that thread's finally
     * block clears it.
     */
    private void OpenPort( )   {
        bRunning  = true;
        th_linksocket = new Thread(socketRunnable);
        th_linksocket.start();

        long sTime = System.currentTimeMillis();
        while (bRunning ) {
            long eTime = System.currentTimeMillis();

            if(eTime - sTime > (timeOut)) {
                try {
                    throw new TPPortIOException("Connect Printer timeout!");
                } catch (TPPortIOException e) {
                    e.printStackTrace();
                }
            }
            if(!bRunning) {
                break;
            }
        }
    }

    /**
     * Writes the pending buffer to the command stream, in 1024-byte pieces when it is longer than
     * 1024. Tracing 2500 bytes from offset 0: 1024 at 0, 1024 at 1024, then inc drops to the
     * remaining 452, written at 2048, and sTemp reaches 2500. An IOException is kept in WriteError
     * instead of being thrown.
     */
    private void SendingCommand() {
        try {
            if(!portConnection.isConnected()){
                OpenPort();
            }

            if (1024  < WriteLength) {
                int inc = 1024;
                int sTemp = 0;
                int start = WritePoint;
                while(sTemp < WriteLength) {
                    ohStream.write(WriteByteArray,WritePoint,inc);
                    sTemp += inc;
                    int rest = WriteLength - sTemp;
                    if(rest < inc) {
                        inc = rest;
                    }
                    WritePoint = start + sTemp;
                }
            } else {
                ohStream.write(WriteByteArray,WritePoint,WriteLength);
            }
        } catch (IOException e) {
            try {
                throw new TPPortIOException("Failed to write");
            } catch (TPPortIOException e1) {
                e1.printStackTrace();
                WriteError = e1;
            }
        }
    }

    /**
     * Same chunking and error handling as SendingCommand, but on the data stream.
     */
    private void Sendingprocessing() {
        try {
            if(!portConnection.isConnected()){
                OpenPort();
            }

            if (1024  < WriteLength) {
                int inc = 1024;
                int sTemp = 0;
                int start = WritePoint;
                while(sTemp < WriteLength) {
                    outStream.write(WriteByteArray,WritePoint,inc);
                    sTemp += inc;
                    int rest = WriteLength - sTemp;
                    if(rest < inc) {
                        inc = rest;
                    }
                    WritePoint = start + sTemp;
                }
            } else {
                outStream.write(WriteByteArray,WritePoint,WriteLength);
            }
        } catch (IOException e) {
            try {
                throw new TPPortIOException("Failed to write");
            } catch (TPPortIOException e1) {
                e1.printStackTrace();
                WriteError = e1;
            }
        }
    }

    /**
     * Performs a single read of up to ReadLength bytes, choosing the command stream when EnqNumber
     * is set. End of stream (-1) is reported as 0, and a socket timeout surfaces as an IOException
     * and becomes "Failed to read".
     */
    private void Readingprocessing() throws TPPortIOException {
        int Number = 0;
        ReadResult = 0;
        try {
            if(!portConnection.isConnected()){
                OpenPort();
            }

            if(EnqNumber != 0) {
                if(ihStream != null) {
                    Number = ihStream.read(ReadByteArray,ReadPoint,ReadLength);
                    if(Number == -1) {
                        Number = 0;
                    }

                    // Reset so that later exchanges go back to the data socket unless a status
                    // request sets it again.
                    EnqNumber = 0;
                    ReadResult = Number;
                }
            } else {
                if(inStream != null) {
                    Number = inStream.read(ReadByteArray,ReadPoint,ReadLength);
                    if(Number == -1) {
                        Number = 0;
                    }

                    ReadResult = Number;
                }
            }

        } catch (IOException e) {
            throw new TPPortIOException("Failed to read");
        }
    }

    /**
     * Returns the third byte (1 to 4) when the buffer holds 16, 4 at the given offset, otherwise
     * 0, e.g. {16, 4, 2} at offset 0 gives 2. Only offsets up to 3 and lengths of at least 3 are
     * examined.
     */
    private byte SendparseCMD(byte[] inputArray, int number, int len) {
        byte ENQNumber = 0;
        if( (number <= 3) && (len >= 3) ) {
            if( (inputArray[number] == 16)  && (inputArray[number + 1] == 4) &&
                ( (inputArray[number + 2] == 1) || (inputArray[number + 2] == 2) ||
                    (inputArray[number + 2] == 3) || (inputArray[number + 2] == 4)) ) {

                ENQNumber = inputArray[number + 2];
            }
        }
        return ENQNumber;
    }

    public synchronized String getPortName() {
        //Return the Port Name corresponding to this activity
        return portName;
    }

    public synchronized String getPortSettings() {
        //Return the Settings corresponding to this activity
        return portSettings;
    }

    /**
     * Hands the buffer to the send thread and spins until bSending is cleared, then throws any
     * stored WriteError. EnqNumber is only ever set here, never cleared, so a value from
     * getParsedStatus still applies.
     */
    public void writePort(byte[] writeBuffer, int offset, int numBytes) throws TPPortIOException {
        WriteByteArray = writeBuffer;
        WritePoint = offset;
        WriteLength = numBytes;

        int ENQNumber = SendparseCMD(writeBuffer, offset, numBytes);
        if( ENQNumber != 0) {
            EnqNumber = ENQNumber;
        }
        // Cleared before the thread starts so an error left from an earlier write is not thrown
        // again.
        WriteError = null;
        bSending = true;
        th_sendsocket = new Thread(SendBackgroundThread);
        th_sendsocket.start();

        long sTime = System.currentTimeMillis();
        while (bSending) {
            long eTime = System.currentTimeMillis();
            if(eTime - sTime > timeOut) {
                try {
                    throw new TPPortIOException("Printer Printing timeout!" + eTime + " " + sTime);
                } catch (TPPortIOException e) {
                    e.printStackTrace();
                }
            }
            if(!bSending) {
                break;
            }
        }
        if (WriteError != null) {
            throw WriteError;
        }
    }

    /**
     * Starts a reader thread and spins until it reports bytes, reports an error, or timeOut
     * milliseconds pass. A successful call always returns a positive count of at most numBytes.
     */
    public int readPort(byte[] destBuffer, int offset, int numBytes) throws TPPortIOException {
        ReadByteArray = destBuffer;
        ReadPoint = offset;
        ReadLength = numBytes;
        // Reset before the thread starts so a result left from the previous read cannot end this
        // wait at once.
        ReadResult = 0;
        ReadError = null;

        th_readsocket = new Thread(ReadBackgroundThread);
        th_readsocket.start();
        try {
            long StartTime = System.currentTimeMillis();
            long Sendtime = timeOut;

            while(true) {
                long EndTime   = System.currentTimeMillis();
                if(EndTime - StartTime > Sendtime) {
                    throw new TimeoutException();
                }

                // Data is checked before the error, so a read that stored both still returns its
                // count.
                if(ReadResult != 0) {
                    break;
                }
                if(ReadError != null) {
                    throw ReadError;
                }
            }

        } catch (TimeoutException te) {
            // the reader ends at the socket's own timeout; it must not write into the next read
            try {
                th_readsocket.join();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
            throw new TPPortIOException(te.getMessage());
        }
        return ReadResult;

    }

    /**
     * Flushes pending output, drains incoming data in 200-byte reads for as long as bytes are
     * available and each read fills all 200, then half-closes both sockets. The finally block
     * closes every stream and socket, ignoring individual failures, so each one is attempted.
     */
    protected void closeNative() throws TPPortIOException {
        try {
            if (outStream != null) {
                outStream.flush();
            }
            byte[] clearSendbuffer = new byte[200];
            if (inStream != null) {
                while ((inStream.available() > 0) && (readPort(clearSendbuffer, 0, 200) >= 200));
            }
            if (portConnection != null) {
                try {
                    portConnection.shutdownInput();
                } catch (IOException e) {
                }
                try {
                    portConnection.shutdownOutput();
                } catch (IOException e) {
                }
            }
            if (hSocket != null) {
                try {
                    hSocket.shutdownInput();
                } catch (IOException e) {

                }
                try {
                    hSocket.shutdownOutput();
                } catch (IOException e) {

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (inStream != null) {
					inStream.close();
                }
            } catch (IOException e) {
            }
            try {
                if (outStream != null) {
					outStream.close();
                }
            } catch (IOException e) {
            }
            try {
                if (portConnection != null) {
                    portConnection.close();
                }
            } catch (IOException e) {
            }
            try {
                if (ihStream != null) {
					ihStream.close();
                }
            } catch (IOException e) {
            }
            try {
                if (ohStream != null) {
					ohStream.close();
                }
            } catch (IOException e) {
            }
            try {
                if (hSocket != null) {
                    hSocket.close();
                }
            } catch (IOException e) {
            }
        }

    }

    /**
     * Delegates to getParsedStatus.
     */
    public TPStatus retreiveStatus() throws TPPortIOException {
        TPStatus pStatus;
        pStatus = getParsedStatus();

        return pStatus;
    }


    /**
     * For i = 1 to 4 it sets EnqNumber so the command goes over the command socket, then stores
     * the single reply byte in status.raw[i - 1]; e.g. i = 3 sends TPStatusError and its answer
     * lands in raw[2]. It is synchronized so two status exchanges cannot interleave their shared
     * fields.
     */
    private synchronized TPStatus getParsedStatus() throws TPPortIOException {
        if(portConnection == null) {
            OpenPort();
        }

        TPStatus status = new TPStatus();
        byte[] cmd1 = TPFunctions.TPStatusPrinter;
        byte[] cmd2 = TPFunctions.TPStatusOnline;
        byte[] cmd3 = TPFunctions.TPStatusError;
        byte[] cmd4 = TPFunctions.TPStatusSensor;
        byte[][] cmd = {cmd1, cmd2, cmd3, cmd4};
        if(portConnection.isConnected()){
            try {
                for(int i=1; i < 5; i++) {
                    ReadResult = 0;
                    EnqNumber = i;
                    writePort(cmd[i-1], 0, cmd[i-1].length);

                    long StartTime = System.currentTimeMillis();
                    long Sendtime = timeOut;

                    readPort(status.raw, i -1, 1);
                    long EndTime   = 0;
                    while(true) {
                        EndTime   = System.currentTimeMillis();
                        if(EndTime - StartTime > Sendtime) {
                            throw new TimeoutException();
                        }

                        if(ReadResult != 0)
                        {
                            break;
                        }

                    }
                }
            }catch (TimeoutException te) {
                // Timeouts and port errors both reach the caller as TPPortIOException, keeping
                // only the message.
                throw new TPPortIOException(te.getMessage());
            }
            catch (TPPortIOException te) {
                throw new TPPortIOException(te.getMessage());
            }

        } else {
            throw new TPPortIOException("Failed to get parsed status");
        }
        // Runs only after all four raw bytes are filled.
        TPFunctions.BuildParsedStatus(status);

        return status;
    }

    /**
     * Requests status with {16, 4, 1}, which SendparseCMD routes to the command socket, and
     * returns on the first one-byte reply after caching a clone in asbStatus. j counts each wait
     * for data as well as each failed attempt, so the loop can stop after fewer than five
     * requests.
     */
    private synchronized TPStatus getParsedStatusX() throws TPPortIOException {
        try {
            if(!portConnection.isConnected()){
                OpenPort();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(!portConnection.isConnected()) {
                    throw new TPPortIOException("No valid Connection");
                }
            }
            TPStatus status = new TPStatus();
            byte[] cmd;
            int j = 0;
            while(j < 5) {
                if(inStream!=null && inStream.available() == 0) {
                    j ++;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        throw new TPPortIOException("Firmware check firmware");
                    }
                }

                cmd = new byte[] {16, 4, 1};
                writePort(cmd, 0, cmd.length);
                if(inStream!=null && inStream.available() == 0) {
                    j ++;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        throw new TPPortIOException("Firmware check firmware");
                    }
                }

                int getPort = readPort(status.raw, 0, 1);
                if(getPort == 1) {
                    TPFunctions.BuildParsedStatus(status);
                    asbStatus = (TPStatus) status.clone();
                    return status;
                }
                j ++;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new TPPortIOException("Firmware No support Status");
                }
            }
            throw new TPPortIOException("TCP Fail to get parsed status");
        } catch (IOException e) {
            throw new TPPortIOException("Failed to get parsed status");
        }
    }

    /**
     * Sends ESC v up to a few times with one-second pauses. The bytes do not match SendparseCMD,
     * so EnqNumber stays as it is, and the reply is read on the data socket when EnqNumber is
     * zero.
     */
    private TPStatus getParsedStatusforoldFirmware() throws TPPortIOException {
        try {
            if(!portConnection.isConnected()){
                OpenPort();
            }
            byte[] cmd;
            int j = 0;
            while(j < 5) {
                cmd = new byte[]{27, 118};
                writePort(cmd, 0, cmd.length);
                if(inStream!=null && inStream.available() == 0) {
                    j ++;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new TPPortIOException("Firmware check firmware");
                    }
                }
                TPStatus status = new TPStatus();
                int getPort = readPort(status.raw, 0, 1);
                if(getPort == 1) {
                    // rawLength 1 tells endCheckedBlock that a real reply was received.
                    status.rawLength = 1;
                    TPFunctions.BuildParsedStatus(status);
                    return status;
                }
                j ++;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new TPPortIOException("Firmware Nosupport ESC Status");
                }
            }
            throw new TPPortIOException("Failed to get parsed status");
        } catch (IOException e) {
            throw new TPPortIOException("Failed to get parsed status");
        }
    }

    /**
     * Refuses to start a block on an offline printer, then decides whether the block commands are
     * supported and, if so, opens the block and waits for the printer to confirm it.
     */
    public TPStatus beginCheckedBlock() throws TPPortIOException{
        TPStatus status = getParsedStatus();

        if (status.offline) {
            throw new TPPortIOException("Printer is offline");
        }

        // Get the printer firmware version; TCP reports "No Info", which keeps the block commands
        String fwVer = getFirmwareInformation().get("FirmwareVersion");
        // Any other version string must parse as a float: "2.3" turns the block commands off,
        // while "2.4" keeps them on.
        if (!"No Info".equals(fwVer)) isBeginEndCheckedBlockFunction = (Float.parseFloat(fwVer) >= 2.4f);

        if (isBeginEndCheckedBlockFunction)
        {

            byte[] cmd1 = new byte[] { 27, 5, 0, 0 };
            byte[] cmd2 = new byte[] { 27, 6, 0, 0 };
            byte[] cmd;


            // cmd1 and cmd2 go out together as one 8-byte write; the acknowledgement must arrive
            // before cmd1 is sent again on its own.
            cmd = new byte[cmd1.length + cmd2.length];
            System.arraycopy(cmd1, 0, cmd, 0, cmd1.length);
            System.arraycopy(cmd2, 0, cmd, cmd1.length, cmd2.length);

            writePort(cmd, 0, cmd.length);

            try {
                // The wait lasts at least 10000 ms even when timeOut is shorter.
                watchPrinterResponse(timeOut);
            } catch (TimeoutException e) {
                throw new TPPortIOException("Printer does not respond.");
            } catch (TPPortIOException e) {
                throw new TPPortIOException(e.getMessage());
            }

            writePort(cmd1, 0, cmd1.length);
        }
        return status;
    }

    /**
     * With block support, sends {27, 6, 0, 0}, waits for the acknowledgement and returns a fresh
     * four-byte status; otherwise it polls with ESC v.
     */
    public TPStatus endCheckedBlock() throws TPPortIOException{
        if (isBeginEndCheckedBlockFunction)
        {
            byte[] cmd = new byte[] { 27, 6, 0, 0 };

            writePort(cmd, 0, cmd.length);
            try {
                watchPrinterResponse(endCheckedBlockTimeout);
            } catch (TimeoutException e) {
                throw new TPPortIOException(e.getMessage());
            } catch (TPPortIOException e) {
                throw new TPPortIOException(e.getMessage());
            }

            return getParsedStatus();
        }
        else
        {
            // Older firmware: poll the status with ESC v instead.
            TPStatus status = null;
            try {
                int timeout;
                // The overall limit is at least 10 seconds: a 5000 ms setting gives 10000, and
                // 15000 stays 15000.
                if(endCheckedBlockTimeout<=10000) {
                    timeout = 10000;
                } else {
                    timeout = endCheckedBlockTimeout;
                }

                long StartTime = System.currentTimeMillis();

                status = getParsedStatusforoldFirmware();
                // Two consecutive one-byte replies are needed to return the polled status
                // directly; otherwise the cached asbStatus is returned.
                if(status.rawLength==1){
                    status = getParsedStatusforoldFirmware();
                    if(status.rawLength==1){
                        return status;
                    }else{
                        try { Thread.sleep(500); } catch (InterruptedException e) { e.printStackTrace(); }
                    }
                }else{
                    try { Thread.sleep(500); } catch (InterruptedException e) { e.printStackTrace(); }
                }
                long EndTime   = System.currentTimeMillis();
                if(EndTime - StartTime > timeout) {
                    throw new TimeoutException("There was no response of the printer within the timeout period.");
                }
                status=asbStatus;
            } catch (TimeoutException e) {
                throw new TPPortIOException(e.getMessage());
            } catch (TPPortIOException e) {
                throw new TPPortIOException(e.getMessage());
            }
            return status;
        }
    }

    /**
     * Reads one byte at a time with 100 ms pauses and discards every byte except 38 or 39, which
     * ends the wait. The limit is the larger of timeout and 10000 ms. A failure or timeout inside
     * readPort ends the wait at once with TPPortIOException instead of a retry.
     */
    private void watchPrinterResponse(int timeout) throws TimeoutException, TPPortIOException {
        timeout = timeout > 10000 ? timeout : 10000;
        long StartTime = System.currentTimeMillis();
        byte[] receiveddata = new byte[1];
        int getPort;

        while (true) {
            try {
                getPort = readPort(receiveddata, 0, receiveddata.length);
            } catch (TPPortIOException e) {
                throw new TPPortIOException(e.getMessage());
            }

            if (getPort > 0) {
                if (receiveddata[0] == 38 || receiveddata[0] == 39) {
                    break;
                }
            }
            long EndTime   = System.currentTimeMillis();
            if(EndTime - StartTime > timeout) {
                throw new TimeoutException("There was no response of the printer within the timeout period.");
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new TPPortIOException("called interrupt() during Thread.sleep()");
            }
        }
        return;
    }

    /**
     * Sets fixed values without asking the printer, so the firmware version is always "No Info"
     * for this port.
     */
    private void retrieveFwInfo() throws TPPortIOException {
        modelName = "TP";
        firmwareVersion = "No Info";
        return;
    }

    private void ClearInvalidport() {
        portName = null;
        portSettings = null;
    }

    /**
     * Always returns an empty list; no discovery is done over TCP.
     */
    public static ArrayList<TPPortIOInfo> searchPrinter() throws TPPortIOException {
        ArrayList<TPPortIOInfo> printerlist = new ArrayList<TPPortIOInfo>();
        return printerlist;
    }

    /**
     * Only endCheckedBlock reads this value; other waits still use timeOut.
     */
    public void setEndCheckedBlockTimeoutMillis(int timeout) {
        endCheckedBlockTimeout = timeout;
    }

    /**
     * Builds a new map on each call with the keys "ModelName" and "FirmwareVersion", filled by
     * retrieveFwInfo.
     */
    public Map<String, String> getFirmwareInformation() throws TPPortIOException {
        Map<String, String> fwInfo = new HashMap<String, String>();
        retrieveFwInfo();
        fwInfo.put("ModelName", modelName);
        fwInfo.put("FirmwareVersion", firmwareVersion);
        return fwInfo;
    }

    /**
     * Returns fixed values under "Manufacture" and "Product" without contacting the printer.
     */
    public Map<String, String> getModelInformation() throws TPPortIOException {
        Map<String, String> akkInfo = new HashMap<String, String>();
        akkInfo.put("Manufacture", "ExampleCorp");
        akkInfo.put("Product", "LAN/WiFi");
        return akkInfo;
    }

    /**
     * Does nothing here; the sockets and streams are released in closeNative.
     */
    public void closePort(){}
}
