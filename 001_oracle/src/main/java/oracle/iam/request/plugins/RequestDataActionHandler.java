package oracle.iam.request.plugins;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;

/**
 * Plugin that acts on the data of a request after it is submitted.
 */
public interface RequestDataActionHandler {

    /**
     * Receives both the request key and its data. Failures surface as RequestServiceException.
     */
    public void execute(String requestKey, RequestData requestData) throws RequestServiceException;
}
