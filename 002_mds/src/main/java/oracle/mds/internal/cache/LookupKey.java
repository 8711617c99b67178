package oracle.mds.internal.cache;

import oracle.mds.core.MOReference;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.persistence.file.J2EEUtils;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;

/**
 * LookupKey is the formal package vehicle for decorating Cache lookup keys.
 * It is only referenced as an object.
 *
 */
public class LookupKey
{

    /**
     * Creates an appropriate LookupKey object to access data in the Cache for the given document,
     * using the version context of the MDSContext. The document name itself is the base key.
     *
     * @param context MDSContext that supplies the version context.
     * @param docname Name of the document being fetched.
     * @return LookupKey to be used to access the Cache.
     */
    public static Object create(MDSContext context, DocumentName docname)
    {
        VersionContext vc = context.getPContext().getVersionContext();
        return create(context, vc, docname, docname, null, true);
    }

    /**
     * Creates a LookupKey that carries the label, sandbox name and scope of the original
     * lookup key, but with a different raw key. If the original key is not a LookupKey,
     * the new raw key is returned as is.
     *
     * @param origLookupKey the original lookup key
     * @param newRawKey the raw key to use
     * @return the new lookup key
     */
    public static Object createAlternativeBaseLookupKey(Object origLookupKey, Object newRawKey)
    {
        Object ret;
        if ( origLookupKey instanceof LookupKey )
        {
            LookupKey k = (LookupKey) origLookupKey;
            // The label, sandbox and scope are carried over unchanged. Only the raw key is
            // replaced.
            ret = new LookupKey(k.mLabel, k.mSboxName, newRawKey, k.mScope);
        }
        else
        {
            // A bare original key has nothing to carry over, so the new raw key is also bare.
            ret = newRawKey;
        }
        return ret;
    }

    /**
     * Creates the base LookupKey for a document in the given sandbox. The document GUID is
     * used as the key when available, otherwise the document name.
     *
     * @param moref Reference to the document
     * @param sandboxName Name of the sandbox, may be null
     * @return Base key
     */
    public static Object createBaseLookupKey(MOReference moref, String sandboxName)
    {
        Object mdsguid = moref.getGUID();
        MOName docname = moref.getMOName();
        // The GUID is preferred over the name, so moving or renaming a document with a GUID keeps
        // the same key.
        Object key = (mdsguid == null) ? docname : mdsguid;
        // With no sandbox, the bare GUID or name is returned, not a LookupKey.
        if ( sandboxName != null )
        {
            key = new LookupKey(null, sandboxName, key, null);
        }
        return key;
    }

    /**
     * Creates the LookupKey used to access a persistent document in the Cache.
     * The label is obtained from the version context of the PContext.
     *
     * @param pContext Persistence context
     * @param docName Name of the document, also used as the key
     * @param storeHasScope if true the cache scope is inserted into the key
     * @return Lookup key
     */
    public static Object createPDCacheKey(PContext pContext, DocumentName docName, boolean storeHasScope)
    {

        Object scope = null;
        if ( storeHasScope )
        {
          // The scope comes only from the PContext. When it is null, the key can still collapse to
          // the bare name.
          scope = J2EEUtils.getCacheScope(pContext);
        }
        VersionContext vc = pContext.getVersionContext();
        return createPDCacheKeyInternal(vc, docName, docName, scope, false);
    }
    
    /**
     * Creates the LookupKey used to access a persistent document in the Cache.
     * If the name is a sandbox name, the sandbox name is inserted into the key,
     * otherwise the label is obtained from the version context of the PContext.
     *
     * @param pContext Persistence context
     * @param relativeName Name of the document
     * @param mdsGUID GUID of the document, used as the key
     * @param storeHasScope if true the cache scope is inserted into the key
     * @return Lookup key
     */
    public static Object createPDCacheKey(PContext pContext, ResourceName relativeName, MDSGUID mdsGUID, boolean storeHasScope)
    {

        Object scope = null;
        if ( storeHasScope )
        {
            scope = J2EEUtils.getCacheScope(pContext);
        }        
        VersionContext vc = pContext.getVersionContext();        
        // The GUID is the stored key and the resource name only decides the sandbox or label.
        // Passing true lets a sandbox resource name set the sandbox part.
        return createPDCacheKeyInternal(vc, relativeName, mdsGUID, scope, true);
    }    
        
    /**
     * Creates the base LookupKey that can be used to construct keys for documents related to the base
     * document. Unless a sandbox matches the document, the given label is used.
     *
     * @param pContext Persistence context (also available via the MDSContext)
     * @param moref Reference to the document
     * @param hasScope
     * @param label Label of the base document
     * @return Base key
     */
    public static Object createBaseLookupKey(PContext pContext, MOReference moref, boolean hasScope, Label label)
    {
        VersionContext vc = pContext.getVersionContext();
        Object mdsguid = moref.getGUID();
        MOName docname = moref.getMOName();
        Object key = (mdsguid == null) ? docname : mdsguid;
        Object scope = null;
        if ( hasScope )
        {
          scope = J2EEUtils.getCacheScope(pContext);
        }
        // The caller's label is used unless a sandbox matches the document. In that case the label
        // is looked up under the sandbox name.
        return create(vc, docname, key, scope, true, label);
    }
    
    /**
     * Creates the base LookupKey that can be used to construct keys for documents related to the base
     * document.
     * 
     * @param ctx MDSContext
     * @param moref Reference to the document
     * @param hasScope 
     * @return Base key
     */
    public static Object createBaseLookupKey(MDSContext ctx, MOReference moref, boolean hasScope)
    {
        PContext pContext = ctx.getPContext();
        VersionContext vc = pContext.getVersionContext();
        Object mdsguid = moref.getGUID();
        MOName docname = moref.getMOName();
        Object key = (mdsguid == null) ? docname : mdsguid;
        Object scope = null;
        if ( hasScope )
        {
          scope = J2EEUtils.getCacheScope(pContext);
        }
        // The label is resolved from the version context, and the key collapses unless there is
        // a sandbox, label or scope.
        return create(ctx, vc, docname, key, scope, true);
    }

    /**
     * Creates a LookupKey for an MDX objects. The label or sandbox is obtained from the base document
     * on which this MDX document is generated from.
     * 
     * @param ctx MDSContext
     * @param mdxDocName Name of the MDX object
     * @param baseDocKey Lookup key for the base document 
     * @param storeHasScope 
     * @return LookupKey for MDX document
     */
    public static Object createMDXLookupKey(MDSContext ctx, DocumentName mdxDocName, CacheKey baseDocKey, boolean storeHasScope)
    {
        Object scope = null;
        if ( storeHasScope )
        {
            scope = J2EEUtils.getCacheScope(ctx.getPContext());
        }        
        // The cast assumes the base document key is always decorated. A bare key would throw
        // ClassCastException here.
        LookupKey baseDocLookupKey = (LookupKey) baseDocKey.getLookupKey(ctx);
        String sandboxName = baseDocLookupKey.getSandboxName();
        Label label = baseDocLookupKey.getLabel();
        // An MDX key always becomes a LookupKey, even when the label, sandbox and scope are all
        // null. It then equals only other LookupKeys, because bare keys do not collapse here.
        return new LookupKey(label, sandboxName, mdxDocName, scope);
    }
    
    public static Object createMDXLookupKey(DocumentName mdxDocName, String sandboxName)
    {        
        Object key = mdxDocName;
        Object scope = null;
        if ( sandboxName != null )
        {
            // Scope is always null here, so the key only gets decorated when a sandbox is given.
            key = new LookupKey(null, sandboxName, mdxDocName, scope);
        }
        return key;
    }
    
    /**
     * Used to construct a tip key based on document name
     * 
     * @param docName
     * @return tip key
     */
    public static Object createTipKey(DocumentName docName)
    {
        return createKey(docName);
    } 
    
    /**
     * Creates a tip key. For a document with a sandbox name, the PContext and metadata store of the
     * document are used to determine the scope for the key as well as the labels and sandboxes.
     * 
     * @param mdsGUID
     * @param pDoc
     * @return tip key
     */
    public static Object createTipKey(MDSGUID mdsGUID, PDocument pDoc)
    {
        // Only sandbox documents need a decorated tip key, so their sandbox and scope come from
        // the document's own PContext and store.
        if ( pDoc != null && pDoc.getDocumentName().isSandboxName() )
        {
            boolean hasScope = pDoc.getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE);
            MDSGUID afterImageGUID = mdsGUID;
            ResourceName docName = pDoc.getDocumentName();
            return LookupKey.createPDCacheKey( pDoc.getPContext(), docName, afterImageGUID, hasScope);         
        }
        // A non-sandbox tip key is the bare GUID.
        return createKey(mdsGUID);
    }      
    
    /**
     * Creates a tip key.  Lowest level implementation.  Caution:  Does NOT check for sandbox names.  
     * Do not call this method directly without this pre-condition!
     * 
     * @param pattern
     * @return A tip key
     */
    public static Object createKey(Object pattern)
    {
        // Returns the pattern unchanged, with no sandbox decoration.
        return pattern;
    }
    
    /**
     * Required by LockingCache support. This object is never itself entered into the Cache.
     * The LookupKey should not be confused with the StoredKey, which compared a Tip LookupKey with MOGUID or DocumentName.
     */
    public boolean equals(Object obj)
    {
      if (obj == null)
      {
          return false;
      }

      if (this == obj)
      {
          return true;
      }
      
      // A StoredKey does the comparison itself, so the rule for that pair lives in
      // StoredKey.equals.
      if ( obj instanceof StoredKey )
      {
          return ((StoredKey) obj).equals(this);
      }

      if (obj instanceof LookupKey)
      {
          LookupKey target = (LookupKey) obj;
  
          // Sandbox names match when both are null or equal, and labels and scopes likewise.
          boolean isSame =
              getKey().equals(target.getKey()) &&
              ((mSboxName == target.getSandboxName())
               || (mSboxName != null && mSboxName.equals(target.getSandboxName()))) &&
              ((mLabel == null && target.getLabel() == null)
               || (mLabel != null && mLabel.equals(target.getLabel()))) &&
              ((mScope == null && target.getCacheScope() == null)
               || (mScope != null && mScope.equals(target.getCacheScope())));
  
          return isSame;
      }
      else if ( obj instanceof MDSGUID || obj instanceof DocumentName )
      {
          // label, sandbox and scope have to all be null !!!
          return getKey().equals(obj) && mSboxName == null && mLabel == null && mScope == null;
      }
      else
      {
          // not equal !
          return false;
      }
  }

    /**
     * Required by LockingCache support. This method provides access to the
     * External Cache key contents
     */
    public Object getKey()
    {
        return mKey;
    }

    /**
     * Required by LockingCache support. This method provides a method for
     * determining the Hash table bucket
     */
    public int hashCode()
    {
        // Only the raw key is hashed, so a decorated key and its bare GUID or name land in the
        // same bucket. That is needed for the cross-type equality above. mKey must not be null, or
        // this throws.
        return mKey.hashCode();
    }

    /**
     * Returns a formatted description of the LookupKey contents.
     */
    public String toString()
    {
        // Empty parts are left out. For example, a key with label L1 and no sandbox or scope
        // prints as LookupKey<name:L:L1>.
        return "LookupKey<" + mKey.toString()
            + ((mLabel == null) ? "" : ":L:" + mLabel)
            + ((mSboxName == null) ? "" : ":SBN:" + mSboxName)
            + ((mScope == null) ? "" : ":SCP:" + mScope)
            + ">";
    }

    LookupKey(Label label, String sboxName, Object key, Object scope)
    {
        mLabel = label;
        mKey = key;
        mSboxName = sboxName;
        mScope = scope;
    }

    Label getLabel()
    {
        return mLabel;
    }

    String getSandboxName()
    {
        return mSboxName;
    }

    Object getCacheScope()
    {
        return mScope;
    }

// ==========================================
// PRIVATE METHODS
// ==========================================
    
    private static Object create(MDSContext ctx, VersionContext vc, ResourceName docname, Object key, Object scope, boolean setSandboxName)
    {
        Object lookupkey = null;
        // With no version context there can be no label or sandbox, so only the scope can make a
        // LookupKey.
        if ( vc == null )
        {
            if ( scope == null )
            {
                // no version context, no scope, document guid or name is the key
                lookupkey = key;
            }
            else
            {
                // no version context, scope, document guid or name is the base key
                lookupkey = new LookupKey(null, null, key, scope);
            }
        }
        else
        {
            String sboxName = null;
            Label label = null;
            if ( vc instanceof SandboxVersionContext )
            {
        
                if ( setSandboxName )
                {
                  SandboxVersionContext sboxVCtx = (SandboxVersionContext) vc;
                  // A sandbox match wins over the plain label lookup. A null here falls back to
                  // the label of the plain name.
                  sboxName = sboxVCtx.getMatchingSandboxName(docname);
                  if (sboxName != null) {
                      // get label using the UI sandbox resource name - since label as saved in metadata store does not contain sandbox name
                      ResourceName sandboxDocName = NamingUtil.generateSBResName(sboxName, docname);
                      label = vc.getMatchingLabel(sandboxDocName);
                  }
                  else {
                      label = vc.getMatchingLabel(docname);
                  }
                }
                else
                {
                  // fetch label from ctx or from vc
                  label = getMatchingLabel(ctx, vc, docname);
                }
            }
            else
            {
               // plain version context
               // fetch label from ctx or from vc
               label = getMatchingLabel(ctx, vc, docname);
            }
    
            // When no part is set, the bare key is returned so it stays equal to keys stored under
            // a plain GUID or name.
            if ( sboxName == null && label == null && scope == null)
            {
               // no sandbox, default label, no scope, document guid or name is the key
               lookupkey = key;
            }
            else
            {
                // Sandbox, label or scope has a value
                lookupkey = new LookupKey(label, sboxName, key, scope);
            }
        }
    
        return lookupkey;
    }    
    
    private static Object create(VersionContext vc, ResourceName docname, Object key, Object scope, boolean setSandboxName, Label baseDocLabel)
    {
        Object lookupkey = null;
        if ( vc == null )
        {
            if ( scope == null )
            {
                // no version context, no scope, document guid or name is the key
                lookupkey = key;
            }
            else
            {
                // no version context, scope, document guid or name is the base key
                lookupkey = new LookupKey(null, null, key, scope);
            }
        }
        else
        {
            String sboxName = null;
            Label label = null;
            if ( vc instanceof SandboxVersionContext )
            {
        
                if ( setSandboxName )
                {
                  SandboxVersionContext sboxVCtx = (SandboxVersionContext) vc;
                  sboxName = sboxVCtx.getMatchingSandboxName(docname);
                  if (sboxName != null) {
                      // get label using the UI sandbox resource name - since label as saved in metadata store does not contain sandbox name
                      ResourceName sandboxDocName = NamingUtil.generateSBResName(sboxName, docname);
                      label = vc.getMatchingLabel(sandboxDocName);
                  }
                  else {
                      label = baseDocLabel;
                  }
                }
                else
                {
                  label = baseDocLabel;
                }
            }
            else
            {
               // plain version context, use the label of the base document
               label = baseDocLabel;
            }
    
            if ( sboxName == null && label == null && scope == null)
            {
               // no sandbox, default label, no scope, document guid or name is the key
               lookupkey = key;
            }
            else
            {
                // Sandbox, label or scope has a value
                lookupkey = new LookupKey(label, sboxName, key, scope);
            }
        }
    
        return lookupkey;
    }
    
    private static Object createPDCacheKeyInternal(VersionContext vc, ResourceName docname, Object key, Object scope, boolean setSandboxName)
    {
        Object lookupkey = null;
        if ( vc == null )
        {
            if ( scope == null )
            {
                // no version context, no scope, document guid or name is the key
                lookupkey = key;
            }
            else
            {
                // no version context, scope, document guid or name is the base key
                lookupkey = new LookupKey(null, null, key, scope);
            }
        }
        else
        {
            String sboxName = null;
            Label label = null;
            if ( vc instanceof SandboxVersionContext )
            {
        
                if ( setSandboxName )
                {
                  // check for given name being sandbox name or actual file name
                  if ( docname.isSandboxName() )
                  {
                    sboxName = SandboxUtils.getSandboxName(docname);
                  } 
                  else
                  {
                    label = vc.getMatchingLabel(docname);
                  }
                }
                else
                {
                    label = vc.getMatchingLabel(docname);
                }
            }
            else
            {
               // plain version context
               label = vc.getMatchingLabel(docname);
            }
    
            if ( sboxName == null && label == null && scope == null)
            {
               // no sandbox, default label, no scope, document guid or name is the key
               lookupkey = key;
            }
            else
            {
                // Sandbox, label or scope has a value
                lookupkey = new LookupKey(label, sboxName, key, scope);
            }
        }
    
        return lookupkey;        
    }
    
    private static Label getMatchingLabel(MDSContext ctx, VersionContext vc, ResourceName docname)
    {
        if (vc == null) {
            return null;
        }
        Object label = null;
        // fetch label from ctx or from vc
        if (ctx != null) {
            boolean saveLabel = false;
            // For customization names, the label found is kept on the context as a property. Later
            // lookups in the same context then skip the version context.
            if (docname.isCustomizationName()) {
                saveLabel = true;
                label = ctx.getProperty("oracle.mds.cust.label");
                if (label != null) {
                    // marker saved when no label was found previously
                    if (label == "unlabelled") {
                        return null;
                    }
                    return (Label) label;
                }
            }

            // not a customization or no previous value found - so find for the first time
            label = vc.getMatchingLabel(docname);

            if (saveLabel) {
                // save fetched value
                if (label == null) {
                    // The string marker is saved so a null result is also kept and not looked up
                    // again.
                    ctx.setProperty("oracle.mds.cust.label", "unlabelled");
                }
                else {
                    // call with (String key, Object value) signature
                    ctx.setProperty("oracle.mds.cust.label", label);
                }
            }
        }
        else {
            label = vc.getMatchingLabel(docname);
        }
        
        return (Label) label;
    }

    private Label mLabel;
    private Object mKey;
    private Object mScope;
    private String mSboxName;
}
