/*
 * Declares the context-carrying form of each attestation-definition operation. Each method has the
 * same leading parameters and checked exceptions as the delegate's public method of the same base
 * name. It adds a trailing String ctxName that holds the wrapped platform context. The delegate
 * calls one of these methods per public operation and passes the value from
 * ContextManager.wrapContext(), which is null when wrapping failed.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.AttestationProcessNotFoundException;
import Thor.API.Exceptions.DuplicateAttestationProcessException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AdminPermissions;
import com.selmedor.xl.vo.AttestationProcessDefinitionVO;

import java.util.Map;

/**
 * Implemented by the object the delegate gets from JNDI, from its setter, or from
 * SpringBeanFactory.
 */
public interface AttestationDefinitionOperationsIntfExtended {
	 /**
	  * ctxName is always the last parameter, so every delegate method keeps its own arguments
	  * first and adds the context at the end.
	  */
	 public abstract tcResultSet getAdministratorsx(long processId,String ctxName) throws tcAPIException,
     AttestationProcessNotFoundException, tcAPIException;

	 public abstract void addAdministratorsx(long processId,
			AdminPermissions[] operatorSet,String ctxName) throws tcBulkException,
			AttestationProcessNotFoundException, tcAdminNotFoundException,
			tcAPIException, tcAPIException;

	public abstract void removeAdministratorsx(long processId,
			long[] operatorKeySet,String ctxName) throws tcAdminNotFoundException,
			AttestationProcessNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	public abstract void updateAdministratorsx(long processId,
			AdminPermissions[] operatorSet,String ctxName) throws tcBulkException,
			AttestationProcessNotFoundException, tcAdminNotFoundException,
			tcAPIException, tcAPIException;

	public abstract tcResultSet getUnassignedAdministratorsx(long processId,String ctxName)
			throws tcAPIException, AttestationProcessNotFoundException,
			tcAPIException;

	/**
	 * Returns a long to the delegate, which hands it back unchanged from
	 * createAttestationDefinition.
	 */
	public abstract long createAttestationDefinitionx(AttestationProcessDefinitionVO processDefVO,String ctxName)
			throws DuplicateAttestationProcessException, tcAPIException,
			tcAPIException;

	public abstract void enableAttestationDefinitionx(long processId,String ctxName)
			throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

	public abstract void disableAttestationDefinitionx(long processId,String ctxName)
			throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

	public abstract void deleteAttestationDefinitionx(long processId,String ctxName)
			throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

	public abstract void updateAttestationDefinitionx(long processId,
			AttestationProcessDefinitionVO processDefVO,String ctxName)
			throws DuplicateAttestationProcessException,
			tcInvalidPermissionsException, tcAPIException,
			AttestationProcessNotFoundException, tcAPIException;

	/**
	 * Takes the raw Map that the delegate received, without conversion.
	 */
	public abstract tcResultSet findAttestationProcessesx(Map searchCriteria,String ctxName)
			throws tcAPIException, tcAPIException;

	public abstract AttestationProcessDefinitionVO getAttestationProcessDefinitionx(
			long processId,String ctxName) throws tcAPIException,
			AttestationProcessNotFoundException, tcAPIException;

	/**
	 * Its only input is the wrapped context.
	 */
	public abstract String getNamex(String ctxName) throws tcAPIException;

	/**
	 * This method and the three locale setters below declare no checked exceptions, so
	 * implementations can report failure only with unchecked exceptions.
	 */
	public abstract void closex(String ctxName);

	public abstract void setLanguagex(String language,String ctxName);

	public abstract void setCountryx(String country,String ctxName);

	public abstract void setVariantx(String variant,String ctxName);
	

}
