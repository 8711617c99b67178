package oracle.mds.transfer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.resource.MDSMessageKey;

/**
 * Transfers documents from a source instance to a target instance, or deletes them from a
 * target, unit by unit.
 */
public class MDSTransfer
{
  private MDSTransfer(MDSInstance source)
  {
    mSource = source;
  }

  public static MDSTransfer getInstance(MDSInstance source)
  {
    return new MDSTransfer(source);
  }

  /**
   * Transfers the units of the list. A document that the source lacks (for a delete: the
   * target) is excluded.
   *
   * @param continueOnError when set, each unit is written in its own transaction and a unit
   *   that fails is logged and skipped; otherwise all units are written in one transaction,
   *   which the first failure rolls back
   * @return one result for each unit
   */
  public List<TransferUnitResult> transfer(MDSInstance target, TransferUnitList transferUnits,
                                           TransferType transferType, boolean continueOnError)
    throws MDSException
  {
    PManager sourcePM = mSource.getPersistenceManager();
    PManager targetPM = target.getPersistenceManager();
    PContext sourceCtx = sourcePM.createPContext();
    PContext targetCtx = targetPM.createPContext();
    List<TransferUnitResult> results = new ArrayList<TransferUnitResult>(transferUnits.size());
    PTransaction tx = targetPM.createTransaction(targetCtx);
    boolean done = false;
    try
    {
      for (Iterator it = transferUnits.iterator(); it.hasNext(); )
      {
        TransferUnit unit = (TransferUnit)it.next();
        TransferUnitResult result = new TransferUnitResult(unit);
        results.add(result);
        try
        {
          transfer(unit.getDocumentName(), transferType, sourcePM, sourceCtx, targetPM, targetCtx,
                   tx, result);
          if (continueOnError)
          {
            tx.commit();
            tx = targetPM.createTransaction(targetCtx);
          }
        }
        catch (MDSException e)
        {
          if (!continueOnError)
            throw e;
          tx.rollback();
          tx = targetPM.createTransaction(targetCtx);
          result.mSucceeded.clear();
          if (MDSLogger.willLog(MDSLogLevel.WARNING))
            MDSLogger.warning(MDSMessageKey.TRANSFER_UNIT_FAILED,
                              new Object[] { unit, e.getMessage() });
        }
      }
      tx.commit();
      done = true;
    }
    finally
    {
      if (!done)
        tx.rollback();
    }
    return results;
  }

  private static void transfer(DocumentName name, TransferType transferType, PManager sourcePM,
                               PContext sourceCtx, PManager targetPM, PContext targetCtx,
                               PTransaction tx, TransferUnitResult result)
    throws MDSException
  {
    PDocument targetDoc = targetPM.getDocument(targetCtx, name);
    if (transferType == TransferType.DELETE)
    {
      if (targetDoc == null)
      {
        result.mExcluded.add(name);
        return;
      }
      tx.deleteDocument(targetDoc, true);
    }
    else
    {
      PDocument sourceDoc = sourcePM.getDocument(sourceCtx, name);
      if (sourceDoc == null)
      {
        result.mExcluded.add(name);
        return;
      }
      if (targetDoc == null)
        tx.createDocument(name, sourceDoc.read());
      else
        tx.saveDocument(targetDoc, true, sourceDoc.read());
    }
    result.mSucceeded.add(name);
  }

  private final MDSInstance mSource;
}
