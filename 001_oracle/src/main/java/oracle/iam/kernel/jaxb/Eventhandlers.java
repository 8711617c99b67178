package oracle.iam.kernel.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = { "previewHandlerOrValidationHandlerOrCompensateHandler" } )
@XmlRootElement( name = "eventhandlers" )
public class Eventhandlers 
{

    // All eleven handler kinds share one list in document order; each entry's element name, not
    // its Java type, tells which handler it is, since several names map to the same type.
    @XmlElementRefs( { @XmlElementRef( name = "validation-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "failed-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "action-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "out-of-band-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "preview-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "postprocess-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "finalization-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "start-compensation", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "compensate-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "preprocess-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ), @XmlElementRef( name = "change-failed", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class ) } )
    protected List<JAXBElement<? extends EventHandlerType>> previewHandlerOrValidationHandlerOrCompensateHandler;


    /**
     * Gets the value of the previewHandlerOrValidationHandlerOrCompensateHandler property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the previewHandlerOrValidationHandlerOrCompensateHandler property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreviewHandlerOrValidationHandlerOrCompensateHandler().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link EventHandlerTypeWithSync }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerTypeWithSyncTrue }{@code >}
     * {@link JAXBElement }{@code <}{@link FailedEventHandlerType }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerWithSyncTxStageType }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerWithTxStageType }{@code >}
     * {@link JAXBElement }{@code <}{@link EventHandlerWithTxType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends EventHandlerType>> getPreviewHandlerOrValidationHandlerOrCompensateHandler()
    {
        // Created lazily, so an element with no handlers still returns an empty, modifiable list,
        // never null.
        if (previewHandlerOrValidationHandlerOrCompensateHandler == null)
        {
            previewHandlerOrValidationHandlerOrCompensateHandler = new ArrayList<JAXBElement<? extends EventHandlerType>>();
        }
        // The live list is returned; changes made by callers are what gets marshalled.
        return this.previewHandlerOrValidationHandlerOrCompensateHandler;
    }

}
