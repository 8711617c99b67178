package oracle.iam.identity.vo;

import java.io.Serializable;

/**
 * Details of a role grant or of a relationship between two roles, returned by the remote service.
 */
public class Relationship implements Serializable {
}
