package oracle.mds.transfer;

import java.io.IOException;
import java.io.InputStream;

import java.net.URL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.bali.xml.grammar.QualifiedName;

import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.PManagerDeploySupport;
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
   * target) is excluded; so is, for a deploy, a document that the target holds and that no
   * deployment brought there (in a store that records no deployments: every document it holds).
   * The listeners registered in the resources {@value #LISTENERS} take part: each one is told of
   * the units whose document types it is registered for (all units when it names none).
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
    // Source and target sessions share one set of options at READ_COMMITTED.
    SessionOptions options = new SessionOptions(IsolationLevel.READ_COMMITTED, null, null);
    MDSSession sourceSession = mSource.createSession(options, null);
    MDSSession targetSession = target.createSession(options, null);
    TransferContext context = new TransferContext(transferType, sourceSession, targetSession);
    // Listeners are created before any transaction exists, so a listener that fails to load or
    // construct aborts the transfer before anything is written.
    Map<TransferListener, TransferUnitList> listeners = createListeners(transferUnits);
    // A copy, so adding or holding back units never changes the caller's list.
    TransferUnitList units = TransferUnitList.create();
    units.addAll(transferUnits);
    // Every listener is initialised before any is asked for units to add or hold back.
    for (Map.Entry<TransferListener, TransferUnitList> entry : listeners.entrySet())
      entry.getKey().initOperation(context, entry.getValue());
    // Applied in registration order: a later listener can remove units an earlier one added, and
    // re-add units an earlier one held back.
    for (TransferListener listener : listeners.keySet())
    {
      if (listener.getTransferUnitsNotToProcess() != null)
        units = TransferUnitList.subtract(units, listener.getTransferUnitsNotToProcess());
      if (listener.getAdditionalTransferUnitsToProcess() != null)
        units.addAll(listener.getAdditionalTransferUnitsToProcess());
    }

    PManager sourcePM = mSource.getPersistenceManager();
    PManager targetPM = target.getPersistenceManager();
    PContext sourceCtx = sourceSession.getPContext();
    PContext targetCtx = targetSession.getPContext();
    List<TransferUnitResult> results = new ArrayList<TransferUnitResult>(units.size());
    // One transaction for all units. With continueOnError it is replaced after each unit.
    PTransaction tx = targetPM.createTransaction(targetCtx);
    boolean done = false;
    try
    {
      for (Iterator it = units.iterator(); it.hasNext(); )
      {
        TransferUnit unit = (TransferUnit)it.next();
        TransferUnitResult result = new TransferUnitResult(unit);
        // Recorded before the unit runs, so a failed unit still has a result.
        results.add(result);
        try
        {
          transfer(unit.getDocumentName(), transferType, sourcePM, sourceCtx, targetPM, targetCtx,
                   tx, result);
          if (continueOnError)
          {
            // Committing each unit separately keeps a later failure from undoing it.
            tx.commit();
            tx = targetPM.createTransaction(targetCtx);
          }
        }
        catch (MDSException e)
        {
          // The failure propagates, and the finally block rolls back every unit written so far.
          if (!continueOnError)
            throw e;
          // Rolls back only this unit's writes, then starts a fresh transaction for the next unit.
          tx.rollback();
          tx = targetPM.createTransaction(targetCtx);
          // A failed unit lists no document as succeeded.
          result.mSucceeded.clear();
          if (MDSLogger.willLog(MDSLogLevel.WARNING))
            MDSLogger.warning(MDSMessageKey.TRANSFER_UNIT_FAILED,
                              new Object[] { unit, e.getMessage() });
        }
      }
      // Runs inside the transaction before commit; a listener that throws here rolls the whole
      // transfer back.
      for (Map.Entry<TransferListener, TransferUnitList> entry : listeners.entrySet())
        entry.getKey().postOperation(context, entry.getValue(), results);
      // With continueOnError this transaction holds no unit writes, because each unit was
      // committed or rolled back already.
      tx.commit();
      done = true;
    }
    finally
    {
      // Reached on any failure, including a failing commit. With continueOnError, units committed
      // earlier stay committed even though listeners are told to roll back.
      if (!done)
      {
        tx.rollback();
        for (Map.Entry<TransferListener, TransferUnitList> entry : listeners.entrySet())
          entry.getKey().rollback(context, entry.getValue(), results);
      }
    }
    // Runs only after a successful commit. A failure here leaves the commit in place.
    for (Map.Entry<TransferListener, TransferUnitList> entry : listeners.entrySet())
      entry.getKey().postCommit(context, entry.getValue(), results);
    return results;
  }

  private static void transfer(DocumentName name, TransferType transferType, PManager sourcePM,
                               PContext sourceCtx, PManager targetPM, PContext targetCtx,
                               PTransaction tx, TransferUnitResult result)
    throws MDSException
  {
    // The target is read for every type: a delete needs it, and a copy uses it to choose between
    // create and save.
    PDocument targetDoc = targetPM.getDocument(targetCtx, name);
    if (transferType == TransferType.DELETE)
    {
      // Deleting a document the target lacks is not a failure; the document is reported as
      // excluded.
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
      // IMPORT and EXPORT overwrite any target document. Only DEPLOY spares documents that no
      // deployment brought.
      if (sourceDoc == null ||
          (transferType == TransferType.DEPLOY && targetDoc != null &&
           !isSeeded(targetPM, targetCtx, name)))
      {
        result.mExcluded.add(name);
        return;
      }
      if (targetDoc == null)
        tx.createDocument(name, sourceDoc.read());
      else
        tx.saveDocument(targetDoc, true, sourceDoc.read());
    }
    // Reached only after the write went into tx, which may not be committed yet.
    result.mSucceeded.add(name);
  }

  /**
   * Whether a deployment brought the document that the target holds, and no one changed it
   * since; a store that records no deployments holds none.
   */
  private static boolean isSeeded(PManager targetPM, PContext targetCtx, DocumentName name)
    throws MDSException
  {
    // A manager that is not an InternalPManager, or that has no deploy support, records no
    // deployments, so every document it holds counts as not seeded.
    PManagerDeploySupport deploySupport = targetPM instanceof InternalPManager ?
      ((InternalPManager)targetPM).getDeploySupport() : null;
    // A document counts as seeded when it is absent from the non-seeded answer for that one name.
    return deploySupport != null &&
      !deploySupport.getNonSeededDocuments(targetCtx, Collections.singletonList(name)).contains(name);
  }

  /**
   * A new instance of each registered listener, with the units it takes part in.
   */
  private Map<TransferListener, TransferUnitList> createListeners(TransferUnitList units)
    throws MDSException
  {
    Map<TransferListener, TransferUnitList> listeners =
      new LinkedHashMap<TransferListener, TransferUnitList>();
    // Uses the thread's context loader first, so resources visible to the calling code are found,
    // and falls back to this class's loader when the thread has none.
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null)
      loader = MDSTransfer.class.getClassLoader();
    try
    {
      // Every resource of this name on the class path is read, so several archives can each
      // register listeners.
      for (Enumeration<URL> urls = loader.getResources(LISTENERS); urls.hasMoreElements(); )
      {
        Properties registered = new Properties();
        try (InputStream in = urls.nextElement().openStream())
        {
          registered.load(in);
        }
        // stringPropertyNames has no defined order, so the listeners of one file are registered in
        // no fixed order.
        for (String className : registered.stringPropertyNames())
        {
          Set<QualifiedName> types = new HashSet<QualifiedName>();
          // Example: "{urn:a}root, plain" gives {urn:a}root and plain with no namespace. Blank
          // entries are dropped, so an empty value means all units.
          for (String type : registered.getProperty(className).split(","))
          {
            QName qName = QName.valueOf(type.trim());
            if (!qName.getLocalPart().isEmpty())
              types.add(QualifiedName.getQualifiedName(qName.getNamespaceURI(), qName.getLocalPart()));
          }
          // Each listener needs an accessible no-argument constructor; any reflective failure
          // becomes an MDSException.
          TransferListener listener = (TransferListener)Class.forName(className, true, loader)
                                                             .getDeclaredConstructor().newInstance();
          // Filters the units that were asked for, so a listener never sees units that other
          // listeners add.
          listeners.put(listener, types.isEmpty() ? TransferUnitList.unmodifiableView(units) :
                                  new TypeFilter(mSource, types).filter(units));
        }
      }
    }
    catch (IOException e)
    {
      throw new MDSException(e);
    }
    catch (ReflectiveOperationException e)
    {
      throw new MDSException(e);
    }
    return listeners;
  }

  /**
   * Resources that register transfer listeners: properties whose keys are the listeners' class
   * names and whose values are the root elements ({namespace}name, comma separated) of the
   * documents each one takes part in.
   */
  public static final String LISTENERS = "META-INF/mds-transfer-listeners.properties";

  private final MDSInstance mSource;
}
