/*
 * Base of query results: holds the resource name given at construction, prints as its absolute
 * name, and lets subclasses say whether it is a document.
 */
package oracle.mds.query;

import oracle.mds.naming.ResourceName;

/**
 * A resource that a query found.
 */
public abstract class QueryResult
{
  protected QueryResult(ResourceName name)
  {
    mName = name;
  }

  public ResourceName getResourceName()
  {
    return mName;
  }

  public abstract boolean isDocument();

  @Override
  public String toString()
  {
    return mName.getAbsoluteName();
  }

  private final ResourceName mName;
}
