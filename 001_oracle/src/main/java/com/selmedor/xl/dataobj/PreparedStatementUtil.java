package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one SQL statement with "?" parameters: setStatement names the database and the SQL, the
 * setters bind parameters by their 1-based position, execute runs it, and getDataSet returns the
 * rows a query produced.
 */
public class PreparedStatementUtil
{
    private tcDataProvider ioDataProvider;

    private String isStatement;

    private List<Object> ioParameters = new ArrayList<Object>();

    private tcDataSet ioDataSet;

    public void setStatement(tcDataProvider poDataProvider, String psStatement)
    {
        ioDataProvider = poDataProvider;
        isStatement = psStatement;
        // Bindings and the last result are cleared, so nothing carries over from the previous
        // statement.
        ioParameters.clear();
        ioDataSet = null;
    }

    public void setString(int pnIndex, String psValue)
    {
        // Gaps are padded with null; for example, setString(3, "x") with no bindings gives [null,
        // null, "x"]. An index below 1 throws.
        while(ioParameters.size() < pnIndex)
            ioParameters.add(null);
        ioParameters.set(pnIndex - 1, psValue);
    }

    public void execute()
        throws tcDataAccessException
    {
        execute(0);
    }

    /**
     * Runs the statement, keeping at most pnMaxRows rows of a query's result (all rows for 0).
     */
    public void execute(int pnMaxRows)
        throws tcDataAccessException
    {
        // The set is replaced before the call, so after a failure getDataSet returns an empty set
        // that is not open.
        ioDataSet = new tcDataSet();
        ioDataSet.setDataSetData(ioDataProvider.executePreparedStatement(isStatement, ioParameters.toArray(), pnMaxRows));
    }

    public tcDataSet getDataSet()
    {
        return ioDataSet;
    }
}
