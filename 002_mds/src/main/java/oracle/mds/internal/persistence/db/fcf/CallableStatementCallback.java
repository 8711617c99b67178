package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Works with a callable statement after it was executed.
 */
public abstract class CallableStatementCallback
{
  /**
   * It is called after execution, so out parameters can be read from cs.
   */
  public abstract Object handleStatement(CallableStatement cs) throws SQLException;
}
