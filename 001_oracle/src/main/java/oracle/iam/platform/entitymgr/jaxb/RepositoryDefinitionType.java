package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import javax.xml.bind.annotation.XmlType;

/**
 * The definition of a kind of repository and its parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "repository-definition-type")
public class RepositoryDefinitionType {

    /**
     * This is this class's own nested Parameters, not RepositoryInstance.Parameters. It binds as
     * the element "parameters".
     */
    protected Parameters parameters;

    /**
     * The parameters of the repository.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Parameters {
    }
}
