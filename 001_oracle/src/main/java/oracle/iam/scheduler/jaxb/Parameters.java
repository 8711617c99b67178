package oracle.iam.scheduler.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for parameters complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="parameters"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *         &lt;element name="number-param" type="{http://xmlns.oracle.com/oim/scheduler}numberParam" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="boolean-param" type="{http://xmlns.oracle.com/oim/scheduler}booleanParam" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="it-res-param" type="{http://xmlns.oracle.com/oim/scheduler}itResParam" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="string-param" type="{http://xmlns.oracle.com/oim/scheduler}stringParam" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameters", propOrder = { "stringParamOrBooleanParamOrNumberParam" })
public class Parameters {

	// Each element name maps to one Java class, so the list keeps mixed parameter kinds in
	// document order; an element name not listed here is not bound into this list.
	@XmlElements({ @XmlElement(name = "number-param", type = NumberParam.class), @XmlElement(name = "boolean-param", type = BooleanParam.class),
			@XmlElement(name = "it-res-param", type = ItResParam.class), @XmlElement(name = "string-param", type = StringParam.class) })
	protected List<Object> stringParamOrBooleanParamOrNumberParam;

	/**
	 * Gets the value of the stringParamOrBooleanParamOrNumberParam property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the stringParamOrBooleanParamOrNumberParam
	 * property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStringParamOrBooleanParamOrNumberParam().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ItResParam}
	 * {@link StringParam } {@link NumberParam } {@link BooleanParam }
	 * 
	 * 
	 */

	public List<Object> getStringParamOrBooleanParamOrNumberParam() {

		// Created lazily so that a parameters element with no children, or a new object, still
		// returns an empty list and never null.
		if (stringParamOrBooleanParamOrNumberParam == null) {
			stringParamOrBooleanParamOrNumberParam = new ArrayList<Object>();
		}
		// The live list is returned, so edits change what is marshalled.
		return this.stringParamOrBooleanParamOrNumberParam;

	}

} // Parameters
