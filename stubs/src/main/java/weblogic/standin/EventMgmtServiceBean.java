// Stand-in for the identity server's reconciliation event management bean (EventMgmtService), bound
// by weblogic.standin.Server: the members the project's reconciliation DAOs do, handed on to them.
// Events are searched, counted and read (matches, history, linked entities from the event's own
// keys) through EventMgmtDao; an event's data is the row of its profile's reconciliation table
// (the profile of its batch, metadata store), read through EventMgmtDao by the profile's mapped
// attributes; links to a user or an account are ReconActionDao's ownership step, kept on the event
// with its history. Bulk actions and assignment are EventMgmtDao's calls of the reconciliation
// engine's stored procedures in the operations database. Creating a user or an account for an
// event is not here: no class of the project does it.
package weblogic.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.dao.ReconActionDao;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;
import oracle.iam.reconciliation.dao.event.ReconEvent;
import oracle.iam.reconciliation.dao.xl.Act;
import oracle.iam.reconciliation.dao.xl.Orc;
import oracle.iam.reconciliation.dao.xl.Usr;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.impl.config.Profile;
import oracle.iam.reconciliation.impl.config.ProfileManager;
import oracle.iam.reconciliation.profileconfig.vo.ReconAttributeType;
import oracle.iam.reconciliation.utils.EventUtils;
import oracle.iam.reconciliation.vo.Account;
import oracle.iam.reconciliation.vo.Organization;
import oracle.iam.reconciliation.vo.ReconEventData;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.ReconTargetAttribute;
import oracle.iam.reconciliation.vo.Role;
import oracle.iam.reconciliation.vo.RoleHierarchy;
import oracle.iam.reconciliation.vo.RoleMember;
import oracle.iam.reconciliation.vo.User;

public class EventMgmtServiceBean {

    /** Bulk action types: re-evaluate or retry (action property "status"), status change ("status",
     * "reason"), assignment ("userKey" or "groupKey"). */
    public static final String REEVALUATE = "ReEvaluate";
    public static final String RETRY = "Retry";
    public static final String STATUS_UPDATE = "StatusUpdate";
    public static final String ASSIGN = "Assign";

    /** Status, link source and history actions of a link made through this service. */
    private static final String LINKED = "Event Linked";
    private static final String MANUAL = "Manual";

    public List searchx(ReconSearchCriteria searchCriteria, Vector orderBy, boolean ascending, int startIndex, int chunkSize,
                        String context) {
        return new EventMgmtDao().search(searchCriteria, orderBy, ascending, startIndex, chunkSize);
    }

    public long getSearchCountx(ReconSearchCriteria searchCriteria, String context) {
        return new EventMgmtDao().getSearchResultCount(searchCriteria);
    }

    public List getMatchedUsersForEventx(long eventID, String context) {
        return new EventMgmtDao().searchMatchedUsersByEventId(eventID);
    }

    public List getMatchedRolesForEventx(long eventID, String context) {
        return new EventMgmtDao().searchMatchedRolesByEventId(eventID);
    }

    public List getMatchedRoleMembersForEventx(long eventID, String context) {
        return new EventMgmtDao().searchMatchedRoleMembersByEventId(eventID);
    }

    public List getMatchedRoleHierarchiesForEventx(long eventID, String context) {
        return new EventMgmtDao().searchMatchedRoleHierarchiesByEventId(eventID);
    }

    public List getMatchedOrgsForEventx(long eventID, String context) {
        return new EventMgmtDao().searchMatchedOrgsByEventId(eventID);
    }

    public List getMatchedAccountsForEventx(long eventID, String context) {
        return new EventMgmtDao().searchMatchedAccountsByEventId(eventID);
    }

    public List getReconHistoryForEventx(long eventID, String context) {
        return new EventMgmtDao().searchHistoryByEventId(eventID);
    }

    /**
     * The event's user (its user key), with the display name the user manager gives; null when the
     * event is unknown, links no user or its user is gone.
     */
    public User getLinkedUserForEventx(long eventID, String context) {
        EventMgmtDao dao = new EventMgmtDao();
        ReconEvent event = dao.searchEventById(eventID);
        Usr usr = event == null || event.getUsrKey() == null ? null : dao.searchUserByKey(event.getUsrKey());
        return usr == null ? null : EventUtils.getUserByKey(usr.getUsrKey());
    }

    public Organization getLinkedOrgForEventx(long eventID, String context) {
        EventMgmtDao dao = new EventMgmtDao();
        ReconEvent event = dao.searchEventById(eventID);
        Act act = event == null || event.getActKey() == null ? null : dao.searchOrgByKey(event.getActKey());
        return act == null ? null : new Organization(act.getActKey(), act.getActName());
    }

    public Account getLinkedAccountForEventx(long eventID, String context) {
        EventMgmtDao dao = new EventMgmtDao();
        ReconEvent event = dao.searchEventById(eventID);
        return event == null || event.getOrcKey() == null ? null : dao.searchAccountByKey(event.getOrcKey());
    }

    public Role getLinkedRoleForEventx(long eventID, String context) {
        ReconEvent event = new EventMgmtDao().searchEventById(eventID);
        return event == null || event.getUgpKey() == null ? null : new Role(event.getUgpKey());
    }

    public RoleMember getLinkedRoleMemberForEventx(long eventID, String context) {
        ReconEvent event = new EventMgmtDao().searchEventById(eventID);
        return event == null || event.getUgpKey() == null || event.getUsrKey() == null ? null
                : new RoleMember(event.getReKey(), event.getUgpKey(), event.getUsrKey());
    }

    public RoleHierarchy getLinkedRoleHierarchyForEventx(long eventID, String context) {
        ReconEvent event = new EventMgmtDao().searchEventById(eventID);
        return event == null || event.getUgpKey() == null || event.getParentUgpKey() == null ? null
                : new RoleHierarchy(event.getReKey(), event.getUgpKey(), event.getParentUgpKey());
    }

    /**
     * The event's values by its profile's attributes (OIM descriptive names); null for an unknown
     * event.
     */
    public ReconEventData getReconEventDatax(oracle.iam.reconciliation.vo.ReconEvent eventInfo, String context)
            throws EventManagementException {
        Map<ReconAttributeType, Object> data = mappedData(eventInfo.getEventKey());
        if (data == null)
            return null;
        Map<String, Object> attributes = new LinkedHashMap<String, Object>();
        for (Map.Entry<ReconAttributeType, Object> value : data.entrySet())
            attributes.put(value.getKey().getOimDescName(), value.getValue());
        return new ReconEventData(attributes);
    }

    /**
     * The event's values by its profile's reconciliation table columns; empty for an unknown event.
     */
    public List getTargetAttrDetailsCollectionx(oracle.iam.reconciliation.vo.ReconEvent eventInfo, String context) {
        List<ReconTargetAttribute> attributes = new ArrayList<ReconTargetAttribute>();
        try {
            Map<ReconAttributeType, Object> data = mappedData(eventInfo.getEventKey());
            if (data != null)
                for (Map.Entry<ReconAttributeType, Object> value : data.entrySet())
                    attributes.add(new ReconTargetAttribute(value.getKey().getReconColName(),
                            value.getValue() == null ? null : String.valueOf(value.getValue())));
        } catch (EventManagementException e) {
            throw new SuperRuntimeException(e);
        }
        return attributes;
    }

    /**
     * The event's row of its profile's reconciliation table by the profile's attributes (values null
     * when the table holds no row of the event); null for an unknown event.
     */
    private Map<ReconAttributeType, Object> mappedData(long eventKey) throws EventManagementException {
        EventMgmtDao dao = new EventMgmtDao();
        ReconEvent event = dao.searchEventById(eventKey);
        if (event == null)
            return null;
        String profileName = event.getReconBatch().getRbProfileName();
        Profile profile = Platform.getBean(ProfileManager.class).lookupProfile(profileName);
        if (profile == null)
            throw new EventManagementException("No reconciliation profile " + profileName + " of event " + eventKey, null);
        ArrayList<String> columns = new ArrayList<String>();
        for (ReconAttributeType attribute : profile.getReconAttributes())
            columns.add(attribute.getReconColName());
        Vector<Object> values;
        try {
            values = dao.getDataFromTargetTable(eventKey, profile.getTargetTable(), columns);
        } catch (Exception e) {
            throw new EventManagementException(e);
        }
        Map<ReconAttributeType, Object> data = new LinkedHashMap<ReconAttributeType, Object>();
        for (int i = 0; i < columns.size(); i++)
            data.put(profile.getReconAttributes().get(i), values == null ? null : values.get(i));
        return data;
    }

    /**
     * Links the event to the user: the user owns the event (its account, if any, stays).
     */
    public void establishUserLinkx(long eventID, long userId, String userOperator, String userKey, String userLogin,
                                   String context) throws EventManagementException {
        ReconActionDao actions = new ReconActionDao();
        ReconEvent event = event(actions, eventID);
        actions.setAccountOwner(event, modifier(actions), event.getOrcKey(), userId, "U", LINKED, MANUAL, "Link to User");
    }

    /**
     * Links the event (first argument) to the account, owned by the account's user or organization.
     */
    public void establishAccountLinkx(long eventID, long accountId, String accountName, String resourceKey,
                                      String resourceObject, String context) throws EventManagementException {
        ReconActionDao actions = new ReconActionDao();
        ReconEvent event = event(actions, eventID);
        Orc orc = (Orc) actions.getToplinkSession().executeQuery("findOrcByKey", Orc.class, accountId);
        if (orc == null)
            throw new EventManagementException("No account " + accountId, null);
        boolean user = orc.getUsrKey() != null;
        actions.setAccountOwner(event, modifier(actions), accountId, user ? orc.getUsrKey().getUsrKey()
                : orc.getActKey().getActKey(), user ? "U" : "O", LINKED, MANUAL, "Link to Account");
    }

    private static ReconEvent event(ReconActionDao actions, long eventID) throws EventManagementException {
        ReconEvent event = actions.getEvent(eventID);
        if (event == null)
            throw new EventManagementException("No reconciliation event " + eventID, null);
        return event;
    }

    /** The signed-in user's key, who modifies the event. */
    private static Long modifier(ReconActionDao actions) {
        return actions.getUserIdFromLogin(ContextManager.getOIMUser());
    }

    public void performBulkActionx(String type, HashMap actionProperties, List eventIDs, String context)
            throws EventManagementException {
        performBulkActionx(type, actionProperties, eventIDs, null, context);
    }

    /**
     * The action (a type above) on the events; the process description, when given, is the action
     * the events' history records, else the type.
     */
    public void performBulkActionx(String type, HashMap actionProperties, List eventIDs, String processDescription,
                                   String context) throws EventManagementException {
        ArrayList<Long> events = new ArrayList<Long>();
        for (Object id : eventIDs)
            events.add(Long.valueOf(String.valueOf(id)));
        String user = ContextManager.getOIMUser();
        String action = processDescription == null ? type : processDescription;
        EventMgmtDao dao = new EventMgmtDao();
        if (REEVALUATE.equals(type) || RETRY.equals(type))
            dao.performReEvalRetry(events, user, action, (String) actionProperties.get("status"));
        else if (STATUS_UPDATE.equals(type))
            dao.performStatusUpdate(events, user, action, (String) actionProperties.get("status"),
                    (String) actionProperties.get("reason"));
        else if (ASSIGN.equals(type))
            dao.performEventAssignment(events, user, key(actionProperties, "userKey"), key(actionProperties, "groupKey"));
        else
            throw new EventManagementException("No bulk action " + type, null);
    }

    private static long key(Map properties, String name) {
        Object key = properties.get(name);
        return key == null ? 0L : Long.parseLong(String.valueOf(key));
    }

    /**
     * Assigns the event to the user, or with a user key of 0 to the group (role).
     */
    public boolean assignEventx(long eventId, String assigneeType, long iUserKey, long iRoleKey, String context) {
        return new EventMgmtDao().performEventAssignment(Long.valueOf(eventId), ContextManager.getOIMUser(),
                Long.valueOf(iUserKey), Long.valueOf(iRoleKey));
    }
}
