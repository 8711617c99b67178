package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlType;

/**
 * The definition of a kind of data provider: its type and parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "provider-definition-type")
public class ProviderDefinitionType {

    /**
     * These fields are unannotated but still bound under field access, as the elements "type" and
     * "parameters" in the entity namespace.
     */
    protected Type type;

    protected Parameters parameters;

    /**
     * The type of the provider.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Type {
    }

    /**
     * The parameters of the provider.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Parameters {
    }
}
