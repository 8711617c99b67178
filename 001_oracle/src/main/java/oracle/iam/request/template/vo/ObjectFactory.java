/*
 * JAXB registry for the request template classes; each create method returns a new, empty
 * instance, and JAXB can call these when it builds objects while reading template XML.
 */
package oracle.iam.request.template.vo;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public RequestTemplateData createRequestTemplateData() {
        return new RequestTemplateData();
    }

    public AttributeRestrictions createAttributeRestrictions() {
        return new AttributeRestrictions();
    }

    public EntityType createEntityType() {
        return new EntityType();
    }

    public AdditionalAttribute createAdditionalAttribute() {
        return new AdditionalAttribute();
    }

    public Attribute createAttribute() {
        return new Attribute();
    }

    public EntityTypes createEntityTypes() {
        return new EntityTypes();
    }

    public ApprovalProcess createApprovalProcess() {
        return new ApprovalProcess();
    }
}
