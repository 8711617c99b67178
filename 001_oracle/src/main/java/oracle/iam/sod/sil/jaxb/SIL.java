package oracle.iam.sod.sil.jaxb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Content of the SILConfig document. Its children and attributes are kept as read, so a document
 * read and written again keeps all of its settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SIL")
public class SIL {

    /**
     * Child elements are kept unparsed as DOM Elements, in document order, so writing the document
     * back reproduces them.
     */
    @XmlAnyElement
    protected List<Element> any = new ArrayList<Element>();
    /**
     * Attributes with no other binding land here, keyed by qualified name.
     */
    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes = new HashMap<QName, String>();

}
