/*
 * Ties the request event handlers to the request key carried in the thread's "requestData"
 * context. isApplicable returns true only when that map holds a non-empty "requestKey".
 * getRequestKeyFromContext, which subclasses call in execute, unwraps the same map and parses the
 * key as a long. Both methods convert every ContextAware value to a String first.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.spi.ConditionalEventHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;

public abstract class RequestEventHandler
  implements ConditionalEventHandler
{
  public boolean isApplicable(AbstractGenericOrchestration orchestration)
  {
    boolean isApplicable = false;
    HashMap<String, ContextAware> requestContext = (HashMap)ContextManager.getValue("requestData", true);
    
    HashMap<String, String> params = null;
    if (requestContext != null)
    {
      params = new HashMap();
      for (String name : requestContext.keySet()) {
        params.put(name, (String)requestContext.get(name).getObjectValue());
      }
      String reqKey = params.get("requestKey");
      // Only presence is checked, not format. For example, "42" and "abc" both count as
      // applicable, while null or "" do not.
      if ((reqKey != null) && (!reqKey.equals(""))) {
        isApplicable = true;
      }
    }
    return isApplicable;
  }
  
  protected long getRequestKeyFromContext()
  {
    HashMap<String, ContextAware> requestContext = (HashMap)ContextManager.getValue("requestData", true);
    
    HashMap<String, String> params = null;
    if (requestContext != null)
    {
      params = new HashMap();
      for (String name : requestContext.keySet()) {
        params.put(name, (String)requestContext.get(name).getObjectValue());
      }
    }
    // Parses the key as a decimal long, so "42" gives 42L and a non-numeric value throws
    // NumberFormatException.
    long reqKey = Long.parseLong(params.get("requestKey"));
    
    return reqKey;
  }
}
