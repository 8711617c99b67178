package oracle.mds.internal.cache;

import oracle.mds.core.MOReference;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;

/**
 * Cache key of the base (uncustomized) content of a metadata object: its name or GUID, with the
 * label of the base document and the sandbox that holds it, if any.
 */
public class BaseMOKey implements CacheKey
{
  public BaseMOKey(MOReference moRef, MDSContext ctx, PManager pManager, Label baseDocLabel)
  {
    VersionContext vc = ctx.getPContext().getVersionContext();
    // The sandbox is set only under a SandboxVersionContext. Otherwise it stays null and
    // hasSandbox is false.
    mSandboxName = vc instanceof SandboxVersionContext ?
      ((SandboxVersionContext)vc).getMatchingSandboxName(moRef.getMOName()) : null;
    // The GUID wins over the name. A key built from an object's GUID therefore differs from one
    // built from its name.
    mKey = new LookupKey(baseDocLabel, mSandboxName,
                         moRef.getGUID() == null ? moRef.getMOName() : moRef.getGUID(), null);
  }

  public boolean hasSandbox()
  {
    return mSandboxName != null;
  }

  /**
   * The key is fixed at construction, so the context passed here has no effect.
   */
  public Object getLookupKey(MDSContext ctx)
  {
    return mKey;
  }

  @Override
  public String toString()
  {
    return mKey.toString();
  }

  private final String mSandboxName;
  private final LookupKey mKey;
}
