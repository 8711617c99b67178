package oracle.mds.internal.dependency;

import org.w3c.dom.Document;

import oracle.mds.persistence.MDSGUID;

/**
 * Parses a document to find its GUID and the references it holds.
 */
public class DependencyParser
{
  public MDSGUID getMDSGUID()
  {
    throw new UnsupportedOperationException("DependencyParser.getMDSGUID");
  }

  public Document getDOMDocument()
  {
    throw new UnsupportedOperationException("DependencyParser.getDOMDocument");
  }

  public boolean isGuidDocument()
  {
    throw new UnsupportedOperationException("DependencyParser.isGuidDocument");
  }
}
