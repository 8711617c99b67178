package oracle.mds.cust;

/**
 * Values of cache hint.
 */
public enum CacheHint
{
  /**
   * The only value. CustomizationClass returns it unless a subclass overrides getCacheHint.
   */
  ALL_USERS;
}
