/*
 * Forwards each request-service operation from a client to a remote service object held in a
 * transient field. Every public method follows the same sequence: if no context is bound to the
 * thread it records the local host as the client IP address, encodes the current context with
 * ContextManager.wrapContext, then calls the matching remote method, which takes the method's own
 * arguments plus the encoded string as its final argument. An EJBException whose cause is a
 * RuntimeException is unwrapped so callers see that cause. The remote reference comes from a JNDI
 * lookup, from an explicit setter, or from a Spring bean when an instance is deserialized.
 */
package oracle.iam.request.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestError;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side delegate that forwards every call to the remote request service EJB,
 * passing along the wrapped client context.
 */
public class RequestServiceDelegate implements RequestService, Serializable {

	/**
	 * Target of every forwarding call. It is transient, so serialization never carries it;
	 * readObject is what repopulates it on the receiving side. Any forwarding method called while
	 * it is null fails with a NullPointerException, which the EJBException handlers do not catch.
	 */
	private transient RequestServiceExtended requestService;

	/**
	 * Leaves requestService null, so setRequestService must be called or the object must come from
	 * deserialization before any service method is used.
	 */
	public RequestServiceDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote service eagerly, so a constructed instance is ready for use straight
	 * away and a missing binding is reported at construction rather than on the first call.
	 */
	public RequestServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// Looks up the given JNDI name and asks the template to return it as
			// RequestServiceExtended, the interface that carries the context-taking variants of
			// each method.
			this.requestService = jndiTemplate.lookup(
					"ejb.stateless.RequestService#oracle.iam.request.api.RequestServiceRemote",
					RequestServiceExtended.class);
		} catch (NamingException e) {
			// Converts the naming failure into the constructor's declared exception, keeping the
			// NamingException as the cause so the lookup error stays visible.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Passes the criteria, attribute set and parameter map unchanged to searchx and returns its
	 * list directly. It shows the sequence every other method in this class repeats: context
	 * check, context encoding, remote call, exception unwrapping.
	 */
	@Override
    public List search(RequestSearchCriteria criteria, Set attributes, HashMap params)
    		throws RequestServiceException {
		// A null context means nothing has been bound for this thread yet. Only in that case is
		// the client address filled in, so a context that already exists is left as it is.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString yields the host name, a slash, then the literal address,
				// and that whole string is what gets passed as the client IP address. If the local
				// host cannot be resolved the exception is dropped and the call goes on with no
				// address set.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		// Stays null if wrapping throws, and that null is then passed to the remote method as the
		// context argument.
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			// Any failure to encode the context is only printed; the method does not stop, so the
			// remote call still runs with a null context string.
			e.printStackTrace();
		}
		try {
			// The encoded context always comes last in the remote argument list, after the
			// caller's own arguments in their original order.
			return this.requestService.searchx(criteria, attributes, params,
					encodedClientContext);
		} catch (EJBException e) {
			// The container may wrap an unchecked exception from the remote side in an
			// EJBException; rethrowing the cause lets callers catch the original runtime type
			// instead of the wrapper.
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			// Reached when the cause is null, a checked exception or an Error, none of which is a
			// RuntimeException; the EJBException itself then propagates unchanged.
			throw e;
		}
	}

    /**
     * Forwards the model name and entity key to getRequestDataSetx and returns the data set it
     * produces, with the same context preparation as search.
     */
    @Override
    public RequestDataSet getRequestDataSet(String modelName, String entityKey)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestDataSetx(modelName, entityKey,
					encodedClientContext);
		} catch (EJBException e) {
			// Only EJBException is caught, so the RequestServiceException this method declares,
			// and any other exception from the remote call, reach the caller without translation.
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Fetches one model by name through getModelx; the name is the only caller argument passed
     * before the encoded context.
     */
    @Override
    public RequestModel getModel(String modelName) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getModelx(modelName, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			// An EJBException whose cause is an Error also lands here, because Error is not a
			// subtype of RuntimeException.
			throw e;
		}
	}

    /**
     * Sends the template name, search criteria, attribute set and parameter map to
     * getBeneficiariesx in that order and returns the remote list.
     */
    @Override
    public List getBeneficiaries(String templateName, SearchCriteria criteria, Set attributes,
    		HashMap params) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		// Context is encoded per call rather than cached, so each call carries whatever state the
		// thread holds at that moment.
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getBeneficiariesx(templateName, criteria, attributes,
					params, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * The userKeys array is passed directly to getRolesx; this method neither checks nor copies
     * it, so empty or null arrays go to the remote side as they are.
     */
    @Override
    public Map getRoles(long[] userKeys, RequestTemplate template, SearchCriteria criteria)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The remote map is returned as received, with no conversion of its keys or values.
		try {
			return this.requestService.getRolesx(userKeys, template, criteria,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}		
	}

    /**
     * Unlike search, this method takes its parameters as a Map rather than a HashMap and forwards
     * it unchanged to getEntityTypesx.
     */
    @Override
    public Map getEntityTypes(long[] userKeys, String modelName, String templateName, Map params)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getEntityTypesx(userKeys, modelName, templateName, params,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * The entity key is a primitive long, so it cannot be null; the entity type string and
     * parameter map go to getBeneficiariesForEntityx as given.
     */
    @Override
    public List getBeneficiariesForEntity(String entityType, long entityKey, Map params)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getBeneficiariesForEntityx(entityType, entityKey,
					params, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Overload that takes user keys and a parameter map and returns a Map. Java chooses the
     * getEntitiesForSelectionx overload whose parameter list matches these arguments.
     */
    @Override
    public Map getEntitiesForSelection(long[] userKeys, List entityTypes, String templateName,
    		Set attributes, Map params) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getEntitiesForSelectionx(userKeys, entityTypes,
					templateName, attributes, params, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Overload without user keys that filters by SearchCriteria and returns a List; it calls the
     * remote getEntitiesForSelectionx variant that accepts criteria in place of a parameter map.
     */
    @Override
    public List getEntitiesForSelection(List entityTypes, String templateName, Set attributes,
    		SearchCriteria criteria) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getEntitiesForSelectionx(entityTypes, templateName,
					attributes, criteria, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Sends the entity and template name to getEntityDetailsx and returns the entity that call
     * gives back, which is the value the caller should use afterwards.
     */
    @Override
    public RequestEntity getEntityDetails(RequestEntity entity, String templateName)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getEntityDetailsx(entity, templateName,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Single-argument lookup through getBeneficiaryEntityDetailsx; the returned beneficiary entity
     * is whatever the remote method produces.
     */
    @Override
    public RequestBeneficiaryEntity getBeneficiaryEntityDetails(
    		RequestBeneficiaryEntity entity) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getBeneficiaryEntityDetailsx(entity,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Retrieves a template by name through getTemplatex using the standard sequence.
     */
    @Override
    public RequestTemplate getTemplate(String templateName)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getTemplatex(templateName,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Declares NoRequestPermissionException in addition to RequestServiceException; because only
     * EJBException is intercepted, either one raised by the remote method reaches the caller
     * directly.
     */
    @Override
    public Request getCompleteRequestData(String requestId)
    		throws RequestServiceException, NoRequestPermissionException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getCompleteRequestDatax(requestId, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Forwards the request id to getChildRequestsx and returns its list as received.
     */
    @Override
    public List getChildRequests(String requestId)
    		throws RequestServiceException, NoRequestPermissionException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getChildRequestsx(requestId, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Returns the summary array produced by getRequestStatusSummaryx without copying or sorting
     * it.
     */
    @Override
    public RequestStatusSummary[] getRequestStatusSummary(String requestId)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestStatusSummaryx(requestId, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Takes a model name and a template name, not an entity key, and forwards them to
     * getRestrictedDataSetx.
     */
    @Override
    public RequestDataSet getRestrictedDataSet(String modelName, String templateName)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRestrictedDataSetx(modelName, templateName, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Passes the request data to submitRequestx and returns the string that call produces. Any of
     * the five declared exceptions raised by the remote side passes straight through, since only
     * EJBException is caught.
     */
    @Override
    public String submitRequest(RequestData requestData)
    		throws InvalidRequestException, InvalidRequestDataException,
    		RequestServiceException, BulkBeneficiariesAddException,
    		BulkEntitiesAddException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		// If wrapping the context fails, the request is still submitted, carrying a null context
		// string.
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.submitRequestx(requestData, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Calls getBasicRequestDatax, a different remote method from the one getCompleteRequestData
	 * uses, although both take only the request id plus the context.
	 */
	@Override
    public Request getBasicRequestData(String requestId)
    		throws RequestServiceException, NoRequestPermissionException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getBasicRequestDatax(requestId,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Three-argument prePopulate: attribute name, data set and request data go to the matching
	 * prePopulatex overload, and its Serializable result is returned unchanged.
	 */
	@Override
    public Serializable prePopulate(String attributeName, RequestDataSet dataSet,
    		RequestData requestData) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.prePopulatex(attributeName, dataSet, requestData,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Four-argument prePopulate that also passes a template name; it reaches a separate
     * prePopulatex overload chosen by the longer argument list.
     */
    @Override
    public Serializable prePopulate(String attributeName, String templateName,
    		RequestDataSet dataSet, RequestData requestData) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.prePopulatex(attributeName, templateName, dataSet, requestData,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Returns the count computed by getSearchResultCountx for the given criteria; no results are
	 * fetched here.
	 */
	@Override
    public long getSearchResultCount(RequestSearchCriteria criteria)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getSearchResultCountx(criteria,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Void operation: nothing is returned, so a failure in getting the request closed can only
     * reach the caller as an exception.
     */
    @Override
    public void closeRequest(String requestId)
    		throws RequestServiceException, AccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The declared AccessDeniedException, if raised remotely, is not caught here and goes
			// straight to the caller.
			this.requestService.closeRequestx(requestId, encodedClientContext);
			// Once the remote call completes without throwing, the method exits here; only a
			// thrown EJBException reaches the handler below.
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}	
	}

	/**
	 * No caller arguments exist, so the encoded context is the only value passed to
	 * getModelNamesx.
	 */
	@Override
    public List getModelNames() throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getModelNamesx(encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Overload that narrows the names by entity type; it forwards that string together with the
     * context to a second getModelNamesx variant.
     */
    @Override
    public List getModelNames(String entityType) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getModelNamesx(entityType,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Sends the comment object and the request id to addRequestCommentx and returns nothing.
     */
    @Override
    public void addRequestComment(String requestId, RequestComment comment)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The comment is handed over as given; this method does not check it or fill in any of
			// its fields.
			this.requestService.addRequestCommentx(requestId, comment,
					encodedClientContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Single-argument overload fetching comments for a request; each getRequestComments overload
     * maps to the getRequestCommentsx variant with the same leading parameters.
     */
    @Override
    public List getRequestComments(String requestId) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestCommentsx(requestId,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Adds a comment TYPE filter and forwards it as the second argument to getRequestCommentsx.
     */
    @Override
    public List getRequestComments(String requestId, RequestComment.TYPE type)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestCommentsx(requestId, type,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Adds a user id between the request id and the type; the argument order is kept exactly when
     * calling getRequestCommentsx.
     */
    @Override
    public List getRequestComments(String requestId, String userId,
    		RequestComment.TYPE type) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestCommentsx(requestId, userId, type,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Forwards the request id to getRequestHistoryx and returns the list unchanged.
     */
    @Override
    public List getRequestHistory(String requestId) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestHistoryx(requestId, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Passes the beneficiary list and entity list to updateApproverOnlyDatax in the same order
	 * they arrive; swapping them at the call site would send each list to the wrong parameter.
	 */
	@Override
    public void updateApproverOnlyData(String requestId, List beneficiaryData, List entityData)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.requestService.updateApproverOnlyDatax(requestId, beneficiaryData, entityData,
					encodedClientContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Returns nothing, so InvalidRequestDataException or another exception from the remote method
     * is the only way this method can report a problem with the data.
     */
    @Override
    public void validateRequestData(RequestData requestData)
    		throws InvalidRequestDataException, RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Completing without an exception is the only signal that validateRequestDatax
			// accepted the data.
			this.requestService.validateRequestDatax(requestData, encodedClientContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Takes no arguments of its own; the stage names come from getRequestStageNamesx called with
     * the context only.
     */
    @Override
    public List getRequestStageNames() throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestStageNamesx(encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Context-only call to getTemplateNamesForSelfx, kept separate from getTemplateNames, which
     * reaches another remote method.
     */
    @Override
    public List getTemplateNamesForSelf() throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getTemplateNamesForSelfx(encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Context-only call to getTemplateNamesx; its list is returned as is.
     */
    @Override
    public List getTemplateNames() throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getTemplateNamesx(encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Mirrors closeRequest: forwards the request id to withdrawRequestx, declares
	 * AccessDeniedException, and returns nothing when the call succeeds.
	 */
	@Override
    public void withdrawRequest(String requestId)
    		throws RequestServiceException, AccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Any exception raised by withdrawRequestx that is not an EJBException propagates
			// directly.
			this.requestService.withdrawRequestx(requestId, encodedClientContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Returns the RequestError object from getRequestErrorx for the given request id.
	 */
	@Override
    public RequestError getRequestError(String requestId)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestErrorx(requestId, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Looks up a model through a template name rather than a model name, using
	 * getModelForTemplatex.
	 */
	@Override
    public RequestModel getModelForTemplate(String templateName)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getModelForTemplatex(templateName,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Counts requests for the given user key and criteria through
	 * getNumberOfRequestsCreatedByUserx and returns a primitive long.
	 */
	@Override
    public long getNumberOfRequestsCreatedByUser(long userKey,
    		RequestSearchCriteria criteria) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getNumberOfRequestsCreatedByUserx(userKey,
					criteria, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Same arguments as the previous method, but it reaches getNumberOfRequestsCreatedForUserx, a
	 * different remote operation.
	 */
	@Override
    public long getNumberOfRequestsCreatedForUser(long userKey,
    		RequestSearchCriteria criteria) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getNumberOfRequestsCreatedForUserx(userKey,
					criteria, encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Passes no user argument; besides criteria, attributes and parameters, the only
	 * caller-specific input is the encoded context string.
	 */
	@Override
    public List getRequestsRaisedByMe(RequestSearchCriteria criteria, Set attributes,
    		HashMap params) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestsRaisedByMex(criteria, attributes, params,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Companion to getRequestsRaisedByMe, with identical arguments, that reaches
	 * getRequestsRaisedForMex.
	 */
	@Override
    public List getRequestsRaisedForMe(RequestSearchCriteria criteria, Set attributes,
    		HashMap params) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestsRaisedForMex(criteria, attributes, params,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Count variant that takes only criteria and calls getNumberOfRequestsRaisedByMex.
	 */
	@Override
    public long getNumberOfRequestsRaisedByMe(RequestSearchCriteria criteria)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getNumberOfRequestsRaisedByMex(criteria,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Count variant that calls getNumberOfRequestsRaisedForMex; it differs from the previous
     * method only in which remote method it calls.
     */
    @Override
    public long getNumberOfRequestsRaisedForMe(RequestSearchCriteria criteria)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getNumberOfRequestsRaisedForMex(criteria,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Selects by an explicit user id string, and unlike the "me" variants takes no attribute set.
     */
    @Override
    public List getRequestsForUser(String userId, RequestSearchCriteria criteria,
    		HashMap params) throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.requestService.getRequestsForUserx(userId, criteria, params,
					encodedClientContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

    /**
     * Forwards the new status string to updateRequestStatusx as given; this method applies no
     * check on which values are allowed.
     */
    @Override
    public void updateRequestStatus(String requestId, String status)
    		throws RequestServiceException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
						.toString());
			} catch (UnknownHostException e) {
			}
		}
		String encodedClientContext = null;
		try {
			encodedClientContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.requestService.updateRequestStatusx(requestId, status, encodedClientContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	/**
	 * Allows the remote reference to be set or replaced after construction; the no-arg constructor
	 * depends on this or on deserialization.
	 */
	public void setRequestService(RequestServiceExtended requestServiceEJB) {
		this.requestService = requestServiceEJB;
	}

	/**
	 * Custom deserialization hook, needed because the transient service reference is lost when the
	 * object is serialized.
	 */
	private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException {
		// Restores the non-transient state first, as the serialization protocol expects before any
		// further work in readObject.
		ois.defaultReadObject();
		// Gets the service from the Spring bean named RequestServiceEJB rather than repeating the
		// JNDI lookup, so a deserialized instance depends on that bean being available in the
		// receiving process.
		this.requestService = SpringBeanFactory
				.getBean("RequestServiceEJB",
						RequestServiceExtended.class);
	}
}
