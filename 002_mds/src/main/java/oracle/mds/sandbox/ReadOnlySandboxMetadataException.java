package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Sandbox metadata was changed through a read-only view.
 */
public class ReadOnlySandboxMetadataException extends MDSException
{
  public ReadOnlySandboxMetadataException(String sandboxName)
  {
    super(MDSExceptionKey.SANDBOX_METADATA_READ_ONLY, sandboxName);
  }
}
