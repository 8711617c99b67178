package com.oracle.xmlns.oracle.iam.rolesod.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Roles asked for in the request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestedRoles")
public class RequestedRoles {
}
