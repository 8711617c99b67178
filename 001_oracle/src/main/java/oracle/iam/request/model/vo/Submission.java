package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Submission holds only attributes, no child elements; field access binds them directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submission")
public class Submission implements Serializable {

    /**
     * XML name is dataset-ref while the field is datasetRef; renaming the field does not change
     * the XML, but changing this name does.
     */
    @XmlAttribute(name = "dataset-ref", required = true)
    protected String datasetRef;
    /**
     * Optional; stays null when the attribute is absent.
     */
    @XmlAttribute(name = "common-dataset-ref")
    protected String commonDatasetRef;
    /**
     * required is not enforced when reading, so entity and operation may be null after
     * unmarshalling a document that omits them.
     */
    @XmlAttribute(required = true)
    protected String entity;
    @XmlAttribute(required = true)
    protected String operation;

    /**
     * Gets the value of the datasetRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDatasetRef() {
        return datasetRef;
    }

    /**
     * Sets the value of the datasetRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDatasetRef(String value) {
        this.datasetRef = value;
    }

    /**
     * Gets the value of the commonDatasetRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCommonDatasetRef() {
        return commonDatasetRef;
    }

    /**
     * Sets the value of the commonDatasetRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCommonDatasetRef(String value) {
        this.commonDatasetRef = value;
    }

    /**
     * Gets the value of the entity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEntity(String value) {
        this.entity = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOperation(String value) {
        this.operation = value;
    }

}
