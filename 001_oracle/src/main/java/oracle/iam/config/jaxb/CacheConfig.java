package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The cacheConfig section: the cache categories the server knows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CacheConfig {

    protected CacheCategoriesConfig cacheCategories;

    public CacheCategoriesConfig getCacheCategories() {
        return cacheCategories;
    }
}
