package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The definition of a relation between entities: its attributes, attribute maps and target fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relation-definition-type")
public class RelationDefinitionType {

    /** The parameters of the relation's relationship provider. */
    @XmlElement(name = "provider-instance")
    protected ProviderInstanceType providerInstance;

    /** The parameters of the repository the provider reaches the relation's data through. */
    @XmlElement(name = "repository-instance")
    protected RepositoryInstance repositoryInstance;

    /**
     * These are the same types EntityDefinitionType uses, so entity and relation definitions share
     * one XML form for provider and repository parameters. Both getters return null when their
     * element is missing.
     */
    public ProviderInstanceType getProviderInstance() {
        return providerInstance;
    }

    public RepositoryInstance getRepositoryInstance() {
        return repositoryInstance;
    }

    /**
     * The attribute maps of the relation.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AttributeMaps {
    }

    /**
     * The attributes of the relation.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RelationAttributes {
    }

    /**
     * The repository fields of the relation.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TargetFields {
    }
}
