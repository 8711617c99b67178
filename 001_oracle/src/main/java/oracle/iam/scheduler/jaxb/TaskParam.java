package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlValue;

/**
 * What every parameter element of a scheduled task holds: the element's text is the parameter's
 * name; its attributes say whether the parameter is required or encrypted, and give its help text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
abstract class TaskParam {
	@XmlValue
	protected String value;
	@XmlAttribute
	protected Boolean required;
	@XmlAttribute
	protected Boolean encrypted;
	@XmlAttribute
	protected String helpText;
}
