/*
 * Wraps the text of a reference to an element and classifies it once, at creation, by its first
 * character. Instances come only from createLocalReference, and equality and hashing use the text
 * alone.
 */
package oracle.mds.naming;

import oracle.mds.exception.MDSExceptionKey;

/**
 * Reference to an element within a metadata object: either a location path ("/a/b[2]") or a
 * composite of element ids separated by ":".
 */
public class LocalReference
{
  public static final LocalReferenceType COMPOSITE_LOCAL_REFERENCE =
    LocalReferenceType.COMPOSITE_LOCAL_REFERENCE;
  public static final LocalReferenceType LOCATION_PATH = LocalReferenceType.LOCATION_PATH;

  private LocalReference(String localRef, LocalReferenceType type)
  {
    mLocalRef = localRef;
    mType = type;
  }

  public static LocalReference createLocalReference(String localRef)
    throws InvalidReferenceException
  {
    // Null, empty and any text containing "#" are refused before a type is chosen.
    if (localRef == null || localRef.isEmpty() || localRef.contains("#"))
      throw new InvalidReferenceException(MDSExceptionKey.INVALID_REFERENCE, localRef);
    // A leading "/" makes a location path, e.g. "/a/b[2]"; anything else, e.g. "x:y", is taken as
    // a composite of ids.
    return new LocalReference(localRef, localRef.startsWith("/") ? LOCATION_PATH
                                                                 : COMPOSITE_LOCAL_REFERENCE);
  }

  public LocalReference.LocalReferenceType getLocalReferenceType()
  {
    return mType;
  }

  @Override
  public boolean equals(Object obj)
  {
    // The type is not compared, but it is derived from the text, so equal texts always have equal
    // types.
    return obj instanceof LocalReference && mLocalRef.equals(((LocalReference)obj).mLocalRef);
  }

  @Override
  public int hashCode()
  {
    return mLocalRef.hashCode();
  }

  @Override
  public String toString()
  {
    return mLocalRef;
  }

  private final String mLocalRef;
  private final LocalReferenceType mType;

  /**
   * Kinds of local reference.
   */
  public enum LocalReferenceType
  {
    COMPOSITE_LOCAL_REFERENCE, LOCATION_PATH;
  }
}
