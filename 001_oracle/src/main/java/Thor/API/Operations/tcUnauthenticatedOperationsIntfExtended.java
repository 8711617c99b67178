/*
 * Declares the contract the delegate looks up by JNDI or gets from the Spring bean factory, with
 * one method per delegate operation. Each method carries an x suffix and takes the delegate's
 * arguments in the same order, plus a final sContext string. The delegate fills sContext from
 * ContextManager.wrapContext, so an implementation receives null when wrapping failed on the
 * client. Results and declared checked exceptions travel back through the delegate unchanged,
 * while an EJBException wrapping an unchecked cause is replaced by that cause.
 */
package Thor.API.Operations;

public interface tcUnauthenticatedOperationsIntfExtended {

    java.util.List getAttributesx(java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException;

    /**
     * Returns void, so a failed login can only be reported through tcLoginException or
     * tcAPIException.
     */
    void loginx(java.lang.String sUsername, java.lang.String sPassword,
                java.lang.String sContext)
            throws com.selmedor.xl.security.tcLoginException,
                Thor.API.Exceptions.tcAPIException;

    java.lang.String[] getSystemChallengesx(java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcInvalidLookupException,
                Thor.API.Exceptions.tcAPIException;

    java.lang.String[] getChallengeValuesForUserx(java.lang.String sUsername,
                                                  java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcUserAccountDisabledException,
                Thor.API.Exceptions.tcUserAccountInvalidException,
                Thor.API.Exceptions.tcAPIException;

    /**
     * challenges is the Map handed to resetForgottenPassword, and the boolean result reaches that
     * method's caller as is.
     */
    boolean resetForgottenPasswordx(java.lang.String username,
                                    java.util.Map challenges,
                                    java.lang.String newPassword,
                                    java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcUserAccountDisabledException,
                Thor.API.Exceptions.tcUserAccountInvalidException,
                Thor.API.Exceptions.tcNumberOfChallengesMismatchException,
                Thor.API.Exceptions.tcQuestionsNotDefinedException,
                Thor.API.Exceptions.tcPasswordIncorrectException,
                Thor.API.Exceptions.tcPasswordMismatchException,
                Thor.API.Exceptions.tcPasswordPolicyException,
                Thor.API.Exceptions.tcPasswordResetAttemptsExceededException,
                Thor.API.Exceptions.tcUserAlreadyLoggedInException,
                Thor.API.Exceptions.tcAPIException;

    java.lang.String getPropertyValuex(java.lang.String sPropertyName,
                                       java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcPropertyNotFoundException,
                Thor.API.Exceptions.tcDuplicatePropertyException,
                Thor.API.Exceptions.tcAPIException;

    /**
     * The delegate fills sNewPassword from its third parameter and sConfirmPassword from its
     * fourth, keeping positions exactly.
     */
    void changePasswordForUserx(java.lang.String sUsername,
                                java.lang.String sOldPassword,
                                java.lang.String sNewPassword,
                                java.lang.String sConfirmPassword,
                                java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcPasswordIncorrectException,
                Thor.API.Exceptions.tcPasswordMismatchException,
                Thor.API.Exceptions.tcPasswordPolicyException,
                Thor.API.Exceptions.tcUserAccountInvalidException,
                Thor.API.Exceptions.tcUserAccountDisabledException,
                Thor.API.Exceptions.tcAPIException;

    /**
     * mChallengeValues is the delegate's map argument, passed through without inspection. Any of
     * the listed checked exceptions reaches the caller as thrown.
     */
    void setChallengeValuesForUserx(java.lang.String sUsername,
                                    java.lang.String sPassword,
                                    java.util.Map mChallengeValues,
                                    java.lang.String sContext)
            throws Thor.API.Exceptions.tcNumberOfChallengesMismatchException,
                Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcInvalidQuestionException,
                Thor.API.Exceptions.tcUserAccountInvalidException,
                Thor.API.Exceptions.tcUserAccountDisabledException,
                Thor.API.Exceptions.tcPropertyNotFoundException,
                Thor.API.Exceptions.tcDuplicatePropertyException,
                Thor.API.Exceptions.tcInvalidLookupException,
                Thor.API.Exceptions.tcPasswordResetAttemptsExceededException,
                Thor.API.Exceptions.tcLoginAttemptsExceededException,
                Thor.API.Exceptions.tcPasswordIncorrectException,
                Thor.API.Exceptions.tcAPIException;

    java.lang.String getColumnCodex(java.lang.String sColumnDisplayName,
                                    java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException;

    /**
     * The int result goes back to callers of canUserLogin unchanged, and the meaning of each value
     * is defined by implementations.
     */
    int canUserLoginx(java.lang.String userName, java.lang.String passwd,
                      java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException;

    com.selmedor.xl.util.metadata.RegistrationMetaData getRegistrationMetaDatax(java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException;

    com.selmedor.xl.util.metadata.ProfileMetaData getProfileMetaDatax(java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException;

    void signatureLoginx(java.lang.String sUsername,
                         java.lang.String sSignature,
                         java.lang.String sContext)
            throws com.selmedor.xl.security.tcLoginException,
                Thor.API.Exceptions.tcAPIException;

    /**
     * Returns HashMap rather than Map, and the delegate's getUserPasswordPolicyDescription keeps
     * that same concrete type.
     */
    java.util.HashMap getUserPasswordPolicyDescriptionx(java.lang.String sUsername,
                                                 java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException;

    java.lang.String getNamex(java.lang.String sContext)
            throws Thor.API.Exceptions.tcAPIException;

    /**
     * Because this declares no checked exceptions, the delegate's close can declare none either.
     */
    void closex(java.lang.String sContext);

    /**
     * Like closex, the three locale setters declare no checked exceptions. Each one receives one
     * string from the delegate plus the context.
     */
    void setLanguagex(java.lang.String languageCode,
                      java.lang.String sContext);

    void setCountryx(java.lang.String countryCode,
                     java.lang.String sContext);

    void setVariantx(java.lang.String userVariant, java.lang.String sContext);
}
