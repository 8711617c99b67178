package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * No sandbox of that name exists in the store.
 */
public class SandboxNotFoundException extends MDSException
{
  public SandboxNotFoundException(String sandboxName, String store)
  {
    // Also thrown when a store has no sandbox support (see SandboxHelper).
    super(MDSExceptionKey.SANDBOX_NOT_FOUND, sandboxName, store);
  }
}
