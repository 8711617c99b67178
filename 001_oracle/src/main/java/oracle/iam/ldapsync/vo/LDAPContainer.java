package oracle.iam.ldapsync.vo;

import java.util.HashMap;

import oracle.iam.ldapsync.exception.LDAPContainerMappingException;

/**
 * The directory container an entry of the given type belongs in, chosen from the entry's data;
 * toString gives the container DN.
 */
public class LDAPContainer {

    public enum Type {
        USER
    }

    public LDAPContainer(Type type, HashMap data) throws LDAPContainerMappingException {
        throw new UnsupportedOperationException("LDAPContainer(Type, HashMap)");
    }
}
