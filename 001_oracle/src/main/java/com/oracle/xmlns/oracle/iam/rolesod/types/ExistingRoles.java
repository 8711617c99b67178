package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Roles the user already holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExistingRoles")
public class ExistingRoles {
}
