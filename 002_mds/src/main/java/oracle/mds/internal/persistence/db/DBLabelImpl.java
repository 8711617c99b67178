package oracle.mds.internal.persistence.db;

import java.util.List;

import oracle.mds.versioning.Label;

/**
 * Dblabel impl.
 */
public class DBLabelImpl implements Label
{
  public DBLabelImpl(long commitNo)
  {
    throw new UnsupportedOperationException("DBLabelImpl(long)");
  }

  public DBLabelImpl(String labelName, Object obj, long labelCN, long value, List<String> sandboxList)
  {
    throw new UnsupportedOperationException("DBLabelImpl(String, Object, long, long, List)");
  }

  public long getCommitNumber()
  {
    throw new UnsupportedOperationException("DBLabelImpl.getCommitNumber");
  }

  public long getCreationTime()
  {
    throw new UnsupportedOperationException("DBLabelImpl.getCreationTime");
  }

  public String getName()
  {
    throw new UnsupportedOperationException("DBLabelImpl.getName");
  }
}
