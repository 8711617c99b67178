/*
 * Forwards audit operations from the tcAuditOperationsIntf methods to a remote
 * tcAuditOperationsIntfExtended object, appending the context string each remote method needs. The
 * remote object is held in a single transient field, filled by a JNDI lookup, by the setter, or by
 * a Spring bean lookup when the instance is deserialized. Every public method repeats one
 * sequence: when ContextManager has no context it records the local host as the client address,
 * then it wraps the current context into a string, calls the matching x-suffixed method, and
 * unwraps the runtime cause of an EJBException. Results are returned as the remote call produced
 * them.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class tcAuditOperationsIntfDelegate implements tcAuditOperationsIntf, Serializable
{
    /**
     * Not serialized, and readObject restores it. After the no-argument constructor it stays null
     * until settcAuditOperationsIntf is called, and every operation needs it set or a
     * NullPointerException follows.
     */
    private transient tcAuditOperationsIntfExtended tcAuditOperationsIntf;
    
    /**
     * Leaves the remote object unset, so it must be wired through settcAuditOperationsIntf or
     * deserialization before use.
     */
    public tcAuditOperationsIntfDelegate() throws NoSuchServiceException
    {
    }
    
    public tcAuditOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException
	{
		try {
			// A lookup failure surfaces as NoSuchServiceException wrapping the NamingException, so
			// construction does not complete without the lookup succeeding.
			tcAuditOperationsIntf = jt.lookup("ejb.stateless.tcAuditOperationsIntf#Thor.API.Operations.tcAuditOperationsIntfRemote", tcAuditOperationsIntfExtended.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}
    
    @SuppressWarnings("unused")
	public void generateSnapshot(long paramLong) throws tcAPIException
	{
    	String context = null;
    	// Only a missing context triggers recording the client address, and what gets stored is
    	// the local host rendering such as myhost/10.0.0.5. An UnknownHostException is ignored, so
    	// the call goes on without an address.
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			// A failure to wrap is printed and swallowed, leaving context null, and that null is
			// then passed to the remote method as it is.
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// The long argument is passed through untouched, ahead of the context.
			tcAuditOperationsIntf.generateSnapshotx(paramLong,  context);
		}
		catch (EJBException ee) {
			// A runtime cause is rethrown by itself so the caller does not see the container's
			// wrapper. A checked cause or no cause leaves the whole EJBException to be rethrown.
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}
	
    @SuppressWarnings("unused")
	public tcResultSet getUserProfile(long paramLong)
	    throws tcAPIException, tcAPIException
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// Returns the remote tcResultSet directly; no rows are read or changed here.
			return tcAuditOperationsIntf.getUserProfilex(paramLong,  context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}
	
    @SuppressWarnings("unused")
	public boolean processAuditMessageOnline(int paramInt)
	    throws tcAPIException, tcAPIException
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// The boolean is the remote call's result. This method adds no fallback value, so
			// failures arrive as exceptions.
			return tcAuditOperationsIntf.processAuditMessageOnlinex(paramInt,  context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

    @SuppressWarnings("unused")
	public void reIssueAuditMessageByIdentifier(String paramString1, String paramString2)
	    throws tcAPIException, tcAPIException
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// Both strings go to the remote method in the order received, followed by the context.
			tcAuditOperationsIntf.reIssueAuditMessageByIdentifierx(paramString1, paramString2,  context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

    @SuppressWarnings("unused")
	public void processIdentifierOffline(String paramString1, String paramString2, String paramString3, String paramString4)
	    throws tcAPIException, tcAPIException
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// The four strings keep their positions, and the context becomes the fifth argument.
			tcAuditOperationsIntf.processIdentifierOfflinex(paramString1, paramString2, paramString3, paramString4,  context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

    @SuppressWarnings("unused")
	public String[] getUsersWithNoSnapshots()
	    throws tcAPIException, tcAPIException
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// The array comes straight from the remote call; this method neither checks it for
			// null nor filters it.
			return tcAuditOperationsIntf.getUsersWithNoSnapshotsx(context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

    @SuppressWarnings("unused")
	public void generateSnapshotForUserOnline(long paramLong)
	    throws tcAPIException, tcAPIException
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// Same sequence as generateSnapshot, but directed at its own remote method with the
			// long passed unchanged.
			tcAuditOperationsIntf.generateSnapshotForUserOnlinex(paramLong,  context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

    @SuppressWarnings("unused")
	public void generateGPASnapshot(long paramLong)
	    throws tcAPIException
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// Again one long and the context; nothing is returned, and only tcAPIException or a
			// runtime exception can come back.
			tcAuditOperationsIntf.generateGPASnapshotx(paramLong,  context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

    @SuppressWarnings("unused")
	public String getName()
    	throws tcAPIException
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// The name reported is the remote object's, fetched with the wrapped context.
			return tcAuditOperationsIntf.getNamex(context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

    @SuppressWarnings("unused")
	public void close()
    {
       String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// Even close performs the client-address and context steps before forwarding, and it
			// declares no checked exceptions.
			tcAuditOperationsIntf.closex(context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
		}

    @SuppressWarnings("unused")
	public void setLanguage(String paramString)
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			// The locale setters hand their string over unchanged; the remote method receives it
			// followed by the context.
			tcAuditOperationsIntf.setLanguagex(paramString, context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

    @SuppressWarnings("unused")
	public void setCountry(String paramString)
    {
    	String context = null;
    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
		try
		{
			tcAuditOperationsIntf.setCountryx(paramString, context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
	}

	 @SuppressWarnings("unused")
	 public void setVariant(String paramString)
	 {
		 String context = null;
	    	if (ContextManager.getContext() == null) {
	    		try {
	    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    		} catch (UnknownHostException e) { }
	    	}
			try {
				context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
			try
			{
				tcAuditOperationsIntf.setVariantx(paramString, context);
			}
			catch (EJBException ee) {
				if(ee.getCause() instanceof RuntimeException) {
					throw (RuntimeException)ee.getCause(); 
				}
				else throw ee;
			}
		}

    /**
     * Swaps in the remote object, replacing any found by JNDI; it is needed after the no-argument
     * constructor.
     */
    public void settcAuditOperationsIntf(tcAuditOperationsIntfExtended remote)  {
        this.tcAuditOperationsIntf = remote;
    }



/**
   * Custom deserialization: the transient delegate is looked up again.
   */
  private void readObject(ObjectInputStream inputStream)
      throws IOException, ClassNotFoundException
  {
    // Must run first so the stream's state is consumed. The transient field comes back null and is
    // refilled by the bean lookup.
    inputStream.defaultReadObject();

    // Reinstate the delegate omitted during serialization through the SpringBeanFactory
    tcAuditOperationsIntf = 
        SpringBeanFactory.getBean("tcAuditOperationsIntfEJB", tcAuditOperationsIntfExtended.class);

  }

    
}
