package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;

/**
 * Works with a callable statement after it was executed.
 */
public class CallableStatementCallback
{
  public Object handleStatement(CallableStatement cs)
  {
    throw new UnsupportedOperationException("CallableStatementCallback.handleStatement");
  }
}
