package oracle.mds.internal.persistence;

import java.util.List;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;

/**
 * Deployment operations of a persistence manager.
 */
public interface PManagerDeploySupport
{
  /**
   * The documents of the list that no deployment brought, or that were changed since.
   */
  List<DocumentName> getNonSeededDocuments(PContext pctx, List<DocumentName> docNames)
    throws MDSIOException, InvalidNamespaceException;
}
