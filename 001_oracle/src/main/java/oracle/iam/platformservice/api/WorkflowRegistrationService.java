/*
 * Service contract for managing workflow definitions: register them with or without mapping,
 * enable and disable them by name, and list all or search by text and entity name. Most operations
 * report failure as IAMWorkflowException.
 */
package oracle.iam.platformservice.api;

import java.util.List;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

/**
 * Registers, enables, disables and lists workflow definitions.
 */
public interface WorkflowRegistrationService
{
  /**
   * Unlike enable, this returns a boolean outcome.
   */
  public boolean disableWorkflowDefinition(String definitionName) throws IAMWorkflowException;

  public void registerWorkFlowDefinition(WorkflowDefinition pWorkFlowDefinition) throws IAMWorkflowException;

  public void enableWorkFlowDefinition(String definitionName) throws IAMWorkflowException;

  public List getAllWorkflowDefinitions();

  public void registerWFDefinitionNoMapping(WorkflowDefinition pWorkflowDefinition) throws IAMWorkflowException;

  public List getWorkflowDefinitions(String searchString, String entityName) throws IAMWorkflowException;
}
