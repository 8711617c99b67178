/*
 * Downloads resource bundles into local directories through
 * PlatformUtilsService.downloadResourceBundles. It works like the delete tool, except that each
 * element carries a download directory path as well as a type and a name. With any command-line
 * argument, flags are parsed into settings and into the static resElement set. With none, main
 * prompts for credentials, server URL and context factory, then calls getResourceElements, which
 * calls getResourceDetails repeatedly to fill the same set. The whole set goes to the service in
 * one call, and exceptions are printed in main without being rethrown.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.ResourceElement;

public class ResourceDownloadUtility {

	private static final String INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
	/**
	 * Static, so argument parsing and the interactive methods share one set. Duplicate handling
	 * depends on ResourceElement's equals and hashCode.
	 */
	private static Set<ResourceElement> resElement = new HashSet<ResourceElement>();

	/**
	 * Reads at least one bundle, then repeats while the answer is "y" in any case. An empty set is
	 * logged and still returned to the caller.
	 */
	public Set<ResourceElement> getResourceElements() {

		Console cons = System.console();
		getResourceDetails();
		String resresponse;
		while (true) {
			resresponse = cons.readLine("%s",
					"Do u want to download more resource bundles [y/n] :");
			if (resresponse.equalsIgnoreCase("y"))
				getResourceDetails();
			else
				break;
		}
		if (!resElement.isEmpty())
			return resElement;
		else
			oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070036");

		return resElement;
	}

	/**
	 * Reads type, directory and name, in that order, and adds at most one element. Both path and
	 * name are asked for even when the type is invalid. For example, "1", "/tmp/out" and "Bundle"
	 * add customResources with path /tmp/out and name Bundle.
	 */
	public void getResourceDetails() {

		Console cons = System.console();
		String typeString = cons
				.readLine(
						"%s",
						"Enter the resource bundle type \n 1.Custom Resource \n 2.Connector Resource \n ");
		// A null or non-numeric type is logged and treated as an out-of-range type, so it adds
		// nothing.
		if (typeString == null)
			oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070037");

		int type;
		try {
			// parseInt(null) also throws NumberFormatException, so null and non-numeric input both
			// give 0.
			type = Integer.parseInt(typeString);
		} catch (NumberFormatException e) {
			type = 0;
		}
		if (type < 1 || type > 2)
			oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070018");

		String path = cons.readLine("%s",
				"Enter the full path of the download directory :\n");

		String name = cons.readLine("%s",
				"Enter the name of resource bundle file :\n");
		// The path is checked before the name, so a missing path logs only the path message. Both
		// checks come before trimming, so values of only spaces pass and are stored as empty
		// strings.
		if (path != null && !path.isEmpty()) {
			if (name != null && !name.isEmpty()) {
				if (type == 1) {
					ResourceElement elem = new ResourceElement();
					elem.type = "customResources";
					elem.path = path.trim();
					elem.name = name.trim();
					resElement.add(elem);
				}

				else if (type == 2) {
					ResourceElement elem = new ResourceElement();
					elem.type = "connectorResources";
					elem.path = path.trim();
					elem.name = name.trim();
					resElement.add(elem);
				}

				else
					oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070009");

			} else
				oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070038");

		} else
			oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070041");
	}

	public static void main(String[] args) throws Exception {

		try {

			String username = "";
			// These defaults stay unless a flag or a prompt answer replaces them.
			String serverURL = "t3://localhost:7001";
			String ctxFactory = INITIAL_CONTEXT_FACTORY;
			boolean hasArgs = false;
			boolean errorOccured = false;
			String passwd = null;
			char[] password = null;

			// Flags match in any case. Value flags advance i once, while each resource flag
			// advances it twice, taking the path and then the name. For example,
			// "-connectorResources /tmp/out Conn" adds path /tmp/out and name Conn. Too few
			// trailing arguments throw ArrayIndexOutOfBoundsException, which is caught below.
			for (int i = 0; i < args.length; i++) {
				String arg = args[i];

				if (arg.equalsIgnoreCase("-username")) {
					i++;
					username = args[i];
				} else if (arg.equalsIgnoreCase("-password")) {
					i++;
					passwd = args[i];
				} else if (arg.equalsIgnoreCase("-serverURL")) {
					i++;
					serverURL = args[i].trim();
				} else if (arg.equalsIgnoreCase("-ctxFactory")) {
					i++;
					ctxFactory = args[i].trim();
				} else if (arg.equalsIgnoreCase("-customResources")) {
					ResourceElement elem = new ResourceElement();
					elem.type = "customResources";
					i++;
					elem.path = args[i].trim();
					i++;
					elem.name = args[i].trim();
					resElement.add(elem);
				} else if (arg.equalsIgnoreCase("-connectorResources")) {
					ResourceElement elem = new ResourceElement();
					elem.type = "connectorResources";
					i++;
					elem.path = args[i].trim();
					i++;
					elem.name = args[i].trim();
					resElement.add(elem);
				} else if (arg.equalsIgnoreCase("-help")
						|| arg.equalsIgnoreCase("-usage")) {
					printUsage();
					errorOccured = true;
				} else {
					System.out
							.println("ERROR: parameter not understood.  Parameter entered: "
									+ args[i]);
					printUsage();
					errorOccured = true;
				}

				// This is set for every argument, so any argument, even -help, selects silent
				// mode.
				hasArgs = true;
			}

			// A help or unknown flag prints usage and returns without connecting.
			if (errorOccured) {
				// What to do if invalid command line parameters are entered -
				// just quit
			} else {

				// Credential prompts repeat until non-empty. A blank URL or factory answer falls
				// back to the default shown in brackets.
				if (!hasArgs) {
					Console cons = System.console();

					// keep reading till username is not provided by user
					while (username == null || username.equals("")) {
						username = cons.readLine("[%s]",
								"Enter Xellerate admin username :");
					}

					// keep reading until password is not provided by user
					while (password == null || password.length == 0) {
						password = cons.readPassword("[%s]",
								"Enter the admin password :");
					}

					// serverURL input

					serverURL = cons
							.readLine("[%s]", "Enter serverURL :[ "
									+ serverURL + " ]");
					if (serverURL == null || serverURL.equals(""))
						serverURL = "t3://localhost:7001";
					else
						serverURL = serverURL.trim();

					// Context input
					ctxFactory = cons.readLine("[%s]", "Enter context Factory :[ "
							+ ctxFactory + " ]");
					if (ctxFactory == null || ctxFactory.equals(""))
						ctxFactory = INITIAL_CONTEXT_FACTORY;
					else
						ctxFactory = ctxFactory.trim();

					Hashtable env = new Hashtable();
					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);

					OIMClient oimClient = new OIMClient(env);
					oimClient.login(username, password);

					PlatformUtilsService utilsService = oimClient
							.getService(PlatformUtilsService.class);

					ResourceDownloadUtility resources = new ResourceDownloadUtility();
					Set<ResourceElement> resToDownload = resources
							.getResourceElements();
					utilsService.downloadResourceBundles(resToDownload);
					System.out.println("Download resource executed successfully");

				} else {
					// Silent mode uses the parsed values only. If -password was not given, passwd
					// is null, toCharArray throws, and the catch block reports it.
					Hashtable env = new Hashtable();
					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);

					OIMClient oimClient = new OIMClient(env);
					oimClient.login(username, passwd.toCharArray());

					// Get platform service
					PlatformUtilsService utilsService = oimClient
							.getService(PlatformUtilsService.class);

					utilsService.downloadResourceBundles(resElement);
					System.out.println("Download resource executed successfully");
				}
			}
		} catch (Exception e) {
			// The wrapped cause's message is printed when present, otherwise the exception's own.
			// The exception is swallowed, so main returns normally.
			System.out.println("Error occurred in performing the operation:");
			System.out.println(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
			System.out
					.println("Please check the server logs for details");
		}

	}

	/**
	 * Invoked to display the syntax for running this entry point.
	 */
	private static void printUsage() {
		// Each resource flag is documented with two values, directory then name, matching the two
		// increments in the argument loop.
		System.out
				.println("Usage: "
						+ "\n1. To download a resource in the silent mode:\nDownloadResourceBundles.sh"
						+ " [-username <username>] [-password <password>]"
						+ " [-serverURL <t3://oimhostname:oimportno>]"
						+ " [-ctxFactory <weblogic.jndi.WLInitialContextFactory>]"
						+ " [-connectorResources <Location of the directory where the Connector Resource should be downloaded> <Name of the Connector Resource>] "
						+ "\n\n2. To download multiple resources in the silent mode :\nDownloadResourceBundles.sh"
						+ " [-username <username>] [-password <password>]"
						+ " [-serverURL <t3://oimhostname:oimportno>]"
						+ " [-ctxFactory <weblogic.jndi.WLInitialContextFactory>]"
						+ " [-connectorResources <Location of the directory where the Connector Resource should be downloaded> <Name of the Connector Resource>]"
						+ " [-customResources <Location of the directory where the Custom Resource should be downloaded> <Name of the Custom Resource>] "
						+ "\n\n");
	}

}
