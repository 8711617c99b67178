/*
 * Forwards every call on the tcADP interface to a tcADPExtended bean and returns whatever that
 * bean returns. The class keeps no state of its own beyond that reference; any value a setter
 * passes lives on the target. Each interface method runs the same three steps. If there is no
 * current context, it records the local host as the client address. It then wraps the current
 * context into a String and calls the target's method of the same name with an x suffix, adding
 * that String as the last argument. An EJBException whose cause is a RuntimeException is unwrapped
 * before it reaches the caller. The bean reference is transient, so it is filled by the JNDI
 * constructor, by settcADP, or on deserialization by readObject.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Time;
import java.sql.Timestamp;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

public class tcADPDelegate implements tcADP, Serializable{

    /**
     * Inside this class the name tcADP means this field and not the interface, because a variable
     * name obscures a type name. Expressions such as tcADP.getBooleanx therefore always go through
     * the field. The transient modifier keeps the bean out of the serialized form, and readObject
     * looks it up again.
     */
    transient private tcADPExtended tcADP;

    /**
     * Leaves the bean reference null. A caller must supply one through settcADP, or the object
     * must come from deserialization, before any forwarding method is used.
     */
    public tcADPDelegate() throws NoSuchServiceException {

    }
    /**
     * Resolves the bean through Spring's JndiTemplate, which casts the looked-up object to
     * tcADPExtended. The lookup name is kept exactly as written, because the server binds the bean
     * under that name.
     */
    public tcADPDelegate(final JndiTemplate jndiTemplate)  throws NoSuchServiceException{
        try{
            tcADP = jndiTemplate.lookup( "ejb.stateful.tcADP#com.selmedor.xl.ejb.interfaces.tcADPRemote", tcADPExtended.class);
        }catch(NamingException e){
            // A failed lookup reaches the caller as NoSuchServiceException with the
            // NamingException as its cause, so callers handle one exception type whichever way the
            // object is built.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reads a boolean by column name from the target bean. The steps in this method are the
     * template for all the forwarding methods below, which differ only in the remote method they
     * call, the arguments they pass and the type of the local holding variable.
     */
    public boolean getBoolean(String columnName) {
        // With no current context, the wrapped context would carry no client information, so the
        // local machine stands in as the client.
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            // InetAddress.toString gives the form hostname/address, so the recorded value is that
            // whole string and not a bare address. If the local host name cannot be resolved, the
            // exception is dropped and the call goes on without a client address.
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        // Starts as null so that, if wrapping fails, the remote call still runs and receives a
        // null context argument.
        String context = null;
        try {
          // Turns the current context into a String that is passed as the last argument of the
          // remote call. This has to happen after the client address is set above, or the address
          // would not be part of the wrapped value.
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          // Wrapping failures are only printed to standard error. They do not stop the method,
          // which continues with the null context.
          ex.printStackTrace();
        }
        // This initial false never reaches the caller. The remote call either assigns a real value
        // or throws, and anything thrown leaves the method.
        boolean method__value = false;
        try {
           // The columnName argument is passed through unchanged. Any checking of the name is up
           // to the target bean.
           method__value = tcADP.getBooleanx(columnName, context);
        } catch (javax.ejb.EJBException ex) {
          // The container wraps exceptions from the bean in EJBException. Taking the cause lets
          // the method hand the caller the bean's own exception.
          Throwable tx = ex.getCause();
          // Only unchecked causes are rethrown as they are, because this method declares no
          // checked exceptions. A checked cause, or no cause at all, leaves the EJBException
          // itself to propagate.
          if ((tx != null) && (tx instanceof RuntimeException)) {
            // For example, an IllegalArgumentException raised inside the bean reaches the caller
            // as IllegalArgumentException and not as an EJBException, so existing catch blocks
            // written against the local interface still match.
            throw (RuntimeException) tx;
          }
          else {
            // Rethrowing the original EJBException keeps its cause chain and stack trace for
            // diagnosis.
            throw ex;
          }

        }
        // Returns the bean's answer as it came back, with no local conversion.
        return method__value;
    }

    /**
     * Same pattern as getBoolean, forwarding columnName to getBytex. The byte comes back from the
     * bean unchanged; the 0 assigned first is never returned because a failed call throws.
     */
    public byte getByte(String columnName) {

         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        byte method__value = 0;
         try {
           method__value = tcADP.getBytex(columnName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
         return method__value;
    }

    /**
     * Forwards columnName to getShortx. A short returned by the bean passes straight through, so
     * any range or conversion rules are set on the bean's side, not here.
     */
    public short getShort(String columnName) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        short method__value = 0;
        try {
            method__value = tcADP.getShortx(columnName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getIntx. The parameter is called name here rather than columnName, but it
     * travels to the bean in the same first position.
     */
    public int getInt(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        int method__value = 0;
        try {
           method__value = tcADP.getIntx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards columnName to getLongx after the usual context setup. The full 64-bit value is
     * returned without narrowing.
     */
    public long getLong(String columnName) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        long method__value = 0;

        try {
            method__value = tcADP.getLongx(columnName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards columnName to getFloatx. The initial 0 exists only to satisfy definite assignment;
     * an exception from the bean skips the return entirely.
     */
    public float getFloat(String columnName) {

        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        float method__value = 0;
        try {
            method__value = tcADP.getFloatx(columnName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }


    /**
     * Forwards columnName to getDoublex and returns the double unchanged. Unwrapping of
     * EJBException follows the same rule as getBoolean.
     */
    public double getDouble(String columnName) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        double method__value = 0;
        try {
           method__value = tcADP.getDoublex(columnName, context);
        }catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
       return method__value;
    }

    /**
     * Passes both dllFile and dir, in that order, ahead of the wrapped context to getClassesx. The
     * returned array is the bean's own result and may be whatever the bean sends, including null.
     */
    public String[] getClasses(String dllFile, String dir) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try{
            method__value = tcADP.getClassesx(dllFile, dir, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
       return method__value;
    }

    /**
     * Takes no arguments, so only the wrapped context goes to getConstructorsx. The result depends
     * entirely on state the target already holds, which the delegate itself does not track.
     */
    public String[] getConstructors() {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        String[] method__value = (String[]) null;
        try {
            method__value = tcADP.getConstructorsx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getMethodsx with the wrapped context as its only argument and returns the array
     * as received.
     */
    public String[] getMethods() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try {
            method__value = tcADP.getMethodsx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to savex. The boolean result comes from the bean; a failure signalled by an
     * exception reaches the caller through the same unwrapping rule instead of as a false return.
     */
    public boolean save() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        boolean method__value = false;
        try {
            method__value = tcADP.savex(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Sends name and value to setBooleanx. There is no local copy, so a later read has to go back
     * to the bean to see the value.
     */
    public void setBoolean(String name, boolean value) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        // Void methods have no holding variable, so the try block contains only the forwarding
        // call, and the catch decides whether the caller sees the cause or the EJBException.
        try {
             tcADP.setBooleanx(name, value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards name and the byte b to setBytex, followed by the wrapped context. Nothing is
     * returned and nothing is cached here.
     */
    public void setByte(String name, byte b) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             tcADP.setBytex(name, b, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Sends the double to setDoublex unchanged, with the context string appended as the final
     * argument.
     */
    public void setDouble(String name, double value) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             tcADP.setDoublex(name, value, context);

        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards name and value to setFloatx. As with every setter here, the order of the two user
     * arguments is kept and the context is added last.
     */
    public void setFloat(String name, float value) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
            tcADP.setFloatx(name, value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }

    }

    /**
     * Forwards name and value to setIntx. If the wrapped context cannot be built, the setter still
     * runs, with a null context.
     */
    public void setInt(String name, int value) {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
         try {
             tcADP.setIntx(name, value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Passes lValue to setLongx under the given name. The argument keeps its full long width all
     * the way to the bean.
     */
    public void setLong(String name, long lValue) {

        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
            tcADP.setLongx(name, lValue, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }

    }

    /**
     * Forwards name and the short value to setShortx, with the same context preparation and
     * exception unwrapping as the other setters.
     */
    public void setShort(String name, short value) {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
         try {
             tcADP.setShortx(name, value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards to deletex with only the context and returns the bean's boolean. A bean failure
     * carried as a RuntimeException cause is thrown instead of producing false.
     */
    public boolean delete() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }

        boolean method__value = false;
        try {
             method__value = tcADP.deletex(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }

        return method__value;
    }

    /**
     * Hands the sxmlDoc string and the bytes array to initializex, in that order. Both are passed
     * as given, so null handling depends on the bean.
     */
    public void initialize(String sxmlDoc, byte[] bytes) {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
         try {
           // Unlike most methods, the body here is indented one step deeper, but the forwarding
           // and unwrapping are identical to the other void methods.
           tcADP.initializex(sxmlDoc, bytes, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards name and a java.sql.Timestamp to setTimestampx. The value object is handed over as
     * it is, with no local conversion.
     */
    public void setTimestamp(String name, Timestamp value) {

         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
         try {
             tcADP.setTimestampx(name, value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards columnName to getStringx. The empty-string initial value never reaches the caller,
     * because the remote result always replaces it unless an exception leaves the method first.
     */
    public String getString(String columnName) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String method__value = "";
        try {
             method__value = tcADP.getStringx(columnName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getJarFilesx with only the wrapped context and returns the array the bean sends
     * back.
     */
    public String[] getJarFiles() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try {
             method__value = tcADP.getJarFilesx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getDatex and returns a java.sql.Date. The null initial value is replaced by
     * whatever the bean returns, which may itself be null.
     */
    public java.sql.Date getDate(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        java.sql.Date method__value = null;
        try {
             method__value = tcADP.getDatex(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Same contract as the other getters, though written without a holding variable.
     */
    public java.sql.Time getTime(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             // Returning straight from inside the try is equivalent to the holding-variable form:
             // a normal return gives the bean's Time, and an EJBException goes to the catch block
             // below.
             return tcADP.getTimex(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards name and a java.sql.Time value to setTimex. The order of name, value and context
     * matches every other typed setter in the class.
     */
    public void setTime(String name, java.sql.Time value) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             tcADP.setTimex(name, value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards columnName to getTimestampx and returns the java.sql.Timestamp as received.
     */
    public Timestamp getTimestamp(String columnName) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        Timestamp method__value =null;
        try {
             method__value = tcADP.getTimestampx(columnName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name and a java.sql.Date value to setDatex.
     */
    public void setDate(String name, java.sql.Date value) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             tcADP.setDatex(name, value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }

    }

    /**
     * Forwards to getErrorMessagex with only the wrapped context.
     */
    public String getErrorMessage() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        // This single-space initializer differs from the empty string used elsewhere, but neither
        // ever reaches the caller: the remote call overwrites it or throws.
        String method__value = " ";
        try {
             method__value = tcADP.getErrorMessagex(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }


    /**
     * Asks the bean through isNullx whether the named value is null. The answer is computed by the
     * bean, not here.
     */
    public boolean isNull(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        // The doubled semicolon is an empty statement and has no effect on the value.
        boolean method__value = false;;
        try {
             method__value = tcADP.isNullx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name and the String value to setStringx. The value is not trimmed or checked here,
     * so any null or empty-string rule belongs to the bean.
     */
    public void setString(String name, String value) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             tcADP.setStringx(name, value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards to getStatusx with only the context and returns the String the bean reports.
     */
    public String getStatus() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String method__value = "";
        try {
             method__value = tcADP.getStatusx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name and the boolean set to setNullx. The meaning of set is decided by the bean;
     * this method only carries the flag across.
     */
    public void setNull(String name, boolean set) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             tcADP.setNullx(name, set, context);

        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards name to getDataTypex and returns the int code unchanged. The delegate holds no
     * table that would give that code a meaning.
     */
    public int getDataType(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        int method__value = 0;
        try {
             method__value = tcADP.getDataTypex(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getRejectionsx and returns the tcError array as received. Because the array
     * comes from the remote call, changing it here does not affect the bean's own copy unless the
     * bean is local and shares the reference.
     */
    public tcError[] getRejections() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        tcError[] method__value = (tcError[]) null;
        try {
             method__value = tcADP.getRejectionsx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getErrorsx and returns the bean's tcError array. The cast of null in the
     * initializer only fixes the declared type; it is never returned.
     */
    public tcError[] getErrors() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        tcError[] method__value = ( tcError[]) null;
        try {
             method__value = tcADP.getErrorsx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;

    }

    /**
     * Forwards tableName to setTableNamex. Because the delegate stores nothing, getTableName
     * reports what the bean holds, not what was last passed here.
     */
    public void setTableName(String tableName) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             tcADP.setTableNamex(tableName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards to getTableNamex with only the context and returns the bean's String.
     */
    public String getTableName() {

         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        String method__value = "";
        try {
             method__value = tcADP.getTableNamex(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards keyName to setKeyNamex. The value is not checked locally and is not cached on this
     * object.
     */
    public void setKeyName(String keyName) {

        if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
         try {
             tcADP.setKeyNamex(keyName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards to getKeyNamex and returns the bean's answer; the empty-string initializer is
     * always replaced on a normal return.
     */
    public String getKeyName() {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        String method__value = "";
        try {
             method__value = tcADP.getKeyNamex(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;

    }

    /**
     * The Current variants forward to separate bean methods, getCurrentBooleanx here, so they may
     * answer differently from getBoolean. Any difference between the two is decided by the bean.
     */
    public boolean getCurrentBoolean(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        boolean method__value = false;
        try {
             method__value = tcADP.getCurrentBooleanx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentBytex and returns the byte unchanged.
     */
    public byte getCurrentByte(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        byte method__value = 0;
        try {
             method__value = tcADP.getCurrentBytex(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getByteArrayx and returns the array as received. A null result from the
     * bean passes straight to the caller.
     */
    public byte[] getByteArray(String name) {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        byte[] method__value = (byte[]) null;
        try {
             method__value = tcADP.getByteArrayx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentByteArrayx, the array counterpart of the other Current getters.
     */
    public byte[] getCurrentByteArray(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        byte[] method__value = (byte[]) null;
        try {
             method__value = tcADP.getCurrentByteArrayx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;

    }

    /**
     * Forwards name and the byte array to setByteArrayx. The array reference is handed over
     * without a copy, so changes the caller makes to it afterwards are not guarded against here.
     */
    public void setByteArray(String name, byte[] value) {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
         try {
             tcADP.setByteArrayx(name, value, context);

        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards name to getCurrentDatex and returns the java.sql.Date the bean supplies.
     */
    public java.sql.Date getCurrentDate(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        java.sql.Date method__value = null;
        try {
             method__value = tcADP.getCurrentDatex(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentDoublex; the result is returned as a double with no rounding.
     */
    public double getCurrentDouble(String name) {

        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        double method__value = 0;
        try {
             method__value = tcADP.getCurrentDoublex(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentFloatx and returns the float unchanged.
     */
    public float getCurrentFloat(String name) {


        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        float method__value = 0;
        try {
             method__value = tcADP.getCurrentFloatx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentIntx. The 0 initializer only satisfies definite assignment before
     * the try block.
     */
    public int getCurrentInt(String name) {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        int method__value = 0;
        try {
             method__value = tcADP.getCurrentIntx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentLongx. The explicit long cast on the initializer has the same
     * effect as a plain 0.
     */
    public long getCurrentLong(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        long method__value = (long) 0;
        try {
             method__value = tcADP.getCurrentLongx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;

    }

    /**
     * Forwards name to getCurrentShortx and returns the short as received.
     */
    public short getCurrentShort(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        short method__value = 0;
        try {
             method__value = tcADP.getCurrentShortx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentStringx and returns the bean's String, which may differ from what
     * getString returns for the same name.
     */
    public String getCurrentString(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String method__value = "";
        try {
             method__value = tcADP.getCurrentStringx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getSqlTextx and returns the text the bean builds. Nothing in this class
     * builds or checks that text.
     */
    public String getSqlText(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String method__value = "";
        try {
             method__value = tcADP.getSqlTextx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentSqlTextx, the Current counterpart of getSqlText.
     */
    public String getCurrentSqlText(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String method__value = "";
        try {
             method__value = tcADP.getCurrentSqlTextx(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentTimex and returns a java.sql.Time, imported here under its short
     * name.
     */
    public Time getCurrentTime(String name) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        Time method__value = null;
        try {
             method__value = tcADP.getCurrentTimex(name, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards name to getCurrentTimestampx. The body is indented differently from its neighbours,
     * but the steps are the same.
     */
    public Timestamp getCurrentTimestamp(String name) {
         if ( (ContextManager.getContext()) == null) {
       // Set locally
       try {
         ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
             toString());
       }
       catch (UnknownHostException ex) {}
     }

     String context = null;
     try {
       context = ContextManager.wrapContext();

     }
     catch (Exception ex) {
       ex.printStackTrace();
     }
     Timestamp method__value = null;
     try {
          method__value = tcADP.getCurrentTimestampx(name, context);
     } catch (javax.ejb.EJBException ex) {
       Throwable tx = ex.getCause();
       if ((tx != null) && (tx instanceof RuntimeException)) {
         throw (RuntimeException) tx;
       }
       else {
         throw ex;
       }

     }
     return method__value;
    }

    /**
     * Forwards name to isCurrentlyNullx. The bean decides what counts as null, separately from
     * isNull.
     */
    public boolean isCurrentlyNull(String name) {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        boolean method__value = false;
        try {
             method__value = tcADP.isCurrentlyNullx(name, context);
         } catch (javax.ejb.EJBException ex) {
           Throwable tx = ex.getCause();
           if ((tx != null) && (tx instanceof RuntimeException)) {
             throw (RuntimeException) tx;
           }
           else {
             throw ex;
           }

         }
         return method__value;
    }

    /**
     * Forwards name to hasColumnx and returns the bean's boolean. The delegate keeps no column
     * list of its own, so each call goes to the bean.
     */
    public boolean hasColumn(String name) {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        boolean method__value = false;
        try {
             method__value = tcADP.hasColumnx(name, context);
           } catch (javax.ejb.EJBException ex) {
             Throwable tx = ex.getCause();
             if ((tx != null) && (tx instanceof RuntimeException)) {
               throw (RuntimeException) tx;
             }
             else {
               throw ex;
             }

           }
           return method__value;
    }

    /**
     * Forwards to isInsertingx with only the context. The answer reflects the bean's state at the
     * time of the call.
     */
    public boolean isInserting() {

         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        boolean method__value = false;
        try {
             method__value = tcADP.isInsertingx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;

    }

    /**
     * Forwards to isUpdatingx with only the context and returns the bean's boolean.
     */
    public boolean isUpdating() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        boolean method__value = false;
        try {
             method__value = tcADP.isUpdatingx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }
    /**
     * Forwards to isDeletingx with only the context and returns the bean's boolean.
     */
    public boolean isDeleting() {
         if ( (ContextManager.getContext()) == null) {
       // Set locally
       try {
         ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
             toString());
       }
       catch (UnknownHostException ex) {}
     }

     String context = null;
     try {
       context = ContextManager.wrapContext();

     }
     catch (Exception ex) {
       ex.printStackTrace();
     }
     boolean method__value = false;
     try {
          method__value = tcADP.isDeletingx(context);
    } catch (javax.ejb.EJBException ex) {
      Throwable tx = ex.getCause();
      if ((tx != null) && (tx instanceof RuntimeException)) {
        throw (RuntimeException) tx;
      }
      else {
        throw ex;
      }

    }
    return method__value;
    }

    /**
     * Forwards to hasErrorx. A true result comes from the bean's own record; the delegate does not
     * look at getErrors or getRejections to work it out.
     */
    public boolean hasError() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        boolean method__value = false;
        try {
             method__value = tcADP.hasErrorx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards the whole tcDataSetData object to loadDataSetDatax. Whether it is copied on the way
     * depends on how the bean is reached, local or remote.
     */
    public void loadDataSetData(tcDataSetData val) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        try {
             tcADP.loadDataSetDatax(val, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards to extractDataSetDatax and returns the tcDataSetData the bean produces.
     */
    public tcDataSetData extractDataSetData() {

         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        tcDataSetData method__value = null;
        try {
             method__value = tcADP.extractDataSetDatax(context);
         } catch (javax.ejb.EJBException ex) {
           Throwable tx = ex.getCause();
           if ((tx != null) && (tx instanceof RuntimeException)) {
             throw (RuntimeException) tx;
           }
           else {
             throw ex;
           }

         }
         return method__value;
    }

    /**
     * Forwards value to setSourceSystemx. The wrapped context and the value are separate
     * arguments, so the context is not changed by the value.
     */
    public void setSourceSystem(String value) {
       if ( (ContextManager.getContext()) == null) {
         // Set locally
         try {
           ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
               toString());
         }
         catch (UnknownHostException ex) {}
       }

       String context = null;
       try {
         context = ContextManager.wrapContext();

       }
       catch (Exception ex) {
         ex.printStackTrace();
       }
       try {
            tcADP.setSourceSystemx(value, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
    }

    /**
     * Forwards to getSourceSystemx and returns the bean's String; the single-space initializer is
     * never returned.
     */
    public String getSourceSystem() {
         if ( (ContextManager.getContext()) == null) {
           // Set locally
           try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                 toString());
           }
           catch (UnknownHostException ex) {}
         }

         String context = null;
         try {
           context = ContextManager.wrapContext();

         }
         catch (Exception ex) {
           ex.printStackTrace();
         }
        String method__value = " ";
        try {
             method__value = tcADP.getSourceSystemx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to okayToInsertx. The decision is made entirely by the bean; the delegate adds only
     * the context.
     */
    public boolean okayToInsert() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        boolean method__value = false;
        try {
             method__value = tcADP.okayToInsertx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;

    }

    /**
     * Forwards to okayToUpdatex and returns the bean's decision as received.
     */
    public boolean okayToUpdate() {
          if ( (ContextManager.getContext()) == null) {
       // Set locally
       try {
         ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
             toString());
       }
       catch (UnknownHostException ex) {}
     }

     String context = null;
     try {
       context = ContextManager.wrapContext();

     }
     catch (Exception ex) {
       ex.printStackTrace();
     }
     boolean method__value = false;
     try {
          method__value = tcADP.okayToUpdatex(context);
     } catch (javax.ejb.EJBException ex) {
       Throwable tx = ex.getCause();
       if ((tx != null) && (tx instanceof RuntimeException)) {
         throw (RuntimeException) tx;
       }
       else {
         throw ex;
       }

     }
     return method__value;
    }

    /**
     * Forwards to okayToDeletex and returns the bean's decision as received.
     */
    public boolean okayToDelete() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        boolean method__value = false;
        try {
             method__value = tcADP.okayToDeletex(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getSqlOperationx and returns the int code unchanged. No mapping of the code
     * happens here.
     */
    public int getSqlOperation() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        int method__value = 0;
        try {
             method__value = tcADP.getSqlOperationx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getClassModifierTypex with only the context and returns the int as the bean
     * sends it.
     */
    public int getClassModifierType() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        int method__value = 0;
        try {
             method__value = tcADP.getClassModifierTypex(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Passes all four arguments, apiDLL, className, apiClass and selected, in that order, followed
     * by the wrapped context, to introspectAPIx. It is the only method here with four user
     * arguments, so reordering them would silently send values to the wrong bean parameters.
     */
    public boolean introspectAPI(String apiDLL, String className,
                                 String apiClass, boolean selected) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        boolean method__value = false;
        try {
             method__value = tcADP.introspectAPIx(apiDLL, className, apiClass, selected, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards the int i to getMethodModifierTypex. Any bounds check on i is up to the bean; an
     * out-of-range failure surfaces as the unwrapped runtime exception if the bean throws one.
     */
    public  int getMethodModifierType(int i) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        int method__value = 0;
        try {
             method__value = tcADP.getMethodModifierTypex(i, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;

    }

    /**
     * Forwards constructor to getConstructorParametersx and returns the String array as received.
     */
    public String[] getConstructorParameters(String constructor) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try {
             method__value = tcADP.getConstructorParametersx(constructor, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards methodName to getMethodParametersx and returns the array the bean builds.
     */
    public String[] getMethodParameters(String methodName) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try {
             method__value = tcADP.getMethodParametersx(methodName, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getMethodNamesx with only the context. This is a separate bean call from
     * getMethods, and the delegate does not relate the two.
     */
    public String[] getMethodNames() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try {
             method__value = tcADP.getMethodNamesx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getConstructorNamesx with only the context and returns the array as received.
     */
    public String[] getConstructorNames() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try {
             method__value = tcADP.getConstructorNamesx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards the argument named className to getMethodReturnTypex and returns the String result.
     */
    public String getMethodReturnType(String className) {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String method__value = "";
        try {
             method__value = tcADP.getMethodReturnTypex(className, context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to deleteAdapterx. This is a separate bean call from delete, and both return the
     * bean's boolean unchanged.
     */
    public boolean deleteAdapter() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        boolean method__value = false;
        try {
             method__value = tcADP.deleteAdapterx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getUtilClassesInPathx with only the context and returns the array as received.
     */
    public String[] getUtilClassesInPath() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try {
             method__value = tcADP.getUtilClassesInPathx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards to getXLApiClassesInPathx with only the context and returns the array as received.
     */
    public String[] getXLApiClassesInPath() {
        if ( (ContextManager.getContext()) == null) {
          // Set locally
          try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
                toString());
          }
          catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
          context = ContextManager.wrapContext();

        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
        String[] method__value = (String[]) null;
        try {
             method__value = tcADP.getXLApiClassesInPathx(context);
        } catch (javax.ejb.EJBException ex) {
          Throwable tx = ex.getCause();
          if ((tx != null) && (tx instanceof RuntimeException)) {
            throw (RuntimeException) tx;
          }
          else {
            throw ex;
          }

        }
        return method__value;
    }

    /**
     * Forwards className to getClassFilesInDirx and returns the array. This method uses two-space
     * indentation, but the context and exception steps are unchanged.
     */
    public String[] getClassFilesInDir(String className) {
      if ( (ContextManager.getContext()) == null) {
        // Set locally
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().
              toString());
        }
        catch (UnknownHostException ex) {}
      }

      String context = null;
      try {
        context = ContextManager.wrapContext();

      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
      String[] method__value = (String[]) null;
      try {
           method__value = tcADP.getClassFilesInDirx(className, context);
      } catch (javax.ejb.EJBException ex) {
        Throwable tx = ex.getCause();
        if ((tx != null) && (tx instanceof RuntimeException)) {
          throw (RuntimeException) tx;
        }
        else {
          throw ex;
        }

      }
      return method__value;
    }

    /**
     * Replaces the target bean, which is the only way to make an instance from the no-argument
     * constructor usable. Setting it while another thread is forwarding calls is not synchronized.
     */
    public void settcADP(tcADPExtended tcADP) {
        this.tcADP = tcADP;
    }

    /**
     * Custom hook that Java serialization calls in place of the default restore, needed because
     * the transient field comes back null.
     */
    private void readObject(final java.io.ObjectInputStream stream) throws IOException,ClassNotFoundException {
        // Restores any non-transient state first, which the serialization contract expects before
        // the object is completed by hand.
        stream.defaultReadObject();
        // Fetches the bean from the Spring factory under the name tcADPEJB instead of the JNDI
        // name the constructor uses. A deserialized delegate may therefore point at a different
        // bean instance from the one it held before serialization.
        tcADP = oracle.iam.platform.utils.SpringBeanFactory.getBean("tcADPEJB", tcADPExtended.class);
    }

}
