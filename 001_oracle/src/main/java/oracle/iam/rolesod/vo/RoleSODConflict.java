package oracle.iam.rolesod.vo;

import java.io.Serializable;

/**
 * One role SoD conflict, passed unchanged between the client and the role SoD service.
 */
public class RoleSODConflict implements Serializable {
}
