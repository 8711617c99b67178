package oracle.iam.accesspolicy.vo;

import java.io.Serializable;

/**
 * Identifies the target account of an access policy request; its text form keys the policy data
 * of the request.
 */
public class TargetIdentifier implements Serializable {
}
