/*
 * JAXB binding for a provider instance: a parameters element holds parameter elements, each with a
 * name attribute and a value child element. Callers go from getParameters to getParameter and then
 * read each Parameter's name and value; nothing here looks entries up by name, and duplicate names
 * stay as separate list entries.
 */
package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An instance of a data provider with its parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "provider-instance-type")
public class ProviderInstanceType {

    /**
     * By JAXB default the element name comes from the field name; null when the element is absent,
     * so check it before calling getParameter.
     */
    protected Parameters parameters;

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * The parameters.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Parameters {

        @XmlElement(name = "parameter")
        protected List<Parameters.Parameter> parameter;

        /**
         * The live list; created empty on first use.
         */
        public List<Parameters.Parameter> getParameter() {
            if (parameter == null) {
                parameter = new ArrayList<Parameters.Parameter>();
            }
            return this.parameter;
        }

        /**
         * One parameter: its name and value.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Parameter {

            /**
             * No name is given, so the XML attribute is called name, after the field.
             */
            @XmlAttribute
            protected String name;

            public String getName() {
                return name;
            }

            @XmlElement(name = "value")
            protected String value;

            public String getValue() {
                return value;
            }
        }
    }
}
