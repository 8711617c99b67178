/*
 * Declares, with no implementation here, a set of workflow-definition operations in which every
 * method takes a trailing instanceId string alongside its own arguments. Read operations return a
 * definition as XML text or as a WorkflowDefinition object, and lookups of forms, adapters, rules,
 * statuses and assignment types return tcResultSet rows. Write operations create a process from a
 * ProcessDefinition, update a workflow, and add, remove or update administrator groups on a
 * process identified by its numeric key. The remaining methods report permissions, a column length
 * and a name, set language, country and variant, and close.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.util.Vector;

public abstract interface tcWorkflowDefinitionOperationsIntfExtended
{
  /**
   * This pair selects the definition by process name or by numeric process key; the
   * getWorkflowDefinitionx pair below takes the same two selectors but returns a
   * WorkflowDefinition instead of XML text.
   */
  public abstract String getWorkflowDefinitionXMLx(String processName, String instanceId)
    throws tcAPIException;

  public abstract String getWorkflowDefinitionXMLx(long processKey, String instanceId)
    throws tcAPIException;

  public abstract WorkflowDefinition getWorkflowDefinitionx(String processName, String instanceId)
    throws tcAPIException;

  public abstract WorkflowDefinition getWorkflowDefinitionx(long processKey, String instanceId)
    throws tcAPIException;

  public abstract void createProcessx(ProcessDefinition processDefinition, String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getFormsx(String instanceId)
    throws tcAPIException;

  /**
   * Takes both a form key and a version, so a child-form lookup is scoped to one version of the
   * given form.
   */
  public abstract tcResultSet getChildFormsx(long formKey, int version, String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getAdapterMappingsx(String adapterType, long key, String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getAvailableEventHandlersx(String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getAvailableAdaptersx(String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getAvailableTaskAssignmentAdaptersx(String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getUserDefinedFieldsx(String formName, String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getTaskAssignmentRulex(String instanceId)
    throws tcAPIException;

  public abstract void updateWorkflowx(WorkflowDefinition workflowDefinition, String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getTaskStatusKeyMappingx(String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getObjectStatusesx(long objectKey, String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getAllRulesx(String instanceId)
    throws tcAPIException;

  public abstract tcResultSet getTaskAssignmentTypesx(String instanceId)
    throws tcAPIException;

  public abstract boolean isWorkflowCreationPermittedx(String instanceId)
    throws tcAPIException;

  public abstract boolean isWorkflowUpdatePermittedx(String instanceId)
    throws tcAPIException;

  /**
   * The plural form takes the group keys and the write and delete flags as three arrays, where the
   * singular addAdministratorx takes one key and two flags; both declare the admin, process and
   * group not-found exceptions besides tcAPIException.
   */
  public abstract void addAdministratorsx(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess, String instanceId)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void addAdministratorx(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess, String instanceId)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Removal needs only the process key and the group keys, with no access flags.
   */
  public abstract void removeAdministratorsx(long processKey, long[] groupKeys, String instanceId)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministratorx(long processKey, long groupKey, String instanceId)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministratorsx(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess, String instanceId)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministratorx(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess, String instanceId)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Unlike the other lookups, these two return a raw Vector rather than a tcResultSet.
   */
  public abstract Vector getUserAttributesForTrustedSourceReconMappingx(String instanceId)
    throws tcAPIException;

  public abstract Vector getOrgAttributesForTrustedSourceReconMappingx(String instanceId)
    throws tcAPIException;

  /**
   * The column length comes back as a String, not as a number.
   */
  public abstract String getColumnLengthx(String tableName, String columnName, String instanceId)
    throws tcAPIException;

  public abstract String getNamex(String instanceId)
    throws tcAPIException;

  /**
   * closex and the three locale setters below declare no checked exceptions, unlike every other
   * method in this interface.
   */
  public abstract void closex(String instanceId);

  public abstract void setLanguagex(String language, String instanceId);

  public abstract void setCountryx(String country, String instanceId);

  public abstract void setVariantx(String variant, String instanceId);
}
