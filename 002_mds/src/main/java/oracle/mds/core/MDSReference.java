package oracle.mds.core;

import oracle.mds.naming.LocalReference;
import oracle.mds.naming.ReferenceException;

/**
 * Reference to a metadata object or to an element in it, written as the object's name followed,
 * for an element, by "#" and the element's local reference.
 */
public class MDSReference
{
  private MDSReference(MOReference moRef, LocalReference localRef)
  {
    mMORef = moRef;
    mLocalRef = localRef;
  }

  public static MDSReference create(MOReference moRef, LocalReference localRef)
  {
    return new MDSReference(moRef, localRef);
  }

  /**
   * @throws ReferenceException if the reference is not well formed
   */
  public static MDSReference create(String absoluteReference) throws ReferenceException
  {
    // Splits at the first '#'. For example, "/a/b.xml#x#y" gives the object name "/a/b.xml" and
    // the local reference "x#y".
    int hash = absoluteReference.indexOf(LOCAL_SEPARATOR);
    if (hash < 0)
      return new MDSReference(MOReference.create(absoluteReference), null);
    String localRef = absoluteReference.substring(hash + 1);
    return new MDSReference(MOReference.create(absoluteReference.substring(0, hash)),
                            LocalReference.createLocalReference(localRef));
  }

  public MOReference getMOReference()
  {
    return mMORef;
  }

  /**
   * The element referred to, or null for the whole object.
   */
  public LocalReference getLocalReference()
  {
    return mLocalRef;
  }

  public String getAbsoluteReference()
  {
    // The string is rebuilt from the parts, so equals and hashCode compare this form and not the
    // text that was given to create.
    return mLocalRef == null ? mMORef.getName() : mMORef.getName() + LOCAL_SEPARATOR + mLocalRef;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Two references are equal exactly when their absolute strings are equal.
    return obj instanceof MDSReference &&
           getAbsoluteReference().equals(((MDSReference)obj).getAbsoluteReference());
  }

  @Override
  public int hashCode()
  {
    return getAbsoluteReference().hashCode();
  }

  @Override
  public String toString()
  {
    return getAbsoluteReference();
  }

  private static final char LOCAL_SEPARATOR = '#';

  private final MOReference mMORef;
  private final LocalReference mLocalRef;
}
