package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * A value bound to a parameter of a SQL statement, or an out parameter of a call.
 */
public class BindVar
{
  private BindVar(int sqlType, Object value, boolean out)
  {
    mSqlType = sqlType;
    mValue = value;
    mOut = out;
  }

  public static BindVar getString(String absName)
  {
    return new BindVar(Types.VARCHAR, absName, false);
  }

  public static BindVar getLong(long labelCn)
  {
    // The value is boxed to a Long and bound as BIGINT.
    return new BindVar(Types.BIGINT, labelCn, false);
  }

  public static BindVar getInt(int mPartitionID)
  {
    return new BindVar(Types.INTEGER, mPartitionID, false);
  }

  /**
   * An out parameter of the given SQL type, e.g. the result of a function.
   */
  public static BindVar getOut(int value)
  {
    // An out parameter holds no value; bound through a PreparedStatement, it sets NULL.
    return new BindVar(value, null, true);
  }

  public static List<BindVar> createList()
  {
    return new ArrayList<BindVar>();
  }

  public void bind(PreparedStatement stmt, int bindVarCounter) throws SQLException
  {
    // A null value is bound with setNull and the declared type, since drivers need the type for a
    // NULL.
    if (mValue == null)
      stmt.setNull(bindVarCounter, mSqlType);
    else
      stmt.setObject(bindVarCounter, mValue, mSqlType);
  }

  public void bind(CallableStatement cs, int bindVarCounter, Connection conn) throws SQLException
  {
    // An out parameter is registered, not set.
    if (mOut)
      cs.registerOutParameter(bindVarCounter, mSqlType);
    else
      bind(cs, bindVarCounter);
  }

  private final int mSqlType;
  private final Object mValue;
  private final boolean mOut;
}
