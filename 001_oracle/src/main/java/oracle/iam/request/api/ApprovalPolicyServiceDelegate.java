/*
 * Client-side ApprovalPolicyService that forwards each call to a remote
 * ApprovalPolicyServiceExtended bean and passes the caller's wrapped context as an extra string
 * argument. Every interface method follows the same steps. If no context exists, it records the
 * local host as the client IP. It then serializes the context with ContextManager.wrapContext and
 * calls the matching x-suffixed remote method. An EJBException whose cause is a RuntimeException
 * is unwrapped, so callers see that cause directly. The remote reference comes from a JNDI lookup,
 * from the setter, or, after deserialization, from a Spring bean lookup, because the field is
 * transient.
 */
package oracle.iam.request.api;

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
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;

import org.springframework.jndi.JndiTemplate;

/**
 * The overridden signatures use raw List types, so raw-type warnings are suppressed for the whole
 * class.
 */
@SuppressWarnings(value="rawtypes")
public class ApprovalPolicyServiceDelegate implements ApprovalPolicyService, Serializable
{
  /**
   * Transient, so it is skipped by serialization and rebuilt in readObject. It must be set before
   * any delegated call, because every method dereferences it without a null check.
   */
  private transient ApprovalPolicyServiceExtended approvalPolicyService;

  /**
   * Creates a delegate with no remote reference, meant to be used together with setter injection.
   */
  public ApprovalPolicyServiceDelegate() throws NoSuchServiceException
  {
  }

  /**
   * Looks up the remote bean by its JNDI name through the given template. A NamingException is
   * rethrown as NoSuchServiceException, so construction fails instead of producing a delegate with
   * no service.
   */
  public ApprovalPolicyServiceDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      this.approvalPolicyService = jndiTemplate.lookup("ejb.stateless.ApprovalPolicyService#oracle.iam.request.api.ApprovalPolicyServiceRemote", ApprovalPolicyServiceExtended.class);
    }
    catch (NamingException e)
    {
      throw new NoSuchServiceException(e);
    }
  }

  @Override
  public List search(ApprovalPolicySearchCriteria criteria) throws ApprovalPolicyServiceException
  {
    String contextString = null;
    // With no current context, the text form of the local host's InetAddress is set as the client
    // IP before wrapping. If an UnknownHostException occurs, it is ignored and the IP stays unset.
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      // Serializes the current context into a string for the remote call. If this fails, the stack
      // trace is printed and null is sent as the context string.
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      // Returns the list from the remote searchx unchanged.
      return this.approvalPolicyService.searchx(criteria, contextString);
    } catch (EJBException ex) {
      // An EJBException whose cause is a RuntimeException is replaced by that cause; any other
      // EJBException propagates unchanged. Checked exceptions such as
      // ApprovalPolicyServiceException pass through without this handling.
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  @Override
  public ApprovalPolicy getApprovalPolicy(String policyKey)
    throws ApprovalPolicyServiceException
  {
    String contextString = null;
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      // Uses the same context steps as search, then sends the policy key and the context string to
      // getApprovalPolicyx.
      return this.approvalPolicyService.getApprovalPolicyx(policyKey, contextString);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  @Override
  public String createApprovalPolicy(ApprovalPolicy approvalPolicy)
    throws ApprovalPolicyServiceException
  {
    String contextString = null;
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      // Returns whatever string createApprovalPolicyx yields for the given policy.
      return this.approvalPolicyService.createApprovalPolicyx(approvalPolicy, contextString);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  @Override
  public boolean modifyApprovalPolicy(ApprovalPolicy approvalPolicy)
    throws ApprovalPolicyServiceException, StaleDataException
  {
    String contextString = null;
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      // Besides ApprovalPolicyServiceException, the remote call may raise StaleDataException,
      // which this method declares and passes through to the caller.
      return this.approvalPolicyService.modifyApprovalPolicyx(approvalPolicy, contextString);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  @Override
  public List getApprovalRuleEntity(String entityId, String entityType, boolean all)
    throws ApprovalPolicyServiceException
  {
    String contextString = null;
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      // Forwards the entity id, the entity type and the all flag unchanged, followed by the
      // context string.
      return this.approvalPolicyService.getApprovalRuleEntityx(entityId, entityType, all, contextString);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  @Override
  public boolean deleteApprovalPolicy(List approvalPolicy)
    throws ApprovalPolicyServiceException
  {
    String contextString = null;
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      // Passes the list to deleteApprovalPolicyx as given and returns its boolean result.
      return this.approvalPolicyService.deleteApprovalPolicyx(approvalPolicy, contextString);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  @Override
  public void updateApprovalResult(String requestID, String approvalResult)
    throws Exception
  {
    // This method declares plain Exception, so any checked exception from updateApprovalResultx
    // reaches the caller. It returns nothing.
    String contextString = null;
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      this.approvalPolicyService.updateApprovalResultx(requestID, approvalResult, contextString);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  @Override
  public List getDatasetNames(String templateName)
    throws ApprovalPolicyServiceException
  {
    String contextString = null;
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      // Forwards the template name and returns the remote list as is.
      return this.approvalPolicyService.getDatasetNamesx(templateName, contextString);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  @Override
  public List getApprovalPolicies(String entityName)
    throws ApprovalPolicyServiceException
  {
    String contextString = null;
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try {
      // Forwards the entity name and returns the remote list as is.
      return this.approvalPolicyService.getApprovalPoliciesx(entityName, contextString);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw ((RuntimeException)ex.getCause());
      throw ex;
    }
  }

  /**
   * Injects the remote service and replaces any reference set by the JNDI constructor. This call
   * is needed after the no-argument constructor.
   */
  public void setApprovalPolicyService(ApprovalPolicyServiceExtended service)
  {
    this.approvalPolicyService = service;
  }

  /**
   * Deserialization hook. After the default fields are restored, the remote service is fetched
   * from the Spring bean named ApprovalPolicyServiceEJB, because the transient field comes back
   * null.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
    this.approvalPolicyService = SpringBeanFactory.getBean("ApprovalPolicyServiceEJB", ApprovalPolicyServiceExtended.class);
  }
}
