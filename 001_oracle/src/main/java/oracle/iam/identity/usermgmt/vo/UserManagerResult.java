package oracle.iam.identity.usermgmt.vo;

import java.io.Serializable;

/**
 * Outcome of a user management operation, returned by the remote service.
 */
public class UserManagerResult implements Serializable {
}
