package oracle.mds.core;

import oracle.mds.naming.LocalReference;
import oracle.mds.naming.Namespace;

/**
 * Mdsreference.
 */
public class MDSReference
{
  public static Namespace create(MOReference moRef, Object obj)
  {
    throw new UnsupportedOperationException("MDSReference.create");
  }

  public static MDSReference create(String absName)
  {
    throw new UnsupportedOperationException("MDSReference.create");
  }

  public String getAbsoluteReference()
  {
    throw new UnsupportedOperationException("MDSReference.getAbsoluteReference");
  }

  public LocalReference getLocalReference()
  {
    throw new UnsupportedOperationException("MDSReference.getLocalReference");
  }

  public static MDSReference create(MOReference parentMORef, LocalReference parentLocalRef)
  {
    throw new UnsupportedOperationException("MDSReference.create");
  }

  public MOReference getMOReference()
  {
    throw new UnsupportedOperationException("MDSReference.getMOReference");
  }
}
