/*
 * Holds the cacheCategories element as a list of CacheCategoryConfig entries, one per
 * cacheCategory child, and keeps any unknown children and attributes as they were read.
 */
package oracle.iam.config.jaxb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * The cacheCategories element: one cacheCategory element a category.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CacheCategoriesConfig {

    /**
     * Initialised at construction, so getCacheCategory never returns null on a new object.
     */
    protected List<CacheCategoryConfig> cacheCategory = new ArrayList<CacheCategoryConfig>();

    @XmlAnyElement
    protected List<Element> any;

    @XmlAnyAttribute
    protected Map<QName, String> otherAttributes;

    /**
     * Returns the live field, not a copy, so entries added through it stay in this object.
     */
    public List<CacheCategoryConfig> getCacheCategory() {
        return cacheCategory;
    }
}
