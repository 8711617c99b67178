package oracle.iam.configservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.configservice.api.Constants.Entity;
import oracle.iam.configservice.exception.AccessDeniedException;
import oracle.iam.configservice.exception.AttributeAlreadyExistsException;
import oracle.iam.configservice.exception.AttributeValidationFailedException;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * The Class LDAPUDFSyncDelegate.
 */
public class LDAPUDFSyncDelegate implements LDAPUDFSync,Serializable{

	/**
	 * Transient, so it is not written out when this delegate is serialized. readObject restores it
	 * after deserialization.
	 */
	private transient LDAPUDFSyncExtended LDAPUDFSync;		

    /**
     * Instantiates a new LDAPUDFSyncDelegate delegate.
     *
     * @throws NoSuchServiceException the no such service exception
     */
    public LDAPUDFSyncDelegate() throws NoSuchServiceException{
    	
    }
    /**
     * Instantiates a new LDAPUDFSyncDelegate delegate.
     *
     * @param jndiTemplate
     *            the jndi template
     * @throws NoSuchServiceException
     *             the no such service exception
     */
    public LDAPUDFSyncDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{

    	// Looks up the remote bean by its JNDI name. A NamingException is rethrown as
    	// NoSuchServiceException, so construction fails instead of leaving the field null.
    	try {
    		this.LDAPUDFSync= jndiTemplate.lookup(
    				"ejb.stateless.LDAPUDFSync#oracle.iam.configservice.api.LDAPUDFSyncRemote",LDAPUDFSyncExtended.class);
    	} catch (NamingException e) {
    		throw new NoSuchServiceException(e);
    	}
    }
    
	/**
	 * This method is used for adding UDF to LDAP
	 * 
	 * @param entity
	 *            the entity
	 * @param name
	 *            the name
	 * @param forName
	 *            the for name
	 * @param isMultivalued
	 *            the is multivalued
	 * @throws AccessDeniedException
	 *             the access denied exception
	 * @throws NoSuchEntityException
	 *             the no such entity exception
	 * @throws AttributeValidationFailedException
	 *             the attribute validation failed exception
	 * @throws ConfigManagerException
	 *             the config manager exception
	 * @throws AttributeAlreadyExistsException
	 *             the attribute already exists exception
	 */
	@Override
	public void addUDFwithLDAP(Entity entity, String name, String forName,
			boolean isMultivalued) throws AccessDeniedException,
			NoSuchEntityException, AttributeValidationFailedException,
			ConfigManagerException, AttributeAlreadyExistsException,
			NoSuchAttributeException {
			// Only when no context exists is the client IP set, from the local host in
			// InetAddress's "hostname/address" form. An UnknownHostException is swallowed, and the
			// call goes on without an IP.
			if (ContextManager.getContext()==null){
			    try {
			    	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			    } catch (UnknownHostException e) {
			    }
		    }
			// Stays null if wrapContext throws, and the remote call then receives null as its
			// context.
			String clientContextMap=null;
			try {
				clientContextMap=ContextManager.wrapContext();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try{
			LDAPUDFSync.addUDFwithLDAPx(entity, name, forName, isMultivalued,clientContextMap);
			}catch(EJBException e){
				if(e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				else
					throw e;
			}
	}

	/**
	 * This method is used for removing UDF from LDAP
	 * 
	 * @param entity
	 *            the entity
	 * @param attribute
	 *            the attribute
	 * @throws NoSuchEntityException
	 *             the no such entity exception
	 * @throws NoSuchAttributeException
	 *             the no such attribute exception
	 * @throws ConfigManagerException
	 *             the config manager exception
	 * @throws AccessDeniedException
	 *             the access denied exception
	 */
	
	@Override
	public void deleteUDFwithLDAP(Entity entity, String attribute)
			throws NoSuchEntityException, NoSuchAttributeException,
			ConfigManagerException, AccessDeniedException {
			// Same context setup as in addUDFwithLDAP: only when no context exists, and host
			// lookup failures are ignored.
			if (ContextManager.getContext()==null){
			    try {
			    	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			    } catch (UnknownHostException e) {
			    }
		    }
			String clientContextMap=null;
			try {
				clientContextMap=ContextManager.wrapContext();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try{
			LDAPUDFSync.deleteUDFwithLDAPx(entity, attribute, clientContextMap);
			}catch(EJBException e){
				if(e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				else
					throw e;
			}

	}
	/**
	 * Sets the ldap udf sync.
	 *
	 * @param LDAPUDFSync the new ldap udf sync
	 */
	public void setLDAPUDFSync(LDAPUDFSyncExtended LDAPUDFSync) {
		// Instances built with the no-argument constructor have a null target until this is
		// called. Until then, both UDF methods throw NullPointerException.
		this.LDAPUDFSync = LDAPUDFSync;
	}
	
	/**
	 * defaultReadObject must run first to restore the non-transient state. The target is then
	 * fetched from the Spring bean "LDAPUDFSyncEJB" rather than through JNDI.
	 */
	private void readObject(ObjectInputStream stream) throws IOException,ClassNotFoundException
	{
		stream.defaultReadObject();
		LDAPUDFSync=SpringBeanFactory.getBean("LDAPUDFSyncEJB",LDAPUDFSyncExtended.class);
	} 
}
