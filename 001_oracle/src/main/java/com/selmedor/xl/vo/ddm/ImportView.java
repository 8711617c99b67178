package com.selmedor.xl.vo.ddm;

import java.io.Serializable;

/**
 * View of the objects of an import, as returned by the import operations.
 */
public class ImportView implements Serializable
{
}
