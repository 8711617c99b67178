package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

/**
 * A value bound to a parameter of a SQL statement.
 */
public class BindVar
{
  public static BindVar getString(String absName)
  {
    throw new UnsupportedOperationException("BindVar.getString");
  }

  public static BindVar getLong(long labelCn)
  {
    throw new UnsupportedOperationException("BindVar.getLong");
  }

  public static BindVar getInt(int mPartitionID)
  {
    throw new UnsupportedOperationException("BindVar.getInt");
  }

  public static BindVar getOut(int value)
  {
    throw new UnsupportedOperationException("BindVar.getOut");
  }

  public static List<BindVar> createList()
  {
    throw new UnsupportedOperationException("BindVar.createList");
  }

  public void bind(PreparedStatement stmt, int bindVarCounter)
  {
    throw new UnsupportedOperationException("BindVar.bind");
  }

  public void bind(CallableStatement cs, int bindVarCounter, Connection conn)
  {
    throw new UnsupportedOperationException("BindVar.bind");
  }
}
