/*
 * Offers one static logger, obtained from SuperLogger once when the class initializes.
 */
package oracle.iam.passwordmgmt.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class PasswordMgmtLogger { 
	
	/**
	 * Shared logger for password management.
	 */
	public static final Logger LOGGER = SuperLogger.getLogger(); 
	
}
