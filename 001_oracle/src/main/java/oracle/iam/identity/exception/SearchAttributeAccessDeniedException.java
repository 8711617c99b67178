package oracle.iam.identity.exception;

import java.util.Set;

/**
 * UserManagerException subclass that adds a set of attribute names to the error code. Every
 * constructor takes both, and setAttributeSet replaces the set later.
 */
public class SearchAttributeAccessDeniedException extends UserManagerException {
    private Set<String> attributeSet;
    
    /**
     * Runs the superclass no-argument constructor, so this instance has neither message nor cause.
     */
    public SearchAttributeAccessDeniedException(Set<String> attributeSet, String errorCode) {
        this.attributeSet = attributeSet;
        m_errorCode = errorCode;
    }
    
    public SearchAttributeAccessDeniedException(String string, Set<String> attributeSet, String errorCode) {
        super(string);
        this.attributeSet = attributeSet;
        m_errorCode = errorCode;
    }

    public SearchAttributeAccessDeniedException(String string, Throwable cause, Set<String> attributeSet, String errorCode) {
        super(string, cause);
        this.attributeSet = attributeSet;
        m_errorCode = errorCode;
    }

    public SearchAttributeAccessDeniedException(Throwable cause, Set<String> attributeSet, String errorCode) {
        super(cause);
        this.attributeSet = attributeSet;
        m_errorCode = errorCode;
    }

    public void setAttributeSet(Set<String> attributeSet) {
        // Stores the caller's set itself, so later changes to it show through getAttributeSet.
        this.attributeSet = attributeSet;
    }

    public Set<String> getAttributeSet() {
        return attributeSet;
    }
}
