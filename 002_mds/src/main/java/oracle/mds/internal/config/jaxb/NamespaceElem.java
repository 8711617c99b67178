package oracle.mds.internal.config.jaxb;

import oracle.mds.naming.NamespaceRestriction;

/**
 * Namespace elem.
 */
public class NamespaceElem
{
  public NamespaceRestriction getNamespaceRestriction()
  {
    throw new UnsupportedOperationException("NamespaceElem.getNamespaceRestriction");
  }

  public String getPath()
  {
    throw new UnsupportedOperationException("NamespaceElem.getPath");
  }

  public String getMetadataStoreUsage()
  {
    throw new UnsupportedOperationException("NamespaceElem.getMetadataStoreUsage");
  }

  /**
   * Namespace restriction.
   */
  public static class NamespaceRestriction
  {
  }
}
