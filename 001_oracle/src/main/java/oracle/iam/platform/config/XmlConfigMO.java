package oracle.iam.platform.config;

import oracle.mds.core.BeanMetadataObject;

/**
 * The metadata object of an oim-config document (root element xmlConfig), whose bean is an
 * XmlConfig; the metadata store makes it for such documents, as ObjectFactory.getMOClassName
 * names it.
 */
public class XmlConfigMO extends BeanMetadataObject {

    /**
     * The metadata store makes this object from its class name, so it keeps a public no-argument
     * constructor.
     */
    public XmlConfigMO() {
    }
}
