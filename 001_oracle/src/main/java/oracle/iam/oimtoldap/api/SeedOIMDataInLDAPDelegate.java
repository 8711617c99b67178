/*
 * Forwards the four LDAP seeding operations (user, role, role membership and role hierarchy) to a
 * remote SeedOIMDataInLDAPExtended bean, adding a wrapped caller-context string as the last
 * argument. Every method runs the same steps in the same order: set a client IP address when no
 * context is bound, wrap the current context, call the matching "x" method, then rethrow the
 * RuntimeException cause of any EJBException. The remote reference comes from one of three places:
 * a JNDI lookup in the constructor, the setter, or a Spring bean lookup during deserialization.
 */
package oracle.iam.oimtoldap.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.oimtoldap.exception.LDAPRoleCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleHierarchyCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleMembershipCreationException;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class SeedOIMDataInLDAPDelegate implements SeedOIMDataInLDAP, Serializable {

    /**
     * Transient, so it is not serialized; readObject restores it after deserialization.
     */
    private transient SeedOIMDataInLDAPExtended seedOIMDataInLDAP;

    /**
     * Leaves the remote reference null, so setSeedOIMDataInLDAP must be called before any
     * forwarding method.
     */
    public SeedOIMDataInLDAPDelegate() throws NoSuchServiceException {
    }

    public SeedOIMDataInLDAPDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // A NamingException from this lookup is rethrown as NoSuchServiceException, so the
            // constructor never completes without a reference.
            seedOIMDataInLDAP = jndiTemplate.lookup("ejb.stateless.SeedOIMDataInLDAP#oracle.iam.oimtoldap.api.SeedOIMDataInLDAPRemote", SeedOIMDataInLDAPExtended.class);
        } catch (NamingException ne) {
            throw new NoSuchServiceException(ne);
        }
    }

    @Override
    public void createUserInLDAP(String usrKey, boolean rollbackOnError) throws LDAPUserCreationException {
        // With no context bound, this records the local host's InetAddress string (host name and
        // address) as the client IP address. If the host cannot be resolved, the failure is
        // ignored and the call continues.
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {

            }
        }
        String wrappedContext = null;
        try {
            // If wrapping fails, the stack trace is printed and null is passed on as the context.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            seedOIMDataInLDAP.createUserInLDAPx(usrKey, rollbackOnError, wrappedContext);
        } catch(EJBException ex) {
            // Rethrows a RuntimeException cause directly, so callers see the original error
            // instead of the container wrapper. Any other EJBException is rethrown unchanged.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            } else throw ex;
        }
    }

    @Override
    public void createRoleInLDAP(String roleKey, boolean rollbackOnError) throws LDAPRoleCreationException {
        // Same context preparation as in createUserInLDAP.
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            seedOIMDataInLDAP.createRoleInLDAPx(roleKey, rollbackOnError, wrappedContext);
        } catch(EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            } else throw ex;
        }
    }

    @Override
    public void addRoleMembershipInLDAP(String parentRoleKey, String childRoleKey,
                                        boolean rollbackOnError) throws LDAPRoleMembershipCreationException {
        // Same context preparation as in createUserInLDAP, this time for a parent and child role
        // pair.
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            seedOIMDataInLDAP.addRoleMembershipInLDAPx(parentRoleKey, childRoleKey, rollbackOnError, wrappedContext);
        } catch(EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            } else throw ex;
        }
    }

    @Override
    public void addRoleHierarchyInLDAP(String parentRoleKey, String childRoleKey,
                                       boolean rollbackOnError) throws LDAPRoleHierarchyCreationException {
        // Same context preparation and exception unwrapping as the other forwarding methods.
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            seedOIMDataInLDAP.addRoleHierarchyInLDAPx(parentRoleKey, childRoleKey, rollbackOnError, wrappedContext);
        } catch(EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            } else throw ex;
        }
   }
    public void setSeedOIMDataInLDAP(SeedOIMDataInLDAPExtended seedOIMDataInLDAP) {
        this.seedOIMDataInLDAP = seedOIMDataInLDAP;
    }
    
    
    /**
     * Restores the transient reference from the Spring bean named "SeedOIMDataInLDAPEJB", because
     * serialization does not carry it.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        seedOIMDataInLDAP = SpringBeanFactory.getBean("SeedOIMDataInLDAPEJB", SeedOIMDataInLDAPExtended.class);
    
    }
}
