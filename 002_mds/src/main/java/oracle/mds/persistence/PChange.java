package oracle.mds.persistence;

/**
 * A change signalled by a store: to documents, or to a sandbox.
 */
public interface PChange
{
  /**
   * Lets a listener tell document changes from sandbox changes before handling one.
   */
  PChangeType getChangeType();

  /**
   * Kinds of change.
   */
  public enum PChangeType
  {
    DOCUMENT_CHANGES, SANDBOX;
  }
}
