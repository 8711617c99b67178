package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A user paired with a role.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserRolePair")
public class UserRolePair {
}
