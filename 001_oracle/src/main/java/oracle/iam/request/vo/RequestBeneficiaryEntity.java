/*
 * Describes one entity attached to a beneficiary: its type, subtype, key string and attribute
 * list, with a link back to the owning Beneficiary kept in an EclipseLink value holder.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class RequestBeneficiaryEntity implements Serializable{

	private String entityType;
	private String entitySubType;
	private String entityKey;
	private Long key;

    private List<RequestBeneficiaryEntityAttribute> attributes;
	
    private ValueHolderInterface beneficiary = new ValueHolder();

    public RequestBeneficiaryEntity()
    {
      super();
    }

	public void setKey(Long key){
		this.key = key;
	}
	
	/**
	 * Reads through the holder, so it is null until setBeneficiary stores a value.
	 */
	public Beneficiary getBeneficiary() {
		return (Beneficiary)beneficiary.getValue();
	}

	public void setBeneficiary(Beneficiary beneficiary) {
		this.beneficiary.setValue(beneficiary);
	}

	public void setEntityType(String type)
	{
		this.entityType = type;
	}
	
	public String getEntityType()
	{
		return entityType;
	}
	
	public void setEntityData(List<RequestBeneficiaryEntityAttribute> param)
	{
		this.attributes = param;
	}
	
	public List<RequestBeneficiaryEntityAttribute> getEntityData()
	{
		// Creates and stores an empty list on first read when none was set, so this never returns
		// null and items added to the returned list stay with the entity.
		if (attributes == null)
			attributes = new ArrayList<RequestBeneficiaryEntityAttribute>();
		return attributes;
	}

	public String getEntitySubType() {
		return entitySubType;
	}

	public void setEntitySubType(String entitySubType) {
		this.entitySubType = entitySubType;
	}

	public String getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(String entityKey) {
		this.entityKey = entityKey;
	}
}
