package oracle.iam.request.scheduledtasks;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Request;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 * Scheduled task that resumes orchestrations of requests awaiting execution once their execution
 * time has come.
 */
public class RequestExecutionTask extends TaskSupport  {

	public void setAttributes() {

	}

	/**
	 * Declares no task attributes and always returns null.
	 */
	public HashMap getAttributes() {
		HashMap <String,String> requestExecWindowMap = null;
 		return requestExecWindowMap;
	}

	public void execute(HashMap attributes) throws Exception {
		// check for the requests which are awaiting execution and
		// complete the waiting orchestration event so that the
		// request gets executed.
		long orchKey = 0;
		long eventID = 0;
		// Requests are selected against the current time in UTC, so the cutoff does not depend on
		// the server's time zone.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		RequestUtil requestUtil = RequestUtil.getInstance();
		OrchestrationEngine oe = Platform.getService(OrchestrationEngine.class);
		List <Request> requestList = RequestRepository.getInstance().getRequestsAwaitingExecution(calendar);
		for (Request request : requestList) {
			// Parent requests are skipped; their child requests are resumed one by one.
			if (request.isParent().equalsIgnoreCase("true")) {
				continue;
			}
			// Requests whose beneficiary provisioning date is still ahead are left untouched and
			// picked up by a later run.
			if (requestUtil.isBeneficiaryProvisioningDateInFuture(request)) {
				continue;
			}
			// get orchestration key and event id
			orchKey = request.getOrchID();
			eventID = request.getEventID();

			// update request to initiated and resume the orchestration
			RequestEngine.updateRequestStageAndStatus(request.getRequestKey(),
					"Operation Initiated");
			// The status is updated before the event result is set. Completing the waiting event
			// is what lets the suspended orchestration continue to execution.
			oe.setEventResult(orchKey, eventID, new EventResult());
		}
	}
}
