package oracle.iam.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The cacheCategories element: one cacheCategory element a category.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CacheCategoriesConfig {

    protected List<CacheCategoryConfig> cacheCategory = new ArrayList<CacheCategoryConfig>();

    public List<CacheCategoryConfig> getCacheCategory() {
        return cacheCategory;
    }
}
