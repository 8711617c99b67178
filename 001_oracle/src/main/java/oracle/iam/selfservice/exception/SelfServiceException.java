/*
 * Abstract base for self-service exceptions such as the unauthenticated-caller one; it carries an
 * error code, message parameters and a parameter map for the generic exception interface. The
 * setters store values as given. getParameters and getErrorCode prefer what a
 * ValidationFailedException or EventFailedException cause reports and write it back into the
 * fields. For any other cause, they fall back to the stored values.
 */
package oracle.iam.selfservice.exception;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.utils.SuperException;
import oracle.iam.platformservice.exception.OIMGenericExceptionIntf;

public abstract class SelfServiceException extends SuperException implements
        OIMGenericExceptionIntf {
    /**
     * Shared with subclasses; m_errorCode and m_params hold either setter values or values copied
     * from the cause by the getters.
     */
    protected Map<String, String> m_paramMap;
    protected String m_errorCode;
    protected String[] m_params;

    /**
     * Constructs SelfServiceException
     */
    public SelfServiceException() {
        super();
    }

    /**
     * Constructs SelfServiceException
     *
     * @param message the error message
     */
    public SelfServiceException(String message) {
        super(message);
    }

    /**
     * Constructs SelfServiceException
     *
     * @param message the error message
     * @param cause   Throwable object
     */
    public SelfServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs SelfServiceException
     *
     * @param cause Throwable object
     */
    public SelfServiceException(Throwable cause) {
        super(cause);
    }

    /**
     * Set the parameter map
     */
    @Override
    public void setParameterMap(Map<String, String> paramMap) {
        m_paramMap = paramMap;
    }

    /**
     * get the parameter map
     */
    @Override
    public Map<String, String> getParameterMap() {
        return m_paramMap;
    }

    /**
     * set Parameters into this member variable
     */
    @Override
    public void setParameters(String[] params) {
        m_params = params;
    }

    /**
     * Get Parameters
     */
    @Override
    public String[] getParameters() {
        Throwable excep = getCause();
        if (excep instanceof ValidationFailedException) {
            ValidationFailedException vfe = (ValidationFailedException) excep;
            // If the cause reports no error data, the stored parameters are returned as they are.
            if (vfe.getErrorData() != null) {
                List<String> tmp = new ArrayList<String>();
                // Items are converted with toString, so error data holding 7 and a second object
                // becomes {"7", that object's string form}.
                for (Object obj : vfe.getErrorData()) {
                    tmp.add(obj.toString());
                }
                // Rebuilt on each call, so a later setParameters value is replaced again on the
                // next get while the cause has error data.
                m_params = tmp.toArray(new String[tmp.size()]);
            }
        } else if (excep instanceof EventFailedException) {
            EventFailedException efe = (EventFailedException) excep;
            if (efe.getErrorData() != null) {
                List<String> tmp = new ArrayList<String>();
                for (Object obj : efe.getErrorData()) {
                    tmp.add(obj.toString());
                }
                m_params = tmp.toArray(new String[tmp.size()]);
            }
        }
        return m_params;
    }

    /**
     * set ErrorCode
     */
    @Override
    public void setErrorCode(String errorCode) {
        m_errorCode = errorCode;
    }

    /**
     * Get Error Code
     */
    @Override
    public String getErrorCode() {
        // A matching cause's code is copied into m_errorCode on every call, overriding
        // setErrorCode even when that code is null.
        Throwable excep = getCause();
        if (excep instanceof ValidationFailedException) {
            ValidationFailedException vfe = (ValidationFailedException) excep;
            m_errorCode = vfe.getErrorCode();
        } else if (excep instanceof EventFailedException) {
            EventFailedException efe = (EventFailedException) excep;
            m_errorCode = efe.getErrorCode();
        }
        // For a cause of any other type, or no cause, this is the last value given to
        // setErrorCode.
        return m_errorCode;
    }
}
