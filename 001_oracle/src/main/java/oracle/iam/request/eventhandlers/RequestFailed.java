/*
 * Handles a failed request orchestration: it copies the failure message onto the stored request,
 * sets the request's status by the kind of failure, stamps an end date, then tells the engine to
 * cancel or compensate. The request key from the inherited context lookup drives every repository
 * step, so error, status and end date all land on one request. Any RequestServiceException raised
 * on the way is rethrown as an EventFailedException for the process.
 */
package oracle.iam.request.eventhandlers;

import java.util.Date;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.FailedHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestPostProcessingFailedException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;

public class RequestFailed extends RequestEventHandler implements FailedHandler {

    public RequestFailed() {
        super();
    }

    /**
     * Never agrees to cancel: it returns false for any process and event.
     */
    public boolean cancel(long processId, long eventId) {
        return false;
    }

    public void initialize(HashMap<String, String> parameters) {
    }

    public FailedEventResult execute(long processId, long eventId, Orchestration orchestration) {
        long reqKey = getRequestKeyFromContext();
        RequestRepository reqRepository = RequestRepository.getInstance();
        try {
            OrchestrationEngine orchestrationEngine = Platform.getService(OrchestrationEngine.class);
            // Stores the cause's message when there is a cause, else the outer exception's
            // message. A cause with a null message stores nothing, even if the outer message is
            // set. With no failure reason at all, only the status and end date change.
            Throwable exception = orchestrationEngine.getFailureReason(processId);
            Throwable cause = null;
            if (exception != null) {
                cause = exception.getCause();
                if (cause != null) {
                    String error = cause.getMessage();
                    if (error != null) {
                        reqRepository.updateRequestWithError(String.valueOf(reqKey), error);
                    }
                } else {
                    String error = exception.getMessage();
                    if (error != null) {
                        reqRepository.updateRequestWithError(String.valueOf(reqKey), error);
                    }
                }
            }

            // Only a RequestPostProcessingFailedException cause gives "Request Completed with
            // Errors"; any other cause, or none, gives "Request Failed".
            if (cause != null && cause instanceof RequestPostProcessingFailedException) {
                RequestEngine.updateRequestStageAndStatus(reqKey, "Request Completed with Errors");
            } else {
                RequestEngine.updateRequestStageAndStatus(reqKey, "Request Failed");
            }
            reqRepository.updateRequestEndDate(reqKey, new Date(System.currentTimeMillis()));
            Request request = reqRepository.getRequest(reqKey);
            // A request with a parent gets CANCEL; a top-level request falls through to
            // COMPENSATE.
            if (request.getParentRequest() != null) {
                return new FailedEventResult(FailedEventResult.Response.CANCEL);
            }

        } catch (RequestServiceException rse) {
            throw new EventFailedException(processId, "Failed in RequestFailed Handler", rse);
        }
        return new FailedEventResult(FailedEventResult.Response.COMPENSATE);

    }


    public FailedEventResult execute(long processId, long eventId, BulkOrchestration bulkOrchestration) {
        return null;
    }
}
