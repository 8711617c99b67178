package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A sandbox of that name exists already.
 */
public class SandboxExistsException extends MDSException
{
  public SandboxExistsException(String sandboxName, String store)
  {
    // Names both the sandbox and the store where it already exists.
    super(MDSExceptionKey.SANDBOX_EXISTS, sandboxName, store);
  }
}
