/*
 * Holds a table of rows in memory that callers fill from SQL or by hand, then read and write
 * through a cursor. Query results arrive through setDataSetData, which replaces columns and rows
 * and puts the cursor on row 0; PreparedStatementUtil also calls it directly. Getters and setters
 * that take a column name go through indexOf to find the column, then through getValue or
 * setValue, which check the cursor against the current row count. The query text, columns and rows
 * survive serialization, but the provider does not.
 */
package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcColumn;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcRowData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows and columns in memory, filled either by a query (setQuery, then executeQuery) or by hand
 * (addColumn, then set values and insertRow). A cursor marks the current row: getters read it and
 * setters write it. After deleteRow, or on a set that has no rows yet, the cursor stands past the
 * last row, and the next setter appends a row there. Columns are found by name or by code,
 * ignoring case.
 */
public class tcDataSet implements Serializable
{
    /**
     * Transient, so after deserialization executeQuery fails with "No query has been set" until
     * setQuery is called again.
     */
    private transient tcDataProvider ioDataProvider;

    private String isQuery;

    private List<tcColumn> ioColumns = new ArrayList<tcColumn>();

    private List<Object[]> ioRows = new ArrayList<Object[]>();

    /**
     * Index into ioRows; a value equal to the row count means there is no current row, for example
     * 0 on an empty set.
     */
    private int inCurrentRow;

    /**
     * Set by loading data, adding a column or inserting a row; nothing in this class clears it.
     */
    private boolean ibOpen;

    public void setQuery(tcDataProvider poDataProvider, String psQuery)
    {
        ioDataProvider = poDataProvider;
        isQuery = psQuery;
    }

    /**
     * Runs the query given to setQuery and replaces the contents with its result, the cursor on
     * the first row.
     */
    public void executeQuery()
        throws tcDataSetException
    {
        // Checked first, so a missing setQuery gives a data set error rather than a
        // NullPointerException.
        if(ioDataProvider == null || isQuery == null)
            throw new tcDataSetException("No query has been set");
        tcDataSetData moData;
        try
        {
            moData = ioDataProvider.readStatement(isQuery);
        }
        catch(tcDataAccessException e)
        {
            // The access error is kept as the cause, so its vendor code stays reachable.
            throw new tcDataSetException(e.getMessage(), e);
        }
        setDataSetData(moData);
    }

    void setDataSetData(tcDataSetData poData)
    {
        ioColumns = new ArrayList<tcColumn>(Arrays.asList(poData.ioColumns));
        ioRows = new ArrayList<Object[]>();
        // Each row's value array is stored as it comes, without copying, so setters write into
        // that same array.
        for(tcRowData moRow : poData.ioData)
            ioRows.add(moRow.ioValues);
        // A result with no rows leaves the cursor at 0, which equals the row count, so getters
        // fail and the first setter appends a row.
        inCurrentRow = 0;
        ibOpen = true;
    }

    public boolean isOpen()
    {
        return ibOpen;
    }

    public boolean isEmpty()
        throws tcDataSetException
    {
        return ioRows.isEmpty();
    }

    public int getRowCount()
        throws tcDataSetException
    {
        return ioRows.size();
    }

    public void goToRow(int pnRow)
        throws tcDataSetException
    {
        if(pnRow < 0 || pnRow >= ioRows.size())
            throw new tcDataSetException("Row " + pnRow + " is out of range, the data set has " + ioRows.size() + " rows");
        inCurrentRow = pnRow;
    }

    public void addColumn(tcColumn poColumn)
    {
        ioColumns.add(poColumn);
        // Every existing row grows by one null cell; for example a row {1, "A"} becomes {1, "A",
        // null}.
        for(int i = 0; i < ioRows.size(); i++)
            ioRows.set(i, Arrays.copyOf(ioRows.get(i), ioColumns.size()));
        ibOpen = true;
    }

    /**
     * Appends an empty row and makes it current.
     */
    public void insertRow()
        throws tcDataSetException
    {
        // Sized to the current columns; a column added later pads this row as well.
        ioRows.add(new Object[ioColumns.size()]);
        inCurrentRow = ioRows.size() - 1;
        ibOpen = true;
    }

    /**
     * Removes the current row; the cursor then stands on the row that followed it.
     */
    public void deleteRow()
        throws tcDataSetException
    {
        // Fails when the cursor already stands past the last row, for example on a second delete
        // right after removing the last row.
        if(inCurrentRow >= ioRows.size())
            throw new tcDataSetException("There is no current row to delete");
        // The cursor index stays the same, so it now points at the row that moved up; deleting the
        // last of three rows (index 2) leaves the cursor at 2, equal to the new count.
        ioRows.remove(inCurrentRow);
    }

    public String getString(String psColumn)
        throws tcDataSetException
    {
        return getString(indexOf(psColumn));
    }

    public String getString(int pnColumn)
        throws tcDataSetException
    {
        Object moValue = getValue(pnColumn);
        return moValue == null ? null : moValue.toString();
    }

    public long getLong(String psColumn)
        throws tcDataSetException
    {
        return getLong(indexOf(psColumn));
    }

    public long getLong(int pnColumn)
        throws tcDataSetException
    {
        Object moValue = getValue(pnColumn);
        // SQL NULL and unset cells read as 0, so a caller cannot tell them apart from a stored 0.
        if(moValue == null)
            return 0;
        if(moValue instanceof Number)
            return ((Number)moValue).longValue();
        try
        {
            // Text is trimmed first, so " 42 " reads as 42, while "4.5" or "abc" raise a data set
            // error.
            return Long.parseLong(moValue.toString().trim());
        }
        catch(NumberFormatException e)
        {
            throw new tcDataSetException("Value '" + moValue + "' is not a number", e);
        }
    }

    public int getInt(String psColumn)
        throws tcDataSetException
    {
        // The long is cast to int, which keeps only its low 32 bits.
        return (int)getLong(indexOf(psColumn));
    }

    public void setString(String psColumn, String psValue)
        throws tcDataSetException
    {
        setValue(psColumn, psValue);
    }

    public void setLong(String psColumn, long pnValue)
        throws tcDataSetException
    {
        setValue(psColumn, Long.valueOf(pnValue));
    }

    public void setDate(String psColumn, java.sql.Date poValue)
        throws tcDataSetException
    {
        setValue(psColumn, poValue);
    }

    private int indexOf(String psColumn)
        throws tcDataSetException
    {
        // Names are tried across all columns before any code, so a column named X wins over
        // another column whose code is X.
        for(int i = 0; i < ioColumns.size(); i++)
            if(psColumn.equalsIgnoreCase(ioColumns.get(i).isName))
                return i;
        for(int i = 0; i < ioColumns.size(); i++)
            if(psColumn.equalsIgnoreCase(ioColumns.get(i).isCode))
                return i;
        throw new tcDataSetException("Column " + psColumn + " is not in the data set");
    }

    private Object getValue(int pnColumn)
        throws tcDataSetException
    {
        if(inCurrentRow >= ioRows.size())
            throw new tcDataSetException("There is no current row");
        if(pnColumn < 0 || pnColumn >= ioColumns.size())
            throw new tcDataSetException("Column " + pnColumn + " is out of range");
        return ioRows.get(inCurrentRow)[pnColumn];
    }

    private void setValue(String psColumn, Object poValue)
        throws tcDataSetException
    {
        int mnColumn = indexOf(psColumn);
        // Writing when there is no current row appends a row first; this is how a set built with
        // addColumn gets its first row.
        if(inCurrentRow >= ioRows.size())
            insertRow();
        ioRows.get(inCurrentRow)[mnColumn] = poValue;
    }
}
