/*
 * Runs SQL for callers through JDBC and hands results back as tcDataSetData. Each public statement
 * method calls connect, which refuses once close has set the closed flag and otherwise borrows a
 * connection from the platform's operational data source. The method then runs the SQL and returns
 * the connection through release in a finally block, so a connection never outlives one call.
 * Query results pass through read, which asks typeOf for each column's type from the JDBC metadata
 * and valueOf for each cell's Java value. SQL failures surface as tcDataAccessException carrying
 * the vendor error code, except in getURL.
 */
package com.selmedor.xl.dataaccess;

import com.selmedor.xl.orb.dataaccess.tcColumn;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcRowData;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBContext;

import oracle.iam.platform.Platform;

/**
 * JDBC access to the product database for one calling user. Every statement takes its own
 * connection from the platform's operational data source and returns it when done, so the handle
 * holds no connection between calls; close only stops further use.
 */
public abstract class tcDataBase implements tcDataProvider
{
    /**
     * Login of the calling user; this class only stores and returns it.
     */
    private String isUserLogin;

    private boolean ibApplicationMode;

    /**
     * Set by close and checked by connect; no method resets it, so a closed handle stays closed.
     */
    private boolean ibClosed;

    /**
     * The context is that of the calling bean; subclasses keep it for caller lookups.
     */
    public tcDataBase(EJBContext context)
    {
    }

    /**
     * Key of the calling user in the usr table.
     */
    public abstract String getUser()
        throws tcDataAccessException, tcDataSetException;

    public String getUserLogin()
    {
        return isUserLogin;
    }

    public void setUserLogin(String psUserLogin)
    {
        isUserLogin = psUserLogin;
    }

    /**
     * True when the handle serves a command-line application rather than a server component.
     */
    public void setApplicationMode(boolean pbIsCommandLineApp)
    {
        ibApplicationMode = pbIsCommandLineApp;
    }

    public tcDataProvider getDataBase()
    {
        return this;
    }

    /**
     * No connection is held between calls, so closing only sets the flag; a statement that already
     * has its connection is not affected.
     */
    public void close()
    {
        ibClosed = true;
    }

    @Override
    public String getURL()
        throws tcDataAccessException, tcClientDataAccessException
    {
        // Borrows a connection only to read the URL that the driver reports for it.
        Connection moConnection = connect();
        try
        {
            return moConnection.getMetaData().getURL();
        }
        catch(SQLException e)
        {
            // Unlike the statement methods, a failure here is raised as a client-side error
            // without the vendor error code.
            throw new tcClientDataAccessException(e.getMessage(), e);
        }
        finally
        {
            release(moConnection);
        }
    }

    @Override
    public tcDataSetData readStatement(String psQuery)
        throws tcDataAccessException
    {
        // An empty parameter array and a row limit of 0 run the query with nothing bound and keep
        // every row.
        return executePreparedStatement(psQuery, new Object[0], 0);
    }

    @Override
    public void writeStatement(String psStatement)
        throws tcDataAccessException
    {
        Connection moConnection = connect();
        // The statement is closed by try-with-resources before the finally block returns the
        // connection.
        try(Statement moStatement = moConnection.createStatement())
        {
            // The text runs as given with no binding, so any values have to be written into the
            // SQL text itself.
            moStatement.executeUpdate(psStatement);
        }
        catch(SQLException e)
        {
            throw new tcDataAccessException(e.getErrorCode(), e.getMessage(), e);
        }
        finally
        {
            release(moConnection);
        }
    }

    @Override
    public tcDataSetData executePreparedStatement(String psStatement, Object[] paoParameters, int pnMaxRows)
        throws tcDataAccessException
    {
        Connection moConnection = connect();
        try(PreparedStatement moStatement = moConnection.prepareStatement(psStatement))
        {
            // JDBC positions start at 1, so array element 0 fills the first '?'; for example {5L,
            // "X"} binds 5 to the first marker and X to the second.
            for(int i = 0; i < paoParameters.length; i++)
                moStatement.setObject(i + 1, paoParameters[i]);
            // In JDBC a limit of 0 means no limit, which is how readStatement keeps all rows.
            moStatement.setMaxRows(pnMaxRows);
            // execute returns false when the first result is an update count, as for an insert;
            // the caller then gets a set with no columns and no rows.
            if(!moStatement.execute())
                return new tcDataSetData(new tcColumn[0], new tcRowData[0]);
            // The result set is closed before the statement, and both are closed before the
            // connection goes back.
            try(ResultSet moResult = moStatement.getResultSet())
            {
                return read(moResult);
            }
        }
        catch(SQLException e)
        {
            throw new tcDataAccessException(e.getErrorCode(), e.getMessage(), e);
        }
        finally
        {
            release(moConnection);
        }
    }

    private Connection connect()
        throws tcDataAccessException
    {
        // Checked before borrowing, so a closed handle fails without taking a connection from the
        // data source.
        if(ibClosed)
            throw new tcDataAccessException(0, "The database handle is closed");
        try
        {
            return Platform.getOperationalDS().getConnection();
        }
        catch(SQLException e)
        {
            throw new tcDataAccessException(e.getErrorCode(), e.getMessage(), e);
        }
    }

    /**
     * Errors on close are swallowed so they never replace the result or the exception of the
     * statement that just ran.
     */
    private static void release(Connection poConnection)
    {
        try
        {
            poConnection.close();
        }
        catch(SQLException e)
        {
        }
    }

    /**
     * Copies a result set into a tcDataSetData. Whole numbers come back as Long, other numbers as
     * Double, dates and times as java.sql.Timestamp, large text as String and binary data as
     * byte[].
     */
    private static tcDataSetData read(ResultSet poResult)
        throws SQLException
    {
        ResultSetMetaData moMeta = poResult.getMetaData();
        int mnColumns = moMeta.getColumnCount();
        tcColumn[] maoColumns = new tcColumn[mnColumns];
        for(int i = 0; i < mnColumns; i++)
        {
            // The label, which reflects any SQL alias, serves as both the column name and the
            // column code, so tcDataSet can find it either way.
            String msName = moMeta.getColumnLabel(i + 1);
            // The last argument is true only when the driver reports the column as declared NOT
            // NULL; a driver answer of unknown counts as false.
            maoColumns[i] = new tcColumn(msName, msName, typeOf(moMeta, i + 1), moMeta.getColumnDisplaySize(i + 1),
                                         moMeta.getPrecision(i + 1), moMeta.getScale(i + 1),
                                         moMeta.isNullable(i + 1) == ResultSetMetaData.columnNoNulls);
        }
        List<tcRowData> moRows = new ArrayList<tcRowData>();
        // Rows are buffered in a list because a result set does not report its size up front.
        while(poResult.next())
        {
            Object[] maoValues = new Object[mnColumns];
            for(int i = 0; i < mnColumns; i++)
                maoValues[i] = valueOf(poResult, i + 1, maoColumns[i].iiType);
            moRows.add(new tcRowData(maoValues));
        }
        return new tcDataSetData(maoColumns, moRows.toArray(new tcRowData[moRows.size()]));
    }

    private static int typeOf(ResultSetMetaData poMeta, int pnColumn)
        throws SQLException
    {
        switch(poMeta.getColumnType(pnColumn))
        {
            case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT:
                return tcColumn.LONG;
            case Types.NUMERIC: case Types.DECIMAL:
                // Exact numbers with no fraction digits become LONG: a DECIMAL(10,0) column maps
                // to LONG, a DECIMAL(10,2) column to DOUBLE.
                return poMeta.getScale(pnColumn) == 0 ? tcColumn.LONG : tcColumn.DOUBLE;
            case Types.REAL: case Types.FLOAT: case Types.DOUBLE:
                return tcColumn.DOUBLE;
            case Types.DATE: case Types.TIME: case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE:
                return tcColumn.DATE;
            case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: case Types.BLOB:
                return tcColumn.BYTES;
            // Every other type, including CHAR, VARCHAR and CLOB, is read as text.
            default:
                return tcColumn.STRING;
        }
    }

    private static Object valueOf(ResultSet poResult, int pnColumn, int pnType)
        throws SQLException
    {
        Object moValue;
        switch(pnType)
        {
            case tcColumn.LONG:
                // getBigDecimal gives null for SQL NULL, which is checked here so longValue is
                // never called on null.
                BigDecimal moNumber = poResult.getBigDecimal(pnColumn);
                moValue = moNumber == null ? null : Long.valueOf(moNumber.longValue());
                break;
            case tcColumn.DOUBLE:
                // getDouble gives 0.0 for SQL NULL; the wasNull check below turns that back into
                // null.
                moValue = Double.valueOf(poResult.getDouble(pnColumn));
                break;
            case tcColumn.DATE:
                moValue = poResult.getTimestamp(pnColumn);
                break;
            case tcColumn.BYTES:
                moValue = poResult.getBytes(pnColumn);
                break;
            default:
                moValue = poResult.getString(pnColumn);
        }
        // wasNull reports on the column just read, so it has to come after the getter; it makes
        // SQL NULL come back as null for every type.
        return poResult.wasNull() ? null : moValue;
    }
}
