/*
 * Abstract base for persistence transactions that hands the manager and context to PTransaction
 * and leaves committing and document change building to subclasses.
 */
package oracle.mds.internal.persistence;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;

public abstract class PTransactionImpl extends PTransaction
{


  /**
   * Constructor.
   */
  public PTransactionImpl(PManager pManager, PContext pContext)
  {
    super(pManager, pContext);
  }

  /**
   * Commits the work done for the PTransaction.
   */
  public abstract void overrideCommit() throws MDSIOException;

  public abstract DocumentChangeBuilder getDocumentChangeBuilder();

 }
