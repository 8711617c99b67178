package oracle.iam.scheduler.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for task complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="task"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;element ref="{http://xmlns.oracle.com/oim/scheduler}class" minOccurs="0"/&gt;
 *           &lt;element ref="{http://xmlns.oracle.com/oim/scheduler}parameters" minOccurs="0"/&gt;
 *           &lt;element ref="{http://xmlns.oracle.com/oim/scheduler}retry" minOccurs="0"/&gt;
 *           &lt;element ref="{http://xmlns.oracle.com/oim/scheduler}description" minOccurs="0"/&gt;
 *         &lt;/choice&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "task", propOrder = { "name", "clazzOrDescriptionOrRetry" })

public class Task {

	// The name element is required and comes first, as propOrder puts it before the choice list.
	@XmlElement(required = true)
	protected String name;
	// The four optional elements may repeat in any order, so they are kept in one list; the QName
	// of each entry tells which element it is.
	@XmlElementRefs({ @XmlElementRef(name = "retry", namespace = "http://xmlns.oracle.com/oim/scheduler", type = JAXBElement.class),
			@XmlElementRef(name = "class", namespace = "http://xmlns.oracle.com/oim/scheduler", type = JAXBElement.class),
			@XmlElementRef(name = "parameters", namespace = "http://xmlns.oracle.com/oim/scheduler", type = JAXBElement.class),
			@XmlElementRef(name = "description", namespace = "http://xmlns.oracle.com/oim/scheduler", type = JAXBElement.class) })
	protected List<JAXBElement<?>> clazzOrDescriptionOrRetry;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		// May be null on a newly built object.
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(final String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the clazzOrDescriptionOrRetry property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the clazzOrDescriptionOrRetry property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getClazzOrDescriptionOrRetry().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link String }{@code >} {@link JAXBElement
	 * }{@code <}{@link String }{@code >} {@link JAXBElement }{@code <}
	 * {@link Parameters }{@code >} {@link JAXBElement }{@code <}
	 * {@link BigInteger }{@code >}
	 * 
	 * 
	 */

	public List<JAXBElement<?>> getClazzOrDescriptionOrRetry() {

		// Created lazily so callers never see null; an empty list marshals no optional elements.
		if (clazzOrDescriptionOrRetry == null) {
			clazzOrDescriptionOrRetry = new ArrayList<JAXBElement<?>>();
		}
		return this.clazzOrDescriptionOrRetry;

	}

} // Task
