package oracle.mds.exception;

import oracle.mds.naming.ResourceName;

/**
 * One operation would span more than one metadata store.
 */
public class MultipleStoresException extends UnsupportedUpdateException
{
  /**
   * The resource name is the only message argument for MULTIPLE_STORES.
   */
  public MultipleStoresException(ResourceName resName)
  {
    super(MDSExceptionKey.MULTIPLE_STORES, resName);
  }
}
