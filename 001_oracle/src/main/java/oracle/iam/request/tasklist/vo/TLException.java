package oracle.iam.request.tasklist.vo;

import oracle.iam.request.resources.LRB;

/**
 * Task list failure. The message is the request bundle's text for the error code, filled in with
 * the parameters.
 */
public class TLException extends Exception {
    public TLException(String errorCode, String[] params) {
        // The text is fixed at construction, and the error code itself is not kept.
        super(LRB.DEFAULT.getString(errorCode, params));
    }
}
