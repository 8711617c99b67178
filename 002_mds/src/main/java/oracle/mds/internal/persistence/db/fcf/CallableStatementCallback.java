package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;

/**
 * Callable statement callback.
 */
public class CallableStatementCallback
{
  public Object handleStatement(CallableStatement cs)
  {
    throw new UnsupportedOperationException("CallableStatementCallback.handleStatement");
  }
}
