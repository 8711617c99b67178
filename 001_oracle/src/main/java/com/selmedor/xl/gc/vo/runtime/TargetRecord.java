package com.selmedor.xl.gc.vo.runtime;

import java.io.Serializable;

/**
 * One record as read from the target by a transport provider, before a format provider parses it
 * into an OIMRecord.
 */
public interface TargetRecord extends Serializable
{
}
