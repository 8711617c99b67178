/*
 * Declares the two client calls of the LDAPUDFSync service, one adding and one deleting a UDF on
 * an entity; LDAPUDFSyncExtended declares the same calls with one extra context argument at the
 * end.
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
 * The LDAPUDFSync service as its clients call it; the delegate forwards each call to the server.
 */
public interface LDAPUDFSync {

    /**
     * Each checked failure is declared separately, so a caller can tell an unknown entity, a clash
     * with an existing attribute and a denied caller apart.
     */
    void addUDFwithLDAP(Entity entity, String name, String forName, boolean isMultivalued) throws AccessDeniedException, NoSuchEntityException, AttributeValidationFailedException, ConfigManagerException, AttributeAlreadyExistsException, NoSuchAttributeException;

    /**
     * The attribute is named by a single string, and unlike the add call this one declares no
     * validation failure and no existing-attribute error.
     */
    void deleteUDFwithLDAP(Entity entity, String attribute) throws NoSuchEntityException, NoSuchAttributeException, ConfigManagerException, AccessDeniedException;
}
