package Thor.API;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;

import java.io.Serializable;

/**
 * Rows returned by the legacy API. A cursor points at the current row: goToRow moves it, and the
 * value getters read the named column of that row.
 */
public interface tcResultSet extends Serializable
{
    /**
     * Number of rows held in this result set.
     */
    public abstract int getRowCount();

    /**
     * Number of rows the query matched, which is larger than getRowCount when only a page was
     * fetched.
     */
    public abstract int getTotalRowCount();

    /**
     * A row past getRowCount is beyond the rows held, even when it is below getTotalRowCount.
     */
    public abstract void goToRow(int row)
        throws tcAPIException;

    public abstract String getStringValue(String columnName)
        throws tcAPIException, tcColumnNotFoundException;

    public abstract long getLongValue(String columnName)
        throws tcAPIException, tcColumnNotFoundException;
}
