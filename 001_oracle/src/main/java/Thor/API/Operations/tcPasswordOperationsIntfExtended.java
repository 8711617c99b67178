/*
 * Declares the remote-side counterparts of the password delegate's methods. Each takes the
 * delegate method's arguments plus a trailing String holding the wrapped caller context. The
 * delegate gets an implementation through JNDI or Spring and calls these methods. An
 * implementation receives the context only through that string, which is null when wrapping failed
 * on the calling side.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.tcResultSet;

import java.util.HashMap;

/**
 * Target type for both the JNDI lookup and the Spring bean. Each method name is the delegate's
 * method name with x appended.
 */
public interface tcPasswordOperationsIntfExtended {
  HashMap getUserPasswordPolicyDescriptionx(long p_usrKey, 
                                            String ctx) throws tcAPIException, 
                                                               tcAPIException;

  /**
   * The password arrives as a plain String argument next to the user key, ahead of the context.
   */
  void setXelleratePasswordx(long p_usrKey, String p_Password, 
                             String ctx) throws tcAPIException, 
                                                tcPolicyFailedException, 
                                                tcAPIException;

  void setObjectPasswordsx(long p_usrKey, long[] p_objKeys, String p_Password, 
                           String ctx) throws tcAPIException, 
                                              tcPolicyFailedException, 
                                              tcAPIException;

  tcResultSet getObjectPasswordPolicyx(long p_objKey, 
                                       String ctx) throws tcAPIException, 
                                                          tcAPIException;

  tcResultSet getUserPasswordPolicyx(long p_usrKey, 
                                     String ctx) throws tcAPIException, 
                                                        tcAPIException;

  HashMap getObjectInstancePasswordPolicyDescriptionx(long p_objKey, 
                                                      String ctx) throws tcAPIException, 
                                                                         tcAPIException;

  HashMap getObjectPasswordPolicyDescriptionx(long p_objKey, 
                                              String ctx) throws tcAPIException, 
                                                                 tcAPIException;

  /**
   * Overload with the instance key placed between the object key and the context, matching the
   * delegate's two-key method.
   */
  HashMap getObjectPasswordPolicyDescriptionx(long p_objKey, long p_instKey, 
                                              String ctx) throws tcAPIException, 
                                                                 tcAPIException;

  HashMap getProcessPasswordPolicyDescriptionx(long p_usrKey, 
                                               String ctx) throws tcAPIException, 
                                                                  tcAPIException;

  String getNamex(String ctx) throws tcAPIException;

  /**
   * Declares no checked exceptions, and neither do the three locale setters below, so failures can
   * reach the delegate only as unchecked exceptions.
   */
  void closex(String ctx);

  void setLanguagex(String p_Language, String ctx);

  void setCountryx(String p_Country, String ctx);

  void setVariantx(String p_Variant, String ctx);
}
