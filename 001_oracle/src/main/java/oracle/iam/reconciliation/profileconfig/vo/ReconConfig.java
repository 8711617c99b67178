package oracle.iam.reconciliation.profileconfig.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB-bound root of a reconciliation profile document: the profile's name, its general settings
 * and its reconciled attributes.
 */
@XmlRootElement(name = "reconConfig")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReconConfig {

    /**
     * Profiles are looked up by this name, so it must match the name the caller passes.
     */
    @XmlAttribute(required = true)
    protected String name;
    /**
     * Both child elements are optional and stay null when absent; Profile checks each one.
     */
    protected GeneralconfigType generalconfig;
    protected ReconAttrlistType reconAttrlist;

    public String getName() {
        return name;
    }

    public GeneralconfigType getGeneralconfig() {
        return generalconfig;
    }

    public ReconAttrlistType getReconAttrlist() {
        return reconAttrlist;
    }
}
