package oracle.iam.reconciliation.dao.event;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Package-private, so only classes of this package reach this logger.
 */
class __ { 
	
	/**
	 * Shared package logger for the reconciliation DAOs.
	 */
	static final Logger LOGGER = SuperLogger.getLogger(); 
	
}
