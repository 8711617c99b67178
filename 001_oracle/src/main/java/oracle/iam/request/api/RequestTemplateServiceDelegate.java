/*
 * Implements RequestTemplateService on the client side by forwarding every call to a
 * RequestTemplateServiceExtended target. Each method first records the client IP address when
 * ContextManager has no context, then wraps the current context into a string and passes it as the
 * extra last argument of the matching x method. It also unwraps an EJBException whose cause is a
 * RuntimeException. The target sits in a transient field that is filled by a JNDI lookup, by the
 * setter or, after deserialization, from a Spring bean, and one of these must happen before any
 * template call.
 */
package oracle.iam.request.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

import org.springframework.jndi.JndiTemplate;

/**
 * The class is Serializable but its only field is transient, so a serialized delegate carries no
 * target and readObject has to supply one.
 */
public class RequestTemplateServiceDelegate implements
		RequestTemplateService, Serializable {
	/**
	 * Stays null after the no-argument constructor until setRequestTemplateService runs; any
	 * template call before then throws NullPointerException at the forwarding line.
	 */
	private transient RequestTemplateServiceExtended requestTemplateService;

	/**
	 * Declares NoSuchServiceException but does nothing, so the target must be set through
	 * setRequestTemplateService.
	 */
	public RequestTemplateServiceDelegate() throws NoSuchServiceException {
	}

	public RequestTemplateServiceDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {

			// Spring's typed lookup throws a NamingException subtype if the bound object is not a
			// RequestTemplateServiceExtended.
			this.requestTemplateService = jndiTemplate
					.lookup(
							"ejb.stateless.RequestTemplateService#oracle.iam.request.api.RequestTemplateServiceRemote",
							RequestTemplateServiceExtended.class);
		} catch (NamingException nEx) {
			// A failed or mistyped lookup surfaces as NoSuchServiceException wrapping the naming
			// cause, so no half-built delegate is returned.
			throw new NoSuchServiceException(nEx);
		}
	}

public RequestTemplate getTemplate(String templateName)
  throws RequestServiceException
{
  // This step runs only when there is no current context, so a caller that already has a context
  // never has its client IP set here.
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    // If wrapping throws, the trace is printed, wrappedContext stays null, and null is passed to
    // the target as the context argument.
    e.printStackTrace();
  }
  try
  {
    // A RequestServiceException from the target is not caught here and reaches the caller
    // unchanged.
    return this.requestTemplateService.getTemplatex(templateName, wrappedContext);
  }
  catch (EJBException ejbE) {
    // Rethrows the RuntimeException carried inside the EJBException, so callers see the original
    // unchecked error instead of the container wrapper; for example, an IllegalArgumentException
    // cause is thrown as itself.
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    // If the cause is null or a checked exception, the EJBException itself propagates.
    throw ejbE;
  }
}

/**
 * Raw List and Map still override the generic interface method because their erasures match;
 * params is forwarded unchanged as the map argument.
 */
public List searchTemplates(RequestTemplateSearchCriteria criteria, Map params)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.requestTemplateService.searchTemplatesx(criteria, params, wrappedContext);
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

/**
 * Returns the target's raw List where the interface declares List<Role>, and no element check
 * happens here.
 */
public List getGrantedRolesWithTemplate(Long templateKey)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.requestTemplateService.getGrantedRolesWithTemplatex(templateKey, wrappedContext);
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

public RequestTemplate modifyTemplate(RequestTemplate requestTemplate)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.requestTemplateService.modifyTemplatex(requestTemplate, wrappedContext);
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

/**
 * Role names reach grantTemplateToRolesx exactly as given; revokeTemplateFromRoles below forwards
 * them the same way.
 */
public void grantTemplateToRoles(Long templateKey, List roleNames)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    this.requestTemplateService.grantTemplateToRolesx(templateKey, roleNames, wrappedContext);
    // Void forwards return inside the try, so the catch is the only other way out.
    return;
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

public RequestTemplate createTemplate(RequestTemplate requestTemplate)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.requestTemplateService.createTemplatex(requestTemplate, wrappedContext);
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

/**
 * The role list makes this call resolve to the three-argument createTemplatex on the target.
 */
public RequestTemplate createTemplate(RequestTemplate requestTemplate, List roleNames)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.requestTemplateService.createTemplatex(requestTemplate, roleNames, wrappedContext);
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

public void deleteTemplate(Long templateKey, Timestamp lastUpdateTime)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    this.requestTemplateService.deleteTemplatex(templateKey, lastUpdateTime, wrappedContext);
    return;
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

public List getTemplateNames(String locale)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.requestTemplateService.getTemplateNamesx(locale, wrappedContext);
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

public List getTemplates(String category, String locale)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.requestTemplateService.getTemplatesx(category, locale, wrappedContext);
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

public void revokeTemplateFromRoles(Long templateKey, List roleNames)
  throws RequestServiceException
{
  if (ContextManager.getContext() == null) {
    try {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException uexp) {
    }
  }
  
  String wrappedContext = null;
  try {
    wrappedContext = ContextManager.wrapContext();
  } catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    this.requestTemplateService.revokeTemplateFromRolesx(templateKey, roleNames, wrappedContext);
    return;
  }
  catch (EJBException ejbE) {
    if ((ejbE.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbE.getCause());
    }
    throw ejbE;
  }
}

/**
 * Injects the target, which is required after the no-argument constructor; it replaces any
 * instance found by the JNDI lookup.
 */
public void setRequestTemplateService(RequestTemplateServiceExtended requestTemplateService)
{
  this.requestTemplateService = requestTemplateService;
}

/**
 * Java serialization calls this private method by reflection when a delegate is read back.
 */
private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException
{
  // Reads the default field data first, which serialization requires before any custom work.
  inputStream.defaultReadObject();
  // The transient field comes back null, so it is rebuilt from the Spring bean named
  // RequestTemplateServiceEJB; a deserialized delegate therefore never uses the JNDI-looked-up
  // instance.
  this.requestTemplateService = SpringBeanFactory.getBean("RequestTemplateServiceEJB", RequestTemplateServiceExtended.class);
}
}
