package oracle.iam.sso.api;

import java.util.Map;
import java.util.Set;

/** 
	SSOModule uses this interface to access the underlying
	Authentication-Authorization service's function of sending 
	notifications to the clients of the service.
	
	Examples of such notification are:
	1. Event of password change 
	2. Event of user lockout as a result of password policy violations
*/ 

public interface NotificationProvider{
	
	/**
	 * Same literal as AutoLoginProvider.OAM_PROVIDER; the two are separate constants, so changing
	 * one does not change the other.
	 */
	public static final String OAM_PROVIDER = "OAM";
	
	/**
		Initialize the SSOProvider
	*/
	public void initialize(Map map);
		
	/**
		Get the Key set that the login module requires for logging in
	*/
	
	public Set getPropertyKeySet();
	
	/** send Notification to the  registered handlers about any change in user status*/
	public boolean sendUserStatusNotification(String  userkey);
	
	/** sends notification to the registered handlers about the events causing the user to be locked*/
	public boolean sendUserLockedNotification(String userkey);
	
	
	/** send Notification to the  registered handlers about any Modification of user */
	public boolean sendUserUpdatedNotification(String  userkey);
	
	
	
}
