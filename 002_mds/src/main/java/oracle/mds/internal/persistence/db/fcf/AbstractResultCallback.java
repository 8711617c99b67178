package oracle.mds.internal.persistence.db.fcf;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base of the callbacks that read rows of query results.
 */
public class AbstractResultCallback implements ResultCallback
{
  public Object handleRow(ResultSet rs) throws SQLException, Exception
  {
    throw new UnsupportedOperationException("AbstractResultCallback.handleRow");
  }
}
