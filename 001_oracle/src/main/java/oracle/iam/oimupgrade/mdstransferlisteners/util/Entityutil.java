/*
 * Reads an entity definition XML file with JAXB. It exposes the file's attributes, attribute maps,
 * target fields and metadata attachment, plus lookup maps derived from them, and can marshal an
 * edited definition back to a file. The constructor reads exportDir and fileName from the given
 * properties and calls readEntity at once, so the getters work right after construction. The
 * parsed tree and all derived collections are static fields: every instance shares them, and each
 * new instance replaces what earlier ones loaded. marshal writes out that same stored tree.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.platform.entitymgr.jaxb.AttributeDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.AttributeMapDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.EntityDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.FieldDefinitionType;

public class Entityutil {
  
 /**
  * Set by readEntity: the lists come straight from the unmarshalled tree, and the three maps are
  * built from those lists.
  */
 private static List<AttributeMapDefinitionType> listAttributeMap = null;
 private static List<AttributeDefinitionType> listAttributes = null;
 private static Map<String,String> attributeReferenceMap = null;
 private static Map<String,String> attributeReferenceMapReverse =null;
 private static Map<String,AttributeDefinitionType> attributeMap =null;
 private static JAXBElement<EntityDefinitionType> entityRoot = null;
 private static List<FieldDefinitionType> listTargetFields = null;
 private static EntityDefinitionType.TargetFields targetField= null;
 private static EntityDefinitionType.MetadataAttachment metaDataAttachment = null;

 
  /**
   * Only the "exportDir" and "fileName" entries of this map are read.
   */
  HashMap<String,String> upgProperties  = null;

  private  String importDir  = "";
  private  String exportDir = "";
  private  String fileName  = "";
  private String msg ="";
 
 
 /**
  * Throws OIMUpgradeException when exportDir/fileName cannot be unmarshalled or lacks a section
  * that readEntity walks.
  */
 public Entityutil(HashMap<String,String> upgProperties) throws OIMUpgradeException {
 this.upgProperties = upgProperties;
 exportDir = upgProperties.get("exportDir");
 fileName = upgProperties.get("fileName");
 readEntity();   
 
 }
 
 
 
 /**
  * Each getter returns the static reference itself, not a copy, so changes made through it are
  * seen by every instance.
  */
 public List<AttributeDefinitionType> getAttributeDefintionList(){
     return listAttributes;    
 }

 
 public Map<String,String> getAttributeRefMap(){
     return attributeReferenceMap;    
 }
 
 public Map<String,String> getAttributeRefMapReverse(){
     return attributeReferenceMapReverse;    
 }
 
 public Map<String,AttributeDefinitionType> getAttributeMap(){
     return attributeMap;
 }
 
  
 private void readEntity() throws OIMUpgradeException{
  
     JAXBContext jc2 = null;
            try
            {
        
                 // Any exception here is wrapped in OIMUpgradeException, including a
                 // NullPointerException from a missing attribute-map, entity-attribute or
                 // target-field section. The loops below therefore run only after the whole tree
                 // has been read.
                 jc2 =
                     JAXBContext.newInstance("oracle.iam.platform.entitymgr.jaxb");
                Unmarshaller u2 = jc2.createUnmarshaller();
                // Unmarshal the entity definition
                boolean changedBefore= false;
                File entityFile =null;
                 entityFile = new File(exportDir + "/" + fileName);
                 entityRoot =
                         (JAXBElement)u2.unmarshal(entityFile);
                 EntityDefinitionType entity_definition = entityRoot.getValue();
                 listAttributeMap =
                         entity_definition.getAttributeMaps().getAttributeMap();
                 listAttributes =
                         entity_definition.getEntityAttributes().getAttribute();
                 listTargetFields = entity_definition.getTargetFields().getField();
                 metaDataAttachment = entity_definition.getMetadataAttachment();
                 attributeReferenceMap = new HashMap<String,String>();
                 attributeReferenceMapReverse = new HashMap<String,String>();
                 attributeMap= new HashMap<String, AttributeDefinitionType>();
           }catch(Exception e){
          
          msg="Unable to read User.xml";
            throw new OIMUpgradeException(msg,e);
         }
    

    // attributeReferenceMap maps target field to entity attribute and the reverse map goes the
    // other way; on a duplicate key the later mapping wins. Example: a mapping from field F to
    // attribute A adds F->A to the first map and A->F to the second.
    for(AttributeMapDefinitionType i:listAttributeMap){
          attributeReferenceMap.put(i.getTargetField(), i.getEntityAttribute());
          attributeReferenceMapReverse.put(i.getEntityAttribute(), i.getTargetField());
          
      }
    
      // Indexes each attribute definition by its name; if a name repeats, the last definition is
      // kept.
      for(AttributeDefinitionType i:listAttributes){
           attributeMap.put(i.getName(),i);
       }

    }
  
 
 public void marshal(List<AttributeDefinitionType> listAttributes,List<AttributeMapDefinitionType> listAttributeReferences,EntityDefinitionType.MetadataAttachment metaDataAttachement,List<FieldDefinitionType> targetFields,String directory , String fileName) throws OIMUpgradeException{
     // Rewrites the tree left by the last readEntity. Each section whose list is present is
     // cleared and refilled from the matching argument. The whole tree is then written as
     // formatted XML to directory/fileName, creating the directory if needed. If no tree has been
     // read, nothing is written and no exception is thrown.
     try {
        JAXBContext jc2 = JAXBContext.newInstance("oracle.iam.platform.entitymgr.jaxb");
         Marshaller m2 = jc2.createMarshaller();
         if(null!=entityRoot){
         if(null!= entityRoot.getValue().getEntityAttributes() && null!=entityRoot.getValue().getEntityAttributes().getAttribute()){
    
             // The section is cleared before the argument is appended, so an argument that is the
             // same list object as the section ends up empty.
             entityRoot.getValue().getEntityAttributes().getAttribute().clear();
             entityRoot.getValue().getEntityAttributes().getAttribute().addAll(listAttributes);
                     }
           if(null!= entityRoot.getValue().getAttributeMaps() && null!=entityRoot.getValue().getAttributeMaps().getAttributeMap()){
          
             entityRoot.getValue().getAttributeMaps().getAttributeMap().clear();
             entityRoot.getValue().getAttributeMaps().getAttributeMap().addAll(listAttributeReferences);
          
           }
          
          
            if(null!= entityRoot.getValue().getTargetFields() && null!=entityRoot.getValue().getTargetFields().getField()){
              
                entityRoot.getValue().getTargetFields().getField().clear();
                entityRoot.getValue().getTargetFields().getField().addAll(targetFields);
              
             }
          
          
               if(null!= entityRoot.getValue().getMetadataAttachment() && null!=entityRoot.getValue().getMetadataAttachment().getMetadata()){
                  
                    entityRoot.getValue().getMetadataAttachment().getMetadata().clear();
                    // Only the metadata list is taken from the argument; a null
                    // metaDataAttachement reaches this line only if the stored tree has that
                    // section, and then throws NullPointerException.
                    entityRoot.getValue().getMetadataAttachment().getMetadata().addAll(metaDataAttachement.getMetadata());
              
              
              }
          
             m2.setProperty("jaxb.formatted.output", true);
             // Create the output directory if it does not exist
                File f = new File(directory);
             if(!f.exists()){
                  f.mkdirs();
             }
             m2.marshal(entityRoot, new FileOutputStream(directory +"/"+fileName));
     	}
    }catch(PropertyException e){
        // Property, file and JAXB errors are all wrapped in OIMUpgradeException naming the output
        // file.
        msg="Error in marshalling:" + fileName;
        throw new OIMUpgradeException(msg,e);
    }catch(FileNotFoundException e){
        msg="Error in marshalling:" + fileName;
        throw new OIMUpgradeException(msg,e);
    }catch(JAXBException e){
        msg="Error in marshalling:" + fileName;
        throw new OIMUpgradeException(msg,e);
    }
   
    
  }
   
 public List<AttributeMapDefinitionType> getAttributeRefMappings(){
     return listAttributeMap;
 }
  
public List<FieldDefinitionType> getTargetFields(){
             return listTargetFields;
            
 }
  
   
  
  public EntityDefinitionType.MetadataAttachment getMetaDataAttachment(){
      return metaDataAttachment;
  }
}
