/*
 * Forwards a set of operations that need no logged-in session to a remote stateless EJB, and sends
 * the caller's serialized platform context with each call. Every public operation runs the same
 * three steps. If the thread has no context yet, it records the local host as the client IP
 * address. It then turns the current context into a string with ContextManager.wrapContext and
 * calls the matching method of the extended interface, which carries an x suffix and takes that
 * string as its last argument. The single EJB reference is transient and is set by the JNDI
 * constructor, by the setter or by readObject after deserialization, and it must be present before
 * any operation runs.
 */
package Thor.API.Operations;

import java.io.IOException;
import java.net.InetAddress;

import javax.ejb.EJBException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * The class is Serializable, and the EJB reference is its only field. Because that field is
 * transient, it is the only state that must be rebuilt after deserialization, and readObject does
 * this by fetching the bean named tcUnauthenticatedOperationsIntfEJB from the Spring bean factory.
 */
public class tcUnauthenticatedOperationsIntfDelegate implements tcUnauthenticatedOperationsIntf,
        java.io.Serializable {

    // EJB Object that provides the services of this delegate.  Marked as
    // transient because it is recreated and injected when de-serialized.
    private transient tcUnauthenticatedOperationsIntfExtended
            tcUnauthenticatedOperationsIntf;

    /**
     * Creates a new tcUnauthenticatedOperationsIntfDelegate object.
     */
    public tcUnauthenticatedOperationsIntfDelegate()
            throws NoSuchServiceException {
    }

    /**
     * Creates a new tcUnauthenticatedOperationsIntfDelegate object.
     *
     * @param  jndiTemplate template for obtaining initial context
     *
     * @throws NoSuchServiceException thrown if the EJB lookup fails
     */
    public tcUnauthenticatedOperationsIntfDelegate(JndiTemplate jndiTemplate)
            throws NoSuchServiceException {

        // Spring's typed lookup reports two cases as a NamingException: a missing binding and a
        // bound object that is not a tcUnauthenticatedOperationsIntfExtended. Both are caught
        // below.
        try {

            // look up the EJB used by this delegate
            tcUnauthenticatedOperationsIntf = jndiTemplate.lookup(
                        "ejb.stateless.tcUnauthenticatedOperationsIntf#Thor.API.Operations.tcUnauthenticatedOperationsIntfRemote",
                        tcUnauthenticatedOperationsIntfExtended.class);
        } catch (javax.naming.NamingException e) {
            // The naming failure is kept as the cause, so the constructor only ever reports
            // NoSuchServiceException and no delegate is created when the lookup fails.
            throw (new NoSuchServiceException(e));
        }
    }

    /**
     * Returns the List from getAttributesx without change. The guard, wrap and unwrap steps below
     * are the template that every later operation repeats word for word.
     */
    public java.util.List getAttributes()
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException {

        // The client IP address is set only when the thread has no current context. An existing
        // context is left untouched and is simply wrapped below.
        if (ContextManager.getContext() == null) {

            try {

                // InetAddress.toString yields the host name and the literal address joined by a
                // slash, and that whole combined string is what gets stored as the client IP
                // address.
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        // This starts as null, so if wrapping fails, the remote method receives null as its
        // context argument.
        String wrappedContext = null;

        try {

            // Wrapping runs after the IP step, so whatever that step stored in the thread's
            // context is part of the string sent as the last argument.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            // A failure while wrapping is only printed, and the operation still goes on to call
            // the EJB.
            e.printStackTrace();
        }

        // Only EJBException is caught here. The checked exceptions declared by the operation, and
        // any other runtime exception, reach the caller exactly as the EJB call threw them.
        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getAttributesx(
                        wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                // For example, an EJBException whose cause is an IllegalArgumentException surfaces
                // as that IllegalArgumentException, not as the container's wrapper.
                throw ((RuntimeException) e.getCause());
            } else {
                // When the cause is checked, or when there is no cause at all, the EJBException
                // itself is rethrown. This holds for a missing cause because instanceof is false
                // for null.
                throw (e);
            }
        }
    }

    /**
     * Passes both strings in order to loginx, which names them user name and password. Nothing is
     * returned, so success is signalled only by the absence of a tcLoginException or
     * tcAPIException.
     */
    public void login(java.lang.String String_1,
                      java.lang.String String_2)
            throws com.selmedor.xl.security.tcLoginException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            tcUnauthenticatedOperationsIntf.loginx(String_1, String_2,
                                                   wrappedContext);
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Takes no input other than the wrapped context and returns the String array from
     * getSystemChallengesx as received. A tcInvalidLookupException passes straight through because
     * only EJBException is caught.
     */
    public java.lang.String[] getSystemChallenges()
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcInvalidLookupException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getSystemChallengesx(
                        wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * String_1 becomes sUsername for getChallengeValuesForUserx. This method adds no checks on the
     * returned array, so a null or empty array reaches the caller as it came back.
     */
    public java.lang.String[] getChallengeValuesForUser(java.lang.String String_1)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcUserAccountDisabledException,
                Thor.API.Exceptions.tcUserAccountInvalidException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getChallengeValuesForUserx(
                        String_1, wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Maps String_1, map and String_2 by position to username, challenges and newPassword of
     * resetForgottenPasswordx, and returns its boolean. The delegate does not inspect the map's
     * contents.
     */
    public boolean resetForgottenPassword(java.lang.String String_1,
                                          java.util.Map map,
                                          java.lang.String String_2)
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
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.resetForgottenPasswordx(
                        String_1, map, String_2, wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * String_1 is the property name. The value, or a tcPropertyNotFoundException or
     * tcDuplicatePropertyException, comes back from getPropertyValuex unchanged.
     */
    public java.lang.String getPropertyValue(java.lang.String String_1)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcPropertyNotFoundException,
                Thor.API.Exceptions.tcDuplicatePropertyException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getPropertyValuex(
                        String_1, wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Arguments keep their positions regardless of their names. After user name and old password,
     * the third parameter String_4 becomes sNewPassword and the fourth parameter String_3 becomes
     * sConfirmPassword, so reordering them here would change which value counts as the new
     * password.
     */
    public void changePasswordForUser(java.lang.String String_1,
                                      java.lang.String String_2,
                                      java.lang.String String_4,
                                      java.lang.String String_3)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcPasswordIncorrectException,
                Thor.API.Exceptions.tcPasswordMismatchException,
                Thor.API.Exceptions.tcPasswordPolicyException,
                Thor.API.Exceptions.tcUserAccountInvalidException,
                Thor.API.Exceptions.tcUserAccountDisabledException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            tcUnauthenticatedOperationsIntf.changePasswordForUserx(String_1,
                    String_2, String_4, String_3, wrappedContext);
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * String_1 and String_2 go to sUsername and sPassword, and the map goes to mChallengeValues.
     * Nothing is returned, and every declared exception comes only from
     * setChallengeValuesForUserx, since this method raises none of its own.
     */
    public void setChallengeValuesForUser(java.lang.String String_1,
                                          java.lang.String String_2,
                                          java.util.Map map)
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
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            tcUnauthenticatedOperationsIntf.setChallengeValuesForUserx(String_1,
                    String_2, map, wrappedContext);
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * String_1 is passed as sColumnDisplayName to getColumnCodex, and the String result is
     * returned without change.
     */
    public java.lang.String getColumnCode(java.lang.String String_1)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getColumnCodex(String_1,
                        wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Unlike login, this declares no tcLoginException, so the outcome arrives as the int from
     * canUserLoginx, returned unchanged. The meaning of each value is defined on the EJB side, not
     * here.
     */
    public int canUserLogin(java.lang.String String_1,
                            java.lang.String String_2)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.canUserLoginx(
                        String_1, String_2, wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * A context-only call that returns the RegistrationMetaData object from
     * getRegistrationMetaDatax exactly as received.
     */
    public com.selmedor.xl.util.metadata.RegistrationMetaData getRegistrationMetaData()
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getRegistrationMetaDatax(
                        wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Same shape as getRegistrationMetaData, but it returns the ProfileMetaData produced by
     * getProfileMetaDatax.
     */
    public com.selmedor.xl.util.metadata.ProfileMetaData getProfileMetaData()
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getProfileMetaDatax(
                        wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Same shape as login, but the second string maps to sSignature of signatureLoginx instead of
     * a password.
     */
    public void signatureLogin(java.lang.String String_1,
                               java.lang.String String_2)
            throws com.selmedor.xl.security.tcLoginException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            tcUnauthenticatedOperationsIntf.signatureLoginx(String_1,
                    String_2, wrappedContext);
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * String_1 maps to sUsername. The result is declared as a HashMap rather than a Map, matching
     * getUserPasswordPolicyDescriptionx, so that concrete type is fixed on both sides.
     */
    public java.util.HashMap getUserPasswordPolicyDescription(java.lang.String String_1)
            throws Thor.API.Exceptions.tcAPIException,
                Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getUserPasswordPolicyDescriptionx(
                        String_1, wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Declares only tcAPIException and returns the string from getNamex as received.
     */
    public java.lang.String getName()
            throws Thor.API.Exceptions.tcAPIException {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            return (tcUnauthenticatedOperationsIntf.getNamex(wrappedContext));
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Declares no checked exceptions, matching closex, though an unchecked cause of an
     * EJBException can still be thrown. The EJB field is neither cleared nor reset here.
     */
    public void close() {

        // The guard runs for close too, so closing from a thread without context still records the
        // local host before wrapping.
        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            tcUnauthenticatedOperationsIntf.closex(wrappedContext);
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Sends the language code together with a freshly wrapped context. The delegate keeps no
     * locale state of its own, so each setter is a single remote call.
     */
    public void setLanguage(java.lang.String String_1) {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            tcUnauthenticatedOperationsIntf.setLanguagex(String_1, wrappedContext);
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Same as setLanguage but for the country code, forwarded to setCountryx.
     */
    public void setCountry(java.lang.String String_1) {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            tcUnauthenticatedOperationsIntf.setCountryx(String_1, wrappedContext);
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * Same as setLanguage but for the variant, forwarded to setVariantx as userVariant.
     */
    public void setVariant(java.lang.String String_1) {

        if (ContextManager.getContext() == null) {

            try {

                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (java.net.UnknownHostException e) {
                // ignore, cannot determine IP address
            }
        }

        String wrappedContext = null;

        try {

            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // check for application-specific exceptions
            tcUnauthenticatedOperationsIntf.setVariantx(String_1, wrappedContext);
        } catch (EJBException e) {


            // unwrap the application-specific exception, rethrowing it
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            } else {
                throw (e);
            }
        }
    }

    /**
     * The no-argument constructor leaves the EJB field null, so a delegate built that way needs
     * this setter or deserialization before any operation. Otherwise each forwarding call fails
     * with a NullPointerException when it reaches the EJB.
     */
    public void settcUnauthenticatedOperationsIntf(tcUnauthenticatedOperationsIntfExtended
                                            _tcUnauthenticatedOperationsIntfEJB) {
        // Replaces any reference set earlier, including one from the JNDI lookup. Later calls,
        // even on a delegate already in use, go to the injected object.
        tcUnauthenticatedOperationsIntf = _tcUnauthenticatedOperationsIntfEJB;
    }

    /**
     * This method is invoked during de-serialization of this object.  A
     * new copy of the EJB Object is obtained and injected into this delegate.
     *
     * @param  stream the serialized object's stream
     *
     * @throws IOException thrown if the serialized stream cannot be read
     * @throws ClassNotFoundException thrown if a class of the serialized object cannot be found
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws IOException, ClassNotFoundException {

        // default de-serialization
        stream.defaultReadObject();

        // obtain new copy of EJB, and inject it
        tcUnauthenticatedOperationsIntf = SpringBeanFactory
                .getBean("tcUnauthenticatedOperationsIntfEJB", tcUnauthenticatedOperationsIntfExtended.class);
    }
}
