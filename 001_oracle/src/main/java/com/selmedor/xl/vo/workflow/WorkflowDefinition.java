package com.selmedor.xl.vo.workflow;

import java.io.Serializable;

/**
 * Definition of a workflow, with its process definitions.
 */
public class WorkflowDefinition implements Serializable
{
}
