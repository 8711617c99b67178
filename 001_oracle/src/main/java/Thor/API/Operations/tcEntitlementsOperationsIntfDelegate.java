/*
 * Forwards each entitlement operation to a remote stateless bean and appends a wrapped caller
 * context string. Every public method follows the same sequence. It sets the client IP address
 * when no context exists, wraps the context, calls the bean's matching "x" method, and replaces an
 * EJBException with its RuntimeException cause. The transient bean reference must be assigned
 * through the JNDI constructor, the setter or deserialization before any operation runs.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * The bean field is transient, so serialization writes no reference and readObject rebuilds it.
 */
public class tcEntitlementsOperationsIntfDelegate implements tcEntitlementsOperationsIntf, Serializable {
	/**
	 * Target of every forwarded call. It is null after the no-arg constructor, and an operation
	 * called in that state fails with a NullPointerException.
	 */
	private transient tcEntitlementsOperationsIntfExtended tcEntitlementsOperationsIntf;

	/**
	 * Creates a delegate with no bean; settcEntitlementsOperationsIntf has to be called before
	 * use.
	 */
	public tcEntitlementsOperationsIntfDelegate() throws NoSuchServiceException {
		
	}
	
	/**
	 * Resolves the bean through a fixed JNDI name. A NamingException is converted to
	 * NoSuchServiceException, so the constructor never completes with an unresolved bean.
	 */
	public tcEntitlementsOperationsIntfDelegate(JndiTemplate jndiTemplate)throws NoSuchServiceException {
		try {
			this.tcEntitlementsOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcEntitlementsOperationsIntf#Thor.API.Operations.tcEntitlementsOperationsIntfRemote",tcEntitlementsOperationsIntfExtended.class);
			} catch (NamingException ex) {
				throw new NoSuchServiceException(ex);
			}
	}
	
	
	/**
	 * The criteria map goes to the bean untouched and its result set is returned; the steps inside
	 * are repeated in every method below.
	 */
	public tcResultSet findEntitlements(Map searchCriteria)throws tcAPIException, tcAPIException	{
		
		String wrappedContext = null;
		
		// Runs only when ContextManager reports no context. It stores the local host as
		// "hostname/address". An UnknownHostException is ignored, and the call continues with no
		// address set.
		if(ContextManager.getContext() == null) {
		  try {
		  ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString());
		  } catch(UnknownHostException ex) {
		  }
		}
		wrappedContext = null;
		try {
		      // A failure here only prints the stack trace, and the bean then receives a null
		      // context string.
		      wrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try
		    {
		      return this.tcEntitlementsOperationsIntf.findEntitlementsx(searchCriteria, wrappedContext);
		    }
		    catch (EJBException ex) {
		      // Callers get the bean's runtime exception type instead of EJBException. Any
		      // EJBException with a checked or missing cause is thrown unchanged.
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * The List argument selects the List overload of createEntitlementListx, which returns one id
	 * per created entitlement as long[].
	 */
	public long[] createEntitlementList(List enttitlements)throws tcInvalidAttributeException,tcAPIException		{
		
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
		      return this.tcEntitlementsOperationsIntf.createEntitlementListx(enttitlements, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Overload resolution uses the static type: a Map argument reaches this version and yields a
	 * single long, while a List goes to the version above.
	 */
	public long createEntitlementList(Map singleEntitlement)throws tcInvalidAttributeException,tcAPIException		{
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
		      return this.tcEntitlementsOperationsIntf.createEntitlementListx(singleEntitlement, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Both the list and the tcDataSet are forwarded as given. No value comes back, so failure
	 * shows only as an exception.
	 */
	public void modfiyEntitlementlist(List modifyList, tcDataSet dsHistCompKeys)throws tcAPIException,tcAPIException		{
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
		      this.tcEntitlementsOperationsIntf.modfiyEntitlementlistx(modifyList, dsHistCompKeys, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * The name always comes from the bean; the delegate holds none.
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
		      return this.tcEntitlementsOperationsIntf.getNamex(wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * Close runs the same context preparation as every other call and leaves the bean reference in
	 * place afterwards.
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
		      this.tcEntitlementsOperationsIntf.closex(wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	
	/**
	 * The locale string is passed straight to the bean; nothing is kept in the delegate.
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
		      this.tcEntitlementsOperationsIntf.setLanguagex(paramString, wrappedContext);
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
		      this.tcEntitlementsOperationsIntf.setCountryx(paramString, wrappedContext);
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
		      this.tcEntitlementsOperationsIntf.setVariantx(paramString, wrappedContext);
		    }
		    catch (EJBException ex) {
		      if ((ex.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)ex.getCause());
		      }
		      throw ex;
		    }
	}

	/**
	 * Replaces the bean with no validation; null puts the delegate back into its unset state.
	 */
	public void settcEntitlementsOperationsIntf(final tcEntitlementsOperationsIntfExtended tcEntitlementsOperationsIntf) {
		this.tcEntitlementsOperationsIntf = tcEntitlementsOperationsIntf;
	}

	/**
	 * After the default read, the bean is looked up as "tcEntitlementsOperationsIntfEJB" in
	 * SpringBeanFactory, so a deserialized delegate always uses that Spring bean.
	 */
	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
         in.defaultReadObject();
         this.tcEntitlementsOperationsIntf = SpringBeanFactory.getBean("tcEntitlementsOperationsIntfEJB", tcEntitlementsOperationsIntfExtended.class);
    }
}
