/*
 * Client-side proxy that forwards each WorkflowRegistrationService operation to a remote
 * WorkflowRegistrationServiceExtended bean, appending the caller's wrapped context as a final
 * string argument. These operations register, enable, disable and list workflow definitions. The
 * class follows the same pattern as the platform utilities proxy: a single transient bean field is
 * set by JNDI lookup, by the setter or on deserialization. Each call sets a client IP when no
 * context exists, wraps the context, calls the x-suffixed method and unwraps runtime causes from
 * EJBException.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

import org.springframework.jndi.JndiTemplate;

/**
 * A remote proxy for WorkflowRegistrationService.
 */
public class WorkflowRegistrationServiceDelegate
  implements WorkflowRegistrationService, Serializable
{
  /**
   * Transient, and null after the no-argument constructor. Every operation dereferences it, so it
   * must first be set by the JNDI constructor, the setter or readObject.
   */
  private transient WorkflowRegistrationServiceExtended workflowRegistrationService;

  public WorkflowRegistrationServiceDelegate()
    throws NoSuchServiceException
  {
  }

  public WorkflowRegistrationServiceDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // Obtains the remote bean by its JNDI name, typed as the context-taking interface. A
      // NamingException becomes NoSuchServiceException below.
      this.workflowRegistrationService = jndiTemplate.lookup("ejb.stateless.WorkflowRegistrationService#oracle.iam.platformservice.api.WorkflowRegistrationServiceRemote", WorkflowRegistrationServiceExtended.class);
    }
    catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  public boolean disableWorkflowDefinition(String definitionName)
          throws IAMWorkflowException {
    // A context that is already present is kept. Only when none exists is the local host recorded
    // as client IP before wrapping.
    if (ContextManager.getContext() == null) {
      try
      {
        // If the local host cannot be resolved, the address is not set and the operation still
        // proceeds.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
    try
    {
      // If wrapping fails, wrappedContext stays null and the remote call still runs.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // Returns the remote success flag as it is.
      return this.workflowRegistrationService.disableWorkflowDefinitionx(definitionName , wrappedContext);
    }
    catch (EJBException e) {
      // Unwraps a runtime cause so that callers see the bean's own runtime exception type. Other
      // EJBExceptions propagate unchanged, and IAMWorkflowException passes through uncaught.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Follows the same steps as disableWorkflowDefinition, passing the definition object along with
   * the wrapped context.
   */
  public void registerWorkFlowDefinition(WorkflowDefinition pWorkFlowDefinition)
          throws IAMWorkflowException {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      this.workflowRegistrationService.registerWorkFlowDefinitionx(pWorkFlowDefinition , wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void enableWorkFlowDefinition(String definitionName)
          throws IAMWorkflowException {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      this.workflowRegistrationService.enableWorkFlowDefinitionx(definitionName , wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Declares no checked exception, so failures reach the caller only as runtime exceptions.
   */
  public List getAllWorkflowDefinitions() {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // The context string is the only argument, and the list comes back from the bean unchanged.
      return this.workflowRegistrationService.getAllWorkflowDefinitionsx(wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Follows the same steps, forwarding the definition to registerWFDefinitionNoMappingx.
   */
  public void registerWFDefinitionNoMapping(WorkflowDefinition pWorkflowDefinition)
          throws IAMWorkflowException {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      this.workflowRegistrationService.registerWFDefinitionNoMappingx(pWorkflowDefinition , wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Both filter values go to the bean unchanged, followed by the wrapped context.
   */
  public List getWorkflowDefinitions(String searchString, String entityName)
          throws IAMWorkflowException {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return this.workflowRegistrationService.getWorkflowDefinitionsx(searchString , entityName  , wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Injects the remote bean for use with the no-argument constructor, replacing any bean found by
   * JNDI.
   */
  public void setWorkflowRegistrationService(WorkflowRegistrationServiceExtended workflowRegistrationServiceExtended)
  {
    this.workflowRegistrationService = workflowRegistrationServiceExtended;
  }

  /**
   * Restores the transient bean after deserialization, since it is never written to the stream.
   */
  private void readObject(ObjectInputStream inputStream)
          throws IOException, ClassNotFoundException
  {
    // Reads the serialized state first, as the serialization protocol expects before any other
    // restoring work.
    inputStream.defaultReadObject();
    // Takes the bean named WorkflowRegistrationServiceEJB from the Spring bean factory, so the
    // deserializing side needs that factory to be available.
    this.workflowRegistrationService = SpringBeanFactory.getBean("WorkflowRegistrationServiceEJB", WorkflowRegistrationServiceExtended.class);
  }
}
