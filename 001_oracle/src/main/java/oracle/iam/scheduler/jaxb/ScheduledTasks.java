package oracle.iam.scheduler.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of a scheduled task definition file: its tasks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scheduledTasks", propOrder = { "task" })
public class ScheduledTasks {

	// Maps to the repeated task elements. The getter's list makes a file with no tasks give an
	// empty list.
	protected List<Task> task;

	/**
	 * The live list of tasks; created empty on first use.
	 */
	public List<Task> getTask() {
		if (task == null) {
			task = new ArrayList<Task>();
		}
		return this.task;
	}
}
