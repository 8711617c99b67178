package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The plugin that acts on the data of a submitted request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data-action-handler")
public class DataActionHandler implements Serializable {

    /**
     * The class name exactly as written in the attribute, or null when left out. Nothing here
     * supplies a default.
     */
    @XmlAttribute
    protected String classname;

    public String getClassname() {
        return classname;
    }
}
