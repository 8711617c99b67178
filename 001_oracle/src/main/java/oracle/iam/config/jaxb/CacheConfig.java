/*
 * Wraps the cacheCategories element of the cache section; callers reach the categories through
 * getCacheCategories and then getCacheCategory.
 */
package oracle.iam.config.jaxb;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * The cacheConfig section: the cache categories the server knows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CacheConfig {

    /**
     * Stays null when no cacheCategories element was read, so callers must check it before calling
     * getCacheCategory.
     */
    protected CacheCategoriesConfig cacheCategories;

    @XmlAnyElement
    protected List<Element> any;

    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes;

    public CacheCategoriesConfig getCacheCategories() {
        return cacheCategories;
    }
}
