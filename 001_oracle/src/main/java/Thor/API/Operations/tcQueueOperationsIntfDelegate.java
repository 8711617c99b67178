/*
 * Forwards queue operations to a held tcQueueOperationsIntfExtended target, appending the caller's
 * platform context in wrapped String form as the last argument. Every public operation follows the
 * same sequence. If ContextManager has no context, it records the local host as the client IP
 * address. It then wraps the current context into a String, calls the matching "x"-suffixed method
 * on the target, and returns that method's result unchanged. An EJBException whose cause is a
 * RuntimeException is unwrapped, so the caller sees that runtime exception. The target comes from
 * a JNDI lookup in the constructor, from the setter, or from a Spring bean lookup after
 * deserialization.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateQueueException;
import Thor.API.Exceptions.tcExistingAdministratorException;
import Thor.API.Exceptions.tcExistingMemberException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidParentException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.Exceptions.tcNotExistingAdministratorException;
import Thor.API.Exceptions.tcNotExistingMemberException;
import Thor.API.Exceptions.tcQueueNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements Serializable, but the remote target is transient, so it is not written to the stream;
 * readObject fetches it again on the receiving side.
 */
public class tcQueueOperationsIntfDelegate implements tcQueueOperationsIntf, Serializable{
    /**
     * Target of every forwarded call. It stays null after the no-argument constructor until
     * settcQueueOperationsIntf is called. An operation invoked before then runs its context steps
     * and then throws NullPointerException at the forwarding call, which the EJBException handler
     * does not catch.
     */
    private transient tcQueueOperationsIntfExtended tcQueueOperationsIntf;

    /**
     * Declares NoSuchServiceException but never throws it and sets nothing, so callers must supply
     * the target through settcQueueOperationsIntf before any operation.
     */
    public tcQueueOperationsIntfDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the target once, at construction, so a naming failure surfaces here and not on the
     * first operation.
     */
    public tcQueueOperationsIntfDelegate(JndiTemplate jndiTemplate) 
        throws NoSuchServiceException {
        try {           
            // The JNDI name is used exactly as written. JndiTemplate.lookup with a required type
            // checks the found object against tcQueueOperationsIntfExtended and fails with a
            // NamingException if it does not match.
            tcQueueOperationsIntf = 
 jndiTemplate.lookup("ejb.stateless.tcQueueOperationsIntf#Thor.API.Operations.tcQueueOperationsIntfRemote", 
                                                    tcQueueOperationsIntfExtended.class);
        } catch (NamingException e) {
            // A missing name and a type mismatch both arrive as NamingException and are rethrown
            // as NoSuchServiceException with the original as cause, so this constructor never
            // finishes with an unset target.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Hands parm1 and the wrapped context to getAdministratorsx and returns its tcResultSet
     * untouched. The steps in this method are the pattern every other operation in the class
     * repeats.
     */
    public  Thor.API.tcResultSet getAdministrators(long parm1) throws tcAPIException,
                                                                                               tcQueueNotFoundException,
                                                                                               tcAPIException {
        
               
        // The client address is set only when no context is present; an existing context is left
        // as it is.
        if(ContextManager.getContext() == null){
            try {
                // InetAddress.toString gives the host name, a slash and the literal address, and
                // that whole string is stored, not the bare address. If the local host cannot be
                // resolved, nothing is stored and the operation continues.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        // Starts as null and stays null if wrapContext throws, in which case null is what the
        // remote method receives as its context.
        String wrappedContext = null;
        try {
            // Runs after the client-address step, so any address stored just above is already set
            // when the context is wrapped.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            // A wrapping failure is only printed to standard error; it does not stop the call.
            e.printStackTrace();
        }
        try{
            // Only EJBException is caught, so checked exceptions declared by the remote method,
            // such as tcQueueNotFoundException, reach the caller unchanged.
            return tcQueueOperationsIntf.getAdministratorsx(parm1,
   wrappedContext);
        } catch (EJBException e){
           // When the container wraps a runtime failure, the cause is rethrown so the caller
           // catches the original unchecked exception type instead of EJBException.
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           // With a null cause or a cause that is not a RuntimeException, the EJBException itself
           // propagates.
           throw e;
        }
    }

    /**
     * Sends parm1 through parm4 in the same order to addAdministratorx. Nothing is returned, so
     * success shows only as the absence of an exception such as tcExistingAdministratorException.
     */
    public  void addAdministrator(long parm1, long parm2,
                                                   boolean parm3, boolean parm4) throws tcAPIException,
                                                                                        tcExistingAdministratorException,
                                                                                        tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.addAdministratorx(parm1, parm2, parm3,
                                      parm4,
   wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Same argument layout as addAdministrator, but it calls updateAdministratorx.
     * tcNotExistingAdministratorException from the remote side passes straight through.
     */
    public  void updateAdministrator(long parm1, long parm2,
                                                      boolean parm3,
                                                      boolean parm4) throws tcAPIException,
                                                                            tcNotExistingAdministratorException,
                                                                            tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.updateAdministratorx(parm1, parm2,
                                         parm3, parm4,
   wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * The Map goes to findQueuesx without any check here, so its keys, values or a null map are
     * left for the target to interpret. Only tcAPIException is declared as checked.
     */
    public  Thor.API.tcResultSet findQueues(Map parm1) throws tcAPIException,
                                                              tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.findQueuesx(parm1,
                                   wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Returns the result set from getMembersx as is. A tcQueueNotFoundException raised by the
     * target is not caught, because only EJBException is handled.
     */
    public  Thor.API.tcResultSet getMembers(long parm1) throws tcAPIException,
                                                               tcQueueNotFoundException,
                                                               tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.getMembersx(parm1,
                                   wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Same shape as getMembers, forwarding the single long to getChildQueuesx and returning its
     * result set unchanged.
     */
    public  Thor.API.tcResultSet getChildQueues(long parm1) throws tcAPIException,
                                                                   tcQueueNotFoundException,
                                                                   tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.getChildQueuesx(parm1,
                                       wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * parm1, parm2 and parm3 keep their order, and wrappedContext is added after them.
     * tcGroupNotFoundException and tcInvalidPermissionsException from getQueuesForGroupx reach the
     * caller directly.
     */
    public  Thor.API.tcResultSet getQueuesForGroup(long parm1, String parm2,
                                                   String parm3) throws tcAPIException,
                                                                        tcGroupNotFoundException,
                                                                        tcInvalidPermissionsException,
                                                                        tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.getQueuesForGroupx(parm1, parm2,
                                          parm3, wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Uses the same long-String-String layout as getQueuesForGroup, but forwards to
     * getQueuesForMemberUserx, whose not-found case is tcUserNotFoundException.
     */
    public  Thor.API.tcResultSet getQueuesForMemberUser(long parm1, String parm2,
                                                        String parm3) throws tcAPIException,
                                                                             tcUserNotFoundException,
                                                                             tcInvalidPermissionsException,
                                                                             tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.getQueuesForMemberUserx(parm1,
                                               parm2, parm3,
   wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Forwards the single long to getMemberUsersForQueuex and returns the result set without
     * filtering or copying it here.
     */
    public  Thor.API.tcResultSet getMemberUsersForQueue(long parm1) throws tcAPIException,
                                                                           tcQueueNotFoundException,
                                                                           tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.getMemberUsersForQueuex(parm1,
                                               wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Returns the long produced by createQueuex directly, passing the two Strings and then the
     * long in that order. tcInvalidParentException and tcDuplicateQueueException propagate
     * untouched.
     */
    public  long createQueue(String parm1, String parm2,
                                       long parm3) throws tcAPIException,
                                                          tcInvalidParentException,
                                                          tcDuplicateQueueException,
                                                          tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.createQueuex(parm1, parm2,
                                    parm3, wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Passes the long and the Map to editQueuex with no local check of the map. A
     * tcInvalidAttributeException from the target is what signals a rejected entry.
     */
    public  void editQueue(long parm1, Map parm2) throws tcAPIException,
                                                         tcInvalidAttributeException,
                                                         tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.editQueuex(parm1, parm2,
                               wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Forwards the two longs and two booleans in order to addMemberx. Like addAdministrator, it
     * returns nothing, and a duplicate surfaces as tcExistingMemberException.
     */
    public  void addMember(long parm1, long parm2, boolean parm3,
                                            boolean parm4) throws tcAPIException,
                                                                  tcExistingMemberException,
                                                                  tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.addMemberx(parm1, parm2, parm3, parm4,
                               wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Same argument order as addMember, calling updateMemberx. tcNotExistingMemberException
     * reaches the caller when the target raises it.
     */
    public  void updateMember(long parm1, long parm2,
                                               boolean parm3,
                                               boolean parm4) throws tcAPIException,
                                                                     tcNotExistingMemberException,
                                                                     tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.updateMemberx(parm1, parm2, parm3,
                                  parm4, wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Takes two longs only, with no boolean flags, and forwards them to deleteMemberx before
     * wrappedContext.
     */
    public  void deleteMember(long parm1, long parm2) throws tcAPIException,
                                                             tcNotExistingMemberException,
                                                             tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.deleteMemberx(parm1, parm2, wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Counterpart of deleteMember for deleteAdministratorx. A missing entry surfaces as
     * tcNotExistingAdministratorException.
     */
    public  void deleteAdministrator(long parm1,
                                                      long parm2) throws tcAPIException,
                                                                         tcNotExistingAdministratorException,
                                                                         tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.deleteAdministratorx(parm1, parm2,
                                     wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Like findQueues, it passes the Map unchecked, here to getRootQueuesx, and returns that
     * method's result set.
     */
    public  Thor.API.tcResultSet getRootQueues(Map parm1) throws tcAPIException,
                                                                 tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.getRootQueuesx(parm1,
                                      wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * The only query that takes no argument besides the context. The String from getNamex is
     * returned as is.
     */
    public  String getName() throws tcAPIException {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return tcQueueOperationsIntf.getNamex(wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Declares no checked exceptions, matching closex, yet still runs the full context sequence.
     * It does not clear the held target, so later calls on this object still go to the same
     * target.
     */
    public  void close() {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.closex(wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Keeps no language value in this object. The String is only forwarded to setLanguagex, so any
     * effect of the setting lives in the target.
     */
    public  void setLanguage(String parm1) {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.setLanguagex(parm1,
                                 wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Forwards the String to setCountryx. Like setLanguage, this object stores nothing, and only
     * unchecked exceptions can escape.
     */
    public  void setCountry(String parm1) {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.setCountryx(parm1, wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }

    /**
     * Forwards the String to setVariantx. It follows the same pattern as setLanguage and
     * setCountry, with no state kept here.
     */
    public  void setVariant(String parm1) {
        
               
        if(ContextManager.getContext() == null){
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //client address stays unset
            } 
        }
        
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            tcQueueOperationsIntf.setVariantx(parm1, wrappedContext);
        } catch (EJBException e){
           if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
           }
           throw e;
        }
    }
    /**
     * Replaces the target without a null check, so passing null puts the object back in the state
     * left by the no-argument constructor.
     */
    public void settcQueueOperationsIntf(tcQueueOperationsIntfExtended tcQueueOperationsIntf) {
        this.tcQueueOperationsIntf = tcQueueOperationsIntf;
    }


    /**
     * ObjectInputStream calls this private hook in place of plain field restoration, which gives
     * the transient target a chance to be set again.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, 
                                                                 ClassNotFoundException {
        // Restores the non-transient state first. The class's only field is the transient target,
        // so that field is still null after this call.
        in.defaultReadObject();
        // After deserialization the target is not looked up through JNDI but fetched as the Spring
        // bean named "tcQueueOperationsIntfEJB". A deserialized copy can therefore point at a
        // different target than the original instance had.
        this.tcQueueOperationsIntf = 
                SpringBeanFactory.getBean("tcQueueOperationsIntfEJB",
                                                                         tcQueueOperationsIntfExtended.class);

    }
}
