package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

/**
 * Delegate that forwards every reconciliation operation to the reconciliation operations EJB,
 * passing along the wrapped client context.
 */

public class tcReconciliationOperationsIntfDelegate
    implements Thor.API.Operations.tcReconciliationOperationsIntf, Serializable
{

	/**
	 * Transient, so serialization never writes it. It is set by the JNDI constructor, by
	 * settcReconciliationOperationsIntf, or by readObject. After the no-argument constructor it
	 * stays null until one of those runs, and every operation below would then fail with a
	 * NullPointerException.
	 */
	private transient tcReconciliationOperationsIntfExtended tcReconciliationOperationsIntf;

	/**
	 * Leaves the bean reference null. The caller must inject it through
	 * settcReconciliationOperationsIntf before calling any operation.
	 */
	public tcReconciliationOperationsIntfDelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Looks up the remote reconciliation bean once and keeps it for the life of this delegate.
     */
    public tcReconciliationOperationsIntfDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException
    {
        // A failed JNDI lookup is rethrown as NoSuchServiceException with the NamingException as
        // its cause, so the object is never built with a null reference by this path.
        try {
	        // The lookup name joins the bean name and the remote interface name with '#'. The
	        // result is typed as the extended interface because every call below uses its
	        // context-taking "x" methods.
	        tcReconciliationOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcReconciliationOperationsIntf#Thor.API.Operations.tcReconciliationOperationsIntfRemote", tcReconciliationOperationsIntfExtended.class);
        }
        catch(NamingException ne) {
            // Keeps the NamingException as the cause so the original lookup failure stays visible
            // to callers.
            throw new NoSuchServiceException(ne);
        }
    }



    /**
      * Returns the default date format.
	  *
      * @return Returns a String with the format used when specifying a date.
      * @exception tcAPIException tcAPIException.
      */
    public java.lang.String getDefaultDateFormat()
        throws Thor.API.Exceptions.tcAPIException
    {
        // without a context, record the local host as the client address
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            // Runs only when no platform context exists on this thread. The address recorded is
            // the InetAddress string form, "hostname/address", not a bare IP address.
            try
            {
                // getLocalHost can fail when the host name does not resolve. That failure is
                // swallowed, so the call goes on without a client address.
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                // Must run before wrapContext below, so that the address is part of the context
                // that gets wrapped.
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        // Stays null if wrapContext throws. The bean call then still runs and receives a null
        // context string.
        java.lang.String newSessionContext = null;
        try
        {
            // Serializes the current thread's context into a string, which the bean call carries
            // as its last argument.
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            // Any wrapping failure is only printed and does not stop the call.
            e.printStackTrace();
        }
        
		// Every operation in this class follows the same three steps in this order: set the client
		// address if no context exists, wrap the context, then call the matching "x" method on the
		// bean.
		try {
			// Forwards to the bean's context-taking variant. Each operation maps to the same name
			// with an "x" suffix.
			return tcReconciliationOperationsIntf.getDefaultDateFormatx(newSessionContext);
		} catch (EJBException ex) {
			// unwrap runtime exceptions raised by the bean
			if (ex.getCause() instanceof RuntimeException) {
				// Rethrows the bean's own runtime exception in place of the container wrapper, so
				// callers see the original type, for example an IllegalArgumentException.
				throw (RuntimeException) ex.getCause();
			} else {
				// An EJBException whose cause is not a RuntimeException, including one with no
				// cause at all, is rethrown unchanged. Checked API exceptions pass straight
				// through, because they are not caught here.
				throw ex;
			}
		}
    }

    /**
      * This operation is used by the connector framework to ignore the event from processing.
      * 
      * @param eventId Id of the event
      * @param additionalUserParams Map of Additional User Params that are to be populated for the event 
      * @return Returns a boolean value whether the status of type ignore was set to event or not
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public boolean ignoreEvent(java.lang.String eventId, java.util.Map additionalUserParams)
        throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        // Same client-address step as in getDefaultDateFormat. It is skipped when a context
        // already exists.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        // Null when wrapping fails. The null is then forwarded to the bean.
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// This overload passes no tenant, so the bean picks its own default tenant handling.
			return tcReconciliationOperationsIntf.ignoreEventx(eventId, additionalUserParams, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				// Unwraps runtime causes in the same way as getDefaultDateFormat.
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation is used by the connector framework to ignore the event from processing.
      * 
      * @param eventId Id of the event
      * @param additionalUserParams Map of Additional User Params that are to be populated for the event 
      * @param tenantContext String Tenant Context of the event
      * @return Returns a boolean value whether the status of type ignore was set to event or not
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public boolean ignoreEvent(java.lang.String eventId, java.util.Map additionalUserParams, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        // Tenant-aware variant. The tenant travels as its own argument, separate from the wrapped
        // session context.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// The tenantContext argument goes before the session context. The session context is
			// always the last argument.
			return tcReconciliationOperationsIntf.ignoreEventx(eventId, additionalUserParams, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation is used by the connector framework to create an event in Oracle Identity Manager of the specified event key.
      * 
      * @param attrName String Name of the Connector attribute based on the event key.
      * @param attrMap Map that has all the attributes of the user who is being created. 
      * @param blnProcess Boolean value to process event immediately or delayed.
      * @return Returns the Event Id to be used by the developer further
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public long createReconciliationEvent(java.lang.String attrName, java.util.Map attrMap, boolean blnProcess)
        throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        // The client address is set only when there is no context, as in the other operations.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// Returns the event key created by the bean. blnProcess is forwarded unchanged.
			return tcReconciliationOperationsIntf.createReconciliationEventx(attrName, attrMap, blnProcess, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation is used by the connector framework to create an event in Oracle Identity Manager of the specified event key.
      * 
      * @param attrName String Name of the Connector attribute based on the event key.
      * @param attrMap Map that has all the attributes of the user who is being created. 
      * @param blnProcess Boolean value to process event immediately or delayed.
      * @param tenantContext String Tenant Context of Event that has to be saved.
      * @return Returns the Event Id to be used by the developer further
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public long createReconciliationEvent(java.lang.String attrName, java.util.Map attrMap, boolean blnProcess, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        // Tenant-aware overload of createReconciliationEvent.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// The tenant comes before the session context, matching the bean signature.
			return tcReconciliationOperationsIntf.createReconciliationEventx(attrName, attrMap, blnProcess, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation is used by the connector framework to create an event in Oracle Identity Manager of the specified event key.
      * 
      * @param attrName String Name of the Connector attribute based on the event key.
      * @param attrMap Map that has all the attributes of the user who is being created. 
      * @param blnProcess Boolean value to process event immediately or delayed.
      * @param saveUntil Date Date value to save the event until the specified time, after which the event is processed.
      * @return Long The Event Id to be used by the developer further
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public long createReconciliationEvent(java.lang.String attrName, java.util.Map attrMap, boolean blnProcess, java.sql.Date saveUntil)
        throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        // Overload that takes a java.sql.Date. It is told apart from the tenant overload by the
        // type of its fourth parameter.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// saveUntil is forwarded as given. A null value is not checked here.
			return tcReconciliationOperationsIntf.createReconciliationEventx(attrName, attrMap, blnProcess, saveUntil, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation is used by the connector framework to create an event in Oracle Identity Manager of the specified event key.
      * 
      * @param attrName String Name of the Connector attribute based on the event key.
      * @param attrMap Map that has all the attributes of the user who is being created. 
      * @param blnProcess Boolean value to process event immediately or delayed.
      * @param tenantContext String Tenant Context of Event that has to be saved.
      * @param saveUntil Date Date value to save the event until the specified time, after which the event is processed.
      * @return Long The Event Id to be used by the developer further
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public long createReconciliationEvent(java.lang.String attrName, java.util.Map attrMap, boolean blnProcess, java.lang.String tenantContext, java.sql.Date saveUntil)
        throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        // Overload with both tenant and saveUntil. The tenant comes before the date, as in the
        // bean call.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// The argument order is attrName, attrMap, blnProcess, tenantContext, saveUntil, then
			// the session context.
			return tcReconciliationOperationsIntf.createReconciliationEventx(attrName, attrMap, blnProcess, tenantContext, saveUntil, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation ignores the event for the given multi-valued attribute data.
      * 
      * @param objectName String name of the event key
      * @param inputData Map of the event data
      * @param attributeName String name of the multi-valued attribute
      * @param attributeData array of Maps with the multi-valued attribute data
      * @param tenantContext String Tenant Context of the event
      * @return boolean whether the event was ignored
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public boolean ignoreEventAttributeData(java.lang.String objectName, java.util.Map inputData, java.lang.String attributeName, java.util.Map[] attributeData, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcObjectNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        // Tenant-aware variant of ignoreEventAttributeData.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// The multi-valued data array is forwarded as is. An empty or null array is left to
			// the bean.
			return tcReconciliationOperationsIntf.ignoreEventAttributeDatax(objectName, inputData, attributeName, attributeData, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation ignores the event for the given multi-valued attribute data.
      * 
      * @param objectName String name of the event key
      * @param inputData Map of the event data
      * @param attributeName String name of the multi-valued attribute
      * @param attributeData array of Maps with the multi-valued attribute data
      * @return boolean whether the event was ignored
      * @exception tcAPIException tcAPIException.
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      */
    public boolean ignoreEventAttributeData(java.lang.String objectName, java.util.Map inputData, java.lang.String attributeName, java.util.Map[] attributeData)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcObjectNotFoundException
    {
        // This variant has no tenant. Its throws clause lists the same exceptions as the tenant
        // variant in a different order.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// Forwards the same four data arguments without a tenant.
			return tcReconciliationOperationsIntf.ignoreEventAttributeDatax(objectName, inputData, attributeName, attributeData, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * 
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param resultSetData List of values for attributes which contain multiple values.
      * @param tenantContext String Name of the tenant for which event process has to run.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public void addDirectBulkMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.List resultSetData, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException
    {
        // Tenant-aware bulk add keyed by attribute name only.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			 // Has no return value. Only exceptions report a failure.
			 tcReconciliationOperationsIntf.addDirectBulkMultiAttributeDatax(eventKey, attributeName, resultSetData, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds post-processing data for attributes with multi-valued data.
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeKey long Unique identifier of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param resultSetData List of values for attributes which contain multiple values.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcAttributeNotFoundException tcAttributeNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      * @exception tcInvalidAttributeException tcInvalidAttributeException.
      */
    public void addDirectBulkMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.List resultSetData)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException,Thor.API.Exceptions.tcAPIException
    {
        // This bulk add identifies the attribute by both its key and its name, and it can also
        // throw attribute-related exceptions.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			 // Passes attributeKey before attributeName, as the bean signature expects.
			 tcReconciliationOperationsIntf.addDirectBulkMultiAttributeDatax(eventKey, attributeKey, attributeName, resultSetData, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * 
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param resultSetData List of values for attributes which contain multiple values.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public void addDirectBulkMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.List resultSetData)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException
    {
         // The bulk add with the fewest arguments, with no attribute key and no tenant.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			 // resultSetData is forwarded without any check for null or empty.
			 tcReconciliationOperationsIntf.addDirectBulkMultiAttributeDatax(eventKey, attributeName, resultSetData, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * 
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeKey long Unique identifier of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param resultSetData List of values for attributes which contain multiple values.
      * @param tenantContext String Name of the tenant for which event process has to run.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcAttributeNotFoundException tcAttributeNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      * @exception tcInvalidAttributeException tcInvalidAttributeException.
      */
    public void addDirectBulkMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.List resultSetData, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException
    {
         // Bulk add with both the attribute key and the tenant.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			 // The argument order is eventKey, attributeKey, attributeName, resultSetData,
			 // tenantContext, then the session context.
			 tcReconciliationOperationsIntf.addDirectBulkMultiAttributeDatax(eventKey, attributeKey, attributeName, resultSetData, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This tells the connector framework not to expect more data for multi valued attribute data.
      *  
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeName String name of the Connector attribute for which further data is not provided.
      * @param immediatelyProcess boolean,true to process immediately;false to process delayed.
      * @exception tcAPIException tcAPIException.
      */
    public void providingAllMultiAttributeData(long eventKey, java.lang.String attributeName, boolean immediatelyProcess)
        throws Thor.API.Exceptions.tcAPIException
    {
        // Marks the multi-valued data for the attribute as complete.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }

		try {
			// immediatelyProcess decides in the bean whether processing starts right away.
			tcReconciliationOperationsIntf.providingAllMultiAttributeDatax(eventKey, attributeName, immediatelyProcess, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This tells the connector framework not to expect more data for multi valued attribute data.
      *  
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeKey long key of attribute for which further data is not provided.
      * @param attributeName String name of the Connector attribute for which further data is not provided.
      * @param immediatelyProcess boolean,true to process immediately;false to process delayed.
      * @exception tcAPIException tcAPIException.
      */
    public void providingAllMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, boolean immediatelyProcess)
        throws Thor.API.Exceptions.tcAPIException
    {
        // Variant that also identifies the attribute by its key.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// attributeKey goes before attributeName, as in the other key-based calls.
			tcReconciliationOperationsIntf.providingAllMultiAttributeDatax(eventKey, attributeKey, attributeName, immediatelyProcess, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation finishes the reconciliation event.
      * @param eventKey long, key which specifies for which event the data is provided.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public void finishReconciliationEvent(long eventKey)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException
    {
        // Finishes the event identified by eventKey.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// Has no return value. A missing event or data that was already received surfaces only
			// as a checked exception.
			tcReconciliationOperationsIntf.finishReconciliationEventx(eventKey, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param dataMap Map of array of values for attributes which contain multiple values.
      * @param tenantContext String Name of the tenant for which event process has to run.
      * @return long Reconciliation Event Key on which data has been saved.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public long addMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.Map dataMap, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException
    {
        // Tenant-aware add that returns the key of the event the data was saved on.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// Returns the event key reported by the bean.
			return tcReconciliationOperationsIntf.addMultiAttributeDatax(eventKey, attributeName, dataMap, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param dataMap Map of array of values for attributes which contain multiple values.
      * @return long Reconciliation Event Key on which data has been saved.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public long addMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.Map dataMap)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException
    {
         // Add keyed by attribute name, without a tenant.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// Returns the bean's event key unchanged.
			return tcReconciliationOperationsIntf.addMultiAttributeDatax(eventKey, attributeName, dataMap, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * 
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeKey long Unique identifier of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param dataMap Map of array of values for attributes which contain multiple values.
      * @param tenantContext String Name of the tenant for which event process has to run.
      * @return long Reconciliation Event Key on which data has been saved.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcAttributeNotFoundException tcAttributeNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      * @exception tcInvalidAttributeException tcInvalidAttributeException.
      */
    public long addMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.Map dataMap, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException
    {
         // Add with both the attribute key and the tenant.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// The tenant comes before the session context, as everywhere else.
			return tcReconciliationOperationsIntf.addMultiAttributeDatax(eventKey, attributeKey, attributeName, dataMap, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * 
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeKey long Unique identifier of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param dataMap Map of array of values for attributes which contain multiple values.
      * @return long Reconciliation Event Key on which data has been saved.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcAttributeNotFoundException tcAttributeNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      * @exception tcInvalidAttributeException tcInvalidAttributeException.
      */
    public long addMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.Map dataMap)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException
    {
         // Add with the attribute key and no tenant.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
         try {
			// attributeKey goes before attributeName.
			return tcReconciliationOperationsIntf.addMultiAttributeDatax(eventKey, attributeKey, attributeName, dataMap, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param resultSetData Map of array of values for attributes which contain multiple values.
      * @param tenantContext String Name of the tenant for which event process has to run.
      * @return long Reconciliation Event Key on which data has been saved.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public long addDirectMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.Map resultSetData, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException
    {
         // Tenant-aware direct add keyed by attribute name.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// Forwards to the direct variant on the bean, which is separate from
			// addMultiAttributeData.
			return tcReconciliationOperationsIntf.addDirectMultiAttributeDatax(eventKey, attributeName, resultSetData, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

   /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * 
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeKey long Unique identifier of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param dataMap Map of array of values for attributes which contain multiple values.
      * @param tenantContext String Name of the tenant for which event process has to run.
      * @return long Reconciliation Event Key on which data has been saved.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcAttributeNotFoundException tcAttributeNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      * @exception tcInvalidAttributeException tcInvalidAttributeException.
      */
    public long addDirectMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.Map dataMap, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException
    {
         // Direct add with both the attribute key and the tenant.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// The argument order is eventKey, attributeKey, attributeName, dataMap, tenantContext,
			// then the session context.
			return tcReconciliationOperationsIntf.addDirectMultiAttributeDatax(eventKey, attributeKey, attributeName, dataMap, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * 
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeKey long Unique identifier of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param dataMap Map of array of values for attributes which contain multiple values.
      * @return long Reconciliation Event Key on which data has been saved.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcAttributeNotFoundException tcAttributeNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      * @exception tcInvalidAttributeException tcInvalidAttributeException.
      */
    public long addDirectMultiAttributeData(long eventKey, long attributeKey, java.lang.String attributeName, java.util.Map dataMap)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcAttributeNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException
    {
         // Direct add with the attribute key and no tenant.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
         try {
			// Returns the event key from the bean.
			return tcReconciliationOperationsIntf.addDirectMultiAttributeDatax(eventKey, attributeKey, attributeName, dataMap, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation adds pre-processing data for attributes with multi-valued data.
      * @param eventKey long, key which specifies for which event the data is provided.
      * @param attributeName String, name of the Connector attribute for which the data is provided. The attribute can contain one or more values.
      * @param resultSetData Map of array of values for attributes which contain multiple values.
      * @return long Reconciliation Event Key on which data has been saved.
      * @exception tcAPIException tcAPIException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public long addDirectMultiAttributeData(long eventKey, java.lang.String attributeName, java.util.Map resultSetData)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException, Thor.API.Exceptions.tcAPIException
    {
         // Direct add with neither the attribute key nor the tenant.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// Returns the event key from the bean.
			return tcReconciliationOperationsIntf.addDirectMultiAttributeDatax(eventKey, attributeName, resultSetData, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation processes the reconciliation event for a given eventKey.
      * @param eventKey long, key which specifies for which event the data is provided.
      * @exception tcAPIException tcAPIException.
      */
    public void processReconciliationEvent(long eventKey)
        throws Thor.API.Exceptions.tcAPIException
    {
        // Starts processing of an existing event.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			 // Only tcAPIException is declared. Any other failure arrives as a runtime exception.
			 tcReconciliationOperationsIntf.processReconciliationEventx(eventKey, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation closes a reconciliation event.
      * @param eventKey long, key which specifies for which event the data is provided.
      * @exception tcAPIException tcAPIException.
      */
    public void closeReconciliationEvent(long eventKey)
        throws Thor.API.Exceptions.tcAPIException
    {
        // Closes an event by its key.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			 // Has no return value. Failures surface as exceptions.
			 tcReconciliationOperationsIntf.closeReconciliationEventx(eventKey, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation determines which accounts in the Oracle Identity Manager system are no longer in the connected resource.
      * 
      * @param xlUserNameColumn String name of the user name column in the array set.
      * @param xlUserNameList Array of Maps with the user names as supplied by the connected resource.
      * @return Set of Oracle Identity Manager User Names as Set object.
      * @exception tcIDNotFoundException tcIDNotFoundException.
      * @exception tcMultipleMatchesFoundException tcMultipleMatchesFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public java.util.Set provideDeletionDetectionData(java.lang.String xlUserNameColumn, java.util.Map[] xlUserNameList)
        throws Thor.API.Exceptions.tcIDNotFoundException, Thor.API.Exceptions.tcMultipleMatchesFoundException, Thor.API.Exceptions.tcAPIException
    {
        // Deletion detection without a tenant.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// Returns the Set built by the bean. Its element type is not checked here.
			return tcReconciliationOperationsIntf.provideDeletionDetectionDatax(xlUserNameColumn, xlUserNameList, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation determines which accounts in the Oracle Identity Manager system are no longer in the connected resource.
      * 
      * @param xlUserNameColumn String name of the user name column in the array set.
      * @param xlUserNameList Array of Maps with the user names as supplied by the connected resource.
      * @param tenantContext Map with the tenant for which the users are to be searched
      * @return Set of Oracle Identity Manager User Names as Set object.
      * @exception tcIDNotFoundException tcIDNotFoundException.
      * @exception tcMultipleMatchesFoundException tcMultipleMatchesFoundException.
      * @exception tcAPIException tcAPIException.
      */
    public java.util.Set provideDeletionDetectionData(java.lang.String xlUserNameColumn, java.util.Map[] xlUserNameList, java.util.Map tenantContext)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcIDNotFoundException, Thor.API.Exceptions.tcMultipleMatchesFoundException
    {
        // This tenant variant takes the tenant as a Map, not a String.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
         try {
			// The tenant map is passed before the session context.
			return tcReconciliationOperationsIntf.provideDeletionDetectionDatax(xlUserNameColumn, xlUserNameList, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This method determines which accounts in the Oracle Identity Manager system are not in the connected resource, and
      * returns the details of the missing accounts as a tcResultSet Object.
      * 
      * @param xlUserNameColumn String name of the user name column in the array set.
      * @param xlUserNameList Set of user names as supplied by the connected resource.
      * @return tcResultSet with the details of the missing accounts.
      * @exception tcIDNotFoundException tcIDNotFoundException.
      * @exception tcDataNotProvidedException tcDataNotProvidedException.
      * @exception tcAPIException tcAPIException.
      */
    public Thor.API.tcResultSet getMissingAccounts(java.lang.String xlUserNameColumn, java.util.Set xlUserNameList)
        throws Thor.API.Exceptions.tcIDNotFoundException, Thor.API.Exceptions.tcDataNotProvidedException, Thor.API.Exceptions.tcAPIException
    {
        // Returns the details of accounts missing from the supplied set of names.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// xlUserNameList is forwarded as given. An empty set is left to the bean.
			return tcReconciliationOperationsIntf.getMissingAccountsx(xlUserNameColumn, xlUserNameList, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This method determines which accounts in the Oracle Identity Manager system are not in the connected resource, and
      * returns the details of the missing accounts as a tcResultSet Object.
      * 
      * @param xlUserNameColumn String name of the user name column in the array set.
      * @param xlUserNameList Set of user names as supplied by the connected resource.
      * @param tenantContext Map with the tenant for which the users are to be searched
      * @return tcResultSet with the details of the missing accounts.
      * @exception tcIDNotFoundException tcIDNotFoundException.
      * @exception tcDataNotProvidedException tcDataNotProvidedException.
      * @exception tcAPIException tcAPIException.
      */
    public Thor.API.tcResultSet getMissingAccounts(java.lang.String xlUserNameColumn, java.util.Set xlUserNameList, java.util.Map tenantContext)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcIDNotFoundException, Thor.API.Exceptions.tcDataNotProvidedException
    {
        // This tenant variant also takes the tenant as a Map.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
         try {
			// The tenant map goes before the session context.
			return tcReconciliationOperationsIntf.getMissingAccountsx(xlUserNameColumn, xlUserNameList, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This method creates deletion events for the detected accounts.
      * 
      * @param rsUsersToDelete tcResultSet object as provided by the getMissingAccounts operation
      * @return array of long's, each long containing the Event Id to be used by the developer further
      * @exception tcAPIException tcAPIException.
      */
    public long[] deleteDetectedAccounts(Thor.API.tcResultSet rsUsersToDelete)
        throws Thor.API.Exceptions.tcAPIException
    {
        // Takes the result set produced by getMissingAccounts.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// Returns one event key for each account that receives a deletion event.
			return tcReconciliationOperationsIntf.deleteDetectedAccountsx(rsUsersToDelete, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This method creates a deletion event for processing by the connector framework, and returns the new event key.
      * 
      * @param attrName name of the attribute that requires a match by the connector to determine the account to delete
      * @param attributeValues values of the attribute that will be used by the connector to determine which account to delete
      * @return long Event Id to be used to further process the reconciliation event
      * @exception tcAPIException tcAPIException.
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      */
    public long createDeleteReconciliationEvent(java.lang.String attrName, java.util.Map attributeValues)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcObjectNotFoundException
    {
        // Creates a delete event without a tenant.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// Returns the new event key.
			return tcReconciliationOperationsIntf.createDeleteReconciliationEventx(attrName, attributeValues, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This method creates a deletion event for processing by the connector framework, and returns the new event key.
      * This is a multi-tenanted method
      *
      * @param attrName name of the attribute that requires a match by the connector to determine the account to delete
      * @param attributeValues values of the attribute that will be used by the connector to determine which account to delete
      * @param tenantContext Name of the tenant for which the account is to be deleted.
      * @return long Event Id to be used to further process the reconciliation event
      * @exception tcAPIException tcAPIException.
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      */
    public long createDeleteReconciliationEvent(java.lang.String attrName, java.util.Map attributeValues, java.lang.String tenantContext)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcObjectNotFoundException
    {
         // Tenant-aware variant of createDeleteReconciliationEvent.
         if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// The tenant comes before the session context.
			return tcReconciliationOperationsIntf.createDeleteReconciliationEventx(attrName, attributeValues, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * Links the event to a resource instance of a user.
      * 
      * @param eventKey key of the event
      * @param resourceInstanceKey key of the resource instance
      * @exception tcEventNotFoundException  Event does not exist in Oracle Identity Manager
      * @exception tcAPIException tcAPIException.
      */
    public void linkEventToResourceInstanceForUser(long eventKey, long resourceInstanceKey)
        throws Thor.API.Exceptions.tcEventNotFoundException, tcAPIException
    {
        // Links an event to a resource instance.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
         try {
			// Has no return value. A missing event is reported through tcEventNotFoundException.
			tcReconciliationOperationsIntf.linkEventToResourceInstanceForUserx(eventKey, resourceInstanceKey, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * Links the event to a user.
      * 
      * @param eventKey key of the event
      * @param userKey key of the user
      * @exception tcEventNotFoundException  Event does not exist in Oracle Identity Manager
      * @exception tcUserNotFoundException   User does not exist in Oracle Identity Manager
      * @exception tcAPIException tcAPIException.
      */
    public void linkEventToUser(long eventKey, long userKey)
        throws Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcUserNotFoundException, Thor.API.Exceptions.tcAPIException
    {
        // Links an event to a user.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// userKey is forwarded unchanged.
			tcReconciliationOperationsIntf.linkEventToUserx(eventKey, userKey, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation deletes multivalued attribute data received from the connected resource using the bulk import method.
      * 
      * @param attributeName String name of the Event key for which Attributes Data has to be deleted
      * @param searchValue Map containing search attribute criteria
      * @param att String name of the multivalued attributename as defined on the Event Key
      * @param attributeValues List of the attributes deleted
      * @exception tcAPIException tcAPIException.
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public void deleteBulkMultiAttributeData(String attributeName, Map searchValue, String att, List attributeValues)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException,Thor.API.Exceptions.tcObjectNotFoundException
    {
        // Bulk delete of multi-valued data, without a tenant.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// The argument order is attributeName, searchValue, att, attributeValues, then the
			// session context.
			tcReconciliationOperationsIntf.deleteBulkMultiAttributeDatax(attributeName, searchValue, att, attributeValues, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation deletes multivalued attribute data received from the connected resource using the bulk import method.
      * 
      * @param attributeName String name of the Event key for which Attributes Data has to be deleted
      * @param searchValue Map containing search attribute criteria
      * @param att String name of the multivalued attributename as defined on the Event Key
      * @param attributeValues List of the attributes deleted
      * @param tenantContext String Name of the tenant for which the Attribute Data has to be deleted
      * @exception tcAPIException tcAPIException.
      * @exception tcObjectNotFoundException tcObjectNotFoundException.
      * @exception tcEventNotFoundException tcEventNotFoundException.
      * @exception tcEventDataReceivedException tcEventDataReceivedException.
      */
    public void deleteBulkMultiAttributeData(String attributeName, Map searchValue, String att, List attributeValues, String tenantContext)
        throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcEventNotFoundException, Thor.API.Exceptions.tcEventDataReceivedException,Thor.API.Exceptions.tcObjectNotFoundException
    {
        // Tenant-aware variant of the bulk delete.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// tenantContext goes before the session context.
			tcReconciliationOperationsIntf.deleteBulkMultiAttributeDatax(attributeName, searchValue, att, attributeValues, tenantContext, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation returns the name.
      *
      * @return Returns the name.
      * @exception tcAPIException tcAPIException.
      */
    public java.lang.String getName()
        throws Thor.API.Exceptions.tcAPIException
    {
        // Performs the same context steps as the other operations, even for this simple getter.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// Returns the name reported by the bean.
			return tcReconciliationOperationsIntf.getNamex(newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation closes the operations object.
      */
    public void close()
    {
        // Declares no checked exceptions. Failures can surface only as runtime exceptions.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        try {
			// Closes the bean-side operations through the context-taking call. The reference
			// itself is kept.
			tcReconciliationOperationsIntf.closex(newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation specifies the language to be used with this Client.
      * 
      * @param language String value representing the Language to be set.
      */
    public void setLanguage(java.lang.String language)
    {
        // Declares no checked exceptions, like close.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// The language is forwarded to the bean along with the session context.
			tcReconciliationOperationsIntf.setLanguagex(language, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation specifies the country to be used with this Client.
      * 
      * @param countryCode String value representing the country to be set.
      */
    public void setCountry(java.lang.String countryCode)
    {
        // Declares no checked exceptions.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// The country code is forwarded unchanged.
			tcReconciliationOperationsIntf.setCountryx(countryCode, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
      * This operation specifies the variant to be used with this Client.
      * 
      * @param variant String value representing the variant to be set.
      */
    public void setVariant(java.lang.String variant)
    {
        // Declares no checked exceptions.
        if (oracle.iam.platform.context.ContextManager.getContext() == null)
        {
            try
            {
                java.net.InetAddress addr = java.net.InetAddress.getLocalHost();
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(addr.toString());
            }
            catch (java.net.UnknownHostException ex)
            {
            }
        }
        java.lang.String newSessionContext = null;
        try
        {
            newSessionContext = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
		try {
			// The variant is forwarded unchanged.
			tcReconciliationOperationsIntf.setVariantx(variant, newSessionContext);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
    }

    /**
     * Injection point used after the no-argument constructor. Whatever is passed here, including
     * null, replaces the current reference without any check.
     */
    public void settcReconciliationOperationsIntf(tcReconciliationOperationsIntfExtended intf) {
              this.tcReconciliationOperationsIntf = intf;
    }


	/**
	 * Rebinds the transient bean reference when the object is deserialized, because the reference
	 * is not written to the stream. The bean comes from the Spring bean factory under the name
	 * "tcReconciliationOperationsIntfEJB", not from the JNDI name used by the JNDI constructor, so
	 * a deserialized delegate can be bound to a different source than the one it was built with.
	 */
	private void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException {
		// invoke the default serialization
		s.defaultReadObject();
		
		// the transient bean reference is looked up again after deserialization
		tcReconciliationOperationsIntf = oracle.iam.platform.utils.SpringBeanFactory.getBean("tcReconciliationOperationsIntfEJB",Thor.API.Operations.tcReconciliationOperationsIntfExtended.class);
	}



}
