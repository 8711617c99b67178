/*
 * Client-side RoleCategoryManagerInternal that forwards each call to a
 * RoleCategoryManagerInternalExtended target. That target comes from a JNDI lookup or a setter, or
 * from a Spring bean after deserialization. Every business method runs the same steps. If
 * ContextManager has no current context, it records the local host as client IP address. It then
 * asks ContextManager to wrap the context into a string, which it passes as the extra last
 * argument of the matching x-suffixed method. An EJBException whose cause is a RuntimeException is
 * replaced by that cause, so callers see the original runtime exception; any other EJBException
 * propagates unchanged.
 */
package oracle.iam.identity.rolemgmt.internal.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.identity.exception.NoSuchRoleCategoryException;
import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryBrowseException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategoryDeleteException;
import oracle.iam.identity.exception.RoleCategoryLookupException;
import oracle.iam.identity.exception.RoleCategoryModifyException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but its only instance field is transient, so nothing of the target is written out;
 * readObject supplies a new one.
 */
public class RoleCategoryManagerInternalDelegate implements RoleCategoryManagerInternal, Serializable
{
	/**
	 * Stays null after the no-argument constructor until the setter runs. Any business method
	 * called before that fails with NullPointerException, which the EJBException handlers do not
	 * catch.
	 */
	private transient RoleCategoryManagerInternalExtended roleCategoryManagerInternal;

	/**
	 * Leaves the target unset; it must then be supplied through setRoleCategoryManagerInternal
	 * before use.
	 */
	public RoleCategoryManagerInternalDelegate()
	throws NoSuchServiceException
	{

	}

	/**
	 * Looks up the target under a fixed JNDI name and requests it as the Extended interface. A
	 * NamingException is rethrown as NoSuchServiceException with the original as cause, so
	 * construction either yields a usable target or fails.
	 */
	public RoleCategoryManagerInternalDelegate(JndiTemplate jndiTemplate) throws 
	NoSuchServiceException{
		try
		{
			this.roleCategoryManagerInternal = jndiTemplate.lookup("ejb.stateless.RoleCategoryManagerInternal#oracle.iam.identity.rolemgmt.internal.api.RoleCategoryManagerInternalRemote", RoleCategoryManagerInternalExtended.class);
		}
		catch (NamingException ne)
		{
			throw new NoSuchServiceException(ne);
		}
	}

	public RoleManagerResult delete(String roleCategoryKey)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleCategoryDeleteException,
	NoSuchRoleCategoryException {
		// Only when no context exists yet. InetAddress.toString gives the host name, a slash and
		// the literal address, and that whole string is stored as client IP. UnknownHostException
		// is swallowed, so the call still goes ahead without an address.
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		// Null unless wrapping succeeds. A wrapContext failure is only printed, so null is then
		// forwarded as the context argument.
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try 
		{
			// The wrapped context string travels as an extra final argument alongside the original
			// parameters.
			return this.roleCategoryManagerInternal.deletex(
					roleCategoryKey,
					wrappedContext); 
		} catch (EJBException e) {
			// Checking the cause lets checked failures declared by the target pass through
			// unchanged. Only EJBException wrapping is stripped, and only when the cause is
			// unchecked and can be rethrown without declaration.
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			// With no RuntimeException cause, the EJBException itself propagates.
			throw e;
		}
	}

	/**
	 * Same context preparation and unwrapping as delete(String). It finds the category by
	 * attribute name and value, which is why SearchKeyNotUniqueException and
	 * RoleCategoryLookupException are also declared.
	 */
	public RoleManagerResult delete(String roleCategoryKeyName, Object roleCategoryKey)
	throws SearchKeyNotUniqueException,
	ValidationFailedException,
	AccessDeniedException,
	RoleCategoryDeleteException,
	NoSuchRoleCategoryException,
	RoleCategoryLookupException {
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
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
			return this.roleCategoryManagerInternal.deletex(
					roleCategoryKeyName, roleCategoryKey, wrappedContext); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Same steps as delete; the raw criteria, attribute set and request map are passed through
	 * untouched.
	 */
	public List search(SearchCriteria criteria, Set retAttrs, Map requestParams)
	throws AccessDeniedException,
	RoleCategorySearchException {
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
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
			return this.roleCategoryManagerInternal.searchx(criteria, retAttrs, requestParams, wrappedContext); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Same steps as delete; creation goes to createx with the wrapped context.
	 */
	public RoleManagerResult create(RoleCategory roleCategory)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleCategoryAlreadyExistsException,
	RoleCategoryCreateException {
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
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
			return this.roleCategoryManagerInternal.createx(roleCategory, wrappedContext); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Same steps as delete, returning the RoleCategory produced by getDetailsx.
	 */
	public RoleCategory getDetails(String roleCategoryKey, Set attrNames)
	throws AccessDeniedException,
	NoSuchRoleCategoryException,
	RoleCategoryLookupException {
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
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
			return this.roleCategoryManagerInternal.getDetailsx(roleCategoryKey, attrNames, wrappedContext); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Name-plus-value lookup, with the same context handling and EJBException unwrapping.
	 */
	public RoleCategory getDetails(String roleCategoryKeyName, Object roleCategoryKey, Set attrNames)
	throws SearchKeyNotUniqueException,
	AccessDeniedException,
	NoSuchRoleCategoryException,
	RoleCategoryLookupException {
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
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
			return this.roleCategoryManagerInternal.getDetailsx(roleCategoryKeyName, roleCategoryKey, attrNames, wrappedContext); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Same steps as delete, forwarding the whole RoleCategory to modifyx.
	 */
	public RoleManagerResult modify(RoleCategory roleCategory)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleCategoryModifyException,
	NoSuchRoleCategoryException {
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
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
			return this.roleCategoryManagerInternal.modifyx(roleCategory, wrappedContext); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Finds the category to change by attribute name and value, with the usual context handling.
	 */
	public RoleManagerResult modify(String roleCategoryKeyName, Object roleCategoryKey, RoleCategory roleCategory)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleCategoryModifyException,
	NoSuchRoleCategoryException,
	SearchKeyNotUniqueException,
	RoleCategoryLookupException {
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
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
			return this.roleCategoryManagerInternal.modifyx(roleCategoryKeyName, roleCategoryKey, roleCategory, wrappedContext); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Same steps as delete. browsex receives only return attributes, request parameters and the
	 * context.
	 */
	public List browse(Set retAttrs, Map requestParams)
	throws AccessDeniedException,
	RoleCategoryBrowseException {
		if (ContextManager.getContext() == null) {
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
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
			return this.roleCategoryManagerInternal.browsex(retAttrs, requestParams, wrappedContext); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Must run after the no-argument constructor, because that constructor does not set the
	 * target.
	 */
	public void setRoleCategoryManagerInternal(RoleCategoryManagerInternalExtended roleCategoryManagerInternal)
	{
		this.roleCategoryManagerInternal = roleCategoryManagerInternal;
	}

	/**
	 * Called by Java serialization. defaultReadObject restores non-transient state, and the
	 * transient target is then replaced.
	 */
	private void readObject(ObjectInputStream s)
	throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		// After deserialization the target comes from Spring under a bean name, not from the JNDI
		// name used in the constructor.
		this.roleCategoryManagerInternal = SpringBeanFactory.getBean("RoleCategoryManagerInternalEJB", RoleCategoryManagerInternalExtended.class);
	}

}
