package oracle.mds.cust;

import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;

/**
 * A customization class: names a customization layer (e.g. "site") and gives, for the object a
 * session reads, the values of the layer whose customizations apply (e.g. "acme").
 */
public abstract class CustomizationClass
{
  /**
   * The name of the layer.
   */
  public abstract String getName();

  /**
   * The values of the layer for the object, or null when none applies.
   */
  public abstract String[] getValue(MDSSession session, MOReference moRef);

  /**
   * Who may share the customized objects of the layer in the cache.
   */
  public CacheHint getCacheHint()
  {
    // Every class returns ALL_USERS unless it overrides this, and CacheHint holds no other value.
    return CacheHint.ALL_USERS;
  }
}
