package oracle.iam.reconciliation.profileconfig.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * JAXB-bound type of the reconciliation profile schema: one reconciled attribute and the column of
 * the reconciliation table that holds it; a key attribute identifies the entity, and a
 * multi-language one also names its column of the entity's table and its entity-manager field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReconAttributeType {

    @XmlAttribute(required = true)
    protected String oimDescName;
    @XmlAttribute(required = true)
    protected String reconColName;
    /**
     * key and mls are primitives, so an absent XML attribute reads as false.
     */
    @XmlAttribute
    protected boolean key;
    @XmlAttribute
    protected boolean mls;
    /**
     * Profile copies oimColName and emFieldName only for MLS attributes; for others they are not
     * read there.
     */
    @XmlAttribute
    protected String oimColName;
    @XmlAttribute
    protected String emFieldName;

    public String getOimDescName() {
        return oimDescName;
    }

    public String getReconColName() {
        return reconColName;
    }

    public boolean isKey() {
        return key;
    }

    public boolean isMls() {
        return mls;
    }

    public String getOimColName() {
        return oimColName;
    }

    public String getEmFieldName() {
        return emFieldName;
    }
}
