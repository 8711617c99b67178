package oracle.iam.authzpolicydefn.vo;

import java.io.Serializable;

/**
 * Base of the data constraints that limit which entities a policy applies to.
 */
public class DataConstraint implements Serializable {
}
