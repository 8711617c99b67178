package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * Data of one resource, passed through the legacy operations.
 */
public class ResourceData implements Serializable
{
}
