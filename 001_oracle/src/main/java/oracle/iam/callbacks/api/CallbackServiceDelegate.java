package oracle.iam.callbacks.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * The CallbackServiceDelegate class is the client implementation of CallbackService.
 *
 */
public class CallbackServiceDelegate implements CallbackService, Serializable {

    /** The instance: callbackService. */
    private transient CallbackServiceExtended callbackService;

    /**
     * Instantiates a new CallbackServiceDelegate.
     *
     * @throws NoSuchServiceException the no such service exception
     */
    public CallbackServiceDelegate() throws NoSuchServiceException {}

    /**
     * Instantiates a new callback service delegate.
     *
     * @param       jndiTemplate
     * @throws      NoSuchServiceException
     */
    public CallbackServiceDelegate(JndiTemplate jndiTemplate)
            throws NoSuchServiceException {
        try {
            // Resolves the remote EJB via JNDI; a naming failure is rethrown as
            // NoSuchServiceException, so a constructed delegate always has a service.
            callbackService = jndiTemplate.lookup("ejb.stateless.CallbackService#oracle.iam.callbacks.api.CallbackServiceRemote", CallbackServiceExtended.class);
        } catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }

    }

    /**
     * Returns the callback failures for the specified callback type.
     *
     * @param   callbackType
     * @return  List
     * @throws  CallbackException Throws this exception for data-related errors
     */
    @Override
    public List getCallbackFailures(String callbackType) throws CallbackException {
        // With no context on this thread, the local host is recorded as the client IP address; if
        // the host name cannot be resolved, the call goes on without it.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            // A failure to wrap the context is printed and the call goes on with a null context
            // string.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.callbackService.getCallbackFailuresx(callbackType, wrappedContext);
        } catch (EJBException e) {
            // A runtime cause is unwrapped and rethrown so callers see the original exception
            // rather than the EJB wrapper.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            throw e;
        }
    }

    /**
     * Sets the callback service.
     *
     * @param       callbackService
     */
    public void setCallbackService(CallbackServiceExtended callbackService) {
        this.callbackService = callbackService;
    }

    /**
     * Read object.
     *
     * @param in the input stream
     * @throws java.io.IOException Signals that an I/O exception has occurred.
     * @throws ClassNotFoundException the class not found exception
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The service field is transient, so after deserialization it is looked up again from the
        // Spring bean factory, not through JNDI.
        this.callbackService = SpringBeanFactory.getBean("CallbackServiceEJB", CallbackServiceExtended .class);
    }
}
