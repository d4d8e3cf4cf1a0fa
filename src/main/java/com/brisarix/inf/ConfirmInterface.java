/*
 * Callback pair that receives a yes or a no confirmation answer.
 */
package com.brisarix.inf;

public interface ConfirmInterface {
	
	void yes();
	
	void no();

}
