package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;

/**
 * Data Object carrying User Information.
 */
public class UserInfo implements Serializable {
  /**
   * Standard attribute names come from the user manager attribute ids, so values stored here use
   * the same keys as user manager attribute maps.
   */
  private static final String USER_LOGIN = UserManagerConstants.AttributeName.USER_LOGIN.getId();
  private static final String FIRST_NAME = UserManagerConstants.AttributeName.FIRSTNAME.getId();;
  private static final String LAST_NAME = UserManagerConstants.AttributeName.LASTNAME.getId();;
  private static final String EMAIL = UserManagerConstants.AttributeName.EMAIL.getId();;
  private static final String USER_KEY = UserManagerConstants.AttributeName.USER_KEY.getId();
  private static final String MANAGER_KEY = UserManagerConstants.AttributeName.MANAGER_KEY.getId();
  /**
   * These two keys are local strings with no user manager attribute id, so values stored under
   * them are read only through this class.
   */
  private static final String MANAGER_EMAIL = "MANAGER_EMAIL";
  private static final String MANAGER_LOGIN = "MANAGER_LOGIN";

  private Map<String, Object> attributes = new HashMap<String, Object>();

  // holds user key returned by getUserKey()
  private String userKey;

  public UserInfo(final String key) {
    // Only the field is set here; the attributes map gets no USER_KEY entry until setUserKey is
    // called.
    this.userKey = key;
  }

  public UserInfo() {
  }

  /**
   * @param loginID the loginID to set
   */
  public void setLoginID(final String loginID) {
    this.attributes.put(USER_LOGIN, loginID);
  }

  /**
   * Gets the login-id of the user.
   * 
   * @return the loginId
   */

  public String getLoginID() {
    // Values are cast to String, so an attribute stored through setAttribute with another type
    // makes this cast throw.
    return (String) this.attributes.get(USER_LOGIN);
  }

  /**
   * @return the firstName
   */
  public String getFirstName() {
    return (String) this.attributes.get(FIRST_NAME);
  }

  /**
   * @param firstName the firstName to set
   */
  public void setFirstName(final String firstName) {
    this.attributes.put(FIRST_NAME, firstName);
  }

  /**
   * @return the lastName
   */
  public String getLastName() {
    return (String) this.attributes.get(LAST_NAME);
  }

  /**
   * @param lastName the lastName to set
   */
  public void setLastName(final String lastName) {
    this.attributes.put(LAST_NAME, lastName);
  }

  /**
   * Gets the user key as a String.
   * 
   * @return the userKey
   */
  public String getUserKey() {
    return this.userKey;
  }

  /**
   * Sets the user key.
   * 
   * @param key
   *          the userKey to set
   */
  public void setUserKey(final String key) {
    this.userKey = key;
    // The key is also written to the attribute map so map-based readers see it under the standard
    // user key name.
    this.attributes.put(USER_KEY, key);
  }

  /**
   * Gets the user email id
   * 
   * @return the email address of user
   */
  public String getUserEmailID() {
    return (String) this.attributes.get(EMAIL);
  }

  /**
   * Sets the user Email id
   * 
   * @param userEmailID
   *          email-id of user
   */
  public void setUserEmailID(final String userEmailID) {
    this.attributes.put(EMAIL, userEmailID);
  }

  /**
   * Gets the manager email id
   * 
   * @return the managerEmailID
   */
  public String getManagerEmailID() {
    return (String) this.attributes.get(MANAGER_EMAIL);
  }

  /**
   * Sets the manager Email id
   * 
   * @param managerEmailID
   *          manager email-id
   */
  public void setManagerEmailID(final String managerEmailID) {
    this.attributes.put(MANAGER_EMAIL, managerEmailID);
  }

  /**
   * Gets the User Manager key
   * 
   * @return the managerKey
   */
  public String getManagerKey() {
    // The manager key is read with toString, not cast, so a non-String value stored through
    // setAttribute still works. A missing key gives null.
    if (this.attributes.get(MANAGER_KEY) == null) {
      return null;
    }
    return this.attributes.get(MANAGER_KEY).toString();

  }

  /**
   * Sets the User Manager key
   * 
   * @param managerKey
   *          the managerKey to set
   */
  public void setManagerKey(final String managerKey) {
    this.attributes.put(MANAGER_KEY, managerKey);
  }

  /**
   * Gets the User Manager userLoginId
   * 
   * @return the managerLoginID
   */
  public String getManagerLoginID() {
    return (String) this.attributes.get(MANAGER_LOGIN);
  }

  /**
   * Sets the User Manager UserId
   * 
   * @param managerLoginID
   *          the managerLoginID to set
   */
  public void setManagerLoginID(final String managerLoginID) {
    this.attributes.put(MANAGER_LOGIN, managerLoginID);
  }

  /**
   * @return the attributes
   */
  public Map<String, Object> getAttributes() {
    // The map is returned live, so changes made through it are seen by all the typed getters.
    return this.attributes;
  }

  /**
   * Set attribute.
   * 
   * @param attributeName
   *          the attribute name
   * @param attributeValue
   *          the attribute value
   */
  public void setAttribute(final String attributeName, final Object attributeValue) {
    this.attributes.put(attributeName, attributeValue);
  }

  /**
   * @param attributes the attributes to set
   */
  public void setAttributes(final Map<String, Object> attributes) {
    // The map is stored as given. A null map makes every getter and setter throw.
    this.attributes = attributes;
  }

  /**
   * Gets the attribute.
   * 
   * @param attrName
   *          the attr name
   * @return the attribute
   */
  public Object getAttribute(final String attrName) {
    return this.attributes.get(attrName);
  }
}
