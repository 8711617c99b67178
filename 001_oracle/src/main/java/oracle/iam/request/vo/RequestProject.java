/*
 * Builds the EclipseLink project named request, whose constructor registers one relational
 * descriptor for each of ten classes and links them through relationship mappings. A request owns
 * its beneficiaries and target entities; beneficiaries own their entities, entities own their
 * attributes, and target entity attributes own child attributes. All of these are loaded eagerly
 * and privately owned, so deleting an owner deletes what it owns, and dropping an item from its
 * list deletes that row. Direct mappings name Java fields, so renaming a field in a mapped class
 * makes the session fail when it initializes this project.
 */
package oracle.iam.request.vo;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.mappings.OneToManyMapping;
import org.eclipse.persistence.mappings.DirectToFieldMapping;
import org.eclipse.persistence.mappings.OneToOneMapping;
import org.eclipse.persistence.mappings.UnidirectionalOneToManyMapping;
import org.eclipse.persistence.mappings.converters.EnumTypeConverter;
import org.eclipse.persistence.mappings.foundation.AbstractDirectMapping;
import org.eclipse.persistence.mappings.converters.SerializedObjectConverter;
import org.eclipse.persistence.sessions.Project;

/**
 * The mapping of the request templates, the requests' own columns with their parent and child
 * requests, the requests' own target entities with their attributes (and the child-table rows of
 * those), the requests' beneficiaries with their target entities and the entities' attributes,
 * the request stages, the approval policies and the approval instances of requests (tables
 * REQUEST_TEMPLATE, REQUEST, REQUEST_ENTITIES, REQUEST_ENTITYATTRS, REQUEST_BENEFICIARY,
 * REQUEST_BENEFICIARY_ENTITIES, REQUEST_BENEFICIARY_ENTITYATTRS, REQUEST_STAGE, APPROVAL_POLICY and
 * APPROVAL_DATA, ids from REQUEST_TEMPLATE_SEQ, REQUEST_SEQ, REQUEST_ENTITY_SEQ, REQUEST_ENTITYATTR_SEQ,
 * REQUEST_BENEFICIARY_ENTITY_SEQ, APPROVAL_POLICY_SEQ and APPROVAL_DATA_SEQ: META-INF/oim-request.sql),
 * an additional project of session "oim" (META-INF/oim-sessions.xml).
 */
public class RequestProject extends Project {

    public RequestProject() {
        setName("request");
        // IDs come from the REQUEST_TEMPLATE_SEQ sequence and are written into ID on insert; the
        // sequence and the primary key name the same column.
        RelationalDescriptor template = new RelationalDescriptor();
        template.setJavaClass(RequestTemplate.class);
        template.addTableName("REQUEST_TEMPLATE");
        template.addPrimaryKeyFieldName("REQUEST_TEMPLATE.ID");
        template.setSequenceNumberName("REQUEST_TEMPLATE_SEQ");
        template.setSequenceNumberFieldName("REQUEST_TEMPLATE.ID");
        // Each pair is a Java field name and a bare column name; the loop adds the table prefix,
        // so {templateName, TEMPLATE_NAME} maps to REQUEST_TEMPLATE.TEMPLATE_NAME.
        String[][] fields = { { "id", "ID" }, { "templateName", "TEMPLATE_NAME" }, { "modelName", "MODEL_NAME" },
            { "description", "DESCRIPTION" }, { "status", "STATUS" }, { "templateData", "TEMPLATE_DATA" },
            { "lastUpdatedTimestamp", "LAST_UPDATED" } };
        // A typo in a field or column name here fails only when the session initializes the
        // descriptor, not at compile time.
        for (String[] field : fields)
            template.addDirectMapping(field[0], "REQUEST_TEMPLATE." + field[1]);
        addDescriptor(template);

        RelationalDescriptor request = new RelationalDescriptor();
        request.setJavaClass(BasicRequest.class);
        request.addTableName("REQUEST");
        request.addPrimaryKeyFieldName("REQUEST.REQ_KEY");
        request.setSequenceNumberName("REQUEST_SEQ");
        request.setSequenceNumberFieldName("REQUEST.REQ_KEY");
        String[][] columns = { { "reqKey", "REQ_KEY" }, { "reqID", "REQ_ID" }, { "requestTemplateName", "TEMPLATE_NAME" },
            { "requestModelName", "MODEL_NAME" }, { "justification", "JUSTIFICATION" }, { "requestStatus", "STATUS" },
            { "requestStage", "STAGE" }, { "executionDate", "EXECUTION_DATE" }, { "endDate", "END_DATE" },
            { "beneficiaryType", "BENEFICIARY_TYPE" }, { "requesterKey", "REQUESTER_KEY" }, { "creationDate", "CREATION_DATE" },
            { "isParent", "IS_PARENT" }, { "orchID", "ORCH_ID" }, { "eventID", "EVENT_ID" }, { "error", "ERROR" } };
        for (String[] column : columns)
            request.addDirectMapping(column[0], "REQUEST." + column[1]);
        // parentRequest writes PARENT_KEY with the parent's REQ_KEY; a null parent writes null.
        OneToOneMapping parent = new OneToOneMapping();
        parent.setAttributeName("parentRequest");
        parent.setReferenceClass(BasicRequest.class);
        parent.addForeignKeyFieldName("REQUEST.PARENT_KEY", "REQUEST.REQ_KEY");
        request.addMapping(parent);
        // Reads the same PARENT_KEY column from the parent's side. Because it is read-only, only
        // parentRequest writes that column, so adding to childRequests alone stores nothing;
        // children come back sorted by reqKey.
        OneToManyMapping children = new OneToManyMapping();
        children.setAttributeName("childRequests");
        children.setReferenceClass(BasicRequest.class);
        children.addTargetForeignKeyFieldName("REQUEST.PARENT_KEY", "REQUEST.REQ_KEY");
        children.addAscendingOrdering("reqKey");
        children.setIsReadOnly(true);
        request.addMapping(children);
        // A plain one-to-many only reads rows by REQUEST_KEY; each Beneficiary's own request
        // mapping writes that column, so setRequest must be called on it before the request is
        // written. Beneficiaries come back sorted by beneficiaryKey.
        OneToManyMapping beneficiaries = new OneToManyMapping();
        beneficiaries.setAttributeName("beneficiaries");
        beneficiaries.setReferenceClass(Beneficiary.class);
        beneficiaries.addTargetForeignKeyFieldName("REQUEST_BENEFICIARY.REQUEST_KEY", "REQUEST.REQ_KEY");
        beneficiaries.addAscendingOrdering("beneficiaryKey");
        // Without indirection, beneficiaries load in the same read as the request, so the field
        // holds a plain list rather than a value holder.
        beneficiaries.dontUseIndirection();
        beneficiaries.privateOwnedRelationship();
        request.addMapping(beneficiaries);
        // The same back-reference rule applies through RequestEntity.setRequest; list order is
        // kept by writing each entity's position into ENTITY_ORDER instead of sorting on a field.
        OneToManyMapping targetEntities = new OneToManyMapping();
        targetEntities.setAttributeName("targetEntities");
        targetEntities.setReferenceClass(RequestEntity.class);
        targetEntities.addTargetForeignKeyFieldName("REQUEST_ENTITIES.REQUEST_KEY", "REQUEST.REQ_KEY");
        targetEntities.setListOrderFieldName("REQUEST_ENTITIES.ENTITY_ORDER");
        targetEntities.dontUseIndirection();
        targetEntities.privateOwnedRelationship();
        request.addMapping(targetEntities);
        addDescriptor(request);

        RelationalDescriptor target = new RelationalDescriptor();
        target.setJavaClass(RequestEntity.class);
        target.addTableName("REQUEST_ENTITIES");
        target.addPrimaryKeyFieldName("REQUEST_ENTITIES.ENTITY_ROW_KEY");
        target.setSequenceNumberName("REQUEST_ENTITY_SEQ");
        target.setSequenceNumberFieldName("REQUEST_ENTITIES.ENTITY_ROW_KEY");
        for (String[] column : new String[][] { { "key", "ENTITY_ROW_KEY" }, { "entityType", "ENTITY_TYPE" },
            { "entitySubType", "ENTITY_SUBTYPE" }, { "entityKey", "ENTITY_KEY" } })
            target.addDirectMapping(column[0], "REQUEST_ENTITIES." + column[1]);
        // Query keys let queries filter on reqKey and entityName, although RequestEntity has no
        // such fields; entityName is a second name for ENTITY_SUBTYPE, which entitySubType also
        // maps.
        target.addDirectQueryKey("reqKey", "REQUEST_ENTITIES.REQUEST_KEY");
        target.addDirectQueryKey("entityName", "REQUEST_ENTITIES.ENTITY_SUBTYPE");
        // A one-to-one uses value-holder indirection by default, which needs the request field to
        // be a ValueHolderInterface, as it is; the linked request loads only when first read.
        OneToOneMapping targetRequest = new OneToOneMapping();
        targetRequest.setAttributeName("request");
        targetRequest.setReferenceClass(BasicRequest.class);
        targetRequest.addForeignKeyFieldName("REQUEST_ENTITIES.REQUEST_KEY", "REQUEST.REQ_KEY");
        target.addMapping(targetRequest);
        // RequestEntityAttribute maps no link back to its entity, so this unidirectional mapping
        // itself writes REQUEST_ENTITYATTRS.ENTITY_ROW_KEY from the owning entity's key.
        target.addMapping(ownedAttributes("attributes", "REQUEST_ENTITYATTRS.ENTITY_ROW_KEY", "REQUEST_ENTITIES.ENTITY_ROW_KEY"));
        addDescriptor(target);

        RelationalDescriptor targetAttribute = new RelationalDescriptor();
        targetAttribute.setJavaClass(RequestEntityAttribute.class);
        targetAttribute.addTableName("REQUEST_ENTITYATTRS");
        targetAttribute.addPrimaryKeyFieldName("REQUEST_ENTITYATTRS.ATTR_ROW_KEY");
        targetAttribute.setSequenceNumberName("REQUEST_ENTITYATTR_SEQ");
        targetAttribute.setSequenceNumberFieldName("REQUEST_ENTITYATTRS.ATTR_ROW_KEY");
        for (String[] column : new String[][] { { "key", "ATTR_ROW_KEY" }, { "name", "NAME" }, { "masked", "MASKED" },
            { "mls", "MLS" }, { "defaultMLSValue", "DEFAULT_MLS_VALUE" }, { "hasChild", "HAS_CHILD" }, { "rowKey", "ROW_KEY" } })
            targetAttribute.addDirectMapping(column[0], "REQUEST_ENTITYATTRS." + column[1]);
        // value and mlsMap are Java-serialized into their columns, so anything held in them must
        // be serializable; for example, a Date value is stored as serialized bytes, not as a
        // database date.
        for (String[] column : new String[][] { { "value", "ATTR_VALUE" }, { "mlsMap", "MLS_MAP" } }) {
            DirectToFieldMapping serialized = (DirectToFieldMapping) targetAttribute.addDirectMapping(column[0],
                "REQUEST_ENTITYATTRS." + column[1]);
            serialized.setConverter(new SerializedObjectConverter(serialized));
        }
        // The false argument stores enum constant names rather than ordinals, so TYPE.Date is
        // saved as the text Date; a stored name with no matching constant cannot be read back.
        for (String[] column : new String[][] { { "type", "TYPE" }, { "action", "ACTION" } }) {
            AbstractDirectMapping mapping = (AbstractDirectMapping) targetAttribute.addDirectMapping(column[0],
                "REQUEST_ENTITYATTRS." + column[1]);
            mapping.setConverter(new EnumTypeConverter(mapping, column[0].equals("type") ? RequestEntityAttribute.TYPE.class
                : RequestEntityAttribute.ACTION.class, false));
        }
        // childAttributes points the class at itself: each child row holds its parent's
        // ATTR_ROW_KEY in PARENT_KEY, and deleting a parent attribute deletes its children.
        targetAttribute.addMapping(ownedAttributes("childAttributes", "REQUEST_ENTITYATTRS.PARENT_KEY", "REQUEST_ENTITYATTRS.ATTR_ROW_KEY"));
        addDescriptor(targetAttribute);

        RelationalDescriptor beneficiary = new RelationalDescriptor();
        beneficiary.setJavaClass(Beneficiary.class);
        beneficiary.addTableName("REQUEST_BENEFICIARY");
        // The key is the pair REQUEST_KEY and BENEFICIARY_KEY with no sequence, so the caller must
        // set beneficiaryKey, and a value may repeat only across different requests.
        beneficiary.addPrimaryKeyFieldName("REQUEST_BENEFICIARY.REQUEST_KEY");
        beneficiary.addPrimaryKeyFieldName("REQUEST_BENEFICIARY.BENEFICIARY_KEY");
        beneficiary.addDirectMapping("beneficiaryKey", "REQUEST_BENEFICIARY.BENEFICIARY_KEY");
        beneficiary.addDirectMapping("beneficiaryType", "REQUEST_BENEFICIARY.BENEFICIARY_TYPE");
        // REQUEST_KEY has no direct field here; it is written through the request mapping below
        // and queried through reqKey.
        beneficiary.addDirectQueryKey("reqKey", "REQUEST_BENEFICIARY.REQUEST_KEY");
        OneToOneMapping beneficiaryRequest = new OneToOneMapping();
        beneficiaryRequest.setAttributeName("request");
        beneficiaryRequest.setReferenceClass(BasicRequest.class);
        beneficiaryRequest.addForeignKeyFieldName("REQUEST_BENEFICIARY.REQUEST_KEY", "REQUEST.REQ_KEY");
        beneficiary.addMapping(beneficiaryRequest);
        // Both key columns of each entity row are written by that entity's beneficiary mapping,
        // not by this list, and the rows come back sorted by their sequence key.
        OneToManyMapping beneficiaryEntities = new OneToManyMapping();
        beneficiaryEntities.setAttributeName("targetEntities");
        beneficiaryEntities.setReferenceClass(RequestBeneficiaryEntity.class);
        beneficiaryEntities.addTargetForeignKeyFieldName("REQUEST_BENEFICIARY_ENTITIES.REQUEST_KEY", "REQUEST_BENEFICIARY.REQUEST_KEY");
        beneficiaryEntities.addTargetForeignKeyFieldName("REQUEST_BENEFICIARY_ENTITIES.BENEFICIARY_KEY",
            "REQUEST_BENEFICIARY.BENEFICIARY_KEY");
        beneficiaryEntities.addAscendingOrdering("key");
        beneficiaryEntities.dontUseIndirection();
        beneficiaryEntities.privateOwnedRelationship();
        beneficiary.addMapping(beneficiaryEntities);
        addDescriptor(beneficiary);

        RelationalDescriptor entity = new RelationalDescriptor();
        entity.setJavaClass(RequestBeneficiaryEntity.class);
        entity.addTableName("REQUEST_BENEFICIARY_ENTITIES");
        entity.addPrimaryKeyFieldName("REQUEST_BENEFICIARY_ENTITIES.ENTITY_ROW_KEY");
        entity.setSequenceNumberName("REQUEST_BENEFICIARY_ENTITY_SEQ");
        entity.setSequenceNumberFieldName("REQUEST_BENEFICIARY_ENTITIES.ENTITY_ROW_KEY");
        String[][] entityColumns = { { "key", "ENTITY_ROW_KEY" }, { "entityType", "ENTITY_TYPE" },
            { "entitySubType", "ENTITY_SUBTYPE" }, { "entityKey", "ENTITY_KEY" } };
        for (String[] column : entityColumns)
            entity.addDirectMapping(column[0], "REQUEST_BENEFICIARY_ENTITIES." + column[1]);
        // Writes both halves of the owning beneficiary's composite key into the entity row.
        OneToOneMapping entityBeneficiary = new OneToOneMapping();
        entityBeneficiary.setAttributeName("beneficiary");
        entityBeneficiary.setReferenceClass(Beneficiary.class);
        entityBeneficiary.addForeignKeyFieldName("REQUEST_BENEFICIARY_ENTITIES.REQUEST_KEY", "REQUEST_BENEFICIARY.REQUEST_KEY");
        entityBeneficiary.addForeignKeyFieldName("REQUEST_BENEFICIARY_ENTITIES.BENEFICIARY_KEY", "REQUEST_BENEFICIARY.BENEFICIARY_KEY");
        entity.addMapping(entityBeneficiary);
        OneToManyMapping entityAttributes = new OneToManyMapping();
        entityAttributes.setAttributeName("attributes");
        entityAttributes.setReferenceClass(RequestBeneficiaryEntityAttribute.class);
        entityAttributes.addTargetForeignKeyFieldName("REQUEST_BENEFICIARY_ENTITYATTRS.ENTITY_ROW_KEY",
            "REQUEST_BENEFICIARY_ENTITIES.ENTITY_ROW_KEY");
        // Attributes come back sorted by name rather than in the order they were added.
        entityAttributes.addAscendingOrdering("name");
        entityAttributes.dontUseIndirection();
        entityAttributes.privateOwnedRelationship();
        entity.addMapping(entityAttributes);
        addDescriptor(entity);

        RelationalDescriptor attribute = new RelationalDescriptor();
        attribute.setJavaClass(RequestBeneficiaryEntityAttribute.class);
        attribute.addTableName("REQUEST_BENEFICIARY_ENTITYATTRS");
        // Keyed by entity row and name, so one entity cannot hold two attributes with the same
        // name; there is no sequence, and ENTITY_ROW_KEY is filled only through the entity mapping
        // below.
        attribute.addPrimaryKeyFieldName("REQUEST_BENEFICIARY_ENTITYATTRS.ENTITY_ROW_KEY");
        attribute.addPrimaryKeyFieldName("REQUEST_BENEFICIARY_ENTITYATTRS.NAME");
        String[][] attributeColumns = { { "name", "NAME" }, { "masked", "MASKED" }, { "hasChild", "HAS_CHILD" }, { "rowKey", "ROW_KEY" } };
        for (String[] column : attributeColumns)
            attribute.addDirectMapping(column[0], "REQUEST_BENEFICIARY_ENTITYATTRS." + column[1]);
        // Only value is serialized here; this table has no MLS columns.
        DirectToFieldMapping value = (DirectToFieldMapping) attribute.addDirectMapping("value", "REQUEST_BENEFICIARY_ENTITYATTRS.ATTR_VALUE");
        value.setConverter(new SerializedObjectConverter(value));
        for (String[] column : new String[][] { { "type", "TYPE" }, { "action", "ACTION" } }) {
            AbstractDirectMapping mapping = (AbstractDirectMapping) attribute.addDirectMapping(column[0],
                "REQUEST_BENEFICIARY_ENTITYATTRS." + column[1]);
            mapping.setConverter(new EnumTypeConverter(mapping, column[0].equals("type") ? RequestBeneficiaryEntityAttribute.TYPE.class
                : RequestBeneficiaryEntityAttribute.ACTION.class, false));
        }
        // setEntity on each attribute supplies the ENTITY_ROW_KEY that both links the row to its
        // entity and forms half of its key.
        OneToOneMapping attributeEntity = new OneToOneMapping();
        attributeEntity.setAttributeName("entity");
        attributeEntity.setReferenceClass(RequestBeneficiaryEntity.class);
        attributeEntity.addForeignKeyFieldName("REQUEST_BENEFICIARY_ENTITYATTRS.ENTITY_ROW_KEY",
            "REQUEST_BENEFICIARY_ENTITIES.ENTITY_ROW_KEY");
        attribute.addMapping(attributeEntity);
        addDescriptor(attribute);

        RelationalDescriptor stage = new RelationalDescriptor();
        stage.setJavaClass(RequestStage.class);
        stage.addTableName("REQUEST_STAGE");
        // No sequence is set, so stageKey must be assigned before insert.
        stage.addPrimaryKeyFieldName("REQUEST_STAGE.STAGE_KEY");
        stage.addDirectMapping("stageKey", "REQUEST_STAGE.STAGE_KEY");
        stage.addDirectMapping("stageName", "REQUEST_STAGE.STAGE_NAME");
        addDescriptor(stage);

        RelationalDescriptor policy = new RelationalDescriptor();
        policy.setJavaClass(ApprovalPolicy.class);
        policy.addTableName("APPROVAL_POLICY");
        policy.addPrimaryKeyFieldName("APPROVAL_POLICY.ID");
        policy.setSequenceNumberName("APPROVAL_POLICY_SEQ");
        policy.setSequenceNumberFieldName("APPROVAL_POLICY.ID");
        String[][] policyColumns = { { "id", "ID" }, { "policyName", "POLICY_NAME" }, { "description", "DESCRIPTION" },
            { "modelName", "MODEL_NAME" }, { "policyLevel", "POLICY_LEVEL" }, { "scopeType", "SCOPE_TYPE" },
            { "scope", "SCOPE" }, { "scopeName", "SCOPE_NAME" }, { "approvalProcess", "APPROVAL_PROCESS" },
            { "priority", "PRIORITY" }, { "ruleName", "RULE_NAME" }, { "ruleCriteria", "RULE_CRITERIA" },
            { "approvalRules", "APPROVAL_RULES" }, { "lastUpdatedTimestamp", "LAST_UPDATED" } };
        for (String[] column : policyColumns)
            policy.addDirectMapping(column[0], "APPROVAL_POLICY." + column[1]);
        addDescriptor(policy);

        RelationalDescriptor approval = new RelationalDescriptor();
        approval.setJavaClass(ApprovalData.class);
        approval.addTableName("APPROVAL_DATA");
        approval.addPrimaryKeyFieldName("APPROVAL_DATA.APPROVAL_KEY");
        approval.setSequenceNumberName("APPROVAL_DATA_SEQ");
        approval.setSequenceNumberFieldName("APPROVAL_DATA.APPROVAL_KEY");
        // requestKey is a plain number, not a relationship, so approval rows neither load their
        // request nor get deleted with it.
        String[][] approvalColumns = { { "approvalKey", "APPROVAL_KEY" }, { "requestKey", "REQUEST_KEY" },
            { "approvalInstanceID", "APPROVAL_INSTANCE_ID" }, { "status", "STATUS" }, { "stage", "STAGE" } };
        for (String[] column : approvalColumns)
            approval.addDirectMapping(column[0], "APPROVAL_DATA." + column[1]);
        addDescriptor(approval);
    }

    /**
     * The attributes of a request's target entity, or the child-table attributes of one of them,
     * in their list's order; their rows take the owner's key in the given column.
     */
    private static UnidirectionalOneToManyMapping ownedAttributes(String attributeName, String targetKey, String sourceKey) {
        UnidirectionalOneToManyMapping attributes = new UnidirectionalOneToManyMapping();
        attributes.setAttributeName(attributeName);
        attributes.setReferenceClass(RequestEntityAttribute.class);
        attributes.addTargetForeignKeyFieldName(targetKey, sourceKey);
        // Both uses share ATTR_ORDER, so a row's number is its position in whichever list holds
        // it, top-level or child.
        attributes.setListOrderFieldName("REQUEST_ENTITYATTRS.ATTR_ORDER");
        attributes.dontUseIndirection();
        // The list loads together with its owner, and an attribute dropped from it is deleted
        // rather than just unlinked.
        attributes.privateOwnedRelationship();
        return attributes;
    }
}
