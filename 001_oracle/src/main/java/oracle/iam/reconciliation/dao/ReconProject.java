/*
 * Builds the EclipseLink object-relational mapping of the reconciliation data in code. The
 * constructor registers one descriptor per persistent class, adds relationship mappings to some of
 * them, then attaches named read queries that the DAOs run by name, passing argument values in the
 * listed order. The helper descriptor maps the plain-typed fields and returns the descriptor that
 * oneToOne, oneToMany and query then extend, so each descriptor must be built before anything is
 * added to it.
 */
package oracle.iam.reconciliation.dao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

import oracle.iam.reconciliation.dao.event.ReconAccountMatch;
import oracle.iam.reconciliation.dao.event.ReconBatch;
import oracle.iam.reconciliation.dao.event.ReconChildMatch;
import oracle.iam.reconciliation.dao.event.ReconEvent;
import oracle.iam.reconciliation.dao.event.ReconEventAssignment;
import oracle.iam.reconciliation.dao.event.ReconHistory;
import oracle.iam.reconciliation.dao.event.ReconJob;
import oracle.iam.reconciliation.dao.event.ReconOrgMatch;
import oracle.iam.reconciliation.dao.event.ReconRoleHierarchyMatch;
import oracle.iam.reconciliation.dao.event.ReconRoleMatch;
import oracle.iam.reconciliation.dao.event.ReconRoleMemberMatch;
import oracle.iam.reconciliation.dao.event.ReconUserMatch;
import oracle.iam.reconciliation.dao.xl.Act;
import oracle.iam.reconciliation.dao.xl.Obj;
import oracle.iam.reconciliation.dao.xl.Orc;
import oracle.iam.reconciliation.dao.xl.Usr;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.mappings.OneToManyMapping;
import org.eclipse.persistence.mappings.OneToOneMapping;
import org.eclipse.persistence.queries.ObjectLevelReadQuery;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Project;

/**
 * The mapping of the reconciliation jobs, batches, events, their history, assignments and matches,
 * and of the users, organizations, accounts and resource objects they point at, with the named queries of the
 * reconciliation DAOs; an additional project of session "oim" (META-INF/oim-sessions.xml). Tables
 * and sequences: META-INF/oim-reconciliation.sql. Each attribute of a plain type is the column of
 * its name in upper case with "_" before each capital (reRetryCount: RE_RETRY_COUNT).
 */
public class ReconProject extends Project {

    /**
     * Relationship attributes such as reconBatch, the two collections and reconEvent are not plain
     * types, so descriptor leaves them out and the oneToOne and oneToMany calls here are their
     * only mapping. ReconEvent has no rbKey field, so RECON_EVENTS.RB_KEY comes only from
     * reconBatch.
     */
    public ReconProject() {
        setName("reconciliation");
        query(descriptor(ReconJob.class, "RECON_JOBS", null, "RJ_KEY"), "findReconJob", false, "rjKey");
        query(descriptor(ReconBatch.class, "RECON_BATCHES", null, "RB_KEY"), "findReconBatch", false, "rbKey");

        RelationalDescriptor event = descriptor(ReconEvent.class, "RECON_EVENTS", null, "RE_KEY");
        oneToOne(event, "reconBatch", ReconBatch.class, "RECON_EVENTS.RB_KEY", "RECON_BATCHES.RB_KEY", true);
        oneToMany(event, "reconHistoryCollection", ReconHistory.class, "RECON_HISTORY.RE_KEY");
        oneToMany(event, "reconEventAssignmentCollection", ReconEventAssignment.class, "RECON_EVENT_ASSIGNMENT.RE_KEY");
        query(event, "findReconEvent", false, "reKey");
        // The path runs through the reconBatch relationship to the batch key, so callers pass a
        // batch key as arg0.
        query(event, "findEventsByBatchId", true, "reconBatch.rbKey");
        // The job link is the plain rjKey field, so this compares RECON_EVENTS.RJ_KEY with the
        // argument directly.
        query(event, "findEventsByJobId", true, "rjKey");
        query(event, "findAllEventsByStatus", true, "reStatus");

        // History and assignment keys (RH_KEY, REA_KEY) are drawn from their sequences on insert.
        // Descriptors given a null sequence leave key values to whoever creates the row.
        RelationalDescriptor history = descriptor(ReconHistory.class, "RECON_HISTORY", "RECON_HISTORY_SEQ", "RH_KEY");
        // Mapped without indirection because ReconHistory declares reconEvent as a plain
        // ReconEvent; basic indirection needs a ValueHolderInterface field, as
        // ReconEvent.reconBatch has.
        oneToOne(history, "reconEvent", ReconEvent.class, "RECON_HISTORY.RE_KEY", "RECON_EVENTS.RE_KEY", false);
        query(history, "findReconHistoryByEventId", true, "reconEvent.reKey");
        RelationalDescriptor assignment = descriptor(ReconEventAssignment.class, "RECON_EVENT_ASSIGNMENT",
            "RECON_EVENT_ASSIGNMENT_SEQ", "REA_KEY");
        oneToOne(assignment, "reconEvent", ReconEvent.class, "RECON_EVENT_ASSIGNMENT.RE_KEY", "RECON_EVENTS.RE_KEY", false);

        // Match tables get composite keys, one primary key field per listed column, so one event
        // can have several match rows, and each ...ByEventId query returns all of them.
        query(descriptor(ReconUserMatch.class, "RECON_USER_MATCH", null, "RE_KEY", "USR_KEY"),
            "findMatchedUsersByEventId", true, "reKey");
        query(descriptor(ReconRoleMatch.class, "RECON_ROLE_MATCH", null, "RE_KEY", "UGP_KEY"),
            "findMatchedRolesByEventId", true, "reKey");
        query(descriptor(ReconRoleMemberMatch.class, "RECON_ROLE_MEMBER_MATCH", null, "RE_KEY", "UGP_KEY", "USR_KEY"),
            "findMatchedRoleMembersByEventId", true, "reKey");
        query(descriptor(ReconRoleHierarchyMatch.class, "RECON_ROLE_HIERARCHY_MATCH", null, "RE_KEY", "UGP_KEY",
            "PARENT_UGP_KEY"), "findMatchedRoleHierarchyByEventId", true, "reKey");
        query(descriptor(ReconOrgMatch.class, "RECON_ORG_MATCH", null, "RE_KEY", "ACT_KEY"),
            "findMatchedOrgsByEventId", true, "reKey");
        query(descriptor(ReconAccountMatch.class, "RECON_ACCOUNT_MATCH", null, "RE_KEY", "ORC_KEY"),
            "findMatchedAccountsByEventId", true, "reKey");
        // The three arguments, ANDed in order, are arg0 = reKey, arg1 = orcKey and arg2 = sdkKey,
        // which are plain fields and not the RE_KEY, RECON_TABLE_KEY, UD_TABLE_KEY key.
        query(descriptor(ReconChildMatch.class, "RECON_CHILD_MATCH", null, "RE_KEY", "RECON_TABLE_KEY", "UD_TABLE_KEY"),
            "findChilds", true, "reKey", "orcKey", "sdkKey");

        query(descriptor(Act.class, "ACT", null, "ACT_KEY"), "findActByKey", false, "actKey");
        descriptor(Obj.class, "OBJ", null, "OBJ_KEY");
        RelationalDescriptor usr = descriptor(Usr.class, "USR", null, "USR_KEY");
        // The Usr attribute actKey is mapped as a relation to Act, read on first access over
        // USR.ACT_KEY = ACT.ACT_KEY.
        oneToOne(usr, "actKey", Act.class, "USR.ACT_KEY", "ACT.ACT_KEY", true);
        query(usr, "findUsrByKey", false, "usrKey");
        RelationalDescriptor orc = descriptor(Orc.class, "ORC", null, "ORC_KEY");
        oneToOne(orc, "usrKey", Usr.class, "ORC.USR_KEY", "USR.USR_KEY", true);
        oneToOne(orc, "actKey", Act.class, "ORC.ACT_KEY", "ACT.ACT_KEY", true);
        query(orc, "findOrcByKey", false, "orcKey");
    }

    /**
     * The descriptor of the class over the table, with each of the class's fields of a plain type
     * mapped to its column.
     */
    private RelationalDescriptor descriptor(Class<?> javaClass, String table, String sequence, String... keys) {
        RelationalDescriptor descriptor = new RelationalDescriptor();
        descriptor.setJavaClass(javaClass);
        descriptor.addTableName(table);
        for (String key : keys)
            descriptor.addPrimaryKeyFieldName(table + "." + key);
        // The sequence fills only the first key column, and it is passed only for the single-key
        // tables.
        if (sequence != null) {
            descriptor.setSequenceNumberName(sequence);
            descriptor.setSequenceNumberFieldName(table + "." + keys[0]);
        }
        // Fields map directly when they are non-static and are a primitive, byte[], any Number
        // subclass, String, or exactly java.util.Date (not a subclass). getDeclaredFields skips
        // inherited fields.
        for (Field field : javaClass.getDeclaredFields()) {
            Class<?> type = field.getType();
            if (!Modifier.isStatic(field.getModifiers()) && (type.isPrimitive() || type == byte[].class
                || Number.class.isAssignableFrom(type) || type == String.class || type == Date.class))
                descriptor.addDirectMapping(field.getName(), table + "." + field.getName().replaceAll("([A-Z])", "_$1").toUpperCase());
        }
        addDescriptor(descriptor);
        return descriptor;
    }

    /**
     * Maps the attribute to the one target row whose targetKey equals foreignKey in this table.
     * With valueHolder, the target is read on the first getValue of the field's
     * ValueHolderInterface; otherwise the field holds the object, read together with the row.
     */
    private static void oneToOne(RelationalDescriptor descriptor, String attribute, Class<?> target, String foreignKey,
                                 String targetKey, boolean valueHolder) {
        OneToOneMapping mapping = new OneToOneMapping();
        mapping.setAttributeName(attribute);
        mapping.setReferenceClass(target);
        if (valueHolder)
            mapping.useBasicIndirection();
        else
            mapping.dontUseIndirection();
        mapping.addForeignKeyFieldName(foreignKey, targetKey);
        descriptor.addMapping(mapping);
    }

    /**
     * The target's foreign key pairs with this descriptor's first primary key field, so keys must
     * already be added, as in RECON_HISTORY.RE_KEY = RECON_EVENTS.RE_KEY. Transparent indirection
     * loads the collection on first use and needs an interface-typed attribute such as Collection.
     */
    private static void oneToMany(RelationalDescriptor descriptor, String attribute, Class<?> target, String targetForeignKey) {
        OneToManyMapping mapping = new OneToManyMapping();
        mapping.setAttributeName(attribute);
        mapping.setReferenceClass(target);
        mapping.useTransparentCollection();
        mapping.addTargetForeignKeyFieldName(targetForeignKey, descriptor.getPrimaryKeyFieldNames().get(0));
        descriptor.addMapping(mapping);
    }

    /**
     * A named query of the descriptor's class: the attributes (paths with ".") equal the query's
     * arguments, in their order.
     */
    private static void query(RelationalDescriptor descriptor, String name, boolean all, String... attributes) {
        // ReadAllQuery returns every matching row; ReadObjectQuery returns at most one object, or
        // null when none matches.
        ObjectLevelReadQuery query = all ? new ReadAllQuery(descriptor.getJavaClass())
            : new ReadObjectQuery(descriptor.getJavaClass());
        ExpressionBuilder builder = query.getExpressionBuilder();
        Expression criteria = null;
        // Arguments are named by position, arg0, arg1 and so on, and the equalities are ANDed; for
        // example findChilds becomes reKey = arg0 AND orcKey = arg1 AND sdkKey = arg2. With no
        // attributes, criteria stays null and no condition is set.
        for (int i = 0; i < attributes.length; i++) {
            Expression attribute = builder;
            // A dotted path walks relationships: reconBatch.rbKey becomes
            // builder.get("reconBatch").get("rbKey").
            for (String part : attributes[i].split("\\."))
                attribute = attribute.get(part);
            Expression equal = attribute.equal(builder.getParameter("arg" + i));
            criteria = criteria == null ? equal : criteria.and(equal);
            query.addArgument("arg" + i);
        }
        query.setSelectionCriteria(criteria);
        descriptor.getQueryManager().addQuery(name, query);
    }
}
