package oracle.iam.request.plugins;

import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.vo.RequestData;

/**
 * Plugin that validates the data of a request before it is submitted.
 */
public interface RequestDataValidator {

    /**
     * Rejects data by throwing InvalidRequestDataException; returning normally means the data
     * passed.
     */
    public void validate(RequestData requestData) throws InvalidRequestDataException;
}
