package oracle.mds.internal.persistence.db.fcf;

/**
 * Simple cscallback.
 */
public class SimpleCSCallback extends CallableStatementCallback
{
  public static final CallableStatementCallback CS_CALLBACK = new SimpleCSCallback();
}
