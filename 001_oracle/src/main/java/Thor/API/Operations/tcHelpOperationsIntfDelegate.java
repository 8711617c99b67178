/*
 * Implements tcHelpOperationsIntf by forwarding each call to a tcHelpOperationsIntfExtended
 * target, with a wrapped context string added as the last argument. The target comes from a JNDI
 * lookup in one constructor, from settcHelpOperationsIntf, or from a Spring bean after
 * deserialization. Each forwarding method runs the same steps. When no context is bound, it sets
 * the client IP. It then wraps the current context, calls the target, and unwraps runtime causes
 * of an EJBException.
 */
package Thor.API.Operations;

import java.io.Serializable;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

public class tcHelpOperationsIntfDelegate implements tcHelpOperationsIntf, Serializable{
	/**
	 * Transient, so it is not serialized; readObject fetches it again after deserialization.
	 */
	private transient Thor.API.Operations.tcHelpOperationsIntfExtended tcHelpOperationsIntf;

	/**
	 * Leaves the target null, so settcHelpOperationsIntf or deserialization must supply it before
	 * any forwarding call, or that call fails with a NullPointerException.
	 */
	public tcHelpOperationsIntfDelegate() throws NoSuchServiceException{}

	public tcHelpOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
		try{
			// Resolves the remote binding by name and casts it to the extended interface; a lookup
			// failure surfaces as NoSuchServiceException.
			tcHelpOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcHelpOperationsIntf#Thor.API.Operations.tcHelpOperationsIntfRemote", Thor.API.Operations.tcHelpOperationsIntfExtended.class);
		}
		catch(javax.naming.NamingException namingException){
			throw new NoSuchServiceException(namingException);
		}
	}

	public java.util.Map getHelpAbout() throws Thor.API.Exceptions.tcAPIException{
		// Only when no context is bound does this record the local host as the client IP, using
		// InetAddress.toString, which gives the host name and address; an UnknownHostException is
		// swallowed so the call still goes on.
		if(ContextManager.getContext() == null){
			try{
				oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
			catch(java.net.UnknownHostException e){}
		}

		String context = null;

		try{
			// If wrapContext throws, the stack trace is printed and null is passed on as the
			// context.
			context = ContextManager.wrapContext();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}

		try{
			return tcHelpOperationsIntf.getHelpAboutx(context);
		}
		catch(javax.ejb.EJBException exception){
			// A RuntimeException cause is rethrown unwrapped so callers see the original unchecked
			// exception; any other cause lets the EJBException itself propagate.
			if(exception.getCause() instanceof java.lang.RuntimeException){
				throw (RuntimeException)exception.getCause();
			}
			throw exception;
		}
	}

	/**
	 * Follows the same client-IP, context-wrap and unwrapping steps as getHelpAbout.
	 */
	public String getSortValue() throws Thor.API.Exceptions.tcAPIException{
		if(ContextManager.getContext() == null){
			try{
				oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
			catch(java.net.UnknownHostException e){}
		}

		String context = null;

		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}

		try{
			return tcHelpOperationsIntf.getSortValuex(context);
		}
		catch(javax.ejb.EJBException exception){
			if(exception.getCause() instanceof java.lang.RuntimeException){
				throw (RuntimeException)exception.getCause();
			}
			throw exception;
		}
	}

	public String getName() throws Thor.API.Exceptions.tcAPIException{
		if(ContextManager.getContext() == null){
			try{
				oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
			catch(java.net.UnknownHostException e){}
		}

		String context = null;

		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}

		try{
			return tcHelpOperationsIntf.getNamex(context);
		}
		catch(javax.ejb.EJBException exception){
			if(exception.getCause() instanceof java.lang.RuntimeException){
				throw (RuntimeException)exception.getCause();
			}
			throw exception;
		}
	}

	/**
	 * close and the setters forward void calls the same way, and their public signatures declare
	 * no checked exceptions.
	 */
	public void close(){
		if(ContextManager.getContext() == null){
			try{
				oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
			catch(java.net.UnknownHostException e){}
		}

		String context = null;

		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}

		try{
			tcHelpOperationsIntf.closex(context);
		}
		catch(javax.ejb.EJBException exception){
			if(exception.getCause() instanceof java.lang.RuntimeException){
				throw (RuntimeException)exception.getCause();
			}
			throw exception;
		}
	}

	public void setLanguage(String language){
		if(ContextManager.getContext() == null){
			try{
				oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
			catch(java.net.UnknownHostException e){}
		}

		String context = null;

		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}

		try{
			tcHelpOperationsIntf.setLanguagex(language, context);
		}
		catch(javax.ejb.EJBException exception){
			if(exception.getCause() instanceof java.lang.RuntimeException){
				throw (RuntimeException)exception.getCause();
			}
			throw exception;
		}
	}

	public void setCountry(String country){
		if(ContextManager.getContext() == null){
			try{
				oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
			catch(java.net.UnknownHostException e){}
		}

		String context = null;

		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}

		try{
			tcHelpOperationsIntf.setCountryx(country, context);
		}
		catch(javax.ejb.EJBException exception){
			if(exception.getCause() instanceof java.lang.RuntimeException){
				throw (RuntimeException)exception.getCause();
			}
			throw exception;
		}
	}

	public void setVariant(String variant){
		if(ContextManager.getContext() == null){
			try{
				oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
			catch(java.net.UnknownHostException e){}
		}

		String context = null;

		try{
			context = ContextManager.wrapContext();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}

		try{
			tcHelpOperationsIntf.setVariantx(variant, context);
		}
		catch(javax.ejb.EJBException exception){
			if(exception.getCause() instanceof java.lang.RuntimeException){
				throw (RuntimeException)exception.getCause();
			}
			throw exception;
		}
	}

	/**
	 * Supplies the target directly, as an alternative to the JNDI constructor.
	 */
	public void settcHelpOperationsIntf(tcHelpOperationsIntfExtended tcHelpOperationsIntf){
		this.tcHelpOperationsIntf = tcHelpOperationsIntf;
	}

	private void readObject(java.io.ObjectInputStream objectInputStream) throws java.io.IOException, java.lang.ClassNotFoundException{
		objectInputStream.defaultReadObject();
		// Runs after defaultReadObject has restored the non-transient state; the target then comes
		// from the Spring bean tcHelpOperationsIntfEJB rather than from JNDI.
		tcHelpOperationsIntf = oracle.iam.platform.utils.SpringBeanFactory.getBean("tcHelpOperationsIntfEJB", Thor.API.Operations.tcHelpOperationsIntfExtended.class);
	}
}
