/*
 * Declares a persistence manager's version operations: the auto-purge time to live, document reads
 * that declare ResourceNotFoundException, a label lookup per namespace, and building a PContext
 * from a VersionContext.
 */
package oracle.mds.versioning.persistence;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersioningNotSupportedException;

/**
 * Version operations of a persistence manager: labels and versioned reads.
 */
public interface PManagerVersionSupport
{
  /**
   * Returns a boxed Integer; unboxing a null result into an int throws.
   */
  Integer getAutoPurgeTimeToLive();

  PDocument checkedGetDocument(PContext pCtx, DocumentName sandboxDocName)
    throws ResourceNotFoundException;

  /**
   * Finds the document by resource name together with an MDSGUID, unlike the overload above, which
   * takes a DocumentName.
   */
  PDocument checkedGetDocument(PContext pCtx, ResourceName resourceName, MDSGUID guid)
    throws ResourceNotFoundException;

  Label getLabel(Namespace namespace, String mainLineLabel)
    throws VersioningNotSupportedException, InvalidNamespaceException, LabelNotFoundException;

  /**
   * The name of a label on the latest commit of the namespace's store.
   */
  String getTipLabel(Namespace namespace)
    throws InvalidNamespaceException, VersioningNotSupportedException;

  /**
   * Also takes an undoneBy string. It declares exceptions for an unsupported store, failed label
   * lookups and an invalid namespace.
   */
  PContext createPContext(VersionContext vCtx, String undoneBy)
    throws VersioningNotSupportedException, MultipleLabelsException, LabelNotFoundException, InvalidNamespaceException;
}
