/*
 * Collects a set of jar entries, each a type label and a file path, and passes them to the
 * platform utilities service's updateJars call on an OIM server. main parses command-line flags
 * into a static set for a silent run. With no arguments at all, it instead prompts for credentials
 * and connection settings, logs in, and gathers entries through getJarElements, which calls
 * getJarDetails once and then again for each "y" answer. A help flag or an unrecognised flag stops
 * the run before any login.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.auth.client.__;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.JarElement;

/**
 * 
 *  Updates Plugins, ScheduleTasks, ThirdParty Libs and ICFBundle in OIM.
 * 
 */
public class JarUpdateUtility {
	/**
	 * Static, so main's flag parsing and every instance's prompts add to this one collection; it
	 * is handed to the service unchanged.
	 */
	private static Set<JarElement> jarElement = new HashSet<JarElement>();


	/**
	 * Always asks for at least one jar before offering more, and any reply other than y or Y ends
	 * the loop. An empty set is logged as severe but still returned, so the caller receives a set
	 * either way.
	 */
	public Set<JarElement> getJarElements(){
		Console cons = System.console();
		getJarDetails();
		while(true){
			String jarresponse = cons.readLine("%s", "Do u want to update more jars [y/n] :");
			if(!jarresponse.equalsIgnoreCase("y"))
				break;
			else{
				getJarDetails();
			}
		}
		if((!jarElement.isEmpty()))
			return jarElement;
		else{
			__.LOGGER.log(Level.SEVERE,"IAM-1070015");
			return jarElement;
		}
	}

	/**
	 * Reads one type choice and one path and adds at most one entry. An out-of-range type is
	 * logged, but the path is still requested. A blank path then logs its own message; otherwise
	 * the final else logs the bad type, and nothing is added. For example, 3 followed by
	 * /tmp/x.jar adds a ThirdParty entry with that path, untrimmed, unlike the flag route.
	 */
	public void getJarDetails(){
		Console cons = System.console();
		String jarType = cons.readLine("%s", "Enter the jar type \n 1.JavaTasks \n 2.ScheduleTask \n 3.ThirdParty \n 4.ICFBundle \n");
		// A null type ends the method; a non-numeric entry is treated as an out-of-range type.
		if(jarType==null){
			__.LOGGER.log(Level.SEVERE,"IAM-1070017");
			return;
		}
		int type;
		try{
			type=Integer.parseInt(jarType);
		}catch(NumberFormatException e){
			type=0;
		}
		if(type<1 || type>4)
			__.LOGGER.log(Level.SEVERE,"IAM-1070018");
		String jarPath = cons.readLine("%s", "Enter the path/location of jar file :\n");

		if((jarPath==null || jarPath.equals("") ))
			__.LOGGER.log(Level.SEVERE,"IAM-1070016");
		else if(type==1){
			JarElement elem = new JarElement();
			elem.type="JavaTasks";
			elem.path=jarPath;
			jarElement.add(elem);
		}
		else if(type==2){
			JarElement elem = new JarElement();
			elem.type="ScheduleTask";
			elem.path=jarPath;
			jarElement.add(elem);
		}
		else if(type==3){
			JarElement elem = new JarElement();
			elem.type="ThirdParty";
			elem.path=jarPath;
			jarElement.add(elem);
		}
		else if(type==4){
			JarElement elem = new JarElement();
			elem.type="ICFBundle";
			elem.path=jarPath;
			jarElement.add(elem);
		}
		else{
			__.LOGGER.log(Level.SEVERE,"IAM-1070009");
		}
	}

	/**
	 * Each value flag advances i to take the following argument as its value, so "-username admin"
	 * sets username and the loop resumes after it. Any argument at all, even -help, sets hasArgs
	 * and selects silent mode; errorOccured from -help or an unknown flag then skips both modes.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void main(String[] args) throws Exception {

		String username = "";
		String serverURL = "t3://localhost:7001";
		String ctxFactory="weblogic.jndi.WLInitialContextFactory";
		boolean hasArgs = false;
		boolean errorOccured=false;
		String passwd = null;
		char[] password = null;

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
				serverURL = args[i];
			} else if (arg.equalsIgnoreCase("-ctxFactory")) {
				i++;
				ctxFactory = args[i];
			} else if (arg.equalsIgnoreCase("-JavaTasks")) {
				JarElement elem = new JarElement();
				elem.type="JavaTasks";
				i++;
				// Flag paths are trimmed, so surrounding spaces in a quoted value do not end up in
				// the stored path.
				elem.path=args[i].trim();
				jarElement.add(elem);
			} else if (arg.equalsIgnoreCase("-ScheduleTask")) {
				JarElement elem = new JarElement();
				elem.type="ScheduleTask";
				i++;
				elem.path=args[i].trim();
				jarElement.add(elem);
			} else if (arg.equalsIgnoreCase("-ThirdParty")) {
				JarElement elem = new JarElement();
				elem.type="ThirdParty";
				i++;
				elem.path=args[i].trim();
				jarElement.add(elem);
			} else if (arg.equalsIgnoreCase("-ICFBundle")) {
				JarElement elem = new JarElement();
				elem.type="ICFBundle";
				i++;
				elem.path=args[i].trim();
				jarElement.add(elem);
			} else if (arg.equalsIgnoreCase("-help")
					|| arg.equalsIgnoreCase("-usage")) {
				printUsage();
				errorOccured=true;
			} else {
				System.out
				.println("ERROR: parameter not understood.  Parameter entered: "
						+ args[i]);
				printUsage();
				errorOccured=true;
			}

			hasArgs = true;
		}
		if(!errorOccured){
			// No arguments means username, passwd and the jar set still hold their initial values,
			// so everything is gathered by prompting.
			if (!hasArgs) {
				Console cons = System.console();

				// Re-prompts until a non-empty username is read; the password loop below repeats
				// until the non-echoed read returns at least one character.
				while (true) {
					if ((username == null) || (username.equals("")))
						username = cons.readLine("[%s]",
								"Enter Xellerate admin username :");
					else
						break;
				}

				while (true) {
					if ((password == null) || (password.length == 0))
						password = cons.readPassword("[%s]",
								"Enter the admin password :");
					else
						break;
				}

				serverURL = cons.readLine("[%s]", "Enter serverURL :[ "+serverURL+" ]");
				if((serverURL==null) || (serverURL.equals("")))
					serverURL="t3://localhost:7001";

				ctxFactory = cons.readLine("[%s]", "Enter context Factory :[ "+ctxFactory+" ]");
				if((ctxFactory ==null) || (ctxFactory.equals("")))
					ctxFactory = "weblogic.jndi.WLInitialContextFactory";


				// These are the standard JNDI keys for the initial context factory and provider
				// URL, given to OIMClient as its connection environment.
				Hashtable env = new Hashtable();
				env.put("java.naming.factory.initial", ctxFactory);
				env.put("java.naming.provider.url", serverURL);
				OIMClient oimClient = new OIMClient(env);
				oimClient.login(username, password);

				PlatformUtilsService utilsService=oimClient.getService(PlatformUtilsService.class);
				
				JarUpdateUtility jars = new JarUpdateUtility();
				// The service is obtained before this call, so the jar prompts appear only after
				// login has succeeded.
				Set<JarElement> jarsToUpdate = jars.getJarElements();
				utilsService.updateJars(jarsToUpdate);

			}
			else{

				//getting the client
				Hashtable env = new Hashtable();
				env.put("java.naming.factory.initial", ctxFactory);
				env.put("java.naming.provider.url", serverURL);
				OIMClient oimClient = new OIMClient(env);
				// Silent mode turns the -password value into a char array for login and sends the
				// set filled while parsing flags.
				oimClient.login(username, passwd.toCharArray());
				PlatformUtilsService utilsService=oimClient.getService(PlatformUtilsService.class);
				utilsService.updateJars(jarElement);
			}

		}

	}

	/**
	 * Shows only the silent-mode forms; the interactive mode is the one taken when the script is
	 * run with no arguments.
	 */
	private static void printUsage() {
		System.out.println("Usage: \n1. To update a jar in the silent mode:\nUpdateJars.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhostname:oimportno>]" +
				" [-ctxFactory <weblogic.jndi.WLInitialContextFactory>] [-JavaTasks <Name of the jar to be updated> <Location of the Java Task Jar>]" +
				" \n\n2. To update multiple jars in the silent mode :\nUpdateJars.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhostname:oimportno>] " +
				"[-ctxFactory <weblogic.jndi.WLInitialContextFactory>] [-JavaTasks <Location of the Java Task Jar>] [-ScheduleTask <Name of the jar to be updated> <Location of the Schedule Task Jar>] " +
				"[-ThirdParty <Name of the jar to be updated> <Location of the Third Party Jar>]  [-ICFBundle <Name of the jar to be updated> <Location of the ICF Bundle Jar>]" +
				" \n\n");
	}


}
