package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One cache category, by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CacheCategoryConfig {

    protected String name;

    public String getName() {
        return name;
    }
}
