/*
 * Registers factory methods that JAXB uses to create empty instances of the plugin, plugin-point,
 * plugin-instance, mapping and metadata types, including classes nested inside PluginpointType and
 * Oimplugininstances. Each method only calls a no-argument constructor. JAXB finds the class
 * through the XmlRegistry annotation.
 */
package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
    public ObjectFactory()
    {
    }
    
    public PluginType createPluginType()
    {
        return new PluginType();
    }

    /**
     * Each nested type gets its own factory method, named by joining the outer and inner class
     * names.
     */
    public PluginpointType.ExpectedMetadata createPluginpointTypeExpectedMetadata()
    {
        return new PluginpointType.ExpectedMetadata();
    }

    public Oimplugininstances createOimplugininstances()
    {
        return new Oimplugininstances();
    }

    public PluginpointType createPluginpointType()
    {
        return new PluginpointType();
    }

    public MappingType createMappingType()
    {
        return new MappingType();
    }

    public PluginpointType.Resolver createPluginpointTypeResolver()
    {
        return new PluginpointType.Resolver();
    }

    /**
     * There are two levels of nesting here: Mapping sits inside Plugininstances, which sits inside
     * Oimplugininstances.
     */
    public Oimplugininstances.Plugininstances.Mapping createOimplugininstancesPlugininstancesMapping()
    {
        return new Oimplugininstances.Plugininstances.Mapping();
    }

    public PluginsType createPluginsType()
    {
        return new PluginsType();
    }

    public PluginpointsType createPluginpointsType()
    {
        return new PluginpointsType();
    }

    public Oimplugininstances.Plugininstances createOimplugininstancesPlugininstances()
    {
        return new Oimplugininstances.Plugininstances();
    }

    public Oimplugins createOimplugins()
    {
        return new Oimplugins();
    }

    public MetadataType createMetadataType()
    {
        return new MetadataType();
    }

    public Oimpluginpoints createOimpluginpoints()
    {
        return new Oimpluginpoints();
    }
}
