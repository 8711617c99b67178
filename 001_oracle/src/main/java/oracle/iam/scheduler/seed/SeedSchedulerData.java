/*
 * Seeds scheduler jobs from an XML task file: the file is parsed, checked against the bundled
 * jobs.xsd, and each job element becomes a scheduled task, an optional trigger and a Quartz job
 * detail stored through a database-backed scheduler. main and both loadSchedulerData overloads
 * create a new instance and hand off to startSeeding, which owns the whole run. For each job,
 * startSeeding reads the XML values, builds parameters with getScheduleTask, maps the frequency
 * with getTrigger, reads database keys with updateJobWithKeys, then converts with getJobDetail and
 * convertToQuartzTrigger before scheduling. The log writer is the shared state; startSeeding opens
 * it first because every other method writes to it.
 */
package oracle.iam.scheduler.seed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import oracle.iam.scheduler.impl.quartz.QuartzJob;
import oracle.iam.scheduler.vo.CronTrigger;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import org.quartz.JobDetail;
import org.quartz.ObjectAlreadyExistsException;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleTrigger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class is used to seed the jobs and their parameters from the task file
 * and schedule the jobs based on the frequency element.
 */

public class SeedSchedulerData {

	/**
	 * Milliseconds in one day (24 * 60 * 60 * 1000 = 86,400,000); the DAILY repeat interval, and
	 * seven times this is the WEEKLY one.
	 */
	private static final long ONEDAY = 86400000;
	/**
	 * Quartz group used for all triggers and job details built in this class.
	 */
	private static final String GROUP = "DEFAULT";
	/**
	 * Key under which convertToQuartzTrigger stores the generic Trigger in the Quartz trigger's
	 * job data map.
	 */
	private static final String TRIGGER = "Trigger";  
	/**
	 * Recreated by startSeeding on each run; the other methods write to logFileWriter, so they can
	 * run only after startSeeding has opened it.
	 */
	private File logFile;private FileWriter logFileWriter;
	
	/** Default Constructor*/
	public SeedSchedulerData(){
		
	}

	/**
	 * Command-line entry point: user, driver, URL, task file and log directory come from system
	 * properties, while the password is read as one line from standard input.
	 */
	public static void main(String[] args) throws Exception{
		String dbUser=System.getProperty("dbUser");
		String dbPassword = null;
		try{
			// readLine returns null at end of stream, in which case a null password is passed on;
			// a read failure is printed and rethrown before any seeding starts.
			dbPassword=new BufferedReader(new InputStreamReader(System.in)).readLine();
		}catch(IOException ioe){
			ioe.printStackTrace();
			throw ioe;
		}
		String dbDriver = System.getProperty("dbDriver");
		String dbURL = System.getProperty("dbURL");
		String taskFile = System.getProperty("taskFile");
		String operationsDBhost = System.getProperty("operationsDBhost");
		String operationsDBPort = System.getProperty("operationsDBPort");
		String operationsDBSID = System.getProperty("operationsDBSID");
		String logDir = System.getProperty("install.log.dir");
		SeedSchedulerData sd = new SeedSchedulerData();
		sd.startSeeding(dbUser, dbPassword, dbDriver, dbURL, taskFile,
				logDir);
	}
	
	public static void loadSchedulerData(String dbUser, 
										 String dbPassword, 
										 String dbDriver, 
										 String jdbcDriver, 
										 String taskFile, 
										 String logDir, 
										 String operationsDBhost, 
										 String operationsDBPort, 
										 String operationsDBSID) throws Exception{

		SeedSchedulerData sd = new SeedSchedulerData();

		// Here jdbcDriver is the URL prefix and dbDriver the driver class; e.g. prefix
		// "jdbc:drv:thin", host "dbhost", port "1521" and SID "ORCL" give
		// "jdbc:drv:thin:@dbhost:1521:ORCL".
		String dbURL = jdbcDriver + ":@"+operationsDBhost+":"+operationsDBPort+":"+operationsDBSID;
		sd.startSeeding(dbUser, dbPassword, dbDriver, dbURL, taskFile,
				logDir);
	}
	
	/**
	 * Same path as main, but the caller supplies the complete JDBC URL and the password directly.
	 */
	public static void loadSchedulerData(String dbUser, 
										 String dbPassword, 
										 String dbDriver, 
										 String dbURL,
										 String taskFile,
										 String logDir) throws Exception{
		SeedSchedulerData sd = new SeedSchedulerData();
		sd.startSeeding(dbUser, dbPassword, dbDriver, dbURL, taskFile,
				logDir);
	}
	
	/**
	 * Get the XSD schema 
	 * @param XSDfilename XSD File Name
	 * @return Schema XSD Schema
	 * @throws Exception
	 */

	private Schema getXSDSchema(String XSDfilename) throws Exception {
		Schema schema = null;
		try {
			// This URI selects the W3C XML Schema language for the factory.
			SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			ClassLoader classLoader = this.getClass().getClassLoader();

			// The schema is resolved through the class loader, so it comes from the classpath
			// under this package path and not from the file system; a SAXException while building
			// it is logged and rethrown.
			URL urlSchema = classLoader.getResource("oracle/iam/scheduler/schema/"+XSDfilename);
			schema = schemaFactory.newSchema(urlSchema);
		} catch (SAXException e) {
			logFileWriter.write("Fail to get schema\n");
			logFileWriter.write(e.toString());
			logFileWriter.write("Exception: "+e.getMessage());
			throw e;
		}
		return schema;
	}

	/**
	 * This method validates the xml document against XSD
	 * @param docXML Document of XML File
	 * @param logDir Log Directory
	 * @throws Exception
	 */
	private void validate(Document docXML,String logDir) throws Exception {
		// Any exception while loading the schema or validating is logged and rethrown, so an
		// invalid task file stops the run before any database or scheduler work; logDir is used
		// only to build the error handler.
		logFileWriter.write("Entered Validate method");
		Schema schema = null;
		javax.xml.validation.Validator validator = null;
		DOMSource sourceXML = new DOMSource(docXML);
		try {
			schema = getXSDSchema("jobs.xsd");
			validator = schema.newValidator();

			validator.setErrorHandler(new XMLErrorHandler(logDir));
			validator.validate(sourceXML);
		} catch (Exception e) {
			logFileWriter.write("Fail to validate task file against xsd file\n");
			logFileWriter.write(e.toString());
			logFileWriter.write("Exception: "+e.getMessage());
			throw e;
		}
		logFileWriter.write("Exiting Validate method");
	}



	/**
	 * This is the main method that seeds the data into db.
	 * @param dbUser DB User Name
	 * @param dbPassword DB Password
	 * @param dbDriver DB Driver
	 * @param dbURL DB URL
	 * @param taskFile Task File
	 * @param logDir Log Directory
	 * @throws Exception
	 */

	private void startSeeding(String dbUser, String dbPassword, String dbDriver,
			String dbURL, String taskFile ,String logDir) throws Exception{


		// Holds the scheduler obtained inside the loop so the finally block can shut it down on
		// both success and failure.
		Scheduler scheduler =null;
		try{
			String fileSep = System.getProperty("file.separator");
			try{
				// Creates the log directory if needed and replaces any earlier
				// SeedSchedulerData.log, so the file holds only this run's output.
				File logDirectory = new File(logDir);
				if (!logDirectory.exists()){
					logDirectory.mkdirs();
				}
				logFile = new File(logDir + fileSep + "SeedSchedulerData.log");
				if(logFile.exists()){
					logFile.delete();
				}
				logFile.createNewFile();
				logFileWriter = new FileWriter(logFile);
			}catch(Exception e){
				throw e;
			}

			logFileWriter.write("Start seeding job and triggers\n");

			// Logs the connection settings and file paths; the password is left out.
			logFileWriter.write(dbUser +"    "+ dbDriver+"    "+dbURL+"   "+taskFile+"    "+logDir);

			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			Document doc = null;
			Document docXSD = null;
			try{
				// external entities are not resolved
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				//Using factory get an instance of document builder
				DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
				//parse using builder to get DOM representation of the XML file
				doc = docBuilder.parse(new File(taskFile));
				
				// Validation runs right after parsing; its exception is caught below, logged again
				// and rethrown, ending the run.
				validate(doc, logDir);
				
			}catch(Exception e){
				logFileWriter.write("Fail to create document of task file\n");
				logFileWriter.write(e.toString());
				logFileWriter.write("Exception: "+e.getMessage());
				throw e;
			}

			// getElementsByTagName finds job elements at any depth, in document order.
			NodeList nl = doc.getElementsByTagName("job");
			for(int k=0; k<nl.getLength(); k++){
				String schTaskName="";
				String jobName="";
				String jobClassName="";
				// Per-job defaults: disabled ("1"), interval -1, frequency empty, 5 retries; an
				// empty or unknown frequency makes getTrigger return null, so the job is stored
				// without a trigger.
				String jobDisable = "1";
				long interval=-1;
				String jobStatus="INACTIVE";
				String frequency = "";
				int maxRetries=5;
				int retryCount =0;
				NamedNodeMap mnnm = nl.item(k).getAttributes();
				logFileWriter.write("------------------------------------------------------------\n");
				logFileWriter.write("Start seeding task\n");
				// A job is seeded only when name, taskname and classname each exist with a child
				// node; each nested else logs which one was missing and the loop moves to the next
				// job. Lookups search descendants, so item(0) is the first match at any depth
				// below the job.
				if(null!=(((Element)nl.item(k)).getElementsByTagName("name")).item(0)
						&& null!=((((Element)((Element)nl.item(k)).getElementsByTagName("name").item(0)))).getChildNodes().item(0)){
					jobName=((((Element)((Element)nl.item(k)).getElementsByTagName("name").item(0)))).getChildNodes().item(0).getNodeValue();
					logFileWriter.write("job name--> "+jobName);
					if(null!=(((Element)nl.item(k)).getElementsByTagName("taskname")).item(0)
							&& null!=((((Element)((Element)nl.item(k)).getElementsByTagName("taskname").item(0)))).getChildNodes().item(0)){
						schTaskName=((((Element)((Element)nl.item(k)).getElementsByTagName("taskname").item(0)))).getChildNodes().item(0).getNodeValue();
						logFileWriter.write("schTaskName--> "+schTaskName);
						if(null!=(((Element)nl.item(k)).getElementsByTagName("classname")).item(0)
								&& null!=((((Element)((Element)nl.item(k)).getElementsByTagName("classname").item(0)))).getChildNodes().item(0)){
							jobClassName=((((Element)((Element)nl.item(k)).getElementsByTagName("classname").item(0)))).getChildNodes().item(0).getNodeValue();
							logFileWriter.write("task class name--> "+jobClassName+"\n");
							// Empty name or class text also skips the job, with a log line.
							if(!jobName.equals("") && !jobClassName.equals("")){
								if(null!=(((Element)nl.item(k)).getElementsByTagName("disable")).item(0)){
									// Only the text "0" later leaves the job enabled; any other
									// value, like the default "1", disables it.
									jobDisable=((((Element)((Element)nl.item(k)).getElementsByTagName("disable").item(0)))).getChildNodes().item(0).getNodeValue();
									logFileWriter.write("task job disable--> "+jobDisable+"\n");
								}
								else{
									jobDisable="1";
								}
								
								if(null!=(((Element)nl.item(k)).getElementsByTagName("interval")).item(0)){
									// The interval is read only when the element has content;
									// non-numeric text throws NumberFormatException, which ends
									// the whole run.
									if((((((Element)((Element)nl.item(k)).getElementsByTagName("interval").item(0)))).getChildNodes().item(0)!=null)){
										interval=new Long((((((Element)((Element)nl.item(k)).getElementsByTagName("interval").item(0)))).getChildNodes().item(0).getNodeValue()));
									}
									logFileWriter.write("task interval--> "+interval+"\n");
								}
								
								if(null!=(((Element)nl.item(k)).getElementsByTagName("frequency")).item(0)){
									frequency=((((Element)((Element)nl.item(k)).getElementsByTagName("frequency").item(0)))).getChildNodes().item(0).getNodeValue();
									logFileWriter.write("task frequency--> "+frequency+"\n");
								}
								if( null!=(((Element)nl.item(k)).getElementsByTagName("max_retries")).item(0))
								{
									// max_retries becomes the task's retry count in
									// getScheduleTask; like the interval, unparsable text aborts
									// the run.
									maxRetries=new Integer((((((Element)((Element)nl.item(k)).getElementsByTagName("max_retries").item(0)))).getChildNodes().item(0).getNodeValue()));
									logFileWriter.write("task maxRetries--> "+maxRetries+"\n");
								}
								if( null!=(((Element)nl.item(k)).getElementsByTagName("retry_count")).item(0))
								{
									retryCount=new Integer((((((Element)((Element)nl.item(k)).getElementsByTagName("retry_count").item(0)))).getChildNodes().item(0).getNodeValue()));
									logFileWriter.write("task retryCount--> "+retryCount+"\n");
								}

								// Each parameter element with a name attribute becomes an entry
								// name -> {value, type}; the value is the first child node's value
								// (empty if none) and the type defaults to "String". A repeated
								// name overwrites the earlier entry, and an empty name is skipped.
								NodeList nstrlist = (((Element)nl.item(k)).getElementsByTagName("parameter"));
								HashMap<String,String[]> attributeMap= new HashMap<String,String[]>();

								if(null!=nstrlist){
									for(int i=0;i<nstrlist.getLength();i++){

										NamedNodeMap map=nstrlist.item(i).getAttributes();

										if(map!=null&&map.getNamedItem("name")!=null&&map.getNamedItem("name").getNodeValue()!=null){

											String paramName="";
											String paramValue ="";
											String paramType="";
											paramName = map.getNamedItem("name").getNodeValue();

											if(null!=nstrlist.item(i).getChildNodes().item(0)){
												paramValue = nstrlist.item(i).getChildNodes().item(0).getNodeValue().toString();
											}
											if(null!=map.getNamedItem("type")){
												paramType = map.getNamedItem("type").getNodeValue();
											}else{
												paramType = "String";
											}

											logFileWriter.write("task paramName--> "+paramName+"\n");
											logFileWriter.write("task paramValue--> "+paramValue+"\n");
											logFileWriter.write("task paramTpe--> "+paramType+"\n");

											// Index 0 is the value and index 1 the type;
											// getScheduleTask reads them back in that order.
											String[] paramData = new String[2];
											paramData[0] = paramValue;
											paramData[1] = paramType;
											if (!paramName.equals("")){
												attributeMap.put(paramName,paramData);
											}

										}

									}

								}


								Date startDate = new Date(System.currentTimeMillis());
								
								// Start Time set to Current Time + 20 min
								GregorianCalendar calendar = new GregorianCalendar();
								calendar.setTime(startDate);
								calendar.add(Calendar.MINUTE,20);				
								// The start time is fixed when each job is processed; it is the
								// first fire time and, for MONTHLY and YEARLY, also supplies the
								// cron time of day, e.g. a job processed at 10:05:30 starts at
								// 10:25:30.
								Date jobStartDate = calendar.getTime();
								
								ScheduledTask schTask = null;
								try{
									// Errors here (e.g. a "number" parameter that does not parse)
									// are logged with a stack trace and rethrown, ending the run.
									schTask = getScheduleTask(schTaskName, jobClassName, maxRetries,attributeMap);
								}catch(Exception e){
									logFileWriter.write("Exception occurs during creation of schedule task\n");
									logFileWriter.write(e.toString());
									logFileWriter.write("Exception: "+e.getMessage());
									e.printStackTrace(new PrintWriter(logFileWriter));
									throw e;
								}

								if(schTask != null){

									HashMap<String,JobParameter> jobParameters= schTask.getParameters();
									// trigger is null for ONCE_ON_STARTUP and for unknown or empty
									// frequencies; the job is then added below without a trigger.
									Trigger trigger = getTrigger(jobName,jobStartDate,null,null,null,frequency,interval);

									//create job
									JobDetails job = new JobDetails(schTask,jobName,jobParameters);

									if (trigger != null) {
										if(null==jobParameters){
											jobParameters = new HashMap<String,JobParameter>();
										}
										// Schedule type is set only when a trigger exists: DAILY,
										// WEEKLY and CUSTOM are Periodic, MONTHLY and YEARLY are
										// Cron with a matching cron schedule type, ONCE is Single.
										if(frequency.equalsIgnoreCase("DAILY")){
											job.setJobScheduleType("Periodic");
										}
										else if(frequency.equalsIgnoreCase("WEEKLY")){
											job.setJobScheduleType("Periodic");
										}
										else if(frequency.equalsIgnoreCase("MONTHLY")){
											job.setJobScheduleType("Cron");
											job.setCronScheduleType("MONTHLY");
										}
										else if(frequency.equalsIgnoreCase("YEARLY")){
											job.setJobScheduleType("Cron");
											job.setCronScheduleType("YEARLY");
										}
										else if(frequency.equalsIgnoreCase("ONCE")){
											job.setJobScheduleType("Single");
										}
										else if(frequency.equalsIgnoreCase("CUSTOM")){
											job.setJobScheduleType("Periodic");
										}
									}

									// load the driver class
									Class.forName(dbDriver).newInstance();

									// to get Connection Object
									Connection conn = DriverManager.getConnection(dbURL,dbUser, dbPassword);

									// for getting task_key and param_key to the job object
									job = updateJobWithKeys(conn,job);
									// A separate connection is opened and closed for each job,
									// only for the key lookup; the scheduler is obtained
									// separately from the same settings.
									conn.close();

									// The trigger copies the job's timestamp, so both carry the
									// same modification time.
									job.setLastModifyDate(new Date());

									if (trigger != null)
										if (job != null)  
											trigger.setLastModifyDate(job.getLastModifyDate());

									try{
										// A scheduler is requested once per job from the same
										// database settings; a failure is logged and rethrown.
										scheduler = SeedScheduler.getScheduler(dbDriver, dbURL, dbUser, dbPassword);
									}catch(Exception e){
										logFileWriter.write("Failed to initialize the scheduler");
										logFileWriter.write(e.toString());
										logFileWriter.write("Exception: "+e.getMessage());
										throw e;
									}

									if (scheduler != null){
										
										// Any disable value other than "0" sets the task status to
										// false before the job is stored.
										if (jobDisable.equals("0")) {
											//job is enabled-default enabled
											
										}else{
											//make job disabled
											job.setTaskStatus(false);
										}
										
										
										try{
											// With a trigger, scheduleJob stores job and trigger
											// together; without one, addJob stores the job alone
											// and relies on getJobDetail marking it durable, and
											// replace=false keeps an existing job of that name.
											if(trigger != null){
												logFileWriter.write("Seeding job and trigger\n");
												JobDetail jobDetail = getJobDetail(job);
												org.quartz.Trigger quartzTrigger = convertToQuartzTrigger(trigger);
												scheduler.scheduleJob(jobDetail, quartzTrigger);
											}
											else{
												logFileWriter.write("Seeding job only\n");
												JobDetail jobDetail = getJobDetail(job);
												scheduler.addJob(jobDetail, false);
											}
											
											logFileWriter.write("**************** disabled job *************\n");
											logFileWriter.write(""+jobName+"\n");
											logFileWriter.write("**************** disabled job *************\n");
										}catch(ObjectAlreadyExistsException e){
											// An already existing job or trigger is only logged,
											// so a repeated run continues with the next job; any
											// other scheduling exception is rethrown below and
											// ends the run.
											logFileWriter.write("Exception occurs during scheduling\n");
											logFileWriter.write(e.toString());
											logFileWriter.write("Exception: "+e.getMessage());
											e.printStackTrace(new PrintWriter(logFileWriter));
										}catch(Exception e){
											logFileWriter.write("Exception occurs during scheduling\n");
											logFileWriter.write(e.toString());
											logFileWriter.write("Exception: "+e.getMessage());
											e.printStackTrace(new PrintWriter(logFileWriter));
											throw e;
										}
									}
									else{
										// A null scheduler ends the run with this message.
										throw new Exception("Unable to seed scheduler data due to configuration problems. Contact System Administrator");
									}
								}
							}
							else{
								logFileWriter.write("jobName or jobClassName--> NOT FOUND\n");
							}
						}
						else{
							logFileWriter.write("task class name--> NOT FOUND\n");
						}
					}
					else{
						logFileWriter.write("schTaskName--> NOT FOUND\n");
					}
				}
				else{
					logFileWriter.write("job name--> NOT FOUND\n");
				}
			}
			// Reached only after every job element was processed without an exception.
			logFileWriter.write("------------------------------------------------------------\n");
			logFileWriter.write("Seeding job and triggers successfully completed!\n");
		}catch(Exception e){
			// On any failure the stack trace goes to the log and the writer is flushed so it
			// reaches the file before the exception is rethrown.
			e.printStackTrace(new PrintWriter(logFileWriter));
			try{
				logFileWriter.flush();
			}catch(IOException ioe){
				ioe.printStackTrace();
				throw ioe;
			}
			throw e;
		}finally{
			// Runs on success and failure; the scheduler is shut down if one was obtained, and a
			// shutdown failure is printed and rethrown.
			try{
				if(null!=scheduler)
					scheduler.shutdown();
			}
			catch(SchedulerException se){
				System.out.println(se.getMessage());
				throw se;
			}
		}

		try{
			// The writer is closed on the success path; a close failure is printed and rethrown.
			logFileWriter.close();
		}catch(Exception e){
			System.out.println("Error Occured while closing the log writer");
			throw e;
		}
	}

	/** 
	 * This method reads the task key and the parameter keys from the TSK and TSA tables into the job.  
	 * @param conn Connection
	 * @param job Job
	 * @return JobDetails Job Details 
	 * @throws Exception
	 */
	private JobDetails updateJobWithKeys(Connection conn,JobDetails job) throws Exception{

		// The lookup uses the job's task name. The first query sets the task key from the tsk row
		// with that name; if several rows match, the last one read wins, and an empty or missing
		// key leaves the job unchanged.
		String jobName = job.getTaskName();
		String tsk_key = "";
		try{
			logFileWriter.write("*****************************************");
			logFileWriter.write("Updating Job :"+jobName+" with keys");
			logFileWriter.write("*****************************************");
		}catch(IOException ioe){
			ioe.printStackTrace();
			throw ioe;
		}

		try
		{
			String sqlQueryTSK = "select tsk_key from tsk where tsk_name=?";
			PreparedStatement stmtTSK = conn.prepareStatement(sqlQueryTSK);
			stmtTSK.setString(1, jobName);

			ResultSet rsTSK =  stmtTSK.executeQuery();

			while(rsTSK.next()){
				tsk_key = rsTSK.getString("tsk_key");
			}
			if(null!=tsk_key && !"".equalsIgnoreCase(tsk_key)){
				job.setTaskKey(tsk_key);
			}
			rsTSK.close();
			stmtTSK.close();

		}catch(SQLException se){
			se.printStackTrace();
			throw se;
		}
		// Joins TSA to TSK by task name to get each stored parameter's key, name and value for
		// this task.
		String sqlQueryTSA = "SELECT TSA.TSA_key as TSA_KEY, TSK.TSK_key as TSK_KEY , TSA.tsa_name as TSA_NAME , TSA.tsa_value  as TSA_VALUE "+
		"FROM TSA,TSK where TSK.TSK_KEY=TSA.TSK_KEY and TSK_NAME=?";
		try
		{
			PreparedStatement stmt = conn.prepareStatement(sqlQueryTSA);
			stmt.setString(1, jobName);
			ResultSet rs = stmt.executeQuery();
			HashMap<String,JobParameter> jobParameters = job.getParams();
			if(null!=jobParameters){
				while(rs.next()){

					String tsa_name = rs.getString("TSA_NAME");
					String tsa_key = rs.getString("TSA_KEY");
					tsk_key = rs.getString("TSK_KEY");
					// For every TSA row, each job parameter whose name equals tsa_name ignoring
					// case gets that row's key; parameters with no matching row keep their current
					// key, and a null parameter map skips the loop.
					for(Iterator itr=jobParameters.keySet().iterator();itr.hasNext();){
						Object obj = jobParameters.get(itr.next());
						JobParameter jp = null;
						if(null!=obj && obj instanceof JobParameter){
							jp = (JobParameter)obj;
							if(jp.getName().equalsIgnoreCase(tsa_name)){
								jp.setParameterKey(tsa_key);
							}
						}
					}
				}	
			}
			stmt.close();
			rs.close();
		}catch(SQLException se){
			se.printStackTrace();
			throw se;
		}
		return job;
	}
	/**
	 * This method fills the Scheduler Task object from it's parameters
	 * @param schTaskName Task Name
	 * @param jobClassName Job Class Name
	 * @param maxRetries Max Retries
	 * @param attributeMap Attributes Maps
	 * @return ScheduledTask Scheduled Task object
	 */
	private  ScheduledTask getScheduleTask(String schTaskName,String jobClassName,int maxRetries,HashMap<String,String[]>  attributeMap){
		// The description is set to the task name, and parameters are set only when the map is not
		// empty, so a job without parameter elements gets none.
		ScheduledTask  schTask = new ScheduledTask();
		schTask.setName(schTaskName);
		schTask.setClassName(jobClassName);
		schTask.setDescription(schTaskName);
		schTask.setRetryCount(maxRetries);
		if(attributeMap.size()>0){
			HashMap<String,JobParameter> parameters= new HashMap<String,JobParameter>();
			for(String key: attributeMap.keySet()){
				String[] paramData = attributeMap.get(key);
				String paramValue = paramData[0];
				String paramType = paramData[1];
				JobParameter jobParam = new JobParameter();
				jobParam.setName(key);
				// Type names match ignoring case: "number" becomes Long, "Boolean" becomes
				// Boolean, "ITResource" keeps only the name, and every other type, including the
				// default "String", keeps the raw text.
				if (paramType.equalsIgnoreCase("number")){
					jobParam.setDataType("Number");
					// E.g. "30" becomes 30L; "abc" throws NumberFormatException, which
					// startSeeding logs and rethrows.
					jobParam.setValue(Long.parseLong(paramValue));
				}
				else if (paramType.equalsIgnoreCase("Boolean")){
					jobParam.setDataType("Boolean");
					// Boolean.parseBoolean gives true only for "true" ignoring case, so "TRUE"
					// gives true and "yes" gives false.
					jobParam.setValue(Boolean.parseBoolean(paramValue));
				}

				else if (paramType.equalsIgnoreCase("ITResource")){
					// ITResource parameters get no data type or value
				}
				else{
					jobParam.setDataType("String");
					jobParam.setValue(paramValue);

				}
				// Encrypted and IsRequired are always false
				jobParam.setEncrypted(false);
				// The help text is the parameter name itself.
				jobParam.setHelpText(key);
				jobParam.setRequired(false);
				parameters.put(key,jobParam);
			}

			schTask.setParameters(parameters);
		}
		return schTask;
	}

	/**
	 * This method is used to convert Generic Trigger to Quartz Trigger
	 * @param trigger Generic Trigger 
	 * @return return Quartz Trigger
	 * @throws ParseException
	 */
	private org.quartz.Trigger convertToQuartzTrigger(Trigger trigger) throws ParseException {
		// Triggers that are not CronTrigger become a Quartz SimpleTrigger from start time, end
		// time, repeat count and interval; CronTriggers become a Quartz CronTrigger from their
		// expression.
		org.quartz.Trigger quartzTrigger = null;
		if (!(trigger instanceof CronTrigger)) {
			int repeatCount = trigger.getRepeatCount();
			// -1 is the generic "repeat forever" value, set by DAILY, WEEKLY and CUSTOM; ONCE
			// passes 0, so its SimpleTrigger fires once.
			repeatCount = (repeatCount == -1) ? SimpleTrigger.REPEAT_INDEFINITELY : repeatCount;
			quartzTrigger = new SimpleTrigger(trigger.getName(),
					GROUP, 
					trigger.getStartTime(),
					trigger.getEndTime(),
					repeatCount,
					trigger.getRepeatInterval());
			// smart misfire policy
			quartzTrigger.setMisfireInstruction(0);
		} else {
			CronTrigger ct = (CronTrigger)trigger;
			org.quartz.CronTrigger quartzCT;
			try{
				// An invalid cron expression raises ParseException, which is passed on to the
				// scheduling catch in startSeeding and ends the run.
				quartzCT = new org.quartz.CronTrigger(ct.getName(), GROUP, ct.getTriggerExpression());
				quartzCT.setStartTime(ct.getStartTime());
				quartzCT.setEndTime(ct.getEndTime());
				quartzTrigger = quartzCT;
			}catch(ParseException e){
				throw e;
			}
		}
		// Both branches keep the generic trigger in the job data map and mark the trigger
		// non-volatile so Quartz keeps it in its job store.
		quartzTrigger.getJobDataMap().put(TRIGGER, trigger);
		quartzTrigger.setVolatility(false);
		return quartzTrigger;
	}

	/**
	 * This method returns the actual Quartz Job Detail 
	 * @param taskDetail Job Details 
	 * @return JobDetail Quartz Job Detail
	 */
	private JobDetail getJobDetail(JobDetails taskDetail) {
		String JOBS = "jobs";
		String MAX_SUCESSIVE_FAILURES= "max_failures";
		// Every seeded job runs QuartzJob; the JobDetails goes into the data map as a one-element
		// array under "jobs".
		JobDetail jobDetail = new JobDetail(taskDetail.getName(), GROUP, QuartzJob.class);
		jobDetail.getJobDataMap().put(JOBS, new JobDetails[] { taskDetail });
		// Durability lets the job stay stored with no trigger, which the addJob path in
		// startSeeding needs.
		jobDetail.setDurability(true);
		jobDetail.setVolatility(false);
		return jobDetail;         
	}

	/**
	 * This method is used to schedule the job based on frequency attribute. The frequency types
	 * are a. OneTime  b. Daily c. Weekly  d. Monthly e. Yearly f. Custom(min)
	 * @param jobName Job Name(Quartz Identifier)
	 * @param startTime Scheduler Start Time
	 * @param lastStartTime Last Start Time
	 * @param lastStopTime Last Stop Time 
	 * @param nextStartTime Next Start Time
	 * @param triggerFreq Trigger Frequency 
	 * @param interval time in minutes 
	 * @return  Trigger
	 * @throws Exception
	 */
	private  Trigger getTrigger(String jobName, Date startTime, Date lastStartTime, Date lastStopTime, Date nextStartTime,String triggerFreq,long interval)  throws Exception
	{
		// DAILY repeats every 86,400,000 ms and WEEKLY every 604,800,000 ms, both with repeat
		// count -1 (no limit).
		long repeatInterval = -1;
		Trigger trg = null;
		if(triggerFreq.equalsIgnoreCase("DAILY")){
			repeatInterval = ONEDAY;
			trg = new Trigger(jobName,startTime, repeatInterval,
					-1,
					null, triggerFreq);
		}else if(triggerFreq.equalsIgnoreCase("WEEKLY")){
			repeatInterval = (ONEDAY) * 7;
			trg = new Trigger(jobName,startTime, repeatInterval,
					-1,
					null, triggerFreq);
		}
		else if(triggerFreq.equalsIgnoreCase("MONTHLY")){
			// MONTHLY builds a cron expression from the start time's second, minute, hour and day
			// of month, with any month, no day of week and any year; e.g. 14:25:07 on the 12th
			// gives "7 25 14 12 * ? *".
			Date date = startTime;
			Calendar cal=Calendar.getInstance();
			cal.setTime(date);
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int hrs = cal.get(Calendar.HOUR_OF_DAY);
			int min = cal.get(Calendar.MINUTE);
			int sec = cal.get(Calendar.SECOND);
			String cronExpression ="";
			final String SPACES =" ";
			final String SEC_EXPR = sec+"";
			final String MIN_EXPR = min+"";
			final String HRS_EXPR = hrs+"";
			final String DOM_EXPR = day+"";
			final String MON_EXPR = "*";
			final String DOW_EXPR = "?";
			final String YEAR_EXPR = "*";


			cronExpression = SEC_EXPR+SPACES+MIN_EXPR+SPACES+HRS_EXPR+SPACES+DOM_EXPR+SPACES+MON_EXPR+SPACES+
			DOW_EXPR+SPACES+YEAR_EXPR;

			trg = new CronTrigger(jobName,startTime,null,cronExpression,triggerFreq);

		}else if(triggerFreq.equalsIgnoreCase("YEARLY")){
			Date date = startTime;
			Calendar cal=Calendar.getInstance();
			cal.setTime(date);

			// Calendar.MONTH counts from 0, so adding 1 gives the 1-12 cron month; e.g. 12 March
			// at 14:25:07 gives "7 25 14 12 3 ? *", once a year.
			int month = cal.get(Calendar.MONTH)+1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int hrs = cal.get(Calendar.HOUR_OF_DAY);
			int min = cal.get(Calendar.MINUTE);
			int sec = cal.get(Calendar.SECOND);

			String cronExpression ="";
			final String SPACES =" ";
			final String SEC_EXPR = sec+"";
			final String MIN_EXPR = min+"";
			final String HRS_EXPR = hrs+"";
			final String DOM_EXPR = day+"";
			final String MON_EXPR = month+"";
			final String DOW_EXPR = "?";
			final String YEAR_EXPR = "*";

			cronExpression = SEC_EXPR+SPACES+MIN_EXPR+SPACES+HRS_EXPR+SPACES+DOM_EXPR+SPACES+MON_EXPR+SPACES+
			DOW_EXPR+SPACES+YEAR_EXPR;
			trg = new CronTrigger(jobName,startTime,null,cronExpression);

		}else if(triggerFreq.equalsIgnoreCase("ONCE")){
			// ONCE uses interval 0 and repeat count 0, so the trigger fires only at the start
			// time.
			trg = new Trigger(jobName,startTime, 0L,
					0,
					null, triggerFreq);
		}else if(triggerFreq.equalsIgnoreCase("CUSTOM")){
			// CUSTOM converts the interval from minutes to milliseconds; e.g. 15 becomes 15 * 1000
			// * 60 = 900,000.
			repeatInterval = interval;
			repeatInterval = (repeatInterval * 1000 )*60;

			trg = new Trigger(jobName,startTime, repeatInterval,
					-1,
					null, triggerFreq);
		} else if (triggerFreq.equalsIgnoreCase("ONCE_ON_STARTUP")){
			// no trigger; the job is seeded without one
		}

		else{
			// Any other value, including an empty frequency, is only logged, and null is returned.
			logFileWriter.write("triggerFreq not in current options");
		}
		return trg;
	}

}
