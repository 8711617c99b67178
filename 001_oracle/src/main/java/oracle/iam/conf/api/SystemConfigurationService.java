/*
 * Declares the client-facing operations on system properties: two search forms, lookups by name,
 * and add, update and delete, plus a call that returns every property. Update and delete take the
 * last-modified date the caller read, which pairs with the StaleDataException both declare for a
 * property changed since it was read. Each operation has a counterpart in
 * SystemConfigurationServiceExtended with the same leading parameters and an extra context string.
 */
package oracle.iam.conf.api;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import oracle.iam.conf.exception.InvalidDataLevelException;
import oracle.iam.conf.exception.InvalidSearchOptionException;
import oracle.iam.conf.exception.InvalidSystemPropertyValueException;
import oracle.iam.conf.exception.MissingRequiredValueException;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.StaleDataException;
import oracle.iam.conf.exception.SystemConfigurationManagementException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.exception.SystemPropertyAlreadyExistException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * The SystemConfigurationService service as its clients call it; the delegate forwards each call to the server.
 */
public interface SystemConfigurationService {

    /**
     * The result is a raw List, so the signature does not fix the element type and callers must
     * cast what they read from it.
     */
    List search(SearchCriteria criteria, int first, int max) throws InvalidSearchOptionException;

    /**
     * Only InvalidSearchOptionException is declared; it extends
     * SystemConfigurationServiceException, so catching the base class also covers it.
     */
    List search(SearchCriteria criteria, Set requestedAttributes, HashMap filter, Map options) throws InvalidSearchOptionException;

    SystemProperty getSystemProperty(String systemPropertyName) throws SystemConfigurationServiceException;

    SystemProperty getSystemPropertiesForUnauthenticatedUsers(String searchCriteria) throws SystemConfigurationServiceException;

    /**
     * Pass the modification date read along with the property; StaleDataException is declared for
     * the case where it has changed since.
     */
    long deleteSystemProperty(String systemPropertyName, Date lastRecordModifiedDate) throws SystemConfigurationManagementException, NoSuchSystemPropertyExistException, StaleDataException, InvalidDataLevelException, InvalidSystemPropertyValueException, SystemConfigurationServiceException;

    void updateSystemProperty(SystemProperty systemProperty, Date lastRecordModifiedDate) throws SystemConfigurationManagementException, NoSuchSystemPropertyExistException, SystemPropertyAlreadyExistException, StaleDataException, InvalidDataLevelException, InvalidSystemPropertyValueException, MissingRequiredValueException, SystemConfigurationServiceException;

    /**
     * Unlike update, this takes no date, declares no StaleDataException and returns a long.
     */
    long addSystemProperty(SystemProperty systemProperty) throws SystemConfigurationManagementException, SystemPropertyAlreadyExistException, MissingRequiredValueException, SystemConfigurationServiceException;

    /**
     * The only method here that declares no checked exception.
     */
    List getAllSystemProperties();
}
