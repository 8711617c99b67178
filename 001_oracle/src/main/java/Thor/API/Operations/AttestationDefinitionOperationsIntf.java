/*
 * Declares the client calls for attestation process definitions: creating, updating, enabling,
 * disabling, deleting and reading them, and managing their administrators. A definition is named
 * by a long process id, which createAttestationDefinition returns and which every other
 * per-process method takes as its first argument. findAttestationProcesses is the exception,
 * searching with a raw Map of criteria. Results come back as a tcResultSet, or as an
 * AttestationProcessDefinitionVO for a single definition.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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
 * Legacy API operations. AttestationDefinitionOperationsIntfDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * AttestationDefinitionOperationsIntfExtended with the caller's wrapped context.
 */
public abstract interface AttestationDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet getAdministrators(long processId)
    throws tcAPIException, AttestationProcessNotFoundException, tcAPIException;

  /**
   * Takes full AdminPermissions entries, while removeAdministrators takes only the long keys of
   * the admins. This call, removeAdministrators and updateAdministrators all declare
   * tcBulkException for the set as a whole.
   */
  public abstract void addAdministrators(long processId, AdminPermissions[] operatorSet)
    throws tcBulkException, AttestationProcessNotFoundException, tcAdminNotFoundException, tcAPIException, tcAPIException;

  public abstract void removeAdministrators(long processId, long[] operatorKeySet)
    throws tcAdminNotFoundException, AttestationProcessNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void updateAdministrators(long processId, AdminPermissions[] operatorSet)
    throws tcBulkException, AttestationProcessNotFoundException, tcAdminNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministrators(long processId)
    throws tcAPIException, AttestationProcessNotFoundException, tcAPIException;

  public abstract long createAttestationDefinition(AttestationProcessDefinitionVO processDefVO)
    throws DuplicateAttestationProcessException, tcAPIException, tcAPIException;

  /**
   * enableAttestationDefinition, disableAttestationDefinition and deleteAttestationDefinition
   * declare tcInvalidPermissionsException and tcAPIException but not
   * AttestationProcessNotFoundException, so those are the only checked types a caller can catch
   * for these three calls.
   */
  public abstract void enableAttestationDefinition(long processId)
    throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

  public abstract void disableAttestationDefinition(long processId)
    throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

  public abstract void deleteAttestationDefinition(long processId)
    throws tcInvalidPermissionsException, tcAPIException, tcAPIException;

  /**
   * Unlike createAttestationDefinition, takes the id apart from the value object and declares both
   * a not-found and a duplicate exception.
   */
  public abstract void updateAttestationDefinition(long processId, AttestationProcessDefinitionVO processDefVO)
    throws DuplicateAttestationProcessException, tcInvalidPermissionsException, tcAPIException, AttestationProcessNotFoundException, tcAPIException;

  public abstract tcResultSet findAttestationProcesses(Map searchCriteria)
    throws tcAPIException, tcAPIException;

  public abstract AttestationProcessDefinitionVO getAttestationProcessDefinition(long processId)
    throws tcAPIException, AttestationProcessNotFoundException, tcAPIException;
}
