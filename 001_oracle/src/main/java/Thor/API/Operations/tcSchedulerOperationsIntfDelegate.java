/*
 * Forwards every scheduler operation to a tcSchedulerOperationsIntfExtended target. Each call goes
 * to the matching method whose name ends in x, with a context string added as its last argument.
 * The target is set in one of three ways: a JNDI lookup in the constructor that takes a
 * JndiTemplate, an explicit call to settcSchedulerOperationsIntf, or a Spring bean fetch in
 * readObject after deserialization. Each operation runs the same steps in order: record the local
 * host as the client IP when no platform context exists, wrap the current context into a string,
 * call the target, then unwrap EJBException so a RuntimeException cause reaches the caller
 * directly. The only instance state is the transient target field.
 */
package Thor.API.Operations;

import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but the target field is transient, so after deserialization the target always
 * comes from the Spring bean factory, whichever way the original instance got its target.
 */
public class tcSchedulerOperationsIntfDelegate implements tcSchedulerOperationsIntf, Serializable
{

    /**
     * Leaves the target null; settcSchedulerOperationsIntf must be called before any operation, or
     * the forwarding call throws NullPointerException once the context steps have run.
     */
    public tcSchedulerOperationsIntfDelegate() throws NoSuchServiceException
    {
    }

    /**
     * Looks up the remote bean by its JNDI name and asks JndiTemplate for an object of type
     * tcSchedulerOperationsIntfExtended. A bound object of another type therefore fails here with
     * a NamingException rather than with a cast error on first use.
     */
    public tcSchedulerOperationsIntfDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException
    {
        try
        {
            tcSchedulerOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcSchedulerOperationsIntf#Thor.API.Operations.tcSchedulerOperationsIntfRemote", Thor.API.Operations.tcSchedulerOperationsIntfExtended.class);
        }
        catch(NamingException ex)
        {
            // Any naming failure, whether a missing name or a type mismatch, surfaces as the
            // NoSuchServiceException this constructor declares.
            throw new NoSuchServiceException(ex);
        }
    }

    /**
     * Updates the task lTaskObject with the attribute values in dataMap; the steps below are the
     * pattern every other operation in this class repeats.
     */
    public void updateScheduleTask(long lTaskObject, Map dataMap)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcScheduledTaskNotFoundException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAttributeMissingException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        // s stays null if wrapping fails, and that null is still passed on to the target.
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            // The failure is only printed to standard error; it does not stop the call.
            ex.printStackTrace();
        }
        try
        {
            // Passes the id, the map and the wrapped context to updateScheduleTaskx. Checked
            // scheduler exceptions thrown by the target pass through unchanged, because only
            // EJBException is caught.
            tcSchedulerOperationsIntf.updateScheduleTaskx(lTaskObject, dataMap, s);
            return;
        }
        catch (EJBException ex)
        {
            // EJBException is unchecked, so it can be rethrown without being declared. When its
            // cause is a RuntimeException, that cause is thrown instead so callers see the
            // original error. A checked cause, or a null cause (instanceof is false for null),
            // leaves the EJBException itself to propagate.
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Same steps as updateScheduleTask; lTaskAttrId and lAttrId are forwarded in that order to
     * updateScheduleTaskAttributex together with dataMap.
     */
    public void updateScheduleTaskAttribute(long lTaskAttrId, long lAttrId, Map dataMap)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcScheduledTaskNotFoundException, Thor.API.Exceptions.tcNoSuchTaskAttributeException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            tcSchedulerOperationsIntf.updateScheduleTaskAttributex(lTaskAttrId, lAttrId, dataMap, s);
            return;
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Returns the tcResultSet from getScheduleTaskAttributesx for task lTaskObject as the same
     * reference; the delegate neither reads nor changes it.
     */
    public tcResultSet getScheduleTaskAttributes(long lTaskObject)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcScheduledTaskNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            return tcSchedulerOperationsIntf.getScheduleTaskAttributesx(lTaskObject, s);
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Returns the long produced by createScheduleTaskx from the values in dataMap;
     * DuplicateScheduleTaskException and the other checked exceptions come straight from the
     * target.
     */
    public long createScheduleTask(Map dataMap)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAttributeMissingException, Thor.API.Exceptions.DuplicateScheduleTaskException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            return tcSchedulerOperationsIntf.createScheduleTaskx(dataMap, s);
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Returns the long produced by addScheduleTaskAttributex for task lTaskObject and the values
     * in dataMap.
     */
    public long addScheduleTaskAttribute(long lTaskObject, Map dataMap)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.DuplicateScheduleTaskAttributeException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            return tcSchedulerOperationsIntf.addScheduleTaskAttributex(lTaskObject, dataMap, s);
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * The search criteria in dataMap go unchanged to findScheduleTasksx, and its result set is
     * returned as given.
     */
    public tcResultSet findScheduleTasks(Map dataMap)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            return tcSchedulerOperationsIntf.findScheduleTasksx(dataMap, s);
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Same forwarding as findScheduleTasks, but to findScheduleTaskAttributesx.
     */
    public tcResultSet findScheduleTaskAttributes(Map dataMap)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            return tcSchedulerOperationsIntf.findScheduleTaskAttributesx(dataMap, s);
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Deletes by attribute id through deleteScheduleTaskAttributex; tcNoSuchTaskAttributeException
     * from the target reaches the caller unchanged.
     */
    public void deleteScheduleTaskAttribute(long lTaskAttrId)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcNoSuchTaskAttributeException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            tcSchedulerOperationsIntf.deleteScheduleTaskAttributex(lTaskAttrId, s);
            return;
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Deletes the task lTaskObject through deleteScheduleTaskx; tcScheduledTaskNotFoundException
     * from the target reaches the caller unchanged.
     */
    public void deleteScheduleTask(long lTaskObject)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcScheduledTaskNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            tcSchedulerOperationsIntf.deleteScheduleTaskx(lTaskObject, s);
            return;
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Both attributeObjects and the bbFilter array are forwarded as given, with no null or length
     * check in the delegate.
     */
    public tcResultSet findScheduleTaskClassesFiltered(Map attributeObjects, String bbFilter[])
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            return tcSchedulerOperationsIntf.findScheduleTaskClassesFilteredx(attributeObjects, bbFilter, s);
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Returns the string from getNamex; the delegate keeps no copy of it.
     */
    public java.lang.String getName()
        throws Thor.API.Exceptions.tcAPIException
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            return tcSchedulerOperationsIntf.getNamex(s);
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * close and the three locale setters below declare no checked exceptions, so only unchecked
     * errors, such as an unwrapped EJBException cause, can escape them.
     */
    public void close()
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            // The delegate keeps its target reference after closex, so later calls on this
            // instance still go to the same target.
            tcSchedulerOperationsIntf.closex(s);
            return;
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Forwards sLanguage to setLanguagex; the delegate keeps no copy of the setting.
     */
    public void setLanguage(String sLanguage)
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            tcSchedulerOperationsIntf.setLanguagex(sLanguage, s);
            return;
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Forwards sCountry to setCountryx, with the same context steps as every other operation.
     */
    public void setCountry(String sCountry)
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            tcSchedulerOperationsIntf.setCountryx(sCountry, s);
            return;
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Forwards sVariant to setVariantx, with the same context steps as every other operation.
     */
    public void setVariant(String sVariant)
    {
        if(oracle.iam.platform.context.ContextManager.getContext() == null)
            try
            {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String s = null;
        try
        {
            s = oracle.iam.platform.context.ContextManager.wrapContext();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            tcSchedulerOperationsIntf.setVariantx(sVariant, s);
            return;
        }
        catch (EJBException ex)
        {
            if(ex.getCause() instanceof RuntimeException )
                throw (RuntimeException) ex.getCause();
            else
                throw ex;
        }
    }

    /**
     * Replaces the target used by all later calls; this is how an instance made with the
     * no-argument constructor becomes usable. Passing null makes later operations fail with
     * NullPointerException.
     */
    public void settcSchedulerOperationsIntf(tcSchedulerOperationsIntfExtended tcsche)
    {
        tcSchedulerOperationsIntf = tcsche;
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // defaultReadObject runs first, as the serialization spec expects. It restores nothing for
        // the transient target, which is then fetched from the Spring bean factory under the name
        // tcSchedulerOperationsIntfEJB.
        ois.defaultReadObject();
        tcSchedulerOperationsIntf = oracle.iam.platform.utils.SpringBeanFactory.getBean("tcSchedulerOperationsIntfEJB", tcSchedulerOperationsIntfExtended.class);
    }

    /**
     * Transient, so serialization writes no target; readObject is where a deserialized instance
     * gets it back.
     */
    private transient tcSchedulerOperationsIntfExtended tcSchedulerOperationsIntf;
}
