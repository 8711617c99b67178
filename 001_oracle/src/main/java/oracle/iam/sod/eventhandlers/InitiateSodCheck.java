/*
 * Pre-process orchestration handler that starts an SoD check for a request. isApplicable returns
 * true only when SoD checking is enabled and the service reports it applies to the request ID
 * taken from the "requestData" context. execute first reloads the request and sets its SoD status
 * attributes and stage. It then submits an SODAsyncTask for the request ID and stores the event
 * and process IDs in RequestRepository. Both paths get the request through getRequest, which reads
 * the ID from the context and fetches basic request data.
 */
package oracle.iam.sod.eventhandlers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.spi.ConditionalEventHandler;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.sod.api.SODCheckService;
import oracle.iam.sod.exception.SODRequestException;
import oracle.iam.sod.impl.SODAsyncTask;
import oracle.iam.sod.impl.__;

public class InitiateSodCheck
implements PreProcessHandler, ConditionalEventHandler
{
/**
 * Used as the first parameter of the entry and exit FINE log messages.
 */
String className = getClass().getName();
@Override
public boolean isApplicable(AbstractGenericOrchestration abstractgenericorchestration)
{
  String methodName = "isApplicable";
  Object[] params = { this.className, methodName };
  __.LOGGER.log(Level.FINE, "IAM-4040000", params);


  boolean isApplicable = false;
  String reqId = "";
  
  SODCheckService sodCheckService = Platform.getService(SODCheckService.class);
  boolean isSodEnabled = sodCheckService.isSODCheckEnabled();
  
  // When checking is disabled, no request lookup is made and false is returned.
  if (isSodEnabled) {
    try
    {
      Request request = getRequest();
      // Null means the context has no requestId, so the handler does not apply.
      if (request == null)
      {
        return false;
      }
      

      reqId = request.getRequestID();
    }
    catch (SODRequestException e1)
    {
      // On lookup failure reqId stays "" and the applicability check below still runs with the
      // empty ID.
      params = new Object[] { reqId };
      __.LOGGER.log(Level.WARNING, "IAM-4040024", params);
    }
  
    // The final decision belongs to the service; this handler only supplies the request ID.
    boolean isSodApplicableForRequest = sodCheckService.isSODCheckApplicableForRequest(reqId);
    if (isSodApplicableForRequest)
    {
      isApplicable = true;

    }
  }
  else
  {
    isApplicable = false;
  }
  params = new Object[] { this.className, methodName };
  __.LOGGER.log(Level.FINE, "IAM-4040001", params);
  return isApplicable;
}

/**
 * No configuration parameters are used.
 */
@Override
public void initialize(HashMap<String, String> params) {}

@Override
public EventResult execute(long processId, long eventId, Orchestration orch)
{
  String methodName = "execute";
  Object[] params = { this.className, methodName };
  __.LOGGER.log(Level.FINE, "IAM-4040000", params);
  
  Request request = null;
  String reqId = "";
  try
  {
    request = getRequest();
    reqId = request.getRequestID();
  }
  catch (SODRequestException e1)
  {
    params = new Object[] { reqId };
    __.LOGGER.log(Level.WARNING, "IAM-4040024", params);
  }
  
  // Beneficiary data and stage are set to "SoD check not initiated" before the asynchronous task
  // is submitted.
  initializeRequestDataset(request);
  
  params = new Object[] { reqId };
  __.LOGGER.log(Level.INFO, "IAM-4040007", params);
  
  // The task receives only the request ID, not the Request object.
  SODAsyncTask asyncTask = new SODAsyncTask(request.getRequestID());
  AsyncService asyncService = Platform.getService(AsyncService.class);
  asyncService.submit(asyncTask);
  
  __.LOGGER.log(Level.INFO, "IAM-4040008");
  __.LOGGER.log(Level.INFO, "Saving Event ID and Orch ID in Request Respository");
  
  RequestRepository requestRepository = RequestRepository.getInstance();
  // Both IDs are stored against the request key; a failure is logged as SEVERE and not rethrown,
  // so execute still returns.
  try
  {
    requestRepository.updateRequestEventID(request.getRequestKey(), eventId);
    requestRepository.updateRequestOrchID(request.getRequestKey(), processId);
  }
  catch (RequestServiceException e)
  {
    params = new Object[] { e };
    __.LOGGER.log(Level.SEVERE, "IAM-4040002", params);
  }
  
  // No EventResult is produced.
  return null;
}


private Request getRequest() throws SODRequestException
{
  String methodName = "getRequest";
  Object[] params = { this.className, methodName };
  __.LOGGER.log(Level.FINE, "IAM-4040000", params);


  // Each ContextAware value's object value is cast to String, so every entry in "requestData" must
  // hold a String.
  HashMap<String, ContextAware> requestContext = (HashMap)ContextManager.getValue("requestData");
  
  HashMap<String, String> requestParams = new HashMap<>();
  if (requestContext != null) {
    requestParams = new HashMap<>();
    for (String name : requestContext.keySet())
    {
      requestParams.put(name, (String)requestContext.get(name).getObjectValue());
    }
  }
  
  // A missing context and a context without "requestId" both end here, returning null instead of
  // throwing.
  String reqId = requestParams.get("requestId");
  if (reqId == null)
  {
    __.LOGGER.log(Level.INFO, "Request Context not found in InitiateSoDCheck handler");
    return null;
  }
  
  __.LOGGER.log(Level.INFO, "In InitiateSoDCheck Handler for Request with ID : " + reqId);
  

  Request request = null;

  RequestService requestService = Platform.getService(RequestService.class);
  try
  {
    // Only basic request data is loaded, which covers the request ID and key used by the callers.
    request = requestService.getBasicRequestData(reqId);
  }
  catch (RequestServiceException e1)
  {
    params = new Object[] { e1 };
    __.LOGGER.log(Level.SEVERE, "IAM-4040002", params);
    // Both lookup exceptions are logged and wrapped in SODRequestException with the original
    // message and cause.
    throw new SODRequestException(e1.getMessage(), e1);
  }
  catch (NoRequestPermissionException e)
  {
    params = new Object[] { e };
    __.LOGGER.log(Level.SEVERE, "IAM-4040002", params);
    throw new SODRequestException(e.getMessage(), e);
  }
  params = new Object[] { this.className, methodName };
  __.LOGGER.log(Level.FINE, "IAM-4040001", params);
  return request;
}
@Override
public boolean cancel(long processId, long eventId, AbstractGenericOrchestration abstractGenericOrchestration)
{
  
  // Cancellation is not supported; always reports false.
  return false;
}

@Override
public void compensate(long processId, long eventId, AbstractGenericOrchestration abstractGenericOrchestration) {}

/**
 * Bulk orchestrations are not supported and fail at once.
 */
@Override
public BulkEventResult execute(long processId, long eventId, BulkOrchestration orch)
{
  throw new RuntimeException("method not implemented");
}

private void initializeRequestDataset(Request request)
{
  String methodName = "initializeRequestDataset";
  Object[] params = { this.className, methodName };
  __.LOGGER.log(Level.FINE, "IAM-4040000", params);
  
  __.LOGGER.log(Level.INFO, "Initializing Request Dataset");
  
  // Initial status text matching the stage set below; the timestamp records when the handler ran.
  RequestBeneficiaryEntityAttribute attr1 = new RequestBeneficiaryEntityAttribute("SoDCheckStatus", "SoD check not initiated", RequestBeneficiaryEntityAttribute.TYPE.String);
  
  RequestBeneficiaryEntityAttribute attr2 = new RequestBeneficiaryEntityAttribute("SoDCheckTimestamp", new Date(), RequestBeneficiaryEntityAttribute.TYPE.Date);
  
  List<RequestBeneficiaryEntityAttribute> attrList = new ArrayList<>();
  attrList.add(attr1);
  attrList.add(attr2);
  
  RequestEngine reqEngine = RequestEngine.getfeatureEngine();
  try
  {
    // A failure here is logged and the stage update below still runs.
    reqEngine.updateRequestBeneficiaryData(request.getRequestKey(), attrList);
  }
  catch (RequestServiceException e)
  {
    params = new Object[] { e.getMessage(), e };
    __.LOGGER.log(Level.SEVERE, "IAM-4040022", params);
  }
  __.LOGGER.log(Level.INFO, "IAM-4040021");
  

  try
  {
    // Stage and status are set independently of the beneficiary attributes; a failure is logged,
    // not rethrown.
    RequestEngine.updateRequestStageAndStatus(request.getRequestKey(), "SoD check not initiated");
  }
  catch (RequestServiceException e1)
  {
    params = new Object[] { e1.getMessage(), e1 };
    __.LOGGER.log(Level.SEVERE, "IAM-4040023", params);
  }
  params = new Object[] { this.className, methodName };
  __.LOGGER.log(Level.FINE, "IAM-4040001", params);
}
}
