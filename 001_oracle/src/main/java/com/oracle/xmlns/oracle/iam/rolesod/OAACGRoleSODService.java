package com.oracle.xmlns.oracle.iam.rolesod;

import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;

import com.oracle.xmlns.oracle.iam.rolesod.types.ObjectFactory;

/**
 * Port type of the OAACG role SoD service, reached through OAACGRoleSODService_Service. The
 * message types are bound in the types package.
 */
@WebService(targetNamespace = "http://xmlns.oracle.com/oracle/iam/rolesod", name = "OAACGRoleSODService")
@XmlSeeAlso({ObjectFactory.class})
public interface OAACGRoleSODService {
}
