package oracle.mds.type;

import java.util.List;

import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.ValidationType;
import oracle.mds.exception.MDSExceptionList;
import oracle.mds.internal.relationships.validation.BulkParentValidator;

/**
 * Utility for performing Metadata Object validation where, upon the first instance of 
 * validation failure for an MO, it skips further validations for that MO and continues 
 * with the next MO in a {@link List} of MOs.  This {@code Validator} is useful for 
 * scenarios where it is important to report errors on MO(s) with <em>no preference 
 * to any specific MO in the presence of one or more MO failures</em>, further 
 * validation is unnecessary.  The returned {@link MDSExceptionList} can then be used 
 * to externalize the errors.
 * 
 * @see Validator
 * 
 */
public final class BulkValidator {
    /**
     * Validates a {@code List} of {@link MOReference}s for which the {@code MDSSession} 
     * has check outs.
     * 
     * @param session the {@code MDSSession} whose check outs are to be validated
     * @param moRefs the {@link MOReference}s whose children need to be validated
     * @param validationsToExecute the type of validations to execute
     * 
     * @throws MDSExceptionList the collection of {@link MDSException}s encountered during the 
     * Metadata Object validation process, where first occurrence of an exception for any
     * MO aborts the validation process for that MO
     * @throws NullPointerException if {@code validationsToExecute} is {@code null}.
     */
    public static void validate(MDSSession session, 
                                List<MOReference> moRefs, 
                                ValidationType[] validationsToExecute) 
        throws MDSExceptionList {
        
        // Each flag is set if any array entry asks for that kind of validation; ALL_VALIDATION
        // sets both. An empty array leaves both false.
        boolean doTypeVal = false;
        boolean doRelVal  = false;
        
        // A null array fails here with NullPointerException, as documented.
        for (int i = 0; i < validationsToExecute.length; i++) {
            ValidationType validationType = validationsToExecute[i];
            if (validationType == ValidationType.TYPE_VALIDATION ||
                validationType == ValidationType.ALL_VALIDATION) {
                doTypeVal = true;
            }
            if (validationType == ValidationType.RELATIONSHIP_VALIDATION ||
                validationType == ValidationType.ALL_VALIDATION) {
                doRelVal = true;
            }
            // NO_VALIDATION is only caught when assertions are on; otherwise it sets neither flag.
            assert (validationType != ValidationType.NO_VALIDATION);
        }
        
        BulkParentValidator validator = 
            new BulkParentValidator(session, moRefs, doTypeVal, doRelVal);
                                       
        boolean valid = validator.validate();
            
        if (!valid) {
            // All collected failures, at most the first per MO, are thrown together as one
            // MDSExceptionList.
            List<Throwable> list = validator.getValidationExceptionList();
            MDSExceptionList expList = new MDSExceptionList(list);
            throw expList;
        }
    }
    
    private BulkValidator() {
    }
}
