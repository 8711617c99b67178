/*
 * Decides whether a cached read-only base metadata object must be treated as changed for a
 * session, using a customization store that is only weakly held. hasChanged reads the session's
 * pending state first. Under a sandbox persistence manager it always defers to hasMOChanged.
 * Otherwise it returns false early when no customization documents exist and nothing is pending,
 * and defers to hasMOChanged in every other case. The customization store is looked up again
 * through CustomizationUtils whenever the weak reference is empty. Its getter and setter
 * synchronize on the key.
 */
package oracle.mds.core;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.xml.namespace.QName;

import oracle.mds.cust.CustClassList;
import oracle.mds.internal.cust.CustomizationUtils;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.sandbox.SandboxPManager;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;

/** Key for a read-only base metadata object.
 */
class BaseReadOnlyMOKey extends MOKey
{
  /**
   * Transient, so after deserialization this is null and getCustStore looks the store up again;
   * the weak reference lets the store be collected while the key still exists.
   */
  private transient WeakReference<MetadataStore> mCustStore;
  
  private static final String HAS_CHANGED = 
        "oracle.mds.core.BaseReadOnlyMOKey.hasChanged()";
  
  BaseReadOnlyMOKey(String xmlKey,
                    MOReference moRef,
                    QName typeQName,
                    MetadataStore custStore)
  {
    super(xmlKey, moRef, typeQName);
    // A null store is allowed here: the reference then returns null and the first getCustStore
    // call resolves the store.
    setCustStore(custStore);
  }
  
  /** In a sandbox, delegates to hasMOChanged(). Otherwise returns false if
   *  customizations do not exist and the session has no pending changes,
   *  and delegates to hasMOChanged() if they do.
   *  
   * @param sess
   * @param ccList
   * @param locale
   * @return
   */
  @Override
  boolean hasChanged(MDSSession sess, CustClassList ccList, Locale locale)
  {
    boolean tracing = MDSTracer.MOKEY.willTrace();
    
    PContext pc = sess.getPContext();
    DocumentName custDocName = getDummyCustDocName();
    
    InternalPManager ipm = 
        (InternalPManager) sess.getMDSInstance().getPersistenceManager();
    // Resolved before any branch because customizationsExist needs the store to check for
    // customization documents.
    MetadataStore custStore = getCustStore(ipm);

    boolean mayHavePendingChanges = false;
    
    boolean hasMTransChanges = sess.hasChanges();
    boolean hasPTrans = sess.hasPTransaction();
    // Either unsaved MDS changes or an open persistence transaction counts as pending, even if
    // neither touches this object.
    if (hasMTransChanges || hasPTrans)
      mayHavePendingChanges = true;
    
    if (tracing)
    {
      MDSTracer.MOKEY.trace("oracle.mds.core.BaseReadOnlyMOKey.hasChanged() - key = "+this+"\n" +
          "   mayHavePendingChanges = {0} depends on "
          + "session.hasChanges() = {1} or session.hasPTransaction() = {2}",
          new Object[] {Boolean.valueOf(mayHavePendingChanges),
                        Boolean.valueOf(hasMTransChanges),
                        Boolean.valueOf(hasPTrans)});
    }

    // Checked before the customization shortcut, so inside a sandbox the early false is never
    // returned.
    if (sess.getPersistenceManager() instanceof SandboxPManager)
    {
      boolean hasChanged = hasMOChanged(sess, ccList, locale);
      if (tracing)
        MDSTracer.MOKEY.trace("oracle.mds.core.BaseReadOnlyMOKey.hasChanged() - key = "+this+"\n" +
            "   Sandbox enabled so calling hasMOChanged() - returning " + hasChanged);

      return hasChanged;
    }

    // Example: no customization documents, sess.hasChanges() false and no PTransaction gives false
    // without calling hasMOChanged; if either session flag is true, the full check runs.
    if (!MOKey.customizationsExist(pc, custDocName, custStore) 
        && !mayHavePendingChanges)
    {
      // No customizations and no pending changes - skip all checks
      
      if (tracing)
        MDSTracer.MOKEY.trace("oracle.mds.core.BaseReadOnlyMOKey.hasChanged() - key = "+this+"\n" +
            " Customizations do not exist - returning false");
      
      return false;
    }
    
    // Regardless of whether base has changed, cust docs may have changed.
    boolean hasChanged = hasMOChanged(sess, ccList, locale);
    
    if (tracing)
      MDSTracer.MOKEY.trace("oracle.mds.core.BaseReadOnlyMOKey.hasChanged() - key = "+this+"\n" +
          " Customizations exist = {0}, mayHavePendingChanges = {1} so calling hasMOChanged() - returning " + hasChanged, 
        new Object[] {Boolean.valueOf(MOKey.customizationsExist(pc, custDocName, custStore)),
                      Boolean.valueOf(mayHavePendingChanges)});
    
    return hasChanged;
  }
  
  @Override
  protected boolean isReadOnlyBase()
  {
    return true;
  }
  
  /**
   * Returns the live store if the weak reference still holds it, otherwise resolves it from this
   * key's MOReference and caches the result.
   */
  private synchronized MetadataStore getCustStore(InternalPManager ipm)
  {
    MetadataStore ret = null;
    if (mCustStore != null)
      ret = mCustStore.get();
    
    if (ret == null)
    {
      // Look up the store again if it was never set or has been collected
      ret = CustomizationUtils.getCustStore(getMOReference(), ipm);
      setCustStore(ret);
    }
    
    return ret;
  }
  
  private synchronized void setCustStore(MetadataStore custStore)
  {
    // Always replaces the reference object, including with a reference to null when the lookup
    // found no store.
    mCustStore = new WeakReference<MetadataStore>(custStore);
  }
}
