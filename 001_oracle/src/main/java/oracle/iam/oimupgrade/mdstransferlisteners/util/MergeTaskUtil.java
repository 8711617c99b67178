/*
 * Merges a scheduled-task XML during upgrade, driven by a change list whose entities mark tasks to
 * add, update or delete. mergeEntity writes the source and target DOM documents under a temp
 * directory and loads both through TaskUtil. merge then combines the task lists by name, and the
 * result is marshalled into the merge folder and parsed back into a DOM. The source TaskUtil has
 * to be created before the target one, because TaskUtil keeps its parsed root in a static field
 * and marshal writes into the root read last.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.scheduler.jaxb.Task;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MergeTaskUtil {
	private static String msg = "";

	/**
	 * Returns targetDoc untouched when no changes are recorded for the entity. Otherwise it
	 * returns the parsed merged file, with any set-up, parse or I/O failure rethrown as
	 * OIMUpgradeException.
	 */
	public static Document mergeEntity(Document sourceDoc, Document targetDoc,
			String entityXMLName, String TEMPDIR, String TARGETDIR,
			String SOURCEDIR, String MERGEDIR) throws OIMUpgradeException {
		String directory = CommonUtil.getDirectory(entityXMLName);
		String fileName = CommonUtil.getFileName(entityXMLName);
		CommonUtil.write(sourceDoc, TEMPDIR + "/" + SOURCEDIR + directory,
				fileName);
		CommonUtil.write(targetDoc, TEMPDIR + "/" + TARGETDIR + directory,
				fileName);
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("exportDir", TEMPDIR + "/" + SOURCEDIR + directory);
		properties.put("fileName", fileName);
		CommonUtil commonUtil = new CommonUtil();
		List<Entity> deltaPlugins = commonUtil.readChanges(entityXMLName);
		if (deltaPlugins.isEmpty()) {
			return targetDoc;
		}

		TaskUtil taskUtilSource = new TaskUtil(properties);
		List<Task> taskListSource = taskUtilSource.getListScheduleTasks();

		// Only the directory changes here; the target TaskUtil still takes its file name from the
		// "fileName" entry written above.
		properties.put("exportDir", TEMPDIR + "/" + TARGETDIR + directory);
		properties.put("fileNmae", fileName);

		TaskUtil taskUtilTarget = new TaskUtil(properties);
		List<Task> taskListTarget = taskUtilTarget.getListScheduleTasks();

		List<Task> taskListMerge = merge(taskListSource, taskListTarget,
				deltaPlugins);
		// taskListMerge is a new ArrayList, so marshal clearing the target root's task list first
		// does not empty the list being written.
		taskUtilTarget.marshal(taskListMerge, TEMPDIR + "/" + MERGEDIR
				+ directory, fileName);
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(true);
		dbf.setNamespaceAware(true);
		Document mergeDoc = null;
		try {
			// A DOCTYPE in the merged file makes parse fail, and the failure is reported as
			// OIMUpgradeException.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			InputSource inputSource = new InputSource((TEMPDIR + "/"
					+ MERGEDIR + "/" + entityXMLName));
			mergeDoc = builder.parse(inputSource);
			return mergeDoc;
		} catch (ParserConfigurationException e) {
			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		} catch (SAXException e) {
			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		} catch (IOException e) {
			msg = "Error in reading the merged Document : " + entityXMLName;
			throw new OIMUpgradeException(msg, e);
		}
	}

	/**
	 * Keeps target tasks not marked for delete or update, then appends source tasks marked for add
	 * or update, matching by task name. Example: add {N}, update {U}, delete {D}, target [U0, D0,
	 * K0] and source [U1, N1, Z1] give [K0, U1, N1]. A name listed only under add is not removed
	 * from the target, so if the target already has it, the result holds two tasks with that name.
	 */
	private static List<Task> merge(List<Task> taskListSource,
			List<Task> taskListTarget, List<Entity> deltaPlugins) {
		List<String> taskToBeAdded = new ArrayList<String>();
		List<String> taskToBeUpdated = new ArrayList<String>();
		List<String> taskToBeDeleted = new ArrayList<String>();

		getTaskNames(deltaPlugins, taskToBeAdded, taskToBeUpdated,
				taskToBeDeleted);

		// updated tasks are dropped from the target and taken from the source
		taskToBeDeleted.addAll(taskToBeUpdated);
		taskToBeAdded.addAll(taskToBeUpdated);

		List<Task> taskListMerge = new ArrayList<Task>();
		for (Iterator<Task> iterator = taskListTarget.iterator(); iterator
				.hasNext();) {
			Task task = iterator.next();
			if (!taskToBeDeleted.contains(task.getName()))
				taskListMerge.add(task);
		}

		for (Iterator<Task> iterator = taskListSource.iterator(); iterator
				.hasNext();) {
			Task task = iterator.next();
			if (taskToBeAdded.contains(task.getName()))
				taskListMerge.add(task);
		}
		return taskListMerge;
	}

	/**
	 * Fills the three caller-owned lists from params named exactly "taskName". Entities whose
	 * operation is not exactly "add", "update" or "delete" are ignored, and entity names are not
	 * checked.
	 */
	private static void getTaskNames(List<Entity> deltaPlugins,
			List<String> taskToBeAdded, List<String> taskToBeUpdated,
			List<String> taskToBeDeleted) {
		for (Iterator<Entity> iterator = deltaPlugins.iterator(); iterator
				.hasNext();) {
			Entity entity = iterator.next();
			if (entity.getOperation().equals("add")) {
				for (Iterator<Param> iterator2 = entity.getParam().iterator(); iterator2
						.hasNext();) {
					Param param = iterator2.next();
					if (param.getName().equals("taskName"))
						taskToBeAdded.add(param.getValue());
				}
			} else if (entity.getOperation().equals("update")) {
				for (Iterator<Param> iterator2 = entity.getParam().iterator(); iterator2
						.hasNext();) {
					Param param = iterator2.next();
					if (param.getName().equals("taskName"))
						taskToBeUpdated.add(param.getValue());
				}
			} else if (entity.getOperation().equals("delete")) {
				for (Iterator<Param> iterator2 = entity.getParam().iterator(); iterator2
						.hasNext();) {
					Param param = iterator2.next();
					if (param.getName().equals("taskName"))
						taskToBeDeleted.add(param.getValue());
				}
			}
		}
	}
}
