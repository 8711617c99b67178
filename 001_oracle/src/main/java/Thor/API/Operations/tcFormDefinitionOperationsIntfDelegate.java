/*
 * Forwards form-definition operations from a local caller to a remote stateless EJB and adds the
 * caller's platform context to each call. The remote handle comes from one of three places: a JNDI
 * lookup in one constructor, the setter when the no-argument constructor is used, or
 * SpringBeanFactory after deserialization, because the field is transient. Each forwarding method
 * takes the same steps in order. If ContextManager has no context yet, it records the local host
 * as the client address. It then wraps the current context into a String and calls the matching
 * x-suffixed method on the remote handle, with that String as the last argument. Finally, it
 * replaces an EJBException whose cause is a RuntimeException with that cause.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAddFieldFailedException;
import Thor.API.Exceptions.tcAddFormFieldPropertyFailedException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcDeleteNotAllowedException;
import Thor.API.Exceptions.tcFormFieldNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcNotLookupFieldException;
import Thor.API.Exceptions.tcObjectFormAssignedException;
import Thor.API.Exceptions.tcObjectFormNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcProcessFormException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcPropertyAlreadyAssignedException;
import Thor.API.Exceptions.tcPropertyNotAssignedException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Exceptions.tcUpdateNotAllowedException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements the interface only by delegation and holds no form data of its own, so the remote
 * handle below is its only state. Because it is Serializable, an instance can cross a
 * serialization boundary and reconnect to a bean in readObject.
 */
public class tcFormDefinitionOperationsIntfDelegate
  implements tcFormDefinitionOperationsIntf, Serializable
{
  /**
   * Remote handle that every forwarding method calls through. It is transient, so default
   * serialization skips it and readObject fills it again. It stays null until the JNDI
   * constructor, the setter or readObject assigns it. A forwarding call made while it is null
   * fails with a NullPointerException, which is not an EJBException and so reaches the caller
   * untouched.
   */
  private transient tcFormDefinitionOperationsIntfExtended tcFormDefinitionOperationsIntf;

  /**
   * Leaves the remote handle null, so settcFormDefinitionOperationsIntf must be called before any
   * operation. Callers still have to handle the declared NoSuchServiceException, although nothing
   * in the body throws it.
   */
  public tcFormDefinitionOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote handle at construction time, so a bad naming environment fails here rather
   * than on the first operation.
   */
  public tcFormDefinitionOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // Looks up the fixed JNDI name and lets JndiTemplate check the result against the extended
      // interface type, which is the type that exposes the x-suffixed methods taking a wrapped
      // context. If the object found is of another type, Spring's lookup throws a NamingException
      // subclass, which the catch below handles.
      this.tcFormDefinitionOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcFormDefinitionOperationsIntf#Thor.API.Operations.tcFormDefinitionOperationsIntfRemote", tcFormDefinitionOperationsIntfExtended.class);
    }
    catch (NamingException e) {
      // Turns both a missing name and a type mismatch into NoSuchServiceException and keeps the
      // original NamingException as its cause.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Returns the result set that getAdministratorsx produces for formKey. The steps inside are the
   * context prelude and EJBException handling that every forwarding method below repeats word for
   * word.
   */
  public tcResultSet getAdministrators(long formKey)
    throws tcAPIException, tcFormNotFoundException, tcAPIException
  {
    try
    {
      // A client address is recorded only when the current thread has no platform context, so an
      // existing context is left exactly as it is.
      if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      // Starts as null, so a failure in wrapContext still leaves a defined value to pass on.
      String wrappedContext = null; try
      {
        // Any exception from wrapping, checked or unchecked, is printed and then swallowed. The
        // remote call then receives null as its context argument instead of the method stopping
        // here.
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      // The wrapped context goes last, after formKey, and the remote result set is returned
      // without change.
      return this.tcFormDefinitionOperationsIntf.getAdministratorsx(formKey, wrappedContext);
    }
    catch (EJBException e) {
      // An EJBException whose cause is a RuntimeException is replaced by that cause. For example,
      // if the bean side fails with an IllegalStateException, the caller sees the
      // IllegalStateException itself. Declared exceptions other than EJBException are not caught
      // here and reach the caller directly.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      // If there is no cause, or the cause is a checked exception or an Error, the EJBException
      // itself is rethrown.
      throw e;
    } } 
  /**
   * Sends formKey and the version number together. This method does no range check on version, so
   * any int, including zero or a negative value, reaches getFormFieldsx.
   */
  public tcResultSet getFormFields(long formKey, int version) throws tcAPIException, tcFormNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getFormFieldsx(formKey, version, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Passes the criteria map reference straight to findFormsx, with no copy or validation here.
   * What an empty or null map yields is decided entirely on the remote side.
   */
  public tcResultSet findForms(Map hCriteria) throws tcAPIException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.findFormsx(hCriteria, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Forwards formKey to getObjectsx and returns its result set. The declared
   * tcProcessFormException can only come from the remote call, since nothing in this method throws
   * it.
   */
  public tcResultSet getObjects(long formKey) throws tcAPIException, tcFormNotFoundException, tcProcessFormException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getObjectsx(formKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Forwards all four arguments in the same order. No check is made here on how userKey relates to
   * the isGroup flag; that is left to addAdministratorx.
   */
  public void addAdministrator(long formKey, long userKey, boolean canWrite, boolean isGroup) throws tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.addAdministratorx(formKey, userKey, canWrite, isGroup, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Unlike addAdministrator and updateAdministrator, this takes no flags, so the remote method
   * receives only the two keys and the context.
   */
  public void removeAdministrator(long formKey, long userKey) throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.removeAdministratorx(formKey, userKey, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Has the same argument list as addAdministrator but is routed to updateAdministratorx.
   * tcAdminNotFoundException is an additional checked exception that may come back from the remote
   * side.
   */
  public void updateAdministrator(long formKey, long userKey, boolean canWrite, boolean isGroup) throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.updateAdministratorx(formKey, userKey, canWrite, isGroup, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Keyed by a single form field rather than a form. A tcNotLookupFieldException raised remotely
   * reaches the caller unchanged because only EJBException is caught.
   */
  public tcResultSet getFormFieldLookupValues(long formFieldKey) throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getFormFieldLookupValuesx(formFieldKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Returns the remote result set even though the call targets a state-changing remote method.
   * Neither formKey nor version is checked locally.
   */
  public tcResultSet activateFormVersion(long formKey, int version) throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.activateFormVersionx(formKey, version, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Forwards ten values by position, plus the context. Several neighbours share a type (name,
   * caption and fieldType are Strings; width and precision are ints), so swapping them still
   * compiles, and the order must match addFormFieldx exactly. The returned long is passed through
   * from the remote call.
   */
  public long addFormField(long formKey, int version, String name, String caption, String fieldType, int width, int precision, String fieldLookup, String defaultValue, boolean isRequired) throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAddFieldFailedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.addFormFieldx(formKey, version, name, caption, fieldType, width, precision, fieldLookup, defaultValue, isRequired, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Declares tcObjectFormAssignedException, the counterpart of tcObjectFormNotAssignedException on
   * removeFromObject. Both can only originate in the remote call.
   */
  public void assignToObject(long formKey, long objKey) throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormAssignedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.assignToObjectx(formKey, objKey, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Returns nothing, so this call hands back no key for the created form. The map is forwarded
   * exactly as the caller supplied it.
   */
  public void createForm(Map hFormData) throws tcAPIException, tcInvalidNameException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.createFormx(hFormData, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Forwards the form key, a version number and a free-text description. As far as this method is
   * concerned, the description may be any String, including null.
   */
  public void createNewVersion(long formKey, int version, String description) throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.createNewVersionx(formKey, version, description, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Returns the String from getLookupPropertyTypex unchanged. A null from the remote side would
   * reach the caller as null.
   */
  public String getLookupPropertyType(long formFieldKey) throws tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getLookupPropertyTypex(formFieldKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Takes a second long, attestKey, which is sent right after formKey and before the context.
   * Because both parameters are long, swapping them compiles without complaint.
   */
  public tcResultSet getFormFieldsAttestation(long formKey, long attestKey) throws tcAPIException, tcFormNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getFormFieldsAttestationx(formKey, attestKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Takes no arguments of its own, so the wrapped context is the only value sent. The array
   * returned is the same reference this method receives from getFormFieldTypesx.
   */
  public String[] getFormFieldTypes() throws tcAPIException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getFormFieldTypesx(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * A single-key read that mirrors getAdministrators except for the remote method it targets,
   * getFormVersionsx.
   */
  public tcResultSet getFormVersions(long formKey) throws tcAPIException, tcFormNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getFormVersionsx(formKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Identifies the field by its own key rather than by form and version.
   * tcDeleteNotAllowedException is among the checked exceptions that may come back from
   * removeFormFieldx.
   */
  public void removeFormField(long formFieldKey) throws tcAPIException, tcFormFieldNotFoundException, tcDeleteNotAllowedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.removeFormFieldx(formFieldKey, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Passes the caller's array reference directly and keeps no reference to it in this delegate.
   */
  public void setFormFieldLookupValues(long formFieldKey, String[] lookupValues) throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.setFormFieldLookupValuesx(formFieldKey, lookupValues, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Sends the attribute map whole. Which keys count as valid is not checked here; that is left to
   * updateFormFieldx.
   */
  public void updateFormField(long formFieldKey, Map hAttributes) throws tcAPIException, tcFormFieldNotFoundException, tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.updateFormFieldx(formFieldKey, hAttributes, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Mirrors assignToObject with the same two keys in the same order, forwarded to
   * removeFromObjectx.
   */
  public void removeFromObject(long formKey, long objKey) throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormNotAssignedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.removeFromObjectx(formKey, objKey, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Forwards the field key, the property name and the value in that order. This method does not
   * check whether the property is already present; tcPropertyAlreadyAssignedException can only
   * come back from the remote call.
   */
  public void addFormFieldProperty(long formFieldKey, String propertyName, String propertyValue) throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcInvalidAttributeException, tcPropertyAlreadyAssignedException, tcAddFormFieldPropertyFailedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.addFormFieldPropertyx(formFieldKey, propertyName, propertyValue, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Needs only the property name, with no value, to identify what deleteFormFieldPropertyx
   * removes.
   */
  public void deleteFormFieldProperty(long formFieldKey, String propertyName) throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcDeleteNotAllowedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.deleteFormFieldPropertyx(formFieldKey, propertyName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Takes the same three arguments as addFormFieldProperty but is routed to
   * updateFormFieldPropertyx. Because the name and value are both Strings, their order matters and
   * is not checked.
   */
  public void updateFormFieldProperty(long formFieldKey, String propertyName, String propertyValue) throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.updateFormFieldPropertyx(formFieldKey, propertyName, propertyValue, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Read counterpart of the property methods above. It returns the remote String as is, including
   * null.
   */
  public String getFormFieldPropertyValue(long formFieldKey, String propertyName) throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getFormFieldPropertyValuex(formFieldKey, propertyName, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Finds a version by a String label rather than a version number and forwards the label together
   * with formKey.
   */
  public tcResultSet findFormVersion(long formKey, String label) throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.findFormVersionx(formKey, label, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Keyed by resKey instead of a form key, and returns the String from getITResourceServerTypex.
   */
  public String getITResourceServerType(long resKey) throws tcAPIException, tcPropertyNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getITResourceServerTypex(resKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Takes an object key. getDataFlowForProcess below takes a process key instead, and each method
   * declares the not-found exception for its own kind of key.
   */
  public tcResultSet getDataFlow(long objKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getDataFlowx(objKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  public tcResultSet getDataFlowForProcess(long procKey) throws tcAPIException, tcProcessNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getDataFlowForProcessx(procKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Sends two keys and then two column-name Strings, with procCol before columnName. Passing the
   * two Strings in the wrong order would still compile.
   */
  public void addFormDataFlow(long procKey, long tableKey, String procCol, String columnName) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.addFormDataFlowx(procKey, tableKey, procCol, columnName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Takes no tableKey, unlike addFormDataFlow. The mapping is identified by the process key and
   * the two column names.
   */
  public void removeFormDataFlowMapping(long procKey, String procCol, String columnName) throws tcAPIException, tcProcessNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.removeFormDataFlowMappingx(procKey, procCol, columnName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Same shape as getDataFlowForProcess but targets getReconDataFlowForProcessx.
   */
  public tcResultSet getReconDataFlowForProcess(long procKey) throws tcAPIException, tcProcessNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getReconDataFlowForProcessx(procKey, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Five-argument overload whose single boolean is forwarded to the five-argument
   * addReconDataFlowx. Java chooses between the local overloads at compile time by parameter
   * count.
   */
  public void addReconDataFlow(long procKey, long objKey, String procCol, String objCol, boolean isOp) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.addReconDataFlowx(procKey, objKey, procCol, objCol, isOp, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Six-argument overload that carries two booleans to the matching addReconDataFlowx. Swapping
   * isWatchCol and isConst compiles without complaint.
   */
  public void addReconDataFlow(long procKey, long objKey, String procCol, String objCol, boolean isWatchCol, boolean isConst) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.addReconDataFlowx(procKey, objKey, procCol, objCol, isWatchCol, isConst, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Overload with one boolean after procCol. Because Java resolves overloads at compile time, the
   * remote variant that runs is fixed by which local overload the caller writes.
   */
  public void editReconDataFlow(long procKey, long objKey, String procCol, boolean isWatchCol) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.editReconDataFlowx(procKey, objKey, procCol, isWatchCol, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Two-boolean overload of editReconDataFlow, forwarded to the two-boolean editReconDataFlowx.
   */
  public void editReconDataFlow(long procKey, long objKey, String procCol, boolean isWatchCol, boolean isConst) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.editReconDataFlowx(procKey, objKey, procCol, isWatchCol, isConst, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Differs from the overload above only in having int parameters instead of booleans. Calling
   * editReconDataFlow(p, o, "col", 1, 0) selects this one, while editReconDataFlow(p, o, "col",
   * true, false) selects the one above.
   */
  public void editReconDataFlow(long procKey, long objKey, String procCol, int uniqueness, int formFieldEditable) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.editReconDataFlowx(procKey, objKey, procCol, uniqueness, formFieldEditable, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Identified by process key, object key and process column only; unlike addReconDataFlow, no
   * object column is sent.
   */
  public void removeReconDataFlowMapping(long procKey, long objKey, String procCol) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.removeReconDataFlowMappingx(procKey, objKey, procCol, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Forwards the code String unchanged and returns the label String from getUDFLabelForCodex
   * without local caching.
   */
  public String getUDFLabelForCode(String udfCode) throws tcAPIException, tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getUDFLabelForCodex(udfCode, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Asks the remote bean for the name instead of holding one locally, so every call makes a new
   * remote request through the full prelude.
   */
  public String getName() throws tcAPIException {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return this.tcFormDefinitionOperationsIntf.getNamex(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Declares no checked exception, but the context prelude and EJBException handling still apply.
   * The local handle is not cleared afterwards, so later calls still go through the same handle.
   */
  public void close() {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.closex(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Sends the language to the remote side through setLanguagex. Nothing is stored in this
   * delegate, so the value lives only where the remote side keeps it.
   */
  public void setLanguage(String language) {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.setLanguagex(language, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Works like setLanguage but forwards to setCountryx.
   */
  public void setCountry(String country) {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.setCountryx(country, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    } } 
  /**
   * Works like setLanguage and setCountry, forwarded to setVariantx.
   */
  public void setVariant(String variant) {
    try { if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {  } 
      }
      String wrappedContext = null; try
      {
        wrappedContext = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }

      this.tcFormDefinitionOperationsIntf.setVariantx(variant, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  /**
   * Injects the handle directly, bypassing JNDI. It is required after the no-argument constructor
   * and can also replace a handle set by the JNDI constructor. A null argument is stored as given.
   */
  public void settcFormDefinitionOperationsIntf(tcFormDefinitionOperationsIntfExtended tcFormDefinitionOperationsIntf)
  {
    this.tcFormDefinitionOperationsIntf = tcFormDefinitionOperationsIntf;
  }

  /**
   * Deserialization hook that ObjectInputStream calls for this class in place of plain default
   * reading.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // Must come first so the stream is consumed according to the default serialized form, even
    // though every field of this class is transient.
    in.defaultReadObject();
    // Restores the transient handle from the Spring bean named tcFormDefinitionOperationsIntfEJB
    // rather than repeating the JNDI lookup. Without this step the deserialized instance would
    // hold a null handle.
    this.tcFormDefinitionOperationsIntf = SpringBeanFactory.getBean("tcFormDefinitionOperationsIntfEJB", tcFormDefinitionOperationsIntfExtended.class);
  }
}
