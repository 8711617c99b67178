/*
 * Gives callers the tcRUE interface by passing every call to a tcRUEExtended bean object held in
 * one transient field. Each call goes to the bean method of the same name ending in x, with a
 * wrapped context string added as the last argument. The bean reference comes from a JNDI lookup
 * in one constructor, from settcRUE, or, after deserialization, from SpringBeanFactory. Every
 * forwarding method runs three steps in the same order: record the client IP address when no
 * context exists, wrap the current context into a string, then call the bean and unwrap any
 * EJBException whose cause is a RuntimeException. The delegate keeps no row data itself, so every
 * value set or read lives on the bean side.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Delegate that forwards each call to the stateful tcRUE bean together with the wrapped client context.
 */
public class tcRUEDelegate implements tcRUE, Serializable {

    /**
     * The delegate's only state: the bean reference that every forwarding method calls through. It
     * is transient, so Java serialization leaves it out of the stream and readObject fetches a
     * replacement. After the no-argument constructor it is null until settcRUE runs. A forwarding
     * call made before then fails with a NullPointerException at the bean call, which is not an
     * EJBException and so passes through the unwrap step unchanged.
     */
    private transient tcRUEExtended tcRUE;

    /**
     * Leaves the bean reference null, so the caller must supply one through settcRUE before
     * calling any forwarding method. This body never throws the declared NoSuchServiceException.
     */
    public tcRUEDelegate() throws NoSuchServiceException {

    }

    /**
     * Looks up the bean through the given Spring JndiTemplate and keeps the result for the life of
     * this delegate, or until settcRUE or deserialization replaces it.
     */
    public tcRUEDelegate(JndiTemplate jndiTemplateJBOSS) throws NoSuchServiceException {

        try {
            // Spring's typed lookup fails with a NamingException both when the name is not bound
            // and when the bound object is not a tcRUEExtended. Either case therefore ends in the
            // NoSuchServiceException below, and no half-built delegate escapes.
            tcRUE = jndiTemplateJBOSS.lookup("ejb.stateful.tcRUE#com.selmedor.xl.ejb.interfaces.tcRUERemote", tcRUEExtended.class);
        } catch (NamingException e) {
            // Keeps the naming failure as the cause, so callers handle one exception type whether
            // the name was missing or bound to the wrong type.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reads a boolean for the given name by calling getBooleanx. The steps in this body are
     * repeated unchanged by every forwarding method below, which differ only in the bean method
     * called and the arguments passed. A null or empty str is not checked here and reaches the
     * bean as is.
     */
    @Override
    public  boolean getBoolean(String str) {
        // The client IP is recorded only when no context is present. When a context already
        // exists, its address is left untouched, so a caller's own setting is not overwritten by
        // this step.
        if(ContextManager.getContext() == null)
            try {
                // InetAddress.toString gives the host name, a slash, then the literal address, so
                // that combined text, not a bare address, is what gets recorded. If the local host
                // cannot be resolved, the exception is dropped and the call goes on with no
                // address set.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        // Starts as null so the bean call below still has an argument when wrapping fails.
        java.lang.String input = null;
        try {
            // Runs after the IP step, so whatever the wrapped string captures is taken after any
            // address recorded above.
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            // A failure while wrapping is printed and then ignored. The bean is still called, with
            // a null context string, instead of the call being aborted.
            e.printStackTrace();
        }
        try {
            // The wrapped context goes along as the last argument on each call, so the bean side
            // receives it per call rather than from anything this delegate stores.
            return tcRUE.getBooleanx(str,input);
        } catch (EJBException e){
            // Example: an EJBException caused by an IllegalArgumentException reaches the caller as
            // that IllegalArgumentException. One caused by a checked exception such as
            // SQLException is rethrown as the EJBException itself. So is one with no cause at all,
            // because null fails the instanceof test.
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getBytex with the name and the wrapped context. Any narrowing of the stored value to a
     * byte happens on the bean side, and the result is returned here unchanged.
     */
    @Override
    public  byte getByte(String str) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getBytex(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getShortx with the name and context and returns the bean's short unchanged. The
     * context and exception steps are the same as in getBoolean.
     */
    @Override
    public  short getShort(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getShortx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getIntx. Because the return type is primitive, the bean cannot signal a missing value
     * through null here; any such case has to come back as an exception, which follows the unwrap
     * rule.
     */
    @Override
    public  int getInt(String str) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getIntx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getLongx with the name and context. The result is the bean's value with no conversion
     * or range check on this side.
     */
    @Override
    public  long getLong(String str) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getLongx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getFloatx and returns the bean's float as is. NaN or infinite values are passed
     * through without any check on this side.
     */
    @Override
    public  float getFloat(String str) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getFloatx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getDoublex with the name and the wrapped context and returns the bean's double
     * unchanged.
     */
    @Override
    public  double getDouble(String str) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getDoublex(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Asks the bean to save through savex, passing only the context. The boolean is the bean's own
     * answer. A failure thrown instead of returned reaches the caller as an exception under the
     * unwrap rule and is not turned into false.
     */
    @Override
    public  boolean save() {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.savex(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, value and context, in that order, to setBooleanx. Nothing is recorded locally,
     * so a later getBoolean sees the value only if the bean kept it.
     */
    @Override
    public  void setBoolean(String str, boolean b) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setBooleanx(str, b,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, byte value and context to setBytex. The value is not validated here.
     */
    @Override
    public  void setByte(String str, byte value) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setBytex(str, value,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, double value and context to setDoublex. The bean decides what happens to NaN or
     * infinite values.
     */
    @Override
    public  void setDouble(String str, double d) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setDoublex(str, d,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, float value and context to setFloatx, with the same context and exception steps
     * as every other forwarding method.
     */
    @Override
    public  void setFloat(String str, float f) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setFloatx(str, f,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, int value and context to setIntx. Overflow against the target column, if any, is
     * the bean's concern, since no range check happens here.
     */
    @Override
    public  void setInt(String str, int i){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setIntx(str, i,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, long value and context to setLongx. The method returns nothing, so success shows
     * only as the absence of an exception.
     */
    @Override
    public  void setLong(String str, long l) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setLongx(str, l,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, short value and context to setShortx, unchanged and unchecked.
     */
    @Override
    public  void setShort(String str, short value){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setShortx(str, value,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Asks the bean to delete through deletex, passing only the context, and returns the bean's
     * boolean. As with save, an exception thrown by the bean is not converted into false.
     */
    @Override
    public  boolean delete() {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.deletex(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Passes the string and byte array, then the context, to initializex. A null array is
     * forwarded as null, and the bean decides what an empty or null array means.
     */
    @Override
    public  void initialize(String str, byte data[]){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.initializex(str, data,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, timestamp and context to setTimestampx. A null timestamp is forwarded as is;
     * this side does not turn it into a null marker.
     */
    @Override
    public  void setTimestamp(String str, java.sql.Timestamp timestamp){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setTimestampx(str, timestamp,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getStringx and returns the bean's String. A null from the bean reaches the caller as
     * null, with no substitution on this side.
     */
    @Override
    public java.lang.String getString(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getStringx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getDatex and returns the bean's java.sql.Date unchanged, null included.
     */
    @Override
    public java.sql.Date getDate(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getDatex(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getTimex with name and context and returns the bean's java.sql.Time unchanged.
     */
    @Override
    public Time getTime(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getTimex(str, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, time and context to setTimex, forwarding a null time as is.
     */
    @Override
    public void setTime(java.lang.String str, java.sql.Time time){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setTimex(str, time,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getTimestampx and returns the bean's java.sql.Timestamp. Nothing is cached, so each
     * call makes a fresh round trip to the bean.
     */
    @Override
    public java.sql.Timestamp getTimestamp(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getTimestampx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, date and context to setDatex, with the same three-step pattern as the other
     * setters.
     */
    @Override
    public void setDate(java.lang.String str, java.sql.Date date) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setDatex(str, date,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls isNullx with the name and context. The null test is made entirely on the bean side.
     */
    @Override
    public boolean isNull(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.isNullx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, string value and context to setStringx. Neither string is trimmed, checked or
     * defaulted here.
     */
    @Override
    public void setString(java.lang.String str, java.lang.String string){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setStringx(str, string, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, flag and context to setNullx. The meaning of the flag is the bean's.
     */
    @Override
    public void setNull(java.lang.String str, boolean flag){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setNullx(str, flag, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getDataTypex and returns the bean's int code unchanged. This delegate attaches no
     * meaning to the code.
     */
    @Override
    public  int getDataType(java.lang.String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getDataTypex(str, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getRejectionsx and returns the bean's tcError array as is. A null array stays null
     * rather than being replaced with an empty one, so callers have to allow for both.
     */
    @Override
    public tcError[] getRejections(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getRejectionsx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getErrorsx and returns the bean's tcError array with the same null and empty handling
     * as getRejections.
     */
    @Override
    public tcError[] getErrors(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getErrorsx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends the table name and context to setTableNamex. Since the delegate stores nothing, the
     * name is held only by the bean.
     */
    @Override
    public void setTableName(java.lang.String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setTableNamex(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getTableNamex and returns whatever the bean holds. Delegates given the same bean
     * object through settcRUE therefore see each other's setTableName calls.
     */
    @Override
    public java.lang.String getTableName(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getTableNamex(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends the key name and context to setKeyNamex, unchanged and unchecked.
     */
    @Override
    public void setKeyName(java.lang.String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setKeyNamex(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }

    }

    /**
     * Calls getKeyNamex and returns the bean's current key name, which can be null if the bean
     * holds none.
     */
    @Override
    public  java.lang.String getKeyName(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getKeyNamex(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentBooleanx, a different bean method from the one getBoolean uses. Which stored
     * value each one returns is decided by the bean.
     */
    @Override
    public  boolean getCurrentBoolean(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentBooleanx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentBytex with name and context and returns the bean's byte unchanged.
     */
    @Override
    public  byte getCurrentByte(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentBytex(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getByteArrayx and returns the bean's array reference. Null from the bean stays null.
     */
    @Override
    public  byte[] getByteArray(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getByteArrayx(str, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentByteArrayx, the counterpart of getByteArray on the bean side, with name and
     * context.
     */
    @Override
    public  byte[] getCurrentByteArray(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentByteArrayx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends name, array and context to setByteArrayx. Null and empty arrays are both forwarded
     * without a check.
     */
    @Override
    public  void setByteArray(String str, byte data[]){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setByteArrayx(str, data,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentDatex and returns the bean's java.sql.Date unchanged.
     */
    @Override
    public  java.sql.Date getCurrentDate(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentDatex(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentDoublex with name and context and returns the bean's double.
     */
    @Override
    public  double getCurrentDouble(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentDoublex(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentFloatx with name and context and returns the bean's float unchanged.
     */
    @Override
    public  float getCurrentFloat(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentFloatx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentIntx. As with getInt, a primitive result leaves no room for null, so a
     * missing value can only come back as an exception.
     */
    @Override
    public  int getCurrentInt(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentIntx(str, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentLongx with name and context and returns the bean's long.
     */
    @Override
    public  long getCurrentLong(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentLongx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentShortx with name and context and returns the bean's short unchanged.
     */
    @Override
    public  short getCurrentShort(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentShortx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentStringx and returns the bean's String, null included.
     */
    @Override
    public  java.lang.String getCurrentString(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentStringx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getSqlTextx with the name and context and returns the bean's text exactly as produced
     * there. This side does no formatting or escaping.
     */
    @Override
    public  java.lang.String getSqlText(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getSqlTextx(str, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentSqlTextx, the bean-side counterpart of getSqlText, and returns its String
     * unchanged.
     */
    @Override
    public  java.lang.String getCurrentSqlText(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentSqlTextx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentTimex with name and context and returns the bean's java.sql.Time.
     */
    @Override
    public  java.sql.Time getCurrentTime(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentTimex(str, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentTimestampx with name and context and returns the bean's java.sql.Timestamp
     * unchanged.
     */
    @Override
    public  java.sql.Timestamp getCurrentTimestamp(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getCurrentTimestampx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls isCurrentlyNullx, which is separate from the isNullx call behind isNull. The bean
     * decides how the two answers relate.
     */
    @Override
    public  boolean isCurrentlyNull(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.isCurrentlyNullx(str,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls hasColumnx with the name and context. An unknown name gives whatever the bean returns
     * or throws for it; nothing is decided here.
     */
    @Override
    public  boolean hasColumn(String str){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.hasColumnx(str, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls isInsertingx with only the context. Nothing is cached, so two calls can differ if the
     * bean's state changes between them.
     */
    @Override
    public  boolean isInserting(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.isInsertingx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls isUpdatingx with only the context and returns the bean's answer.
     */
    @Override
    public  boolean isUpdating(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.isUpdatingx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls isDeletingx with only the context and returns the bean's answer.
     */
    @Override
    public  boolean isDeleting(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.isDeletingx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls hasErrorx with only the context. Whether this agrees with an empty getErrors array is
     * the bean's concern, since the two calls are made independently.
     */
    @Override
    public  boolean hasError(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.hasErrorx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Passes the row data object and context to loadDataSetDatax. A null rowData is forwarded
     * unchanged, and the bean decides what loading it means.
     */
    @Override
    public void loadDataSetData(tcDataSetData rowData) {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.loadDataSetDatax(rowData, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls extractDataSetDatax and returns the bean's tcDataSetData, which can be null if the
     * bean returns null.
     */
    @Override
    public  tcDataSetData extractDataSetData(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.extractDataSetDatax(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends the source system string and context to setSourceSystemx, with no check.
     */
    @Override
    public void setSourceSystem(java.lang.String s){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.setSourceSystemx(s,input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getSourceSystemx and returns the bean's current value, which reflects any earlier
     * setSourceSystem sent to the same bean.
     */
    @Override
    public  java.lang.String getSourceSystem(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getSourceSystemx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls okayToInsertx with only the context and returns the bean's boolean unchanged.
     */
    @Override
    public  boolean okayToInsert(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.okayToInsertx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls okayToUpdatex with only the context and returns the bean's boolean unchanged.
     */
    @Override
    public  boolean okayToUpdate(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.okayToUpdatex(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls okayToDeletex with only the context and returns the bean's boolean unchanged.
     */
    @Override
    public boolean okayToDelete(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.okayToDeletex(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getSqlOperationx and returns the bean's int. No meaning is given to the number on this
     * side.
     */
    @Override
    public int getSqlOperation(){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRUE.getSqlOperationx(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Passes the two strings and the byte array, in the order received, then the context, to
     * RUE_initializex. Swapping str and str1 at a call site would reach the bean swapped, because
     * nothing here tells them apart.
     */
    @Override
    public void RUE_initialize(String str, String str1, byte data[]){
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.RUE_initializex(str, str1, data, input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls increaseSequencex with only the context. Nothing is returned, so a failure shows only
     * as an exception under the unwrap rule.
     */
    @Override
    public void increaseSequence() {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.increaseSequencex(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls decreaseSequencex with only the context, with the same void result and exception
     * handling as increaseSequence.
     */
    @Override
    public void decreaseSequence() {
        if(ContextManager.getContext() == null)
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownhostexception) {
            }
        java.lang.String input = null;
        try {
            input =ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRUE.decreaseSequencex(input);
        } catch (EJBException e){
            if(e.getCause() instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)e.getCause();
            else
                throw e;
        }
    }

    /**
     * Replaces the bean reference that every later forwarding call uses. Passing null is not
     * rejected, so later calls would fail at the bean call. Because the field is transient, the
     * reference set here does not survive serialization.
     */
    public void settcRUE(final tcRUEExtended tcRUEext){
        tcRUE = tcRUEext;
    }

    /**
     * Runs during Java deserialization. The default fields are read first so the stream is
     * consumed in the default format. Only then is the transient bean reference, which the stream
     * never carried, replaced.
     */
    private void readObject(ObjectInputStream oOS)  throws IOException, ClassNotFoundException{
        //Deserialize as default
        oOS.defaultReadObject();
        // Always fetches the bean named tcRUEEJB from SpringBeanFactory, whatever the delegate
        // held before serialization. A copy that used a JNDI or settcRUE reference therefore talks
        // to the factory's bean after it is read back.
        tcRUE = SpringBeanFactory.getBean("tcRUEEJB",tcRUEExtended.class);
    }
}
