/*
 * Purges the named server-side cache categories given as arguments. The tool needs a console,
 * because it prompts for the admin username, password and service URL. It then logs in and calls
 * purgeCache for each argument in order, sorting each name into a success or a failure list.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;

public class PurgeCache {

	public static void main(String args[]) throws Exception {
		if (args.length == 0) {
			System.out.println("Usage: PurgeCache <cache category> . . .");
			System.exit(1);
		}

		// All three inputs come only from console prompts, so the tool exits with status 1 when no
		// console is available.
		Console cons = System.console();
		if (cons == null) {
			System.err.println("No console found so exiting...");
			System.exit(1);
		}

		String username = cons.readLine("[%s]", "Enter the admin username:");
		char password[] = cons.readPassword("[%s]", "Enter the admin password:");
		String serverURL = cons
				.readLine("[%s]",
						"Enter the service url : (i.e.: t3://oimhostname:oimportno)");

		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial",
				"weblogic.jndi.WLInitialContextFactory");
		env.put("java.naming.provider.url", serverURL);

		OIMClient oimClient = new OIMClient(env);

		oimClient.login(username, password);
		List<String> success = new ArrayList<String>();
		List<String> failure = new ArrayList<String>();
		System.out.println("PurgeCache Login Success...");
		PlatformUtilsService service = oimClient
				.getService(PlatformUtilsService.class);
		// Each category is added to success first and moved to failure only on
		// InvalidCacheCategoryException; any other exception ends main. For example, with "A B"
		// where only B is invalid, the output is [A] successful and [B] failed.
		for (int j = 0; j < args.length; j++) {
			success.add(args[j]);
			try {
				service.purgeCache(args[j]);
			} catch (InvalidCacheCategoryException e) {
				success.remove(args[j]);
				failure.add(args[j]);
			}
		}

		if (success.size() > 0)
			System.out.println("Purging the cache categories:" + success
					+ " is successful");
		if (failure.size() > 0)
			System.out.println("Purging the cache categories:" + failure
					+ " failed");
		System.exit(0);
	}
}
