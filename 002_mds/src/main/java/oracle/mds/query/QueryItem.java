package oracle.mds.query;

/**
 * The name of an element or attribute that a condition refers to: a namespace URI (null or ""
 * for none) and a local name.
 */
public class QueryItem
{
  public QueryItem(String namespace, String localName)
  {
    // A null namespace is stored as "", so getNamespace and toString never see null.
    mNamespace = namespace == null ? "" : namespace;
    mLocalName = localName;
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  public String getLocalName()
  {
    return mLocalName;
  }

  @Override
  public String toString()
  {
    // Example: ("urn:a", "item") prints {urn:a}item; with no namespace it prints just item.
    return mNamespace.isEmpty() ? mLocalName : '{' + mNamespace + '}' + mLocalName;
  }

  private final String mNamespace;
  private final String mLocalName;
}
