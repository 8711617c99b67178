/*
 * Deploys SOA composites listed in a change file to a SOA server. main prompts on the console for
 * the middleware home, host, credentials, port and a temporary directory, then hands them to
 * deployComposites. deployComposites reads the entity list through CommonUtil.readChanges, finds
 * each composite archive under the middleware home and extracts it into a shared extractDir. It
 * then passes the inner archive to deploy, which builds its client through initDeployerClient.
 * Errors for one composite are logged or printed, and the loop moves on to the next entity.
 */
package oracle.iam.oimupgrade.standalone;

import HTTPClient.ModuleException;
import HTTPClient.ParseException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.pendingTransactionReport.util.PasswordInputHandler;
import oracle.iam.oimupgrade.standalone.utils.ZipUnzip;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;
import oracle.integration.platform.blocks.deploy.servlet.CompositeDeployerClient;

import org.apache.tools.ant.input.InputRequest;

public class CompositeDeployerItem {

	private static final long serialVersionUID = 3L;

	private static final String CONFIG_ITEM_NAME = "OIM BPEL Composite Deployment"; //$NON-NLS-1$

	private static final String CONFIG_ITEM = "Deploy BPEL Composites";

	private static final String BPEL_COMPOSITES_LOCATION = "BPELComposites";

	private static Logger logger = Logger.getLogger("CompositeDeployment");

	/**
	 * Change-file name given to CommonUtil.readChanges to get the composites to deploy; it is not
	 * final, so other code in the package can replace it before deployComposites runs.
	 */
	static String deltaComposites = "_composites.xml";

	private String workflowLocation;

	private HashMap<String, String> params = new HashMap<String, String>();

	/**
	 * Functionality : To initiate the client to deploy the SOA composite.
	 * 
	 * @param hostName
	 *            Weblogic Application Server Host Name
	 * @param wlsUserName
	 *            Weblogic UserName
	 * @param wlsUserPassword
	 *            Weblogic Password
	 * @param soaPort
	 *            SOA server port
	 * @return CompositeDeployerClient compdepclient;
	 */
	private static CompositeDeployerClient initDeployerClient(String hostName,
			String wlsUserName, String wlsUserPassword, int soaPort) {
		logger.log(ODLLevel.NOTIFICATION, "Composite Deployer HOST: " + hostName);
		logger.log(ODLLevel.NOTIFICATION, "Composite Deployer PORT: " + soaPort);
		// Basic auth is set only when both user name and password are non-null; if either is null,
		// the request is built without credentials.
		CompositeDeployerClient deployerClient = new CompositeDeployerClient(
				hostName, soaPort);
		if (wlsUserName != null && wlsUserPassword != null) {
			deployerClient.setBasicAuth(wlsUserName, wlsUserPassword);
		}
		// Every client built here is fixed to the deploy command with overwrite on; callers have
		// no parameter to change either.
		deployerClient.setCommand("deploy");
		deployerClient.setOverwrite(true);
		logger.log(ODLLevel.NOTIFICATION, "Successfully initiated client" + soaPort);
		return deployerClient;
	}

	/**
	 * Functionality : To send request to the Weblogic application server for
	 * deploying the soa composite
	 * 
	 * @param zipFileLocation
	 *            Zip file location for the composite deployment
	 * @param hostName
	 *            Weblogic Managed Server IP address
	 * @param wlsUserName
	 *            Weblogic UserName
	 * @param wlsUserPassword
	 *            Weblogic Password
	 * @throws ParseException
	 * @throws IOException
	 * @throws ModuleException
	 * @throws JAXBException
	 */
	public static void deploy(String zipFileLocation, String hostName,
			String wlsUserName, String wlsUserPassword, int soaPort)
			throws IOException, ModuleException, JAXBException, ParseException {
		CompositeDeployerClient deployerClient = initDeployerClient(hostName,
				wlsUserName, wlsUserPassword, soaPort);
		// The archive path is sent as the SAR; deploy does not check here that the file exists,
		// because deployComposites checks before calling it.
		deployerClient.setSar(zipFileLocation);
		// The timing covers only sendRequest, not the client setup in initDeployerClient.
		long timeBefore = System.currentTimeMillis();
		int responseCode;
		responseCode = deployerClient.sendRequest();
		long timeAfter = System.currentTimeMillis();
		// Any code but 200 counts as failure, so 201 would also log the warning; failure is only
		// logged, not thrown, so callers cannot tell it apart from success.
		if (responseCode != 200) {
			logger.log(Level.WARNING, "Composite " + zipFileLocation
					+ " cannot be deployed." + " Check SOA server log"
					+ " for more details.");
		} else {
			logger.log(ODLLevel.NOTIFICATION, "Composite " + zipFileLocation + " is deployed successfully");
			logger.log(ODLLevel.NOTIFICATION, "Time took for deployment: "
					+ (timeAfter - timeBefore) + " ms");
		}
	}

	/**
	 * Functionality : To check the connection of SOA server
	 * 
	 * @param host
	 * @param username
	 * @param password
	 * @throws Exception
	 */
	private static void checkSoaConnectionDetails(String host, String username,
			String password, int port) throws Exception {
		logger.log(ODLLevel.FINE, "Checking the SOA server status");
		HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> props = new HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String>();
		// The EJB provider URL is built from host and port; with port 8001 it ends in
		// ":8001/soa-infra".
		String soaURL = "t3://" + host + ":" + port + "/soa-infra";
		props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_PROVIDER_URL,
						soaURL);
		props.put(
				IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_PRINCIPAL,
				username);
		props.put(
				IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_CREDENTIALS,
				password);
		props.put(
				IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY,
				"weblogic.jndi.WLInitialContextFactory");
		IWorkflowServiceClient wfSvcClient = WorkflowServiceClientFactory
				.getWorkflowServiceClient(
						"REMOTE",
						props, null);
		ITaskQueryService querySvc = wfSvcClient.getTaskQueryService();
		// Authentication against the "jazn.com" realm is the real check; if it throws, the
		// exception reaches the caller and the success line is never logged. A null password fails
		// at toCharArray.
		querySvc.authenticate(username, password.toCharArray(), "jazn.com");
		logger.log(ODLLevel.FINE, "Connection to the SOA server is successful");
	}

	/**
	 * Functionality : To deploy the provisioning composites to the SOA server
	 * upon the successful enter of corresponding parameters
	 * 
	 */
	public static void main(String[] args) {
		String oim11gHome = null;
		String hostName = null;
		String wlsUserName = null;
		String wlsUserPassword = null;
		// Stays -1 when the port prompt returns null, and is passed on unchanged to the deploy
		// client.
		int soaPort = -1;
		String templocation = null;
		PasswordInputHandler pwdInputHandler = new PasswordInputHandler();
		
		InputRequest mwHome = new InputRequest("Middle Ware Home:");
		pwdInputHandler.handlePlainTextInput(mwHome);
		oim11gHome = mwHome.getInput(); 

		InputRequest mcName = new InputRequest("Host Name: ");
		pwdInputHandler.handlePlainTextInput(mcName);
		hostName = mcName.getInput();
		
		InputRequest userName = new InputRequest("User Name of SOA Server:");
		pwdInputHandler.handlePlainTextInput(userName);
		wlsUserName = userName.getInput();
		
		InputRequest passWord = new InputRequest("Password of Soa Server:");
		pwdInputHandler.handleInput(passWord);//Input with mask
		wlsUserPassword = passWord.getInput();
		
		InputRequest port = new InputRequest("SOA Port:");
		pwdInputHandler.handlePlainTextInput(port);
		if(null !=port.getInput())
			soaPort = Integer.parseInt(port.getInput());
		
		InputRequest temp = new InputRequest("Temperary Directory:");
		pwdInputHandler.handlePlainTextInput(temp);
		templocation = temp.getInput();
		File f = new File(templocation);
		// Only existence is checked; a path that names a plain file passes and is used as the
		// parent of extractDir.
		if(!f.exists()){
			System.out.println("Temperory Directory does not exist");
			return;
		}
		
		deployComposites(hostName, wlsUserName, wlsUserPassword, soaPort, oim11gHome, templocation);
	}
	
	/**
	 * 
	 * @param hostName     Managed Server Name
	 * @param wlsUserName  Weblogic UserName
	 * @param wlsUserPassword Weblogic Password
	 * @param soaPort         Soa Port
	 * @param oim11gHome      OIM Middle Ware Home
	 * @param templocation    Temperory Directory Location for Extracting Composites
	 */
	
	public static void deployComposites(String hostName, String wlsUserName, String wlsUserPassword, int soaPort, String oim11gHome, String templocation){

		
		// Every composite extracts into this one directory, so files from one archive can be
		// overwritten by the next; relativePathinZip is resolved against it.
		String compositeExractDir = templocation + File.separator + "extractDir";
		CommonUtil cu = new CommonUtil();
		List<Entity> entities = null;
		
		try{
			       // If the change list cannot be read, the whole run stops before any composite
			       // is touched.
			       entities = cu.readChanges(deltaComposites);
		 }catch(Exception e){
			 System.out.println("Error in reading Composites to be deployed");
			 e.printStackTrace();
			 return;
		 }
		 
		 for (Entity en : entities) {
			 String compositeName = null;
			 String compositeLocation = null; 
			 String relativePathinZip = null;
			 // Params are matched by exact name; if a name occurs twice in one entity, the last
			 // value wins.
			 for(Param p : en.getParam()){
					if (p.getName().equals("name")) 
							compositeName = p.getValue();

					if (p.getName().equals("location")) 
							compositeLocation = p.getValue();

					if (p.getName().equals("relativePathinZip")) 
							relativePathinZip = p.getValue();
		          }
		             // All three values are needed; if any is null, the else branch below logs the
		             // composite-directory error with whatever values were found, possibly null.
		             if((null != compositeName) && ( null != compositeLocation) && ( null != relativePathinZip)){
		            	 
		            	// The location is relative to the middleware home, so home /u01/mw with
		            	// location a/b gives /u01/mw/a/b.
		            	compositeLocation= oim11gHome + File.separator + compositeLocation;
                        File compositeDir = new File(compositeLocation);
                        
                        // When the directory is missing, this branch has no else, so the entity is
                        // passed over without a log entry.
                        if(compositeDir.exists()){
                        	
                        	 // The archive file is named by the composite's name inside its
                        	 // location directory.
                        	 File compositeZip = new File(compositeLocation + File.separator + compositeName);
                        	
                        	 if(compositeZip.exists()){
                        		
                        		 // unzip swallows its own errors, so a failed extraction shows up
                        		 // only as the missing-path error at the jar check below.
                        		 unzip(compositeLocation + File.separator  + compositeName, compositeExractDir);
                            	    
                        		 try {
             						File compositeJar = new File(compositeExractDir + File.separator + relativePathinZip);
 									
             						// The jar is looked up inside the extracted tree; e.g.
             						// relativePathinZip x/y.jar gives extractDir/x/y.jar.
             						if(compositeJar.exists()){
             							System.out.println("Deploying Composite :" + compositeName); 
             							// Exceptions from deploy are caught by type below and
             							// printed, so one failed composite does not stop the loop;
             							// a non-200 response is only logged by deploy itself.
             							deploy(compositeExractDir + File.separator + relativePathinZip, hostName, wlsUserName, wlsUserPassword, soaPort);
                                     }else
                                    	 logger.log(ODLLevel.ERROR,"Path Not Found :" + compositeExractDir + File.separator + relativePathinZip);
 									
             					} catch (IOException e) {
             						e.printStackTrace();
             					} catch (ModuleException e) {
             						e.printStackTrace();
             					} catch (JAXBException e) {
             						e.printStackTrace();
             					} catch (ParseException e) {
             						e.printStackTrace();
             					}
                                
                        	 }else{
                        		 // Logged when the composite directory exists but the named
                        		 // archive is absent inside it.
                        		 logger.log(ODLLevel.ERROR,"Path:" + compositeLocation + File.separator + compositeName + "does not exist" +  "Composite :" + compositeName +
             							   "could not be deployed");
                        	 }
                        	 
                        }
                      
             }else{
					logger.log(ODLLevel.ERROR,"CompositeDirectory :" + compositeLocation + " not found " + "Composite :" + compositeName +
							   "could not be deployed");
				}
		 }
		 
	}
	
	/**
	 * 
	 * @param compositeZip composite zip File
	 * @param templocation Temperory Location for extracting zip file
	 */
	private static void unzip(String compositeZip, String templocation){
		// A new ZipUnzip is made on each call, so no mode or state carries over between
		// composites.
		ZipUnzip zipUtil = new ZipUnzip();
		// mode 1 selects extraction
		zipUtil.setMode(1);  
		
	      try {
	    	  // Extracts into the target directory given by the caller; any exception is printed
	    	  // and not rethrown, so the caller goes on as though extraction worked.
	    	  zipUtil.unZip(compositeZip, templocation);
	      } catch (Exception e) {
	    	  e.printStackTrace();
	      }
	}
}
