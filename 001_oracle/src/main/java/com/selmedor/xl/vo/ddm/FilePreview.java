package com.selmedor.xl.vo.ddm;

import java.io.Serializable;

/**
 * Preview of an import file, as returned by the import operations.
 */
public class FilePreview implements Serializable
{
}
