package oracle.iam.platform.jaxb;

public class PluginType {
}
