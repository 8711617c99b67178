package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * Remote-side counterpart of tcPrePopulateUtility. Each method keeps the name of a
 * tcPrePopulateUtility method with an x suffix and takes the caller's wrapped context string as
 * its last argument.
 */
public abstract interface tcPrePopulateUtilityExtended
{
  /**
   * context comes last, after DSData, and the first three arguments keep the order used in
   * prePopulate.
   */
  public abstract tcDataSetData prePopulatex(String tableName, String keyName, tcDataSetData DSData, String context);

  public abstract tcDataSetData prePopulateApiFormx(String tableName, String keyName, tcDataSetData DSData, String context);
}
