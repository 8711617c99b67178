/*
 * Forwards access-policy evaluation for a user to a remote service looked up over JNDI, passing
 * the caller's platform context along as a wrapped string. The service reference is transient, so
 * after deserialization readObject fetches it again from the Spring bean factory. Otherwise it
 * comes from the JNDI constructor or the setter; the no-arg constructor leaves it null until
 * setAccessPolicyService is called.
 */
package oracle.iam.accesspolicy.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationException;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.AccessPolicyServiceException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class AccessPolicyServiceDelegate implements AccessPolicyService,
		Serializable
{
	private transient AccessPolicyServiceExtended accessPolicyService;

	public AccessPolicyServiceDelegate() throws  NoSuchServiceException
	{
		
	}
	
	public AccessPolicyServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException 
	{
		try 
		{
			this.accessPolicyService = jndiTemplate
					.lookup(
							"ejb.stateless.AccessPolicyService#"
									+ oracle.iam.accesspolicy.api.AccessPolicyServiceRemote.class
											.getName(),
							AccessPolicyServiceExtended.class);
		} 
		catch (NamingException e)
		{
			throw new NoSuchServiceException(e);
		}
	}
	
	@Override
	public void evalutePoliciesForUser(String userKey) throws NoSuchUserException,
			AccessPolicyEvaluationUnauthorizedException,
			AccessPolicyServiceException, AccessPolicyEvaluationException
	{
		// When no context exists yet, the local host's address is recorded as the client IP before
		// the context is wrapped; a failed host lookup is ignored and evaluation still goes ahead.
		if (ContextManager.getContext() == null)
		{
			try
			{
				InetAddress localHost = InetAddress.getLocalHost();
				ClientContextSetter.setClientIPAddress(localHost.toString());
			} catch (UnknownHostException e)
			{

			}
		}
		
		String wrappedRequestContext = null;
		try
		{
			// If wrapping fails, the stack trace is printed and the service receives null as the
			// wrapped context.
			wrappedRequestContext = ContextManager.wrapContext();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.accessPolicyService.evalutePoliciesForUserx(userKey, wrappedRequestContext);
		} catch (EJBException e)
		{
			// A RuntimeException carried inside an EJBException is unwrapped so callers see the
			// original exception; any other cause leaves the EJBException to propagate unchanged.
			if ((e.getCause() instanceof RuntimeException))
			{
				throw (RuntimeException) e.getCause();
			} else
			{
				throw e;
			}
		}
	}

	public void setAccessPolicyService(AccessPolicyServiceExtended accessPolicyService)
	{
		this.accessPolicyService = accessPolicyService;
	}
	
	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException
	{
		stream.defaultReadObject();
		this.accessPolicyService = SpringBeanFactory.getBean(
				"AccessPolicyServiceEJB", AccessPolicyServiceExtended.class);
	}
}
