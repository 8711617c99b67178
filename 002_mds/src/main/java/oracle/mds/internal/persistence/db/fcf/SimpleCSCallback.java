package oracle.mds.internal.persistence.db.fcf;

/**
 * A callable statement callback that needs no work after execution.
 */
public class SimpleCSCallback extends CallableStatementCallback
{
  public static final CallableStatementCallback CS_CALLBACK = new SimpleCSCallback();
}
