package oracle.iam.identity.usermgmt.vo;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.sessions.Project;

/**
 * The mapping of the user attribute reservations (table USR_ATTR_RESERVATION, see
 * META-INF/oim-identity.sql), whose descriptors the platform's session "oim" adds to its own.
 */
public class IdentityProject extends Project {

    public IdentityProject() {
        RelationalDescriptor reservation = new RelationalDescriptor();
        reservation.setJavaClass(UserAttributeReservationRecord.class);
        reservation.addTableName("USR_ATTR_RESERVATION");
        // The key is request id with attribute name: one reserved value per attribute per request.
        reservation.addPrimaryKeyFieldName("USR_ATTR_RESERVATION.REQUEST_ID");
        reservation.addPrimaryKeyFieldName("USR_ATTR_RESERVATION.ATTRIBUTE_NAME");
        reservation.addDirectMapping("requestId", "USR_ATTR_RESERVATION.REQUEST_ID");
        reservation.addDirectMapping("attributeName", "USR_ATTR_RESERVATION.ATTRIBUTE_NAME");
        // The mapped names are the record's field names; renaming a field means changing them
        // here.
        reservation.addDirectMapping("reservedValue", "USR_ATTR_RESERVATION.RESERVED_VALUE");
        addDescriptor(reservation);
    }
}
