/**
 * JAXB types of the OAACG role SoD service messages.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://xmlns.oracle.com/oracle/iam/rolesod/types")
package com.oracle.xmlns.oracle.iam.rolesod.types;
