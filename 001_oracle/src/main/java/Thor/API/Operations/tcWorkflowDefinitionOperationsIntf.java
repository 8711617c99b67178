/*
 * Declares the legacy operations for reading and changing workflow (process) definitions. It
 * fetches a definition by name or by numeric key, either as XML text or as a WorkflowDefinition
 * object, and creates and updates definitions. It lists the forms, adapters, event handlers, rules
 * and statuses a definition can refer to, and manages the groups that administer a definition.
 * Lookup results come back as tcResultSet rows, read by moving the cursor with goToRow before
 * reading columns. Every method declares tcAPIException, and the administrator methods also
 * declare not-found exceptions for the administrator, the process and the group.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

/**
 * Legacy API operations. tcWorkflowDefinitionOperationsIntfDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * tcWorkflowDefinitionOperationsIntfExtended with the caller's wrapped context.
 */
public abstract interface tcWorkflowDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Looks the process up by procName; the overload below takes the numeric procId instead, and the
   * getWorkflowDefinition pair returns the same definition as an object rather than XML text.
   */
  public abstract String getWorkflowDefinitionXML(String procName)
    throws tcAPIException, tcAPIException;

  public abstract String getWorkflowDefinitionXML(long procId)
    throws tcAPIException, tcAPIException;

  public abstract WorkflowDefinition getWorkflowDefinition(String procName)
    throws tcAPIException, tcAPIException;

  public abstract WorkflowDefinition getWorkflowDefinition(long procId)
    throws tcAPIException, tcAPIException;

  /**
   * Creation takes a ProcessDefinition, while updateWorkflow takes a WorkflowDefinition, so the
   * two calls use different value types.
   */
  public abstract void createProcess(ProcessDefinition processDef)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getForms()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getChildForms(long procId, int formType)
    throws tcAPIException, tcAPIException;

  /**
   * Needs both the adapter name and a process task instance key, so the mappings are those of one
   * adapter on one task instance.
   */
  public abstract tcResultSet getAdapterMappings(String adapterName, long processTaskInstanceKey)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableEventHandlers()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableAdapters()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableTaskAssignmentAdapters()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUserDefinedFields(String adapterName)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskAssignmentRule()
    throws tcAPIException, tcAPIException;

  public abstract void updateWorkflow(WorkflowDefinition workflowDefinition)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskStatusKeyMapping()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectStatuses(long objKey)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAllRules()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskAssignmentTypes()
    throws tcAPIException, tcAPIException;

  /**
   * Permission checks for the caller, which can be made before createProcess and updateWorkflow
   * respectively.
   */
  public abstract boolean isWorkflowCreationPermitted()
    throws tcAPIException, tcAPIException;

  public abstract boolean isWorkflowUpdatePermitted()
    throws tcAPIException, tcAPIException;

  /**
   * Plural form of addAdministrator, in which the three arrays pair up by index: orgIds[i] gets
   * approvalPermissions[i] and startWFPermissions[i].
   */
  public abstract void addAdministrators(long procDefKey, long[] orgIds, boolean[] approvalPermissions, boolean[] startWFPermissions)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void addAdministrator(long procDefKey, long orgId, boolean approvalPermission, boolean startWFPermission)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Removal needs only the ids; there are no permission flags to pass.
   */
  public abstract void removeAdministrators(long procDefKey, long[] adminIds)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministrator(long procDefKey, long adminId)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Changes the approval and start-workflow flags of existing administrators, paired by index with
   * groupIds; updateAdministrator does the same for a single entry.
   */
  public abstract void updateAdministrators(long procDefKey, long[] groupIds, boolean[] approvalPermissions, boolean[] startWFPermissions)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministrator(long procDefKey, long orgId, boolean approvalPermission, boolean startWFPermission)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Returns a raw Vector, so the element type is not declared here.
   */
  public abstract java.util.Vector getUserAttributesForTrustedSourceReconMapping()
    throws tcAPIException, tcAPIException;

  public abstract java.util.Vector getOrgAttributesForTrustedSourceReconMapping()
    throws tcAPIException, tcAPIException;

  /**
   * The length comes back as a String, not a number.
   */
  public abstract String getColumnLength(String table, String column)
    throws tcAPIException, tcAPIException;
}
