/*
 * Forwards every access-policy operation to a remote stateless bean held in one transient field,
 * calling the bean method whose name is the same plus a trailing x and adding one extra argument
 * at the end. Each public method follows the same steps. If ContextManager has no current context,
 * it records the local host as the client IP address. It then turns the current context into a
 * string with ContextManager.wrapContext and passes that string with the caller's arguments. When
 * an EJBException comes back, it throws the runtime cause instead. The bean reference comes from a
 * JNDI lookup, from the setter, or from SpringBeanFactory when the object is deserialized.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAlreadyMemberException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AccessPolicyResourceData;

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
 * Instances can be serialized, but the only field is transient, so a deserialized copy depends on
 * readObject to get a working bean reference back.
 */
public class tcAccessPolicyOperationsIntfDelegate
    implements tcAccessPolicyOperationsIntf, Serializable
{

	/**
	 * The bean every method calls. It stays null after the no-argument constructor until
	 * settcAccessPolicyOperationsIntf is called, and any operation called before then fails with a
	 * NullPointerException at the bean call. Being transient, it is never written out with the
	 * object.
	 */
	private transient tcAccessPolicyOperationsIntfExtended tcAccessPolicyOperationsIntf;

    /**
     * Builds a delegate with no bean attached, so the caller must inject one through the setter
     * before calling any operation. Nothing in the body throws the declared
     * NoSuchServiceException.
     */
    public tcAccessPolicyOperationsIntfDelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Looks up the remote bean once, when the delegate is built. Every later call reuses that same
     * reference and does no further lookup.
     */
    public tcAccessPolicyOperationsIntfDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException
    {
        try
        {
            // The JndiTemplate call returns the bound object cast to the extended interface, which
            // is the type that declares the x-suffixed methods with the extra context parameter.
            tcAccessPolicyOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcAccessPolicyOperationsIntf#Thor.API.Operations.tcAccessPolicyOperationsIntfRemote", tcAccessPolicyOperationsIntfExtended.class);
        }
        catch(NamingException namingException)
        {
            // A failed JNDI lookup is rethrown as the platform's NoSuchServiceException with the
            // NamingException as its cause, so callers handle a single exception type whether the
            // name is missing or the lookup fails.
            throw new NoSuchServiceException(namingException);
        }
    }

    /**
     * Takes a policy key and returns the bean's result set unchanged. This method is the template
     * the other methods repeat step for step, so a change to the context or exception handling
     * here has to be made in all of them.
     */
    @Override
    public tcResultSet getUnassignedObjects(long policyKey)
        throws tcPolicyNotFoundException, tcAPIException, tcAPIException
    {
        // The client IP is recorded only when no context exists yet. If a caller already has a
        // context, this step is skipped and the existing context is wrapped as it is.
        if(ContextManager.getContext() == null)
            try
            {
                // InetAddress.toString gives the host name and the literal address separated by a
                // slash, and that whole string is what gets stored as the client IP.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        // Initialised to null so that, if wrapping fails, the bean is still called and receives
        // null as the context argument instead of the method stopping.
        String wrappedContext = null;
        try
        {
            // The wrapping happens on every call and is never cached, so each remote call carries
            // whatever context is current at the moment it is made.
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            // A wrapping failure is only printed to standard error and never reaches the caller.
            // The operation then goes ahead with a null context string.
            e.printStackTrace();
        }
        try
        {
            // Only EJBException is caught. The checked exceptions declared on this method come
            // straight out of the bean call without being wrapped or translated.
            return tcAccessPolicyOperationsIntf.getUnassignedObjectsx(policyKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            // Unwraps container failures. If the EJBException's cause is, say, an
            // IllegalArgumentException, that exception is thrown itself. If the cause is a checked
            // exception, or there is no cause at all (instanceof is false for null), the original
            // EJBException is rethrown.
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Takes no arguments of its own, so the wrapped context is the only value forwarded to
     * getAssignableObjectsx.
     */
    @Override
    public tcResultSet getAssignableObjects()
        throws tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getAssignableObjectsx(wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the assigned objects for the given policy key. It passes the key and context in the
     * same order as getUnassignedObjects and does no processing of the result set.
     */
    @Override
    public tcResultSet getAssignedObjects(long policyKey)
        throws tcPolicyNotFoundException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getAssignedObjectsx(policyKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Works like the object lookups but calls the group variant getUnassignedGroupsx, passing the
     * policy key followed by the context.
     */
    @Override
    public tcResultSet getUnassignedGroups(long policyKey)
        throws tcAPIException, tcPolicyNotFoundException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getUnassignedGroupsx(policyKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Takes no argument, like getAssignableObjects, and returns the bean's group result set
     * directly.
     */
    @Override
    public tcResultSet getAssignableGroups()
        throws tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getAssignableGroupsx(wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Passes the policy key straight to getAssignedGroupsx. An unknown key is reported by the bean
     * through tcPolicyNotFoundException, not checked here.
     */
    @Override
    public tcResultSet getAssignedGroups(long policyKey)
        throws tcAPIException, tcPolicyNotFoundException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getAssignedGroupsx(policyKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the long produced by the five-array form of createAccessPolicyx. The map and arrays
     * are handed over without null or length checks, so any mismatch between the key and flag
     * arrays is left to the bean to detect.
     */
    @Override
    public long createAccessPolicy(Map atributes, long multipleObjectKeys[], boolean assignedFLags[], long groupKeys[], long ruleKeys[])
        throws tcObjectNotFoundException, tcGroupNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // The argument order must match the bean's parameter list exactly. The three long
            // arrays share one type, so swapping them would still compile but would send the keys
            // to the wrong parameters.
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(atributes, multipleObjectKeys, assignedFLags, groupKeys, ruleKeys, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Overload that also carries an array of resource data. It goes to the seven-argument
     * createAccessPolicyx and additionally declares tcObjectNotAssignedException.
     */
    @Override
    public long createAccessPolicy(Map atributes, long multipleObjectKeys[], boolean assignedFLags[], long groupKeys[], long ruleKeys[], AccessPolicyResourceData accessPolicyResourceData[])
        throws tcObjectNotFoundException, tcGroupNotFoundException, tcInvalidAttributeException, tcObjectNotAssignedException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.createAccessPolicyx(atributes, multipleObjectKeys, assignedFLags, groupKeys, ruleKeys, accessPolicyResourceData, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Nothing is returned, so a normal return means the bean threw nothing. The result set and
     * attribute map are passed through unchanged.
     */
    @Override
    public void updateAccessPolicy(tcResultSet accessPolicyInfo, Map attribute)
        throws tcPolicyNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.updateAccessPolicyx(accessPolicyInfo, attribute, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the whole array of object keys in a single remote call, with one shared attribute map.
     * tcBulkException is declared here and is not raised by this delegate.
     */
    @Override
    public void assignObjects(long policyKey, long objectKeys[], Map attributes)
        throws tcPolicyNotFoundException, tcBulkException, tcInvalidAttributeException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.assignObjectsx(policyKey, objectKeys, attributes, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Assigns groups by forwarding the array of group keys in one call. The method has no
     * attribute map, unlike assignObjects.
     */
    @Override
    public void assignGroups(long policyKey, long groupKeys[])
        throws tcPolicyNotFoundException, tcBulkException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.assignGroupsx(policyKey, groupKeys, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Mirror of assignObjects that removes objects. It needs only the policy key and the object
     * keys.
     */
    @Override
    public void unAssignObjects(long policyKey, long objectKeys[])
        throws tcPolicyNotFoundException, tcAPIException, tcBulkException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.unAssignObjectsx(policyKey, objectKeys, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Group counterpart of unAssignObjects. Keys are forwarded as given, with no filtering for
     * duplicates or empty arrays.
     */
    @Override
    public void unAssignGroups(long policyKey, long groupKeys[])
        throws tcPolicyNotFoundException, tcAPIException, tcBulkException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.unAssignGroupsx(policyKey, groupKeys, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Search criteria are passed to findAccessPoliciesx as the map the caller built, without
     * copying.
     */
    @Override
    public tcResultSet findAccessPolicies(Map parameters)
        throws tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.findAccessPoliciesx(parameters, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * The three long keys are all the same type, so their order (entity, entity instance, resource
     * definition) is the only thing that ties each value to its parameter on the bean.
     */
    @Override
    public AccessPolicyResourceData getDataSpecifiedForObject(long entityKey, long entityInstanceKey, long resourceDefinitionKey)
        throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForObjectx(entityKey, entityInstanceKey, resourceDefinitionKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Writes resource data for one object under a policy. The arguments go in the order policy,
     * entity, resource definition, data, matching setDataSpecifiedForObjectx.
     */
    @Override
    public void setDataSpecifiedForObject(long policyKey, long entityKey, long resourceDefinitionKey, AccessPolicyResourceData resourceData)
        throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.setDataSpecifiedForObjectx(policyKey, entityKey, resourceDefinitionKey, resourceData, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Takes a single instance key and returns the bean's result set without changing it.
     */
    @Override
    public tcResultSet getDataSpecifiedFor(long entityInstanceKey)
        throws tcPolicyNotFoundException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForx(entityInstanceKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * objectKey goes before userKey. Both are long, so calling this with the two reversed compiles
     * and is passed on as given.
     */
    @Override
    public tcResultSet evaluatePolicyEffect(long objectKey, long userKey)
        throws tcUserNotFoundException, tcAPIException, tcAlreadyMemberException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.evaluatePolicyEffectx(objectKey, userKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * The int from getLowestPriorityx is returned as is. A remote failure with a runtime cause
     * therefore comes out as an exception, never as a default value.
     */
    @Override
    public int getLowestPriority()
        throws tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getLowestPriorityx(wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the bean's array of resource data for the policy unchanged. Callers get whatever
     * array the remote call deserialises.
     */
    @Override
    public AccessPolicyResourceData[] getDataSpecifiedForObjects(long policyKey)
        throws tcPolicyNotFoundException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getDataSpecifiedForObjectsx(policyKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Array counterpart of setDataSpecifiedForObject. All the resource data for the policy goes in
     * one call.
     */
    @Override
    public void setDataSpecifiedForObjects(long policyKey, AccessPolicyResourceData resourceData[])
        throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.setDataSpecifiedForObjectsx(policyKey, resourceData, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Removes the data kept for one object and resource definition under a policy. All three keys
     * are long, so their order must match removeDataSpecifiedForObjectx.
     */
    @Override
    public void removeDataSpecifiedForObject(long policyKey, long objectKey, long resourceDefinitionKey)
        throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.removeDataSpecifiedForObjectx(policyKey, objectKey, resourceDefinitionKey, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Has the same parameter list as setDataSpecifiedForObject but calls
     * updateAllDataSpecifiedForObjectx. Keeping the two methods apart matters, because their bean
     * calls differ.
     */
    @Override
    public void updateAllDataSpecifiedForObject(long policyKey, long objectKey, long resourceDefinitionKey, AccessPolicyResourceData resourceData)
        throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.updateAllDataSpecifiedForObjectx(policyKey, objectKey, resourceDefinitionKey, resourceData, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * The name string is forwarded as given, and tcObjectNotFoundException from the bean passes
     * straight through to the caller.
     */
    @Override
    public tcResultSet getAccessPolicyByResourceName(String name)
        throws tcAPIException, tcObjectNotFoundException, tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getAccessPolicyByResourceNamex(name, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * The name comes from the remote bean on every call. This delegate holds no copy of it.
     */
    @Override
    public String getName()
        throws tcAPIException
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcAccessPolicyOperationsIntf.getNamex(wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Calls closex on the bean with the usual context handling, then keeps its reference. The
     * field is not cleared, so later calls still go to the same bean.
     */
    @Override
    public void close()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.closex(wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Stores no value locally. The language string reaches the bean only through setLanguagex,
     * together with the wrapped context.
     */
    @Override
    public void setLanguage(String lang)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.setLanguagex(lang, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards the country string in the same way setLanguage forwards its value. It declares no
     * checked exceptions, so only runtime failures can come back.
     */
    @Override
    public void setCountry(String country)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.setCountryx(country, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards the variant string to setVariantx. As with the other setters, nothing is kept on
     * this delegate.
     */
    @Override
    public void setVariant(String variant)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcAccessPolicyOperationsIntf.setVariantx(variant, wrappedContext);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * The injection point for a delegate built with the no-argument constructor. It also replaces
     * a reference obtained by JNDI, but the injected bean is lost on serialization because the
     * field is transient.
     */
    public void settcAccessPolicyOperationsIntf(tcAccessPolicyOperationsIntfExtended tcAccessPolicyOperationsIntf)
    {
        this.tcAccessPolicyOperationsIntf = tcAccessPolicyOperationsIntf;
    }

    /**
     * Custom deserialization hook that Java serialization calls in place of the default behaviour,
     * so the transient bean reference can be set again.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The default fields are read first, as the serialization protocol requires, before the
        // bean reference is assigned.
        ois.defaultReadObject();
        // After deserialization the reference always comes from the Spring bean factory by bean
        // name, even if the original delegate got its bean from JNDI or from the setter.
        tcAccessPolicyOperationsIntf = SpringBeanFactory.getBean("tcAccessPolicyOperationsIntfEJB", tcAccessPolicyOperationsIntfExtended.class);
    }
}
