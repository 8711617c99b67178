/*
 * Declares a store connection's deployment operations: creating or looking up a lineage by
 * application and deployment-module name, giving the checksums of named documents, and picking the
 * non-seeded documents out of a list.
 */
package oracle.mds.internal.persistence;

import java.util.List;
import java.util.Map;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;

/**
 * Deployment operations of a store connection: lineages and checksums.
 */
public class MSConnectionDeploySupport
{
  public DeployLineage createLineage(String applicationName, String deploymentModuleName)
  {
    throw new UnsupportedOperationException("MSConnectionDeploySupport.createLineage");
  }

  /**
   * The returned map is keyed by document name, with each value that document's checksum as a
   * Long.
   */
  public Map<DocumentName, Long> getDocumentChecksums(PContext pctx, List<DocumentName> docNames)
  {
    throw new UnsupportedOperationException("MSConnectionDeploySupport.getDocumentChecksums");
  }

  public DeployLineage getLineage(String applicationName, String deploymentModuleName)
  {
    throw new UnsupportedOperationException("MSConnectionDeploySupport.getLineage");
  }

  public List<DocumentName> getNonSeededDocuments(PContext pctx, List<DocumentName> docNames)
  {
    throw new UnsupportedOperationException("MSConnectionDeploySupport.getNonSeededDocuments");
  }
}
