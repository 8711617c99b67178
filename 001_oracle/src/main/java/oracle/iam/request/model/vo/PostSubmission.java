/*
 * Binds the post-submission element of a request model, whose single child names the data action
 * handler class to run once a request is submitted.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * What runs after a request is submitted: the data action handler.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "post-submission", propOrder = {"dataActionHandler"})
public class PostSubmission implements Serializable {

    @XmlElement(name = "data-action-handler")
    protected DataActionHandler dataActionHandler;

    public DataActionHandler getDataActionHandler() {
        // Null when the child element is absent from the XML.
        return dataActionHandler;
    }
}
