/*
 * Declares queue operations: listing administrators, members, child and root queues, finding
 * queues, creating and editing them, and adding, updating and removing members and administrators.
 * Parameters are positional (parm1, parm2 and so on), so their types and the declared exceptions
 * are what a caller has to go by here. Every method declares tcAPIException.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateQueueException;
import Thor.API.Exceptions.tcExistingAdministratorException;
import Thor.API.Exceptions.tcExistingMemberException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidParentException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.Exceptions.tcNotExistingAdministratorException;
import Thor.API.Exceptions.tcNotExistingMemberException;
import Thor.API.Exceptions.tcQueueNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;

import java.util.Map;

/**
 * Legacy API operations. tcQueueOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcQueueOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface tcQueueOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract Thor.API.tcResultSet getAdministrators(long parm1)
    throws tcAPIException, tcQueueNotFoundException, tcAPIException;

  /**
   * addAdministrator declares tcExistingAdministratorException, while updateAdministrator and
   * deleteAdministrator declare tcNotExistingAdministratorException instead.
   */
  public abstract void addAdministrator(long parm1, long parm2, boolean parm3, boolean parm4)
    throws tcAPIException, tcExistingAdministratorException, tcAPIException;

  public abstract void updateAdministrator(long parm1, long parm2, boolean parm3, boolean parm4)
    throws tcAPIException, tcNotExistingAdministratorException, tcAPIException;

  /**
   * findQueues and getRootQueues each take a single raw Map and declare only tcAPIException.
   */
  public abstract Thor.API.tcResultSet findQueues(Map parm1)
    throws tcAPIException, tcAPIException;

  public abstract Thor.API.tcResultSet getMembers(long parm1)
    throws tcAPIException, tcQueueNotFoundException, tcAPIException;

  public abstract Thor.API.tcResultSet getChildQueues(long parm1)
    throws tcAPIException, tcQueueNotFoundException, tcAPIException;

  /**
   * These two lookups take a long and two strings and declare tcInvalidPermissionsException next
   * to a group or user not-found exception.
   */
  public abstract Thor.API.tcResultSet getQueuesForGroup(long parm1, String parm2, String parm3)
    throws tcAPIException, tcGroupNotFoundException, tcInvalidPermissionsException, tcAPIException;

  public abstract Thor.API.tcResultSet getQueuesForMemberUser(long parm1, String parm2, String parm3)
    throws tcAPIException, tcUserNotFoundException, tcInvalidPermissionsException, tcAPIException;

  /**
   * Takes one long, as getMembers does, and declares tcQueueNotFoundException.
   */
  public abstract Thor.API.tcResultSet getMemberUsersForQueue(long parm1)
    throws tcAPIException, tcQueueNotFoundException, tcAPIException;

  /**
   * Takes two strings and a long, returns a long, and declares tcInvalidParentException and
   * tcDuplicateQueueException.
   */
  public abstract long createQueue(String parm1, String parm2, long parm3)
    throws tcAPIException, tcInvalidParentException, tcDuplicateQueueException, tcAPIException;

  /**
   * Takes a long and a raw Map; tcInvalidAttributeException is the only specific exception it
   * declares.
   */
  public abstract void editQueue(long parm1, Map parm2)
    throws tcAPIException, tcInvalidAttributeException, tcAPIException;

  /**
   * The member methods follow the administrator pattern: add declares tcExistingMemberException,
   * while update and delete declare tcNotExistingMemberException.
   */
  public abstract void addMember(long parm1, long parm2, boolean parm3, boolean parm4)
    throws tcAPIException, tcExistingMemberException, tcAPIException;

  public abstract void updateMember(long parm1, long parm2, boolean parm3, boolean parm4)
    throws tcAPIException, tcNotExistingMemberException, tcAPIException;

  public abstract void deleteMember(long parm1, long parm2)
    throws tcAPIException, tcNotExistingMemberException, tcAPIException;

  public abstract void deleteAdministrator(long parm1, long parm2)
    throws tcAPIException, tcNotExistingAdministratorException, tcAPIException;

  public abstract Thor.API.tcResultSet getRootQueues(Map parm1)
    throws tcAPIException, tcAPIException;
}
