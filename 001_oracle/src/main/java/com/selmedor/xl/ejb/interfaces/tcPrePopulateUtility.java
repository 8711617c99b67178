package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * Client view of the tcPrePopulateUtility remote object. tcPrePopulateUtilityDelegate is the
 * client-side implementation: it forwards each call to the matching x-suffixed method of
 * tcPrePopulateUtilityExtended with the caller's wrapped context.
 */
public abstract interface tcPrePopulateUtility
{
  /**
   * prePopulateApiForm has the identical signature, so only the method name chooses between the
   * two.
   */
  public abstract tcDataSetData prePopulate(String tableName, String keyName, tcDataSetData DSData);

  public abstract tcDataSetData prePopulateApiForm(String tableName, String keyName, tcDataSetData DSData);
}
