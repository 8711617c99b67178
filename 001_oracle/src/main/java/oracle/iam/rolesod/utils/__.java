package oracle.iam.rolesod.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Package-private, so only the role SoD utilities can use this logger.
 */
class __ {

	/**
	 * Shared package logger for the role SoD utilities.
	 */
	static final Logger LOGGER = SuperLogger.getLogger();

}
