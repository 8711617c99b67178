package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Message the OAACG service sends when it could not complete a check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "failureCallBack")
public class FailureCallBack {
}
