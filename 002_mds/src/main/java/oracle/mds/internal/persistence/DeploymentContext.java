package oracle.mds.internal.persistence;

import oracle.mds.naming.DocumentName;

/**
 * State of a deployment in progress: its lineage and which documents are seeded.
 */
public class DeploymentContext
{
  public ChecksumProvider getChecksumProvider()
  {
    throw new UnsupportedOperationException("DeploymentContext.getChecksumProvider");
  }

  public boolean isSeededDocument(DocumentName name)
  {
    throw new UnsupportedOperationException("DeploymentContext.isSeededDocument");
  }

  public Object getLineage()
  {
    throw new UnsupportedOperationException("DeploymentContext.getLineage");
  }
}
