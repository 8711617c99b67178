package Thor.API.Base;

import Thor.API.Exceptions.tcAPIException;

/**
 * Members shared by every legacy API operations interface: the utility's name, the locale it
 * uses for messages, and close, which releases the utility.
 */
public interface tcUtilityOperationsIntf
{
    public abstract String getName()
        throws tcAPIException;

    public abstract void close();

    /**
     * Language, country and variant each have their own setter, so changing the locale takes up to
     * three calls.
     */
    public abstract void setLanguage(String language);

    public abstract void setCountry(String country);

    public abstract void setVariant(String variant);
}
