package oracle.mds.change;

/**
 * Values of change type.
 */
public enum ChangeType
{
  /**
   * Only a RENAME also carries an old name in DocumentChange.
   */
  CREATE, DELETE, RENAME, UPDATE;
}
