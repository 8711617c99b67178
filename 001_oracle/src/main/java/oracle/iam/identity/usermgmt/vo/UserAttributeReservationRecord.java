package oracle.iam.identity.usermgmt.vo;

import java.io.Serializable;

/**
 * A user attribute value reserved for a request, so that no other request can take it.
 */
public class UserAttributeReservationRecord implements Serializable {
    /**
     * With attributeName, the primary key of a USR_ATTR_RESERVATION row, as IdentityProject maps
     * it.
     */
    private String requestId;
    private String attributeName;
    private String reservedValue;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setReservedValue(String reservedValue) {
        this.reservedValue = reservedValue;
    }
}
