package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A parameter of a scheduled task that names an IT resource.
 * The element's text is the parameter's name; its attributes say whether the parameter is required
 * or encrypted, and give its help text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "it-res-param")
public class ItResParam {
	@XmlValue
	protected String value;
	@XmlAttribute
	protected Boolean required;
	@XmlAttribute
	protected Boolean encrypted;
	@XmlAttribute
	protected String helpText;
}
