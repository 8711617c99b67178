package oracle.mds.internal.persistence.db;

/**
 * Values of dbstore type.
 */
public enum DBStoreType
{
  /**
   * The only value of this type.
   */
  SHREDDED;
}
