package com.oracle.xmlns.oracle.iam.rolesod.types;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Authorization issues found by the check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthIssues", propOrder = {
    "authIssue"
})
public class AuthIssues {

    protected List<AuthIssue> authIssue;

}
