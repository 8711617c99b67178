/*
 * Declares the separation-of-duties (SoD) check operations: an enabled flag, a per-request
 * applicability test, starting a check, storing a process callback string, and delivering a
 * callback.
 */
package oracle.iam.sod.api;

import java.sql.SQLException;

import oracle.iam.platform.annotations.Service;

@Service
public abstract interface SODCheckService
{
  public abstract boolean isSODCheckEnabled();
  
  public abstract boolean isSODCheckApplicableForRequest(String paramString);
    
  public abstract void initiateSODCheck(String reqID);
  
  public abstract void putBPELCallbackStringToDB(String reqID, String callback , String processNameNode) throws SQLException;
  
  public abstract void callbackBPEL(String appInstancename ,
          String payloadFlattened, String signal, String node);
}
