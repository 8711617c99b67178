/*
 * Extends the platform authorization AccessDeniedException with the error code, positional
 * parameters and parameter map that OIMGenericExceptionIntf asks for, each kept in a plain field
 * and returned as set.
 */
package oracle.iam.identity.exception;

import java.util.Map;

import oracle.iam.platformservice.exception.OIMGenericExceptionIntf;

public class AccessDeniedException extends oracle.iam.platform.authz.exception.AccessDeniedException implements
        OIMGenericExceptionIntf {
    /**
     * No constructor sets these fields, so each stays null until its setter runs.
     */
    Map<String, String> m_paramMap;
    String m_errorCode;
    String[] m_params;
    
    public AccessDeniedException() {
        super();
    }

    public AccessDeniedException(String string) {
        super(string);
    }

    public AccessDeniedException(String string, Throwable cause) {
        super(string, cause);
    }

    public AccessDeniedException(Throwable cause) {
        super(cause);
    }

    @Override
    public void setParameterMap(Map<String, String> paramMap) {
        m_paramMap = paramMap;
    }

    @Override
    public Map<String, String> getParameterMap() {
        return m_paramMap;
    }

    @Override
    public void setParameters(String[] params) {
        // The caller's array itself is stored, so later changes to it show through getParameters.
        m_params = params;
    }

    @Override
    public String[] getParameters() {
        return m_params;
    }

    @Override
    public void setErrorCode(String errorCode) {
        m_errorCode = errorCode;
    }

    @Override
    public String getErrorCode() {
        return m_errorCode;
    }
}
