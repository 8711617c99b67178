package oracle.iam.upgrade.changes.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * One changed item of an upgrade delta file: its name, the operation ("add", "delete" or "update")
 * and its parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Entity {

    @XmlElement(name = "param")
    protected List<Param> param;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "operation")
    protected String operation;

    public List<Param> getParam() {
        // Created on first read; the returned list is live, so adding to it changes the entity.
        if (param == null) {
            param = new ArrayList<Param>();
        }
        return this.param;
    }

    public String getName() {
        return name;
    }

    public String getOperation() {
        // Null when the file has no operation attribute.
        return operation;
    }
}
