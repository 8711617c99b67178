package oracle.iam.sod.impl;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.sod.api.SODCheckService;

/**
 * Background task queued by the InitiateSodCheck handler: runs the SoD check for one request
 * outside the orchestration that queued it.
 */
public class SODAsyncTask extends AsyncTask {
    /**
     * Only the request id travels with the queued task.
     */
    private String requestId;

    public SODAsyncTask(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void execute() throws TaskExecutionException {
        // The service is looked up when the task runs, not when it is queued.
        Platform.getService(SODCheckService.class).initiateSODCheck(requestId);
    }
}
