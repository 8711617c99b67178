/*
 * Registers or unregisters a plugin on a remote server from the command line, choosing the action
 * from args[0] (REGISTER or UNREGISTER, any case). Credentials, server URL and the plugin target
 * come from JVM system properties, and any that are absent or empty are asked for on the console
 * when one exists. main builds a WebLogic JNDI environment, logs in through OIMClient and fetches
 * PlatformService. It then hands the service to registerPlugin, which sends the zip file's bytes,
 * or to unRegisterPlugin, which sends a class name. Each failure is printed, logged and rethrown,
 * while success prints a message and exits with status 0.
 */
package oracle.iam.platformservice.utils;

import java.io.BufferedReader;
import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platformservice.api.PlatformService;

public class PluginUtility {

	/** The REGISTER. */
	final static String REGISTER = "REGISTER";

	/** The UNREGISTER. */
	final static String UNREGISTER = "UNREGISTER";

	public static void main(String args[]) throws PluginException,
			Exception {

		try {
			new PluginUtility();
			// With no argument the process exits with -1 before any property is read or any
			// connection is made.
			if (args.length == 0) {
				System.out.println("Usage: PluginUtility <REGISTER/UNREGISTER>");
				__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main", "IAM-1070024");
				System.exit(-1);
			}
			// These are read with System.getProperty, so they are supplied as -D options such as
			// -DOIM.Username=...; an empty value is treated the same as an absent one.
			String usrName = System.getProperty("OIM.Username");
			String pwd = System.getProperty("OIM.UserPassword");
			String serverURL = System.getProperty("ServerURL");

			String pluginZipToRegister = System
					.getProperty("PluginZipToRegister");
			String pluginClassToUnregister = System
					.getProperty("PluginClassToUnregister");
			String ctxFactory = "weblogic.jndi.WLInitialContextFactory";

			// The prompt loops run only when System.console() is non-null, so without a console
			// the username keeps the property's value, possibly null.
			if (usrName == null || usrName.length() == 0) {
				Console cons = System.console();
				if (cons != null) {
					while (usrName == null || usrName.length() == 0) {
						usrName = cons.readLine("%s",
								"Enter the oim user id: ");
					}
				}
			}

			// The password is the one setting with a fallback when there is no console: a single
			// line is read from standard input, with no check that it is non-empty.
			if (pwd == null || pwd.length() == 0) {
				Console cons = System.console();
				char[] password = null;
				if (cons != null) {
					while (password == null || password.length == 0) {
						password = cons.readPassword("%s",
								"Enter the oim user password: ");
					}
					pwd = new String(password);
				} else {
					pwd = new BufferedReader(new InputStreamReader(System.in)).readLine();
				}
			}
			
			if (serverURL == null || serverURL.length() == 0) {
				Console cons = System.console();
				if (cons != null) {
					while (serverURL == null || serverURL.length() == 0) {
						serverURL = cons.readLine("%s",
								"Enter the server url [t3://host:port]: ");
					}
				}
			}	

			// The zip path is asked for only for REGISTER. An unrecognised command asks for
			// neither target, still logs in, and then exits 0 with no message.
			if (args[0] != null && args[0].equalsIgnoreCase(PluginUtility.REGISTER)) {
				if (pluginZipToRegister == null
						|| pluginZipToRegister.length() == 0) {
					Console cons = System.console();
					if (cons != null) {
						while (pluginZipToRegister == null
								|| pluginZipToRegister.length() == 0) {
							pluginZipToRegister = cons
									.readLine("%s",
											"Enter name (complete file name with path) of the plugin file: ");
						}
					}
				}
			}

			if (args[0] != null && args[0].equalsIgnoreCase(PluginUtility.UNREGISTER)) {
				if (pluginClassToUnregister == null
						|| pluginClassToUnregister.length() == 0) {
					Console cons = System.console();
					if (cons != null) {
						while (pluginClassToUnregister == null
								|| pluginClassToUnregister.length() == 0) {
							pluginClassToUnregister = cons
									.readLine("%s",
											"Enter class name (complete class name with package) of the plugin: ");
						}
					}
				}
			}

			// The keys are the literal names of the standard JNDI provider-URL and
			// initial-context-factory properties. Login must succeed before getService can be
			// used.
			Hashtable env = new Hashtable();
			env.put("java.naming.provider.url", serverURL);
			env.put("java.naming.factory.initial", ctxFactory);
			OIMClient platform = new OIMClient(env);
			platform.login(usrName, pwd);

			PlatformService service = platform
					.getService(PlatformService.class);

			if (args[0] != null && args[0].equalsIgnoreCase(PluginUtility.REGISTER)) {
				registerPlugin(service, pluginZipToRegister);
			} else if (args[0] != null && args[0].equalsIgnoreCase(PluginUtility.UNREGISTER)) {
				unRegisterPlugin(service, pluginClassToUnregister);
			}
		} catch (Exception e) {
			System.out
					.println("Error occured during the use of plugin registering utility. "
							+ ((e.getMessage() != null) ? e.getMessage() : ""));
			__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main", "IAM-1070002", e);
			throw e;
		}

		if (args[0] != null && args[0].equalsIgnoreCase(PluginUtility.REGISTER)) {
			System.out.println("Plugin Registered");
		} else if (args[0] != null && args[0].equalsIgnoreCase(PluginUtility.UNREGISTER)) {
			System.out.println("Plugin Unregistered");
		}
		System.exit(0);
	}

	/**
	 * Reads the plugin zip file and registers it with the platform service.
	 */
	public static void registerPlugin(final PlatformService service,
			final String zipFileName) throws Exception {

		try {
			File zipFile = new File(zipFileName);
			FileInputStream fis = new FileInputStream(zipFile);

			// The whole file goes into one array sized from File.length(). A single read may
			// return fewer bytes, so the loop continues from the current offset; for example, a
			// 10,000-byte zip might arrive as 8,192 bytes and then 1,808.
			int size = (int) zipFile.length();
			byte[] zipBytes = new byte[size];
			int bytesRead = 0;
			bytesRead = fis.read(zipBytes, 0, size);
			while (bytesRead < size) {
				bytesRead += fis.read(zipBytes, bytesRead, size - bytesRead);
			}
			fis.close();
			service.registerPlugin(zipBytes);

		} catch (Exception e) {
			System.out.println("Error in registering the plugin. "
					+ e.getMessage());
			__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main", "IAM-1070002", e);
			throw e;
		}

	}

	/**
	 * Unregisters the plugin with the given class name.
	 */
	public static void unRegisterPlugin(final PlatformService service,
			final String pluginClassName) throws Exception {

		try {
			service.unRegisterPlugin(pluginClassName);
		} catch (Exception e) {
			System.out.println("Error in unregistering the plugin. "
					+ e.getMessage());
			__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main", "IAM-1070002", e);
			throw e;
		}

	}
}
