package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Authorization issues found by the check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthIssues")
public class AuthIssues {
}
