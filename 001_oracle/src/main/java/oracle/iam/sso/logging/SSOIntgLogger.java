package oracle.iam.sso.logging;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger shared by the SSO integration classes.
 */
public class SSOIntgLogger {

	/**
	 * Obtained once, when the class loads, and then shared.
	 */
	public static final Logger LOGGER = SuperLogger.getLogger();

}
