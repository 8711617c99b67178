/*
 * Server-side mirror of SystemConfigurationService: each method keeps the client method's name
 * with an x suffix, its leading parameters and its throws clause, and appends a String contextXml.
 * Because the pairs line up one to one, a change to a signature in one interface needs the same
 * change to its counterpart. Results stay raw List, SystemProperty or long, exactly as on the
 * client side.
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
 * The server side of the SystemConfigurationService service: each method takes the caller's wrapped context as its last argument.
 */
public interface SystemConfigurationServiceExtended {

    /**
     * Overloads of searchx differ only in their leading parameters; contextXml is always last, so
     * it never decides which overload is chosen.
     */
    List searchx(SearchCriteria criteria, int first, int max, String contextXml) throws InvalidSearchOptionException;

    List searchx(SearchCriteria criteria, Set requestedAttributes, HashMap filter, Map options, String contextXml) throws InvalidSearchOptionException;

    SystemProperty getSystemPropertyx(String systemPropertyName, String contextXml) throws SystemConfigurationServiceException;

    SystemProperty getSystemPropertiesForUnauthenticatedUsersx(String searchCriteria, String contextXml) throws SystemConfigurationServiceException;

    /**
     * Same optimistic check as the client call: the date is compared against the stored record,
     * and StaleDataException is declared for a property that has changed since it was read.
     */
    long deleteSystemPropertyx(String systemPropertyName, Date lastRecordModifiedDate, String contextXml) throws SystemConfigurationManagementException, NoSuchSystemPropertyExistException, StaleDataException, InvalidDataLevelException, InvalidSystemPropertyValueException, SystemConfigurationServiceException;

    void updateSystemPropertyx(SystemProperty systemProperty, Date lastRecordModifiedDate, String contextXml) throws SystemConfigurationManagementException, NoSuchSystemPropertyExistException, SystemPropertyAlreadyExistException, StaleDataException, InvalidDataLevelException, InvalidSystemPropertyValueException, MissingRequiredValueException, SystemConfigurationServiceException;

    /**
     * Returns a long and takes no date, so there is no staleness check on add.
     */
    long addSystemPropertyx(SystemProperty systemProperty, String contextXml) throws SystemConfigurationManagementException, SystemPropertyAlreadyExistException, MissingRequiredValueException, SystemConfigurationServiceException;

    /**
     * Like its client counterpart, it declares no checked exception, so callers cannot catch a
     * service exception here by type.
     */
    List getAllSystemPropertiesx(String contextXml);
}
