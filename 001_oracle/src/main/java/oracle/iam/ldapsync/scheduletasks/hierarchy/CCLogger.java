package oracle.iam.ldapsync.scheduletasks.hierarchy;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Package-private, so only this package's classes share this logger.
 */
class CCLogger { 
	
	/**
	 * Shared package logger for the LDAP role hierarchy synchronization tasks.
	 */
	static final Logger LOGGER = SuperLogger.getLogger(); 
	
}
