/*
 * Defines the remote-facing form of the notification operations. Each method takes the same inputs
 * as its NotificationServiceDelegate counterpart plus a trailing String holding the wrapped caller
 * context. NotificationServiceDelegate is the shown caller: it builds that string with
 * ContextManager.wrapContext, or passes null if wrapping fails. Results and checked exceptions
 * come back to the delegate unchanged.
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
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;

/**
 * Each method carries an x suffix, so its signature differs from the delegate's own method and
 * both can sit on one remote object. The context string is always the last parameter.
 */
public abstract interface NotificationServiceExtended
{
  /**
   * Returns whether the event was handled and may throw any of the declared checked notification
   * exceptions, which the delegate lets through.
   */
  public abstract boolean notifyx(NotificationEvent event, String context)
    throws EventException, UnresolvedNotificationDataException, TemplateNotFoundException, MultipleTemplateException, NotificationResolverNotFoundException, UserDetailsNotFoundException, NotificationException;

  /**
   * Here the context follows the Map. The delegate's four-argument search uses the other overload,
   * whose last parameter is the context and not a map.
   */
  public abstract List searchx(SearchCriteria criteria, Set set, HashMap hashMap, Map map, String context)
    throws InvalidSearchOptionException;

  /**
   * Overload with no Map, reached from the three-argument delegate search.
   */
  public abstract List searchx(SearchCriteria criteria, Set set, HashMap hashMap, String context)
    throws InvalidSearchOptionException;

  public abstract List getAvailableDatax(String eventName, Map map, String context)
    throws EventException, UnresolvedNotificationDataException;

  public abstract List getStaticDatax(String eventName, String context)
    throws EventException;

  /**
   * Id and name overloads of the template operations differ only in the type of their first
   * parameter, long or String, so a call's target is decided by that type alone.
   */
  public abstract long modifyTemplatex(long templateId, HashMap hashMap, Locale locale, Date date, String context)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;

  public abstract long modifyTemplatex(String templateName, HashMap hashMap, Locale locale, Date date, String context)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;

  /**
   * The delegate forwards the date without checking it, so an implementation gets a null date if
   * the caller passes one.
   */
  public abstract long deleteTemplatex(long templateId, Date date, String context)
    throws TemplateNotFoundException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException, MultipleTemplateException;

  public abstract long deleteTemplatex(String templateName, Date date, String context)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;

  /**
   * The locale picks which localized form of the template is returned.
   */
  public abstract NotificationTemplate lookupTemplatex(long templateId, Locale locale, String context)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException;

  public abstract NotificationTemplate lookupTemplatex(String templateName, Locale locale, String context)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException;

  public abstract long addTemplatex(NotificationTemplate template, String context)
    throws TemplateAlreadyExistsException, NotificationManagementException;

  public abstract long addTemplatex(String arg1, String arg2, String arg3, boolean flag, String context)
    throws TemplateAlreadyExistsException, NotificationManagementException;

  public abstract long addLocaleToTemplatex(String templateName, Locale locale, HashMap hashMap, String context)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException;

  /**
   * The id overload leaves out MultipleTemplateException, which the String overload above
   * declares.
   */
  public abstract long addLocaleToTemplatex(long templateId, Locale locale, HashMap hashMap, String context)
    throws TemplateNotFoundException, NotificationManagementException;

  public abstract long removeLocalefromTemplatex(long templateId, Locale locale, Date date, String context)
    throws TemplateNotFoundException, NotificationManagementException, MultipleTemplateException, LastModifyDateNotSetException, StaleDataException;

  public abstract long removeLocalefromTemplatex(String templateName, Locale locale, Date date, String context)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;

  /**
   * start and end reach this method exactly as the caller gave them, so any range check belongs in
   * the implementation.
   */
  public abstract List searchTemplatex(SearchCriteria criteria, long start, long end, String context)
    throws InvalidSearchOptionException, NotificationManagementException;

  /**
   * Declares no checked exceptions, so an implementation can report failure only through runtime
   * exceptions, which reach the delegate wrapped in EJBException.
   */
  public abstract List getEventListx(String context);

  /**
   * Last operation in this interface. The delegate returns its EventXMLObject unchanged.
   */
  public abstract EventXMLObject getEventDetailsx(String eventName, String context)
    throws EventException;
}
