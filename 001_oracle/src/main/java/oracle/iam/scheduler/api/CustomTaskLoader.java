package oracle.iam.scheduler.api;

import oracle.iam.scheduler.vo.Task;

/**
 * Developers can implement this interface to provide a custom instance of Task to OIM Scheduler Service. 
 * OIM Scheduler Service delegates the task to this instance.
 * Developers can make this instance being instantiated by some IoC framework e.g For JEE CDI, 
 * implementation can make use of BeanManager.getReference method to get the instance.
 *
 */
public interface CustomTaskLoader {
	
	/**
 	* This method is for implementations of CustomTaskLoader to return an object of Task. This Task instance can be a component managed by any framework.
 	* @param className Qualified name of the class on which the task is to be executed.
 	* @return Task managed instance of the class.
 	*
	**/
	
	public Task getClassInstance(String className);
}
