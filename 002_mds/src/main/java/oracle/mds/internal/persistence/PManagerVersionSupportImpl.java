package oracle.mds.internal.persistence;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.db.AutoPurgeThread;
import oracle.mds.internal.persistence.db.DBLabelImpl;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.Version;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersioningNotSupportedException;
import oracle.mds.versioning.persistence.LabelSet;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;
import oracle.mds.versioning.persistence.PDocumentVersionSupport;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

/**
 * Version support for a PManager: label lookup, version-specific document reads and auto purge
 * scheduling. Each public read opens its own store connection and closes it before returning.
 */
public class PManagerVersionSupportImpl implements PManagerVersionSupport
{
   private InternalPManager mPManager;
   private Integer mSecsToLive;
   private Integer mPurgeTimeInterval;

   // use only for MetadataStores that can do autopurging
   private AutoPurgeScheduler mPurgeScheduler;

   private boolean mIsReleased;

   public PManagerVersionSupportImpl(InternalPManager pManager)
   {
      mPManager = pManager;
      // Time to live and purge interval both come from the PConfig auto purge time and are kept
      // equal; a value of zero or less means auto purge is disabled.
      mSecsToLive = mPManager.getPConfig().getAutoPurgeTime();
      mPurgeTimeInterval = mSecsToLive;
   }

   /**
    * Registers a MetadataStore with the mds purge thread.
    */
   public void autoPurgeMetadataStore(MetadataStore store)
   {
      // Stop unintended threads starting after PManager shutdown.
      if (mIsReleased)
      {
         MDSLogger.warning(MDSMessageKey.AUTOPURGE_FAILED, new Object[]{store});
         return;
      }

      // The scheduler is created lazily by the first store that is registered; later stores join
      // the same thread.
      if (mPurgeScheduler == null)
      {
         startAutoPurgeThread();
      }
      mPurgeScheduler.enqueStoreForAutoPurge(store);
   }


    /**
     * Note: 1) Checks if the PDoc is stale, by comparing it to the tip version.
     *
     *       2) If tipPDoc == null, then assume that pDoc is stale. Thus this should only
     *          be called by clients that have already checked that the doc does not exist
     *          in the metadata store. The case where you want to know if a tip doc exists
     *          in the metadata store should be answered with showing existance - not with
     *          checking for staness.
     *
     *       3) Does not check for deletes.
     *
     *       4) Since this does not actually cause any pre-existing local changes to be merged
     *          and checked-in, it is up to the callee to check for conflicts.
     *
     */
    public boolean isPDocStale(PDocument pDoc, PDocument tipPDoc)
    {
      // A missing tip counts as stale, so callers must already know the document is absent from
      // the store.
      if (tipPDoc == null)
      {
        return true;
      }
      Version v  = pDoc.getVersionSupport().getVersionInfo().getVersion();
      Version tv
        = tipPDoc.getVersionSupport().getVersionInfo().getVersion();

      //see if tip is 'newer' than our doc.
      return (tv.getVersionNumber() > v.getVersionNumber());
    }


   /**
    * Once released, autoPurgeMetadataStore refuses new registrations, so no purge thread can be
    * restarted after shutdown.
    */
   public synchronized void releaseInstance()
   {
      mIsReleased = true;
      if (mPurgeScheduler != null)
      {
         mPurgeScheduler.shutdown();
         mPurgeScheduler = null;
      }
   }


   public boolean wasPDocTip(PContext pCtx, PDocument pDoc)
   {
      PDocumentVersionSupport pDocVS = pDoc.getVersionSupport();
      LabelSet lset = pDocVS.getLabelSet();

      return lset.includesTip();
   }

 /**
  * Connection failures are rethrown unchecked as MDSRuntimeException, while
  * ResourceNotFoundException passes through and the connection is still closed.
  */
 public PDocument checkedGetDocument(PContext pCtx, DocumentName docName) throws
   ResourceNotFoundException
 {
  MetadataStore store = mPManager.getStore(docName);
  MetadataStoreConnection connection  = null;
  PDocument document = null;
  try
  {
    connection = store.getConnection(pCtx.getConnectionOptions());
  } catch (MDSIOException e)
  {
    throw new MDSRuntimeException(e);
  }
  try
  {
    document =  connection.checkedGetDocument(pCtx, docName);
  } finally
  {
    if ( connection != null )
      connection.close();
  }
  return document;
 }

 public PDocument checkedGetDocument(PContext pCtx, ResourceName resourceName, MDSGUID guid) throws
   ResourceNotFoundException
 {
  // The cast throws ClassCastException if the resource name is not a DocumentName.
  MetadataStore store = mPManager.getStore((DocumentName)resourceName);
  MetadataStoreConnection connection  = null;
  PDocument document = null;
  try
  {
    connection = store.getConnection(pCtx.getConnectionOptions());
  } catch (MDSIOException e)
  {
    throw new MDSRuntimeException(e);
  }
  try
  {
    document =  connection.checkedGetDocument(pCtx, resourceName, guid);
  } finally
  {
    if ( connection != null )
      connection.close();
  }
  return document;
 }

   /**
    * Labels are validated only outside a sandbox and only when the context lists at least one
    * usage; a null context still yields a PContext carrying the version creator.
    */
   public PContext createPContext(VersionContext verCtx, String versionCreator)
   throws InvalidNamespaceException, LabelNotFoundException, MultipleLabelsException,
   VersioningNotSupportedException
    {

      List<LabelUsage> labelusages = null;
      //check labels only if we are not in
      //sandbox and version context is provided.

      if (verCtx != null )
      {
        if ( !(verCtx instanceof SandboxVersionContext))
        {

          labelusages = verCtx.getLabelUsages();

          //check that labels provided are all valid and unique
          if ( labelusages != null && labelusages.size() != 0 )
          {
             PersistenceVersioningUtils.validateLabelUsages(labelusages,mPManager);
          }
        }
      }
      //Even if version context is null, we still create a pcontext, which
      //will hold version creator information
       return new PContextImpl(verCtx, versionCreator);
    }


   public PDocument getDocument(PContext pCtx, DocumentName docName,
                                long version)
   {
      PDocument pDoc = null;
      MetadataStore store = mPManager.getStore(docName);
      MetadataStoreConnection conn = null;
      try
      {
         conn = store.getConnection(pCtx.getConnectionOptions());
         MSConnectionVersionSupport msConnVerSupp =
           conn.getVersionSupport();
         pDoc = msConnVerSupp.getDocument(pCtx,docName,version);
      }
      catch (MDSIOException e)
      {
        throw new MDSRuntimeException(e);
      }
      finally
      {
        if (conn != null)
        {
          conn.close();
        }
      }
      return pDoc;
   }


   public PDocument getDocument(PContext pCtx, ResourceName relativeTo,
                                MDSGUID mdsGuid, long versionNo)
   {
     PDocument pDoc;
     pDoc = null;
     // A null GUID returns null without opening a connection.
     if (mdsGuid == null)
       return null;
     MetadataStoreConnection conn = null;
     try
     {
       MetadataStore store = mPManager.getStore((DocumentName)relativeTo);
       conn = store.getConnection(pCtx.getConnectionOptions());
       MSConnectionVersionSupport msConnVerSupp =
         conn.getVersionSupport();
       pDoc = msConnVerSupp.getDocument(pCtx, mdsGuid, versionNo);
     }
     catch (MDSException e)
     {
        throw new MDSRuntimeException(e);
     }
     finally
     {
       if (conn != null)
         conn.close();
     }
     return pDoc;
   }


   public Label getLabel(Namespace namespace, String labelName) throws
      LabelNotFoundException, InvalidNamespaceException, VersioningNotSupportedException
   {
     return getLabel(namespace, labelName, false);
   }

   public Iterator<Label> getLabels(Namespace namespace)
   {
     return getLabels(namespace, null);
   }

   /**
    * Returns an empty iterator when the store has no version support; the iterator is produced
    * before the connection is closed in finally.
    */
   public Iterator<Label> getLabels(Namespace namespace, String pattern)
   {
      MetadataStoreConnection msConn = null;
      PContext pctx = mPManager.createPContext();
      try
      {
        MetadataStore store = mPManager.getStore(namespace);
        msConn = store.getConnection(pctx.getConnectionOptions());
        MSConnectionVersionSupport msConnVerSup =
          msConn.getVersionSupport();
        if(msConnVerSup != null)
        {
          return msConnVerSup.getLabels(pattern);
        }
      }
      catch (MDSException e)
      {
        throw new MDSRuntimeException(e);
      }
      finally
      {
        if (msConn != null)
        {
          msConn.close();
        }
      }
      return Collections.EMPTY_LIST.iterator();
   }

  /**
   * Unlike the two-argument form, MDSIOException is thrown as is instead of being wrapped.
   */
  public Iterator<Label> getLabels(Namespace namespace, String labelNamePattern, int minutesToLive)
    throws InvalidNamespaceException, MDSIOException
  {
    MetadataStoreConnection msConn = null;
    PContext pctx = mPManager.createPContext();

    try
    {
      MetadataStore store = mPManager.getStore(namespace);

      msConn = store.getConnection(pctx.getConnectionOptions());
      MSConnectionVersionSupport msConnVerSup = msConn.getVersionSupport();
      if(msConnVerSup != null)
      {
        return msConnVerSup.getLabels(labelNamePattern, minutesToLive);
      }
    }
    finally
    {
      if(msConn != null)
      {
        msConn.close();
      }
    }
    return Collections.EMPTY_LIST.iterator();
  }

  public String getTipLabel(Namespace namespace) throws
    InvalidNamespaceException, VersioningNotSupportedException
  {
    try
    {
      // A label name of null combined with the tip flag asks the store for the tip label rather
      // than a named one.
      Label label = getLabel(namespace, null, true);
      return label.getName();
    }
    catch (LabelNotFoundException ex)
    {
      throw new MDSRuntimeException(ex);
    }
  }

  /**
   * Throws InvalidNamespaceException before any connection is opened. A LabelNotFoundException
   * from the store is rethrown with this namespace attached; for a tip lookup the name in it is
   * null.
   */
  private Label getLabel(Namespace namespace, String labelName,
                         boolean getTipLabel) throws
    LabelNotFoundException, InvalidNamespaceException,
    VersioningNotSupportedException
  {
     MetadataStoreConnection msConn = null;

     PContext pctx = new PContextImpl();
     boolean isValid = false;
     isValid = mPManager.getNamespaceRules().isValidNamespace(namespace);

     if (! isValid)
     {
         throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE,
           namespace.toString());
     }
     MetadataStore store = mPManager.getStore(namespace);
     try
      {
        msConn = store.getConnection(pctx.getConnectionOptions());
      } catch (MDSException ex)
      {
        throw new  MDSRuntimeException(ex);
      }
     MSConnectionVersionSupport msConnVerSup =
       msConn.getVersionSupport();
     if ( msConnVerSup != null )
     {
        try
        {
          if (getTipLabel)
          {
            String label = msConnVerSup.getTipLabel();

            // Only the name of the tip label is of interest here
            return new DBLabelImpl(label, null, -1, -1, new ArrayList());
          }
          else
          {
            return msConnVerSup.getLabel(labelName);
          }
        }
        catch(LabelNotFoundException lbNFEx)
        {
          throw new LabelNotFoundException(labelName, namespace);
        }
        finally
        {
          if (msConn != null)
            msConn.close();
        }

     }
     else
     {
       // This branch has no finally, so the connection is closed explicitly before throwing.
       msConn.close();
       throw new VersioningNotSupportedException(namespace.getPath());
     }
  }


    public Integer getAutoPurgeTimeToLive()
    {
        return mSecsToLive;
    }
	
   public Integer getAutoPurgeInterval()
   {
     // FIXME: Right now this value is set and gotten from the
     //        same place. Work needs to be done to properly
     //        implement this method should we choose to support
     //        different time periods for the purge interval.
     return mPurgeTimeInterval;
   }

    /**
     * The thread is started only on a change from a value of zero or less to a positive one; going
     * back to zero or less does not stop a running thread.
     */
    public void setAutoPurgeTimeToLive(int secsToLive)
    {
        // Start the purge thread when autopurge goes from disabled
        // (a value less than or equal to zero) to enabled.
        if (!mIsReleased && mSecsToLive != null && (mSecsToLive <=0 && secsToLive > 0))
        {
            startAutoPurgeThread();
        }
        mSecsToLive = secsToLive;
        // The interval is kept equal to the time to live.
        mPurgeTimeInterval = mSecsToLive;
    }

    protected InternalPManager getPManager()
    {
        return mPManager;
    }

    ////////////////// PRIVATE METHODS

    private synchronized void startAutoPurgeThread()
    {
        if (mPurgeScheduler != null)
        {
            return;
        }
        final Thread purgeThread = new AutoPurgeThread(this);
        // The context class loader is set inside a privileged block so it can be changed under a
        // security manager.
        AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    purgeThread.setContextClassLoader(getClass().getClassLoader());
                    return null;
                }
            });
        purgeThread.start();
        // AutoPurgeThread also acts as the scheduler, so the same object is both the started
        // thread and mPurgeScheduler.
        mPurgeScheduler = (AutoPurgeScheduler)purgeThread;
    }

}
