package oracle.mds.internal.model;

import oracle.mds.mopart.MOPartContent;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 * Content of a metadata object part that is read from its store on first use.
 */
public class MOPartContentProxy implements MOPartContent
{
  public MOPartContentProxy(PManager pMgr)
  {
    throw new UnsupportedOperationException("MOPartContentProxy(PManager)");
  }

  public PDocument getMissingPDocument()
  {
    throw new UnsupportedOperationException("MOPartContentProxy.getMissingPDocument");
  }
}
