package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * An operation that a permission check refers to.
 */
public class Operation implements Serializable
{
}
