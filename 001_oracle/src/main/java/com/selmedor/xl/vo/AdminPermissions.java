package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * Permissions an administrator group holds over an object.
 */
public class AdminPermissions implements Serializable
{
}
