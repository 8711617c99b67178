package com.selmedor.xl.orb.api.operations;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Operations every server-side utility offers besides those of tcUtilityOperationsIntf: its
 * database handle and the errors and rejections its last operation raised.
 */
public interface _tcUtilityIntfOperations
{
    public abstract tcDataProvider getDataBase();

    public abstract tcError[] getErrors();

    public abstract tcError[] getRejections();

    /**
     * Errors and rejections describe the last operation, so read them before clearing or before
     * starting another.
     */
    public abstract void clearErrors();
}
