/*
 * Client-side implementation of DiagnosticService that forwards each call to a remote diagnostic
 * EJB. Each public operation follows one pattern. If ContextManager holds no context, it records
 * the local host as the client IP address. It then wraps the current context into a string and
 * calls the x-suffixed method of the same name on DiagnosticServiceExtended, adding that string as
 * the last argument. An EJBException whose cause is a RuntimeException is replaced by that cause,
 * and other EJBExceptions are rethrown unchanged. The remote reference is transient, so readObject
 * restores it from a Spring bean after deserialization.
 */
package oracle.iam.diagnostic.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class DiagnosticServiceDelegate implements DiagnosticService, Serializable {
	/**
	 * Set by the JNDI constructor, setDiagnosticService or readObject; the no-argument constructor
	 * leaves it null, so one of the others must supply it before any call.
	 */
	private transient DiagnosticServiceExtended diagnosticService;

	/**
	 * Builds a delegate with no remote reference; setDiagnosticService or deserialization has to
	 * provide it.
	 */
	public DiagnosticServiceDelegate() throws NoSuchServiceException{

	}
	
	public DiagnosticServiceDelegate (JndiTemplate template) throws NoSuchServiceException {
		try {

			// Looks up the remote stateless bean under its mapped JNDI name and narrows it to
			// DiagnosticServiceExtended.
			diagnosticService = template.lookup(
					"ejb.stateless.DiagnosticService#oracle.iam.diagnostic.api.DiagnosticServiceRemote", 
					DiagnosticServiceExtended.class);
			
		} catch (NamingException e) {
			// A failed lookup surfaces as NoSuchServiceException, so callers handle one error type
			// for a missing service.
			throw new NoSuchServiceException(e);
		}
	}

    @Override
	public Map generateUserName( )
    
    
    {
         
        // Only when no context exists yet, the local host is recorded as the client IP address in
        // InetAddress's "hostname/address" text form; an unknown host leaves it unset and the call
        // goes on.
        if(ContextManager.getContext() == null) {
        try{
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
        }catch(java.net.UnknownHostException unkhost){} //Catch Empty
          }
          String wrappedContext = null;
        try{
         // If wrapping fails, the stack trace is printed and null is sent as the wrapped context.
         wrappedContext = ContextManager.wrapContext();
        }catch(Exception e){e.printStackTrace();}
        try {
            // The caller's context travels to the bean only as this last string argument.
            return diagnosticService.generateUserNamex(wrappedContext);
        } catch (EJBException e) {
            // Unwraps a runtime cause, such as an IllegalArgumentException thrown by the bean, so
            // callers see it directly; a checked or absent cause leaves the EJBException to be
            // rethrown.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }
        }
    }
      
    /**
     * Same context set-up and exception unwrapping as generateUserName; only the remote method
     * called differs.
     */
    @Override
    public Map getSPMLOIMAttrMap( )
    
    
    {
        if(ContextManager.getContext() == null) {
        try{
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
        }catch(java.net.UnknownHostException unkhost){} //Catch Empty
          }
          String wrappedContext = null;
        try{
			 wrappedContext = ContextManager.wrapContext();
        }catch(Exception e){e.printStackTrace();}
          try {
              return diagnosticService.getSPMLOIMAttrMapx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Passes oimInstance through unchanged, ahead of the wrapped context.
     */
    @Override
    public String getWSDL(String oimInstance) throws Exception
    {

        if(ContextManager.getContext() == null) {
        try{
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        }catch(java.net.UnknownHostException unkhost){} //Catch Empty
          }
          String wrappedContext = null;
        try{
		      wrappedContext = ContextManager.wrapContext();  
        }catch(Exception e){e.printStackTrace();}
        try {
			return diagnosticService.getWSDLx(oimInstance, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * The password array goes to the remote call as given; nothing here clears or copies it.
     */
    @Override
    public String testOwsmHeader(String oimInstance, char[] oimPassword) throws Exception
    {

        if(ContextManager.getContext() == null) {
        try{
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        }catch(java.net.UnknownHostException unkhost){} //Catch Empty
          }
          String wrappedContext = null;
        try{
		      wrappedContext = ContextManager.wrapContext();  
        }catch(Exception e){e.printStackTrace();}
        try {
			return diagnosticService.testOwsmHeaderx(oimInstance, oimPassword, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Forwards instance, request text and password in that order, with the wrapped context last.
     */
    @Override
    public String testSpmlOimReqInvocation(String oimInstance, String oimRequest, char[] oimPassword) throws Exception
    {

        if(ContextManager.getContext() == null) {
        try{
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        }catch(java.net.UnknownHostException unkhost){} //Catch Empty
          }
          String wrappedContext = null;
        try{
		      wrappedContext = ContextManager.wrapContext();  
        }catch(Exception e){e.printStackTrace();}
        try {
			return diagnosticService.testSpmlOimReqInvocationx(oimInstance, oimRequest, oimPassword, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }
        }

    }

  /**
   * Same pattern with a single throw after the if: a runtime cause is thrown, otherwise the
   * original EJBException.
   */
  @Override
  public String getUserNameGenPolicy( )
    throws Exception
  {
	    if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException unkhost)
		      {
		      }
		    }
		    String wrappedContext = null;
		    try {
		      wrappedContext = ContextManager.wrapContext();
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
		    try
		    {
		    	return this.diagnosticService.getUserNameGenPolicyx(wrappedContext);
		    }
		    catch (EJBException e)
		    {
		      if ((e.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)e.getCause());
		      }
		      throw e;
		    }
  }

  /**
   * Forwards dupUser and adminPassword ahead of the wrapped context.
   */
  @Override
  public String testUserCreate(String dupUser, char[] adminPassword)
    throws Exception
  {
	    if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException unkhost)
		      {
		      }
		    }
		    String wrappedContext = null;
		    try {
		      wrappedContext = ContextManager.wrapContext();
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
		    try
		    {
		    return this.diagnosticService.testUserCreatex(dupUser, adminPassword, wrappedContext); }
		    catch (EJBException e)
		    {
		      if ((e.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)e.getCause());
		      }
		      throw e;
		    }
  }

  /**
   * Forwards the role display name and admin password ahead of the wrapped context.
   */
  @Override
  public String testRoleCreate(String roleDisplayName, char[] adminPwd)
    throws Exception
  {
	    if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException unkhost)
		      {
		      }
		    }
		    String wrappedContext = null;
		    try {
		      wrappedContext = ContextManager.wrapContext();
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
		    try
		    {
		      return this.diagnosticService.testRoleCreatex(roleDisplayName, adminPwd, wrappedContext); 
		      }
		    catch (EJBException e)
		    {
		      if ((e.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)e.getCause());
		      }
		      throw e;
		    }
  }

  /**
   * Takes no arguments of its own, so only the wrapped context is sent.
   */
  @Override
  public String testOvdConnect()
    throws Exception
  {
	    if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException unkhost)
		      {
		      }
		    }
		    String wrappedContext = null;
		    try {
		      wrappedContext = ContextManager.wrapContext();
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
		    try
		    {
		    return this.diagnosticService.testOvdConnectx(wrappedContext); 
		    }
		    catch (EJBException e)
		    {
		      if ((e.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)e.getCause());
		      }
		      throw e;
		    }
  }

  /**
   * Like testOvdConnect, sends only the wrapped context and returns the remote string unchanged.
   */
  @Override
  public String testLdapUserReserveContainer()
    throws Exception
  {
	    if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException unkhost)
		      {
		      }
		    }
		    String wrappedContext = null;
		    try {
		      wrappedContext = ContextManager.wrapContext();
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
		    try
		    {
		      return this.diagnosticService.testLdapUserReserveContainerx(wrappedContext); 
		      }
		    catch (EJBException e)
		    {
		      if ((e.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)e.getCause());
		      }
		      throw e;
		    }
  }

  /**
   * Returns the remote boolean unchanged; the map, login, password and errorBuff are forwarded in
   * order ahead of the context.
   */
  @Override
  public boolean testConnector(HashMap sourceadminctx, String userlogin, String userpassword, StringBuffer errorBuff)
    throws Exception
  {
	    if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException unkhost)
		      {
		      }
		    }
		    String wrappedContext = null;
		    try
		    {
		      wrappedContext = ContextManager.wrapContext();
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
		    try
		    {
		    return this.diagnosticService.testConnectorx(sourceadminctx, userlogin, userpassword, errorBuff, wrappedContext); 
		    }
		    catch (EJBException e)
		    {
		      if ((e.getCause() instanceof RuntimeException)) {
		        throw ((RuntimeException)e.getCause());
		      }
		      throw e;
		    }
  }


    /**
     * @param diagnosticService the diagnosticService to set
     */
    public void setDiagnosticService(DiagnosticServiceExtended diagnosticService) {
        // Supplies the remote reference directly, without a JNDI lookup; required after the
        // no-argument constructor.
        this.diagnosticService = diagnosticService;
    }

    /**
     * Custom deserialization hook: defaultReadObject restores the non-transient state, then the
     * transient service reference, null at this point, is fetched from the DiagnosticServiceEJB
     * bean.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        diagnosticService = SpringBeanFactory.getBean("DiagnosticServiceEJB", DiagnosticServiceExtended.class);
    }

}
