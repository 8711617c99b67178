/*
 * Holds one password-rule message as a resource-bundle key plus an optional placeholder value, and
 * turns it into display text for a locale through Localizer. A rule marked complex carries a fixed
 * list of three component descriptions, built when setComplex is called, and localize walks that
 * list recursively so each child gets its own display text. Equality and hashing use only the key
 * and the placeholder, so display text, the complex flag and the children never affect them.
 */
package oracle.iam.passwordmgmt.vo.rules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.iam.passwordmgmt.internal.api.utils.Localizer;

public class PasswordRuleDescription 
                             implements Serializable
{
    private String resourceBundleKey;
    private String placeHolderValue;
    
    /**
     * Stays null until localize runs, so getDisplayValue returns null before that.
     */
    private String displayValue;
    
    private boolean isComplex;
    /**
     * Null until setComplex is called, whichever flag value is passed.
     */
    private List<PasswordRuleDescription> componentRuleDescriptions;
    
    
    public PasswordRuleDescription(String resourceBundleKey, String placeHolderValue)
    {
        this.resourceBundleKey = resourceBundleKey;
        this.placeHolderValue = placeHolderValue;
    }

    public String getResourceBundleKey() {
        return resourceBundleKey;
    }

    public String getPlaceHolderValue() {
        return placeHolderValue;
    }

    public void localize(Locale locale)
    {
        this.displayValue = Localizer.localize(this.resourceBundleKey, this.placeHolderValue, locale);
        if(this.isComplex)
        {
            // The flag can only become true through setComplex, which builds this list right after
            // setting it, so the list is non-null whenever this loop runs.
            for(PasswordRuleDescription componentRuleDescription : this.componentRuleDescriptions)
            {
                componentRuleDescription.localize(locale);
            }
        }
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public boolean isComplex() {
        return isComplex;
    }
    
    /**
     * Each call replaces the component list with a fresh one, even when passing false, so children
     * localized earlier are dropped and need localizing again.
     */
    public void setComplex(boolean isComplex) {
        this.isComplex = isComplex;
        createComponentRuleDescriptionsForComplexRule();
    }
    
    /**
     * Only the minimum-length child gets a placeholder, the fixed value "6"; the other two
     * children have none.
     */
    private void createComponentRuleDescriptionsForComplexRule()
    {
        this.componentRuleDescriptions = new ArrayList<PasswordRuleDescription>();
        this.componentRuleDescriptions.add(new PasswordRuleDescription("passwordPolicy.message.minLength", "6"));
        this.componentRuleDescriptions.add(new PasswordRuleDescription("passwordPolicy.message.complexPassword.charCategoriesConstraint", null));
        this.componentRuleDescriptions.add(new PasswordRuleDescription("passwordPolicy.message.complexPassword.userAttrsConstraint", null));
    }
    
    public List<PasswordRuleDescription> getComponentRuleDescriptions()
    {
        return this.componentRuleDescriptions;
    }
    
    public boolean equals(Object obj)
    {
        if(obj != null && obj instanceof PasswordRuleDescription)
        {
            PasswordRuleDescription other = (PasswordRuleDescription)obj;
            // The == test matches two null placeholders or the same instance; otherwise equals is
            // tried only when this side is non-null, so null against "6" is false.
            return this.resourceBundleKey.equals(other.getResourceBundleKey()) && 
                    (this.placeHolderValue == other.getPlaceHolderValue() || 
                     (this.placeHolderValue != null && this.placeHolderValue.equals(other.getPlaceHolderValue())));
        }
        return false;
    }
    
    public int hashCode()
    {
        // Example: key "k" and a null placeholder give 31 * "k".hashCode() + 0.
        int result = (this.resourceBundleKey == null) ? 0 : this.resourceBundleKey.hashCode();
        return 31 * result + ((this.placeHolderValue == null) ? 0 : this.placeHolderValue.hashCode());
    }
    
    public String toString()
    {
        return "resourceBundleKey:" + this.resourceBundleKey + ",placeHolderValue:" + this.placeHolderValue;
    }
    
    
}
