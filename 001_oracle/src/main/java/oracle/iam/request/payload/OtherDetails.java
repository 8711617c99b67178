package oracle.iam.request.payload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Other details of a request, as name and value pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtherDetails", propOrder = {"dataElement"})
public class OtherDetails implements Serializable {

    // Each entry marshals as its own dataElement element, named after the field. The list stays
    // null until getDataElement creates it.
    protected List<Detailtype> dataElement;

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<Detailtype> getDataElement() {
        if (dataElement == null) {
            dataElement = new ArrayList<Detailtype>();
        }
        return this.dataElement;
    }
}
