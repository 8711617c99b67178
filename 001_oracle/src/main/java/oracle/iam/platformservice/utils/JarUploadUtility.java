/*
 * Gathers jar entries, each a type label and a path, and hands them to the platform utilities
 * service's uploadJars call on an OIM server, then prints a success line. The flow mirrors the
 * update tool: command-line flags fill a static set for a silent run, while an empty argument list
 * triggers prompts for credentials, server URL and context factory, a login, and then the prompt
 * loop of getJarElements and getJarDetails. Unlike the update tool, flag paths are kept untrimmed,
 * and all of main sits in one try, so any exception is reported as a short console message.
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
 *  Load Plugins, ScheduleTasks, ThirdParty Libs and ICFBundle to OIM.
 * 
 */
public class JarUploadUtility {

	

	/**
	 * Shared by main's flag parsing and by every instance's prompts; the silent route uploads this
	 * set directly.
	 */
	private static Set<JarElement> jarElement = new HashSet<JarElement>();


	/**
	 * Calls getJarDetails once, then again for each y or Y reply; any other reply stops. An empty
	 * result is logged as severe but still returned and uploaded.
	 */
	public Set<JarElement> getJarElements(){
		Console cons = System.console();
		getJarDetails();
		while(true){
			String jarresponse = cons.readLine("%s", "Do u want to load more jars [y/n] :");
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
	 * Same prompt flow as in the update tool: a null or non-numeric type, a blank path or a bad
	 * type adds nothing.
	 */
	public void getJarDetails(){
		Console cons = System.console();
		String typeString = cons.readLine("%s", "Enter the jar type \n 1.JavaTasks \n 2.ScheduleTask \n 3.ThirdParty \n 4.ICFBundle \n");
		// A null type does not return here: parseInt then throws NumberFormatException, type
		// becomes 0, and the path prompt still appears before the bad type is logged.
		if(typeString==null)
			__.LOGGER.log(Level.SEVERE,"IAM-1070017");
		int type;
		try{
			type=Integer.parseInt(typeString);
		}catch(NumberFormatException e){
			type=0;
		}
		if(type<1 || type>4)
			__.LOGGER.log(Level.SEVERE,"IAM-1070018");
		String jarpath = cons.readLine("%s", "Enter the path/location of jar file :\n");

		// A blank path logs only the path message, even when the type was also invalid, because
		// this check comes first.
		if((jarpath==null || jarpath.equals("") ))
			__.LOGGER.log(Level.SEVERE,"IAM-1070016");
		else if(type==1){
			JarElement elem = new JarElement();
			elem.type="JavaTasks";
			elem.path=jarpath;
			jarElement.add(elem);
		}
		else if(type==2){
			JarElement elem = new JarElement();
			elem.type="ScheduleTask";
			elem.path=jarpath;
			jarElement.add(elem);
		}
		else if(type==3){
			JarElement elem = new JarElement();
			elem.type="ThirdParty";
			elem.path=jarpath;
			jarElement.add(elem);
		}
		else if(type==4){
			JarElement elem = new JarElement();
			elem.type="ICFBundle";
			elem.path=jarpath;
			jarElement.add(elem);
		}
		else{
			__.LOGGER.log(Level.SEVERE,"IAM-1070009");
		}
	}

	/**
	 * Every value flag advances i to take the next argument, so "-ICFBundle /opt/b.jar" adds an
	 * ICFBundle entry with path /opt/b.jar. Any argument sets hasArgs, so even -help selects
	 * silent mode, and errorOccured then skips both modes.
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

		try{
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
					// The path is stored exactly as given, including any surrounding spaces.
					elem.path=args[i];
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ScheduleTask")) {
					JarElement elem = new JarElement();
					elem.type="ScheduleTask";
					i++;
					elem.path=args[i];
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ThirdParty")) {
					JarElement elem = new JarElement();
					elem.type="ThirdParty";
					i++;
					elem.path=args[i];
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ICFBundle")) {
					JarElement elem = new JarElement();
					elem.type="ICFBundle";
					i++;
					elem.path=args[i];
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
				if (!hasArgs) {
					Console cons = System.console();

					// Loops until a non-empty username is read; the password loop below repeats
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


					Hashtable env = new Hashtable();
					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);
					OIMClient oimClient = new OIMClient(env);
					oimClient.login(username, password);

					PlatformUtilsService utilsService=oimClient.getService(PlatformUtilsService.class);
					// Login and service lookup happen before the jar prompts, so a failed login
					// ends the run before any jar is asked for.
					JarUploadUtility jars = new JarUploadUtility();
					Set<JarElement> jarsToLoad = jars.getJarElements();
					utilsService.uploadJars(jarsToLoad);
					// Printed only when uploadJars returns normally; a thrown exception skips this
					// line and goes to the catch below.
					System.out.println("Upload jar executed successfully");

				}
				else{

					//getting the client
					Hashtable env = new Hashtable();
					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);
					OIMClient oimClient = new OIMClient(env);
					// Silent mode turns the -password value into a char array for login and
					// uploads the set filled during parsing.
					oimClient.login(username, passwd.toCharArray());
					PlatformUtilsService utilsService=oimClient.getService(PlatformUtilsService.class);
					utilsService.uploadJars(jarElement);
					System.out.println("Upload jar executed successfully");
				}

			}
		}
		catch(Exception e)
	    {
	      System.out.println("Error occurred in performing the operation:");
	      // When the exception wraps a cause, the cause's message is shown instead, so a remote
	      // failure reports its underlying reason rather than the wrapper's text.
	      System.out.println((e.getCause() != null ? e.getCause() : e).getMessage());
	      System.out.println("Please check the server logs for details");
	    }

	}

	/**
	 * Lists the silent-mode forms, in which each jar flag takes one location.
	 */
	private static void printUsage() {
		System.out.println("Usage: \n1. To upload a jar in the silent mode:\nUploadJars.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhostname:oimportno>]" +
				" [-ctxFactory <weblogic.jndi.WLInitialContextFactory>] [-JavaTasks <Location of the Java Task Jar>]" +
				" \n\n2. To upload multiple jars in the silent mode :\nUploadJars.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhostname:oimportno>] " +
				"[-ctxFactory <weblogic.jndi.WLInitialContextFactory>] [-JavaTasks <Location of the Java Task Jar>] [-ScheduleTask <Location of the Schedule Task Jar>] " +
				"[-ThirdParty <Location of the Third Party Jar>]  [-ICFBundle <Location of the ICF Bundle Jar>]" +
				"\n\n");
	}
}
