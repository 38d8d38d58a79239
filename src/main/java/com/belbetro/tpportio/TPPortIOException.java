/*
 * Checked exception with a message, thrown by port search and opening.
 */
package com.belbetro.tpportio;

public class TPPortIOException extends Exception {
  private static final long serialVersionUID = 1L;

  public TPPortIOException(String msg) {
		super(msg);
	}
}
