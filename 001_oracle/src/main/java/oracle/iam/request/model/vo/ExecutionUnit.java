package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The execution unit element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "execution-unit")
public class ExecutionUnit implements Serializable {
}
