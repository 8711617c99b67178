package oracle.iam.platformservice.exception;

import java.util.Map;

/**
 * An exception that carries an error code with its positional and named message parameters.
 */
public interface OIMGenericExceptionIntf {

    /**
     * Named parameters travel in the map, positional ones in the array; both fill the error code's
     * message.
     */
    public void setParameterMap(Map<String, String> paramMap);

    public Map<String, String> getParameterMap();

    public void setParameters(String[] params);

    public String[] getParameters();

    public void setErrorCode(String errorCode);

    public String getErrorCode();
}
