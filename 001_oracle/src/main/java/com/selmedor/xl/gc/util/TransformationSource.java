package com.selmedor.xl.gc.util;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.gc.vo.runtime.OIMRecord;

/**
 * What validations and transformations read from: the record being processed, other records by
 * name, and the legacy API utilities.
 */
public interface TransformationSource
{
    public abstract OIMRecord getSourceRecord();

    /**
     * name selects the utility. Failing to obtain it throws tcAPIException.
     */
    public abstract tcUtilityOperationsIntf getUtility(String name)
        throws tcAPIException;

    /**
     * TransformationEngine looks up "ITResource" here for IT resource parameters.
     */
    public abstract OIMRecord getOIMRecord(String name);
}
