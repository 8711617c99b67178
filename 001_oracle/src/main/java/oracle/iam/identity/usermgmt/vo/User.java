package oracle.iam.identity.usermgmt.vo;

import static oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName.*;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.vo.Identity;

/**
 * This class represents an end user. It holds the end user attributes and defines the necessary
 * getters/ setters of those attributes
 */
public class User implements Identity {

    /**
     * Changing this value makes previously serialized User instances fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
      
    /**
     * Holds every user attribute, keyed by the ids from UserManagerConstants.AttributeName. The
     * typed getters and setters below are views over this same map, so
     * setAttribute(LASTNAME.getId(), x) and setLastName(x) write the same entry.
     */
    private HashMap<String, Object> m_userAttrs = new HashMap<String, Object>();
    
	private String entityId;
	
	public User(String entityId) {
		this.entityId = entityId;
	}
	
	/**
	 * A null attrs gives a user with no attributes. Otherwise entries are copied one by one, so
	 * later changes to the caller's map do not reach this user; the values themselves are shared,
	 * not copied.
	 */
	public User(String entityId, HashMap<String, Object> attrs) {
		this.entityId = entityId;
		if(attrs != null){
		  for (Iterator<String> iter = attrs.keySet().iterator(); iter.hasNext();) {
			String key = iter.next();
			m_userAttrs.put(key, attrs.get(key));
		  }
		}
	}

	/**
	 * A null attribute name is ignored. No type check is made on val, so a later typed getter may
	 * fail with ClassCastException if the stored type does not match its cast.
	 */
	@Override
	public void setAttribute(String attr, Object val) {
		
		if(attr == null)
			return;
		
		if(val == null)
			m_userAttrs.remove(attr);
		
		m_userAttrs.put(attr, val);
		
	}

	/**
	 * Returns null both for a null name and for a name that has no entry.
	 */
	@Override
	public Object getAttribute(String attr) {
		
		if(attr == null)
			return null;		
		
		return m_userAttrs.get(attr);
		
	}
	
	public String getEntityId(){
		return  entityId;
	}

	/**
	 * Returns the live backing map; changes made through it, or through the key set from
	 * getAttributeNames, change this user directly.
	 */
	public HashMap<String, Object> getAttributes(){
		return m_userAttrs;
	}
	
	public Set getAttributeNames(){
		return m_userAttrs.keySet();	
	}
	
//	***************************User Attributes************************************
	
	/**
	 * 
	 * @return entity id of the user
	 */
	public String getId() {
		// Same value as getEntityId; the id is held in a field, not in the attribute map.
		return this.getEntityId();
	}
	
	/**
	 * 
	 * @return login id of the user
	 */
	public String getLogin() {
		// The getters below cast the stored value directly. A value of another type, stored
		// through setAttribute or the constructor, raises ClassCastException here rather than
		// returning null.
		return (String) m_userAttrs.get( USER_LOGIN.getId() );
	}
	
	
	/**
	 * Setter for "Login" attribute
	 * @param login the login attribute to set
	 */
	public void setLogin(String login) {
		// The typed setters store null as a real entry instead of removing the key.
		m_userAttrs.put(USER_LOGIN.getId(), login);
	}
	
	
	/**
	 * 
	 * @return Organization Key
	 */
	public String getOrganizationKey() {
		return (String) m_userAttrs.get( USER_ORGANIZATION.getId() );
	}
	
	/**
	 * Setter for "Organization" attribute
	 * @param orgKey the organization key to set
	 */
	public void setOrganizationKey(String orgKey) {
		m_userAttrs.put(USER_ORGANIZATION.getId(), orgKey);
	}
	
	/**
	 * 
	 * @return First Name of an User
	 */
	public String getFirstName() {
		return (String) m_userAttrs.get( FIRSTNAME.getId() );
	}
	
	/**
	 * Setter for "First Name" attribute
	 * @param firstName the firstname to set
	 */
	public void setFirstName(String firstName) {
		m_userAttrs.put(FIRSTNAME.getId(), firstName);
	}	
	
	
	/**
	 * 
	 * @return Last Name of an User
	 */
	public String getLastName() {
		return (String) m_userAttrs.get( LASTNAME.getId() );
	}	
	
	/**
	 * Setter for "Last Name" attribute
	 * @param lastName the lastname to set
	 */
	public void setLastName(String lastName) {
		m_userAttrs.put(LASTNAME.getId(), lastName);
	}	
	
	/**
	 * @return Middle Name of an User
	 */
	public String getMiddleName() {
		return (String) m_userAttrs.get( MIDDLENAME.getId() );
	}
	
	/**
	 * Setter for "Middle Name" attribute
	 * @param middleName the middle name to set
	 */
	public void setMiddleName(String middleName) {
		m_userAttrs.put(MIDDLENAME.getId(), middleName);
	}
	
	/**
	 * 
	 * @return Display Name of an User
	 */
	public String getDisplayName() {
		// Unlike the other getters, the stored value is passed to LocaleUtil instead of being cast
		// to String.
		return LocaleUtil.getStringValue(m_userAttrs.get(DISPLAYNAME.getId()));
	}	

	/**
	 * Setter for "Display Name" attribute
	 * @param displayName the display name to set
	 */	
	public void setDisplayName(String displayName) {
		m_userAttrs.put(DISPLAYNAME.getId(), displayName);
	}	

	/**
	 * 
	 * @return Common Name of an User
	 */
	public String getCommonName() {
		return (String) m_userAttrs.get( COMMONNAME.getId() );
	}	
	
	/**
	 * Setter for "Common Name" attribute
	 * @param commonName the common name to set
	 */
	public void setCommonName(String commonName) {
		m_userAttrs.put(COMMONNAME.getId(), commonName);
	}	
	
	/**
	 * Start date of this account
	 * @return Start date of this account
	 */
	public Date getStartDate() {
		return (Date) m_userAttrs.get( ACCOUNT_START_DATE.getId() );
	}
	
	/**
	 * Setter for "Start Date" attribute
	 * @param startDate the start date to set
	 */
	public void setStartDate(Date startDate) {
		m_userAttrs.put(ACCOUNT_START_DATE.getId(), startDate);
	}		
	
	
	/**
	 * End date of this account
	 * @return End date of this account
	 */
	public Date getEndDate() {
		return (Date) m_userAttrs.get( ACCOUNT_END_DATE.getId() );
	}
	
	/**
	 * Setter for "End Date" attribute
	 * @param endDate the end date to set
	 */
	public void setEndDate(Date endDate) {
		m_userAttrs.put(ACCOUNT_END_DATE.getId(), endDate);
	}		
	
	/**
	 * 
	 * @return Provisioning Date of an User
	 */
	public Date getProvisioningDate() {
		return (Date) m_userAttrs.get( PROVISIONINGDATE.getId() );
	}
	
	/**
	 * Setter for "Provisioning Date" attribute
	 * @param provisioningDate the provisioning date to set
	 */
	public void setProvisioningDate(Date provisioningDate) {
		m_userAttrs.put(PROVISIONINGDATE.getId(), provisioningDate);
	}		
	
	/**
	 * 
	 * @return Deprovisioning Date of an User
	 */
	public Date getDeprovisioningDate() {
		return (Date) m_userAttrs.get( DEPROVISIONINGDATE.getId() );
	}	
	
	/**
	 * Setter for "DeProvisioning Date" attribute
	 * @param deprovisioningDate the deprovisioning date to set
	 */	
	public void setDeprovisioningDate(Date deprovisioningDate) {
		m_userAttrs.put(DEPROVISIONINGDATE.getId(), deprovisioningDate);
	}	
	
	/**
	 * 
	 * @return Provisioned Date of an User
	 */
	public Date getProvisionedDate() {
		return (Date) m_userAttrs.get( PROVISIONEDDATE.getId() );
	}
	
	/**
	 * Setter for "Provisioned Date" attribute
	 * @param provisionedDate the provisioned date to set
	 */	
	public void setProvisionedDate(Date provisionedDate) {
		m_userAttrs.put(PROVISIONEDDATE.getId(), provisionedDate);
	}	
	
	/**
	 * 
	 * @return Deprovisioned Date of an User
	 */
	public Date getDeprovisionedDate() {
		return (Date) m_userAttrs.get( DEPROVISIONEDDATE.getId() );
	}	
	
	/**
	 * Setter for "Deprovisioned Date" attribute
	 * @param deprovisionedDate the deprovisioned date to set
	 */	
	public void setDeprovisionedDate(Date deprovisionedDate) {
		m_userAttrs.put(DEPROVISIONEDDATE.getId(), deprovisionedDate);
	}	
	
	/**
	 * Indicates whether or not the account can be updated by role
	 * membership policy execution
	 * @return value specifying whether or not the account can be updated 
	 *         by role membership policy execution
	 */
	public String getPolicyUpdateEnabled() {
		return (String) m_userAttrs.get( USR_POLICY_UPDATE.getId() );
	}		
	
	/**
	 * Setter for "Policy Update Enabled" attribute
	 * @param policyUpdateEnabled the policy update enable to set
	 */		
	public void setPolicyUpdateEnabled(String policyUpdateEnabled) {
		m_userAttrs.put(USR_POLICY_UPDATE.getId(), policyUpdateEnabled);
	}			
	
	/**
	 * Gives status of the user
	 * @return Status of the user
	 */	
	public String getStatus() {
		return (String) m_userAttrs.get( STATUS.getId() );		
	}
	
	/**
	 * Setter for "Status" attribute
	 * @param status the status to set
	 */	
	public void setStatus(String status) {
		m_userAttrs.put(STATUS.getId(), status);
	}	

	/**
	 * Gives the Account status of the user
	 * @return Account Status of the user
	 */	
	public String getAccountStatus() {
		return (String) m_userAttrs.get( ACCOUNT_STATUS.getId() );		
	}	
	
	/**
	 * Setter for "Account Status" attribute
	 * @param accountStatus the Account status to set
	 */	
	public void setAccountStatus(String accountStatus) {
		m_userAttrs.put(ACCOUNT_STATUS.getId(), accountStatus);
	}		

	/**
	 * Gives the UserDisabled attribute
	 * @return UserDisabled attribute of the user
	 */
	public String getUserDisabled() {
		return (String) m_userAttrs.get( IS_USER_DISABLED.getId() );
	}
	
	
	/**
	 * Setter for "UserDisabled" attribute
	 * @param userDisabled the UserDisabled attribute to set
	 */	
	public void setUserDisabled(String userDisabled) {
		m_userAttrs.put(IS_USER_DISABLED.getId(), userDisabled);
	}	
	
	/**
	 * Gives the Email address of the user
	 * @return Internet Email Address of the user
	 */
	public String getEmail() {
		return (String) m_userAttrs.get( EMAIL.getId() );		
	}
	
	/**
	 * Setter for "Email" attribute
	 * @param email the email address to set
	 */	
	public void setEmail(String email) {
		m_userAttrs.put(EMAIL.getId(), email);
	}
	
	
	/**
	 * Gives the date when this account is set to automatically delete.
	 * @return Automatically Delete Date
	 */
	public Date getAutomaticallyDeleteDate() {
		// The next few date and flag attributes have getters only; they can still be written
		// through setAttribute or getAttributes.
		return (Date) m_userAttrs.get( AUTOMATICALLY_DELETED_ON.getId() );
	}	
	
	/**
	 * Gives the date when this account locked.
	 * @return Account Locked Date
	 */
	public Date getAccountLockedDate() {
		return (Date) m_userAttrs.get( ACCOUNT_LOCKED_ON.getId() );
	}	
	
	/**
	 * Gives the user type
	 * @return User Type
	 */
	public String getUserType() {
		return (String) m_userAttrs.get( USERTYPE.getId() );		
	}	
	
	/**
	 * Setter for "User Type" attribute
	 * @param userType the user type to set
	 */	
	public void setUserType(String userType) {
		m_userAttrs.put(USERTYPE.getId(), userType);
	}	
	
	
	/**
	 * Indicates whether user can change their password.
	 * @return User cannot change his password
	 */
	public String getPasswordCantChange() {
		return (String)m_userAttrs.get( USER_PWD_CANT_CHANGE.getId() );
	}	
	
	/**
	 * Indicates whether user is required to change their password the 
	 * next time they log in
	 * @return User must change his password
	 */			
	public String getPasswordMustChange() {
		return (String)m_userAttrs.get( USER_PWD_MUST_CHANGE.getId() );
	}	
	
	/**
	 * Indicates whether user's passwords will never expire.
	 * @return Whether passwords will never expire
	 */			
	public String getPasswordNeverExpires() {
		return (String)m_userAttrs.get( USR_PWD_NEVER_EXPIRES.getId() );
	}		
	
	
	/**
	 * 
	 * @return Date on which this user is created
	 */
	public Date getCreationDate() {
		return (Date) m_userAttrs.get( USRCREATED.getId() );
	}
	

	/**
	 * Gives the employee type of the user
	 * @return Employee Type
	 */
	public String getEmployeeType() {
		return (String) m_userAttrs.get( EMPTYPE.getId() );		
	}
	
	/**
	 * Setter for "Employee Type" attribute
	 * @param employeeType the employee type to set
	 */	
	public void setEmployeeType(String employeeType) {
		m_userAttrs.put(EMPTYPE.getId(), employeeType);
	}	
	
	/**
	 * Gives the password expiry date of the user
	 * @return Password Expiry Date of the user
	 */	
	public Date getPasswordExpireDate() {
		return (Date) m_userAttrs.get( PWD_EXPIRE_DATE.getId() );		
	}	
	
	/**
	 * Gives the password warning date of the user
	 * @return Password Warn Date of the user
	 */	
	public Date getPasswordWarnDate() {
		return (Date) m_userAttrs.get( PWD_WARN_DATE.getId() );		
	}		
	
	/**
	 * Gives the Manager Key of the user
	 * @return Manager Key of the user
	 */	
	public String getManagerKey() {
		return (String) m_userAttrs.get( MANAGER_KEY.getId() );		
	}	
	
	/**
	 * Setter for "Manager Key" attribute
	 * @param managerKey the Manager Key to set
	 */	
	public void setManagerKey(String managerKey) {
		m_userAttrs.put(MANAGER_KEY.getId(), managerKey);
	}	
	
	/**
	 * Gives whether the user has been warned about their password
	 * @return user's password warned status
	 */	
	public String getPasswordWarned() {
		return (String) m_userAttrs.get( PWD_WARNED.getId() );		
	}	
	
	/**
	 * Setter for "Password Warned" attribute
	 * @param passwordWarned the passwordWarned to set
	 */	
	public void setPasswordWarned(String passwordWarned) {
		m_userAttrs.put(PWD_WARNED.getId(), passwordWarned);
	}		
	
	/**
	 * Gives the value of password expired attribute if user's password is 
	 * expired
	 * @return password expired attribute
	 */
	public String getPasswordExpired()
	{
		return (String) m_userAttrs.get( PWD_EXPIRED.getId() );
	}
		
	
	/**
	 * Gives the value of login attempts counter attribute
	 * @return login attempts counter
	 */	
	public String getLoginAttemptsCounter()
	{
		return (String) m_userAttrs.get( LOGIN_ATTEMPTS_CTR.getId() );
	}
	
	/**
	 * Gives the value of password reset attempts counter attribute
	 * @return password reset attempts counter
	 */		
	public String getPasswordResetAttemptsCounter()
	{
		return (String) m_userAttrs.get( PWD_RESET_ATTEMPTS_CTR.getId() );
	}	
	
	/**
	 * Use this method to find out whether user has "changed password at next log in" on
	 * @return  value of the "changed password at next log in" attribute
	 */
	public String getChangePasswordAtNextLogin()
	{
		return (String)m_userAttrs.get( CHANGE_PWD_AT_NEXT_LOGON.getId() );
	}
	
	
	/**
	 * 
	 * @return Password Minimum Age
	 */
	public Date getPasswordMinimumAge() {
		return (Date) m_userAttrs.get( PWD_MIN_AGE_DATE.getId() );
	}
	
	
	/**
	 * The timezone can be retrieved from user profile
	 * 
	 * @return user profile timezone
	 */
	public TimeZone getTimezone()
	{
		// The value may be stored either as a TimeZone or as its String id. Any other type, or no
		// entry, gives null.
		TimeZone timezone = null;
		String timeZoneId = UserManagerConstants.AttributeName.TIMEZONE.getId();
		
		// Guards against the attribute constant having no usable id before the map is consulted.
		if(timeZoneId != null  && ! timeZoneId.equals(""))
		{
			Object timeZoneObj = m_userAttrs.get(timeZoneId);
					
			if (timeZoneObj != null) 
			{
				if (timeZoneObj instanceof TimeZone) 
				{
					return  (TimeZone) timeZoneObj;			
				}
				else if (timeZoneObj instanceof String) 
				{
					// TimeZone.getTimeZone returns GMT for an id it does not recognise, so an
					// unknown string such as "Mars/Base" yields GMT, not null.
					timezone = TimeZone.getTimeZone((String) timeZoneObj);
					return timezone;
				}
			}
		}
		return null;
	}
	/**
	 * Setter for "TimeZone" attribute
	 * @param timezone the timeZone to set
	 */	
	public void setTimezone(TimeZone timezone) {		
		// Stores the TimeZone object itself; getTimezone accepts both this form and a String id.
		m_userAttrs.put(UserManagerConstants.AttributeName.TIMEZONE.getId(), timezone);
	}
	
	/**
	 * The locale can be retrieved from user profile
	 * 
	 * @return user profile locale
	 */
	public Locale getLocale()
	{	
		// The locale may be stored either as a Locale or as a code String converted by LocaleUtil;
		// any other type, or no entry, gives null.
		Object locale = m_userAttrs.get(UserManagerConstants.AttributeName.LOCALE.getId());
		
		if(locale instanceof Locale){
			return (Locale)locale;
		}else if(locale instanceof String){
			return LocaleUtil.getLocaleFromCode((String)locale);
		}			
			
		return null;
	}
	/**
	 * Setter for "Locale" attribute
	 * @param locale the locale to set
	 */	
	public void setLocale(Locale locale) {		
		// Stores the Locale object itself; getLocale also accepts a code String put in through
		// setAttribute.
		m_userAttrs.put(UserManagerConstants.AttributeName.LOCALE.getId(), locale);
	}
	
	/**
	 * Gives the Manually Locked attribute
	 * @return Manually Locked attribute of the user
	 */
	public String getManuallyLocked() 
	{
		return (String) m_userAttrs.get( MANUALLY_LOCKED.getId() );
	}	
	
	/**
	 * 
	 * @return User Country
	 */
	public String getCountry() {
		return (String) m_userAttrs.get( USER_COUNTRY.getId() );		
	}	
	
	/**
	 * Setter for "User Country" attribute
	 * @param country the country to set
	 */	
	public void setCountry(String country) {
		m_userAttrs.put(USER_COUNTRY.getId(), country);
	}	
		
	
	/**
	 * @return description
	 */
	public String getDescription()
	{
		return (String) m_userAttrs.get( DESCRIPTION.getId() );		
	}
	
	/**
	 * Setter for "Description" attribute
	 * @param description description to set
	 */	
	public void setDescription(String description) {
		m_userAttrs.put(DESCRIPTION.getId(), description);
	}	
		
	
	/**
	 * @return Employee Number
	 */
	public String getEmployeeNumber()
	{
		return (String) m_userAttrs.get( EMPLOYEE_NUMBER.getId() );		
	}
	
	/**
	 * Setter for "Employee Number" attribute
	 * @param employeeNumber employee number to set
	 */	
	public void setEmployeeNumber(String employeeNumber) {
		m_userAttrs.put(EMPLOYEE_NUMBER.getId(), employeeNumber);
	}
	
	/**
	 * @return Generational Qualifier
	 */
	public String getGenerationQualifier()
	{
		return (String) m_userAttrs.get( GENERATION_QUALIFIER.getId() );		
	}
	
	/**
	 * Setter for "Generation Qualifier" attribute
	 * @param genQualifier generation qualifier to set
	 */	
	public void setGenerationQualifier(String genQualifier) {
		m_userAttrs.put(GENERATION_QUALIFIER.getId(), genQualifier);
	}		
	
	/**
	 * @return Password Generated
	 */
	public String getPasswordGenerated()
	{
		return (String) m_userAttrs.get( PASSWORD_GENERATED.getId() );		
	}	
		
	
//	***************************User Preferences************************************
		
	private void setLdapOrganization(String ldapOrganization) 
	{
		m_userAttrs.put(LDAP_ORGANIZATION.getId(), ldapOrganization);
	}
	
	private String getLdapOrganization() 
	{
		return (String) m_userAttrs.get(LDAP_ORGANIZATION.getId());
	}
	
	private void setLdapOrganizationUnit(String ldapOrganizationUnit)
	{
		m_userAttrs.put(LDAP_ORGANIZATION_UNIT.getId(), ldapOrganizationUnit);
	}
	
	private String getLdapOrganizationUnit() 
	{
		return (String) m_userAttrs.get(LDAP_ORGANIZATION_UNIT.getId());
	}
	
	private String getLdapGUID() 
	{
		return (String) m_userAttrs.get(LDAP_GUID.getId());
	}
	
	private String getLdapDN() 
	{
		return (String) m_userAttrs.get(LDAP_DN.getId());
	}
	
	private void setNumberFormat(String numberFormat) 
	{
		m_userAttrs.put(NUMBER_FORMAT.getId(), numberFormat);
	}
	
	private String getNumberFormat() 
	{
		return (String) m_userAttrs.get(NUMBER_FORMAT.getId());
	}
	
	private void setDateFormat(String dateFormat) 
	{
		m_userAttrs.put(DATE_FORMAT.getId(), dateFormat);
	}
	
	private String getDateFormat() 
	{
		return (String) m_userAttrs.get(DATE_FORMAT.getId());
	}
	
	private void setTimeFormat(String timeFormat) 
	{
		m_userAttrs.put(TIME_FORMAT.getId(), timeFormat);
	}
	
	private String getTimeFormat() 
	{
		return (String) m_userAttrs.get(TIME_FORMAT.getId());
	}
	
	private void setLanguage(String language) 
	{
		m_userAttrs.put(LANGUAGE.getId(), language);
	}
	
	private String getLanguage() 
	{
		return (String) m_userAttrs.get(LANGUAGE.getId());
	}
	
	private void setTerritory(String territory)
	{
		m_userAttrs.put(TERRITORY.getId(), territory);
	}
	
	private String getTerritory() 
	{
		return (String) m_userAttrs.get(TERRITORY.getId());
	}
	/**
	 * Output is the entity id, a newline, the attribute map as HashMap prints it, then a
	 * DirectReports heading.
	 */
	public String toString()
      {
         StringBuffer  buff=new StringBuffer(entityId);
         
         buff.append("\n");
         buff.append(m_userAttrs.toString());
         buff.append("\nDirectReports:\n");
         
         return buff.toString();
      }
	
}
