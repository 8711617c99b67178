/*
 * Disables one provisioned resource instance for a user through
 * tcUserOperationsIntf.disableAppForUser. The request key is taken from the "requestData" context
 * map, logged and returned as a ContextAwareString. The user key and instance key come from the
 * BeneficiaryKey and ResourceInstanceKey orchestration parameters and must parse as longs. If they
 * do not, EventFailedException is thrown with IAM-2040002 or IAM-2040003. Other failures are
 * wrapped with their own message, or with IAM-2040005 when the message is null.
 */
package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcUserOperationsIntf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.requestactions.resources.LRB;

public class DisableProvisionedResource implements ActionHandler {

	@Override
	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		return false;
	}

	@Override
	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {

	}

	@Override
	public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
		
		__.LOGGER.entering(getClass().getName(), "execute", new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });

		// This remains "" without a requestData context, and is null when the context has no
		// "requestKey" entry.
		String requestKey = "";

		// Ids are passed as String values to fill the IAM-2040006 log message.
		Object[] objParams = { String.valueOf(processId), String.valueOf(eventId) };

		__.LOGGER.log(Level.INFO, "IAM-2040006", objParams);

		HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager.getValue("requestData");

		HashMap<String, String> params = null;

		if (requestContext != null) {
			params = new HashMap<String, String>();
			String name = "";
			// The put runs in the loop's update clause, after next() has set name, so each context
			// entry is copied with its value cast to String.
			for (Iterator itr = requestContext.keySet().iterator(); itr.hasNext(); params.put(name, (String) requestContext.get(name).getObjectValue())) {
				name = (String) itr.next();
			}

		}

		if (null != params) {
			requestKey = params.get("requestKey");
		}
		__.LOGGER.log(Level.FINE, "Request Key  :  " + requestKey);
		// This is a raw map; the String casts below throw ClassCastException for other value
		// types, and that is reported through the parse error paths.
		HashMap orchParameters = orchestration.getParameters();
		__.LOGGER.log(Level.FINEST, "Orchestration Parameters : " + orchParameters);

		try {
			tcUserOperationsIntf userOperationsIntf = Platform.getService(tcUserOperationsIntf.class);

			long userKey;

			// Starting from "" means the error message has a value even if the cast fails before
			// assignment.
			String usr_key = "";
			try {

				usr_key = (String) orchParameters.get("BeneficiaryKey");
				__.LOGGER.log(Level.FINE, "Beneficairy Key  :  " + usr_key);
				// For example, "42" gives 42; a null or non-numeric value throws
				// NumberFormatException.
				userKey = Long.parseLong(usr_key);
			} catch (Exception e) {

				Object[] paramsEx = { usr_key, e.getMessage() };
				__.LOGGER.log(Level.SEVERE, "IAM-2040002", paramsEx);
				throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040002", paramsEx), e);
			}

			long oiuKey;
			String entityInstanceId = (String) orchParameters.get("ResourceInstanceKey");
			__.LOGGER.log(Level.FINE, "Resource Instance  Key  :  " + entityInstanceId);

			try {
				oiuKey = Long.parseLong(entityInstanceId);
			} catch (Exception e) {

				// String.valueOf renders a missing parameter as "null" in the message.
				Object[] paramsEx = { String.valueOf(entityInstanceId), e.getMessage() };
				__.LOGGER.log(Level.SEVERE, "IAM-2040003", paramsEx);
				throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040003", paramsEx), e);
			}

			__.LOGGER.log(Level.INFO, "IAM-2040007 ", oiuKey + "for user " + usr_key);

			// Runs only after both keys parsed; any exception it throws falls through to the
			// generic catch.
			userOperationsIntf.disableAppForUser(userKey, oiuKey);

		} catch (EventFailedException e) {
			// The parse-specific EventFailedException is passed on as is, so the generic branch
			// does not rewrap it.
			throw e;
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-2040005", e);
			// This falls back to the IAM-2040005 resource text for exceptions without a message.
			if (e.getMessage() == null) {
				throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040005"), e);
			}
			throw new EventFailedException(e.getMessage(), e);
		}

		return new ContextAwareString(requestKey);
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

	@Override
	public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		// Bulk orchestrations are not handled; this returns null.
		return null;
	}

}
