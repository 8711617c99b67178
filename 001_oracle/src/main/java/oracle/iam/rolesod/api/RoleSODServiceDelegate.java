/*
 * Client-side proxy for the role segregation-of-duties service. Each of the four operations
 * forwards to a bean method whose name ends in x, passing the caller's context serialized by
 * ContextManager.wrapContext as an extra string argument. When no current context exists, the
 * local host is first recorded as the client IP address. An EJBException from the bean is
 * unwrapped so that a runtime cause reaches the caller directly. The bean reference comes from a
 * JNDI lookup, from setRoleSODService, or from the Spring bean factory after deserialization.
 */
package oracle.iam.rolesod.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.rolesod.exception.AccessDeniedException;
import oracle.iam.rolesod.exception.RoleSODServiceException;
import oracle.iam.rolesod.vo.RoleSODConflict;

import org.springframework.jndi.JndiTemplate;

public class RoleSODServiceDelegate implements RoleSODService, Serializable {

    /**
     * Transient, so it is not serialized; readObject restores it so that a deserialized delegate
     * can still reach the service.
     */
    private transient RoleSODServiceExtended roleSODService;

    /**
     * Leaves the service unset, so setRoleSODService must be called before any operation;
     * otherwise calls fail with NullPointerException.
     */
    public RoleSODServiceDelegate() throws NoSuchServiceException {
        super();
    }

    public RoleSODServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        super();

        try {
            // A failed lookup of this JNDI name is reported as NoSuchServiceException rather than
            // NamingException.
            roleSODService = jndiTemplate.lookup("ejb.stateless.RoleSODService#oracle.iam.rolesod.api.RoleSODServiceRemote", RoleSODServiceExtended.class);
        } catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }

    public RoleSODConflict[] getSODConflicts(String groupKey) throws RoleSODServiceException, AccessDeniedException {
        
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                ;
            }
        }
    
        // If wrapping fails, the stack trace is printed and null is sent to the bean as the
        // context.
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) { ex.printStackTrace(); }
        try {
            return roleSODService.getSODConflictsx(groupKey, wrappedContext);
        } catch (EJBException ejbExc) {
            // A runtime cause, for example an IllegalArgumentException raised inside the bean, is
            // rethrown as itself. Any other cause, or no cause, leaves the EJBException thrown as
            // it is.
            if (ejbExc.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbExc.getCause();
            } else {
                throw ejbExc;
            }
        }
    }

    /**
     * Uses the same context and exception handling as the single-key overload, here for a user key
     * and a pair of role keys.
     */
    public RoleSODConflict[] getSODConflicts(String userKey, long groupKey1, long groupKey2) throws RoleSODServiceException, AccessDeniedException {
        
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                ;
            }
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) { ex.printStackTrace(); }
        
        try {
            return roleSODService.getSODConflictsx(userKey, groupKey1, groupKey2, wrappedContext);
        } catch (EJBException ejbExc) {
            if (ejbExc.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbExc.getCause();
            } else {
                throw ejbExc;
            }
        }
    }

    /**
     * The conflict array is handed to the bean as given, with the wrapped context appended.
     */
    public void storeSODConflicts(RoleSODConflict[] sodConflicts) throws RoleSODServiceException, AccessDeniedException {
        
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                ;
            }
        }    
        
        String wrappedContext = null;
        try {
          wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) { ex.printStackTrace(); }
        try {
            roleSODService.storeSODConflictsx(sodConflicts, wrappedContext);
        } catch (EJBException ejbExc) {
            if (ejbExc.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbExc.getCause();
            } else {
                throw ejbExc;
            }
        }
    }

	
    /**
     * Follows the same context-setup and EJBException-unwrapping steps as the other operations.
     */
    public void updateApproverComment(String conflictId, String comment) throws RoleSODServiceException, AccessDeniedException {
    
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                ;
            }
        }
        String wrappedContext = null;
        try{
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception ex) {ex.printStackTrace();}
        try {
            roleSODService.updateApproverCommentx(conflictId, comment, wrappedContext);
        } catch (EJBException ejbExc) {
            if (ejbExc.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbExc.getCause();
            } else {
                throw ejbExc;
            }
        }
        
    }
	
    /**
     * Replaces any bean reference set by the JNDI constructor or by deserialization.
     */
    public void setRoleSODService(RoleSODServiceExtended roleSODService) {
        this.roleSODService = roleSODService;
    }

    /**
     * Custom deserialization hook: after the default fields are read, the transient bean is
     * fetched from the Spring factory by the name RoleSODServiceEJB, not through JNDI.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        roleSODService = SpringBeanFactory.getBean("RoleSODServiceEJB", RoleSODServiceExtended.class);
    }

}
