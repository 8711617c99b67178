/*
 * Package-wide holder of a SuperLogger logger and a debug flag fixed at false.
 */
package oracle.iam.reconciliation.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ { 
	
	public static final Logger LOGGER = SuperLogger.getLogger(); 
	
	public static final boolean DEBUG = false; 
	
}
