/*
 * Remote-call contract for provisioning operations. Each method takes the same parameters as its
 * namesake in tcProvisioningOperationsIntf, adds an x suffix to the name and appends a final
 * wrappedContext string. That string is the kind tcPropertyOperationsIntfDelegate gets from
 * ContextManager.wrapContext for its own calls. The interface also declares the five utility calls
 * getNamex, closex, setLanguagex, setCountryx and setVariantx, with the same signatures as in
 * tcPropertyOperationsIntfExtended. It does not extend tcProvisioningOperationsIntf, so an
 * implementation of one is not typed as the other.
 */
package Thor.API.Operations;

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

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract interface tcProvisioningOperationsIntfExtended {
	/**
	 * The methods are declared in a different order from tcProvisioningOperationsIntf, starting
	 * with the three findObjects forms. Each keeps its namesake's parameter order and adds
	 * wrappedContext last, so in this form the boolean sits just before it.
	 */
	public abstract tcResultSet findObjectsx(String paramString1,
			String[] paramArrayOfString1, String paramString2,
			String[] paramArrayOfString2, String[] paramArrayOfString3,
			Map paramMap, boolean paramBoolean, String wrappedContext)
			throws tcAPIException, tcAPIException;

	/**
	 * Six-argument form without the boolean, followed by the context.
	 */
	public abstract tcResultSet findObjectsx(String paramString1,
			String[] paramArrayOfString1, String paramString2,
			String[] paramArrayOfString2, String[] paramArrayOfString3,
			Map paramMap, String wrappedContext) throws tcAPIException, tcAPIException;

	/**
	 * Shortest form: the two Strings with their single array and the raw Map, then wrappedContext.
	 */
	public abstract tcResultSet findObjectsx(String paramString1,
			String[] paramArrayOfString1, String paramString2, Map paramMap, String wrappedContext )
			throws tcAPIException, tcAPIException;
	public abstract tcResultSet getUserProvisioningProcessInformationx(long paramLong, String wrappedContext)
			throws tcAPIException, tcNotProvisionedException, tcAPIException;
	/**
	 * Accepts a raw List where tcProvisioningOperationsIntf takes List<String>, so element types
	 * are not checked at compile time on this side.
	 */
	public abstract tcResultSet getProcessInstanceDatax(List paramList, String wrappedContext) throws tcAPIException;
	/**
	 * Plain update form. The byte-array overload that follows is the only one of the two that
	 * declares tcStaleDataUpdateException, matching updateTask.
	 */
	public abstract void updateTaskx(long paramLong, Map paramMap, String wrappedContext)
			throws tcTaskNotFoundException, tcAPIException,
			tcAwaitingObjectDataCompletionException,
			tcAwaitingApprovalDataCompletionException, tcAPIException;
	public abstract void updateTaskx(long paramLong, byte[] paramArrayOfByte, Map paramMap, String wrappedContext)
			throws tcTaskNotFoundException, tcAPIException,
			tcAwaitingObjectDataCompletionException,
			tcAwaitingApprovalDataCompletionException, tcStaleDataUpdateException, tcAPIException;
	public abstract tcResultSet getOrganizationProvisioningProcessInformationx(long paramLong, String wrappedContext)
			throws tcAPIException, tcNotProvisionedException, tcAPIException;

	public abstract tcResultSet getProcessDetailx(long paramLong, String wrappedContext)
			throws tcAPIException, tcNotAtomicProcessException, tcAPIException;

	public abstract tcResultSet getObjectDetailx(long paramLong, String wrappedContext)
			throws tcAPIException, tcDataAccessException, tcAPIException;

	/**
	 * Both long keys keep their order, and wrappedContext follows them.
	 */
	public abstract long addProcessTaskInstancex(long paramLong1,
			long paramLong2, String wrappedContext) throws tcTaskNotFoundException, tcAPIException,
			tcAPIException;

	public abstract String retryTaskx(long paramLong, String wrappedContext)
			throws tcTaskNotFoundException, tcAPIException, tcAPIException;

	public abstract boolean isTaskUpdatablex(long paramLong1, long paramLong2, String wrappedContext)
			throws tcTaskNotFoundException, tcAPIException, tcAPIException;

	public abstract tcResultSet getProvisioningTaskDetailsx(long paramLong, String wrappedContext)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet getAssignedProvisioningTasksx(long paramLong,
			Map paramMap, String[] paramArrayOfString, String wrappedContext) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	public abstract tcResultSet getProvisioningTasksAssignedToManagedUsersx(
			long paramLong, Map paramMap, String[] paramArrayOfString, String wrappedContext)
			throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	/**
	 * The two reassignTasksToUserx overloads sit together. The byte[][] form inserts its arrays
	 * before the target key and adds tcStaleDataUpdateException.
	 */
	public abstract void reassignTasksToUserx(long[] paramArrayOfLong,
			long paramLong, String wrappedContext) throws tcAPIException, tcUserNotFoundException,
			tcTaskNotFoundException, tcBulkException, tcAPIException;
	public abstract void reassignTasksToUserx(long[] paramArrayOfLong,
			byte[][] paramArrayOfByte, long paramLong, String wrappedContext) throws tcAPIException,
			tcUserNotFoundException, tcTaskNotFoundException,
			tcStaleDataUpdateException, tcBulkException, tcAPIException;

	/**
	 * Group counterparts of the user reassignments, declaring tcGroupNotFoundException in place of
	 * tcUserNotFoundException.
	 */
	public abstract void reassignTasksToGroupx(long[] paramArrayOfLong,
			long paramLong, String wrappedContext) throws tcAPIException, tcGroupNotFoundException,
			tcTaskNotFoundException, tcBulkException, tcAPIException;
	public abstract void reassignTasksToGroupx(long[] paramArrayOfLong,
			byte[][] paramArrayOfByte, long paramLong, String wrappedContext) throws tcAPIException,
			tcGroupNotFoundException, tcTaskNotFoundException,
			tcStaleDataUpdateException, tcBulkException, tcAPIException;
	/**
	 * Returns a raw Map, as retryTasks does, rather than void like the other bulk calls.
	 */
	public abstract Map retryTasksx(long[] paramArrayOfLong, String wrappedContext)
			throws tcTaskNotFoundException, tcBulkException, tcAPIException, tcAPIException;

	/**
	 * The String array stays second, ahead of wrappedContext.
	 */
	public abstract int getNumberOfProvisioningTasksAssignedToUserx(
			long paramLong, String[] paramArrayOfString, String wrappedContext)
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	public abstract void setTasksCompletedManuallyx(long[] paramArrayOfLong, String wrappedContext)
			throws tcTaskNotFoundException, tcBulkException, tcAPIException, tcAPIException;

	public abstract tcResultSet getResponsesForInstanceTaskx(long paramLong, String wrappedContext)
			throws tcAPIException, tcTaskNotFoundException, tcAPIException;

	public abstract Date getProvisioingProcessOfflinedDatex(long paramLong, String wrappedContext)
			throws tcAPIException, tcAPIException;

	/**
	 * The subgroup boolean stays just before wrappedContext.
	 */
	public abstract tcResultSet getProvisioningTasksAssignedToSubgroupsx(
			long paramLong, Map paramMap, String[] paramArrayOfString,
			boolean paramBoolean, String wrappedContext) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public abstract tcResultSet getTaskHistoryx(long paramLong, String wrappedContext)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet getTasksAvailableForUpdatex(long paramLong, String wrappedContext)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet findAllOpenProvisioningTasksx(Map paramMap,
			String[] paramArrayOfString, String wrappedContext) throws tcAPIException, tcAPIException;

	public abstract tcResultSet getAssignedOpenProvisioningTasksx(long paramLong,
			Map paramMap, String[] paramArrayOfString, String wrappedContext) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;
	/**
	 * wrappedContext follows the full paging tail of two ints, a String array and two booleans.
	 */
	public abstract tcResultSet getAssignedOpenProvisioningTasksPagedx(long paramLong,
			Map paramMap, String[] paramArrayOfString, int paramInt1,
			int paramInt2, String[] paramArrayOfString1, boolean paramBoolean1,
			boolean paramBoolean2, String wrappedContext) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;
	public abstract tcResultSet getOpenProvisioningTasksAssignedToManagedUsersx(
			long paramLong, Map paramMap, String[] paramArrayOfString, String wrappedContext)
			throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	public abstract tcResultSet getOpenProvisioningTasksAssignedToManagedUsersPagedx(
			long paramLong, Map paramMap, String[] paramArrayOfString,
			int paramInt1, int paramInt2, String[] paramArrayOfString1,
			boolean paramBoolean1, boolean paramBoolean2, String wrappedContext) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;
	/**
	 * Only the user key and the context, mirroring the one-argument open-task count.
	 */
	public abstract int getNumberOfOpenProvisioningTasksAssignedToUserx( long paramLong, String wrappedContext )
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	public abstract tcResultSet getOpenProvisioningTasksAssignedToSubgroupsx(
			long paramLong, Map paramMap, String[] paramArrayOfString,
			boolean paramBoolean, String wrappedContext) throws tcAPIException, tcUserNotFoundException,
			tcAttributeNotFoundException, tcAPIException;

	/**
	 * Takes a String key, then the context, and returns a long.
	 */
	public abstract long getTasksArchivedx(String paramString, String wrappedContext)
			throws tcUserNotFoundException, tcAPIException, tcAPIException;

	/**
	 * Nine original parameters, then wrappedContext, ten in all. The subgroup boolean stays
	 * fourth.
	 */
	public abstract tcResultSet getOpenProvisioningTasksAssignedToSubgroupsPagedx(
			long paramLong, Map paramMap, String[] paramArrayOfString,
			boolean paramBoolean1, int paramInt1, int paramInt2,
			String[] paramArrayOfString1, boolean paramBoolean2,
			boolean paramBoolean3, String wrappedContext) throws tcAPIException,
			tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException;

	/**
	 * Like its namesake, declares only tcTaskNotFoundException and tcAPIException.
	 */
	public abstract boolean isTaskNoteEncryptedx(long paramLong, String wrappedContext)
			throws tcTaskNotFoundException, tcAPIException;

	/**
	 * Takes the process key and a raw Map plus the context. It is the only method here that
	 * declares tcInvalidAttributeException or tcProcessNotFoundException.
	 */
	public abstract void updateProcessDefinitionNamex(long paramLong,
			Map paramMap, String wrappedContext) throws tcAPIException, tcInvalidAttributeException,
			tcProcessNotFoundException, tcAPIException;
	
	/**
	 * The task keys arrive as one String, then the reason, then wrappedContext, which comes last
	 * here as in every method of this interface.
	 */
	public void cancelProvisioningTasksx(String taskInstanceKeys, String rejectionReason, String wrappedContext) throws tcAPIException, tcAPIException;
	
	/**
	 * From here on the utility calls match tcPropertyOperationsIntfExtended signature for
	 * signature, so a class implementing both interfaces can satisfy both declarations with one
	 * method each.
	 */
	public String getNamex( java.lang.String wrappedContext ) throws tcAPIException;
	/**
	 * closex and the three setters after it declare no checked exception. Of the utility calls,
	 * only getNamex declares tcAPIException.
	 */
	void closex( java.lang.String wrappedContext );
	void setLanguagex( java.lang.String language, java.lang.String wrappedContext );
	void setCountryx( java.lang.String country, java.lang.String wrappedContext );
	void setVariantx( java.lang.String variant, java.lang.String wrappedContext );
}
