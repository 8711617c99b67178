package oracle.iam.reconciliation.mls;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Utility class containing information that is used by the remainder of the
 * Reconciliation MLS classes
 * 
 * 
 */
class MlsLogger {
	/**
	 * Logger that is used throughout the Reconciliation MLS classes
	 */
	static final Logger LOGGER = SuperLogger.getLogger();

	/**
	 * The compile time debug enabled switch.
	 */
	static final boolean DEBUG = false;

}
