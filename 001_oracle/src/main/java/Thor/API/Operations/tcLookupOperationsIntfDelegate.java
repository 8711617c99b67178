/*
 * Forwards every lookup operation from the tcLookupOperationsIntf interface to a
 * tcLookupOperationsIntfExtended target, calling the target's matching method whose name ends in
 * "x" with one extra trailing argument: a string form of the caller's context. Every public
 * operation runs the same steps in the same order. First, if no context is bound, it records the
 * local host as the client IP. Then it wraps the current context into a string, forwards the call,
 * and unwraps an EJBException whose cause is a RuntimeException. The target is set in one of three
 * ways: by JNDI lookup in one constructor, by the setter after the no-argument constructor, or
 * from the Spring bean factory when the object is deserialized.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidColumnException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNoLookupException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Declared Serializable, but its only field is transient, so nothing of the target is written out;
 * readObject rebuilds the target when the object is restored.
 */
public class tcLookupOperationsIntfDelegate implements tcLookupOperationsIntf, java.io.Serializable {

    /**
     * Shared by every operation below, and each of them dereferences it without a check. It must
     * therefore be set by the JNDI constructor, the setter or readObject before any operation is
     * called.
     */
    private transient tcLookupOperationsIntfExtended tcLookupOperationsIntf;

    /**
     * Leaves the target null. Callers using this constructor must call settcLookupOperationsIntf
     * before invoking any lookup operation.
     */
    public tcLookupOperationsIntfDelegate() throws NoSuchServiceException {

    }

    /**
     * Resolves the target eagerly, so a delegate built here is ready for use as soon as the
     * constructor returns.
     */
    public tcLookupOperationsIntfDelegate(JndiTemplate jndiTemplate)
            throws NoSuchServiceException {
        try {
            // JndiTemplate.lookup with a required type both finds the binding under this name and
            // checks that it is a tcLookupOperationsIntfExtended. A binding of another type fails
            // the lookup instead of causing a later ClassCastException.
            tcLookupOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcLookupOperationsIntf#Thor.API.Operations.tcLookupOperationsIntfRemote",tcLookupOperationsIntfExtended.class);
        } catch (NamingException nse) {
            // Translates the naming failure into the constructor's declared NoSuchServiceException
            // and keeps the NamingException as its cause, so the JNDI detail is still available to
            // the caller.
            throw new NoSuchServiceException(nse);
        }
    }

   /**
    * Shows the call pattern that every operation in this class repeats. It prepares the context,
    * forwards str unchanged to getLookupValuesx with the wrapped context, and returns the target's
    * tcResultSet as is.
    */
   public tcResultSet getLookupValues(String str) throws tcAPIException, tcInvalidLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            // If the local host cannot be resolved, the client address is simply not set and the
            // call still goes ahead.
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            // Turns the current context into a string so that it can travel as an ordinary
            // argument. If wrapping throws, the stack trace is printed and dynWrappedCtx stays
            // null, so the forwarded call receives null as its context.
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            // The wrapped context is always the last argument of each forwarded "x" method. Keep
            // that position if the target's signatures change.
            return tcLookupOperationsIntf.getLookupValuesx(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            // Containers wrap runtime failures in EJBException. When the cause is a
            // RuntimeException, that cause is rethrown so callers see the original type: for
            // example, an IllegalStateException from the bean arrives as IllegalStateException.
            // Any other EJBException propagates unchanged. The declared checked exceptions are not
            // caught here and pass straight through.
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Same steps as the single-argument form. The map is forwarded untouched as the middle
    * argument, and the delegate neither reads nor copies it.
    */
   public tcResultSet getLookupValues(String str, java.util.Map map) throws tcAPIException, tcInvalidLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getLookupValuesx(str,map,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Forwards the column name to getLookupValuesForColumnx and returns the target's result set
    * directly, with no caching between calls.
    */
   public tcResultSet getLookupValuesForColumn(String str) throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getLookupValuesForColumnx(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Map overload of the column lookup; the map is passed on as given, between the column name and
    * the context.
    */
   public tcResultSet getLookupValuesForColumn(String str, java.util.Map map) throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getLookupValuesForColumnx(str,map,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * The widest column overload. Arguments are forwarded in exactly this order (str, map,
    * actNumber, provisioningData) and then the context, so reordering parameters here must match
    * the target's method.
    */
   public tcResultSet getLookupValuesForColumn(String str, java.util.Map map, long actNumber, com.selmedor.xl.vo.ProvisioningData provisioningData) throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            // actNumber is a primitive long, so it is always forwarded with a value, whereas map
            // and provisioningData may be null and are passed on as they are.
            return tcLookupOperationsIntf.getLookupValuesForColumnx(str,map,actNumber,provisioningData,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Same as the widest overload but without provisioningData; it calls a distinct four-argument
    * getLookupValuesForColumnx rather than passing null for the missing argument.
    */
   public tcResultSet getLookupValuesForColumn(String str, java.util.Map map, long actNumber) throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getLookupValuesForColumnx(str,map,actNumber,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Variant without actNumber. Overload resolution picks the target method taking a
    * ProvisioningData in third position, so no default number is supplied.
    */
   public tcResultSet getLookupValuesForColumn(String str, java.util.Map map, com.selmedor.xl.vo.ProvisioningData provisioningData) throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getLookupValuesForColumnx(str,map,provisioningData,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Returns nothing, so any outcome other than success is reported only through an exception.
    * That exception is either a declared one such as tcDuplicateLookupCodeException or a runtime
    * failure unwrapped as described above.
    */
   public void addLookupCode(String str) throws tcAPIException, tcDuplicateLookupCodeException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.addLookupCodex(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Passes the five strings positionally, in the order received, followed by the context. The
    * delegate does no validation, so a tcInvalidLookupException or tcInvalidValueException can
    * only come from the target.
    */
   public void addLookupValue(String str, String str2, String str3, String str4, String str5) throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.addLookupValuex(str,str2,str3,str4,str5,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Returns the String produced by the target for the column, unchanged. A column without a
    * lookup is reported through the declared exceptions rather than by a special return value
    * here.
    */
   public String getLookupCodeForColumn(String str) throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getLookupCodeForColumnx(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Follows the same context steps as every other operation, even though the target method it
    * calls is named context-agnostic; the wrapped context is still sent as the last argument.
    */
   public tcResultSet getContextAgnosticLookupValuesForColumn(String str) throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getContextAgnosticLookupValuesForColumnx(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Forwards both strings in order to getLookupValuesForEncodedx and returns its result set
    * unchanged.
    */
   public tcResultSet getLookupValuesForEncoded(String str, String str2) throws tcAPIException, tcInvalidLookupException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getLookupValuesForEncodedx(str,str2,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Removal is a void call; success is signalled only by returning normally, and the delegate
    * keeps no local record of what was removed.
    */
   public void removeLookupValue(String str, String str2) throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.removeLookupValuex(str,str2,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Six-string update; the arguments keep their positions when forwarded, and the wrapped context
    * becomes the seventh argument.
    */
   public void updateLookupValue(String str, String str2, String str3, String str4, String str5, String str6) throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.updateLookupValuex(str,str2,str3,str4,str5,str6,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Map-based update. It shares the target method name updateLookupValuex with the six-string
    * form, and the map parameter type selects the target overload.
    */
   public void updateLookupValue(String str, String str2, java.util.Map map) throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException, tcInvalidValueException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.updateLookupValuex(str,str2,map,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Forwards the code to removeLookupCodex. Like the other void operations, it reports failures
    * only through thrown exceptions.
    */
   public void removeLookupCode(String str) throws tcInvalidLookupException, tcAPIException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.removeLookupCodex(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Passes the map of changes through unchanged. Attribute problems surface as the declared
    * tcInvalidAttributeException raised by the target.
    */
   public void updateLookupCode(String str, java.util.Map map) throws tcInvalidLookupException, tcInvalidAttributeException, tcAPIException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.updateLookupCodex(str,map,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Returns the target's decoded string for the pair of arguments as is, without any
    * transformation on this side.
    */
   public String getDecodedValueForColumnEncodedValue(String str, String str2) throws tcAPIException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getDecodedValueForColumnEncodedValuex(str,str2,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Same shape as the column-based decode, but forwards to getDecodedValueForEncodedValuex.
    */
   public String getDecodedValueForEncodedValue(String str, String str2) throws tcAPIException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getDecodedValueForEncodedValuex(str,str2,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * The map is the only input and goes to findAvailableLookupsx unchanged; the returned result
    * set comes straight from the target.
    */
   public tcResultSet findAvailableLookups(java.util.Map map) throws tcInvalidAttributeException, tcAPIException, tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.findAvailableLookupsx(map,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Even this no-argument getter prepares and sends the wrapped context, since getNamex takes it
    * as its sole parameter.
    */
   public String getName() throws tcAPIException {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            return tcLookupOperationsIntf.getNamex(dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Forwards the close request to the target, with the same context handling as the other
    * operations. The field is left set afterwards, so this delegate itself does not stop later
    * calls.
    */
   public void close() {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.closex(dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * The language value is forwarded to the target and not stored on the delegate, so no locale
    * state is kept on this side.
    */
   public void setLanguage(String str) {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.setLanguagex(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Like setLanguage, the country value lives only on the target side; the delegate has no field
    * for it.
    */
   public void setCountry(String str) {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.setCountryx(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

   /**
    * Forwards the variant in the same way; setLanguage, setCountry and setVariant are three
    * independent calls, and nothing here combines them.
    */
   public void setVariant(String str) {
            String dynWrappedCtx = null;
            if(ContextManager.getContext() == null){try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());} catch (UnknownHostException ignore) {  }}
            dynWrappedCtx = null;
            try {dynWrappedCtx = ContextManager.wrapContext();} catch (Exception nse) {  nse.printStackTrace();}
            try {
            tcLookupOperationsIntf.setVariantx(str,dynWrappedCtx);
            } catch (EJBException ejbe) {
            if ( ejbe.getCause() instanceof RuntimeException ) { throw  (RuntimeException)ejbe.getCause();}
            else { throw ejbe;
            }}
   }

    /**
     * Replaces the target used by every subsequent operation without any check. This is the way to
     * complete a delegate built with the no-argument constructor.
     */
    public void settcLookupOperationsIntf(tcLookupOperationsIntfExtended tcLookupOperationsIntf) {
        this.tcLookupOperationsIntf = tcLookupOperationsIntf;
    }

    /**
     * Custom deserialization hook. It is needed because the target is transient and would
     * otherwise be null after the object is read back.
     */
    private void readObject(java.io.ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Must run first, because the serialization protocol requires the default field data to be
        // consumed before anything else is read from the stream.
        ois.defaultReadObject();
        // Fetches the target from the Spring bean factory under the name
        // "tcLookupOperationsIntfEJB". A restored delegate therefore uses that registered bean,
        // not the target obtained through JNDI or the setter before serialization.
        tcLookupOperationsIntf = SpringBeanFactory.getBean("tcLookupOperationsIntfEJB",tcLookupOperationsIntfExtended.class);
    }
}
