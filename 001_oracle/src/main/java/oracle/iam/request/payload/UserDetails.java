/*
 * Carries one user's attributes in the request details payload, used for both the requester and
 * the beneficiary of a Process. Callers set each scalar field through its setter and add role
 * names to the live list from getRole. JAXB reads the fields directly and writes them as elements
 * named after the fields, in propOrder order, qualified by the payload namespace.
 */
package oracle.iam.request.payload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The details of a user taking part in a request, with the names of the roles the user holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserDetails", propOrder = {
    "login", "firstName", "middleName", "lastName", "displayName", "email", "managerLogin",
    "organizationName", "userType", "status", "xellerateType", "startDate", "endDate",
    "role"
})
public class UserDetails implements Serializable {

    protected String login;
    protected String firstName;
    protected String middleName;
    protected String lastName;
    protected String displayName;
    protected String email;
    protected String managerLogin;
    protected String organizationName;
    protected String userType;
    protected String status;
    protected String xellerateType;
    // Dates are kept as plain strings, so their format is whatever the caller passes; nothing here
    // parses or checks them.
    protected String startDate;
    protected String endDate;
    // Written as one repeated role element per name, with no wrapper element; nothing is written
    // when no names are added.
    protected List<String> role;

    public void setLogin(String value) {
        this.login = value;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public void setManagerLogin(String value) {
        this.managerLogin = value;
    }

    public void setOrganizationName(String value) {
        this.organizationName = value;
    }

    public void setUserType(String value) {
        this.userType = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setXellerateType(String value) {
        this.xellerateType = value;
    }

    public void setStartDate(String value) {
        this.startDate = value;
    }

    public void setEndDate(String value) {
        this.endDate = value;
    }

    /**
     * The live list, created on first access; add to it to set the value.
     */
    public List<String> getRole() {
        // Creating the list lazily lets callers add roles without a setter; each call returns the
        // same list once it exists.
        if (role == null) {
            role = new ArrayList<String>();
        }
        return this.role;
    }
}
