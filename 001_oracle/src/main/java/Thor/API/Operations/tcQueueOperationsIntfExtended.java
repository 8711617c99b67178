/*
 * Declares the operations tcQueueOperationsIntfDelegate forwards to. Each matches a public
 * delegate method, with "x" appended to the name and a trailing String wrappedContext that the
 * delegate builds with ContextManager.wrapContext. The checked exceptions match the delegate's
 * declarations, so the delegate rethrows them without translation. Implementations may receive a
 * null wrappedContext, because the delegate passes null when wrapping fails.
 */
package Thor.API.Operations;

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
import Thor.API.tcResultSet;

import java.util.Map;

public interface tcQueueOperationsIntfExtended
{
        
    /**
     * Its return value is handed back by the delegate's getAdministrators without change.
     */
    public tcResultSet getAdministratorsx(long parm1,
                                      String wrappedContext) 
                                      throws tcAPIException,
                                      tcQueueNotFoundException,
                                      tcAPIException;

    /**
     * Receives two longs and then two booleans, in the order the delegate's addAdministrator gets
     * them.
     */
    public void addAdministratorx(long parm1,
                                  long parm2,
                                  boolean parm3,
                                  boolean parm4,
                                  String wrappedContext) 
                                  throws tcAPIException,
                                  tcExistingAdministratorException,
                                  tcAPIException;

    /**
     * Same parameter list as addAdministratorx. Its distinct checked failure is
     * tcNotExistingAdministratorException.
     */
    public void updateAdministratorx(long parm1,
                                     long parm2,
                                     boolean parm3,
                                     boolean parm4,
                                     String wrappedContext) 
                                     throws tcAPIException,
                                     tcNotExistingAdministratorException,
                                     tcAPIException;

    /**
     * Receives the caller's Map exactly as passed to the delegate, which performs no checking of
     * its own.
     */
    public tcResultSet findQueuesx(Map parm1,
                               String wrappedContext) throws tcAPIException,
                               tcAPIException;

    /**
     * Declares tcQueueNotFoundException, which the delegate lets through to its caller.
     */
    public tcResultSet getMembersx(long parm1,
                               String wrappedContext) throws tcAPIException,
                               tcQueueNotFoundException,
                               tcAPIException;

    /**
     * Same signature shape as getMembersx, with one long and the context.
     */
    public tcResultSet getChildQueuesx(long parm1,
                                   String wrappedContext) 
                                   throws tcAPIException,
                                   tcQueueNotFoundException,
                                   tcAPIException;

    /**
     * Receives the two Strings after the long in their original order, and then the context.
     */
    public tcResultSet getQueuesForGroupx(long parm1,
                                      String parm2,
                                      String parm3,
                                      String wrappedContext) 
                                      throws tcAPIException,
                                      tcGroupNotFoundException,
                                      tcInvalidPermissionsException,
                                      tcAPIException;

    /**
     * Mirrors getQueuesForGroupx, except that its not-found case is tcUserNotFoundException.
     */
    public tcResultSet getQueuesForMemberUserx(long parm1,
                                           String parm2,
                                           String parm3,
                                           String wrappedContext) 
                                           throws tcAPIException,
                                           tcUserNotFoundException,
                                           tcInvalidPermissionsException,
                                           tcAPIException;

    /**
     * One long plus the context. The delegate returns the result set without any change.
     */
    public tcResultSet getMemberUsersForQueuex(long parm1,
                                           String wrappedContext) 
                                           throws tcAPIException,
                                           tcQueueNotFoundException,
                                           tcAPIException;

    /**
     * The long it returns becomes the result of the delegate's createQueue.
     */
    public  long createQueuex(String parm1,
                                String parm2,
                                long parm3,
                                String wrappedContext) 
                                throws tcAPIException,
                                tcInvalidParentException,
                                tcDuplicateQueueException,
                                tcAPIException;

    /**
     * The Map arrives unchecked, and tcInvalidAttributeException is the declared way to reject it.
     */
    public void editQueuex(long parm1,
                           Map parm2,
                           String wrappedContext) throws tcAPIException,
                           tcInvalidAttributeException,
                           tcAPIException;

    /**
     * Two longs, then two booleans, in the same order as addAdministratorx.
     */
    public void addMemberx(long parm1,
                           long parm2,
                           boolean parm3,
                           boolean parm4,
                           String wrappedContext) 
                           throws tcAPIException,
                           tcExistingMemberException,
                           tcAPIException;

    /**
     * Takes the same arguments as addMemberx, with tcNotExistingMemberException for a missing
     * entry.
     */
    public void updateMemberx(long parm1,
                              long parm2,
                              boolean parm3,
                              boolean parm4,
                              String wrappedContext) 
                              throws tcAPIException,
                              tcNotExistingMemberException,
                              tcAPIException;

    /**
     * Takes two longs and no flags.
     */
    public void deleteMemberx(long parm1,
                              long parm2,
                              String wrappedContext) 
                              throws tcAPIException,
                              tcNotExistingMemberException,
                              tcAPIException;

    /**
     * Counterpart of deleteMemberx for administrators.
     */
    public void deleteAdministratorx(long parm1,
                                     long parm2,
                                     String wrappedContext) 
                                     throws tcAPIException,
                                     tcNotExistingAdministratorException,
                                     tcAPIException;

    /**
     * Receives the Map as given to the delegate's getRootQueues.
     */
    public tcResultSet getRootQueuesx(Map parm1,
                                  String wrappedContext) 
                                  throws tcAPIException,
                                  tcAPIException;

    /**
     * Takes only the context; its String is returned by the delegate unchanged.
     */
    public String getNamex(String wrappedContext) throws tcAPIException;

    /**
     * Declares no checked exceptions, matching the delegate's close, so any failure here must be
     * unchecked.
     */
    public void closex(String wrappedContext);

    /**
     * Like closex, it declares no checked exceptions, and the delegate keeps no copy of the value.
     */
    public void setLanguagex(String parm1,
                             String wrappedContext);

    /**
     * Same form as setLanguagex; the value is held only on the implementing side.
     */
    public void setCountryx(String parm1,
                            String wrappedContext);

    /**
     * Same form as setCountryx; it is the last of the four methods with no declared checked
     * exceptions.
     */
    public void setVariantx(String parm1,
                            String wrappedContext);

}
