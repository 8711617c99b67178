/*
 * Forwards each user-management operation to a remote session bean held in the transient
 * userManager field, calling the bean's matching x-suffixed method with one extra trailing
 * argument, the caller's client context serialized to a String. Each operation method runs the
 * same steps in order: it records the local host as client IP address when ContextManager has no
 * current context, serializes the context with ContextManager.wrapContext, invokes the bean, and
 * rethrows an EJBException's RuntimeException cause in its place. The bean reference comes from a
 * JNDI lookup, from setUserManager, or from a Spring bean lookup on deserialization.
 */
package oracle.iam.identity.usermgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserAlreadyExistsException;
import oracle.iam.identity.exception.UserCreateException;
import oracle.iam.identity.exception.UserDeleteException;
import oracle.iam.identity.exception.UserDisableException;
import oracle.iam.identity.exception.UserEnableException;
import oracle.iam.identity.exception.UserLockException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.exception.UserModifyException;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.exception.UserUnlockException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Adapts the UserManager interface onto UserManagerExtended, whose methods take the same arguments
 * plus the serialized context. Its only instance state is the bean reference, so an instance can
 * be serialized and rebuilt elsewhere without carrying a live remote stub in the stream.
 */
public class UserManagerDelegate implements UserManager, Serializable {
	
	/**
	 * Marked transient so Java serialization skips it; readObject repopulates it after
	 * deserialization. It is null after the no-argument constructor until setUserManager is
	 * called, and any operation invoked before then reaches the bean call with a null reference
	 * and fails there with a NullPointerException.
	 */
	private transient UserManagerExtended userManager;

	/**
	 * Leaves userManager unset; the caller must supply the bean through setUserManager before
	 * invoking any operation. The declared NoSuchServiceException is never thrown from this empty
	 * body.
	 */
	public UserManagerDelegate() throws NoSuchServiceException {
	}
	
	/**
	 * Resolves the bean eagerly, so a missing or mistyped JNDI binding fails at construction
	 * rather than on the first operation.
	 */
	public UserManagerDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
		try {
			final String jndiName = "ejb.stateless.UserManager#oracle.iam.identity.usermgmt.api.UserManagerRemote";
			// JndiTemplate.lookup with a required type checks the bound object against
			// UserManagerExtended and raises a NamingException subclass on a mismatch, so a wrong
			// binding is reported through the same catch as a missing one.
			this.userManager = jndiTemplate.lookup(jndiName, UserManagerExtended.class);
		} catch (NamingException e) {
			// Converts the JNDI failure into the service-level exception declared by the
			// constructor, keeping the NamingException as its cause.
			throw new NoSuchServiceException(e);
		}

	}	

	/**
	 * Locks the user identified by userKey, passing the personal and admin flags through unchanged
	 * to lockx; the other overloads below repeat this same sequence with different arguments and
	 * remote methods.
	 */
	public UserManagerResult lock(String userKey, boolean personal, boolean admin)
    throws ValidationFailedException, AccessDeniedException, UserLockException, NoSuchUserException {
		// This check runs before wrapContext, so whatever ClientContextSetter records is in place
		// when the context is serialized on the next steps.
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				// InetAddress.toString yields the host name, a slash, then the textual IP address,
				// so the recorded value carries both parts rather than the bare address.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		// Stays null if wrapContext throws, and in that case the null is what the remote method
		// receives as its context argument.
		String serializedClientContext = null;
		try {
			// Serializes the current client context to a String because the remote method receives
			// the context as a plain argument rather than through the calling thread.
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			// Any failure while wrapping is only printed to standard error; the operation still
			// proceeds to the remote call.
			ex.printStackTrace();
		}
        try{
			// The checked exceptions declared on this method come straight from lockx and pass
			// through untouched, because only EJBException is caught here.
			return userManager.lockx(userKey, personal, admin, serializedClientContext);
		} catch (EJBException e) {
			// Worked cases: an EJBException whose cause is an IllegalArgumentException makes the
			// caller see that IllegalArgumentException; a cause that is a checked exception, or a
			// null cause for which instanceof is false, falls to the else branch.
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				// Rethrows the original EJBException itself, so callers still receive it when its
				// cause is absent or is not a RuntimeException.
				throw e;
			}
		}

	}
	
	/**
	 * Locks a user selected by an attribute name and value instead of a key, forwarding the single
	 * manualLock flag; like every attribute-keyed overload in this class it additionally declares
	 * SearchKeyNotUniqueException.
	 */
	public UserManagerResult lock(String attributeName, Object attributeValue, boolean manualLock)
			throws ValidationFailedException, AccessDeniedException,
			UserLockException, NoSuchUserException,
			SearchKeyNotUniqueException {

		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			// Resolves to the attribute-keyed lockx overload because of the String, Object,
			// boolean argument types.
			return userManager.lockx(attributeName, attributeValue, manualLock, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Bulk variant of the key-based lock: the raw ArrayList of keys is handed to lockx as given,
	 * and one UserManagerResult comes back for the whole list.
	 */
	public UserManagerResult lock(ArrayList userKeys, boolean personal, boolean admin)
			throws ValidationFailedException, AccessDeniedException,
			UserLockException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.lockx(userKeys, personal, admin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Deletes one user by userKey, forwarding isUserLogin unchanged to deletex and returning the
	 * bean's result.
	 */
	public UserManagerResult delete(String userKey, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserDeleteException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.deletex(userKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Attribute-keyed delete; adds SearchKeyNotUniqueException to the declared exceptions,
	 * matching the other attribute-based overloads.
	 */
	public UserManagerResult delete(String attributeName, Object attributeValue)
			throws ValidationFailedException, AccessDeniedException,
			UserDeleteException, NoSuchUserException,
			SearchKeyNotUniqueException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.deletex(attributeName, attributeValue, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Bulk delete over a raw ArrayList of keys, returning the single UserManagerResult produced by
	 * deletex.
	 */
	public UserManagerResult delete(ArrayList userKeys, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserDeleteException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.deletex(userKeys, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Searches users and returns the bean's List directly; it declares neither
	 * ValidationFailedException nor NoSuchUserException, only access and search failures.
	 */
	public List search(SearchCriteria criteria, Set retAttrs, HashMap configParams)
			throws AccessDeniedException, UserSearchException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			// The criteria, requested attribute set and configuration map are passed to searchx as
			// the same references the caller supplied.
			return userManager.searchx(criteria, retAttrs, configParams, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Creates a user from the given User value object; createx receives the object plus the
	 * serialized context and its result is returned as is.
	 */
	public UserManagerResult create(User user)
			throws ValidationFailedException, AccessDeniedException,
			UserAlreadyExistsException, UserCreateException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.createx(user, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Disables one user by key, forwarding isUserLogin to disablex.
	 */
	public UserManagerResult disable(String userKey, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserDisableException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.disablex(userKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Attribute-keyed disable; it follows the same context, call and unwrap sequence with the
	 * attribute pair forwarded to disablex.
	 */
	public UserManagerResult disable(String attributeName, Object attributeValue)
			throws ValidationFailedException, AccessDeniedException,
			UserDisableException, NoSuchUserException,
			SearchKeyNotUniqueException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.disablex(attributeName, attributeValue, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Bulk disable for a raw ArrayList of keys, returning the single result from disablex.
	 */
	public UserManagerResult disable(ArrayList userKeys, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserDisableException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.disablex(userKeys, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Enables one user by key, forwarding isUserLogin to enablex.
	 */
	public UserManagerResult enable(String userKey, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserEnableException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.enablex(userKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Attribute-keyed enable, resolving to the enablex overload that takes the name and value
	 * pair.
	 */
	public UserManagerResult enable(String attributeName, Object attributeValue)
			throws ValidationFailedException, AccessDeniedException,
			UserEnableException, NoSuchUserException,
			SearchKeyNotUniqueException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.enablex(attributeName, attributeValue, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Bulk enable for a raw ArrayList of keys via enablex.
	 */
	public UserManagerResult enable(ArrayList userKeys, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserEnableException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.enablex(userKeys, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Unlocks one user by key; unlike the key-based lock, which takes personal and admin flags,
	 * this takes only isUserLogin.
	 */
	public UserManagerResult unlock(String userKey, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserUnlockException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.unlockx(userKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Attribute-keyed unlock, declaring SearchKeyNotUniqueException like the other attribute-based
	 * overloads.
	 */
	public UserManagerResult unlock(String attributeName, Object attributeValue)
			throws ValidationFailedException, AccessDeniedException,
			UserUnlockException, NoSuchUserException,
			SearchKeyNotUniqueException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.unlockx(attributeName, attributeValue, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Bulk unlock for a raw ArrayList of keys via unlockx.
	 */
	public UserManagerResult unlock(ArrayList userKeys, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserUnlockException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.unlockx(userKeys, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Returns a User from getDetailsx for the given key, passing the requested attribute set and
	 * isUserLogin through; the User comes straight from the bean.
	 */
	public User getDetails(String userKey, Set retAttrs, boolean isUserLogin)
			throws AccessDeniedException, NoSuchUserException,
			UserLookupException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.getDetailsx(userKey, retAttrs, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Attribute-keyed lookup; note the argument order here is name, value, then retAttrs, whereas
	 * the key-based overload places retAttrs second.
	 */
	public User getDetails(String attributeName, Object attributeValue, Set retAttrs)
			throws AccessDeniedException, NoSuchUserException,
			UserLookupException, SearchKeyNotUniqueException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.getDetailsx(attributeName, attributeValue, retAttrs, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Returns the String produced by generateUserNamex from the raw userData map, with no policy
	 * identifier.
	 */
	public String generateUserName(Map userData) throws UserNameGenerationException,
	UserManagerException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.generateUserNamex(userData, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Same as the single-argument form but also forwards policyId, selecting the three-argument
	 * generateUserNamex.
	 */
	public String generateUserName(String policyId, Map userData)
			throws UserNameGenerationException, UserManagerException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.generateUserNamex(policyId, userData, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Modifies a user selected by attribute name and value, sending the User carrying the changes
	 * together with the selector to modifyx.
	 */
	public UserManagerResult modify(String attributeName, Object attributeValue, User user)
			throws ValidationFailedException, AccessDeniedException,
			UserModifyException, NoSuchUserException,
			SearchKeyNotUniqueException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.modifyx(attributeName, attributeValue, user, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Modifies using only the User object, so whatever identifies the target must be carried
	 * inside that object; SearchKeyNotUniqueException is not declared here.
	 */
	public UserManagerResult modify(User user) throws ValidationFailedException,
	AccessDeniedException, UserModifyException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.modifyx(user, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Bulk modify: the same raw HashMap of attributes is sent with the raw ArrayList of keys in
	 * one modifyx call.
	 */
	public UserManagerResult modify(ArrayList userKeys, HashMap attributes, boolean isUserLogin)
			throws ValidationFailedException, AccessDeniedException,
			UserModifyException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.modifyx(userKeys, attributes, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Returns the List from getCurrentProxiesx for the given user key.
	 */
	public List getCurrentProxies(String userKey, boolean isUserLogin)
			throws AccessDeniedException, NoSuchUserException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.getCurrentProxiesx(userKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Returns the List from getPastProxiesx; apart from runtime exceptions it can fail only with
	 * AccessDeniedException.
	 */
	public List getPastProxies(String userKey, boolean isUserLogin)
	throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.getPastProxiesx(userKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Adds a proxy for userKey and returns the long produced by addProxyForUserx; the proxy user
	 * is given as a long key while the target user is a String key, and both Dates are forwarded
	 * as the caller's references.
	 */
	public long addProxyForUser(String userKey, long proxyUserKey, Date startDate, Date endDate,
			boolean isUserLogin) throws NoSuchUserException, RecursiveProxyException,
			UserManagerException, AccessDeniedException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.addProxyForUserx(userKey, proxyUserKey, startDate, endDate, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Void operation: updateProxyForUserx is called for its effect only, and a normal return means
	 * no exception reached this method.
	 */
	public void updateProxyForUser(long proxyKey, Map attributes)
	throws NoSuchUserException, RecursiveProxyException,
	UserManagerException, AccessDeniedException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			userManager.updateProxyForUserx(proxyKey, attributes, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Five-argument password change that also forwards a Locale and the sendNotification flag to
	 * changePasswordx; the char array is passed as the same array reference.
	 */
	public void changePassword(String userKey, char[] newPassword, boolean isUserLogin,
			Locale locale, boolean sendNotification) throws NoSuchUserException,
			AccessDeniedException, UserManagerException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			userManager.changePasswordx(userKey, newPassword, isUserLogin, locale, sendNotification, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Shorter key-based password change with no Locale or notification flag, mapping to the
	 * four-argument changePasswordx.
	 */
	public void changePassword(String userKey, char[] newPassword, boolean isUserLogin)
	throws NoSuchUserException, AccessDeniedException,
	UserManagerException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			userManager.changePasswordx(userKey, newPassword, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Attribute-keyed password change; declares SearchKeyNotUniqueException like the other
	 * attribute-based overloads.
	 */
	public void changePassword(String attributeName, Object attributeValue, char[] newPassword)
	throws NoSuchUserException, AccessDeniedException,
	UserManagerException, SearchKeyNotUniqueException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			userManager.changePasswordx(attributeName, attributeValue, newPassword, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}


	/**
	 * Removes one proxy, also forwarding a raw attributes map to removeProxyx; nothing is
	 * returned.
	 */
	public void removeProxy(String userKey, long proxyKey, Map attributes, boolean isUserLogin)
	throws NoSuchUserException, UserManagerException,
	AccessDeniedException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			userManager.removeProxyx(userKey, proxyKey, attributes, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Same removal without an attributes map, selecting the four-argument removeProxyx.
	 */
	public void removeProxy(String userKey, long proxyKey, boolean isUserLogin)
	throws NoSuchUserException, UserManagerException,
	AccessDeniedException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			userManager.removeProxyx(userKey, proxyKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Void call to removeAllProxiesForUserx for one user key.
	 */
	public void removeAllProxiesForUser(String userKey, boolean isUserLogin)
	throws NoSuchUserException, UserManagerException,
	AccessDeniedException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			userManager.removeAllProxiesForUserx(userKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Returns the boolean from isUserNameValidx for the candidate name and raw userData map.
	 */
	public boolean isUserNameValid(String userName, Map userData)
			throws UserManagerException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.isUserNameValidx(userName, userData, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Variant that also forwards policyId; note it sits between userName and userData here, unlike
	 * generateUserName where policyId comes first.
	 */
	public boolean isUserNameValid(String userName, String policyId, Map userData)
			throws UserManagerException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.isUserNameValidx(userName, policyId, userData, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Returns the List from getAllProxiesx for the given user key and isUserLogin flag.
	 */
	public List getAllProxies(String userKey, boolean isUserLogin)
	throws AccessDeniedException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.getAllProxiesx(userKey, isUserLogin, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Returns the List from getAllUserNamePoliciesx for the requested Locale.
	 */
	public List getAllUserNamePolicies(Locale locale)
			throws UserManagerException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.getAllUserNamePoliciesx(locale, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}


	/**
	 * Returns the String from getPolicyDescriptionx for the policy identifier and Locale.
	 */
	public String getPolicyDescription(String policyId, Locale locale)
			throws UserManagerException {
		if (ContextManager.getContext() == null) {
			// without a client context, record the local host as the client address
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
				// proceed without a client address
			}
		}
		String serializedClientContext = null;
		try {
			serializedClientContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			return userManager.getPolicyDescriptionx(policyId, locale, serializedClientContext);
		} catch (EJBException e) {
			if (e.getCause()instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Replaces the bean reference used by every operation; required after the no-argument
	 * constructor, and it also overrides a reference obtained from JNDI or deserialization.
	 */
	public void setUserManager(UserManagerExtended userManager) {
		this.userManager = userManager;
	}

	/**
	 * Custom deserialization hook invoked by ObjectInputStream; because the field is transient it
	 * would otherwise come back null.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		// Reads the non-transient fields first, as the serialization contract requires before any
		// custom restoration.
		stream.defaultReadObject();
		// Rebinds the bean from the Spring bean factory under the name UserManagerEJB, so a
		// deserialized instance uses that bean rather than any JNDI-resolved reference it had
		// before serialization.
		this.userManager = SpringBeanFactory.getBean("UserManagerEJB", UserManagerExtended.class);
	}

}
