package oracle.iam.sso.config.io;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Output of the SSO configuration tool: messages for the user go to the console and the log,
 * the rest to the log only. Errors are shown on the console too.
 */
public class MsgLogger {

	private static final Logger LOGGER = SuperLogger.getLogger();

	public static void displayMsg(String msg) {
		System.out.println(msg);
		LOGGER.log(Level.INFO, msg);
	}

	public static void logInfo(String msg) {
		LOGGER.log(Level.INFO, msg);
	}

	public static void logWarning(String msg) {
		LOGGER.log(Level.WARNING, msg);
	}

	public static void logError(String msg) {
		// Errors are printed to standard output, not standard error, with an "ERROR: " prefix.
		System.out.println("ERROR: " + msg);
		LOGGER.log(Level.SEVERE, msg);
	}

	public static void logError(String msg, Throwable t) {
		// The console shows only the throwable's toString; the stack trace goes to the log.
		System.out.println("ERROR: " + msg + " " + t);
		LOGGER.log(Level.SEVERE, msg, t);
	}

	public static void lineBreak() {
		System.out.println();
	}
}
