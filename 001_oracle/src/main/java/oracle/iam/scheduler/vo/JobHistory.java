/*
 * A persistent value object for one job history row. It holds the row id, job name, info type,
 * start and end timestamps, a status string, and the serialized bytes of an exception. TaskSupport
 * fills it through the setters and saves it with EclipseLink. getExceptionObject rebuilds the
 * stored exception by deserializing errorData with a class loader taken from a
 * CustomExceptionLoader plugin, so exception classes from that loader can be resolved.
 */
package oracle.iam.scheduler.vo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.logging.Level;

import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.scheduler.api.CustomExceptionLoader;
import oracle.iam.scheduler.impl.util.ClassLoaderObjectInputStream;

/**
 * 
 * Entity class to map with JobHistory Table
 */
public class JobHistory implements Serializable {


	/**
	 * The id is assigned when the row is written. TaskSupport reads it after writeChanges and
	 * treats null as a failed save.
	 */
	private Double id;

	private String jobName;

	private String infotype;

	private Timestamp jobStartTime;

	private Timestamp jobEndTime;

	/**
	 * TaskSupport writes "5" when a run starts, "2" on success and "6" on failure. isStop treats
	 * "7" as a stop request.
	 */
	private String status;

	/**
	 * Holds the Java-serialized bytes of an Exception written by TaskSupport.populateJobHIstory.
	 * It stays null when no exception was recorded.
	 */
	private byte[] errorData;

	/**
	 * This field has no setter. Each call to getExceptionObject overwrites it.
	 */
	private Exception exceptionObject;	

	public byte[] getErrorData() {
		return errorData;
	}

	public Double getId() {
		return id;
	}

	public String getInfotype() {
		return infotype;
	}

	public Timestamp getJobEndTime() {
		return jobEndTime;
	}

	public String getJobName() {
		return jobName;
	}

	public Timestamp getJobStartTime() {
		return jobStartTime;
	}

	public String getStatus() {
		return status;
	}

	public Exception getExceptionObject() throws Exception{

		try{

			// The plugin is looked up by the interface name and a fixed implementation class name.
			// A failed lookup surfaces as PluginException.
			CustomExceptionLoader exceptionLoader = 
					(CustomExceptionLoader) PluginFramework.getPluginRegistry().
					getPluginInstance(CustomExceptionLoader.class.getName(), "oracle.iam.scheduler.customexceptionloader.impl.CustomExceptionLoaderImpl");
			ClassLoader moAdpClassLoader = exceptionLoader.getClassLoader();
			// When no error was recorded, errorData is null, and this constructor then throws
			// NullPointerException, which none of the catches below handle.
			InputStream inputStream = new ByteArrayInputStream(errorData);
			ClassLoaderObjectInputStream objectInputStream = new ClassLoaderObjectInputStream(moAdpClassLoader, inputStream);
			// The cast throws ClassCastException if the stored object is not an Exception.
			exceptionObject = (Exception)objectInputStream.readObject();
		}
		catch (ClassNotFoundException cnfe){
			SchedulerSupport.LOGGER.log(Level.SEVERE, cnfe.getMessage(), cnfe);
			throw cnfe;
		} catch (IOException ioe) {
			SchedulerSupport.LOGGER.log(Level.SEVERE, ioe.getMessage(), ioe);
			throw ioe;
		} catch (PluginException pe) {
			SchedulerSupport.LOGGER.log(Level.SEVERE, pe.getMessage(), pe);
			throw pe;
		}
		return exceptionObject;
	}

	public void setErrorData(byte[] errorData) {
		this.errorData = errorData;
	}

	public void setId(Double id) {
		this.id = id;
	}

	public void setInfotype(String infotype) {
		this.infotype = infotype;
	}

	public void setJobEndTime(Timestamp jobEndTime) {
		this.jobEndTime = jobEndTime;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public void setJobStartTime(Timestamp jobStartTime) {
		this.jobStartTime = jobStartTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}	
}
