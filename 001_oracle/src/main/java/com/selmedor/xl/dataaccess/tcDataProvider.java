package com.selmedor.xl.dataaccess;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * A handle on the product database that data sets and statement helpers run their SQL through.
 */
public interface tcDataProvider
{
    /**
     * Identifies the database behind this handle; callers use it in cache keys.
     */
    public abstract String getURL()
        throws tcDataAccessException, tcClientDataAccessException;

    /**
     * Runs a query and returns all its rows.
     */
    public abstract tcDataSetData readStatement(String query)
        throws tcDataAccessException;

    /**
     * Runs an insert, update, delete or DDL statement.
     */
    public abstract void writeStatement(String statement)
        throws tcDataAccessException;

    /**
     * Runs a statement with "?" parameters bound in order. A query returns at most maxRows rows
     * (all rows when maxRows is 0); any other statement returns an empty result.
     */
    public abstract tcDataSetData executePreparedStatement(String statement, Object[] parameters, int maxRows)
        throws tcDataAccessException;
}
