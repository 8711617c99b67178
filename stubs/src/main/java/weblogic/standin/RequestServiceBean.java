// Stand-in for the identity server's request service bean, bound by weblogic.standin.Server: the
// members the jobs call, handed on to the project's request store (RequestRepository).
package weblogic.standin;

import java.util.List;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;

public class RequestServiceBean {

    public Request getBasicRequestDatax(String requestId, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getRequest(requestId);
    }

    public Request getCompleteRequestDatax(String requestId, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getRequest(requestId);
    }

    public List getModelNamesx(String searchString, String wrappedContext) throws RequestServiceException {
        return RequestRepository.getInstance().getModelNames(searchString);
    }
}
