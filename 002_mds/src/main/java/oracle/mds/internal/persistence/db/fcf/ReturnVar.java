package oracle.mds.internal.persistence.db.fcf;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * The SQL type of a column a query returns, declared to the platform before the query runs.
 */
public class ReturnVar
{
  /**
   * The type is held until the statement is prepared and is passed on by defineColumnType.
   */
  public ReturnVar(int sqlType)
  {
    mSqlType = sqlType;
  }

  public void defineColumnType(DBPlatform platform, PreparedStatement stmt, int returnVarCounter)
    throws SQLException
  {
    // The column position is passed on unchanged. Whether declaring the type has any effect is the
    // platform's choice.
    platform.defineColumnType(stmt, returnVarCounter, mSqlType);
  }

  private final int mSqlType;
}
