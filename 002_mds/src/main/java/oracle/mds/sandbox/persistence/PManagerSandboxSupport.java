package oracle.mds.sandbox.persistence;

import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PTransaction;

/**
 * Sandbox operations of a persistence manager: its transactions offer the sandbox operations
 * (PTransaction.getSandboxSupport), and in a context of a sandbox its documents are the
 * sandbox's copies.
 */
public interface PManagerSandboxSupport
{
  PTransaction createTransaction(PContext pContext);

  /**
   * The context decides which copy is returned: a sandbox context yields the sandbox's copy, any
   * other the mainline's.
   */
  PDocument getDocument(PContext pCtx, DocumentName docName);
}
