/*
 * Lazily creates and caches one platform object for the running application server. getInstance
 * asks the server platform support factory which server is in use. On WebLogic it builds
 * OIMWebLogicPlatform by reflection and stores it in the static field. On any other server it logs
 * a warning and throws, so the next call runs detection again.
 */
package oracle.iam.platform.utils.portability;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;

public class OIMPlatformFactory {
	/**
	 * Stays null until detection first succeeds; after that getInstance returns this object
	 * without asking the platform again.
	 */
	private static OIMPlatform instance = null;
	private static Logger logr = Logger.getLogger("Xellerate.Portability");
	private static String classname = "oracle.iam.platform.utils.portability.OIMPlatformFactory";

	public static OIMPlatform getInstance() throws Exception {
		if (instance == null) {

			ServerPlatformSupport jrfHelper = ServerPlatformSupportFactory.getInstance();
			if (jrfHelper.isWebLogic()) {
				// Loaded by class name, so this class has no compile-time reference to the
				// implementation; a missing class or a failing constructor surfaces through the
				// declared Exception.
				instance = (OIMPlatform)
						Class.forName("oracle.iam.platform.utils.portability.OIMWebLogicPlatform").newInstance();

				logr.logp(Level.INFO, classname,
						"getInstance()", "Found Weblogic Application Server Platform. returning OIMWebLogicPlatform");
			} 
                        else {
				logr.logp(Level.WARNING, classname,
						"getInstance()", "UnKnown Platform. Underlying Platform not supported.");
				throw new Exception("Underlying Platform not supported.");
			}
		}
		return instance;
	}


}
