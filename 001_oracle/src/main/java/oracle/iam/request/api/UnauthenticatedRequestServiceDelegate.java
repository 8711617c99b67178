/*
 * Forwards request-service calls (model, template, status summary, restricted data set, request
 * submission and template names) to a remote session bean, adding a serialized caller context to
 * each call. Every public service method does the same three steps. First, when no context exists
 * yet, it records the local host as the client IP address. Next, it wraps the current context into
 * a string. Last, it calls the matching method of UnauthenticatedRequestServiceExtended and
 * unwraps runtime exceptions carried inside EJBException. The remote reference comes from a JNDI
 * lookup, from the setter, or after deserialization from a Spring bean.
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
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;

import org.springframework.jndi.JndiTemplate;

public class UnauthenticatedRequestServiceDelegate implements
		UnauthenticatedRequestService, Serializable {

	/**
	 * Transient because the remote bean reference is not serialized with this object; readObject
	 * fills it in again after deserialization.
	 */
	private transient UnauthenticatedRequestServiceExtended unauthenticatedRequestService;

	/**
	 * Leaves the remote reference null, so setUnauthenticatedRequestService must be called before
	 * any service method is used.
	 */
	public UnauthenticatedRequestServiceDelegate() throws NoSuchServiceException {
	}

	/**
	 * Looks up the remote interface under a fixed JNDI name with the given template; a
	 * NamingException is rethrown as NoSuchServiceException, so a constructed delegate always has
	 * a looked-up reference.
	 */
	public UnauthenticatedRequestServiceDelegate(JndiTemplate eJBJndiTemplate) throws NoSuchServiceException {
		try {
			unauthenticatedRequestService = eJBJndiTemplate.lookup(
							"ejb.stateless.UnauthenticatedRequestService#oracle.iam.request.api.UnauthenticatedRequestServiceRemote",
							UnauthenticatedRequestServiceExtended.class);
		} catch (NamingException ex) {
			throw new NoSuchServiceException(ex);
		}
	}

	@Override
	public RequestModel getModel(String modelName) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		// Stays null if wrapping throws, and the remote call is then made with a null context
		// string.
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return unauthenticatedRequestService.getModelx(modelName, wrappedContext);
		} catch (EJBException e) {
			// A RuntimeException cause is rethrown directly, so callers see the server-side
			// runtime exception rather than the EJB wrapper. Any other EJBException is rethrown
			// unchanged, while the declared checked exceptions pass through without this handling.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	@Override
	public RequestTemplate getTemplate(String templateName) throws RequestServiceException{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return unauthenticatedRequestService.getTemplatex(templateName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Same context setup and exception unwrapping as getModel; only the forwarded call differs.
	 */
	@Override
	public RequestStatusSummary[] getRequestStatusSummary(String requestID) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return unauthenticatedRequestService.getRequestStatusSummaryx(requestID, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * The principal is forwarded in the second position of getRestrictedDataSetx, after the data
	 * set name and before the wrapped context.
	 */
	@Override
	public RequestDataSet getRestrictedDataSet(String adminDatasetName, String principal) throws RequestServiceException {
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return unauthenticatedRequestService.getRestrictedDataSetx(adminDatasetName, principal, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Uses the same context steps as the other methods, so the submitted request carries the
	 * wrapped context of the calling thread.
	 */
	@Override
	public String submitRequest(RequestData requestData)
			throws InvalidRequestException, InvalidRequestDataException,
			RequestServiceException, BulkBeneficiariesAddException, BulkEntitiesAddException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return unauthenticatedRequestService.submitRequestx(requestData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	@Override
	public List getTemplateNames() throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return unauthenticatedRequestService.getTemplateNamesx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}


	/**
	 * Provides the remote reference when the no-argument constructor was used, and can also
	 * replace a looked-up one.
	 */
	public void setUnauthenticatedRequestService(UnauthenticatedRequestServiceExtended unauthenticatedRequestService) {
		this.unauthenticatedRequestService = unauthenticatedRequestService;
	}
	
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		// Because the field is transient, it is rebuilt here from the Spring bean named
		// "UnauthenticatedRequestServiceEJB" rather than by repeating the JNDI lookup.
		unauthenticatedRequestService = SpringBeanFactory
				.getBean("UnauthenticatedRequestServiceEJB",
						UnauthenticatedRequestServiceExtended.class);
	}
	


}
