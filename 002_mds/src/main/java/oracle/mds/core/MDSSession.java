package oracle.mds.core;

import java.security.AccessControlContext;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;

/**
 * Mdssession.
 */
public class MDSSession
{
  public PManager getPersistenceManager()
  {
    throw new UnsupportedOperationException("MDSSession.getPersistenceManager");
  }

  public PContext getPContext()
  {
    throw new UnsupportedOperationException("MDSSession.getPContext");
  }

  public MDSContext getMDSContext()
  {
    throw new UnsupportedOperationException("MDSSession.getMDSContext");
  }

  public MDSInstance getMDSInstance()
  {
    throw new UnsupportedOperationException("MDSSession.getMDSInstance");
  }

  public AccessControlContext getAccessControlContext()
  {
    throw new UnsupportedOperationException("MDSSession.getAccessControlContext");
  }

  public void checkAndSetWriteStoreInUse(MOName moName)
  {
    throw new UnsupportedOperationException("MDSSession.checkAndSetWriteStoreInUse");
  }

  public BeanMetadataObject addMetadataObject(MetadataObject mo, String ref)
  {
    throw new UnsupportedOperationException("MDSSession.addMetadataObject");
  }

  public boolean hasChanges()
  {
    throw new UnsupportedOperationException("MDSSession.hasChanges");
  }

  public boolean hasPTransaction()
  {
    throw new UnsupportedOperationException("MDSSession.hasPTransaction");
  }

  public MetadataObject getMetadataObject(MOReference moRef)
  {
    throw new UnsupportedOperationException("MDSSession.getMetadataObject");
  }

  public MetadataObject getMetadataObject(MOReference parentMORef, Object obj, Object obj2)
  {
    throw new UnsupportedOperationException("MDSSession.getMetadataObject");
  }
}
