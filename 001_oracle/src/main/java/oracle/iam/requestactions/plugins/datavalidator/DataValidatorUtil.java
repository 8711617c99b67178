package oracle.iam.requestactions.plugins.datavalidator;

import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

/**
 * Helpers for the request data validators.
 */
public class DataValidatorUtil {

    /**
     * An InvalidRequestDataException whose message is the bundle text of the error code, filled
     * with the arguments, in the form "code:message:arguments".
     */
    public static InvalidRequestDataException createInvalidRequestDataException(String errorCode, Object[] args) {
        // The bundle text comes first; the code and arguments are passed along with it to build
        // the final message.
        String message = LRB.DEFAULT.getString(errorCode, args);
        // Returned, not thrown, so callers must throw it themselves.
        return new InvalidRequestDataException(PluginUtil.getErrorMessage(message, errorCode, args));
    }
}
