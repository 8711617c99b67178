package oracle.iam.request.vo;

import java.io.Serializable;

/**
 * An attribute of the request template that a request was raised from.
 */
public class RequestTemplateAttribute implements Serializable {
}
