package oracle.mds.core;

/**
 * What a session sees of changes that others commit while it works: READ_COMMITTED sees them
 * as they are committed, SNAPSHOT reads all documents as of the session's start.
 */
public enum IsolationLevel
{
  /**
   * Passed with the session's version context to VersionContextImpl.createVersionContext.
   */
  READ_COMMITTED, SNAPSHOT;
}
