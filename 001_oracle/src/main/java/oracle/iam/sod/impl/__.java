package oracle.iam.sod.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger shared by the SoD check classes; public because the event handler and web service
 * packages log through it too.
 */
public class __ {

	/**
	 * Obtained once from SuperLogger and shared by every class that uses it.
	 */
	public static final Logger LOGGER = SuperLogger.getLogger();

}
