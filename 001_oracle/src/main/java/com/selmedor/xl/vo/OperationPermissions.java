package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * Permissions a group holds on an operation.
 */
public class OperationPermissions implements Serializable
{
}
