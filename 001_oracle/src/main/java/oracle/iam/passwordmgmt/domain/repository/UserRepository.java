package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.vo.UserInfo;

/**
 * UserRepository is responsible for retrieval of a user from the repository.
 * 
 */
public interface UserRepository {

	/**
	 * Returns the user with the specified login id. Never returns null.
	 * 
	 * @param userLoginID
	 * @return {@link UserInfo}
	 * @throws UserNotFoundException
	 *             if no such user found
	 */
	public UserInfo getUserInfo(String userLoginID);
	
	/**
	 * Returns the user with the specified key. Never returns null.
	 * 
	 * @param userKey
	 * @return {@link UserInfo}
	 * @throws UserNotFoundException
	 *             if no such user found
	 */
	public UserInfo getUserInfo(Long userKey);
	/**
	 * Returns the user and his manager details .
	 * 
	 * @param userLoginId
	 * @return {@link UserInfo} which also has manager details
	 */
	public UserInfo getUserAndManagerInfo(String userLoginId);
}
