package oracle.mds.sandbox;

/**
 * The descriptive metadata of a sandbox: who created and changed it, when, and why.
 */
public interface SandboxMetadata
{
  /**
   * Typed as Object, so callers cast to whatever type the store returns.
   */
  Object getComments();

  Object getDescription();

  Object getCreatedBy();

  Object getCreatedOn();
}
