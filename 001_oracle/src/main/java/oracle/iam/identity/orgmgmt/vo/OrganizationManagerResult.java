package oracle.iam.identity.orgmgmt.vo;

import java.io.Serializable;

/**
 * Outcome of an organization operation for one organization, as kept in a bulk result.
 */
public class OrganizationManagerResult implements Serializable {
}
