/*
 * Declares the provisioning operations offered as a service. They cover reading process, object
 * and task details, listing tasks assigned to a user, managed users or subgroups, and reassigning,
 * retrying, updating, completing or cancelling tasks, plus searching objects. Each method declared
 * here has a counterpart in tcProvisioningOperationsIntfExtended with an x suffix and a trailing
 * wrappedContext string, and the other parameters keep their order. Several operations come as
 * overloads. There is a plain form and a form taking byte arrays, and only the byte-array form
 * declares tcStaleDataUpdateException. Some list operations also have extra paged or flagged
 * forms.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcAwaitingApprovalDataCompletionException;
import Thor.API.Exceptions.tcAwaitingObjectDataCompletionException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcNotProvisionedException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcTaskNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcProvisioningOperationsBean;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * Besides naming tcProvisioningOperationsBean as the implementation class, sets both the cmt and
 * the audit flags of this service to true.
 */
@Service(
		cmt = true,
        audit = true,
        implementation =tcProvisioningOperationsBean.class
    )
public abstract interface tcProvisioningOperationsIntf extends tcUtilityOperationsIntf {

	/**
	 * Keyed by a single long. The organization variant below has the same shape, and both of them
	 * declare tcNotProvisionedException.
	 */
	public abstract tcResultSet getUserProvisioningProcessInformation(long paramLong)
			throws tcAPIException, tcNotProvisionedException, tcAPIException;

	public abstract tcResultSet getOrganizationProvisioningProcessInformation(
			long paramLong) throws tcAPIException, tcNotProvisionedException,
			tcAPIException;

	/**
	 * The only operation here that declares tcNotAtomicProcessException.
	 */
	public abstract tcResultSet getProcessDetail(long paramLong)
			throws tcAPIException, tcNotAtomicProcessException, tcAPIException;

	/**
	 * Declares tcDataAccessException, which sits outside the Thor.API.Exceptions package that the
	 * other methods draw from.
	 */
	public abstract tcResultSet getObjectDetail(long paramLong)
			throws tcAPIException, tcDataAccessException, tcAPIException;

	public abstract long addProcessTaskInstance(long paramLong1,
			long paramLong2) throws tcTaskNotFoundException, tcAPIException,
			tcAPIException;

	/**
	 * Retries one task and returns a String. retryTasks below takes an array, returns a Map and
	 * also declares tcBulkException.
	 */
	public abstract String retryTask(long paramLong)
			throws tcTaskNotFoundException, tcAPIException, tcAPIException;

	/**
	 * The Map is raw, so the compiler does not check its key and value types. Besides a missing
	 * task, this form can fail with the awaiting-object-data and awaiting-approval-data
	 * exceptions. The overload further down adds a byte array and tcStaleDataUpdateException.
	 */
	public abstract void updateTask(long paramLong, Map paramMap)
			throws tcTaskNotFoundException, tcAPIException,
			tcAwaitingObjectDataCompletionException,
			tcAwaitingApprovalDataCompletionException, tcAPIException;

	public abstract boolean isTaskUpdatable(long paramLong1, long paramLong2)
			throws tcTaskNotFoundException, tcAPIException, tcAPIException;

	public abstract tcResultSet getProvisioningTaskDetails(long paramLong)
			throws tcAPIException, tcAPIException;

	/**
	 * Takes a user key, a raw Map and a String array. The managed-users, subgroup and open-task
	 * variants below all start with this same parameter triple.
	 */
	public abstract tcResultSet getAssignedProvisioningTasks(long paramLong,
			Map paramMap, String[] paramArrayOfString) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	public abstract tcResultSet getProvisioningTasksAssignedToManagedUsers(
			long paramLong, Map paramMap, String[] paramArrayOfString)
			throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	/**
	 * Array form over task keys with one target key, declaring tcBulkException.
	 * reassignTasksToGroup mirrors it with tcGroupNotFoundException in place of
	 * tcUserNotFoundException.
	 */
	public abstract void reassignTasksToUser(long[] paramArrayOfLong,
			long paramLong) throws tcAPIException, tcUserNotFoundException,
			tcTaskNotFoundException, tcBulkException, tcAPIException;

	public abstract void reassignTasksToGroup(long[] paramArrayOfLong,
			long paramLong) throws tcAPIException, tcGroupNotFoundException,
			tcTaskNotFoundException, tcBulkException, tcAPIException;

	/**
	 * Unlike the other bulk array operations, which return void, this one returns a raw Map.
	 */
	public abstract Map retryTasks(long[] paramArrayOfLong)
			throws tcTaskNotFoundException, tcBulkException, tcAPIException, tcAPIException;

	/**
	 * Takes a String array as well as the user key. The open-task count further down takes only
	 * the key.
	 */
	public abstract int getNumberOfProvisioningTasksAssignedToUser(
			long paramLong, String[] paramArrayOfString)
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	/**
	 * Bulk form over an array of task keys with no return value. Like the other array operations
	 * it declares tcBulkException.
	 */
	public abstract void setTasksCompletedManually(long[] paramArrayOfLong)
			throws tcTaskNotFoundException, tcBulkException, tcAPIException, tcAPIException;

	public abstract tcResultSet getResponsesForInstanceTask(long paramLong)
			throws tcAPIException, tcTaskNotFoundException, tcAPIException;

	public abstract Date getProvisioingProcessOfflinedDate(long paramLong)
			throws tcAPIException, tcAPIException;

	/**
	 * Inserts a byte[][] between the task keys and the target key. This form and the group form
	 * below are the only reassign methods that declare tcStaleDataUpdateException.
	 */
	public abstract void reassignTasksToUser(long[] paramArrayOfLong,
			byte[][] paramArrayOfByte, long paramLong) throws tcAPIException,
			tcUserNotFoundException, tcTaskNotFoundException,
			tcStaleDataUpdateException, tcBulkException, tcAPIException;

	public abstract void reassignTasksToGroup(long[] paramArrayOfLong,
			byte[][] paramArrayOfByte, long paramLong) throws tcAPIException,
			tcGroupNotFoundException, tcTaskNotFoundException,
			tcStaleDataUpdateException, tcBulkException, tcAPIException;

	/**
	 * The byte array sits between the task key and the Map. Among the updates, only this overload
	 * declares tcStaleDataUpdateException.
	 */
	public abstract void updateTask(long paramLong, byte[] paramArrayOfByte,
			Map paramMap) throws tcTaskNotFoundException, tcAPIException,
			tcAwaitingObjectDataCompletionException,
			tcAwaitingApprovalDataCompletionException,
			tcStaleDataUpdateException, tcAPIException;

	/**
	 * The trailing boolean is the only parameter added to those of getAssignedProvisioningTasks.
	 */
	public abstract tcResultSet getProvisioningTasksAssignedToSubgroups(
			long paramLong, Map paramMap, String[] paramArrayOfString,
			boolean paramBoolean) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public abstract tcResultSet getTaskHistory(long paramLong)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet getTasksAvailableForUpdate(long paramLong)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet findAllOpenProvisioningTasks(Map paramMap,
			String[] paramArrayOfString) throws tcAPIException, tcAPIException;

	public abstract tcResultSet getAssignedOpenProvisioningTasks(long paramLong,
			Map paramMap, String[] paramArrayOfString) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	/**
	 * Extends the parameters of getAssignedOpenProvisioningTasks with two ints, a second String
	 * array and two booleans, in that order. The managed-users paged form below uses the same
	 * tail.
	 */
	public abstract tcResultSet getAssignedOpenProvisioningTasksPaged(long paramLong,
			Map paramMap, String[] paramArrayOfString, int paramInt1,
			int paramInt2, String[] paramArrayOfString1, boolean paramBoolean1,
			boolean paramBoolean2) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	public abstract tcResultSet getOpenProvisioningTasksAssignedToManagedUsers(
			long paramLong, Map paramMap, String[] paramArrayOfString)
			throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public abstract tcResultSet getOpenProvisioningTasksAssignedToManagedUsersPaged(
			long paramLong, Map paramMap, String[] paramArrayOfString,
			int paramInt1, int paramInt2, String[] paramArrayOfString1,
			boolean paramBoolean1, boolean paramBoolean2) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	/**
	 * Takes only the user key, with no String array, unlike
	 * getNumberOfProvisioningTasksAssignedToUser.
	 */
	public abstract int getNumberOfOpenProvisioningTasksAssignedToUser( long paramLong )
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	public abstract tcResultSet getOpenProvisioningTasksAssignedToSubgroups(
			long paramLong, Map paramMap, String[] paramArrayOfString,
			boolean paramBoolean) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	/**
	 * The only method here keyed by a single String. It returns a long and declares
	 * tcUserNotFoundException.
	 */
	public abstract long getTasksArchived(String paramString)
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	/**
	 * Here the subgroup boolean comes before the paging tail, so this form takes three booleans:
	 * the subgroup flag and the two at the end.
	 */
	public abstract tcResultSet getOpenProvisioningTasksAssignedToSubgroupsPaged(
			long paramLong, Map paramMap, String[] paramArrayOfString,
			boolean paramBoolean1, int paramInt1, int paramInt2,
			String[] paramArrayOfString1, boolean paramBoolean2,
			boolean paramBoolean3) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	public abstract boolean isTaskNoteEncrypted(long paramLong)
			throws tcTaskNotFoundException, tcAPIException;

	/**
	 * Fullest findObjects form, with a String array after each of the two Strings, a further
	 * String array, a raw Map and a boolean. The next overload drops the boolean, and the last one
	 * also drops the second and third arrays.
	 */
	public abstract tcResultSet findObjects(String paramString1,
			String[] paramArrayOfString1, String paramString2,
			String[] paramArrayOfString2, String[] paramArrayOfString3,
			Map paramMap, boolean paramBoolean) throws tcAPIException,
			tcAPIException;

	public abstract tcResultSet findObjects(String paramString1,
			String[] paramArrayOfString1, String paramString2,
			String[] paramArrayOfString2, String[] paramArrayOfString3,
			Map paramMap) throws tcAPIException, tcAPIException;

	public abstract tcResultSet findObjects(String paramString1,
			String[] paramArrayOfString1, String paramString2, Map paramMap)
			throws tcAPIException, tcAPIException;

	/**
	 * Takes a typed List<String>, whereas its x counterpart accepts a raw List.
	 */
	public abstract tcResultSet getProcessInstanceData(List<String> paramList)
			throws tcAPIException;

	/**
	 * Takes a raw Map like updateTask. It is the only method here that declares
	 * tcInvalidAttributeException or tcProcessNotFoundException.
	 */
	public abstract void updateProcessDefinitionName(long paramLong,
			Map paramMap) throws tcAPIException, tcInvalidAttributeException,
			tcProcessNotFoundException, tcAPIException;
	
	/**
	 * Takes the task instance keys as one String rather than a long array, together with a reason
	 * string.
	 */
	public void cancelProvisioningTasks(String taskInstanceKeys, String rejectionReason) throws tcAPIException, tcAPIException;

}
