package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * The store of a namespace does not support sandboxes.
 */
public class SandboxNotSupportedException extends MDSException
{
  public SandboxNotSupportedException(String namespace, String store)
  {
    // Takes a namespace where the other sandbox exceptions take a sandbox name.
    super(MDSExceptionKey.SANDBOXNOTSUPP, namespace, store);
  }
}
