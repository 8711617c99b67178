/*
 * Prepares a request's operation after approval and decides whether it runs now or later. It loads
 * the request and its model. Orchestration parameters are filled either by the model's configured
 * orchestration plugin or, when there is none, by the request engine. Parents get an empty event
 * result at once. Requests whose execution date or beneficiary provisioning date lies in the
 * future are marked "Request Awaiting Completion" and keep this event's ID. All others are marked
 * "Operation Initiated" and get a result at once. Errors are logged and rethrown as
 * EventFailedException.
 */
package oracle.iam.request.eventhandlers;

import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Request;

public class PostApprovalActions
extends RequestEventHandler
implements PreProcessHandler
{
public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration)
{
return false;
}

public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {}

public EventResult execute(long processId, long eventId, Orchestration orchestration)
{
long reqKey = getRequestKeyFromContext();
try
{
RequestRepository requestRepository = RequestRepository.getInstance();
Request request = requestRepository.getRequest(reqKey);
RequestModel model = requestRepository.getRequestModel(request.getRequestModelName());
RequestEngine reqEngine = RequestEngine.getfeatureEngine();
// isBulk is used only by the engine fallback below; a plugin gets the request itself instead.
boolean isBulk = false;
if (request.isParent().equals("true")) {
 isBulk = true;
}
PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
oracle.iam.request.model.vo.Orchestration modelOrchestration = model.getOrchestration();
String orchstrationClass = null;
if (modelOrchestration != null) {
 orchstrationClass = modelOrchestration.getPluginClassName();
}
RequestOrchestration orchPlugin = null;
// A plugin is looked up only when the model names an orchestration class, keyed by the
// RequestOrchestration interface name and that class name.
if (orchstrationClass != null) {
 orchPlugin = (RequestOrchestration)pluginRegistry.getPluginInstance(RequestOrchestration.class.getName(), orchstrationClass);
}
// Exactly one of the two updates the parameters: the plugin when an instance was found, otherwise
// the engine.
if (orchPlugin != null) {
 orchPlugin.updateOrchestrationParameters(request, orchestration.getParameters());
} else {
reqEngine.updateRequestOrchestrationParameters(request, model, isBulk, orchestration.getParameters());
}

OrchestrationEngine orchEngine = Platform.getService(OrchestrationEngine.class);
RequestUtil requestUtil = RequestUtil.getInstance();

Date reqExecDate = request.getExecutionDate();
Date date = new Date(System.currentTimeMillis());
// Parents are tested first, so a parent with a future execution date is still answered at once
// rather than deferred.
if ((request.isParent() != null) && (request.isParent().equalsIgnoreCase("true"))) {
	 orchEngine.setEventResult(processId, eventId, new EventResult());
	} else if (
			((request.getExecutionDate() != null) && (reqExecDate.after(date)))
			|| requestUtil.isBeneficiaryProvisioningDateInFuture(request)) {
	// For example, an execution date one day after now defers the request. So does a beneficiary
	// provisioning date that RequestUtil reports as future, even when the execution date is null
	// or past.
	RequestEngine.updateRequestStageAndStatus(reqKey, "Request Awaiting Completion");
	
	// No event result is set in this branch; the event's ID is stored on the request instead.
	requestRepository.updateRequestEventID(reqKey, eventId);
	} else {
	RequestEngine.updateRequestStageAndStatus(reqKey, "Operation Initiated");
	orchEngine.setEventResult(processId, eventId, new EventResult());
	}
} catch (Exception e)
{
Object[] params = { String.valueOf(reqKey), e.getMessage() };
RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
params = new Object[] { e };
RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
throw new EventFailedException();
}
return null;
}
/**
 * Bulk orchestrations are not handled by this class.
 */
public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
{
	throw new RuntimeException("method not implemented");	
}
public void initialize(HashMap<String, String> parameters) {}

}
