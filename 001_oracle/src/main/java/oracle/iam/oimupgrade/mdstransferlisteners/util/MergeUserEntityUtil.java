/*
 * Merges a user entity definition from a source and a target XML document into one, applying only
 * the attribute changes recorded for that entity. mergeEntity writes both documents to temporary
 * directories, reads the change list, and loads each side's attributes, attribute-to-field
 * mappings, target fields and metadata attachment. Each part is merged by its own static helper;
 * for attributes, mappings and target fields an update counts as a delete followed by an add. The
 * merged parts are written to a merge directory and parsed back as a Document. The metadata merge
 * first splits each attachment into category definitions, category order, per-category attribute
 * order and two search lists.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.platform.entitymgr.jaxb.AttributeDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.AttributeMapDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.EntityDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.FieldDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.MetadataAttachmentType;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MergeUserEntityUtil {

    /**
     * Metadata category of the category definition entries. segregateAndPopulateMetaData uses it
     * to sort entries, and mergeCategories gives it to new definitions, whose name is the short
     * category name.
     */
    private static String categories = "categories";

    /**
     * Metadata category of the category order entries: the entry name is a position number and the
     * value is a category name.
     */
    private static String categoriesOrder = "categories.order";

    /**
     * Metadata category of the simple search result list; each entry's name, not its value, is the
     * attribute name.
     */
    private static String searchResultAttributes = "Search Results.Attributes";

    /**
     * Metadata category of the advanced search list; entries are keyed by name, as in the simple
     * search list.
     */
    private static String advanceSearchAttributes = "Advanced Search.Attributes";

    /**
     * Holds the message of the last read failure in mergeEntity before it is wrapped in
     * OIMUpgradeException; being static, it is shared by every caller.
     */
    private static String msg = "";

    /**
     * Builds a new metadata attachment from the source and target attachments of one entity. The
     * change list is split by operation, both attachments are sorted into five groups, each group
     * is merged into the target's group, and the results are concatenated. The helpers change the
     * target-side lists and some target entry objects in place, so the result holds the target's
     * own entry objects plus newly created ones.
     */
    public static EntityDefinitionType.MetadataAttachment mergeMetaDataAttachment(
            EntityDefinitionType.MetadataAttachment metaDataAttachmentSource,
            EntityDefinitionType.MetadataAttachment metaDataAttachmentTarget,
            List<Entity> changedEntities,
            List<AttributeDefinitionType> listAttributesMerge) {

        EntityDefinitionType.MetadataAttachment metaDataAttachmentMerge = new EntityDefinitionType.MetadataAttachment();
        List<String> attributesToBeAdded = new ArrayList<String>();
        List<String> attributesToBeUpdated = new ArrayList<String>();
        List<String> attributesToBeDeleted = new ArrayList<String>();
        List<MetadataAttachmentType> mergedListMetaData = new ArrayList<MetadataAttachmentType>();

        /**
         * Calculate attributes Added, updated and Deleted.
         *
         */
        for (Entity e : changedEntities) {
            // Only the first parameter of each change is read, and it is taken as the attribute
            // name; a change with no parameters throws IndexOutOfBoundsException. An operation
            // other than add, delete or update is ignored.
            String attributeName = e.getParam().get(0).getValue();
            if (e.getOperation().equals("add")) {
                attributesToBeAdded.add(attributeName);
            }
            if (e.getOperation().equals("delete")) {
                attributesToBeDeleted.add(attributeName);
            }
            if (e.getOperation().equals("update")) {
                attributesToBeUpdated.add(attributeName);
            }
        }

        /**
         * Segregate Categories Order Within Category and Search results
         * Attributes from Metadata.
         *
         */
        List<MetadataAttachmentType> listCategoriesSource = new ArrayList<MetadataAttachmentType>();
        // For each side, entries are split into category definitions, category order, per-category
        // attribute order keyed by the full category string, advanced search entries and simple
        // search entries.
        List<MetadataAttachmentType> listCategegoriesOrderSource = new ArrayList<MetadataAttachmentType>();
        HashMap<String, List<MetadataAttachmentType>> orderWithinCategoryMapSource = new HashMap<>();
        List<MetadataAttachmentType> advancedSearchMetaDataSource = new ArrayList<MetadataAttachmentType>();
        List<MetadataAttachmentType> simpleSearchMetaDataSource = new ArrayList<MetadataAttachmentType>();

        List<MetadataAttachmentType> listCategoriesTarget = new ArrayList<MetadataAttachmentType>();
        List<MetadataAttachmentType> listCategegoriesOrderTarget = new ArrayList<MetadataAttachmentType>();
        HashMap<String, List<MetadataAttachmentType>> orderWithinCategoryMapTarget = new HashMap<>();
        List<MetadataAttachmentType> advancedSearchMetaDataTarget = new ArrayList<MetadataAttachmentType>();
        List<MetadataAttachmentType> simpleSearchMetaDataTarget = new ArrayList<MetadataAttachmentType>();
        // These maps link each attribute name to the full category it is ordered under, e.g. an
        // attribute listed under "categories.Basic" maps to that string. Only per-category order
        // entries fill them.
        HashMap<String, String> attributeNameCategoryMapSource = new HashMap<String, String>();
        HashMap<String, String> attributeNameCategoryMapTarget = new HashMap<String, String>();

        // A missing source leaves every source group and map empty, so no added attribute finds a
        // category or search entry to copy.
        if (null != metaDataAttachmentSource) {
            segregateAndPopulateMetaData(listCategoriesSource, listCategegoriesOrderSource,
                    orderWithinCategoryMapSource, advancedSearchMetaDataSource,
                    simpleSearchMetaDataSource, metaDataAttachmentSource,
                    attributeNameCategoryMapSource);
        }

        if (null != metaDataAttachmentTarget) {

            segregateAndPopulateMetaData(listCategoriesTarget, listCategegoriesOrderTarget,
                    orderWithinCategoryMapTarget, advancedSearchMetaDataTarget,
                    simpleSearchMetaDataTarget, metaDataAttachmentTarget,
                    attributeNameCategoryMapTarget);
        }

        // The merged attachment is filled only when the target has metadata. If the target is
        // missing, an empty attachment is returned and the whole metadata block is dropped from
        // the result.
        if (null != metaDataAttachmentTarget) {

            // Merge Categories
            List<MetadataAttachmentType> mergedCategories = MergeUserEntityUtil.mergeCategories(listCategoriesSource,
                    listCategoriesTarget, attributesToBeAdded, attributesToBeDeleted,
                    attributesToBeUpdated, attributeNameCategoryMapSource,
                    attributeNameCategoryMapTarget);

            // merge categories order.
            List<MetadataAttachmentType> mergedCategoriesOrder = MergeUserEntityUtil
                    .mergeCategoriesOrder(listCategegoriesOrderSource,
                            listCategegoriesOrderTarget, attributesToBeAdded,
                            attributesToBeDeleted, attributesToBeUpdated,
                            attributeNameCategoryMapSource, attributeNameCategoryMapTarget);

            // merge order within a category
            HashMap<String, List<MetadataAttachmentType>> mergedOrderWithinCategorieMap = MergeUserEntityUtil
                    .mergeOrderWithinCategorie(orderWithinCategoryMapSource,
                            orderWithinCategoryMapTarget, attributesToBeAdded,
                            attributesToBeDeleted, attributesToBeUpdated,
                            attributeNameCategoryMapSource, attributeNameCategoryMapTarget);

            // merge Advance search attributes

            List<MetadataAttachmentType> mergedAdvancedSearchAttributes = MergeUserEntityUtil
                    .mergeAdvanceSearchAttributes(advancedSearchMetaDataSource,
                            advancedSearchMetaDataTarget, attributesToBeAdded,
                            attributesToBeDeleted, attributesToBeUpdated);

            // merge simple search Attirbutes.
            List<MetadataAttachmentType> mergedSimpleSearchAttributes = MergeUserEntityUtil
                    .mergeSearchAttributes(simpleSearchMetaDataSource,
                            simpleSearchMetaDataTarget, attributesToBeAdded,
                            attributesToBeDeleted, attributesToBeUpdated);

            // Output order is category definitions, category order, per-category attribute order,
            // advanced search, then simple search.
            mergedListMetaData.addAll(mergedCategories);
            mergedListMetaData.addAll(mergedCategoriesOrder);
            // HashMap iteration gives the per-category blocks in no defined order; only the order
            // inside each block is kept.
            Iterator<String> i = mergedOrderWithinCategorieMap.keySet().iterator();
            while (i.hasNext()) {
                String category = i.next();
                List<MetadataAttachmentType> lstMetaData = mergedOrderWithinCategorieMap
                        .get(category);
                if (null != lstMetaData) {
                    mergedListMetaData.addAll(lstMetaData);
                }
            }
            mergedListMetaData.addAll(mergedAdvancedSearchAttributes);
            mergedListMetaData.addAll(mergedSimpleSearchAttributes);
            // The merged entries go into the fresh attachment's list; the attachment passed in as
            // target is not itself returned.
            metaDataAttachmentMerge.getMetadata().addAll(
                    mergedListMetaData);
        }

        return metaDataAttachmentMerge;
    }

    /**
     * Updates the target's per-category attribute order. Deleted attributes are removed from the
     * category the target lists them under, and each added attribute is appended to the category
     * it has in the source. The target map is changed in place and returned, and kept entries are
     * renamed, so the target's entry objects change too.
     */
    private static HashMap<String, List<MetadataAttachmentType>> mergeOrderWithinCategorie(
            HashMap<String, List<MetadataAttachmentType>> orderWithinCategoryMapSource,
            HashMap<String, List<MetadataAttachmentType>> orderWithinCategoryMapTarget,
            List<String> attributesToBeAdded,
            List<String> attributesToBeDeleted,
            List<String> attributesToBeUpdated,
            HashMap<String, String> attributeNameCategoryMapSource,
            HashMap<String, String> attributeNameCategoryMapTarget) {

        // Each deleted attribute that has a target category causes that category's list to be
        // rebuilt without every deleted attribute it holds, so a category with several deleted
        // attributes is filtered more than once.
        for (String attributeName : attributesToBeDeleted) {
            String category = attributeNameCategoryMapTarget.get(attributeName);

            List<MetadataAttachmentType> listAfterDelete = new ArrayList<>();
            if (null != category) {
                List<MetadataAttachmentType> lstMetaDataTarget = orderWithinCategoryMapTarget
                        .get(category);
                int count = 0;
                for (MetadataAttachmentType m : lstMetaDataTarget) {
                    count++;
                    if (!attributesToBeDeleted.contains(m.getValue())) {
                        m.setName(Integer.toString(count));
                        listAfterDelete.add(m);
                    }
                }
                orderWithinCategoryMapTarget.put(category, listAfterDelete);
            }
        }

        for (String attributeName : attributesToBeAdded) {

            // The category comes from the source, so an added attribute lands in the category it
            // has there. An added attribute with no per-category entry in the source is skipped.
            String category = attributeNameCategoryMapSource.get(attributeName);
            if (null != category) {
                List<String> attributesWithinCategory = new ArrayList<>();
                List<MetadataAttachmentType> lstMetaDataTarget = orderWithinCategoryMapTarget
                        .get(category);
                // category not yet present in the target
                if (null == lstMetaDataTarget) {
                    // The new empty list is registered under the category before the append below,
                    // so the added entry is part of the returned map.
                    lstMetaDataTarget = new ArrayList<>();
                    orderWithinCategoryMapTarget.put(category, lstMetaDataTarget);
                }
                int count = 0;
                for (MetadataAttachmentType m : lstMetaDataTarget) {
                    attributesWithinCategory.add(m.getValue());
                }
                // The attribute is appended only if the category does not list it yet. Its name is
                // the next position: a category holding 3 entries gives the new entry the name
                // "4".
                if (!attributesWithinCategory.contains(attributeName)) {
                    MetadataAttachmentType m = new MetadataAttachmentType();
                    m.setCategory(category);
                    m.setName(Integer.toString(lstMetaDataTarget.size() + 1));
                    m.setValue(attributeName);
                    lstMetaDataTarget.add(m);
                }
            }

        }

        return orderWithinCategoryMapTarget;
    }

    /**
     * Merges the simple search result list, where entries are matched by name. Added attributes
     * that appear in the source list but not in the target are appended to the target list with an
     * empty value. Then every entry named by a deleted attribute is dropped. Updated attributes
     * leave the list as it is. The target list passed in is changed in place, while the returned
     * list is a new one.
     */
    private static List<MetadataAttachmentType> mergeSearchAttributes(
            List<MetadataAttachmentType> simpleSearchMetaDataSource,
            List<MetadataAttachmentType> simpleSearchMetaDataTarget,
            List<String> attributesToBeAdded,
            List<String> attributesToBeDeleted,
            List<String> attributesToBeUpdated) {

        List<String> searcheAttributesSource = new ArrayList<>();
        List<String> searchAttributesTarget = new ArrayList<>();
        List<MetadataAttachmentType> advanceSearchedAttributesMerged = new ArrayList<>();

        for (MetadataAttachmentType m : simpleSearchMetaDataSource) {
            searcheAttributesSource.add(m.getName());
        }
        for (MetadataAttachmentType m : simpleSearchMetaDataTarget) {
            searchAttributesTarget.add(m.getName());
        }

        for (String attributeName : attributesToBeAdded) {
            // An added attribute missing from the source list is not added, so an add copies
            // search placement only from the source.
            if (searcheAttributesSource.contains(attributeName)
                    && !searchAttributesTarget.contains(attributeName)) {
                MetadataAttachmentType m = new MetadataAttachmentType();
                m.setCategory(searchResultAttributes);
                m.setValue("");
                m.setName(attributeName);
                simpleSearchMetaDataTarget.add(m);
            }
        }

        // Filtering runs after the additions, so an attribute listed as both added and deleted is
        // absent from the result.
        for (MetadataAttachmentType m : simpleSearchMetaDataTarget) {
            if (!attributesToBeDeleted.contains(m.getName())) {
                advanceSearchedAttributesMerged.add(m);
            }
        }
        return advanceSearchedAttributesMerged;
    }

    /**
     * Same steps as mergeSearchAttributes, applied to the advanced search list. New entries take
     * the advanced search category and an empty value, and the target list passed in is changed in
     * place.
     */
    private static List<MetadataAttachmentType> mergeAdvanceSearchAttributes(
            List<MetadataAttachmentType> advancedSearchMetaDataSource,
            List<MetadataAttachmentType> advancedSearchMetaDataTarget,
            List<String> attributesToBeAdded,
            List<String> attributesToBeDeleted,
            List<String> attributesToBeUpdated) {

        List<String> advancedSearchedAttributesSource = new ArrayList<>();
        List<String> advancedSearchedAttributesTarget = new ArrayList<>();
        List<MetadataAttachmentType> advanceSearchedAttributesMerged = new ArrayList<>();

        for (MetadataAttachmentType m : advancedSearchMetaDataSource) {
            advancedSearchedAttributesSource.add(m.getName());
        }
        for (MetadataAttachmentType m : advancedSearchMetaDataTarget) {
            advancedSearchedAttributesTarget.add(m.getName());
        }

        for (String attributeName : attributesToBeAdded) {
            // Both checks use the name lists built before this loop, so an attribute already in
            // the target advanced search list is never appended again.
            if (advancedSearchedAttributesSource.contains(attributeName)
                    && !advancedSearchedAttributesTarget.contains(attributeName)) {
                MetadataAttachmentType m = new MetadataAttachmentType();
                m.setCategory(advanceSearchAttributes);
                m.setValue("");
                m.setName(attributeName);
                advancedSearchMetaDataTarget.add(m);
            }
        }

        for (MetadataAttachmentType m : advancedSearchMetaDataTarget) {
            if (!attributesToBeDeleted.contains(m.getName())) {
                advanceSearchedAttributesMerged.add(m);
            }
        }
        return advanceSearchedAttributesMerged;
    }

    /**
     * Appends a category order entry for each category that an added attribute uses in the source
     * and that the target order lacks. Order entries are matched by value, which holds the
     * category name, while the name holds the position. The target list is changed in place and
     * returned.
     */
    private static List<MetadataAttachmentType> mergeCategoriesOrder(
            List<MetadataAttachmentType> listCategegoriesOrderSource,
            List<MetadataAttachmentType> listCategegoriesOrderTarget,
            List<String> attributesToBeAdded,
            List<String> attributesToBeDeleted,
            List<String> attributesToBeUpdated,
            HashMap<String, String> attributeNameCategoryMapSource,
            HashMap<String, String> attributeNameCategoryMapTarget) {

        HashMap<String, String> targetCategoriesNameOrderMap = new HashMap<String, String>();
        HashMap<String, String> sourceCategoriesNameOrderMap = new HashMap<String, String>();
        // count ends at the number of target order entries, so new categories are numbered after
        // them. With 3 entries, the first new category gets "4" and the next one "5".
        int count = 0;
        for (MetadataAttachmentType m : listCategegoriesOrderTarget) {
            targetCategoriesNameOrderMap.put(m.getValue(), m.getName());
            count++;
        }
        for (MetadataAttachmentType m : listCategegoriesOrderSource) {
            sourceCategoriesNameOrderMap.put(m.getValue(), m.getName());
        }

        for (String attributeName : attributesToBeAdded) {

            String category = attributeNameCategoryMapSource.get(attributeName);
            // The map value is the full metadata category, such as "categories.Basic". Cutting
            // after the first '.' gives "Basic". With no '.', indexOf returns -1, so the whole
            // string is kept. An added attribute with no category in the source metadata is
            // skipped.
            if (null == category) {
                continue;
            }
            category = category.substring(category.indexOf('.') + 1);
            // The lookup uses the map built before the loop from the target's order entries;
            // entries appended here are not put into that map.
            if (!targetCategoriesNameOrderMap.containsKey(category)) {

                // add the category to target listCategegoriesOrderTarget.
                MetadataAttachmentType m = new MetadataAttachmentType();
                m.setCategory(categoriesOrder);
                count++;
                m.setName(Integer.toString(count));
                m.setValue(category);
                listCategegoriesOrderTarget.add(m);
            }
        }
        return listCategegoriesOrderTarget;
    }

    /**
     * Appends a category definition for each category that an added attribute uses in the source
     * and that the target does not define. Definitions are matched by name, which is the short
     * category name. A new entry copies the value of the source definition with that name, or gets
     * null if the source has none. The target list is changed in place and returned.
     */
    private static List<MetadataAttachmentType> mergeCategories(
            List<MetadataAttachmentType> listCategoriesSource,
            List<MetadataAttachmentType> listCategoriesTarget,
            List<String> attributesToBeAdded,
            List<String> attributesToBeDeleted,
            List<String> attributesToBeUpdated,
            HashMap<String, String> attributeNameCategoryMapSource,
            HashMap<String, String> attributeNameCategoryMapTarget) {

        HashMap<String, String> targetCategoriesNameValue = new HashMap<String, String>();
        HashMap<String, String> sourceCategoriesNameValue = new HashMap<String, String>();

        for (MetadataAttachmentType m : listCategoriesTarget) {
            targetCategoriesNameValue.put(m.getName(), m.getValue());
        }
        for (MetadataAttachmentType m : listCategoriesSource) {
            sourceCategoriesNameValue.put(m.getName(), m.getValue());
        }

        for (String attributeName : attributesToBeAdded) {

            String category = attributeNameCategoryMapSource.get(attributeName);
            if (null == category) {
                continue;
            }
            // Cuts the full category at its first dot so it matches definition names; e.g.
            // "categories.Basic" becomes "Basic".
            category = category.substring(category.indexOf('.') + 1);
            if (!targetCategoriesNameValue.containsKey(category)) {
                MetadataAttachmentType m = new MetadataAttachmentType();
                m.setCategory(categories);
                m.setName(category);
                m.setValue(sourceCategoriesNameValue.get(category));
                listCategoriesTarget.add(m);
            }
        }
        return listCategoriesTarget;
    }

    /**
     * Sorts each entry of one attachment into the lists and map passed in, by the entry's
     * category. An entry whose category is none of the four fixed ones is a per-category order
     * entry. For those, the value is the attribute name, and it is recorded with the entry's full
     * category in the name map; a later entry for the same attribute overwrites an earlier one.
     */
    private static void segregateAndPopulateMetaData(
            List<MetadataAttachmentType> listCategories,
            List<MetadataAttachmentType> listCategoriesOrder,
            HashMap<String, List<MetadataAttachmentType>> orderWithinCategoryMap,
            List<MetadataAttachmentType> advancedSearchMetaData,
            List<MetadataAttachmentType> simpleSearchMetaData,
            EntityDefinitionType.MetadataAttachment metaDataAttachment,
            HashMap<String, String> attributeNameCategoryMapSource) {

        for (MetadataAttachmentType m : metaDataAttachment.getMetadata()) {
            // getCategory is called on every entry, so an entry without a category throws
            // NullPointerException.
            if (m.getCategory().equals(MergeUserEntityUtil.categories)) {
                listCategories.add(m);
            } else if (m.getCategory().equals(MergeUserEntityUtil.categoriesOrder)) {
                listCategoriesOrder.add(m);
            } else if (m.getCategory().equals(MergeUserEntityUtil.searchResultAttributes)) {
                simpleSearchMetaData.add(m);
            } else if (m.getCategory().equals(MergeUserEntityUtil.advanceSearchAttributes)) {
                advancedSearchMetaData.add(m);
            } else {
                // The first entry of a category creates its list and later entries are appended,
                // so document order is kept within each category.
                if (orderWithinCategoryMap.containsKey(m.getCategory())) {

                    if (orderWithinCategoryMap.get(m.getCategory()) != null) {
                        String attributeName = m.getValue();
                        orderWithinCategoryMap.get(m.getCategory()).add(m);
                        attributeNameCategoryMapSource.put(attributeName, m.getCategory());
                    }
                } else {
                    List<MetadataAttachmentType> attributesOrderWithinCategory = new ArrayList<>();
                    attributesOrderWithinCategory.add(m);
                    orderWithinCategoryMap.put(m.getCategory(), attributesOrderWithinCategory);
                    String attributeName = m.getValue();
                    attributeNameCategoryMapSource.put(attributeName, m.getCategory());
                }
            }
        }
    }

    /**
     * Returns the value of the last metadata entry named "category", or an empty string when there
     * is none.
     */
    private static String getCategory(
            AttributeDefinitionType.MetadataAttachment metadataAttachment) {
        String category = "";
        for (MetadataAttachmentType metadata : metadataAttachment.getMetadata()) {
            if (metadata.getName().equals("category")) {
                category = metadata.getValue();
            }
        }
        return category;

    }

    /**
     * Builds the merged list of target fields. Changes are split by operation, and each update
     * counts as both a delete and an add. Fields to drop are found through the target's
     * attribute-to-field mappings, and fields to add through the source's, so a field is matched
     * by the field name its attribute maps to. The result holds the target fields that are not
     * dropped, in target order, followed by the source fields to add, in source order.
     */
    public static List<FieldDefinitionType> mergeTargetFields(
            List<FieldDefinitionType> listTargetFieldsSource,
            List<FieldDefinitionType> listTargetFieldsTarget,
            List<Entity> changedEntities,
            List<AttributeMapDefinitionType> listAttributeReferenceMappingSource,
            List<AttributeMapDefinitionType> listAttributeReferenceMappingTarget) {

        List<FieldDefinitionType> lisMergetTargetFields = new ArrayList<FieldDefinitionType>();
        List<String> targetFieldsToBeDeleted = new ArrayList<String>();
        List<String> targetFieldsToBeAdded = new ArrayList<String>();
        List<String> attributesToBeAdded = new ArrayList<String>();
        List<String> attributesToBeUpdated = new ArrayList<String>();
        List<String> attributesToBeDeleted = new ArrayList<String>();

        /**
         * Calculate attributes Added, updated and Deleted.
         *
         */
        for (Entity e : changedEntities) {
            String attributeName = e.getParam().get(0).getValue();
            if (e.getOperation().equals("add")) {
                attributesToBeAdded.add(attributeName);
            }
            if (e.getOperation().equals("delete")) {
                attributesToBeDeleted.add(attributeName);
            }
            if (e.getOperation().equals("update")) {
                attributesToBeUpdated.add(attributeName);
            }
        }

        // Appending updates to both lists makes an update replace the field. For example, an
        // updated attribute mapped to field F drops the target's F and appends the source's F.
        attributesToBeDeleted.addAll(attributesToBeUpdated);
        attributesToBeAdded.addAll(attributesToBeUpdated);

        // compute list of target fields to be deleted.
        for (String attributeName : attributesToBeDeleted) {
            // An attribute mapped to several fields marks each of them. A deleted attribute with
            // no target mapping drops nothing.
            for (AttributeMapDefinitionType attrMapDef : listAttributeReferenceMappingTarget) {
                if (attributeName.equals(attrMapDef.getEntityAttribute())) {
                    String targetFieldName = attrMapDef.getTargetField();
                    targetFieldsToBeDeleted.add(targetFieldName);
                }
            }
        }

        // compute list of target fields to be added.
        for (String attributeName : attributesToBeAdded) {
            for (AttributeMapDefinitionType attrMapDef : listAttributeReferenceMappingSource) {
                if (attributeName.equals(attrMapDef.getEntityAttribute())) {
                    String targetFieldName = attrMapDef.getTargetField();
                    targetFieldsToBeAdded.add(targetFieldName);
                }
            }
        }

        // Add all the target fields which are not deleted.
        for (FieldDefinitionType tf : listTargetFieldsTarget) {
            if (!targetFieldsToBeDeleted.contains(tf.getName())) {
                lisMergetTargetFields.add(tf);
            }
        }

        // Add all the target fields to be added.
        for (FieldDefinitionType tf : listTargetFieldsSource) {
            // contains is used here, so a source field is appended once for each time it occurs in
            // the source list, however often its name was collected.
            if (targetFieldsToBeAdded.contains(tf.getName())) {
                lisMergetTargetFields.add(tf);
            }
        }

        return lisMergetTargetFields;

    }

    /**
     * Merges attribute-to-field mappings by entity attribute name. Updates count as both delete
     * and add; target mappings of deleted names are removed, then source mappings of added names
     * are put in. When the change list has no add, delete or update, the same target list object
     * is returned unchanged.
     */
    private static List<AttributeMapDefinitionType> mergeAttributeReferences(
            List<AttributeMapDefinitionType> listAttributeReferenceMappingSource,
            List<AttributeMapDefinitionType> listAttributeReferenceMappingTarget,
            List<Entity> changedEntities) {

        List<String> attributesReferencesToBeAdded = new ArrayList<String>();
        List<String> attributesReferencesToBeUpdated = new ArrayList<String>();
        List<String> attributesReferencesToBeDeleted = new ArrayList<String>();

        for (Entity e : changedEntities) {
            String attributeName = e.getParam().get(0).getValue();
            if (e.getOperation().equals("add")) {
                attributesReferencesToBeAdded.add(attributeName);
            }
            if (e.getOperation().equals("delete")) {
                attributesReferencesToBeDeleted.add(attributeName);
            }
            if (e.getOperation().equals("update")) {
                attributesReferencesToBeUpdated.add(attributeName);
            }
        }
        attributesReferencesToBeDeleted.addAll(attributesReferencesToBeUpdated);
        attributesReferencesToBeAdded.addAll(attributesReferencesToBeUpdated);

        // Each step builds a new list, so the target list passed in is never changed and the
        // caller can still use it afterwards.
        if (!attributesReferencesToBeDeleted.isEmpty()) {
            listAttributeReferenceMappingTarget = MergeUserEntityUtil.deleteTargetAttibuteReferences(
                    attributesReferencesToBeDeleted, listAttributeReferenceMappingTarget);
        }

        if (!attributesReferencesToBeAdded.isEmpty()) {
            listAttributeReferenceMappingTarget = MergeUserEntityUtil.addTargetAttributeReferences(
                    attributesReferencesToBeAdded, listAttributeReferenceMappingTarget,
                    listAttributeReferenceMappingSource);
        }
        return listAttributeReferenceMappingTarget;
    }

    /**
     * Puts the source mappings of added attributes first, then the target mappings whose attribute
     * is not being added. A target mapping for an added attribute is therefore replaced by the
     * source's rather than kept twice, and it is dropped if the source has none.
     */
    private static List<AttributeMapDefinitionType> addTargetAttributeReferences(
            List<String> attributesReferencesToBeAdded,
            List<AttributeMapDefinitionType> listAttributeReferenceMappingTarget,
            List<AttributeMapDefinitionType> listAttributeReferenceMappingSource) {
        List<AttributeMapDefinitionType> listAfterAddition = new ArrayList<AttributeMapDefinitionType>();
        for (AttributeMapDefinitionType attr : listAttributeReferenceMappingSource) {
            if (attributesReferencesToBeAdded.contains(attr.getEntityAttribute())) {
                listAfterAddition.add(attr);
            }
        }
        for (AttributeMapDefinitionType attr : listAttributeReferenceMappingTarget) {
            if (!attributesReferencesToBeAdded.contains(attr.getEntityAttribute())) {
                listAfterAddition.add(attr);
            }
        }
        return listAfterAddition;

    }

    /**
     * Returns a new list of the target mappings whose entity attribute is not in the given list;
     * here that list holds the names to delete.
     */
    private static List<AttributeMapDefinitionType> deleteTargetAttibuteReferences(
            List<String> attributesReferencesToBeAdded,
            List<AttributeMapDefinitionType> listAttributeReferenceMappingTarget) {

        List<AttributeMapDefinitionType> listAfterDeletion = new ArrayList<AttributeMapDefinitionType>();

        for (AttributeMapDefinitionType attr : listAttributeReferenceMappingTarget) {
            if (!attributesReferencesToBeAdded.contains(attr.getEntityAttribute())) {
                listAfterDeletion.add(attr);
            }
        }
        return listAfterDeletion;
    }

    /**
     * Merges attribute definitions by name. The change list is split by operation, and updates
     * count as both delete and add. Target definitions of deleted names are removed, then the
     * source definitions of added names are placed before the remaining target definitions.
     */
    private static List<AttributeDefinitionType> mergeAttributes(
            List<AttributeDefinitionType> listAttributesSource,
            List<AttributeDefinitionType> listAttributesTarget,
            List<Entity> changedEntities) {

        List<String> attributesToBeAdded = new ArrayList<String>();
        List<String> attributesToBeUpdated = new ArrayList<String>();
        List<String> attributesToBeDeleted = new ArrayList<String>();

        for (Entity e : changedEntities) {
            String attributeName = e.getParam().get(0).getValue();
            if (e.getOperation().equals("add")) {
                attributesToBeAdded.add(attributeName);
            }
            if (e.getOperation().equals("delete")) {
                attributesToBeDeleted.add(attributeName);
            }
            if (e.getOperation().equals("update")) {
                attributesToBeUpdated.add(attributeName);
            }
        }
        // An update therefore swaps definitions: updating "Title" removes the target's Title and
        // puts the source's Title near the front of the result.
        attributesToBeDeleted.addAll(attributesToBeUpdated);
        attributesToBeAdded.addAll(attributesToBeUpdated);

        listAttributesTarget = MergeUserEntityUtil
                .deleteTargetAttibutes(attributesToBeDeleted, listAttributesTarget);

        listAttributesTarget = MergeUserEntityUtil.addTargetAttributes(attributesToBeAdded,
                listAttributesTarget, listAttributesSource);

        return listAttributesTarget;
    }

    /**
     * Source definitions for added names come first, in source order, followed by the target
     * definitions not being added. An added name that the source lacks is left out of the result
     * even if the target had it.
     */
    private static List<AttributeDefinitionType> addTargetAttributes(
            List<String> attributesToBeAdded,
            List<AttributeDefinitionType> listAttributesTarget,
            List<AttributeDefinitionType> listAttributesSource) {

        List<AttributeDefinitionType> listAfterAddition = new ArrayList<AttributeDefinitionType>();
        for (AttributeDefinitionType attr : listAttributesSource) {
            if (attributesToBeAdded.contains(attr.getName())) {
                listAfterAddition.add(attr);
            }
        }
        for (AttributeDefinitionType attr : listAttributesTarget) {
            if (!attributesToBeAdded.contains(attr.getName())) {
                listAfterAddition.add(attr);
            }
        }
        return listAfterAddition;
    }

    /**
     * Returns a new list of the target definitions whose name is not in the delete list; the input
     * list is left unchanged.
     */
    private static List<AttributeDefinitionType> deleteTargetAttibutes(
            List<String> attributesToBeDeleted,
            List<AttributeDefinitionType> listAttributesTarget) {

        List<AttributeDefinitionType> listAfterDeletion = new ArrayList<AttributeDefinitionType>();

        for (AttributeDefinitionType attr : listAttributesTarget) {
            if (!attributesToBeDeleted.contains(attr.getName())) {
                listAfterDeletion.add(attr);
            }
        }
        return listAfterDeletion;
    }

    /**
     * Reports whether the attachment has a category definition entry whose name equals the given
     * short category name.
     */
    private static boolean isPresent(
            EntityDefinitionType.MetadataAttachment metaDataAttachmentTarget,
            String category) {
        boolean categoryExist = false;
        List<String> existingCategories = new ArrayList<String>();
        for (MetadataAttachmentType metadata : metaDataAttachmentTarget.getMetadata()) {
            if (metadata.getCategory().equals("categories")) {
                existingCategories.add(metadata.getName());
            }
        }
        if (existingCategories.contains(category)) {
            categoryExist = true;
        }
        return categoryExist;
    }

    /**
     * Looks for an entry under "categories." plus the given name whose value equals the
     * attribute's name, and stops at the first match.
     */
    private static boolean isAttributePresentinCategory(
            AttributeDefinitionType attr, String category,
            EntityDefinitionType.MetadataAttachment metaDataAttachmentTarget) {
        boolean present = false;
        for (MetadataAttachmentType metaDataAttachement : metaDataAttachmentTarget.getMetadata()) {
            if (metaDataAttachement.getCategory().equals("categories." + category)) {
                if (attr.getName().equals(metaDataAttachement.getValue())) {
                    present = true;
                    break;
                }
            }
        }

        return present;
    }

    /**
     * Appends an ordering entry for the attribute under "categories." plus the given name, named
     * one past the highest numeric name found there; e.g. a highest name of "3" gives "4". Names
     * are parsed with Integer.parseInt, so a non-numeric name in that category throws
     * NumberFormatException. The attachment passed in is changed in place.
     */
    private static void addAttributeinCategory(AttributeDefinitionType attr,
            String category, EntityDefinitionType.MetadataAttachment metaDataAttachmentTarget) {
        int order = -1;
        for (MetadataAttachmentType metaDataAttachement : metaDataAttachmentTarget.getMetadata()) {
            if (metaDataAttachement.getCategory().equals("categories." + category)) {
                if (Integer.parseInt(metaDataAttachement.getName()) > order) {
                    order = Integer.parseInt(metaDataAttachement.getName());
                }
            }
        }

        if (order == -1) {
            order = 1;
        }
        MetadataAttachmentType newMetaDataAttachment = new MetadataAttachmentType();

        newMetaDataAttachment.setCategory("categories." + category);
        newMetaDataAttachment.setName(String.valueOf(order + 1));
        newMetaDataAttachment.setValue(attr.getName());
        metaDataAttachmentTarget.getMetadata().add(newMetaDataAttachment);
    }

    /**
     * Appends a category order entry for the given category. Its name is the highest numeric name
     * among the existing order entries, or 1 when there are none, and non-numeric names there
     * throw NumberFormatException.
     */
    private static void createNewCategory(String category,
            EntityDefinitionType.MetadataAttachment metaDataAttachmentTarget)
                    throws OIMUpgradeException {
        // Find Next order
        int order = -1;
        for (MetadataAttachmentType metaDataAttachement : metaDataAttachmentTarget.getMetadata()) {
            if (metaDataAttachement.getCategory().equals("categories.order")) {
                if (Integer.parseInt(metaDataAttachement.getName()) > order) {
                    order = Integer.parseInt(metaDataAttachement.getName());
                }
            }
        }
        if (order == -1) {
            order = 1;
        }
        MetadataAttachmentType newMetaDataAttachment = new MetadataAttachmentType();

        newMetaDataAttachment.setCategory("categories.order");
        newMetaDataAttachment.setName(String.valueOf(order));
        newMetaDataAttachment.setValue(category);
        metaDataAttachmentTarget.getMetadata().add(newMetaDataAttachment);
    }

    /**
     * Merges one entity XML. Both documents are written under TEMPDIR, and the change list for
     * entityXMLName is read. If that list is empty, the target document is returned unchanged.
     * Otherwise each side is loaded from its written copy, the parts are merged, and the result is
     * written under MERGEDIR and parsed back. Parser setup, parse and I/O failures are wrapped in
     * OIMUpgradeException.
     */
    public static Document mergeEntity(Document sourceDoc, Document targetDoc, String entityXMLName,
            String TEMPDIR, String TARGETDIR, String SOURCEDIR, String MERGEDIR)
                    throws OIMUpgradeException {

        String directory = CommonUtil.getDirectory(entityXMLName);
        String fileName = CommonUtil.getFileName((entityXMLName));

        // Source and target copies share the file name and differ only in the middle directory,
        // SOURCEDIR or TARGETDIR.
        CommonUtil.write(sourceDoc, TEMPDIR + "/" + SOURCEDIR + directory, fileName);
        CommonUtil.write(targetDoc, TEMPDIR + "/" + TARGETDIR + directory, fileName);

        HashMap<String, String> properties = new HashMap<String, String>();
        // This map gives the source loader built below the directory of the written source copy
        // and its file name.
        properties.put("exportDir", TEMPDIR + "/" + SOURCEDIR + directory);
        properties.put("fileName", fileName);

        CommonUtil commonUtil = new CommonUtil();
        List<Entity> changedEntities = commonUtil.readChanges(entityXMLName);

        // With no recorded changes nothing is loaded, merged or written to the merge directory.
        if (changedEntities.isEmpty()) {
            return targetDoc;
        }

        Entityutil entitySource = new Entityutil(properties);

        List<AttributeDefinitionType> listAttributesSource = entitySource
                .getAttributeDefintionList();

        List<AttributeMapDefinitionType> listAttributeReferenceMappingSource = entitySource
                .getAttributeRefMappings();

        List<FieldDefinitionType> listTargetFieldsSource = entitySource.getTargetFields();

        EntityDefinitionType.MetadataAttachment metaDataAttachmentSource = entitySource
                .getMetaDataAttachment();

        // The map is reused: exportDir is switched to the target copy's directory before the
        // target loader is built.
        properties.put("exportDir", TEMPDIR + "/" + TARGETDIR + directory);
        properties.put("fileNmae", fileName);

        Entityutil entityTarget = new Entityutil(properties);

        List<AttributeDefinitionType> listAttributesTarget = entityTarget
                .getAttributeDefintionList();

        List<AttributeMapDefinitionType> listAttributeReferenceMappingTarget = entityTarget
                .getAttributeRefMappings();

        List<FieldDefinitionType> listTargetFieldsTarget = entityTarget.getTargetFields();

        EntityDefinitionType.MetadataAttachment metaDataAttachmentTarget = entityTarget
                .getMetaDataAttachment();

        // The helpers called here build new lists for attributes and mappings, so the original
        // target mappings are still intact when mergeTargetFields reads them below.
        List<AttributeDefinitionType> listAttributesMerge = MergeUserEntityUtil.mergeAttributes(
                listAttributesSource, listAttributesTarget, changedEntities);

        List<AttributeMapDefinitionType> listAttributeReferenceMappingMerge = MergeUserEntityUtil
                .mergeAttributeReferences(listAttributeReferenceMappingSource,
                        listAttributeReferenceMappingTarget, changedEntities);

        List<FieldDefinitionType> listTargetFieldsMerge = MergeUserEntityUtil
                .mergeTargetFields(listTargetFieldsSource, listTargetFieldsTarget, changedEntities,
                        listAttributeReferenceMappingSource,
                        listAttributeReferenceMappingTarget);

        // The target attachment is passed as is, so the metadata merge reuses and renumbers its
        // entry objects in the result.
        EntityDefinitionType.MetadataAttachment metaDataAttachmentMerge = MergeUserEntityUtil
                .mergeMetaDataAttachment(metaDataAttachmentSource, metaDataAttachmentTarget,
                        changedEntities, listAttributesMerge);

        entityTarget.marshal(listAttributesMerge, listAttributeReferenceMappingMerge,
                metaDataAttachmentMerge, listTargetFieldsMerge,
                TEMPDIR + "/" + MERGEDIR + directory, fileName);

        // Reconstruct the document.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Validation against the document's declared grammar is requested, and namespace awareness
        // keeps prefixed names resolved in the rebuilt document.
        dbf.setValidating(true);
        dbf.setNamespaceAware(true);
        Document mergeDoc = null;
        try {
            DocumentBuilder builder = dbf.newDocumentBuilder();
            // The path string is used as the parser's system identifier, and the file at MERGEDIR
            // plus entityXMLName is read from it.
            InputSource is = new InputSource(TEMPDIR + "/" + MERGEDIR + "/" + entityXMLName);
            mergeDoc = builder.parse(is);
            return mergeDoc;
        } catch (ParserConfigurationException e) {
            // Every parser failure gets the same message naming the entity file, and the original
            // exception is kept as the cause.
            msg = "Error in reading the merged Document : " + entityXMLName;
            throw new OIMUpgradeException(msg, e);
        } catch (SAXException e) {
            msg = "Error in reading the merged Document : " + entityXMLName;
            throw new OIMUpgradeException(msg, e);
        } catch (IOException e) {
            msg = "Error in reading the merged Document : " + entityXMLName;
            throw new OIMUpgradeException(msg, e);
        }
    }
}
