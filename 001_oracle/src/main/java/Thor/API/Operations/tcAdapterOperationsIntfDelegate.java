/*
 * Maps the tcAdapterOperationsIntf methods onto a remote tcAdapterOperationsIntfExtended object,
 * adding the context string that each remote method requires. The remote object comes from a JNDI
 * lookup, from the setter, or from a Spring bean lookup after deserialization, and every method
 * shares it through one transient field. Each public method runs the same sequence: record the
 * local host as the client address when no context exists, wrap the current context into a string,
 * forward the call, and unwrap runtime causes of EJBException. Checked exceptions from the remote
 * call pass through unchanged.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcNoAdapterException;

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

public class tcAdapterOperationsIntfDelegate implements tcAdapterOperationsIntf, Serializable
{
    /**
     * Transient, so it is not serialized, and readObject refills it. It stays null after the
     * no-argument constructor until settcAdapterOperationsIntf is called, and any operation called
     * before then fails with NullPointerException.
     */
    private transient tcAdapterOperationsIntfExtended tcAdapterOperationsIntf;
    
    /**
     * Creates an instance with no remote object, which must be supplied through
     * settcAdapterOperationsIntf before any operation.
     */
    public tcAdapterOperationsIntfDelegate() throws NoSuchServiceException 
	{
	}
    
    public tcAdapterOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException
	{
        try {
			// A NamingException from the lookup is rethrown as NoSuchServiceException, so
			// construction fails instead of leaving the field unset.
			tcAdapterOperationsIntf = jt.lookup("ejb.stateless.tcAdapterOperationsIntf#Thor.API.Operations.tcAdapterOperationsIntfRemote", tcAdapterOperationsIntfExtended.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
    }
	
    @SuppressWarnings("unused")
	public void compileAdapter(String paramString)
    			throws tcAPIException, tcNoAdapterException,
    			tcAPIException
    {
    	String context = null;
    	// The client address is set only when there is no current context, so an existing context
    	// is left as it is. InetAddress.toString yields the host name and address joined by a
    	// slash, for example myhost/10.0.0.5.
    	if (ContextManager.getContext() == null) {
    		try {
    			// If the local host cannot be resolved, the exception is swallowed, no address is
    			// recorded, and the call still proceeds.
    			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		} catch (UnknownHostException e) { }
    	}
		try {
			// If wrapping fails, the stack trace is printed and context stays null, and the remote
			// call below still receives that null.
			context = ContextManager.wrapContext(); } catch (Exception e) { e.printStackTrace(); }
    	try
		{
    		tcAdapterOperationsIntf.compileAdapterx(paramString,  context);
    		
		}
		catch (EJBException ee) {
			// An EJBException whose cause is a RuntimeException is unwrapped, so callers see, say,
			// the original IllegalArgumentException. Any other EJBException, including one without
			// a cause, is rethrown unchanged.
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
    }
    
    @SuppressWarnings("unused")
	public void compileAll()
    			throws tcBulkException, tcAPIException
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
			// Follows the same sequence as compileAdapter; a tcBulkException from the remote call
			// reaches the caller directly.
			tcAdapterOperationsIntf.compileAllx(context);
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
			// The returned name is whatever the remote getNamex gives for this context.
			return tcAdapterOperationsIntf.getNamex(context);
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
			// close also wraps and sends the context, and it declares no checked exceptions, so
			// only runtime failures can leave it.
			tcAdapterOperationsIntf.closex(context);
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
			// The locale setters pass their string through unchanged, ahead of the context
			// argument.
			tcAdapterOperationsIntf.setLanguagex(paramString,  context);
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
			tcAdapterOperationsIntf.setCountryx(paramString,  context);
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
			tcAdapterOperationsIntf.setVariantx(paramString,  context);
		}
		catch (EJBException ee) {
			if(ee.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ee.getCause(); 
			}
			else throw ee;
		}
    }

  /**
   * Replaces the remote object outright. It is required after the no-argument constructor and can
   * also swap out the object found by JNDI.
   */
  public void settcAdapterOperationsIntf(tcAdapterOperationsIntfExtended remote)  {
        this.tcAdapterOperationsIntf = remote;
    }



/**
   * Custom deserialization: the transient delegate is looked up again.
   */
  private void readObject(ObjectInputStream inputStream)
      throws IOException, ClassNotFoundException
  {
    // Must run first to consume the stream's field data; it leaves the transient field null, which
    // the bean lookup then fills.
    inputStream.defaultReadObject();

    // Reinstate the delegate omitted during serialization through the SpringBeanFactory
    tcAdapterOperationsIntf = 
        SpringBeanFactory.getBean("tcAdapterOperationsIntfEJB", tcAdapterOperationsIntfExtended.class);

  }

  
}
