/*
 * Forwards every organization operation to a tcOrganizationOperationsIntfExtended bean. Each
 * public method calls a remote method with the same name plus an "x" suffix, which takes the same
 * arguments followed by one context string. Each call runs the same steps in the same order.
 * First, when ContextManager has no current context, the local host address goes to
 * ClientContextSetter. Next, ContextManager.wrapContext turns the context into that string. Last,
 * the bean is invoked and an EJBException is unwrapped when its cause is unchecked. The only state
 * is the bean reference: it comes from a JNDI lookup, the setter, or a Spring bean fetched after
 * deserialization, and it must be set before any operation runs.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateOrganizationException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcInvalidOperationException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.ResourceData;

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
 * Implements the operations interface and Serializable. Its one field is transient, so a
 * serialized copy carries no bean reference and depends on readObject to reconnect.
 */
public class tcOrganizationOperationsIntfDelegate implements tcOrganizationOperationsIntf, Serializable
{
	 /**
	  * Marked transient, so default serialization skips it. It stays null until the JndiTemplate
	  * constructor, settcOrganizationOperationsIntf or readObject assigns it. Every operation
	  * dereferences it after the context steps, so a null here becomes a NullPointerException at
	  * the forwarding call, after wrapContext has already run.
	  */
	 private transient tcOrganizationOperationsIntfExtended tcOrganizationOperationsIntf;

	    /**
	     * Leaves the bean reference null, so settcOrganizationOperationsIntf must be called before
	     * any operation. The declared NoSuchServiceException is never raised by this empty body.
	     */
	    public tcOrganizationOperationsIntfDelegate()
	            throws NoSuchServiceException
	    {
	    }

	    /**
	     * Binds the bean at construction time through JNDI, so an instance built this way is
	     * usable immediately without the setter.
	     */
	    public tcOrganizationOperationsIntfDelegate(JndiTemplate template)
	            throws NoSuchServiceException
	    {
	        try
	        {
	            // Looks up the fixed JNDI name and asks the template for a
	            // tcOrganizationOperationsIntfExtended, so the result is already typed for the "x"
	            // methods.
	            tcOrganizationOperationsIntf = template.lookup("ejb.stateless.tcOrganizationOperationsIntf#Thor.API.Operations.tcOrganizationOperationsIntfRemote", tcOrganizationOperationsIntfExtended.class);
	        }
	        catch(NamingException e)
	        {
	            // A failed lookup becomes NoSuchServiceException with the NamingException as its
	            // cause. Construction then fails outright rather than yielding an object whose
	            // bean is null.
	            throw new NoSuchServiceException(e);
	        }
	    }



	    /**
	     * Template for every operation below: optional client address, context wrapping, one
	     * remote call, EJBException unwrapping. Here the organization key and the wrapped context
	     * go to getAdministratorsx, and its tcResultSet is returned as received.
	     */
	    public tcResultSet getAdministrators(long orgKey)
	            throws tcOrganizationNotFoundException, tcAPIException
	    {
	        // This if has no braces, so it governs only the try/catch that follows. The
	        // wrapContext step below runs whether or not a context already existed; the same
	        // layout repeats in every method.
	        if(ContextManager.getContext() == null)
	            try
	            {
	                // InetAddress.toString yields the host name and the literal address joined by
	                // a slash, and that whole text is what gets recorded. An UnknownHostException
	                // is swallowed, so the call continues with no address recorded.
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	            // ctx starts as null so that, if wrapContext throws, the remote method still
	            // receives null instead of the operation being aborted. The failure shows up only
	            // as a stack trace on standard error.
	            String ctx=null;
	            try {
	            	ctx = ContextManager.wrapContext();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
	        try
	        {
	            // The context string is always the last argument, after the method's own
	            // parameters in their declared order.
	            return tcOrganizationOperationsIntf.getAdministratorsx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            // Rethrowing the cause means callers see the bean's original unchecked type; for
	            // example, an IllegalStateException raised remotely arrives as
	            // IllegalStateException rather than EJBException. Any other cause, including null
	            // or a checked exception, lets the EJBException itself propagate. Declared checked
	            // exceptions are not caught here and pass straight through.
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Map overload: the attribute map goes to the Map form of getAdministratorsx exactly as
	     * given. There is no null or content check on this side.
	     */
	    public tcResultSet getAdministrators(Map attrs)
	            throws tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getAdministratorsx(attrs, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Returns the long produced by provisionObjectx. The organization key, object key and
	     * form-field map keep their order, and ctx is appended last.
	     */
	    public long provisionObject(long orgKey, long objKey, Map formFields)
	            throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.provisionObjectx(orgKey, objKey, formFields, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Two-key overload with no form fields. It is routed to the provisionObjectx variant that
	     * takes only the keys and the context.
	     */
	    public long provisionObject(long orgKey, long objKey)
	            throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.provisionObjectx(orgKey, objKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Forwards the organization key to getObjectsx and returns that tcResultSet directly.
	     */
	    public tcResultSet getObjects(long orgKey)
	            throws tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getObjectsx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Both strings go to getEncodedValuex untouched, in the order encodedVal then key.
	     * Swapping them at the call site would swap their roles at the bean. Only tcAPIException
	     * is declared.
	     */
	    public tcResultSet getEncodedValue(String encodedVal, String key)
	            throws tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getEncodedValuex(encodedVal, key, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Void operation. The two booleans are forwarded positionally as canProvision then
	     * canCreateUserDelete, so argument order at the call site decides which flag the bean
	     * receives.
	     */
	    public void addAdministrator(long orgKey, long userGroupKey, boolean canProvision, boolean canCreateUserDelete)
	            throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.addAdministratorx(orgKey, userGroupKey, canProvision, canCreateUserDelete, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Passes the organization and user-group keys to removeAdministratorx. Nothing is
	     * returned, so success is signalled only by the absence of an exception.
	     */
	    public void removeAdministrator(long orgKey, long userGroupKey)
	            throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.removeAdministratorx(orgKey, userGroupKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Same argument shape as addAdministrator, but routed to updateAdministratorx. Both
	     * booleans keep their positions.
	     */
	    public void updateAdministrator(long orgKey, long userGroupKey, boolean canProvision, boolean canCreateUserDelete)
	            throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.updateAdministratorx(orgKey, userGroupKey, canProvision, canCreateUserDelete, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Key-based form, forwarded to the long overload of getUnassignedAdministratorsx.
	     */
	    public tcResultSet getUnassignedAdministrators(long orgKey)
	            throws tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getUnassignedAdministratorsx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Map-based form of the same query. It selects the Map overload of
	     * getUnassignedAdministratorsx by the static type of attrs.
	     */
	    public tcResultSet getUnassignedAdministrators(Map attrs)
	            throws tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getUnassignedAdministratorsx(attrs, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Takes the same two keys as provisionObject but calls provisionResourcex and returns a
	     * ResourceData instead of a long.
	     */
	    public ResourceData provisionResource(long orgKey, long objKey)
	            throws tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.provisionResourcex(orgKey, objKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Returns the boolean from canResourceBeProvisionedx. An EJBException with a non-runtime
	     * cause still propagates rather than being mapped to false.
	     */
	    public boolean canResourceBeProvisioned(long orgKey, long objKey)
	            throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.canResourceBeProvisionedx(orgKey, objKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Forwards the search map to findOrganizationsx. The parameter spelling searchAtrributes
	     * is carried through to the call unchanged.
	     */
	    public tcResultSet findOrganizations(Map searchAtrributes)
	            throws tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.findOrganizationsx(searchAtrributes, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * The column-name array is passed by reference, not copied here. Changes the caller makes
	     * to it before the call completes are visible to the bean if it runs in the same JVM.
	     */
	    public tcResultSet findOrganizationsFiltered(Map searchAtrributes, String columnsToReturn[])
	            throws tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.findOrganizationsFilteredx(searchAtrributes, columnsToReturn, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Paging and sorting overload. startRow, rowCount, sortByColumns and isCaseInsensitive are
	     * forwarded in signature order with no range checks here, so a zero or negative rowCount
	     * reaches the bean as given.
	     */
	    public tcResultSet findOrganizationsFiltered(Map searchAtrributes, String columnsToReturn[], int startRow, int rowCount, String sortByColumns[], boolean isCaseInsensitive)
	            throws tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.findOrganizationsFilteredx(searchAtrributes, columnsToReturn, startRow, rowCount, sortByColumns, isCaseInsensitive, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Forwards the organization key to getListOfUsersx and returns its result.
	     */
	    public tcResultSet getListOfUsers(long orgKey)
	            throws tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getListOfUsersx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Forwards the organization key to getSubOrganizationsx and returns its result unchanged.
	     */
	    public tcResultSet getSubOrganizations(long orgKey)
	            throws tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getSubOrganizationsx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Returns the long from createOrganizationx. The four specific checked exceptions, such as
	     * tcDuplicateOrganizationException, pass through uncaught.
	     */
	    public long createOrganization(Map attrs)
	            throws tcDuplicateOrganizationException, tcAttributeMissingException, tcInvalidAttributeException, tcInvalidNameException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.createOrganizationx(attrs, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Boolean overload of addObjectAllowed. canCreateNew is the third argument to
	     * addObjectAllowedx, ahead of ctx.
	     */
	    public void addObjectAllowed(long orgKey, long objKey, boolean canCreateNew)
	            throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.addObjectAllowedx(orgKey, objKey, canCreateNew, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Map overload, distinguished from the boolean form only by the third parameter's type. It
	     * additionally declares tcInvalidAttributeException.
	     */
	    public void addObjectAllowed(long orgKey, long objKey, Map attrs)
	            throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.addObjectAllowedx(orgKey, objKey, attrs, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Takes a tcResultSet together with the new attributes and passes both to
	     * updateOrganizationx. It also declares tcStaleDataUpdateException, which the key-based
	     * overload does not.
	     */
	    public void updateOrganization(tcResultSet rsltSet, Map attrs)
	            throws tcOrganizationNotFoundException, tcAPIException, tcStaleDataUpdateException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.updateOrganizationx(rsltSet, attrs, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Key-based update, routed to the long overload of updateOrganizationx.
	     */
	    public void updateOrganization(long orgKey, Map attrs)
	            throws tcOrganizationNotFoundException, tcAPIException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.updateOrganizationx(orgKey, attrs, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Single-key enable, forwarded to enableOrganizationx.
	     */
	    public void enableOrganization(long orgKey)
	            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.enableOrganizationx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Array form of enable. The whole array is sent in one remote call, so any per-element
	     * handling happens on the bean side; tcBulkException is declared for that case.
	     */
	    public void enableOrganizations(long orgKeys[])
	            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.enableOrganizationsx(orgKeys, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Single-key disable, forwarded to disableOrganizationx. It uses the same context steps as
	     * enable.
	     */
	    public void disableOrganization(long orgKey)
	            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { 
	            }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.disableOrganizationx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Array form of disable, sent as one call to disableOrganizationsx.
	     */
	    public void disableOrganizations(long orgKeys[])
	            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.disableOrganizationsx(orgKeys, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Single-key delete, forwarded to deleteOrganizationx.
	     */
	    public void deleteOrganization(long orgKey)
	            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.deleteOrganizationx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Array form of delete. The array reference goes to deleteOrganizationsx in one call.
	     */
	    public void deleteOrganizations(long orgKeys[])
	            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.deleteOrganizationsx(orgKeys, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Returns the long from getNumberOfUsersx directly, without caching, so each call makes a
	     * new remote request.
	     */
	    public long getNumberOfUsers(long orgKey)
	            throws tcOrganizationNotFoundException, tcAPIException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getNumberOfUsersx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Same pattern as getNumberOfUsers, calling getNumberOfSubOrgsx.
	     */
	    public long getNumberOfSubOrgs(long orgKey)
	            throws tcOrganizationNotFoundException, tcAPIException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getNumberOfSubOrgsx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Void removal by organization and object key, forwarded to removeObjectAllowedx.
	     */
	    public void removeObjectAllowed(long orgKey, long objKey)
	            throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.removeObjectAllowedx(orgKey, objKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Map-based update for an allowed object. orgKey, objKey and attrs keep that order before
	     * ctx.
	     */
	    public void updateObjectAllowed(long orgKey, long objKey, Map attrs)
	            throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.updateObjectAllowedx(orgKey, objKey, attrs, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Forwards the organization key to getObjectsAllowedx and returns its result set.
	     */
	    public tcResultSet getObjectsAllowed(long orgKey)
	            throws tcAPIException, tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getObjectsAllowedx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Sends the user-key array and the target organization key to moveUsersx in a single call.
	     * tcUserNotFoundException and tcBulkException pass through uncaught.
	     */
	    public void moveUsers(long userKeys[], long newOrgKey)
	            throws tcAPIException, tcUserNotFoundException, tcOrganizationNotFoundException, tcBulkException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.moveUsersx(userKeys, newOrgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Organization-array counterpart of moveUsers, forwarding to moveOrganizationsx.
	     */
	    public void moveOrganizations(long orgKeys[], long newOrgKey)
	            throws tcAPIException, tcOrganizationNotFoundException, tcBulkException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.moveOrganizationsx(orgKeys, newOrgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Forwards the organization key to getUnassignedResourcesx.
	     */
	    public tcResultSet getUnassignedResources(long orgKey)
	            throws tcAPIException, tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getUnassignedResourcesx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Forwards the organization key to getUnassignedSubOrganizationsx.
	     */
	    public tcResultSet getUnassignedSubOrganizations(long orgKey)
	            throws tcAPIException, tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getUnassignedSubOrganizationsx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Forwards the organization key to getUnassignedUsersx.
	     */
	    public tcResultSet getUnassignedUsers(long orgKey)
	            throws tcAPIException, tcOrganizationNotFoundException, tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getUnassignedUsersx(orgKey, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Takes no arguments of its own, so ctx is the only value sent to getNamex. The returned
	     * String is passed back as is.
	     */
	    public String getName() throws tcAPIException
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcOrganizationOperationsIntf.getNamex(ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Runs the same context steps before closex. This object keeps its reference afterwards,
	     * so later calls on it still reach the same bean.
	     */
	    public void close()
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.closex(ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * The language value is sent to setLanguagex and not kept in this object.
	     */
	    public void setLanguage(String language)
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.setLanguagex(language, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Sends the country to setCountryx; nothing is stored locally.
	     */
	    public void setCountry(String country)
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.setCountryx(country, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Sends the variant to setVariantx; nothing is stored locally.
	     */
	    public void setVariant(String variant)
	    {
	        if(ContextManager.getContext() == null)
	            try
	            {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException _ex) { }
	        String ctx=null;
            try {
            	ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcOrganizationOperationsIntf.setVariantx(variant, ctx);
	        }
	        catch(EJBException e)
	        {
	            if(e.getCause() instanceof RuntimeException)
	                throw (RuntimeException)e.getCause();
	            else
	                throw e;
	        }
	    }

	    /**
	     * Required after the no-argument constructor. It also replaces any bean obtained by JNDI
	     * or readObject, and later operations use whichever reference was assigned last.
	     */
	    public void settcOrganizationOperationsIntf(tcOrganizationOperationsIntfExtended tcOrganizationOperationsIntf)
	    {
	        this.tcOrganizationOperationsIntf = tcOrganizationOperationsIntf;
	    }

	    /**
	     * Custom deserialization hook. Java calls it in place of the default read, so it must
	     * restore the transient bean itself.
	     */
	    private void readObject(ObjectInputStream s)
	            throws IOException, ClassNotFoundException
	    {
	        // Reads the non-transient state first, as Java serialization expects before any other
	        // reads from the stream.
	        s.defaultReadObject();
	        // Refills the transient field from SpringBeanFactory by a fixed bean name rather than
	        // by JNDI. A deserialized copy therefore talks to whatever bean that factory returns
	        // on the receiving side.
	        tcOrganizationOperationsIntf = SpringBeanFactory.getBean("tcOrganizationOperationsIntfEJB", tcOrganizationOperationsIntfExtended.class);
	    }

	
}
