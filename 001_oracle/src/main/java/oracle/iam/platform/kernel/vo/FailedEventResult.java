package oracle.iam.platform.kernel.vo;

/**
 * What to do with a failed event: a failed handler or an administrator answers with one of the
 * responses.
 */
public class FailedEventResult extends EventResult {

    public enum Response {
        NULL, CANCEL, COMPENSATE, MANUAL_COMPLETE, RETRY
    }

    /**
     * Defaults to NULL, which leaves the decision to an administrator.
     */
    private Response response = Response.NULL;

    public FailedEventResult() {
    }

    public FailedEventResult(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

}
