/*
 * Holds one printer status snapshot: a 32-byte raw buffer plus flags and counters filled from it.
 * Clone gives a shallow copy, so a clone shares the raw array with its source.
 */
package com.belbetro.tpportio;

/**
 * Normalized view of POS printer status, with the raw status bytes kept in raw[].
 */
public class TPStatus implements Cloneable {
    /**
     * Fixed at 32 bytes when the object is created; code that copies a reply in must stay within
     * that size.
     */
    public byte[] raw = new byte[32];
    public int rawLength;
    public boolean receiptPaperNearEmpty;
    public boolean receiptPaperEmpty;
    public boolean headUpError;
    public boolean recoverableError;
    public boolean unrecoverableError;
    public boolean FeedSwitch;
    public boolean PrinterError;
    public boolean OnlineError;
    public boolean FeedSWFeed;
    public boolean slipPaperPresent;
    public boolean blackMarkError;
    public boolean stackerFull;
    public boolean receiveBufferOverflow;
    public boolean pageModeCmdError;
    public boolean cutterError;
    public boolean receiptPaperDetection;
    public boolean peelerPaperDetection;
    public boolean receiptBlackMarkDetection;
    public boolean etbAvailable;
    public boolean offline;
    public boolean coverOpen;
    public boolean mechError;
    public boolean overTemp;
    public boolean headThermistorError;
    public boolean PaperJamDetection;
    public int presenterState;
    public int etbCounter;

    public TPStatus () {}

    @Override
    public Object clone() {
        try {
            // Object.clone copies field values, so boolean and int fields are independent while
            // raw is still shared.
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
}
