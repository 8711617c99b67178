package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ResourceName;

/**
 * A document or package does not exist in the store.
 */
public class ResourceNotFoundException extends MDSIOException
{
  public ResourceNotFoundException(DocumentName docName, boolean deletedOrRenamed)
  {
    super(MDSExceptionKey.RESOURCE_NOT_FOUND, docName);
    mDeletedOrRenamed = deletedOrRenamed;
  }

  /**
   * This constructor leaves the deleted-or-renamed flag false.
   */
  public ResourceNotFoundException(MDSExceptionKey errorMsgKey, ResourceName resName)
  {
    super(errorMsgKey, resName);
  }

  /**
   * Whether the resource existed before and was deleted or renamed in the meantime.
   */
  public boolean wasResourceDeletedOrRenamed()
  {
    return mDeletedOrRenamed;
  }

  private boolean mDeletedOrRenamed;
}
