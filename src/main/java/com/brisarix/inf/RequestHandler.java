/*
 * Contract for an object that asks for confirmation and reports the answer through a
 * ConfirmInterface.
 */
package com.brisarix.inf;

public interface RequestHandler {
	
	public void confirm(ConfirmInterface inf);
	
}
