package oracle.mds.internal.persistence.db.fcf;

import java.sql.PreparedStatement;

import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * An out parameter of a SQL call.
 */
public class ReturnVar
{
  public void defineColumnType(DBPlatform platform, PreparedStatement stmt, int returnVarCounter)
  {
    throw new UnsupportedOperationException("ReturnVar.defineColumnType");
  }
}
