// Stand-in for the identity server's legacy reconciliation operations bean
// (tcReconciliationOperationsIntf), bound by weblogic.standin.Server: the members the jobs call.
// Events are made against the reconciliation profile of the object's name (the metadata store) and
// handed on, with the ignore checks and the bulk child data, to the project's reconciliation event
// store (EventMgmtDao), whose stored procedures are the reconciliation engine's in the operations
// database; an event's status and history are read and kept in its tables (oim-reconciliation.sql).
// The default date format is system property XL.DefaultDateFormat (table PTY).
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcEventNotFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.impl.config.Profile;
import oracle.iam.reconciliation.impl.config.ProfileManager;
import oracle.iam.reconciliation.profileconfig.vo.ReconAttributeType;
import oracle.iam.reconciliation.utils.Sys;
import oracle.iam.reconciliation.vo.ResourceType;

public class ReconciliationOperationsBean {

    /** Status of an event whose data is complete, as EventMgmtDao creates a finished event. */
    private static final String DATA_RECEIVED = "Data Received";

    public String getDefaultDateFormatx(String context) throws tcAPIException {
        String format = Sys.getDateFormat();
        if (format == null)
            throw new tcAPIException("System property XL.DefaultDateFormat is not set");
        return format;
    }

    /**
     * The key of a new event of the profile objectName, finished (data received) or left open.
     */
    public long createReconciliationEventx(String objectName, Map data, boolean finishEvent, String context)
            throws tcObjectNotFoundException, tcAPIException {
        EventAttributes attributes = new EventAttributes();
        attributes.setChangeType(ChangeType.REGULAR);
        attributes.setEventFinished(finishEvent);
        Map<String, Object> event = new EventMgmtDao().create(null, null, ContextManager.getOIMUser(), profile(objectName),
                new HashMap<String, Object>(data), attributes);
        return ((Number) event.get("eventID")).longValue();
    }

    /**
     * Whether OIM already holds the user or role of the data with the same values (the engine's data
     * match of the profile's matching rule answers 0): such an event is not needed.
     */
    public boolean ignoreEventx(String objectName, Map data, String context) throws tcObjectNotFoundException, tcAPIException {
        Profile profile = profile(objectName);
        List<String> columns = new ArrayList<String>();
        List<String> values = new ArrayList<String>();
        for (Object name : data.keySet()) {
            ReconAttributeType attribute = profile.getReconAttributeFromOIMDescName(String.valueOf(name));
            if (attribute != null && attribute.getOimColName() != null) {
                columns.add(attribute.getOimColName());
                values.add(data.get(name) == null ? null : data.get(name).toString());
            }
        }
        EventMgmtDao dao = new EventMgmtDao();
        String[] row = values.toArray(new String[0]);
        if (profile.getEntityType() == ResourceType.User)
            return code(dao.ignoreEventUsrDataMatch(String.join(",", columns), row, profile.getMatchingRules(),
                    getDefaultDateFormatx(context)), "intReturnCode_out");
        if (profile.getEntityType() == ResourceType.Role)
            return code(dao.ignoreEventRoleDataMatch(String.join(",", columns), row, profile.getRoleMatchingRuleWhereClause(),
                    getDefaultDateFormatx(context)), "intReturnCode_out");
        // Profiles of other entity types, such as a resource's accounts, are refused here. The
        // public tcReconciliationOperationsIntf also checks account data for those.
        throw new tcAPIException("Profile " + objectName + " of " + profile.getEntityType() + " has no ignore check");
    }

    /**
     * Whether the user or role that the profile's matching rule finds already holds the rows of the
     * multi-valued attribute (the OIM table its profile attribute names), keyed by the entity's key.
     */
    public boolean ignoreEventAttributeDatax(String objectName, Map data, String attributeName, Map[] attributeData, String context)
            throws tcAPIException, tcObjectNotFoundException {
        Profile profile = profile(objectName);
        ReconAttributeType attribute = attribute(profile, attributeName);
        EventMgmtDao dao = new EventMgmtDao();
        Long parent;
        String parentColumn;
        if (profile.getEntityType() == ResourceType.User) {
            parent = dao.usrMatchUsingMatchingRuleWhereClause(profile.getMatchingRules());
            parentColumn = "USR_KEY";
        } else if (profile.getEntityType() == ResourceType.Role) {
            parent = dao.roleMatchUsingMatchingRuleWhereClause(profile.getRoleMatchingRuleWhereClause());
            parentColumn = "UGP_KEY";
        } else {
            throw new tcAPIException("Profile " + objectName + " of " + profile.getEntityType() + " has no ignore check");
        }
        if (parent == null || parent <= 0)
            return false;
        List<String> columns = new ArrayList<String>();
        List<String> values = new ArrayList<String>();
        for (Map row : attributeData)
            for (Object name : row.keySet()) {
                columns.add(String.valueOf(name));
                values.add(row.get(name) == null ? null : row.get(name).toString());
            }
        return code(dao.ignoreEventAttributeDataMatch(attribute.getOimColName(), parentColumn, parent, profile.getMatchingRules(),
                columns.toArray(new String[0]), values.toArray(new String[0])), "returnCode");
    }

    /**
     * Adds the rows of the multi-valued attribute to the open event, into the reconciliation child
     * table its profile attribute names, below the event's row of the profile's table.
     */
    public void addDirectBulkMultiAttributeDatax(long eventKey, String attributeName, List data, String context)
            throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {
        String[] event = openEvent(eventKey);
        Profile profile;
        try {
            profile = profile(event[1]);
        } catch (tcObjectNotFoundException e) {
            throw new tcAPIException("The metadata store holds no profile " + event[1] + " of event " + eventKey, e);
        }
        new EventMgmtDao().addDirectBulkOfMultiVauedAttribute(data, eventKey, profile.getTargetTable(), eventKey,
                attribute(profile, attributeName).getReconColName(), "RE_KEY");
    }

    /**
     * Records in the event's history whether the rows given for the multi-valued attribute are all
     * of its rows (OIM's rows missing from them are then removed) or only some.
     */
    public void providingAllMultiAttributeDatax(long eventKey, String attributeName, boolean providingAll, String context)
            throws tcAPIException {
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement st = con.prepareStatement("INSERT INTO RECON_HISTORY (RH_KEY, RE_KEY, RH_STATUS,"
                     + " RH_ACTION_PERFORMED, RH_MODIFY) VALUES (RECON_HISTORY_SEQ.NEXTVAL, ?, ?, ?, CURRENT_TIMESTAMP)")) {
            st.setLong(1, eventKey);
            st.setString(2, event(con, eventKey)[0]);
            st.setString(3, (providingAll ? "All" : "Some") + " multi-valued data provided: " + attributeName);
            st.executeUpdate();
        } catch (SQLException | tcEventNotFoundException e) {
            throw new tcAPIException("Event " + eventKey + ": " + e.getMessage(), e);
        }
    }

    /**
     * Marks the open event's data complete.
     */
    public void finishReconciliationEventx(long eventKey, String context)
            throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {
        openEvent(eventKey);
        try {
            new EventMgmtDao().updateStatus(eventKey, DATA_RECEIVED);
        } catch (EventManagementException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static Profile profile(String objectName) throws tcObjectNotFoundException {
        Profile profile = Platform.getBean(ProfileManager.class).lookupProfile(objectName);
        if (profile == null)
            throw new tcObjectNotFoundException();
        return profile;
    }

    private static ReconAttributeType attribute(Profile profile, String attributeName) throws tcAPIException {
        ReconAttributeType attribute = profile.getReconAttributeFromOIMDescName(attributeName);
        if (attribute == null)
            throw new tcAPIException("Profile " + profile.getName() + " has no attribute " + attributeName);
        return attribute;
    }

    private static boolean code(Map<String, Object> result, String name) {
        return ((Number) result.get(name)).intValue() == 0;
    }

    /**
     * The status and profile name of an event that still takes data.
     */
    private static String[] openEvent(long eventKey) throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException {
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            String[] event = event(con, eventKey);
            if (DATA_RECEIVED.equals(event[0]))
                throw new tcEventDataReceivedException();
            return event;
        } catch (SQLException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static String[] event(Connection con, long eventKey) throws SQLException, tcEventNotFoundException {
        try (PreparedStatement st = con.prepareStatement("SELECT E.RE_STATUS, B.RB_PROFILE_NAME FROM RECON_EVENTS E"
                + " LEFT JOIN RECON_BATCHES B ON B.RB_KEY = E.RB_KEY WHERE E.RE_KEY = ?")) {
            st.setLong(1, eventKey);
            try (ResultSet rs = st.executeQuery()) {
                if (!rs.next())
                    throw new tcEventNotFoundException();
                return new String[] { rs.getString(1), rs.getString(2) };
            }
        }
    }
}
