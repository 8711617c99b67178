/*
 * Value type pairing a local name with a namespace, compared, hashed and printed on both parts.
 */
package oracle.mds.core;

/**
 * A qualified element name used as a marker in documents the framework parses.
 */
public class Predicate
{
  private Predicate(String localName, String namespace)
  {
    mName = localName;
    // Null is stored as the empty namespace, so create(n, null) equals create(n, "") and no method
    // needs a null check.
    mNamespace = namespace == null ? "" : namespace;
  }

  public static Predicate create(String localName, String namespace)
  {
    return new Predicate(localName, namespace);
  }

  public String getName()
  {
    return mName;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj instanceof Predicate && mName.equals(((Predicate)obj).mName) &&
           mNamespace.equals(((Predicate)obj).mNamespace);
  }

  @Override
  public int hashCode()
  {
    return mName.hashCode() * 31 + mNamespace.hashCode();
  }

  @Override
  public String toString()
  {
    // Printed as {namespace}name, or as the bare name when there is no namespace.
    return mNamespace.isEmpty() ? mName : '{' + mNamespace + '}' + mName;
  }

  private final String mName;
  private final String mNamespace;
}
