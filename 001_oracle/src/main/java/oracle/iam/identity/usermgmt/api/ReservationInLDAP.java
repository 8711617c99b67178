package oracle.iam.identity.usermgmt.api;

import java.util.Map;

import oracle.iam.identity.exception.UserAttributeReservationException;

/**
 * Plugin that reserves the user attribute values of a request in the directory, and releases
 * them again.
 */
public interface ReservationInLDAP {

    public void reserve(String reqId, String attributeName, String attributeValue)
            throws UserAttributeReservationException;

    public void reserve(String reqId, Map<String, Object> userAttrs)
            throws UserAttributeReservationException;

    /**
     * Releases what was reserved under reqId, so every reserve call of one request must use the
     * same reqId.
     */
    public void unreserve(String reqId) throws UserAttributeReservationException;
}
