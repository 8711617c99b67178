package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request message that starts an OAACG role SoD check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "invokeOAACG")
public class InvokeOAACG {
}
