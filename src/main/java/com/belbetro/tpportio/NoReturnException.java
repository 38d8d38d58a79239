/*
 * Checked exception carrying a message plus a public AmountRead counter, which the constructor
 * leaves at zero.
 */
package com.belbetro.tpportio;

class NoReturnException extends Exception
{
	private static final long serialVersionUID = 2L;
	public int AmountRead;
	public NoReturnException(String message)
    { 
        super(message);
    }
}
