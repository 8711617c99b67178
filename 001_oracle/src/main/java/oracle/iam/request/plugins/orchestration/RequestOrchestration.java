/*
 * Abstract base for request orchestration: subclasses build the Orchestration for a request and
 * event id. The shared updateOrchestrationParameters looks up the request's model, flags bulk
 * (parent) requests, and passes the parameters to the request engine.
 */
package oracle.iam.request.plugins.orchestration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;

public abstract class RequestOrchestration {

	public abstract Orchestration createOrchestration(Request request, long eventId) throws RequestServiceException;
	/**
	 * A utility which will set the specified orchestration parameter(s) of the request.
	 * @param req The request object.
	 * @param orchParam The orchestration parameters.
	 */
	public void updateOrchestrationParameters(Request req, HashMap<String, Serializable> orchParam){
		try{
			RequestRepository reqRepos = RequestRepository.getInstance();
			RequestEngine reqEngine = RequestEngine.getfeatureEngine();
			RequestModel reqModel = reqRepos.getRequestModel(req.getRequestModelName());

			boolean isbulk = false;
			// The comparison is exact and case-sensitive, so only the string true marks the
			// request as bulk; TRUE or any other value leaves isbulk false.
			if(req.isParent().equals("true"))
				isbulk = true;

			reqEngine.updateRequestOrchestrationParameters(req, reqModel, isbulk, orchParam);

		}catch(Exception ex){
			// Any exception is only logged at WARNING and then dropped, so the caller cannot tell
			// whether the engine update took place.
			RequestLogger.LOGGER.log(Level.WARNING, "Error while updating approver-only data in orchestration.");
			RequestLogger.LOGGER.log(Level.WARNING, ex.getMessage());
		}
	}
}
