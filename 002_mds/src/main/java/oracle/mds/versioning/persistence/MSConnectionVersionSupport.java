package oracle.mds.versioning.persistence;

import java.util.Iterator;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.versioning.Label;

/**
 * Msconnection version support.
 */
public class MSConnectionVersionSupport
{
  public void deleteAllVersions(PDocument docToDelete)
  {
    throw new UnsupportedOperationException("MSConnectionVersionSupport.deleteAllVersions");
  }

  public PDocument getDocument(PContext pCtx, DocumentName docName, long version)
  {
    throw new UnsupportedOperationException("MSConnectionVersionSupport.getDocument");
  }

  public PDocument getDocument(PContext pCtx, MDSGUID mdsGuid, long versionNo)
  {
    throw new UnsupportedOperationException("MSConnectionVersionSupport.getDocument");
  }

  public Iterator<Label> getLabels(String pattern)
  {
    throw new UnsupportedOperationException("MSConnectionVersionSupport.getLabels");
  }

  public Iterator<Label> getLabels(String labelNamePattern, int minutesToLive)
  {
    throw new UnsupportedOperationException("MSConnectionVersionSupport.getLabels");
  }

  public String getTipLabel()
  {
    throw new UnsupportedOperationException("MSConnectionVersionSupport.getTipLabel");
  }

  public Label getLabel(String labelName)
  {
    throw new UnsupportedOperationException("MSConnectionVersionSupport.getLabel");
  }

  public void deleteVersions(PDocument pDoc, long value, Object obj)
  {
    throw new UnsupportedOperationException("MSConnectionVersionSupport.deleteVersions");
  }
}
