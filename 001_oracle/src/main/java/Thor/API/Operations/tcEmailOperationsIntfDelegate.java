/*
 * Forwards each email operation to a remote stateless bean and adds a wrapped caller context as
 * the last argument. Every public method runs the same steps. If ContextManager has no context, it
 * records the local host as the client IP address. It then wraps the current context into a
 * string, calls the matching "x" method on the bean, and rethrows the runtime cause of an
 * EJBException. The bean reference is the only state; it comes from the JNDI constructor, the
 * setter or readObject, and it must be assigned before any operation is called.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidEmailTypeException;
import Thor.API.Exceptions.tcNoEmailAddressException;
import Thor.API.tcResultSet;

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
 * Serializable, but the single bean field is transient, so it is not written with the object and
 * readObject has to restore it.
 */
public class tcEmailOperationsIntfDelegate implements tcEmailOperationsIntf, Serializable {
	/**
	 * Receives every forwarded call. It stays null until the JNDI constructor, the setter or
	 * readObject assigns it, and any operation called while it is null ends in a
	 * NullPointerException.
	 */
	private transient tcEmailOperationsIntfExtended tcEmailOperationsIntf;

	/**
	 * Leaves the bean reference null, so settcEmailOperationsIntf must run before any operation.
	 */
	public tcEmailOperationsIntfDelegate() throws NoSuchServiceException {
		
	}
	
	/**
	 * Looks up the bean under a fixed JNDI name and narrows it to tcEmailOperationsIntfExtended. A
	 * NamingException, such as an unbound name, becomes NoSuchServiceException, so construction
	 * fails instead of producing a delegate with no bean.
	 */
	public tcEmailOperationsIntfDelegate(JndiTemplate jndiTemplate)throws NoSuchServiceException {
		try {
			this.tcEmailOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcEmailOperationsIntf#Thor.API.Operations.tcEmailOperationsIntfRemote",tcEmailOperationsIntfExtended.class);
			} catch (NamingException ex) {
				throw new NoSuchServiceException(ex);
			}
	}
	
	/**
	 * The search map is passed on unchanged and the bean's result set is returned as is; the
	 * context steps below are repeated in every other method of this class.
	 */
	public tcResultSet findEmailDefinition(Map paramHashMap)throws tcAPIException, tcAPIException	{
		
		String wrappedContext = null;
		
		// The IP address is set only when no context exists yet. InetAddress.toString gives
		// "hostname/address", and that whole string is what gets stored. If the local host cannot
		// be resolved, the exception is dropped and no address is set.
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      // If wrapping throws, the stack trace is printed and the bean is still called, with
		      // a null context string.
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      return this.tcEmailOperationsIntf.findEmailDefinitionx(paramHashMap, wrappedContext);
		    }
		    catch (EJBException ex) {
		      // Unwrapping lets callers see the original runtime type; for example, an
		      // IllegalStateException raised in the bean reaches the caller as
		      // IllegalStateException. An EJBException whose cause is checked or null is rethrown
		      // as it is.
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Both ids are forwarded in the same order. tcInvalidEmailTypeException is checked and is not
	 * an EJBException, so it passes through to the caller untouched.
	 */
	public String getProvisioningEmailBody(long paramLong1, long paramLong2)throws tcAPIException,
			tcInvalidEmailTypeException, tcAPIException		{
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      return this.tcEmailOperationsIntf.getProvisioningEmailBodyx(paramLong1, paramLong2, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Forwards one id with the context and returns the bean's subject string unchanged.
	 */
	public String getEmailSubject(long paramLong)throws tcAPIException,tcAPIException		{
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      return this.tcEmailOperationsIntf.getEmailSubjectx(paramLong, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Same pattern as getProvisioningEmailBody, with the two ids in the same order and the bean's
	 * sender string returned.
	 */
	public String getProvisioningEmailFrom(long paramLong1, long paramLong2)throws tcAPIException,tcAPIException		{
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      return this.tcEmailOperationsIntf.getProvisioningEmailFromx(paramLong1, paramLong2, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * A tcNoEmailAddressException from the bean reaches the caller directly, because only
	 * EJBException is intercepted.
	 */
	public String getEmailAddressForGroup(long paramLong)throws tcAPIException,tcNoEmailAddressException,tcAPIException		{
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      return this.tcEmailOperationsIntf.getEmailAddressForGroupx(paramLong, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Even this argument-free call wraps a context and goes to the bean; the delegate keeps no
	 * name of its own.
	 */
	public String getName()throws tcAPIException		{
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      return this.tcEmailOperationsIntf.getNamex(wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Close also runs the IP and context steps, so a close made before any context exists still
	 * sets the client IP address. The bean reference is not cleared afterwards.
	 */
	public void close(){
		
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      this.tcEmailOperationsIntf.closex(wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * The delegate stores no locale value itself; the string only goes to the bean together with
	 * the wrapped context.
	 */
	public void setLanguage(String paramString)		{
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      this.tcEmailOperationsIntf.setLanguagex(paramString, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Forwards the country string the same way as setLanguage.
	 */
	public void setCountry(String paramString){
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      this.tcEmailOperationsIntf.setCountryx(paramString, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
		
	}

	
	/**
	 * Forwards the variant string the same way as setLanguage.
	 */
	public void setVariant(String paramString){
		String wrappedContext = null;
		
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      this.tcEmailOperationsIntf.setVariantx(paramString, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	/**
	 * Assigns the bean with no check. This is the route for delegates built with the no-arg
	 * constructor, and passing null returns the delegate to the unset state.
	 */
	public void settcEmailOperationsIntf(final tcEmailOperationsIntfExtended tcEmailOperationsIntf) {
		this.tcEmailOperationsIntf = tcEmailOperationsIntf;
	}

	/**
	 * defaultReadObject has no non-transient fields to read here. The bean is then fetched from
	 * SpringBeanFactory under "tcEmailOperationsIntfEJB", so a deserialized copy uses that bean
	 * rather than whichever one it held before serialization.
	 */
	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
         in.defaultReadObject();
         this.tcEmailOperationsIntf = SpringBeanFactory.getBean("tcEmailOperationsIntfEJB", tcEmailOperationsIntfExtended.class);
    }
}
