/*
 * Mirrors LDAPUDFSync method for method: each name gains an x suffix and a final contextXml
 * string, and the other parameters and declared exceptions are the same as in the client call.
 */
package oracle.iam.configservice.api;

import oracle.iam.configservice.api.Constants.Entity;
import oracle.iam.configservice.exception.AccessDeniedException;
import oracle.iam.configservice.exception.AttributeAlreadyExistsException;
import oracle.iam.configservice.exception.AttributeValidationFailedException;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.NoSuchEntityException;

/**
 * The server side of the LDAPUDFSync service: each method takes the caller's wrapped context as its last argument.
 */
public interface LDAPUDFSyncExtended {

    /**
     * Takes entity, name, forName and isMultivalued in the same order as addUDFwithLDAP, so a
     * forwarding call only has to append contextXml.
     */
    void addUDFwithLDAPx(Entity entity, String name, String forName, boolean isMultivalued, String contextXml) throws AccessDeniedException, NoSuchEntityException, AttributeValidationFailedException, ConfigManagerException, AttributeAlreadyExistsException, NoSuchAttributeException;

    /**
     * Has the same shape as deleteUDFwithLDAP, with contextXml added last.
     */
    void deleteUDFwithLDAPx(Entity entity, String attribute, String contextXml) throws NoSuchEntityException, NoSuchAttributeException, ConfigManagerException, AccessDeniedException;
}
