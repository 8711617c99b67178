package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Reads the first parameter of an executed call: the result of a function, or the first out
 * parameter of a procedure.
 */
public class SimpleCSCallback extends CallableStatementCallback
{
  /**
   * One shared instance serves every call, since the callback keeps no state.
   */
  public static final CallableStatementCallback CS_CALLBACK = new SimpleCSCallback();

  @Override
  public Object handleStatement(CallableStatement cs) throws SQLException
  {
    // Index 1 is the leading "?" of "{? = call ...}" for a function, or the first placeholder of a
    // procedure call.
    return cs.getObject(1);
  }
}
