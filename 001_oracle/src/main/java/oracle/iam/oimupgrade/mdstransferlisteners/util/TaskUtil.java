/*
 * Loads a scheduled-tasks XML with JAXB and writes a modified task list back out. The constructor
 * unmarshals the file named by the "exportDir" and "fileName" map entries and keeps the
 * ScheduledTasks wrapper in a static field. The wrapper's task list is exposed through
 * getListScheduleTasks. marshal swaps the wrapper's tasks for the given list and writes to a new
 * location, always using the root read most recently by any instance, which is why MergeTaskUtil
 * builds its target instance last.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.scheduler.jaxb.ScheduledTasks;
import oracle.iam.scheduler.jaxb.Task;

public class TaskUtil {
	HashMap<String, String> upgProperties = null;
	private String importDir = "";
	private String exportDir = "";
	private String fileName = "";
	private String msg = "";
	private static JAXBElement<ScheduledTasks> entityRoot = null;
	/**
	 * Package-private; set from the loaded root's task list by readEntity.
	 */
	List<Task> listScheduleTasks = null;

	public TaskUtil(HashMap<String, String> upgProperties)
			throws OIMUpgradeException {
		this.upgProperties = upgProperties;
		this.exportDir = upgProperties.get("exportDir");
		this.fileName = upgProperties.get("fileName");
		readEntity();
	}

	/**
	 * Any failure, including a missing file or a root that does not hold ScheduledTasks, is
	 * rethrown as OIMUpgradeException naming the file.
	 */
	@SuppressWarnings("unchecked")
	private void readEntity() throws OIMUpgradeException {
		JAXBContext jaxbContext = null;
		try {
			// create a context from the ObjectFactory
			jaxbContext = JAXBContext
					.newInstance("oracle.iam.scheduler.jaxb");
			// create an unmarshaller
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

			File entityFile = null;

			entityFile = new File(this.exportDir + "/" + this.fileName);
			entityRoot = (JAXBElement<ScheduledTasks>) unmarshaller.unmarshal(entityFile);
			listScheduleTasks = entityRoot.getValue().getTask();
		} catch (Exception e) {
			this.msg = ("Unable to read :" + this.fileName);
			throw new OIMUpgradeException(this.msg, e);
		}
	}

	/**
	 * Writes nothing when no root is loaded. The root's tasks are cleared before the given ones
	 * are copied in, so passing the list from getListScheduleTasks could empty it first. A missing
	 * output directory is created, and the file is written as directory/fileName.
	 */
	public void marshal(List<Task> listTasks, String directory, String fileName)
			throws OIMUpgradeException {
		try {
			JAXBContext jaxbContext = JAXBContext
					.newInstance("oracle.iam.scheduler.jaxb");
			Marshaller marshaller = jaxbContext.createMarshaller();
			if (null != entityRoot) {
				entityRoot.getValue().getTask().clear();
				entityRoot.getValue().getTask()
						.addAll(listTasks);
				marshaller.setProperty("jaxb.formatted.output", true);
				File file = new File(directory);
				if (!file.exists())
					file.mkdirs();
				marshaller.marshal(entityRoot, new FileOutputStream(directory
						+ "/" + fileName));
			}
		} catch (PropertyException e) {
			this.msg = ("Error in marshalling:" + fileName);
			throw new OIMUpgradeException(this.msg, e);
		} catch (FileNotFoundException e) {
			this.msg = ("Error in marshalling:" + fileName);
			throw new OIMUpgradeException(this.msg, e);
		} catch (JAXBException e) {
			this.msg = ("Error in marshalling:" + fileName);
			throw new OIMUpgradeException(this.msg, e);
		}
	}

	public List<Task> getListScheduleTasks() {
		return this.listScheduleTasks;
	}

	public void setListScheduleTasks(List<Task> listScheduleTasks) {
		this.listScheduleTasks = listScheduleTasks;
	}
}
