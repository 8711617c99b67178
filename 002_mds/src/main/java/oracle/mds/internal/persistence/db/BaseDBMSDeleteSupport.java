package oracle.mds.internal.persistence.db;

import java.util.List;

import oracle.mds.persistence.MDSIOException;

/**
 * Bulk deletion of rows of a database repository partition.
 */
public abstract class BaseDBMSDeleteSupport
{
  public BaseDBMSDeleteSupport(BaseDBMSConnection dbmsConn)
  {
    throw new UnsupportedOperationException("BaseDBMSDeleteSupport(BaseDBMSConnection)");
  }

  protected abstract String getRepositoryDBPackageName();

  protected abstract void deleteRepositorySpecificContent(long docID) throws MDSIOException;

  protected abstract void deleteRepositorySpecificContent(List contentIds) throws MDSIOException;

  protected abstract void deleteRepositorySpecificContent(String pathName) throws MDSIOException;

  public void deleteSandbox(String sandboxName)
  {
    throw new UnsupportedOperationException("BaseDBMSDeleteSupport.deleteSandbox");
  }

  public void deleteDependencies(String resToDel)
  {
    throw new UnsupportedOperationException("BaseDBMSDeleteSupport.deleteDependencies");
  }

  public void deleteStreamedDocs(String resToDel)
  {
    throw new UnsupportedOperationException("BaseDBMSDeleteSupport.deleteStreamedDocs");
  }

  public void deletePaths(String resToDel)
  {
    throw new UnsupportedOperationException("BaseDBMSDeleteSupport.deletePaths");
  }

  public BaseDBMSConnection getBaseDBMSConnection()
  {
    throw new UnsupportedOperationException("BaseDBMSDeleteSupport.getBaseDBMSConnection");
  }

  public int getPartitionID()
  {
    throw new UnsupportedOperationException("BaseDBMSDeleteSupport.getPartitionID");
  }
}
