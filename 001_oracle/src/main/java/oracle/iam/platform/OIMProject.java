/*
 * Builds the EclipseLink project named oim, made of a database login over the operational data
 * source and descriptors for contexts with their values, orchestration processes, their events and
 * failed events. descriptor() gives each entity a table keyed by ID and filled from its own
 * sequence. direct() maps plain columns, and query() registers named queries whose arguments match
 * attributes by equality. Context values have no sequence of their own and live as an aggregate
 * collection inside their context. Events link back to their process, whose events collection is
 * read through the same foreign key.
 */
package oracle.iam.platform;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.dao.Context;
import oracle.iam.platform.context.dao.ContextValue;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchFailedEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.mappings.AggregateCollectionMapping;
import org.eclipse.persistence.mappings.DirectToFieldMapping;
import org.eclipse.persistence.mappings.OneToManyMapping;
import org.eclipse.persistence.mappings.OneToOneMapping;
import org.eclipse.persistence.mappings.converters.EnumTypeConverter;
import org.eclipse.persistence.mappings.converters.SerializedObjectConverter;
import org.eclipse.persistence.platform.database.OraclePlatform;
import org.eclipse.persistence.queries.ObjectLevelReadQuery;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.DatabaseLogin;
import org.eclipse.persistence.sessions.JNDIConnector;
import org.eclipse.persistence.sessions.Project;
import org.eclipse.persistence.sequencing.NativeSequence;

/**
 * The mapping of the platform's persistent classes (saved caller contexts and orchestration
 * processes, events and failed events) and their named queries, loaded as the primary project of
 * session "oim" (META-INF/oim-sessions.xml). The session works over the operationsDB data source
 * inside the transactions of the transaction manager (tables and sequences:
 * META-INF/oim-platform.sql).
 */
public class OIMProject extends Project {

    public OIMProject() {
        setName("oim");
        // OraclePlatform sets the SQL dialect and native sequence handling for an Oracle database.
        DatabaseLogin login = new DatabaseLogin(new OraclePlatform());
        // Connections are looked up through the data source the platform supplies.
        login.setConnector(new JNDIConnector(Platform.getOperationalDS()));
        // Connections come from the data source's own pool rather than a pool kept by the session.
        login.setUsesExternalConnectionPooling(true);
        // Marks transactions as controlled from outside the session, so the session does not
        // commit the JDBC connection by itself.
        login.setUsesExternalTransactionController(true);
        // The default sequence uses database sequences with preallocation 1, so each insert
        // fetches one next value. Each descriptor names its own sequence, such as CONTEXT_SEQ.
        login.setDefaultSequence(new NativeSequence("SEQ", 1));
        setLogin(login);

        RelationalDescriptor context = descriptor(Context.class, "CONTEXT", "CONTEXT_SEQ");
        direct(context, "id", "ID");
        direct(context, "contextKey", "CONTEXTKEY");
        direct(context, "contextType", "CONTEXTTYPE");
        direct(context, "contextSubType", "CONTEXTSUBTYPE");
        // The parent link goes through CONTEXT.PARENTID. Without indirection, reading a context
        // also reads its parent, and that parent's parent, up the chain.
        OneToOneMapping parent = new OneToOneMapping();
        parent.setAttributeName("parentContext");
        parent.setReferenceClass(Context.class);
        parent.dontUseIndirection();
        parent.addForeignKeyFieldName("CONTEXT.PARENTID", "CONTEXT.ID");
        context.addMapping(parent);
        // The values are rows of CONTEXTVALUE joined by CONTEXTID and owned by the context, so
        // they are read, written and deleted with it.
        AggregateCollectionMapping values = new AggregateCollectionMapping();
        values.setAttributeName("values");
        values.setReferenceClass(ContextValue.class);
        values.dontUseIndirection();
        values.addTargetForeignKeyFieldName("CONTEXTVALUE.CONTEXTID", "CONTEXT.ID");
        context.addMapping(values);
        // Named findbyId with a lowercase b, unlike the findById queries of the other descriptors;
        // callers must use this exact name.
        ReadObjectQuery findContext = new ReadObjectQuery(Context.class);
        findContext.setSelectionCriteria(findContext.getExpressionBuilder().get("id").equal(findContext.getExpressionBuilder().getParameter("id")));
        findContext.addArgument("id");
        context.getQueryManager().addQuery("findbyId", findContext);

        // Built without descriptor() because an aggregate has no ID column or sequence of its own.
        // Its key is the owning context id plus the value name, so each name is unique within one
        // context.
        RelationalDescriptor value = new RelationalDescriptor();
        value.setJavaClass(ContextValue.class);
        value.descriptorIsAggregateCollection();
        value.addTableName("CONTEXTVALUE");
        value.addPrimaryKeyFieldName("CONTEXTVALUE.CONTEXTID");
        value.addPrimaryKeyFieldName("CONTEXTVALUE.NAME");
        direct(value, "name", "NAME");
        direct(value, "classname", "CLASSNAME");
        // The null first argument leaves the converter's mapping unset. False stores the enum
        // constant's name in VALUETYPE rather than its ordinal.
        direct(value, "type", "VALUETYPE").setConverter(new EnumTypeConverter(null, ContextAware.Type.class, false));
        // The value is stored as Java-serialized bytes, so its class must be serializable and
        // loadable when the row is read.
        direct(value, "value", "CTXVALUE").setConverter(new SerializedObjectConverter());
        addDescriptor(value);

        RelationalDescriptor process = descriptor(OrchProcess.class, "ORCHPROCESS", "ORCHPROCESS_SEQ");
        direct(process, "id", "ID");
        direct(process, "contextid", "CONTEXTID");
        direct(process, "parentprocessid", "PARENTPROCESSID");
        direct(process, "retryCount", "RETRYCOUNT");
        direct(process, "entitytype", "ENTITYTYPE");
        direct(process, "entityId", "ENTITYID");
        direct(process, "operation", "OPERATION");
        direct(process, "stage", "STAGE");
        direct(process, "status", "STATUS");
        direct(process, "changetype", "CHANGETYPE");
        direct(process, "orchestrationTarget", "ORCHESTRATIONTARGET");
        direct(process, "orchestration", "ORCHESTRATION").setConverter(new SerializedObjectConverter());
        direct(process, "bulkParentProcessId", "BULKPARENTPROCESSID");
        direct(process, "createdOn", "CREATEDON");
        direct(process, "modifiedOn", "MODIFIEDON");
        direct(process, "sequence", "SEQUENCE");
        // Events are read lazily through a transparent list and are privately owned. Deleting a
        // process deletes its events, and an event removed from the list is deleted.
        OneToManyMapping events = new OneToManyMapping();
        events.setAttributeName("events");
        events.setReferenceClass(OrchEvent.class);
        events.useTransparentList();
        events.privateOwnedRelationship();
        // The list is found by ORCHEVENTS.PROCESSID; that column is written through the event's
        // own process mapping further down.
        events.addTargetForeignKeyFieldName("ORCHEVENTS.PROCESSID", "ORCHPROCESS.ID");
        process.addMapping(events);
        query(process, "findById", true, null, "id");
        // Waiting children have status WAITING; the arguments are parentprocessid and then
        // changetype, in that order.
        query(process, "findWaitingChildProcesses", false, "WAITING", "parentprocessid", "changetype");
        query(process, "findAllChildsWithStatus", false, null, "parentprocessid", "status");

        RelationalDescriptor event = descriptor(OrchEvent.class, "ORCHEVENTS", "ORCHEVENTS_SEQ");
        direct(event, "id", "ID");
        direct(event, "name", "NAME");
        direct(event, "stage", "STAGE");
        direct(event, "order", "ORDERNO");
        direct(event, "status", "STATUS");
        direct(event, "result", "RESULT").setConverter(new SerializedObjectConverter());
        direct(event, "contextid", "CONTEXTID");
        direct(event, "retryCount", "RETRYCOUNT");
        // Without indirection, reading an event also reads its process.
        OneToOneMapping owner = new OneToOneMapping();
        owner.setAttributeName("process");
        owner.setReferenceClass(OrchProcess.class);
        owner.dontUseIndirection();
        owner.addForeignKeyFieldName("ORCHEVENTS.PROCESSID", "ORCHPROCESS.ID");
        event.addMapping(owner);
        query(event, "findById", true, null, "id");
        // Selects a process's events whose status is NOTSTARTED.
        query(event, "findNextEvents", false, "NOTSTARTED", "process.id");
        query(event, "findEvents", false, null, "process.id", "stage");
        query(event, "findAllEvents", false, null, "process.id");
        query(event, "findEventWithStatus", true, null, "process.id", "status");
        query(event, "findEventWithFailedStatus", true, "FAILED", "process.id");
        // The cast holds because single is false. The stage test is added after query() has set
        // the process and status tests. The query therefore matches those two arguments plus any
        // stage other than finalization. It changes the same query object the descriptor already
        // holds.
        ReadAllQuery butFinalization = (ReadAllQuery) query(event, "findNextEventsButFinalization", false, null, "process.id", "status");
        butFinalization.setSelectionCriteria(butFinalization.getSelectionCriteria()
            .and(butFinalization.getExpressionBuilder().get("stage").notEqual("finalization")));

        // Failed events keep processId and eventId as plain columns, not relationships, so their
        // queries compare ids without a join.
        RelationalDescriptor failed = descriptor(OrchFailedEvent.class, "ORCHFAILEDEVENTS", "ORCHFAILEDEVENTS_SEQ");
        direct(failed, "id", "ID");
        direct(failed, "name", "NAME");
        direct(failed, "stage", "STAGE");
        direct(failed, "order", "ORDERNO");
        direct(failed, "processId", "PROCESSID");
        direct(failed, "eventId", "EVENTID");
        direct(failed, "status", "STATUS");
        direct(failed, "result", "RESULT").setConverter(new SerializedObjectConverter());
        direct(failed, "response", "RESPONSE");
        direct(failed, "contextid", "CONTEXTID");
        direct(failed, "retryCount", "RETRYCOUNT");
        query(failed, "findById", true, null, "id");
        query(failed, "findNextNotStartedEvents", false, "NOTSTARTED", "processId", "eventId");
        // Returns a single result for process id, event id and status, passed in that order.
        query(failed, "findFailedEventWithStatus", true, null, "processId", "eventId", "status");
        query(failed, "findFailedEvents", false, null, "processId", "eventId");
        query(failed, "findFailedEventsForProcess", false, null, "processId");
    }

    /**
     * Keys every table on its ID column and fills that column from the named sequence on insert,
     * e.g. ORCHPROCESS.ID from ORCHPROCESS_SEQ.
     */
    private RelationalDescriptor descriptor(Class<?> type, String table, String sequence) {
        RelationalDescriptor descriptor = new RelationalDescriptor();
        descriptor.setJavaClass(type);
        descriptor.addTableName(table);
        descriptor.addPrimaryKeyFieldName(table + ".ID");
        descriptor.setSequenceNumberName(sequence);
        descriptor.setSequenceNumberFieldName(table + ".ID");
        addDescriptor(descriptor);
        return descriptor;
    }

    /**
     * Returns the mapping so a converter can be set on it right away.
     */
    private static DirectToFieldMapping direct(RelationalDescriptor descriptor, String attribute, String column) {
        DirectToFieldMapping mapping = new DirectToFieldMapping();
        mapping.setAttributeName(attribute);
        mapping.setFieldName(descriptor.getTableName() + "." + column);
        descriptor.addMapping(mapping);
        return mapping;
    }

    /**
     * A named query whose arguments equal the attributes of the same names ("process.id" is the
     * id of the event's process) and, when status is given, whose status equals it.
     */
    private static ObjectLevelReadQuery query(RelationalDescriptor descriptor, String name, boolean single, String status, String... attributes) {
        // When single is true this builds a read-object query yielding the first match or null;
        // otherwise a read-all query yielding a list.
        ObjectLevelReadQuery query = single ? new ReadObjectQuery(descriptor.getJavaClass()) : new ReadAllQuery(descriptor.getJavaClass());
        ExpressionBuilder builder = query.getExpressionBuilder();
        // A non-null status adds a test against that fixed text. With no status and no attributes,
        // the criteria stay null and the query selects every row.
        Expression criteria = status == null ? null : builder.get("status").equal(status);
        for (String attribute : attributes) {
            // A dotted attribute walks one relationship, so process.id becomes the id of the
            // event's process. Only the first two parts of a path are used.
            String[] path = attribute.split("\\.");
            Expression item = path.length == 1 ? builder.get(attribute) : builder.get(path[0]).get(path[1]);
            // The parameter is named by the full attribute text, process.id included.
            Expression test = item.equal(builder.getParameter(attribute));
            criteria = criteria == null ? test : criteria.and(test);
            // Arguments are added in the order given, which is the order callers must pass values
            // in.
            query.addArgument(attribute);
        }
        query.setSelectionCriteria(criteria);
        // Query names are kept per descriptor, so findById can exist on three classes.
        descriptor.getQueryManager().addQuery(name, query);
        return query;
    }
}
