package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * Permissions a group holds on a data object.
 */
public class DataObjectPermissions implements Serializable
{
}
