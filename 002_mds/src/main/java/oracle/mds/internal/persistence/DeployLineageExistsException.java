package oracle.mds.internal.persistence;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A deployment lineage of that name exists already.
 */
public class DeployLineageExistsException extends MDSException
{
  public DeployLineageExistsException(MDSExceptionKey errorMsgKey, Object... args)
  {
    super(errorMsgKey, args);
  }
}
