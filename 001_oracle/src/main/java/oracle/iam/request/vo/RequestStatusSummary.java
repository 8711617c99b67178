package oracle.iam.request.vo;

import java.io.Serializable;

/**
 * Status summary of a request, as returned to a caller who is not logged in.
 */
public class RequestStatusSummary implements Serializable {
}
