package oracle.iam.identity.usermgmt.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserAlreadyExistsException;
import oracle.iam.identity.exception.UserCreateException;
import oracle.iam.identity.exception.UserDeleteException;
import oracle.iam.identity.exception.UserDisableException;
import oracle.iam.identity.exception.UserEnableException;
import oracle.iam.identity.exception.UserLockException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.exception.UserModifyException;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.exception.UserUnlockException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * User management operations that additionally take the request ID of the
 * caller.
 */
public interface UserManagerExtended  {

    /**
     * Locks a user.
     *
     * @param login
     *            login of user which needs to be locked
     * @param bValidate
     *            whether validation is to be performed
     * @param bNotify
     *            whether a notification is to be sent
     * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserLockException
     *             if there was error in locking user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult lockx (String login, boolean bValidate, boolean bNotify, String requestId)
        throws ValidationFailedException, AccessDeniedException,
               UserLockException,
               NoSuchUserException;




    /**
     * Locks a user identified by login and search key.
     *
     * @param login
     *            login of user which needs to be locked
     * @param searchKey
	 * 		      the search key
     * @param bValidate
     *            whether validation is to be performed
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserLockException
     *             if there was error in locking user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     * @throws SearchKeyNotUniqueException
     *             when multiple records exist for the given search key.
     */
    public UserManagerResult lockx (
                        String login, Object searchKey, boolean bValidate, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserLockException,
                               NoSuchUserException, SearchKeyNotUniqueException;


    /**
     * Locks users.
     *
     * @param arrLogin
     *            list of logins of users which needs to be locked
     * @param bValidate
     *            whether validation is to be performed
     * @param bNotify
     *            whether a notification is to be sent
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserLockException
     *             if there was error in locking user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult lockx (
                        ArrayList arrLogin, boolean bValidate, boolean bNotify, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserLockException,
                               NoSuchUserException;





    /**
     * Deletes a user.
     *
     * @param login
     *            login of user which needs to be deleted
     * @param validate
     *            whether validation is to be performed
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserDeleteException
     *             if there was error in deleting user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult deletex (String login, boolean validate, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserDeleteException,
                               NoSuchUserException;




    /**
     * Deletes a user identified by login and search key.
     *
     * @param login
     *            login of user which needs to be deleted
     * @param key
     *            the search key
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserDeleteException
     *             if there was error in deleting user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     * @throws SearchKeyNotUniqueException
     *             when multiple records exist for the given search key.
     */
    public UserManagerResult deletex (String login, Object key, String requestId)
    throws ValidationFailedException, AccessDeniedException,
    UserDeleteException, NoSuchUserException ,SearchKeyNotUniqueException;



    /**
     * Deletes list of users.
     *
     * @param login
     *            ArrayList of user logins which needs to be deleted
     * @param bValidate
     *            whether validation is to be performed
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException if the operation / validation fails.
     * @throws AccessDeniedException if the operation was denied due to lack of required privileges.
     * @throws UserDeleteException if there was error in deleting user.
     * @throws NoSuchUserException if the User doesn't exist.
     */
    public UserManagerResult deletex (
                        ArrayList login, boolean bValidate, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserDeleteException,
                               NoSuchUserException;



    /**
     * Returns Users matching the search criteria.
     *
	 * @param searchCriteria
 	 *			  the {@link oracle.iam.platform.entitymgr.vo.SearchCriteria} object
     * @param attrNames
 	 *			  the attributes to include in the returned User objects
     * @param options
     *             search options
     * @param requestId
	 * 			  the request ID of the entity
     * @return a List of {@link oracle.iam.identity.usermgmt.vo.User} objects
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserSearchException
     *             if there was error in searching user.
     */
    public List searchx (
                        SearchCriteria searchCriteria, Set attrNames,
                        HashMap options, String requestId)
                        throws AccessDeniedException, UserSearchException;




    /**
     * Creates a new User.
     *
     * @param user
     *            User object to be created
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserAlreadyExistsException
     *             if user to be created already exists.
     * @throws UserCreateException
     *             if there was error in creating the user.
     */
    public UserManagerResult createx (
                        User user, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException,
                               UserAlreadyExistsException,
                               UserCreateException;




    /**
     * Disables a user.
     *
     * @param login
     *            user login to be made disabled
     * @param bNotify
     *            whether a notification is to be sent
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserDisableException
     *             if there was error in disabling user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult disablex (String login, boolean bNotify, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserDisableException,
                               NoSuchUserException;




    /**
     * Disables a user identified by login and search key.
     *
     * @param login
     *            user login to be made disabled
     * @param searchKey
     *            the search key
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserDisableException
     *             if there was error in disabling user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     * @throws SearchKeyNotUniqueException
     *             when multiple records exist for the given search key.
     */
    public UserManagerResult disablex (
                        String login, Object searchKey, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserDisableException,
                               NoSuchUserException,SearchKeyNotUniqueException ;



    /**
     * Disables users.
     *
     * @param arrDN
     *            ArrayList of users which needs to be disabled
     * @param bNotify
     *            whether a notification is to be sent
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}.
     * @throws ValidationFailedException
     * if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserDisableException
     *             if there was error in disabling user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult disablex (
                        ArrayList arrDN, boolean bNotify, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserDisableException,
                               NoSuchUserException;



    /**
     * Enables a user.
     *
     * @param login
     *            login of user which needs to be enabled
     * @param bNotify
     *            whether a notification is to be sent
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserEnableException
     *             if there was error in enabling user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult enablex (String login, boolean bNotify, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserEnableException,
                               NoSuchUserException;




    /**
     * Enables a user identified by login and search key.
     *
     * @param login
     *            login of user which needs to be enabled
     * @param searchKey
     *            the search key
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserEnableException
     *             if there was error in enabling user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     * @throws SearchKeyNotUniqueException
     *             when multiple records exist for the given search key.
     */
    public UserManagerResult enablex (String login, Object searchKey, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserEnableException,
                               NoSuchUserException,SearchKeyNotUniqueException ;




    /**
     * Enables users.
     *
     * @param login
     *            ArrayList of logins which needs to be enabled
     * @param validate
     *            whether validation is to be performed
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserEnableException
     *             if there was error in enabling user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult enablex (
                        ArrayList login, boolean validate, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserEnableException,
                               NoSuchUserException;



    /**
     * Unlocks a user.
     *
     * @param login
     *            login of user which needs to be unlocked
     * @param bNotify
     * 			  whether a notification is to be sent
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserUnlockException
     *             if there was error in unlocking user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult unlockx (String login, boolean bNotify, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserUnlockException,
                               NoSuchUserException;




    /**
     * Unlocks a user identified by login and search key.
     *
     * @param login
     *            login of user which needs to be unlocked
     * @param searchKey
     *            the search key
	 * @param requestId
	 * 			  the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
     * @throws ValidationFailedException
     *             if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserUnlockException
     *             if there was error in unlocking user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     * @throws SearchKeyNotUniqueException
     *             when multiple records exist for the given search key.
     */
    public UserManagerResult unlockx (String login, Object searchKey, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserUnlockException,
                               NoSuchUserException,SearchKeyNotUniqueException;




    /**
     * Unlocks list of users.
     *
     * @param login
     *            ArrayList of user logins which needs to be unlocked
     * @param bValidate
     *            whether validation is to be performed
	 * @param requestId
	 * 			  the request ID of the entity
     *  @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}.
     * @throws ValidationFailedException
     * if the validation of operation fails.
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws UserUnlockException
     *             if there was error in unlocking user.
     * @throws NoSuchUserException
     *             if the User doesn't exist.
     */
    public UserManagerResult unlockx (
                        ArrayList login, boolean bValidate, String requestId)
                        throws ValidationFailedException,
                               AccessDeniedException, UserUnlockException,
                               NoSuchUserException;


    /**
     * Gets details of a user with the requested attributes.
     *
     *	@param userLogin
	 *              user login for which caller need details
 	 * @param attrNames
	 *             set of user attributes caller need in the returned User
     * @param validate
     *             whether validation is to be performed
	 * @param  requestId
	 * 				the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.User}
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws NoSuchUserException
     *             when requested user is not found.
     * @throws UserLookupException
     *             if there was an error in the lookup.
     *
     */
    public User getDetailsx(String userLogin, Set attrNames, boolean validate, String requestId)
	    throws AccessDeniedException, NoSuchUserException, UserLookupException;



    /**
     * Gets details of a user identified by login and search key, with the
     * requested attributes.
     *
     *	@param userLogin
	 *              user login for which caller need details
     * @param searchKey
     *             the search key
 	 * @param attrNames
	 *             set of user attributes caller need in the returned User
     * @param requestId
	 * 				the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.User}
     * @throws AccessDeniedException
     *             if the operation was denied due to lack of required privileges.
     * @throws NoSuchUserException
     *             when requested user is not found.
     * @throws UserLookupException
     *             if there was an error in the lookup.
     * @throws SearchKeyNotUniqueException
     *             when multiple records exist for the given search key.
     *
     */
    public User getDetailsx(String userLogin, Object searchKey, Set attrNames, String requestId)
	    throws AccessDeniedException, NoSuchUserException, UserLookupException,
	      SearchKeyNotUniqueException;


    /**
     * Generates a user name.
     *
     * @param attrs
     *            The map of attributes used for generating user Name
	 * @param  requestId
	 * 				the request ID of the entity
     * @return the generated user login
     * @exception UserNameGenerationException
     *              when an error occurred generating the user name
     * @exception UserManagerException
     *              when an unexpected error occurred in UserManager
     */
    public String generateUserNamex(Map attrs, String requestId)
	    throws UserNameGenerationException, UserManagerException;


    /**
     * Generates a user name based on the provided policy name.
     *
     * @param policyName
     *            The policy name that identifies the policy to be used for
     *            evaluation.
     * @param attrs
     *            The map of attributes used for generating user Name
	 * @param  requestId
	 * 				the request ID of the entity
  	 * @return the generated user login
     * @exception UserNameGenerationException
     *              when an error occurred generating the user name
     * @exception UserManagerException
     *              when an unexpected error occurred in UserManager
     */
    public String generateUserNamex(String policyName, Map attrs, String requestId)
	    throws UserNameGenerationException,
	      UserManagerException;


    /**
     * Modifies an existing user identified by login and search key.
     *
     *@param userLogin
	 *              user login to be used for the resolution.
     * @param searchKey
	 *              the search key
     * @param user
	 *              The modified User Object
	 * @param  requestId
	 * 				the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
 	 * @exception ValidationFailedException  when the validation fails
	 * @exception AccessDeniedException   when the Requester isn't authorized to
	 *                perform this operation.
	 * @exception UserModifyException  when there is a failure in the
	 *                operation of modify.
	 * @exception NoSuchUserException  when the input User's login failed to be
	 *                resolved to a User.
 	 * @exception SearchKeyNotUniqueException when multiple records exist for
	 *                the given search key
  */
    public UserManagerResult modifyx(String userLogin, Object searchKey,
                final User user, String requestId)
	    throws ValidationFailedException,
	      AccessDeniedException,
	      UserModifyException,
	      NoSuchUserException,
	      SearchKeyNotUniqueException;


    /**
     * Modifies an existing user.
     *
	 *@param user
	 *              The modified User Object
	 * @param  requestId the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
	 * @exception ValidationFailedException  when the validation fails
	 * @exception AccessDeniedException   when the Requester isn't authorized to
	 *                perform this operation.
	 * @exception UserModifyException  when there is a failure in the
	 *                operation of modify.
	 * @exception NoSuchUserException  when the input User's login failed to be
	 *                resolved to a User.
	 */
    public UserManagerResult modifyx(final User user,  String requestId)
	    throws ValidationFailedException,
	      AccessDeniedException,
	      UserModifyException,
	      NoSuchUserException;



    /**
     * Modifies a collection of users.
     *
     * @param userLogins
	 *              Collection of user logins to be used for the resolution.
     * @param tobeModifiedAttrs
	 *              the attributes to be modified
     * @param validateAttrs
	 *              whether the attributes are to be validated
	 * @param  requestId
	 * 				the request ID of the entity
     * @return {@link oracle.iam.identity.usermgmt.vo.UserManagerResult}
 	 * @exception ValidationFailedException  when the validation fails
	 * @exception AccessDeniedException   when the Requester isn't authorized to
	 *                perform this operation.
	 * @exception UserModifyException  when there is a failure in the
	 *                operation of modify.
	 * @exception NoSuchUserException  when the input User's login failed to be
	 *                resolved to a User.
  */
    public UserManagerResult modifyx(final ArrayList userLogins, HashMap tobeModifiedAttrs,
                               boolean validateAttrs,
                               String requestId)
            throws ValidationFailedException,
            AccessDeniedException,
            UserModifyException,
            NoSuchUserException;



    /** Gets the list of current proxies of a user.
     *	@param userLogin
	 *           the login of the user
     * @param validate
     *           whether validation is to be performed
	 *  @param  requestId the request ID of the entity
     * @return proxy list
  	 * @exception AccessDeniedException   when the Requester isn't authorized to
	 *                perform this operation.
	 * @exception NoSuchUserException  when the input User's login failed to be
	 *                resolved to a User.
     *  */
     public List getCurrentProxiesx(String userLogin, boolean validate, String requestId)
     throws AccessDeniedException,
     NoSuchUserException;


     /** Gets the list of past proxies of a user.
      *	@param userLogin
      *          the login of the user
      * @param validate
      *          whether validation is to be performed
      * @param  requestId the request ID of the entity
     * @return proxy list
      * @exception AccessDeniedException   when the Requester isn't authorized to
      *                perform this operation.
      */
      public List getPastProxiesx(String userLogin, boolean validate, String requestId)
      throws AccessDeniedException;


      /** Adds a proxy for a user.
       * @param userLogin
       *          the login of the user
       * @param proxyUserKey
       *          the key of the proxy user
       * @param startDate
       *          the start date of the proxy
       * @param endDate
       *          the end date of the proxy
       * @param validate
       *          whether validation is to be performed
       * @param requestId
       *          the request ID of the entity
       * @return the key of the created proxy
       * @exception NoSuchUserException
       * @exception RecursiveProxyException
       * @exception UserManagerException
       * @exception AccessDeniedException
       */
      public long addProxyForUserx(String userLogin, long proxyUserKey, Date startDate, Date endDate,
                                   boolean validate, String requestId)
      throws NoSuchUserException,
      RecursiveProxyException,
      UserManagerException,
      AccessDeniedException;


      /** Updates a proxy.
       * @param proxyKey
       *          the key of the proxy
       * @param attrs
       *          the attributes to be updated
       * @param requestId
       *          the request ID of the entity
       * @exception NoSuchUserException
       * @exception RecursiveProxyException
       * @exception UserManagerException
       * @exception AccessDeniedException
       */
      public void updateProxyForUserx(long proxyKey, Map attrs, String requestId)
      throws NoSuchUserException,
      RecursiveProxyException,
      UserManagerException,
      AccessDeniedException;


      /**
       * Changes the password of the given user.
	 *
	 * @param userLogin   the login name of the user
	 * @param password    the new password
	 * @param done        whether the password is to be validated
	 * @param pwdPageDesc the locale
	 * @param bNotify     whether a notification is to be sent
	 * @param  requestId
	 * 				the request ID of the entity
	 * @exception NoSuchUserException    the password could not be set
	 * @exception UserManagerException   the password could not be set
	 * @exception AccessDeniedException  the password could not be set
	 */

    public void changePasswordx(String userLogin, char[] password, boolean done, Locale pwdPageDesc, boolean bNotify,
                                String requestId)
	    throws NoSuchUserException,
	      AccessDeniedException,
	      UserManagerException;


    /**
     * Changes the password of the given user.
	 *
	 * @param userLogin   the login name of the user
	 * @param password    the new password
	 * @param validate    whether the password is to be validated
	 * @param  requestId
	 * 				the request ID of the entity
	 * @exception NoSuchUserException    the password could not be set
	 * @exception UserManagerException   the password could not be set
	 * @exception AccessDeniedException  the password could not be set
	 */

    public void changePasswordx(String userLogin, char[] password, boolean validate, String requestId)
	    throws NoSuchUserException,
	      AccessDeniedException,
	      UserManagerException;



    /**
     * Changes the password of the user identified by login and search key.
	 *
 	 *	@param userLogin
 	 *           the login name of the user
    * @param searchKey the search key
    * @param password    	the new password
    * @param  requestId
 	 * 				the request ID of the entity
	 * @exception NoSuchUserException    the password could not be set
	 * @exception UserManagerException   the password could not be set
	 * @exception AccessDeniedException  the password could not be set
	 * @exception SearchKeyNotUniqueException  the password could not be set
	 */

    public void changePasswordx(String userLogin, Object searchKey,
                               char[] password, String requestId)
	    throws NoSuchUserException,
	      AccessDeniedException,
	      UserManagerException,
	      SearchKeyNotUniqueException;


	      /** Removes the proxy based on the proxy Key.
	       * @param userLogin
	       *          the login name of the user
	       * @param proxyKey
	       *          the key of the proxy
	       * @param attrs
	       *          additional attributes
	       * @param validate
	       *           whether validation is to be performed
	       * @param requestId
	 	   *		   the request ID of the entity
		   * @exception NoSuchUserException
		   * 		Unable to remove proxy.
	       * @exception AccessDeniedException
	       *          Unable to remove proxy.
		   * @exception UserManagerException
		   */
	      public void removeProxyx(String userLogin, long proxyKey,
	                final Map attrs, boolean validate,
	                String requestId) throws NoSuchUserException,
	      UserManagerException ,
	      AccessDeniedException ;

	      /** Removes the proxy based on the proxy Key.
	       * @param userLogin
	       *          the login name of the user
	       * @param proxyKey
	       *          the key of the proxy
	       * @param validate
	       *           whether validation is to be performed
	       * @param requestId
	 	   *		   the request ID of the entity
		   * @exception NoSuchUserException
		   * 		Unable to remove proxy.
	       * @exception AccessDeniedException
	       *          Unable to remove proxy.
		   * @exception UserManagerException
		   */
	      public void removeProxyx(String userLogin, long proxyKey, boolean validate,String requestId) throws NoSuchUserException,
	      UserManagerException ,
	      AccessDeniedException ;


    /**
     * Removes all the proxies of the user.
     * @param userLogin
	 *         the login name of the user
     * @param validate
     *         whether validation is to be performed
 	 * @param  requestId
	 * 				the request ID of the entity
     * @throws NoSuchUserException
     * @throws UserManagerException
     * @throws AccessDeniedException
     */
    public void removeAllProxiesForUserx(String userLogin, boolean validate, String requestId)
	    throws NoSuchUserException, UserManagerException,AccessDeniedException;



    /**
     * Validates the given user name.
     *
     * @param userName
     *            user name to be validated
     * @param attrs
     *            The map of attributes used for generating user Name
	 * @param  requestId
	 * 				the request ID of the entity
     * @return true if the user name is valid
     *
     * @exception UserManagerException
     *
     */
    public boolean isUserNameValidx(String userName, Map attrs, String requestId)
	    throws UserManagerException;



    /**
     * Validates the given user name against the given user name generation policy.
     *
     * @param policyName
     *            User Name Generation Policy Name to be used
     * @param userName
     *            User Name to be validated
     * @param attrs
     *            attributes used for generating user name
	 * @param  requestId
	 * 				the request ID of the entity
     * @return true if the user name is valid
     *
     * @exception UserManagerException
     *
     */
    public boolean isUserNameValidx(String policyName, String userName,
                               Map attrs, String requestId)
	    throws UserManagerException;

    /**
     *  Returns all the proxies of the user.
     *
    * @param userLogin
    *            the login of the user
    * @param validate
    *            whether validation is to be performed
    * @param  requestId
	* 			 the request ID of the entity
    *  @return proxy list
    * @exception AccessDeniedException
     *  */
   public List getAllProxiesx(String userLogin, boolean validate, String requestId)
   throws AccessDeniedException;

    /**
     * Returns all user name generation policies.
    * @param locale
    *        locale used for the policies
    * @param requestId
	*			   the request ID of the entity
    * @return policy list
    * @exception UserManagerException
    */
    public List getAllUserNamePoliciesx(Locale locale, String requestId)
          throws UserManagerException;


    /**
     * Returns the description of the given policy.
     *
     * @param policyName
     *        Policy Name for which Description needs to be fetched
     * @param locale
     *        Locale of the description
     * @param requestId
	 *			   the request ID of the entity
     * @return the policy description
     * @exception UserManagerException
     */
   public String getPolicyDescriptionx(String policyName, Locale locale, String requestId)
        throws UserManagerException;


}
