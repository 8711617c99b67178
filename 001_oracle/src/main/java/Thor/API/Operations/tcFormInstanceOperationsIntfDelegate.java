package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcFormEntryNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcRequiredDataMissingException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.Exceptions.tcVersionNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Forwards each call to the extended service, passing along the wrapped
 * client context.
 */
public class tcFormInstanceOperationsIntfDelegate
implements tcFormInstanceOperationsIntf, Serializable {

    /**
     * The service reference is transient, so it is not serialized; readObject looks it up again
     * after deserialization, and until then (or when the no-argument constructor is used) it stays
     * null and every call fails with a NullPointerException.
     */
    private transient tcFormInstanceOperationsIntfExtended tcFormInstanceOperationsIntf;

    /**
     * Leaves the service reference unset; settcFormInstanceOperationsIntf must be called before
     * any operation is used.
     */
    public tcFormInstanceOperationsIntfDelegate()
    throws NoSuchServiceException {
        super();
    }

    /**
     * @param paramJndiTemplate
     */
    public tcFormInstanceOperationsIntfDelegate(final JndiTemplate paramJndiTemplate)
    throws NoSuchServiceException {

        try {
            // The lookup name must match the binding of the remote stateless bean; the result is
            // requested as tcFormInstanceOperationsIntfExtended so the context-taking variants can
            // be called.
            this.tcFormInstanceOperationsIntf = paramJndiTemplate.lookup("ejb.stateless.tcFormInstanceOperationsIntf#Thor.API.Operations.tcFormInstanceOperationsIntfRemote", tcFormInstanceOperationsIntfExtended.class);
        } catch (final NamingException NamingException) {
            // A failed lookup is rethrown as NoSuchServiceException, so a built delegate always
            // holds a reference from this path.
            throw new NoSuchServiceException(NamingException);
        }
    }
    /**
     * Get the form definition key.
     * <br>Input parameters<ul>
     * <li>Process Data Key: Process Data Key
     * </ul>
     */
    @Override
    public long getProcessFormDefinitionKey(final long field0)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException {
        // Stays null if wrapping the context fails below; the null is then passed on to the
        // service as is.
        String context = null;
        // The client address is recorded only when no context exists yet, so an address already
        // set by an outer caller is kept.
        if (ContextManager.getContext() == null) {
            try {
                // If the local host name cannot be resolved, the address is simply not set and the
                // call still goes ahead.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            // Any failure here is printed and swallowed, so the call is never refused for lack of
            // a context.
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Every operation follows this same pattern: set the address if needed, wrap the
            // context, then call the "x" variant with the context as its last argument.
            return this.tcFormInstanceOperationsIntf.getProcessFormDefinitionKeyx(field0, context);
        } catch (EJBException e) {
            // A runtime exception thrown by the bean arrives wrapped in EJBException; unwrapping
            // it lets callers catch the real exception type.
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            // An EJBException whose cause is checked or absent is rethrown unchanged.
            throw e;
        }
    };
    /**
     * Get the active process form version.
     * <br>Input parameters<ul>
     * <li>Process Data Key: ProcessData Key
     * </ul>
     */
    public int getProcessFormVersion(final long field0)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcVersionNotFoundException, tcAPIException, tcAPIException {
        // Same context and exception handling as getProcessFormDefinitionKey.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.getProcessFormVersionx(field0, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Fetches the active version for a form definition.
     * <br>Input parameters<ul>
     * <li>tcFormDefinitionOperations definition: Key of the existing Parent tcFormDefinitionOperations Definition.
     * </ul>
     */
    public int getActiveVersion(final long field0)
    throws tcVersionNotDefinedException, tcFormNotFoundException, tcAPIException, tcAPIException {
        // Same context and exception handling as getProcessFormDefinitionKey.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.getActiveVersionx(field0, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Fetches data stored in a Process Form.
     * <br>Input parameters<ul>
     * <li>Process Data Key: Process Data Key
     * </ul>
     */
    public tcResultSet getProcessFormData(final long field0)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException, tcAPIException {
        // Same context and exception handling as getProcessFormDefinitionKey.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.getProcessFormDatax(field0, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Retrieves a Child Form definition. Used to obtain Definition and Field Data.
     * <br>Input parameters<ul>
     * <li>UDTable ID: FORM The (UD_[PROCESS_TYPE]) Table ID value for which we need to get the Child Form Definition
     * <li>int: VERSION Version Number of the Child Form tcFormDefinitionOperations Definition.
     * </ul>
     */
    public tcResultSet getChildFormDefinition(final long field0, final int field1)
    throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException, tcAPIException {
        // Same context and exception handling as getProcessFormDefinitionKey.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.getChildFormDefinitionx(field0, field1, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Fetches data stored in a Child Form.
     * <br>Input parameters<ul>
     * <li>UDTable ID: FORM Table Key of the Child Form table
     * <li>Process Data Key: Process Data Key
     * </ul>
     */
    public tcResultSet getProcessFormChildData(final long field0, final long field1)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException {
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.getProcessFormChildDatax(field0, field1, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Stores data in a Process Form.
     * <br>Input parameters<ul>
     * <li>Process Data Key: Process Data Key
     * <li>map: DATA Map containing the Form Data to be saved in database.
     * </ul>
     */
    public void setProcessFormData(final long field0, final java.util.Map field1)
    throws tcAPIException, tcInvalidValueException, tcNotAtomicProcessException, tcFormNotFoundException, tcRequiredDataMissingException, tcProcessNotFoundException, tcAPIException {
        // Same context and exception handling as getProcessFormDefinitionKey.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcFormInstanceOperationsIntf.setProcessFormDatax(field0, field1, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Stores data in a Child Form.
     * <br>Input parameters<ul>
     * <li>UDTable ID: FORM Table Key of the Child Form table
     * <li>Process Data Key: Process Data Key
     * <li>map: DATA Map containing the Form Data to be saved in database.
     * <li>bool: USERFIELDLOOKUPPROCESSING Set to true to enable Variables On Request processing for the specified data.
     * <li>bool: AUTOPOPULATEMODE Set to true to query for Form data. No other data is needed in this case as the values for the Object name and the Reconciliation Key field name are specified during the creation of the current Form.
     * </ul>
     */
    public long addProcessFormChildData(final long field0, final long field1, final java.util.Map field2, final boolean field3, final boolean field4)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException {
        // The two boolean flags are passed through in order: field3 as the lookup processing flag
        // and field4 as the auto-populate flag.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.addProcessFormChildDatax(field0, field1, field2, field3, field4, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Stores data in a Child Form.
     * <br>Input parameters<ul>
     * <li>UDTable ID: FORM Table Key of the Child Form table
     * <li>Process Data Key: Process Data Key
     * <li>map: DATA Map containing the Form Data to be saved in database.
     * </ul>
     */
    public long addProcessFormChildData(final long field0, final long field1, final java.util.Map field2)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException {
        // Without the flags, this calls the four-argument service overload, so the default flag
        // values are decided by the service.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.addProcessFormChildDatax(field0, field1, field2, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    }
    /**
     * Updates data in a Child Form entry.
     * <br>Input parameters<ul>
     * <li>UDTable ID: FORM Table Key of the Child Form table
     * <li>Process Data Key: Process Data Key
     * <li>map: DATA Map containing the Form Data to be saved in database.
     * </ul>
     */
    public void updateProcessFormChildData(final long field0, final long field1, final java.util.Map field2)
    throws tcFormNotFoundException, tcFormEntryNotFoundException, tcInvalidValueException, tcAPIException, tcAPIException {
        // Same context and exception handling as getProcessFormDefinitionKey.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcFormInstanceOperationsIntf.updateProcessFormChildDatax(field0, field1, field2, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Remove a Child Form Entry.
     * <br>Input parameters<ul>
     * <li>UDTable ID: FORM Table Key of the Child Form table
     * <li>Process Data Key: Process Data Key
     * </ul>
     */
    public void removeProcessFormChildData(final long field0, final long field1)
    throws tcFormNotFoundException, tcFormEntryNotFoundException, tcAPIException, tcAPIException {
        // Same context and exception handling as getProcessFormDefinitionKey.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcFormInstanceOperationsIntf.removeProcessFormChildDatax(field0, field1, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Fetches data stored in a Process Form for view mode.
     * <br>Input parameters<ul>
     * <li>Process Data Key: Process Data Key
     * </ul>
     */
    public tcResultSet getProcessFormDataInViewMode(final long field0)
    throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException, tcAPIException {
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.getProcessFormDataInViewModex(field0, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Execute the SOD check.
     * <br>Input parameters<ul>
     * <li>Process Data Key: Process Data Key
     * </ul>
     */
    public void executeSODCheck(final long field0)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException, tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException {
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcFormInstanceOperationsIntf.executeSODCheckx(field0, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Prepopulates an Object Form.
     * <br>Input parameters<ul>
     * <li>UDTable ID: FORM The (UD_[OBJECT]) Table ID value for which we need to get the Form Data
     * <li>Parent Data Key: Object Key
     * <li>map: DATA Map containing the Form Data.
     * </ul>
     */
    public tcResultSet prepopulateObjectForm(final long field0, final long field1, final java.util.Map field2)
    throws tcUserNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException {
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.prepopulateObjectFormx(field0, field1, field2, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Prepopulates a Process Form.
     * <br>Input parameters<ul>
     * <li>UDTable ID: FORM The (UD_[PROCESS_TYPE]) Table ID value for which we need to get the Form Data
     * <li>Process Data Key: Process Data Key
     * <li>map: DATA Map containing the Form Data.
     * </ul>
     */
    public tcResultSet prepopulateProcessForm(final long field0, final long field1, final java.util.Map field2)
    throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException {
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.prepopulateProcessFormx(field0, field1, field2, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Gets the name from the underlying service.
     * <br>
     */
    public java.lang.String getName()
    throws tcAPIException {
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcFormInstanceOperationsIntf.getNamex(context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Closes the tcFormInstanceOperations object.
     * <br>
     */
    public void close() {
        // close still wraps and sends the context, so the service can tie the close to the calling
        // client.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcFormInstanceOperationsIntf.closex(context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    }
    /**
     * Sets the locale related variants for a current session.
     * <br>Input parameters<ul>
     * <li>String: LANGUAGE String containing the language variant for the current session.
     * </ul>
     */
    public void setLanguage(final java.lang.String field0) {
        // The locale setters declare no checked exceptions, so only runtime failures, unwrapped
        // from EJBException, can reach the caller.
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcFormInstanceOperationsIntf.setLanguagex(field0, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Sets the locale related variants for a current session.
     * <br>Input parameters<ul>
     * <li>String: COUNTRY String containing the country variant for the current session.
     * </ul>
     */
    public void setCountry(final java.lang.String field0) {
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcFormInstanceOperationsIntf.setCountryx(field0, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };
    /**
     * Sets the locale related variants for a current session.
     * <br>Input parameters<ul>
     * <li>String: VARIANT String containing the variant name for the Locale.
     * </ul>
     */
    public void setVariant(final java.lang.String field0) {
        String context = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcFormInstanceOperationsIntf.setVariantx(field0, context);
        } catch (EJBException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException)cause);
            }
            throw e;
        }
    };

    /**
     * Injects the service directly, with no lookup; needed after the no-argument constructor.
     * Passing null leaves the delegate unusable.
     */
    public void settcFormInstanceOperationsIntf(final tcFormInstanceOperationsIntfExtended paramNew) {
        this.tcFormInstanceOperationsIntf = paramNew;
    }

    /**
     * Restores the transient service reference after deserialization.
     *
     * @param stream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // do the default read stuff
        stream.defaultReadObject();

        // look up the tcFormInstanceOperations bean
        this.tcFormInstanceOperationsIntf = SpringBeanFactory.getBean("tcFormInstanceOperationsIntfEJB", tcFormInstanceOperationsIntfExtended.class);

    }
}
