package oracle.mds.sandbox;

/**
 * Sandbox metadata.
 */
public interface SandboxMetadata
{
  Object getComments();

  Object getDescription();

  Object getCreatedBy();

  Object getCreatedOn();
}
