package oracle.iam.platform.jaxb;

public class PluginpointsType {
}
