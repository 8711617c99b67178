package oracle.mds.versioning;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.Namespace;

/**
 * No label of that name exists in the namespace.
 */
public class LabelNotFoundException extends MDSException
{
  /**
   * The message arguments are the label name first, then the namespace.
   */
  public LabelNotFoundException(String labelName, Namespace namespace)
  {
    super(MDSExceptionKey.LABEL_NOT_FOUND, labelName, namespace);
  }
}
