package oracle.mds.internal.persistence.db.fcf;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads one row of a query result.
 */
public interface ResultCallback
{
  Object handleRow(ResultSet rs) throws Exception, SQLException;
}
