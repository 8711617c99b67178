/*
 * Forwards notification, event and template operations to a remote stateless service and passes
 * the caller's platform context along with each call. Each public service method follows the same
 * three steps. If no context is bound to the thread, it records the local host as the client IP
 * address. It then turns the current context into a string with ContextManager.wrapContext and
 * calls the matching x-suffixed method on NotificationServiceExtended, adding that string as the
 * last argument. An EJBException is replaced by its cause when that cause is a RuntimeException.
 * The only state is the transient service reference, which a JNDI lookup, setNotificationService
 * or deserialization fills in.
 */
package oracle.iam.notification.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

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
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class NotificationServiceDelegate
  implements NotificationService, Serializable
{
  /**
   * Target of every forwarded call. It is transient, so it is not written during serialization,
   * and readObject sets it again. It is null after the no-argument constructor until
   * setNotificationService is called, and any service method called before then fails with a
   * NullPointerException.
   */
  private transient NotificationServiceExtended notificationService;

  /**
   * Leaves the service reference unset. Nothing in this constructor can throw, even though
   * NoSuchServiceException is declared, so the caller must inject the service through
   * setNotificationService before using it.
   */
  public NotificationServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Binds this delegate to the remote bean by looking up a fixed JNDI name through the given
   * Spring JndiTemplate.
   */
  public NotificationServiceDelegate(JndiTemplate template) throws NoSuchServiceException {
    try {
      // The name joins the bean's JNDI name and its remote interface with '#'. The required-type
      // form of lookup rejects an object that is not a NotificationServiceExtended with a
      // NamingException, so a wrong binding fails here and not on the first call.
      this.notificationService = template.lookup("ejb.stateless.NotificationService#oracle.iam.notification.api.NotificationServiceRemote", NotificationServiceExtended.class);
    }
    catch (NamingException e) {
      // Any naming failure, including a type mismatch, becomes a NoSuchServiceException, so the
      // object is never built without a service reference.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Sends an event to the remote notify operation and returns its boolean result unchanged.
   * Checked notification exceptions thrown by notifyx pass straight through, because only
   * EJBException is caught.
   */
  public boolean notify(NotificationEvent event)
    throws EventException, UnresolvedNotificationDataException, TemplateNotFoundException, MultipleTemplateException, NotificationResolverNotFoundException, UserDetailsNotFoundException, NotificationException
  {
    // The client address is set only when no context exists yet, so an address already carried by
    // a bound context is never replaced.
    if (ContextManager.getContext() == null) {
      try {
        // InetAddress.toString yields "hostname/literal-address", so the recorded value holds both
        // parts and not just the IP.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
        // the client address is optional; continue without it
      }
    }

    // Starts as null so that the remote call still goes ahead with a null context string if
    // wrapping fails.
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A wrapping failure is only printed to standard error and is not rethrown, so the caller
      // cannot tell that the context was dropped.
      e.printStackTrace();
    }
    try {
      // The wrapped context always goes as the last argument. The remote side receives the
      // caller's context only through this string.
      return this.notificationService.notifyx(event, context);
    }
    catch (EJBException e) {
      // The container wraps unchecked exceptions in EJBException. Rethrowing a RuntimeException
      // cause lets callers catch the original type, for example an IllegalArgumentException, and
      // not EJBException.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // When the cause is null, a checked exception or an Error, the EJBException itself is
      // rethrown unchanged.
      throw e;
    }
  }

  /**
   * Search with an extra Map argument. All four arguments are forwarded as given, with no null
   * checks in this method.
   */
  public List search(SearchCriteria criteria, Set set, HashMap hashMap, Map map)
    throws InvalidSearchOptionException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.searchx(criteria, set, hashMap, map, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Same as the four-argument search but without the Map. It reaches the four-parameter searchx
   * overload, which takes the context string in place of the map.
   */
  public List search(SearchCriteria criteria, Set set, HashMap hashMap)
    throws InvalidSearchOptionException
  {
    if (ContextManager.getContext() == null) {
      try {
        // As in notify, a missing local host name is ignored and the client address simply stays
        // unset.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.searchx(criteria, set, hashMap, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Forwards the event name and map and returns whatever list the remote getAvailableDatax
   * produces.
   */
  public List getAvailableData(String eventName, Map map)
    throws EventException, UnresolvedNotificationDataException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.getAvailableDatax(eventName, map, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Takes only an event name. Apart from the remote call, the only setup is the context capture
   * shared by the other methods.
   */
  public List getStaticData(String eventName)
    throws EventException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.getStaticDatax(eventName, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Modifies a template found by numeric id and returns the remote long result. The locale and
   * date are forwarded unchanged, and StaleDataException and the other checked exceptions reach
   * the caller as thrown.
   */
  public long modifyTemplate(long templateId, HashMap hashMap, Locale locale, Date date)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.modifyTemplatex(templateId, hashMap, locale, date, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Overload of modifyTemplate that finds the template by name. It calls the String-keyed
   * modifyTemplatex, so overload selection here depends only on the type of the first argument.
   */
  public long modifyTemplate(String templateName, HashMap hashMap, Locale locale, Date date)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.modifyTemplatex(templateName, hashMap, locale, date, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Deletes a template by id, passing the given date to the remote side. A null date is not
   * checked here.
   */
  public long deleteTemplate(long templateId, Date date)
    throws TemplateNotFoundException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException, MultipleTemplateException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.deleteTemplatex(templateId, date, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Deletes a template by name. It has the same flow and checked exceptions as the id overload, in
   * a different declared order.
   */
  public long deleteTemplate(String templateName, Date date)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.deleteTemplatex(templateName, date, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns the NotificationTemplate built by the remote service for the given id and locale. The
   * delegate adds no caching, so each call is a remote round trip.
   */
  public NotificationTemplate lookupTemplate(long templateId, Locale locale)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.lookupTemplatex(templateId, locale, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Looks a template up by name. Without a name match, the remote side decides between returning
   * nothing and throwing TemplateNotFoundException or MultipleTemplateException.
   */
  public NotificationTemplate lookupTemplate(String templateName, Locale locale)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.lookupTemplatex(templateName, locale, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Sends a whole NotificationTemplate value object to the remote add operation and returns its
   * long result.
   */
  public long addTemplate(NotificationTemplate template)
    throws TemplateAlreadyExistsException, NotificationManagementException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.addTemplatex(template, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Adds a template from three strings and a flag, all forwarded in the same order to
   * addTemplatex.
   */
  public long addTemplate(String arg1, String arg2, String arg3, boolean flag)
    throws TemplateAlreadyExistsException, NotificationManagementException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.addTemplatex(arg1, arg2, arg3, flag, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Adds a locale to a template chosen by name. Unlike the id overload, it also declares
   * MultipleTemplateException.
   */
  public long addLocaleToTemplate(String templateName, Locale locale, HashMap hashMap)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.addLocaleToTemplatex(templateName, locale, hashMap, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Adds a locale to a template chosen by id. MultipleTemplateException is not declared here,
   * matching addLocaleToTemplatex(long, ...).
   */
  public long addLocaleToTemplate(long templateId, Locale locale, HashMap hashMap)
    throws TemplateNotFoundException, NotificationManagementException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.addLocaleToTemplatex(templateId, locale, hashMap, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Removes a locale from a template chosen by id, forwarding the date for the remote side to
   * check.
   */
  public long removeLocalefromTemplate(long templateId, Locale locale, Date date)
    throws TemplateNotFoundException, NotificationManagementException, MultipleTemplateException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.removeLocalefromTemplatex(templateId, locale, date, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Removes a locale from a template chosen by name. Its checked exceptions match the id overload.
   */
  public long removeLocalefromTemplate(String templateName, Locale locale, Date date)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.removeLocalefromTemplatex(templateName, locale, date, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Forwards the criteria together with start and end exactly as given. This method does no
   * ordering or range checking, so for example start 0 and end 10 reach searchTemplatex unchanged.
   */
  public List searchTemplate(SearchCriteria criteria, long start, long end)
    throws InvalidSearchOptionException, NotificationManagementException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.searchTemplatex(criteria, start, end, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Takes no arguments of its own and declares no checked exceptions, so only runtime failures,
   * unwrapped from EJBException where possible, reach the caller.
   */
  public List getEventList()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.getEventListx(context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Returns the EventXMLObject produced remotely for the named event. EventException passes
   * through unwrapped.
   */
  public EventXMLObject getEventDetails(String eventName)
    throws EventException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }

    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.notificationService.getEventDetailsx(eventName, context);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Injects the service directly, for example from a container or a test, without any JNDI lookup.
   * Passing null makes later calls fail.
   */
  public void setNotificationService(NotificationServiceExtended notificationService)
  {
    this.notificationService = notificationService;
  }

  /**
   * On deserialization the reference always comes from the Spring bean NotificationServiceEJB,
   * whichever constructor built the serialized object. This needs a SpringBeanFactory that can
   * supply that bean in the receiving JVM.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    // the service reference is transient, so resolve it again after deserialization
    this.notificationService = SpringBeanFactory.getBean("NotificationServiceEJB", NotificationServiceExtended.class);
  }
}
