package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bean of the cache-config type of the configuration schema. No code reads its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cache-config-type")
public class CacheConfigType
{
}
