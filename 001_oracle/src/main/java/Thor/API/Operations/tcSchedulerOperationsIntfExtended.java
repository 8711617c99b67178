/*
 * Declares the operations that tcSchedulerOperationsIntfDelegate forwards to: one method for each
 * delegate operation, named with a trailing x, taking the same arguments plus a final String s.
 * The delegate fills s with the result of ContextManager.wrapContext, and s is null when wrapping
 * failed. Each method's checked exceptions match those of the delegate method that calls it, so
 * they pass through the delegate unchanged.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.DuplicateScheduleTaskAttributeException;
import Thor.API.Exceptions.DuplicateScheduleTaskException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNoSuchTaskAttributeException;
import Thor.API.Exceptions.tcScheduledTaskNotFoundException;
import Thor.API.tcResultSet;

import java.util.Map;

public interface tcSchedulerOperationsIntfExtended
{
    /**
     * lTaskObject names the task and dataMap holds its new attribute values; s is the wrapped
     * context, as in every method here.
     */
    public abstract void updateScheduleTaskx(long lTaskObject, Map dataMap, String s)
        throws tcAPIException, tcScheduledTaskNotFoundException, tcInvalidAttributeException, tcAttributeMissingException, tcAPIException;

    public abstract void updateScheduleTaskAttributex(long lTaskAttrId, long lAttrId, Map dataMap, String s)
        throws tcAPIException, tcScheduledTaskNotFoundException, tcNoSuchTaskAttributeException, tcAPIException;

    public abstract tcResultSet getScheduleTaskAttributesx(long lTaskObject, String s)
        throws tcAPIException, tcScheduledTaskNotFoundException, tcAPIException;

    public abstract long createScheduleTaskx(Map dataMap, String s)
        throws tcAPIException, tcAttributeMissingException, DuplicateScheduleTaskException, tcInvalidAttributeException, tcAPIException;

    public abstract long addScheduleTaskAttributex(long lTaskObject, Map dataMap, String s)
        throws tcAPIException, tcInvalidAttributeException, DuplicateScheduleTaskAttributeException, tcAPIException;

    public abstract tcResultSet findScheduleTasksx(Map dataMap, String s)
        throws tcAPIException, tcAPIException;

    public abstract tcResultSet findScheduleTaskAttributesx(Map dataMap, String s)
        throws tcAPIException, tcAPIException;

    public abstract void deleteScheduleTaskAttributex(long lTaskAttrId, String s)
        throws tcAPIException, tcNoSuchTaskAttributeException, tcAPIException;

    public abstract void deleteScheduleTaskx(long lTaskObject, String s)
        throws tcAPIException, tcScheduledTaskNotFoundException, tcAPIException;

    /**
     * bbFilter arrives exactly as the caller passed it to findScheduleTaskClassesFiltered.
     */
    public abstract tcResultSet findScheduleTaskClassesFilteredx(Map attributeObjects, String bbFilter[], String s)
        throws tcAPIException, tcInvalidAttributeException, tcAPIException;

    public abstract java.lang.String getNamex(String s)
        throws tcAPIException;

    /**
     * closex and the three locale setters declare no checked exceptions, which is why the matching
     * delegate methods declare none either.
     */
    public abstract void closex(String s);

    public abstract void setLanguagex(String sLanguage, String s);

    public abstract void setCountryx(String sCountry, String s);

    public abstract void setVariantx(String sVariant, String s);
}
