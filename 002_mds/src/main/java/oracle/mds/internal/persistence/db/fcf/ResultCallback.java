package oracle.mds.internal.persistence.db.fcf;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Result callback.
 */
public interface ResultCallback
{
  Object handleRow(ResultSet rs) throws Exception, SQLException;
}
