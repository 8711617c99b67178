package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Dimension and tag pairs of the check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dimensions")
public class Dimensions {
}
