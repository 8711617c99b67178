package oracle.mds.internal.cache;

import java.util.Objects;

import oracle.mds.internal.persistence.file.J2EEUtils;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;

/**
 * Key under which a document (or a metadata object read from it) is stored in a cache: the
 * document's name or GUID, with the label and sandbox it was read in and the cache scope. It
 * equals the lookup keys (LookupKey, or a bare name or GUID) made for the same document in the
 * same label, sandbox and scope.
 */
public class StoredKey
{
  private StoredKey(Object key, Label label, String sandboxName, Object scope)
  {
    mKey = key;
    mLabel = label;
    mSandboxName = sandboxName;
    mScope = scope;
  }

  /**
   * @param flag whether the key is the document's GUID rather than its name
   * @param flag2 whether the store keeps a cache scope
   */
  public static StoredKey create(PContext pCtx, PDocument pDoc, boolean flag, boolean flag2)
  {
    // With flag set the key is the GUID, but label and sandbox are still matched by the document
    // name.
    return create(pCtx, pDoc.getDocumentName(), flag ? pDoc.getGUID() : pDoc.getDocumentName(),
                  flag2);
  }

  public static StoredKey createPDCacheKey(PContext context, DocumentName pattern,
                                           boolean storeSupportsScope)
  {
    return create(context, pattern, pattern, storeSupportsScope);
  }

  public static StoredKey createPDCacheKey(PContext context, PDocument doc, boolean flag,
                                           boolean storeHasScope)
  {
    return create(context, doc, flag, storeHasScope);
  }

  /**
   * The key of a pattern (e.g. a name) outside any label, sandbox or scope.
   */
  public static StoredKey create(Object pattern)
  {
    // With no label, sandbox or scope, this key also equals the bare pattern.
    return new StoredKey(pattern, null, null, null);
  }

  private static StoredKey create(PContext pCtx, DocumentName name, Object key, boolean hasScope)
  {
    // A null context gives no label and no sandbox.
    VersionContext vc = pCtx == null ? null : pCtx.getVersionContext();
    String sandbox = vc instanceof SandboxVersionContext ?
      ((SandboxVersionContext)vc).getMatchingSandboxName(name) : null;
    Label label = vc == null ? null : vc.getMatchingLabel(name);
    return new StoredKey(key, label, sandbox, hasScope ? J2EEUtils.getCacheScope(pCtx) : null);
  }

  Object getKey()
  {
    return mKey;
  }

  Label getLabel()
  {
    return mLabel;
  }

  String getSandboxName()
  {
    return mSandboxName;
  }

  Object getCacheScope()
  {
    return mScope;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof StoredKey)
    {
      StoredKey other = (StoredKey)obj;
      // The key must not be null, because equals and hashCode call it directly.
      return mKey.equals(other.mKey) && Objects.equals(mLabel, other.mLabel) &&
             Objects.equals(mSandboxName, other.mSandboxName) && Objects.equals(mScope, other.mScope);
    }
    // A bare key's or LookupKey's own equals decides the match when it is the side called. This
    // cross-type match holds only when StoredKey's equals is the one invoked.
    if (obj instanceof LookupKey)
    {
      LookupKey other = (LookupKey)obj;
      return mKey.equals(other.getKey()) && Objects.equals(mLabel, other.getLabel()) &&
             Objects.equals(mSandboxName, other.getSandboxName()) &&
             Objects.equals(mScope, other.getCacheScope());
    }
    // A bare name or GUID matches only a key that has no label, sandbox or scope.
    return mKey.equals(obj) && mLabel == null && mSandboxName == null && mScope == null;
  }

  @Override
  public int hashCode()
  {
    // Hashes the key alone, so it agrees with the bare key's hash, as the cross-type equality in
    // hash maps requires.
    return mKey.hashCode();
  }

  @Override
  public String toString()
  {
    // Scope is not printed, so two keys that print the same may still differ.
    return "StoredKey<" + mKey + (mLabel == null ? "" : ":L:" + mLabel) +
           (mSandboxName == null ? "" : ":SBN:" + mSandboxName) + ">";
  }

  private final Object mKey;
  private final Label mLabel;
  private final String mSandboxName;
  private final Object mScope;
}
