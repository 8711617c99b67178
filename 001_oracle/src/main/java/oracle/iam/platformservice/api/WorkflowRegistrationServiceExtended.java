package oracle.iam.platformservice.api;

import java.util.List;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

/**
 * Workflow registration operations that additionally take the wrapped caller
 * context.
 * 
 */
public abstract interface WorkflowRegistrationServiceExtended
{
  /**
   * Disable the given Workflow, by disabling all the available workflow process
   * definitions for that workflow in the Workflow Engine.
   * 
   * @param name name of the workflow
   * 
   * @return true if success else false for failure status.
   */
  public abstract boolean disableWorkflowDefinitionx(String name , String jsonStr)
    throws IAMWorkflowException;

  /**
   * Deploy a new workflow process definition in the Workflow Engine.
   * 
   * @param pWorkFlowDefinition workflow definition
   * 
   * This method can throw a WorkflowException in case of any failure.
   */
  public abstract void registerWorkFlowDefinitionx(WorkflowDefinition pWorkFlowDefinition , String jsonStr)
    throws IAMWorkflowException;

  /**
   * Enable the given Workflow, by enabling all the available workflow process
   * definitions for that workflow in the Workflow Engine.
   * 
   * @param name name of the workflow
   */
  public abstract void enableWorkFlowDefinitionx(String name , String jsonStr)
    throws IAMWorkflowException;

  /**
   * Get a list of all Workflow process definitions available in the Workflow
   * Engine.
   * 
   * @return List of the workflow definitions.
   */
  public abstract List getAllWorkflowDefinitionsx(String jsonStr);

  /**
   * This method can be used to register workflow definitions. Adds a new
   * workflow definition which is not mapped to any application instance.
   * 
   * @param pWorkflowDefinition workflow definition
   *  
   */
  public abstract void registerWFDefinitionNoMappingx(WorkflowDefinition pWorkflowDefinition , String jsonStr)
    throws IAMWorkflowException;

  /**
   * Returns the list of workflow definitions for the Workflow service by
   * applying a filter on the workflow definition name and workflow type.
   * 
   * @param searchString a search string to match workflow definition name
   * @param entityName Type of workflow
   * @return List of the workflow definitions.
   */
  public abstract List getWorkflowDefinitionsx(String searchString, String entityName , String jsonStr)
    throws IAMWorkflowException;
}
