package oracle.iam.upgrade.changes.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A named value of a changed item of an upgrade delta file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Param {

    /**
     * With field access, both attributes are read straight into the fields; an attribute missing
     * from the XML leaves its field null.
     */
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "value")
    protected String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
