package oracle.mds.query;

import oracle.mds.naming.MOName;

/**
 * A metadata object that a document query found.
 */
public class DocumentResult extends QueryResult
{
  DocumentResult(MOName name)
  {
    super(name);
  }

  public MOName getMOName()
  {
    // The cast holds because the only constructor takes an MOName.
    return (MOName)getResourceName();
  }

  public boolean isDocument()
  {
    return true;
  }
}
