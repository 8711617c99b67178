/*
 * Base exception that carries an error code, positional parameters and a parameter map. The
 * getters for code and parameters first look at the cause: a ValidationFailedException or
 * EventFailedException supplies its own values and overwrites the stored field. Any other cause
 * leaves whatever a setter or subclass constructor stored.
 */
package oracle.iam.identity.exception;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.utils.SuperException;
import oracle.iam.platformservice.exception.OIMGenericExceptionIntf;

public class IdentityException extends SuperException implements OIMGenericExceptionIntf {
    /**
     * Protected so that subclasses can set the error code and parameters directly in their
     * constructors.
     */
    protected Map<String, String> m_paramMap;
    protected String m_errorCode;
    protected String[] m_params;
    
    public IdentityException() {
        super();
    }

    public IdentityException(String string) {
        super(string);
    }

    public IdentityException(String string, Throwable cause) {
        super(string, cause);
    }

    public IdentityException(Throwable cause) {
        super(cause);
    }

    public void setParameterMap(Map<String, String> paramMap) {
        m_paramMap = paramMap;
    }

    public Map<String, String> getParameterMap() {
        return m_paramMap;
    }

    public void setParameters(String[] params) {
        m_params = params;
    }

    public String[] getParameters() {
        // The cause is checked on every call, so values from setParameters are replaced whenever
        // the cause is one of the two kinds and has error data; with null error data the stored
        // array is returned unchanged.
        Throwable excep = getCause();
        if (excep instanceof oracle.iam.platform.kernel.ValidationFailedException) {
            oracle.iam.platform.kernel.ValidationFailedException vfe =
                (oracle.iam.platform.kernel.ValidationFailedException) excep;
            if (vfe.getErrorData() != null) {
                List<String> tmp = new ArrayList<String>();
                // Each error-data item becomes its toString text, so an Integer 5 appears as "5".
                for (Object obj : vfe.getErrorData()) {
                    tmp.add(obj.toString());
                }
                m_params = tmp.toArray(new String[tmp.size()]);
            }
        } else if (excep instanceof EventFailedException) {
            EventFailedException efe =
                (EventFailedException) excep;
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

    public void setErrorCode(String errorCode) {
        m_errorCode = errorCode;
    }

    public String getErrorCode() {
        Throwable excep = getCause();
        if (excep instanceof oracle.iam.platform.kernel.ValidationFailedException) {
            oracle.iam.platform.kernel.ValidationFailedException vfe =
                (oracle.iam.platform.kernel.ValidationFailedException) excep;
            // The cause's code is taken even when it is null, and it overwrites any value from
            // setErrorCode or a subclass constructor.
            m_errorCode = vfe.getErrorCode();
        } else if (excep instanceof EventFailedException) {
            EventFailedException efe =
                (EventFailedException) excep;
            m_errorCode = efe.getErrorCode();
        }
        return m_errorCode;
    }
}
