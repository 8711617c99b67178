/*
 * Holds the logger and the debug flag that classes in this package share.
 */
package oracle.iam.platform;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ { 
	
	/**
	 * Shared package logger.
	 */
	static final Logger LOGGER = SuperLogger.getLogger(); 
	
	static final boolean DEBUG = false; 
	
}
