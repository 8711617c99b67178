package oracle.iam.identity.rolemgmt.vo;

import java.io.Serializable;

/**
 * Outcome of a role or role category operation, returned by the remote service.
 */
public class RoleManagerResult implements Serializable {
}
