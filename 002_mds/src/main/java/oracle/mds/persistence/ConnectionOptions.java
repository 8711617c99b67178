package oracle.mds.persistence;

/**
 * Options under which a store connection works, e.g. the transaction that owns it. The internal
 * properties pass settings from the persistence manager down to the stores.
 */
public interface ConnectionOptions
{
  /**
   * Looks up by name a setting passed down from the persistence manager.
   */
  Object getInternalProperty(String name);
}
