package oracle.iam.ldapsync.scheduletasks.role;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Package-private, so only this package's classes share this logger.
 */
class __ { 
	
	/**
	 * Shared package logger for the LDAP role synchronization tasks.
	 */
	static final Logger LOGGER = SuperLogger.getLogger(); 
	
}
