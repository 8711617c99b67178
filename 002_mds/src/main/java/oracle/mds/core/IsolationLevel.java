package oracle.mds.core;

/**
 * Values of isolation level.
 */
public enum IsolationLevel
{
  SNAPSHOT;
}
