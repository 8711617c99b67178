/*
 * Client-side role management wrapper that forwards each call to a RoleManagerExtended reference,
 * adding a string form of the current context as the last argument of the matching x-suffixed
 * method. The reference comes from a JNDI lookup in one constructor, from setRoleManager, or,
 * after deserialization, from a Spring bean lookup in readObject. Every forwarding method runs the
 * same steps in order. It records the local host as client IP when no context exists yet, wraps
 * the current context into a string, then invokes the reference and unwraps a RuntimeException
 * carried inside an EJBException. No state is kept besides the reference, and the declared checked
 * exceptions pass through untouched.
 */
package oracle.iam.identity.rolemgmt.api;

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

import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.NoSuchRoleGrantException;
import oracle.iam.identity.exception.NoSuchRoleRelationshipException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RoleAlreadyExistsException;
import oracle.iam.identity.exception.RoleCreateException;
import oracle.iam.identity.exception.RoleDeleteException;
import oracle.iam.identity.exception.RoleGrantException;
import oracle.iam.identity.exception.RoleGrantLookupException;
import oracle.iam.identity.exception.RoleGrantRevokeException;
import oracle.iam.identity.exception.RoleGrantUpdateException;
import oracle.iam.identity.exception.RoleLookupException;
import oracle.iam.identity.exception.RoleMemberException;
import oracle.iam.identity.exception.RoleModifyException;
import oracle.iam.identity.exception.RoleRelationshipException;
import oracle.iam.identity.exception.RoleRelationshipLookupException;
import oracle.iam.identity.exception.RoleRelationshipRemoveException;
import oracle.iam.identity.exception.RoleRelationshipUpdateException;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserMembershipException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.identity.vo.Relationship;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements RoleManager for callers while delegating to the extended interface, and is
 * Serializable so instances can be stored or sent; the delegate reference is its only field, so it
 * is all that has to be rebuilt afterwards.
 */
public class RoleManagerDelegate
implements RoleManager,
        Serializable
{
	/**
	 * Target of every forwarding call. Being transient, it is skipped by serialization and
	 * refilled by readObject. With the no-argument constructor it stays null until setRoleManager
	 * is called, so any forwarding call made before that fails with a NullPointerException.
	 */
	private transient RoleManagerExtended roleManager;

	/**
	 * Leaves roleManager null; it declares NoSuchServiceException but its body throws nothing.
	 */
	public RoleManagerDelegate()
	throws NoSuchServiceException
	{
	}

	/**
	 * Resolves the reference through the given JndiTemplate; a null jndi argument fails with a
	 * NullPointerException before any lookup happens.
	 */
	public RoleManagerDelegate(JndiTemplate jndi)
	throws NoSuchServiceException
	{
		try
		{
			// The lookup result is typed as RoleManagerExtended, the interface that provides the
			// x-suffixed methods taking a trailing context string.
			roleManager = jndi.lookup("ejb.stateless.RoleManager#oracle.iam.identity.rolemgmt.api.RoleManagerRemote", RoleManagerExtended.class);
		}
		catch (NamingException e)
		{
			// Naming failures become NoSuchServiceException with the original as cause, so a
			// failed lookup aborts construction instead of leaving a half-built delegate.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Deletes by a search attribute name and the value to match, forwarding both to deletex. The
	 * shared steps are explained here once. Each later method repeats them verbatim, so a change
	 * to one copy has to be made to every copy.
	 */
	public RoleManagerResult delete(String key, Object value)
	throws SearchKeyNotUniqueException, ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleDeleteException, NoSuchRoleException, RoleLookupException
	{
		// The client IP is recorded only when no context is present yet. An existing context is
		// left alone, so a caller that already set one keeps its own address.
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		// Starts as null so that, if wrapping fails below, null is what gets passed to the remote
		// method rather than the call being aborted.
		String context = null;
		try
		{
			// Taken after the IP step, so anything that step placed in the context is in place
			// before it is wrapped into the string sent across.
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			// A failure while wrapping is only printed to standard error; the method does not
			// throw here and proceeds with a null context string.
			e.printStackTrace();
		}
		try
		{
			// deletex takes the same arguments plus the context string as its last parameter; the
			// result object is returned to the caller exactly as received.
			return roleManager.deletex(key, value, context);
		}
		catch (EJBException ejbe)
		{
			// An EJBException whose cause is a RuntimeException is replaced by that cause. For
			// example, an IllegalArgumentException raised behind the EJB reaches the caller
			// directly instead of wrapped.
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			// Otherwise, including when the cause is null or a checked exception, the EJBException
			// itself propagates to the caller.
			throw ejbe;
		}
	}

	/**
	 * Deletes a single role by key through the two-argument deletex. Unlike the attribute-value
	 * overload, it does not declare SearchKeyNotUniqueException or RoleLookupException.
	 */
	public RoleManagerResult delete(String key)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleDeleteException, NoSuchRoleException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.deletex(key, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Batch form: the whole key set goes to deletex in one remote call. How an empty set or a
	 * partly failing batch is handled is left to the target. The raw Set gets no element type
	 * check here.
	 */
	public RoleManagerResult delete(Set keys)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleDeleteException, NoSuchRoleException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.deletex(keys, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Passes the criteria, the attributes to select and the hints map straight to searchx, in that
	 * order; the returned raw List is handed back without copying or filtering.
	 */
	public List search(SearchCriteria criteria, Set selectAttributes, Map hints)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleSearchException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.searchx(criteria, selectAttributes, hints, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Forwards the Role to createx; RoleAlreadyExistsException and RoleCreateException are not
	 * caught here and reach the caller as thrown by the target.
	 */
	public RoleManagerResult create(Role role)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleAlreadyExistsException, RoleCreateException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.createx(role, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Lookup by key; the selectAttributes set is forwarded as given to getDetailsx, followed by
	 * the context string.
	 */
	public Role getDetails(String key, Set selectAttributes)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, NoSuchRoleException, RoleLookupException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getDetailsx(key, selectAttributes, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Attribute-based lookup. It adds SearchKeyNotUniqueException to the declared exceptions, and
	 * because only EJBException is caught, that checked exception propagates unchanged.
	 */
	public Role getDetails(String searchKey, Object searchKeyValue, Set selectAttributes)
	throws SearchKeyNotUniqueException, oracle.iam.platform.authz.exception.AccessDeniedException, NoSuchRoleException, RoleLookupException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getDetailsx(searchKey, searchKeyValue, selectAttributes, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Sends the key, search criteria, return attributes and filter map to
	 * getUnassignedUserMembershipsx in the same order they arrive, then the context string.
	 */
	public List getUnassignedUserMemberships(String key, SearchCriteria criteria, Set returnAttributes, Map returnAttributeFilters)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, UserMembershipException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getUnassignedUserMembershipsx(key, criteria, returnAttributes, returnAttributeFilters, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Short overload: only the login and the mustBeGranted flag are sent, with no criteria or
	 * attribute selection involved.
	 */
	public List getUserMemberships(String userLogin, boolean mustBeGranted)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, UserMembershipException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getUserMembershipsx(userLogin, mustBeGranted, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Full overload of getUserMemberships. The flag keeps its fifth position on the target call,
	 * directly before the context string.
	 */
	public List getUserMemberships(String key, SearchCriteria criteria, Set returnAttributes, Map returnAttributeFilters, boolean mustBeGranted)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, UserMembershipException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getUserMembershipsx(key, criteria, returnAttributes, returnAttributeFilters, mustBeGranted, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Forwards only the Role object to the single-argument modifyx, with no separate key argument;
	 * the result comes back unchanged.
	 */
	public RoleManagerResult modify(Role role)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleModifyException, NoSuchRoleException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.modifyx(role, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Attribute-matched modify. It declares the search key and lookup exceptions that the
	 * Role-only overload does not.
	 */
	public RoleManagerResult modify(String key, Object value, Role role)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleModifyException, NoSuchRoleException, SearchKeyNotUniqueException, RoleLookupException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.modifyx(key, value, role, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Sends a key set together with one Role object to modifyx in a single remote call.
	 */
	public RoleManagerResult modify(Set keys, Role role)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleModifyException, NoSuchRoleException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.modifyx(keys, role, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Returns the target's boolean directly. A failure is never turned into false here; it
	 * surfaces as an exception instead.
	 */
	public boolean isRoleGranted(String userLogin, String roleKey, boolean mustBeGranted)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, UserMembershipException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.isRoleGrantedx(userLogin, roleKey, mustBeGranted, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Argument order matters: key and otherKey reach addRoleRelationshipx in the same positions,
	 * so swapping them at a call site reverses the pair that is sent.
	 */
	public RoleManagerResult addRoleRelationship(String key, String otherKey)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleRelationshipException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.addRoleRelationshipx(key, otherKey, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Four-part variant that names each side by search attribute and value; the pairs are
	 * forwarded in order as searchKey, searchKeyValue, otherSearchKey, otherSearchKeyValue.
	 */
	public RoleManagerResult addRoleRelationship(String searchKey, Object searchKeyValue, String otherSearchKey, Object otherSearchKeyValue)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleRelationshipException, SearchKeyNotUniqueException, NoSuchRoleException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.addRoleRelationshipx(searchKey, searchKeyValue, otherSearchKey, otherSearchKeyValue, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * One role key and a set of logins go through unchanged to the two-argument grantRolex.
	 */
	public RoleManagerResult grantRole(String roleKey, Set userLogins)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.grantRolex(roleKey, userLogins, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Same as the two-argument grant, but it also forwards the boolean grant flag to grantRolex
	 * ahead of the context string.
	 */
	public RoleManagerResult grantRole(String roleKey, Set userLogins, boolean grant)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.grantRolex(roleKey, userLogins, grant, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Identifies both role and user by attribute-value pairs; NoSuchUserException joins the
	 * declared exceptions in this overload.
	 */
	public RoleManagerResult grantRole(String roleSearchKey, Object roleSearchKeyValue, String userLoginSearchKey, Object userLoginSearchKeyValue)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.grantRolex(roleSearchKey, roleSearchKeyValue, userLoginSearchKey, userLoginSearchKeyValue, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Simple member listing: only the key and the membersOnly flag are sent to getRoleMembersx.
	 */
	public List getRoleMembers(String key, boolean membersOnly)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleMembersx(key, membersOnly, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Filtered member listing with criteria, return attributes and filters. The membersOnly flag
	 * is the last caller argument and is passed just before the context.
	 */
	public List getRoleMembers(String key, SearchCriteria criteria, Set returnAttributes, Map returnAttributeFilters, boolean membersOnly)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleMembersx(key, criteria, returnAttributes, returnAttributeFilters, membersOnly, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Sends the key and membersOnly to getRoleChildrenx; it shares RoleMemberException as its
	 * declared failure with the member and parent queries.
	 */
	public List getRoleChildren(String key, boolean membersOnly)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleChildrenx(key, membersOnly, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Mirror of getRoleChildren against getRoleParentsx, with the same two inputs and the same
	 * exception handling.
	 */
	public List getRoleParents(String key, boolean membersOnly)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleParentsx(key, membersOnly, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Returns a Relationship rather than a RoleManagerResult. The role key and user login come
	 * first, and returnAttributes is forwarded as the attribute selection to getRoleGrantDetailsx.
	 */
	public Relationship getRoleGrantDetails(String roleKey, String userLogin, Set returnAttributes)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleGrantDetailsx(roleKey, userLogin, returnAttributes, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Attribute-based grant lookup: five caller arguments plus the context string make six for
	 * getRoleGrantDetailsx.
	 */
	public Relationship getRoleGrantDetails(String roleSearchKey, Object roleSearchKeyValue, String userLoginSearchKey, Object userLoginSearchKeyValue, Set returnAttributes)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleGrantDetailsx(roleSearchKey, roleSearchKeyValue, userLoginSearchKey, userLoginSearchKeyValue, returnAttributes, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Key-based removal; RoleRelationshipRemoveException is the operation-specific failure it
	 * declares.
	 */
	public RoleManagerResult removeRoleRelationship(String key, String otherKey)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleRelationshipRemoveException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.removeRoleRelationshipx(key, otherKey, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Attribute-based removal; unlike the key form, it also declares SearchKeyNotUniqueException
	 * and NoSuchRoleException.
	 */
	public RoleManagerResult removeRoleRelationship(String searchKey, Object searchKeyValue, String otherSearchKey, Object otherSearchKeyValue)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleRelationshipRemoveException, SearchKeyNotUniqueException, NoSuchRoleException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.removeRoleRelationshipx(searchKey, searchKeyValue, otherSearchKey, otherSearchKeyValue, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Counterpart of the two-argument grantRole, calling revokeRoleGrantx with the role key and
	 * the login set.
	 */
	public RoleManagerResult revokeRoleGrant(String roleKey, Set userLogins)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantRevokeException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.revokeRoleGrantx(roleKey, userLogins, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Adds the removeTree flag, forwarded in third position to revokeRoleGrantx.
	 */
	public RoleManagerResult revokeRoleGrant(String roleKey, Set userLogins, boolean removeTree)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantRevokeException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.revokeRoleGrantx(roleKey, userLogins, removeTree, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Attribute-based revoke, with role and user each given as a search key and value.
	 */
	public RoleManagerResult revokeRoleGrant(String roleSearchKey, Object roleSearchKeyValue, String userLoginSearchKey, Object userLoginSearchKeyValue)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantRevokeException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.revokeRoleGrantx(roleSearchKey, roleSearchKeyValue, userLoginSearchKey, userLoginSearchKeyValue, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Passes the key, return attributes and a filter map to getDirectRoleParentsx; the map's keys
	 * and values are not inspected here.
	 */
	public List getDirectRoleParents(String key, Set returnAttributes, Map filters)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getDirectRoleParentsx(key, returnAttributes, filters, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Child-side counterpart of getDirectRoleParents with identical argument handling, targeting
	 * getDirectRoleChildrenx.
	 */
	public List getDirectRoleChildren(String key, Set returnAttributes, Map filters)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getDirectRoleChildrenx(key, returnAttributes, filters, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * As with isRoleGranted, the boolean comes straight from the target; directFlag is forwarded
	 * as the third argument.
	 */
	public boolean isRoleParent(String key, String otherKey, boolean directFlag)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.isRoleParentx(key, otherKey, directFlag, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Reverse direction of grantRole: one login and a set of role keys are sent together to
	 * grantRolesx.
	 */
	public RoleManagerResult grantRoles(String userLogin, Set roleKeys)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.grantRolesx(userLogin, roleKeys, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Reverse-direction revoke: one login and a set of role keys go to revokeRoleGrantsx.
	 */
	public RoleManagerResult revokeRoleGrants(String userLogin, Set roleKeys)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantRevokeException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.revokeRoleGrantsx(userLogin, roleKeys, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * The attrValues map is forwarded as received, after the role key and login, with no
	 * inspection of its entries.
	 */
	public RoleManagerResult updateRoleGrant(String roleKey, String userLogin, Map attrValues)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantUpdateException, NoSuchRoleGrantException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.updateRoleGrantx(roleKey, userLogin, attrValues, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Attribute-based grant update. This overload declares the widest set of exceptions in the
	 * class, seven in all, and each passes through unchanged.
	 */
	public RoleManagerResult updateRoleGrant(String roleSearchKey, Object roleSearchKeyValue, String userLoginSearchKey, Object userLoginSearchKeyValue, Map attrValues)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleGrantUpdateException, NoSuchRoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.updateRoleGrantx(roleSearchKey, roleSearchKeyValue, userLoginSearchKey, userLoginSearchKeyValue, attrValues, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Criteria, return attributes and filters follow the key to getRoleIndirectMembersx in caller
	 * order.
	 */
	public List getRoleIndirectMembers(String key, SearchCriteria critieria, Set returnAttributes, Map returnAttributeFilters)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleIndirectMembersx(key, critieria, returnAttributes, returnAttributeFilters, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Key-only form; the list from getUnassignedRoleMembersx is returned as is.
	 */
	public List getUnassignedRoleMembers(String key)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getUnassignedRoleMembersx(key, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Filtered form of the unassigned-member query, taking the same four caller arguments as
	 * getUnassignedUserMemberships.
	 */
	public List getUnassignedRoleMembers(String key, SearchCriteria criteria, Set returnAttributes, Map returnAttributeFilters)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, RoleMemberException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getUnassignedRoleMembersx(key, criteria, returnAttributes, returnAttributeFilters, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Relationship lookup between two roles by key; returns the Relationship from
	 * getRoleRelationshipDetailsx.
	 */
	public Relationship getRoleRelationshipDetails(String roleKey, String otherRoleKey, Set returnAttributes)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, NoSuchRoleRelationshipException, RoleRelationshipLookupException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleRelationshipDetailsx(roleKey, otherRoleKey, returnAttributes, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Attribute-based relationship lookup. NoSuchRoleRelationshipException and
	 * RoleRelationshipLookupException join the search key exceptions.
	 */
	public Relationship getRoleRelationshipDetails(String roleSearchKey, Object roleSearchKeyValue, String otherRoleSearchKey, Object otherRoleSearchKeyValue, Set returnAttributes)
	throws oracle.iam.platform.authz.exception.AccessDeniedException, NoSuchRoleRelationshipException, RoleRelationshipLookupException, SearchKeyNotUniqueException, NoSuchRoleException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.getRoleRelationshipDetailsx(roleSearchKey, roleSearchKeyValue, otherRoleSearchKey, otherRoleSearchKeyValue, returnAttributes, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Forwards the two role keys and the attrValues map to updateRoleRelationshipx.
	 */
	public RoleManagerResult updateRoleRelationship(String roleKey, String otherRoleKey, Map attrValues)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleRelationshipUpdateException, NoSuchRoleRelationshipException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.updateRoleRelationshipx(roleKey, otherRoleKey, attrValues, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Attribute-based relationship update with six declared exceptions, all passed through
	 * untouched.
	 */
	public RoleManagerResult updateRoleRelationship(String roleSearchKey, Object roleSearchKeyValue, String otherRoleSearchKey, Object otherRoleSearchKeyValue, Map attrValues)
	throws ValidationFailedException, oracle.iam.platform.authz.exception.AccessDeniedException, RoleRelationshipUpdateException, NoSuchRoleRelationshipException, SearchKeyNotUniqueException, NoSuchRoleException
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return roleManager.updateRoleRelationshipx(roleSearchKey, roleSearchKeyValue, otherRoleSearchKey, otherRoleSearchKeyValue, attrValues, context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Takes no arguments and declares no checked exceptions. The only failures a caller can see
	 * are unchecked ones, including an unwrapped cause or a rethrown EJBException.
	 */
	public void updateEntityDefinition()
	{
		if (ContextManager.getContext() == null)
			try
		{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}
		catch (UnknownHostException uhe)
		{
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Nothing is returned, and the context string is the only argument sent.
			roleManager.updateEntityDefinitionx(context);
		}
		catch (EJBException ejbe)
		{
			if ((ejbe.getCause() instanceof RuntimeException))
				throw ((RuntimeException)ejbe.getCause());
			throw ejbe;
		}
	}

	/**
	 * Installs the reference used by every forwarding method. It is needed after the no-argument
	 * constructor, and it also replaces a reference set by the JNDI constructor or by readObject.
	 */
	public void setRoleManager(RoleManagerExtended roleManager)
	{
		this.roleManager = roleManager;
	}

	/**
	 * Called by Java serialization when an instance is read back. The reference then comes from a
	 * Spring bean name rather than the JNDI name the constructor uses.
	 */
	private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException
	{
		// Restores the non-transient state first, as Java serialization expects before any custom
		// field setup.
		stream.defaultReadObject();
		// the transient EJB reference is not serialized; look it up again
		roleManager = SpringBeanFactory.getBean("RoleManagerEJB", RoleManagerExtended.class);
	}
}
