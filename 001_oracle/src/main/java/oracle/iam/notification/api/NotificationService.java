/*
 * Contract for sending notifications for events, reading events and their data, and creating,
 * looking up, changing and removing templates and their per-locale content. Five template
 * operations (modify, delete, lookup, add locale, remove locale) each come as a pair of overloads,
 * one naming the template by numeric id and one by name. The interface declares only signatures;
 * how templates are stored or matched rests with the implementation.
 */
package oracle.iam.notification.api;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.iam.notification.exception.EventException;
import oracle.iam.notification.exception.InvalidSearchOptionException;
import oracle.iam.notification.exception.LastModifyDateNotSetException;
import oracle.iam.notification.exception.MultipleTemplateException;
import oracle.iam.notification.exception.NotificationException;
import oracle.iam.notification.exception.NotificationManagementException;
import oracle.iam.notification.exception.NotificationResolverNotFoundException;
import oracle.iam.notification.exception.TemplateAlreadyExistsException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.exception.UnresolvedNotificationDataException;
import oracle.iam.notification.exception.UserDetailsNotFoundException;
import oracle.iam.notification.vo.EventXMLObject;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;

/**
 * Sends notifications and manages notification templates and events.
 */
@Service
public interface NotificationService {

    /**
     * Its throws clause keeps failures on the event, template, resolver and user details apart
     * from the general NotificationException.
     */
    public boolean notify(NotificationEvent event)
            throws EventException, UnresolvedNotificationDataException, TemplateNotFoundException,
                   MultipleTemplateException, NotificationResolverNotFoundException,
                   UserDetailsNotFoundException, NotificationException;

    /**
     * Same as the next search, with one extra trailing Map argument.
     */
    public List search(SearchCriteria criteria, Set set, HashMap hashMap, Map map)
            throws InvalidSearchOptionException;

    public List search(SearchCriteria criteria, Set set, HashMap hashMap)
            throws InvalidSearchOptionException;

    /**
     * Takes a map as well as the event name, and unlike getStaticData may throw
     * UnresolvedNotificationDataException.
     */
    public List getAvailableData(String eventName, Map map)
            throws EventException, UnresolvedNotificationDataException;

    public List getStaticData(String eventName) throws EventException;

    /**
     * The Date argument goes with LastModifyDateNotSetException and StaleDataException in the
     * throws clause; the name form follows.
     */
    public long modifyTemplate(long templateId, HashMap hashMap, Locale locale, Date date)
            throws TemplateNotFoundException, MultipleTemplateException,
                   NotificationManagementException, LastModifyDateNotSetException,
                   StaleDataException;

    public long modifyTemplate(String templateName, HashMap hashMap, Locale locale, Date date)
            throws TemplateNotFoundException, MultipleTemplateException,
                   NotificationManagementException, LastModifyDateNotSetException,
                   StaleDataException;

    /**
     * Both delete forms declare the same five exceptions, the Date again paired with the
     * stale-data checks.
     */
    public long deleteTemplate(long templateId, Date date)
            throws TemplateNotFoundException, NotificationManagementException,
                   LastModifyDateNotSetException, StaleDataException, MultipleTemplateException;

    public long deleteTemplate(String templateName, Date date)
            throws TemplateNotFoundException, MultipleTemplateException,
                   NotificationManagementException, LastModifyDateNotSetException,
                   StaleDataException;

    /**
     * Looks up a template by id for one locale; the name form follows with the same exceptions.
     */
    public NotificationTemplate lookupTemplate(long templateId, Locale locale)
            throws TemplateNotFoundException, MultipleTemplateException,
                   NotificationManagementException;

    public NotificationTemplate lookupTemplate(String templateName, Locale locale)
            throws TemplateNotFoundException, MultipleTemplateException,
                   NotificationManagementException;

    /**
     * Adds a whole template object; the next form builds one from three strings and a flag, and
     * both reject an existing template.
     */
    public long addTemplate(NotificationTemplate template)
            throws TemplateAlreadyExistsException, NotificationManagementException;

    public long addTemplate(String arg1, String arg2, String arg3, boolean flag)
            throws TemplateAlreadyExistsException, NotificationManagementException;

    public long addLocaleToTemplate(String templateName, Locale locale, HashMap hashMap)
            throws TemplateNotFoundException, MultipleTemplateException,
                   NotificationManagementException;

    /**
     * Unlike the name form above, the id form does not declare MultipleTemplateException.
     */
    public long addLocaleToTemplate(long templateId, Locale locale, HashMap hashMap)
            throws TemplateNotFoundException, NotificationManagementException;

    /**
     * Removes one locale from a template; it takes a Date and declares the same exceptions as
     * modifyTemplate.
     */
    public long removeLocalefromTemplate(long templateId, Locale locale, Date date)
            throws TemplateNotFoundException, NotificationManagementException,
                   MultipleTemplateException, LastModifyDateNotSetException, StaleDataException;

    public long removeLocalefromTemplate(String templateName, Locale locale, Date date)
            throws TemplateNotFoundException, MultipleTemplateException,
                   NotificationManagementException, LastModifyDateNotSetException,
                   StaleDataException;

    /**
     * Takes start and end as longs next to the criteria, and may throw either a search-option or a
     * management exception.
     */
    public List searchTemplate(SearchCriteria criteria, long start, long end)
            throws InvalidSearchOptionException, NotificationManagementException;

    /**
     * Declares no checked exception, the only method in this interface to do so.
     */
    public List getEventList();

    /**
     * EventException is the only failure it declares.
     */
    public EventXMLObject getEventDetails(String eventName) throws EventException;
}
