package oracle.iam.platform.entitymgr.jaxb;

public class ProviderDefinitionType {
}
