/*
 * Checked exception whose constructors only forward a message, a wrapped exception, or both, to
 * Exception; it adds no state of its own.
 */
package oracle.iam.ldapsync.exception;

public class LDAPContainerMappingException extends Exception
{
    

    public LDAPContainerMappingException(Exception e)
    {
        super(e);
    }
    
    public LDAPContainerMappingException(String msg)
    {
        super(msg);
    }
    
    public LDAPContainerMappingException(String msg, Exception e)
    {
        super(msg, e);
    }
}
