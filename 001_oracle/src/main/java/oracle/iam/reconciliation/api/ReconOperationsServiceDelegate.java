/*
 * Implements ReconOperationsService on the client side by forwarding each interface method to a
 * remote ReconOperationsServiceExtended. Each remote method has an x suffix and takes one extra
 * string that holds the caller's context in serialized form. Every forwarding method runs the same
 * three steps in order: set a client IP address when no context is current, wrap the current
 * context into a string, then call the remote method and unwrap runtime causes from any
 * EJBException. The remote reference is the only state an instance holds, and all of its calls
 * share it. It comes from a JNDI lookup in one constructor, from setReconOperationsService after
 * the no-argument constructor, or from a Spring bean after deserialization.
 */
package oracle.iam.reconciliation.api;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcDataNotProvidedException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcEventNotFoundException;
import Thor.API.Exceptions.tcIDNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcMultipleMatchesFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Instances can be serialized, but the remote reference is left out of the serialized form and
 * readObject fetches it again.
 */
public class ReconOperationsServiceDelegate implements ReconOperationsService, Serializable {
   /**
    * Every forwarding method calls through this stub. It stays null until the JNDI constructor,
    * the setter or readObject assigns it. A call made before that fails with a
    * NullPointerException at the forwarding line, after the context has already been prepared.
    * Only EJBException is caught there, so that NullPointerException goes straight to the caller.
    */
   private transient ReconOperationsServiceExtended reconOperationsService;

   /**
    * Leaves the remote reference unset. setReconOperationsService must run before any service
    * method is used on an instance built this way.
    */
   public ReconOperationsServiceDelegate() throws NoSuchServiceException {
   }

   /**
    * Resolves the remote bean at construction time. A name that is unbound or of the wrong type
    * therefore makes construction fail, instead of the first service call.
    */
   public ReconOperationsServiceDelegate(final JndiTemplate jndiTemplate) throws NoSuchServiceException {
      try {
         // Spring's typed lookup finds the object under the global name and checks that it is a
         // ReconOperationsServiceExtended. If the bound object has another type, the lookup throws
         // a NamingException subtype, which the catch below also handles. The part after '#' picks
         // the remote interface the name is bound for.
         this.reconOperationsService = jndiTemplate
               .lookup("ejb.stateless.ReconOperationsService#oracle.iam.reconciliation.api.ReconOperationsServiceRemote",
                     ReconOperationsServiceExtended.class);
      } catch (NamingException ne) {
         // Any naming failure, whether the name is missing or the type does not match, reaches
         // callers only as NoSuchServiceException, with the original exception kept as its cause.
         throw new NoSuchServiceException(ne);
      }
   }

   /**
    * Serves as the reference for the pattern that every later method repeats. It prepares the
    * context, wraps it, calls the remote method with the wrapped string as its only argument, and
    * returns the result unchanged.
    */
   @Override
   public String getDefaultDateFormat() throws tcAPIException {
      // The client IP is set only when ContextManager reports no current context. An existing
      // context keeps whatever address it already carries, so repeated calls on the same context
      // do not overwrite it.
      if (ContextManager.getContext() == null) {
         try {
            // InetAddress.toString yields the host name and the literal address joined by a slash,
            // in the form hostname/address, and that whole string is stored. If the local host
            // name cannot be resolved, the UnknownHostException is ignored and the call goes on
            // without an IP.
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      // Starts as null, so a failed wrap still lets the remote call run, with null passed where
      // the context string would be.
      String clientContextString = null;
      try {
         // wrapContext turns the current context into the string that every x-suffixed remote
         // method takes as its extra parameter. Any exception here is printed to standard error
         // and not rethrown.
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         // Forwards with the wrapped context as the sole argument and hands back the remote string
         // as is.
         return this.reconOperationsService.getDefaultDateFormatx(clientContextString);
      } catch (EJBException e) {
         // When a remote call fails, the container can wrap the real failure in an EJBException.
         // If the cause is a RuntimeException, that cause is rethrown, so callers catch the
         // original type, such as an IllegalArgumentException, rather than the wrapper.
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         // A cause that is a checked exception, an Error or null leaves the EJBException itself to
         // propagate. Declared checked exceptions such as tcAPIException are never caught here and
         // pass through exactly as the remote method threw them.
         throw e;
      }
   }

   /**
    * Passes resourceObjName and oldData to ignoreEventx with the context string appended last, and
    * returns its boolean unchanged.
    */
   @Override
   public boolean ignoreEvent(String resourceObjName, Map oldData) throws tcAPIException, tcObjectNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.ignoreEventx(resourceObjName, oldData, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Three-argument variant. process goes before the context string, so the call resolves to the
    * four-parameter ignoreEventx overload.
    */
   @Override
   public boolean ignoreEvent(String resourceObjName, Map oldData, String process) throws tcObjectNotFoundException, tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.ignoreEventx(resourceObjName, oldData, process, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Declares no checked exceptions. Any failure therefore reaches the caller as an unchecked
    * exception: either the unwrapped cause or the EJBException itself. The options object is
    * forwarded as given, after oldData.
    */
   @Override
   public long createReconciliationEvent(String resourceObjName, Map oldData, EventAttributes options) {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.createReconciliationEventx(resourceObjName, oldData, options, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Returns the long produced by createReconciliationEventx. reconInMode is forwarded just ahead
    * of the context string.
    */
   @Override
   public long createReconciliationEvent(String resourceObjName, Map oldData, boolean reconInMode) throws tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.createReconciliationEventx(resourceObjName, oldData, reconInMode, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Here the context string is passed fourth and process last. This is the reverse of the order
    * that the ignoreEventx and addMultiAttributeDatax overloads use. Keep this ordering if the
    * remote signature changes, because the two are both strings and a swap would still compile.
    */
   @Override
   public long createReconciliationEvent(String resourceObjName, Map oldData, boolean reconInMode, String process) throws tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.createReconciliationEventx(resourceObjName, oldData, reconInMode, clientContextString, process);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }

   }

   /**
    * All five caller arguments keep their order, and the context string is appended after process.
    * The remote boolean is returned unchanged.
    */
   @Override
   public boolean ignoreEventAttributeData(String resourceObjName, Map oldData, String attrName, Map[] attrData, String process)
         throws tcAPIException, tcObjectNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.ignoreEventAttributeDatax(resourceObjName, oldData, attrName, attrData, process, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Same as the overload above but without process. The call resolves to the remote overload that
    * ends with attrData followed by the context string.
    */
   @Override
   public boolean ignoreEventAttributeData(String resourceObjName, Map oldData, String attrName, Map[] attrData) throws tcAPIException, tcObjectNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.ignoreEventAttributeDatax(resourceObjName, oldData, attrName, attrData, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Returns nothing, so success shows only as the absence of an exception. The arguments go in
    * caller order, with process before the context string.
    */
   @Override
   public void addDirectBulkMultiAttributeData(long eventKey, String entityID, List attributes, String process) throws tcAPIException, tcEventNotFoundException,
         tcEventDataReceivedException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.addDirectBulkMultiAttributeDatax(eventKey, entityID, attributes, process, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Overload that takes both eventKey and parentEventKey but no process. Besides the common
    * exceptions, it can also pass through tcAttributeNotFoundException and
    * tcInvalidAttributeException from the remote call.
    */
   @Override
   public void addDirectBulkMultiAttributeData(long eventKey, long parentEventKey, String entityID, List attributes) throws tcAPIException, tcEventNotFoundException,
         tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.addDirectBulkMultiAttributeDatax(eventKey, parentEventKey, entityID, attributes, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * The shortest bulk form. eventKey, entityID and the attribute list are forwarded, followed by
    * the context string.
    */
   @Override
   public void addDirectBulkMultiAttributeData(long eventKey, String entityID, List attributes) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.addDirectBulkMultiAttributeDatax(eventKey, entityID, attributes, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * The fullest bulk form, with both parentEventKey and process. process precedes the context
    * string, as in the other add methods.
    */
   @Override
   public void addDirectBulkMultiAttributeData(long eventKey, long parentEventKey, String entityID, List attributes, String process) throws tcAPIException,
         tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.addDirectBulkMultiAttributeDatax(eventKey, parentEventKey, entityID, attributes, process, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Forwards eventKey, entityID and isActive, then the context string. No value comes back.
    */
   @Override
   public void providingAllMultiAttributeData(long eventKey, String entityID, boolean isActive) throws tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.providingAllMultiAttributeDatax(eventKey, entityID, isActive, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Parent-keyed variant. parentEventKey sits between eventKey and entityID both in this
    * signature and in the remote call, so both long values must be kept in that order.
    */
   @Override
   public void providingAllMultiAttributeData(long eventKey, long parentEventKey, String entityID, boolean isActive) throws tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.providingAllMultiAttributeDatax(eventKey, parentEventKey, entityID, isActive, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Takes only the event key. The remote call receives it followed by the context string.
    * Event-lookup and data-received failures come back as the declared checked exceptions.
    */
   @Override
   public void finishReconciliationEvent(long idnfrEventKey) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.finishReconciliationEventx(idnfrEventKey, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Returns the long the remote call yields. attrNamewithValue is passed as given, with process
    * before the context string.
    */
   @Override
   public long addMultiAttributeData(long eventKey, String entityID, Map attrNamewithValue, String process) throws tcAPIException, tcEventNotFoundException,
         tcEventDataReceivedException, tcAttributeNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.addMultiAttributeDatax(eventKey, entityID, attrNamewithValue, process, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Same as the overload above without process. The context string follows attrNamewithValue
    * directly.
    */
   @Override
   public long addMultiAttributeData(long eventKey, String entityID, Map attrNamewithValue) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
         tcAttributeNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.addMultiAttributeDatax(eventKey, entityID, attrNamewithValue, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Parent-keyed form with process. The argument order is eventKey, parentEventKey, entityID,
    * attrNamewithValue, process, then the context string.
    */
   @Override
   public long addMultiAttributeData(long eventKey, long parentEventKey, String entityID, Map attrNamewithValue, String process) throws tcAPIException,
         tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.addMultiAttributeDatax(eventKey, parentEventKey, entityID, attrNamewithValue, process, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Parent-keyed form without process. This overload alone among the four addMultiAttributeData
    * variants may also pass through tcInvalidAttributeException.
    */
   @Override
   public long addMultiAttributeData(long eventKey, long parentEventKey, String entityID, Map attrNamewithValue) throws tcAPIException, tcEventNotFoundException,
         tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.addMultiAttributeDatax(eventKey, parentEventKey, entityID, attrNamewithValue, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Mirrors the addMultiAttributeData overload with process, but targets
    * addDirectMultiAttributeDatax. The two families differ only in which remote method they reach.
    */
   @Override
   public long addDirectMultiAttributeData(long eventKey, String entityID, Map attrNamewithValue, String process) throws tcAPIException, tcEventNotFoundException,
         tcEventDataReceivedException, tcAttributeNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.addDirectMultiAttributeDatax(eventKey, entityID, attrNamewithValue, process, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Direct variant without parent key or process. The context string follows attrNamewithValue.
    */
   @Override
   public long addDirectMultiAttributeData(long eventKey, String entityID, Map attrNamewithValue) throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException,
         tcAttributeNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.addDirectMultiAttributeDatax(eventKey, entityID, attrNamewithValue, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Direct variant with both parentEventKey and process. process is placed before the context
    * string.
    */
   @Override
   public long addDirectMultiAttributeData(long eventKey, long parentEventKey, String entityID, Map attrNamewithValue, String process) throws tcAPIException,
         tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.addDirectMultiAttributeDatax(eventKey, parentEventKey, entityID, attrNamewithValue, process, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Direct variant with parentEventKey and no process. Like its non-direct counterpart, it also
    * declares tcInvalidAttributeException.
    */
   @Override
   public long addDirectMultiAttributeData(long eventKey, long parentEventKey, String entityID, Map attrNamewithValue) throws tcAPIException,
         tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.addDirectMultiAttributeDatax(eventKey, parentEventKey, entityID, attrNamewithValue, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Forwards the single event key. Only tcAPIException is declared, so every other failure
    * surfaces unchecked through the EJBException handling.
    */
   @Override
   public void processReconciliationEvent(long idnfrEventKey) throws tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.processReconciliationEventx(idnfrEventKey, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Same shape as processReconciliationEvent but calls closeReconciliationEventx with the event
    * key and the context string.
    */
   @Override
   public void closeReconciliationEvent(long idnfrEventKey) throws tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.closeReconciliationEventx(idnfrEventKey, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Returns the Set produced by the remote call. entType and the array of maps are passed in
    * order, with the context string last.
    */
   @Override
   public Set provideDeletionDetectionData(String entType, Map[] entityAttrNamewithValue) throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.provideDeletionDetectionDatax(entType, entityAttrNamewithValue, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Returns the remote tcResultSet unchanged. entType and totalChildEntityAttrName are forwarded,
    * followed by the context string.
    */
   @Override
   public tcResultSet getMissingAccounts(String entType, Set totalChildEntityAttrName) throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.getMissingAccountsx(entType, totalChildEntityAttrName, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Takes a tcResultSet, the same type getMissingAccounts returns, and hands back the remote long
    * array unchanged.
    */
   @Override
   public long[] deleteDetectedAccounts(tcResultSet pResultSet) throws tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.deleteDetectedAccountsx(pResultSet, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Forwards entType and entityAttrNamewithValue with the context string last, and returns the
    * remote long.
    */
   @Override
   public long createDeleteReconciliationEvent(String entType, Map entityAttrNamewithValue) throws tcAPIException, tcObjectNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.createDeleteReconciliationEventx(entType, entityAttrNamewithValue, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * As in the four-argument createReconciliationEvent, the context string comes before process in
    * the remote call. This is the opposite of the convention in the add and ignore methods.
    */
   @Override
   public long createDeleteReconciliationEvent(String entType, Map entityAttrNamewithValue, String process) throws tcAPIException, tcObjectNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.createDeleteReconciliationEventx(entType, entityAttrNamewithValue, clientContextString, process);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Forwards both keys in order, idnfrEventKey then findKey, followed by the context string.
    */
   @Override
   public void linkEventToResourceInstanceForUser(long idnfrEventKey, long findKey) throws tcAPIException, tcEventNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.linkEventToResourceInstanceForUserx(idnfrEventKey, findKey, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Forwards idnfrEventKey and userID in order, then the context string. A failure to find the
    * event or the user comes back as its declared checked type.
    */
   @Override
   public void linkEventToUser(long idnfrEventKey, long userID) throws tcAPIException, tcEventNotFoundException, tcUserNotFoundException, tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.linkEventToUserx(idnfrEventKey, userID, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Passes entityID, rMap, process and the attribute list in that order, then the context string.
    * Nothing is returned.
    */
   @Override
   public void deleteBulkMultiAttributeData(String entityID, Map rMap, String process, List attributes) throws tcAPIException, tcEventNotFoundException,
         tcEventDataReceivedException, tcObjectNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.deleteBulkMultiAttributeDatax(entityID, rMap, process, attributes, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Five-argument form whose third and fifth arguments are rnnStatus and extTracID. The context
    * string is appended after extTracID, so it is the sixth remote argument.
    */
   @Override
   public void deleteBulkMultiAttributeData(String entityID, Map rMap, String rnnStatus, List attributes, String extTracID) throws tcAPIException,
         tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.deleteBulkMultiAttributeDatax(entityID, rMap, rnnStatus, attributes, extTracID, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Declares no checked exceptions, so failures arrive unchecked. The InputData array and rMap
    * are forwarded as given, and the remote ReconciliationResult is returned unchanged.
    */
   @Override
   public ReconciliationResult createReconciliationEvents(InputData[] schemaAttrs, BatchAttributes rMap) {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         return this.reconOperationsService.createReconciliationEventsx(schemaAttrs, rMap, clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Takes no caller arguments. The remote call receives only the wrapped context string.
    */
   @Override
   public void callingEndOfJobAPI() throws tcAPIException {
      if (ContextManager.getContext() == null) {
         try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException ignored) {
         }
      }

      String clientContextString = null;
      try {
         clientContextString = ContextManager.wrapContext();
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         this.reconOperationsService.callingEndOfJobAPIx(clientContextString);
      } catch (EJBException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
         }
         throw e;
      }
   }

   /**
    * Replaces the remote reference for every later call on this instance. It is required after the
    * no-argument constructor. A reference set here is not serialized, and after deserialization
    * the Spring bean replaces it.
    */
   public void setReconOperationsService(ReconOperationsServiceExtended reconOperationsService) {
      this.reconOperationsService = reconOperationsService;
   }

   // The transient service reference is looked up again after deserialization.
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      // Restores the default serialized state before the transient field is assigned. That order
      // keeps the stream read in the same layout it was written.
      stream.defaultReadObject();
      // After deserialization the reference comes from the Spring bean named
      // ReconOperationsServiceEJB rather than from JNDI. A deserialized delegate therefore relies
      // on SpringBeanFactory being usable in the process that reads it.
      this.reconOperationsService = SpringBeanFactory.getBean("ReconOperationsServiceEJB", ReconOperationsServiceExtended.class);
   }
}
