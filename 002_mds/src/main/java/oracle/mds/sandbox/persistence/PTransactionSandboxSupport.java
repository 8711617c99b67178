package oracle.mds.sandbox.persistence;

import java.util.Iterator;

import oracle.mds.change.DocumentChange;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.sandbox.SandboxExistsException;
import oracle.mds.sandbox.SandboxNotFoundException;
import oracle.mds.sandbox.SandboxNotSupportedException;
import oracle.mds.versioning.LabelNotFoundException;

/**
 * Sandbox operations of a persistence transaction: they take effect when it commits.
 */
public interface PTransactionSandboxSupport
{
  /**
   * Creates a sandbox of the namespace's store on the given mainline label.
   */
  void createSandbox(Namespace namespace, String sbName, String mainLineLabel)
    throws MDSIOException, LabelNotFoundException, SandboxExistsException;

  /**
   * Applies the sandbox's changes to the mainline.
   *
   * @param pctx a context of the sandbox (see SandboxHelper)
   */
  Iterator<DocumentChange> applyToMainline(PContext pctx, Namespace namespace, String sbName,
                                           boolean force)
    throws MDSIOException, InvalidNamespaceException, ConcurrentDocChangeException;

  /**
   * Like the operations above, this takes effect only when the transaction commits. Throws
   * SandboxNotSupportedException when the namespace's store has no sandbox support, and
   * SandboxNotFoundException when it has no sandbox of that name.
   */
  void destroySandbox(Namespace namespace, String sbName)
    throws InvalidNamespaceException, MDSIOException, SandboxNotFoundException,
           SandboxNotSupportedException;
}
