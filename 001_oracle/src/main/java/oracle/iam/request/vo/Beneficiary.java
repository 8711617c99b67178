package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * A beneficiary of a request and the entities requested for it, with a link back to the request
 * through a value holder.
 */
public class Beneficiary implements Serializable {
    private String beneficiaryKey;
    private String beneficiaryType;
    private List<RequestBeneficiaryEntity> targetEntities;
    /**
     * Back-link to the owning request, which writes REQUEST_BENEFICIARY.REQUEST_KEY. It starts as
     * an empty holder, so the link stays unset until setRequest is called.
     */
    private ValueHolderInterface request = new ValueHolder();

    public String getBeneficiaryKey() {
        return beneficiaryKey;
    }

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    /**
     * The list is created on first access, so this getter never returns null.
     */
    public List<RequestBeneficiaryEntity> getTargetEntities() {
        if (targetEntities == null)
            targetEntities = new ArrayList<RequestBeneficiaryEntity>();
        return targetEntities;
    }

    /**
     * Sets the back-link only; this beneficiary is not added to the request's list.
     */
    public void setRequest(BasicRequest request) {
        this.request.setValue(request);
    }
}
