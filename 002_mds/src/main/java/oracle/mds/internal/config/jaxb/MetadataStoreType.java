package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A metadata-store element: the class of the store and its properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata-store-type", propOrder = {
    "property"
})
public class MetadataStoreType
{

    // With field access and no annotation, this maps to child elements named "property", in
    // document order.
    protected List<PropertyType> property;
    @XmlAttribute(name = "class-name", required = true)
    protected String className;

    /**
     * The live list of the store's properties, never null.
     */
    public List<PropertyType> getProperty()
    {
        // Created lazily so callers can add to the returned list. A store with no properties
        // yields an empty list.
        if (property == null) {
            property = new ArrayList<PropertyType>();
        }
        return this.property;
    }

    public String getClassName()
    {
        return className;
    }

}
