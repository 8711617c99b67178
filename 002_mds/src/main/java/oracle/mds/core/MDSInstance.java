package oracle.mds.core;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.cache.LayeredCache;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.persistence.PManager;
import oracle.mds.type.TypeManager;

/**
 * Mdsinstance.
 */
public class MDSInstance
{
  public LayeredCache getCache()
  {
    throw new UnsupportedOperationException("MDSInstance.getCache");
  }

  public TypeManager getTypeManager()
  {
    throw new UnsupportedOperationException("MDSInstance.getTypeManager");
  }

  public FileTypeManager getFileTypeManager()
  {
    throw new UnsupportedOperationException("MDSInstance.getFileTypeManager");
  }

  public PManager getPersistenceManager()
  {
    throw new UnsupportedOperationException("MDSInstance.getPersistenceManager");
  }

  public MDSTimer getGetMElementTimer()
  {
    throw new UnsupportedOperationException("MDSInstance.getGetMElementTimer");
  }

  public MDSTimer getGetDocumentMOContentTimer()
  {
    throw new UnsupportedOperationException("MDSInstance.getGetDocumentMOContentTimer");
  }

  public MDSTimer getGetBeanTimer()
  {
    throw new UnsupportedOperationException("MDSInstance.getGetBeanTimer");
  }
}
