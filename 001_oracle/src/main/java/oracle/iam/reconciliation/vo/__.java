/*
 * Package-private holder of a SuperLogger logger and a debug flag fixed at false.
 */
package oracle.iam.reconciliation.vo;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ { 
	
	static final Logger LOGGER = SuperLogger.getLogger(); 
	
	static final boolean DEBUG = false; 
	
}
