package com.selmedor.xl.vo.ddm;

import java.io.Serializable;

/**
 * A task of an import, as returned by the import operations.
 */
public class TaskObject implements Serializable
{
}
