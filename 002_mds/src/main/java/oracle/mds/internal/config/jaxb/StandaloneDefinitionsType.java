package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * A single mixed list keeps the document order of the file, url, mds and classpath children.
 * Entries are told apart by their element name, not by type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "standalone-definitions-type", propOrder = {
    "urlOrMdsOrFile"
})
public class StandaloneDefinitionsType
{

    // Every entry needs a matching @XmlElementDecl scoped to this class in ObjectFactory. Without
    // it, that child cannot be unmarshalled.
    @XmlElementRefs({
        @XmlElementRef(name = "file", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class),
        @XmlElementRef(name = "url", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class),
        @XmlElementRef(name = "mds", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class),
        @XmlElementRef(name = "classpath", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class)
    })
    protected List<JAXBElement<String>> urlOrMdsOrFile;

    /**
     * Gets the value of the urlOrMdsOrFile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the urlOrMdsOrFile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUrlOrMdsOrFile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<JAXBElement<String>> getUrlOrMdsOrFile()
    {
        // The list is created lazily and never null. Build new entries with ObjectFactory's
        // createStandaloneDefinitionsType* methods so that the element name is set.
        if (urlOrMdsOrFile == null) {
            urlOrMdsOrFile = new ArrayList<JAXBElement<String>>();
        }
        return this.urlOrMdsOrFile;
    }

}
