/*
 * Client-side proxy for group operations. Each public method of the tcGroupOperationsIntf contract
 * is forwarded to a method of the same name with an x suffix on a tcGroupOperationsIntfExtended
 * reference, and one extra trailing String carries the caller's wrapped context. Every forwarding
 * method runs the same three steps. First it records the local host as client IP when
 * ContextManager has no current context. Then it serialises the current context with
 * ContextManager.wrapContext. Last it makes the remote call and unwraps runtime failures that
 * arrive inside an EJBException. The only shared state is the transient remote reference, which is
 * set by the JNDI constructor, by the setter, or by a Spring bean lookup when an instance is
 * deserialised.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDataObjectNotFoundException;
import Thor.API.Exceptions.tcDuplicateGroupException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcRuleNotFoundException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.vo.DataObjectPermissions;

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
 * Implements the group operations interface plus Serializable, with a custom readObject to restore
 * its target. The behaviour is pure delegation: no method caches a result or keeps state beyond
 * the remote reference.
 */
public class tcGroupOperationsIntfDelegate implements tcGroupOperationsIntf, Serializable {
	
	/**
	 * Target of every forwarding call. It is transient, so serialisation skips it and readObject
	 * refills it. After the no-argument constructor it stays null until settcGroupOperationsIntf
	 * is called. Any operation run while it is null throws a NullPointerException at the
	 * forwarding line, after the context steps have already run.
	 */
	transient private tcGroupOperationsIntfExtended tcGroupOperationsIntf;
	
	/**
	 * Creates a delegate with no target, so settcGroupOperationsIntf must be called before any
	 * operation. The declared NoSuchServiceException cannot arise from this empty body, but
	 * callers still have to handle it.
	 */
	public tcGroupOperationsIntfDelegate() throws NoSuchServiceException{
	}

	/**
	 * Resolves the target through the supplied JndiTemplate at construction time. A missing
	 * binding therefore fails here rather than on the first operation.
	 */
	public tcGroupOperationsIntfDelegate(JndiTemplate aJNDITemplate) throws NoSuchServiceException{
		try {
			// The two-argument JndiTemplate lookup types the result as
			// tcGroupOperationsIntfExtended, and any lookup failure surfaces as a NamingException.
			tcGroupOperationsIntf = aJNDITemplate.lookup("ejb.stateless.tcGroupOperationsIntf#Thor.API.Operations.tcGroupOperationsIntfRemote", tcGroupOperationsIntfExtended.class); 		
		} catch (NamingException e) {
			// Turns the checked naming failure into the NoSuchServiceException this constructor
			// declares. Construction therefore either yields a delegate with a target or throws.
			throw new NoSuchServiceException(e);
		}

	}
	
	/**
	 * Forwards the group key and wrapped context to getAdministratorsx and returns its result set
	 * as received. Every later method repeats the sequence below and differs only in the remote
	 * method and its arguments, so a change to context or error handling has to be made in each
	 * copy.
	 */
	public tcResultSet getAdministrators(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		// The client IP is set only when ContextManager reports no current context. When one
		// exists it is reused as is, and the local address is never consulted.
		if (ContextManager.getContext() == null) {
		try {
			// InetAddress.toString yields the host name, a slash and the literal IP, and that
			// whole string is what gets passed on. If the local host cannot be resolved, the
			// UnknownHostException is swallowed, no IP is set, and the operation still proceeds.
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		// Starts as null so that a failed wrap still leaves a defined value. In that case the
		// remote side receives null as its context argument.
		String context = null;
		try {
			// Runs after the IP step, so anything that step set is already in place when the
			// context is serialised into the string sent as the last remote argument.
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			// Any exception from wrapping is only printed to standard error. The operation is not
			// aborted and goes ahead with a null context.
			e6.printStackTrace();
		}
		try {
			// Checked exceptions declared by this method, such as tcGroupNotFoundException, pass
			// straight through to the caller because only EJBException is caught.
			return tcGroupOperationsIntf.getAdministratorsx(groupPK, context);
		} catch (EJBException e) {
			// An EJBException whose cause is a RuntimeException is unwrapped, and the cause is
			// thrown instead. For example, an IllegalArgumentException raised remotely reaches the
			// caller as IllegalArgumentException, not as EJBException.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			// A null cause fails the instanceof test, as does a checked exception or an Error. In
			// those cases the EJBException itself is rethrown unchanged.
			throw e;
		}		
	}

	/**
	 * Same flow as the key-based overload, but the criteria Map is routed to the Map overload of
	 * getAdministratorsx. The delegate never reads or checks the map, so a bad key or value is
	 * reported only by the remote call.
	 */
	public tcResultSet getAdministrators(Map searchCriteria) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAdministratorsx(searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Returns the boxed Boolean from isUserGroupMemberx as received. The wrapper type admits null,
	 * and unboxing a null result in the caller would throw NullPointerException.
	 */
	public Boolean isUserGroupMember(long groupPK, long userPK) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.isUserGroupMemberx(groupPK, userPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Two-key removal without an addToParents flag. It routes to the three-argument
	 * removeMemberUserx, a different remote overload from the one the flagged form uses, so any
	 * default for the flag is chosen remotely.
	 */
	public void removeMemberUser(long groupPK, long userPK) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMemberUserx(groupPK, userPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * The addToParents flag is placed before the context in the call to removeMemberUserx and is
	 * not interpreted here.
	 */
	public void removeMemberUser(long groupPK, long userPK, boolean addToParents) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMemberUserx(groupPK, userPK, addToParents, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Adding counterpart of removeMemberUser. It routes to the three-argument addMemberUserx, so
	 * any addToParents default is chosen remotely.
	 */
	public void addMemberUser(long groupPK, long userPK) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMemberUserx(groupPK, userPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Passes addToParents unchanged into addMemberUserx. Only the argument list sets it apart from
	 * the two-key form.
	 */
	public void addMemberUser(long groupPK, long userPK, boolean addToParents) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMemberUserx(groupPK, userPK, addToParents, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk form taking three parallel arrays. The delegate does not compare their lengths or test
	 * them for null, so keeping userPKs, isProvAdmin and isMemAdmin aligned by index is left to
	 * the caller and the remote call.
	 */
	public void addAdministrators(long groupPK, long[] userPKs, boolean[] isProvAdmin, boolean[] isMemAdmin) throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			// All three arrays go to addAdministratorsx in one call. The whole batch therefore
			// shares one wrapped context, and a partial failure can only be reported through the
			// declared tcBulkException.
			tcGroupOperationsIntf.addAdministratorsx(groupPK, userPKs, isProvAdmin, isMemAdmin, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Single-item version of addAdministrators. Both flags are primitives, so neither can be null,
	 * unlike the array elements' containers in the bulk form.
	 */
	public void addAdministrator(long groupPK, long userPK, boolean isProvAdmin, boolean isMemAdmin) throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAdminGroupInvalidException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addAdministratorx(groupPK, userPK, isProvAdmin, isMemAdmin, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk removal by admin keys. An empty or null adminPKs array is forwarded as is, since
	 * nothing here inspects it.
	 */
	public void removeAdministrators(long groupPK, long[] adminPKs) throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeAdministratorsx(groupPK, adminPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * The second key is named adminPK, not userPK, and it reaches removeAdministratorx without
	 * conversion.
	 */
	public void removeAdministrator(long groupPK, long adminPK) throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeAdministratorx(groupPK, adminPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Same parallel-array shape as addAdministrators but keyed by adminPKs. Lengths are not
	 * reconciled here, so a mismatch can only be detected inside updateAdministratorsx.
	 */
	public void updateAdministrators(long groupPK, long[] adminPKs, boolean[] isProvAdmin, boolean[] isMemAdmin) throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.updateAdministratorsx(groupPK, adminPKs, isProvAdmin, isMemAdmin, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Single-item flag update. It forwards groupPK, adminPK, isProvAdmin and isMemAdmin in that
	 * order, ahead of the context.
	 */
	public void updateAdministrator(long groupPK, long adminPK, boolean isProvAdmin, boolean isMemAdmin) throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.updateAdministratorx(groupPK, adminPK, isProvAdmin, isMemAdmin, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Returns the result set from getUnassignedAdministratorsx directly, with no local filtering
	 * or paging.
	 */
	public tcResultSet getUnassignedAdministrators(long groupPK) throws tcGroupNotFoundException, tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedAdministratorsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Map overload of getUnassignedAdministrators. The criteria reach the Map overload of the
	 * remote method, and its checked exceptions propagate unchanged.
	 */
	public tcResultSet getUnassignedAdministrators(Map searchCriteria) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedAdministratorsx(searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Adds one member group. Beyond the group-not-found case it declares
	 * tcInvalidMemberGroupException and tcMemberGroupNotFoundException, which reach the caller
	 * straight from addMemberGroupx.
	 */
	public void addMemberGroup(long groupPK, long memberGroupPK) throws tcAPIException, tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMemberGroupx(groupPK, memberGroupPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Array form of addMemberGroup that also declares tcBulkException. It hands the whole
	 * memberGroupPKs array to one remote call instead of looping here, so there is one context
	 * wrap per batch.
	 */
	public void addMemberGroups(long groupPK, long[] memberGroupPKs) throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMemberGroupsx(groupPK, memberGroupPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Array form of addMemberUser without addToParents, sent in one remote call. Unlike most bulk
	 * methods here, it declares no tcBulkException.
	 */
	public void addMemberUsers(long groupPK, long[] memberUserPKs) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMemberUsersx(groupPK, memberUserPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Array form with addToParents. The single flag is one argument covering the whole
	 * memberUserPKs array.
	 */
	public void addMemberUsers(long groupPK, long[] memberUserPKs, boolean addToParents) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMemberUsersx(groupPK, memberUserPKs, addToParents, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Returns the primitive long produced by createGroupx. groupInfo is sent unread, so duplicate
	 * or invalid attributes are reported only by the remote call, as tcDuplicateGroupException or
	 * tcInvalidAttributeException.
	 */
	public long createGroup(Map groupInfo) throws tcAPIException, tcDuplicateGroupException, tcInvalidAttributeException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.createGroupx(groupInfo, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * No priority arithmetic happens here. The remote method receives only the two keys and the
	 * context.
	 */
	public void decreaseMemberGroupPriority(long groupPK, long memberGroupPK) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.decreaseMemberGroupPriorityx(groupPK, memberGroupPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * User counterpart of decreaseMemberGroupPriority. Only the keys are sent, so any bound on the
	 * priority is enforced remotely.
	 */
	public void decreaseMemberUserPriority(long groupPK, long userPK) throws tcAPIException, tcUserNotFoundException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.decreaseMemberUserPriorityx(groupPK, userPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * One-argument search routed to the one-map findGroupsx overload. The two-argument form
	 * differs only by also sending searchOperator.
	 */
	public tcResultSet findGroups(Map searchCriteria) throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.findGroupsx(searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * searchOperator is forwarded as an opaque string and is not checked against any allowed set
	 * here. An unsupported value can only surface from findGroupsx.
	 */
	public tcResultSet findGroups(Map searchCriteria, String searchOperator) throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.findGroupsx(searchCriteria, searchOperator, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Sends the group key and the criteria map in that order. Only tcGroupNotFoundException and
	 * tcAPIException are declared as checked failures.
	 */
	public tcResultSet getUnassignedMemberUsers(long groupPK, Map searchCriteria) throws tcGroupNotFoundException, tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedMemberUsersx(groupPK, searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Group-member analogue of getUnassignedMemberUsers, with the same argument order and declared
	 * exceptions.
	 */
	public tcResultSet getUnassignedMemberGroups(long groupPK, Map searchCriteria) throws tcGroupNotFoundException, tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedMemberGroupsx(groupPK, searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Unpaged form routed to the two-argument getAllMemberUsersx, so the size of the result set is
	 * whatever the remote call returns.
	 */
	public tcResultSet getAllMemberUsers(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMemberUsersx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Paged form. fromRow, numRows, orderBy and noOrder are passed straight through, so their
	 * meaning and valid ranges, including whether rows count from zero, are decided by
	 * getAllMemberUsersx. Nothing here rejects a negative numRows or a null orderBy.
	 */
	public tcResultSet getAllMemberUsers(long groupPK, int fromRow, int numRows, String orderBy, boolean noOrder) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMemberUsersx(groupPK, fromRow, numRows, orderBy, noOrder, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Forwards to getMemberGroupsx, which is a different remote method from the one
	 * getAllMemberGroups uses. The delegate adds nothing that would explain a difference in their
	 * results.
	 */
	public tcResultSet getMemberGroups(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getMemberGroupsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Forwards to getAllMemberGroupsx and returns its tcResultSet untouched.
	 */
	public tcResultSet getAllMemberGroups(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMemberGroupsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Returns tcDataSetData instead of tcResultSet. The key is named parentGroupPK here and is
	 * sent to getAllMemberGroupsDatax as is.
	 */
	public tcDataSetData getAllMemberGroupsData(long parentGroupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMemberGroupsDatax(parentGroupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Forwards the key to getAllParentGroupsx. The delegate does no traversal of its own.
	 */
	public tcResultSet getAllParentGroups(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllParentGroupsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Forwards to getMemberUsersx. Compare getAllMemberUsers, which calls a different remote
	 * method.
	 */
	public tcResultSet getMemberUsers(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getMemberUsersx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Mirror of decreaseMemberGroupPriority with the same two-key signature. Only the remote
	 * method differs.
	 */
	public void increaseMemberGroupPriority(long groupPK, long memberGroupPK) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.increaseMemberGroupPriorityx(groupPK, memberGroupPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Mirror of decreaseMemberUserPriority, forwarding groupPK and userPK to
	 * increaseMemberUserPriorityx.
	 */
	public void increaseMemberUserPriority(long groupPK, long userPK) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.increaseMemberUserPriorityx(groupPK, userPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Single removal of a member group. An unknown member key arrives as
	 * tcMemberGroupNotFoundException from removeMemberGroupx, not from any local check.
	 */
	public void removeMemberGroup(long groupPK, long memberGroupPK) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMemberGroupx(groupPK, memberGroupPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk removal that declares tcInvalidMemberGroupException and tcBulkException on top of the
	 * single form's exceptions. The whole array goes in one remote call.
	 */
	public void removeMemberGroups(long groupPK, long[] memberGroupPKs) throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMemberGroupsx(groupPK, memberGroupPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk user removal without addToParents, routed to the three-argument removeMemberUsersx.
	 */
	public void removeMemberUsers(long groupPK, long[] memberUserPKs) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMemberUsersx(groupPK, memberUserPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk user removal in which the single addToParents flag covers every key in memberUserPKs.
	 */
	public void removeMemberUsers(long groupPK, long[] memberUserPKs, boolean addToParents) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMemberUsersx(groupPK, memberUserPKs, addToParents, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * priority is an int passed unchanged. There is no range check here, so zero or negative
	 * values reach setMemberGroupPriorityx as given.
	 */
	public void setMemberGroupPriority(long groupPK, long memberGroupPK, int priority) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.setMemberGroupPriorityx(groupPK, memberGroupPK, priority, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * User counterpart of setMemberGroupPriority, with the same unchecked int priority.
	 */
	public void setMemberUserPriority(long groupPK, long userPK, int priority) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.setMemberUserPriorityx(groupPK, userPK, priority, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Sends both the previously read tcResultSet and the new groupInfo map. The delegate compares
	 * nothing itself, so a tcStaleDataUpdateException can only come from updateGroupx.
	 */
	public void updateGroup(tcResultSet groupRS, Map groupInfo) throws tcAPIException, tcGroupNotFoundException, tcStaleDataUpdateException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.updateGroupx(groupRS, groupInfo, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Forwards five values in order: group key, form key, form version, mode and displayOrder.
	 * Neither int is range-checked here.
	 */
	public void addForm(long groupPK, long formPK, long formVersion, int mode, int displayOrder) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addFormx(groupPK, formPK, formVersion, mode, displayOrder, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Takes four parallel arrays, one entry per form. The delegate does not check that formPKs,
	 * formVersions, modes and displayOrder have equal length.
	 */
	public void addForms(long groupPK, long[] formPKs, long[] formVersions, int[] modes, int[] displayOrder) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			// The entire batch goes to addFormsx in one call. Per-item failures can reach the
			// caller only through the declared tcBulkException.
			tcGroupOperationsIntf.addFormsx(groupPK, formPKs, formVersions, modes, displayOrder, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Removes by form key alone. Unlike addForm, no version is sent.
	 */
	public void removeForm(long groupPK, long formPK) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeFormx(groupPK, formPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk removal by form keys in one remote call, declaring tcBulkException as well.
	 */
	public void removeForms(long groupPK, long[] formPKs) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeFormsx(groupPK, formPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Returns the result set from getAssignedFormsx for the given group.
	 */
	public tcResultSet getAssignedForms(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAssignedFormsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Returns the result set from getUnassignedFormsx. It is not derived locally from
	 * getAssignedForms or getAllForms.
	 */
	public tcResultSet getUnassignedForms(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedFormsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Takes no key, so getAllFormsx receives the context string as its only argument.
	 */
	public tcResultSet getAllForms() throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllFormsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Adds one item by menuPK. The declared not-found type is tcFormNotFoundException, so that is
	 * the checked type a caller handles for this call.
	 */
	public void addMenuItem(long groupPK, long menuPK) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMenuItemx(groupPK, menuPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk form of addMenuItem: one remote call for all menuPKs, with tcBulkException declared as
	 * well.
	 */
	public void addMenuItems(long groupPK, long[] menuPKs) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMenuItemsx(groupPK, menuPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Single removal by menuPK, with the same declared exceptions as addMenuItem.
	 */
	public void removeMenuItem(long groupPK, long menuPK) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMenuItemx(groupPK, menuPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk removal by menuPKs in one remote call. An empty array is forwarded without a local
	 * short-circuit.
	 */
	public void removeMenuItems(long groupPK, long[] menuPKs) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMenuItemsx(groupPK, menuPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Forwards to getAssignedMenuItemsx and returns its result set as received.
	 */
	public tcResultSet getAssignedMenuItems(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAssignedMenuItemsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Forwards to getUnassignedMenuItemsx. Nothing is computed locally from the assigned or full
	 * lists.
	 */
	public tcResultSet getUnassignedMenuItems(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedMenuItemsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Keyless query in which only the context reaches getAllMenuItemsx.
	 */
	public tcResultSet getAllMenuItems() throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMenuItemsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * The second key is called ruleKey while the declared not-found type is
	 * tcPolicyNotFoundException. It is forwarded to addProvisionPolicyx as is.
	 */
	public void addProvisionPolicy(long groupPK, long ruleKey) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addProvisionPolicyx(groupPK, ruleKey, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk form taking ruleKeys, sent in one remote call, with tcBulkException added to the
	 * declared set.
	 */
	public void addProvisionPolicies(long groupPK, long[] ruleKeys) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addProvisionPoliciesx(groupPK, ruleKeys, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Single removal by ruleKey, forwarded to removeProvisionPolicyx.
	 */
	public void removeProvisionPolicy(long groupPK, long ruleKey) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeProvisionPolicyx(groupPK, ruleKey, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk removal by ruleKeys in one remote call. A null or empty array is not intercepted here.
	 */
	public void removeProvisionPolicies(long groupPK, long[] ruleKeys) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeProvisionPoliciesx(groupPK, ruleKeys, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Returns the result set from getAssignedProvisionPoliciesx for the group.
	 */
	public tcResultSet getAssignedProvisionPolicies(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAssignedProvisionPoliciesx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Returns the result set from getUnassignedProvisionPoliciesx for the group.
	 */
	public tcResultSet getUnassignedProvisionPolicies(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedProvisionPoliciesx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Keyless query; getAllProvisionPoliciesx receives only the context.
	 */
	public tcResultSet getAllProvisionPolicies() throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllProvisionPoliciesx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Adds one rule by ruleKey. An unknown rule arrives as tcRuleNotFoundException from
	 * addMembershipRulex.
	 */
	public void addMembershipRule(long groupPK, long ruleKey) throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMembershipRulex(groupPK, ruleKey, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk form of addMembershipRule in one remote call, also declaring tcBulkException.
	 */
	public void addMembershipRules(long groupPK, long[] ruleKeys) throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addMembershipRulesx(groupPK, ruleKeys, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Single removal by ruleKey, forwarded to removeMembershipRulex.
	 */
	public void removeMembershipRule(long groupPK, long ruleKey) throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMembershipRulex(groupPK, ruleKey, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk removal by ruleKeys in one remote call.
	 */
	public void removeMembershipRules(long groupPK, long[] ruleKeys) throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeMembershipRulesx(groupPK, ruleKeys, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Key-based query forwarded to getAssignedMembershipRulesx.
	 */
	public tcResultSet getAssignedMembershipRules(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAssignedMembershipRulesx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Criteria-based sibling of getAssignedMembershipRules. It calls a separately named remote
	 * method, findAssignedMembershipRulesx, rather than an overload.
	 */
	public tcResultSet findAssignedMembershipRules(Map searchCriteria) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.findAssignedMembershipRulesx(searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	public tcResultSet getUnassignedMembershipRules(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedMembershipRulesx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Declares only tcAPIException, unlike findAssignedMembershipRules, which also declares
	 * tcGroupNotFoundException. A caller of this method therefore never sees
	 * tcGroupNotFoundException from it.
	 */
	public tcResultSet findUnassignedMembershipRules(Map searchCriteria) throws tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.findUnassignedMembershipRulesx(searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Keyless query; getAllMembershipRulesx receives only the context.
	 */
	public tcResultSet getAllMembershipRules() throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMembershipRulesx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * create, fill and update are primitive flags forwarded in that order after objectPK. Swapping
	 * them at a call site would not be caught here.
	 */
	public void addObjectPermission(long groupPK, long objectPK, boolean create, boolean fill, boolean update) throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addObjectPermissionx(groupPK, objectPK, create, fill, update, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Three boolean arrays parallel to objectPKs. Keeping them aligned is the caller's job, since
	 * no lengths are compared here.
	 */
	public void addObjectPermissions(long groupPK, long[] objectPKs, boolean[] create, boolean[] fill, boolean[] update) throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.addObjectPermissionsx(groupPK, objectPKs, create, fill, update, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Single removal by objectPK. An unknown object arrives as tcDataObjectNotFoundException from
	 * removeObjectPermissionx.
	 */
	public void removeObjectPermission(long groupPK, long objectPK) throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeObjectPermissionx(groupPK, objectPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Bulk removal in which the array is named objectIds rather than objectPKs. It is sent to
	 * removeObjectPermissionsx unchanged.
	 */
	public void removeObjectPermissions(long groupPK, long[] objectIds) throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeObjectPermissionsx(groupPK, objectIds, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Key-based overload routed to the long variant of getAssignedObjectPermissionsx.
	 */
	public tcResultSet getAssignedObjectPermissions(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAssignedObjectPermissionsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Map overload routed to the Map variant of getAssignedObjectPermissionsx. The criteria are
	 * not inspected here.
	 */
	public tcResultSet getAssignedObjectPermissions(Map searchCriteria) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAssignedObjectPermissionsx(searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Key-based overload routed to the long variant of getUnassignedObjectPermissionsx.
	 */
	public tcResultSet getUnassignedObjectPermissions(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedObjectPermissionsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Map overload routed to the Map variant of getUnassignedObjectPermissionsx.
	 */
	public tcResultSet getUnassignedObjectPermissions(Map searchCriteria) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getUnassignedObjectPermissionsx(searchCriteria, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Keyless query; getAllObjectPermissionsx receives only the context.
	 */
	public tcResultSet getAllObjectPermissions() throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllObjectPermissionsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Unlike addObjectPermission, the permissions come as a Map rather than three booleans. The
	 * map is forwarded without reading any key.
	 */
	public void updateObjectPermission(long groupPK, long objectPK, Map perms) throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.updateObjectPermissionx(groupPK, objectPK, perms, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Deletes by a single key through deleteGroupx. Nothing local is cleared, since the delegate
	 * keeps no per-group state.
	 */
	public void deleteGroup(long groupPK) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.deleteGroupx(groupPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Takes no separate group key, only the array. It declares no tcBulkException, so per-item
	 * failures can surface only as the declared single-group exceptions or as runtime failures.
	 */
	public void deleteGroups(long[] groupPKs) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.deleteGroupsx(groupPKs, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Unpaged form routed to the two-argument getAllMembersx.
	 */
	public tcResultSet getAllMembers(long groupPK) throws tcGroupNotFoundException, tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMembersx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Paged form. fromRow, numRows, orderBy and noOrder go to getAllMembersx unchecked, as in the
	 * paged getAllMemberUsers.
	 */
	public tcResultSet getAllMembers(long groupPK, int fromRow, int numRows, String orderBy, boolean noOrder) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMembersx(groupPK, fromRow, numRows, orderBy, noOrder, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * A single remote call to removeAllMembersx. The delegate does not list the members and remove
	 * them one by one.
	 */
	public void removeAllMembers(long groupPK) throws tcGroupNotFoundException, tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.removeAllMembersx(groupPK, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Takes an array of DataObjectPermissions value objects instead of parallel arrays. The
	 * objects are passed to updateObjectPermissionsx without local inspection.
	 */
	public void updateObjectPermissions(long groupPK, DataObjectPermissions[] perms) throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			tcGroupOperationsIntf.updateObjectPermissionsx(groupPK, perms, context);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Sends the criteria map before userPK, matching the parameter order of findUnAssignedGroupsx.
	 */
	public tcResultSet findUnAssignedGroups(Map searchCriteria, long userPK) throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.findUnAssignedGroupsx(searchCriteria, userPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Unpaged form routed to the two-argument getAllMemberUsersAndGroupsx.
	 */
	public tcResultSet getAllMemberUsersAndGroups(long groupPK) throws tcGroupNotFoundException, tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMemberUsersAndGroupsx(groupPK, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Paged form. Paging and ordering arguments are forwarded unchecked, in the same order as the
	 * other paged methods.
	 */
	public tcResultSet getAllMemberUsersAndGroups(long groupPK, int fromRow, int numRows, String orderBy, boolean noOrder) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			return tcGroupOperationsIntf.getAllMemberUsersAndGroupsx(groupPK, fromRow, numRows, orderBy, noOrder, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	/**
	 * Search with both a filter-attribute array and a return-attribute array plus paging. The
	 * delegate inspects neither array.
	 */
	public tcResultSet findGroupsFiltered(Map searchCriteria, String[] attributes, int fromRow, int numRows, String[] returnAttributes, boolean noOrder) throws tcAPIException, tcAPIException {
		if (ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e6) {
			e6.printStackTrace();
		}
		try {
			// Seven remote arguments in fixed order: searchCriteria, attributes, fromRow, numRows,
			// returnAttributes, noOrder, then context. Reordering the parameters here would
			// silently swap the two String arrays, since they share a type.
			return tcGroupOperationsIntf.findGroupsFilteredx(searchCriteria, attributes, fromRow, numRows, returnAttributes, noOrder, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}		
	}

	
	/**
	 * Returns the String from getNamex, with tcAPIException as its only declared checked type.
	 */
	public String getName() throws tcAPIException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e) {
				}
			}
			String context = null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e6) {
				e6.printStackTrace();
			}
		try {
			return tcGroupOperationsIntf.getNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards to closex with the context and declares no checked exceptions, so only the
	 * unwrapped runtime failures can leave it. The reference is not cleared afterwards, so the
	 * delegate still targets the same object.
	 */
	public void close() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e) {
				}
			}
			String context = null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e6) {
				e6.printStackTrace();
			}
			try {
			 tcGroupOperationsIntf.closex(context);
			 return;
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause();
				}
				throw e;
			}		
	}

	
	/**
	 * Forwards the language on every call. Nothing is stored in this object, so the value exists
	 * only where setLanguagex keeps it.
	 */
	public void setLanguage(String language) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e) {
				}
			}
			String context = null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e6) {
				e6.printStackTrace();
			}
			
			try {
			tcGroupOperationsIntf.setLanguagex(language, context);
			return;
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause();
				}
				throw e;
			}		
	}

	/**
	 * Same pattern as setLanguage, sending country to setCountryx with no local copy kept.
	 */
	public void setCountry(String country) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e) {
				}
			}
			String context = null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e6) {
				e6.printStackTrace();
			}
			
			try {
			tcGroupOperationsIntf.setCountryx(country, context);
			return;
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause();
				}
				throw e;
			}		
	}

	/**
	 * Same pattern as setLanguage, sending variant to setVariantx with no local copy kept.
	 */
	public void setVariant(String variant) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e) {
				}
			}
			String context = null;
			try {
				context = ContextManager.wrapContext();
			} catch (Exception e6) {
				e6.printStackTrace();
			}
			try {			
			tcGroupOperationsIntf.setVariantx(variant, context);
			return;
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause();
				}
				throw e;
			}		
	}

	/**
	 * Replaces the target for every later call. Apart from deserialisation, it is the only way to
	 * give a delegate built with the no-argument constructor a target, and passing null leaves it
	 * unusable until it is set again.
	 */
	public void settcGroupOperationsIntf(tcGroupOperationsIntfExtended tcGroupOperationsIntf) {
		this.tcGroupOperationsIntf = tcGroupOperationsIntf;
	}
	
	/**
	 * Custom deserialisation hook. The only field is transient, so the stream restores nothing
	 * useful and the target must be reacquired here.
	 */
	private void readObject(ObjectInputStream ois)
		throws IOException, ClassNotFoundException {
		// Read back the non-static and non-transient fields
		ois.defaultReadObject();
		
			// Fetches the bean named tcGroupOperationsIntfEJB from SpringBeanFactory. A
			// deserialised delegate may therefore point at a different target than the one it had
			// from the JNDI lookup or the setter.
			tcGroupOperationsIntf = SpringBeanFactory.getBean("tcGroupOperationsIntfEJB", tcGroupOperationsIntfExtended.class);
	}
}
