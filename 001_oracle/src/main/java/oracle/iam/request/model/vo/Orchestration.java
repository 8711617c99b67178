/*
 * Binds the orchestration element of a request model, whose only content is the plugin-class-name
 * attribute naming the orchestration plugin class.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The plugin that builds the orchestration of a request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orchestration")
public class Orchestration implements Serializable {

    @XmlAttribute(name = "plugin-class-name")
    protected String pluginClassName;

    public String getPluginClassName() {
        // Null when the attribute is absent from the XML.
        return pluginClassName;
    }
}
