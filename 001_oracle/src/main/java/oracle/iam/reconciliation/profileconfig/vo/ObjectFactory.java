/*
 * Gives JAXB one no-argument factory method per profile configuration value type, each returning a
 * new, empty instance. JAXB uses these methods when it reads or writes a recon profile document.
 * Nothing here sets fields or shares state, so the methods can be called in any order.
 */
package oracle.iam.reconciliation.profileconfig.vo;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    
    public FieldType createFieldType() {
    	return new FieldType();
    }
    
    public GeneralconfigType createGeneralconfigType() {
    	return new GeneralconfigType();
    }
    
    public ChilddataType createChilddataType() {
    	return new ChilddataType();
    }
    
    public TransformationSourceType createTransformationSourceType() {
    	return new TransformationSourceType();
    }
    
    public ReconConfig createReconConfig() {
    	return new ReconConfig();
    }
    
    public ActionRulesType createActionRulesType() {
    	return new ActionRulesType();
    }
    
    public FormRecondetailsType createFormRecondetailsType() {
    	return new FormRecondetailsType();
    }

    /**
     * The nested Parameter class gets its own factory method, named from the outer and inner class
     * names, so JAXB can build it too.
     */
    public TransformationType.Parameter createTransformationTypeParameter() {
    	return new TransformationType.Parameter();
    }
    
    public ReconAttributeType createReconAttributeType() {
    	return new ReconAttributeType();
    }
   
    public ActionType createActionType() {
    	return new ActionType();
    }
   
    public ReconAttrlistType createReconAttrlistType() {
    	return new ReconAttrlistType();
    }
   
    public TransformationType createTransformationType() {
    	return new TransformationType();
    }
   
    public FormDetailsType createFormDetailsType() {
    	return new FormDetailsType();
    }
    
}
