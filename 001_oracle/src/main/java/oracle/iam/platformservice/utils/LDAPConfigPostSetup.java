/*
 * Turns on LDAP changelog-based reconciliation jobs in the OIM scheduler. main reads connection
 * settings from ldapconfig.props, asks on the console for the directory and OIM admin passwords,
 * and builds an instance. The constructor opens an LDAP directory context and logs in to OIM to
 * obtain the scheduler service. updateLDAPSyncScheduleJobs then enables each job matching LDAP*
 * whose name lacks Full, and main closes the directory context in its finally block.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.iam.platform.OIMClient;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;

public class LDAPConfigPostSetup {

	/**
	 * Opened by the constructor and closed by main's finally block through getCtx.
	 */
	private DirContext ctx;
	private SchedulerService schService;

	public static void main(String[] args) {
		LDAPConfigPostSetup object = null;
		try {

			String oidAdminUserName, oimProviderURL, fileLoc;
			char[] oidAdminPwd, xelsysPassword;
			String oidURL = null;
			// Exactly one argument names the directory holding ldapconfig.props; any other count
			// uses the current directory, so no arguments reads ./ldapconfig.props.
			if(args.length != 1)
			{
				fileLoc = ".";
			}
			else
			{
				fileLoc = args[0];
			}
			Properties ldapProps = new Properties();
			FileInputStream fis = new FileInputStream(new File(fileLoc+"/ldapconfig.props"));
			ldapProps.load(fis);
			fis.close();
			/*
			 * Get properties values
			 */
			oidAdminUserName = ldapProps.getProperty("OIDAdminUsername");
			oimProviderURL = ldapProps.getProperty("OIMProviderURL");
			oidURL = ldapProps.getProperty("OIDURL");


			Console cons = System.console();
			// Passwords can come only from an interactive console, so without one the program
			// exits with status 1 before connecting.
			if(cons == null)
			{
				System.err.println("No console found so exiting...");
				System.exit(1);
			}
			
			/*
			 * Get passwords
			 */
			oidAdminPwd = cons.readPassword("[%s]", "Enter OID admin password:");
			xelsysPassword = cons.readPassword("[%s]", "Enter OIM admin password:");			
			object = new LDAPConfigPostSetup(oidURL, oidAdminUserName, oidAdminPwd, oimProviderURL,xelsysPassword);
			object.updateLDAPSyncScheduleJobs();
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// object is still null if setup failed before construction, and this check keeps
			// finally from touching it then.
			if((object != null) && (object.getCtx() != null)) {
				try {
					object.getCtx().close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A failure in either connection prints the reason and exits with status 1, so a constructed
	 * object has both ctx and schService set. The OIM login user is fixed as xelsysadm, whatever
	 * the property file says.
	 */
	public LDAPConfigPostSetup(String oidURL, String oidUSR, char[] oidPWD, String oimProviderURL, char[] xelsyPwd) {
		try { 
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY,
					"com.sun.jndi.ldap.LdapCtxFactory");
			env.put(Context.PROVIDER_URL, oidURL);
			env.put(Context.SECURITY_PRINCIPAL, oidUSR);
			env.put(Context.SECURITY_CREDENTIALS, new String(oidPWD));
			ctx = new InitialDirContext(env);
			env = new Hashtable();
			env.put("java.naming.provider.url", oimProviderURL);
			env.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");	
			OIMClient clientPlatform = new OIMClient(env);
			clientPlatform.login("xelsysadm", xelsyPwd);
			schService = clientPlatform.getService(SchedulerService.class);			
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Unable to get either LDAP, OIM connection and reason is:" + ex.getMessage());
			System.exit(1);
		}
	}

	public DirContext getCtx() {
		return ctx;
	}

	private void updateLDAPSyncScheduleJobs() {
		String lastChangeNumber = null;
		lastChangeNumber = "0";
		try {
			// Each matching job whose name lacks Full has its task status set true and is saved on
			// its own. An exception part way through leaves the earlier jobs already updated.
			JobDetails[] details = schService.getJobDetails("LDAP*");
			for (int i = 0; i< details.length; i++) {
				String name = details[i].getName();				
				if(!name.contains("Full")) {
					details[i].setTaskStatus(true);
					schService.updateJob(details[i]);
				}
			}
			// Reached only if nothing threw, including when no job matched the pattern.
			System.out.println("Successfully Enabled Changelog based Reconciliation schedule jobs ");
		}
		catch(SchedulerException se) {
			se.printStackTrace();
		} 
		catch (SchedulerAccessDeniedException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Puts a Last Change Number parameter, holding the number as text, into the map returned by
	 * the job's attributes, then saves the job through the scheduler service.
	 */
	private void updateChangeNumber(JobDetails job, String number) throws Exception {		
		HashMap params=job.getAttributes();	

		JobParameter jobParam = new JobParameter();
		jobParam.setName("Last Change Number");
		jobParam.setValue(String.valueOf(number));
		params.put("Last Change Number", jobParam);
		schService.updateJob(job);
	}
}
