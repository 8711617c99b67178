package oracle.iam.identity.orgmgmt.vo;

import java.io.Serializable;

/**
 * Validation outcome for one organization of a bulk operation.
 */
public class OrganizationValidationResult implements Serializable {
}
