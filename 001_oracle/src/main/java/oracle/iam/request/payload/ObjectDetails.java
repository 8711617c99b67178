package oracle.iam.request.payload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The object of a request: its name and attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjectDetails", propOrder = {"name", "attributes"})
public class ObjectDetails implements Serializable {

    // Field names also serve as element names here and must match the entries in propOrder.
    protected String name;
    // Left null until getAttributes is first called. A list that was never touched marshals to no
    // attributes elements.
    protected List<Detailtype> attributes;

    public void setName(String value) {
        this.name = value;
    }

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<Detailtype> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<Detailtype>();
        }
        return this.attributes;
    }
}
