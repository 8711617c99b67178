package com.selmedor.xl.vo.workflow;

import java.io.Serializable;

/**
 * Definition of a provisioning or approval process.
 */
public class ProcessDefinition implements Serializable
{
}
