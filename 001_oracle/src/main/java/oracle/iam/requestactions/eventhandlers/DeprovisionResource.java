/*
 * Revokes one provisioned resource instance from a user. The request key is read from the
 * "requestData" context map only to be logged and returned. BeneficiaryKey and ResourceInstanceKey
 * are read from the orchestration parameters, parsed to longs and passed to
 * tcUserOperationsIntf.revokeObject. A bad user key raises EventFailedException with IAM-2040002,
 * and a bad instance key raises it with IAM-2040003. Any other failure uses the exception's own
 * message, or IAM-2040005 when there is none.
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

public class DeprovisionResource implements ActionHandler {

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
		// This stays "" when there is no requestData context. It becomes null when the context has
		// no "requestKey" entry, and that value is then what gets returned.
		String requestKey = "";
		__.LOGGER.log(Level.INFO, "IAM-2040008", "Process id " + processId + "." + "Event Id " + eventId + ".");


		HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager.getValue("requestData");

		HashMap<String, String> params = null;

		if (requestContext != null) {
			params = new HashMap<String, String>();
			String name = "";
			// The for loop's update clause runs the put after each next(), so every context key is
			// copied, with its value cast to String.
			for (Iterator itr = requestContext.keySet().iterator(); itr.hasNext(); params.put(name, (String) requestContext.get(name).getObjectValue())) {
				name = (String) itr.next();
			}

		}

		if (null != params) {
			requestKey = params.get("requestKey");
		}
		__.LOGGER.log(Level.FINE, "Request Key  :  " + requestKey);

		// This is a raw map; values are cast to String when read, so a non-String value causes
		// ClassCastException inside the parse try blocks.
		HashMap orchParameters = orchestration.getParameters();

		__.LOGGER.log(Level.FINEST, "Orchestration Parameters : " + orchParameters);

		
		try {
			tcUserOperationsIntf userOperationsIntf = Platform.getService(tcUserOperationsIntf.class);

			long userKey;

			// Starting from "" lets the IAM-2040002 message show a value even when the cast or
			// lookup fails before assignment.
			String usr_key = "";
			try {

				usr_key = (String) orchParameters.get("BeneficiaryKey");
				__.LOGGER.log(Level.FINE, "Beneficairy Key  :  " + usr_key);
				// For example, "42" gives 42; a null or non-numeric key throws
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

				// String.valueOf prints "null" when the ResourceInstanceKey parameter is absent.
				Object[] paramsEx = { String.valueOf(entityInstanceId), e.getMessage() };
				__.LOGGER.log(Level.SEVERE, "IAM-2040003", paramsEx);
				throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040003", paramsEx), e);
			}

			__.LOGGER.log(Level.INFO, "IAM-2040009 ", oiuKey + "for user " + usr_key);

			userOperationsIntf.revokeObject(userKey, oiuKey);

			

		} catch (EventFailedException e) {
			// The parse errors are rethrown unchanged so the generic handler below does not
			// replace their specific messages.
			throw e;
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-2040005", e);

			// Some exceptions carry no message, so the IAM-2040005 resource text is used instead.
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
		return null;
	}


}
