/*
 * Exception for failures in common-name generation; every constructor forwards its message and/or
 * cause to UserManagerException, then stores the given error code.
 */
package oracle.iam.ldapsync.exception;

import oracle.iam.identity.exception.UserManagerException;

public class CommonNameGenerationException extends UserManagerException 
{

    public CommonNameGenerationException(String message, String errorCode) {
        super(message);
        // m_errorCode is not declared in this class, so the assignment sets a field inherited from
        // a superclass.
        m_errorCode = errorCode;
    }
	
    public CommonNameGenerationException(String message, Throwable cause, String errorCode) {
        super(message, cause);
        m_errorCode = errorCode;
    }
	
    public CommonNameGenerationException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }

}
