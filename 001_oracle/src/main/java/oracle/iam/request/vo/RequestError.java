package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The errors of a request: the messages of errors that failed it and of soft errors that did not.
 */
public class RequestError implements Serializable {
    /**
     * Both lists are null until set and are kept as given, not copied.
     */
    private List<String> errorMessages;
    private List<String> softErrorMessages;

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public List<String> getSoftErrorMessages() {
        return softErrorMessages;
    }

    public void setSoftErrorMessages(List<String> softErrorMessages) {
        this.softErrorMessages = softErrorMessages;
    }
}
