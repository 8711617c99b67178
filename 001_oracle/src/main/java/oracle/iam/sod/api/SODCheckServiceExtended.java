/*
 * Remote-side counterpart of SODCheckService: each operation takes an extra wrappedContext string
 * produced by ContextManager.wrapContext on the calling side.
 */
package oracle.iam.sod.api;

import java.sql.SQLException;

public abstract interface SODCheckServiceExtended
{
  public abstract void callbackBPELx(String reqID, String processNameNode,String callback , String flattenedpayload, String wrappedContext);
   
  public abstract boolean isSODCheckEnabledx(String wrappedContext);

  public abstract boolean isSODCheckApplicableForRequestx(String reqID, String wrappedContext);

  public abstract void initiateSODCheckx(String reqID, String wrappedContext);
  
  public abstract void putBPELCallbackStringToDBx(String reqID, String callback, String processNameNode, String wrappedContext) throws SQLException;
}
