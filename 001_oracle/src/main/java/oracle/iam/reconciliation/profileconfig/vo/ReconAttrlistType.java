/*
 * Wraps the attribute list of a profile document; the field starts as an empty list and the getter
 * returns that same list, not a copy.
 */
package oracle.iam.reconciliation.profileconfig.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * JAXB-bound list of the reconciled attributes of a profile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReconAttrlistType {

    protected List<ReconAttributeType> reconAttribute = new ArrayList<ReconAttributeType>();

    public List<ReconAttributeType> getReconAttribute() {
        return reconAttribute;
    }
}
