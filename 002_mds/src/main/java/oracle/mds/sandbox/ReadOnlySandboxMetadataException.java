package oracle.mds.sandbox;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;

/**
 * Sandbox metadata was changed through a read-only view.
 */
public class ReadOnlySandboxMetadataException extends MDSRuntimeException
{
  public ReadOnlySandboxMetadataException(String sandboxName)
  {
    // The sandbox name is the only argument of the read-only message.
    super(MDSExceptionKey.SANDBOX_METADATA_READ_ONLY, sandboxName);
  }
}
