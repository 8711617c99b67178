/*
 * Forwards row-level reads, writes and lifecycle calls to a tcRRLExtended bean, passing a wrapped
 * caller context as the last argument of the matching x-suffixed bean method. The bean comes from
 * a JNDI lookup in one constructor, from settcRRL, or from the Spring bean factory when an
 * instance is deserialized. Every forwarding method runs the same steps: if the thread has no
 * context, record the local host as client IP; wrap the context into a string; call the bean; and
 * unwrap a runtime cause from any EJBException. No row data is held here, so all state lives in
 * the bean and builds up in call order.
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

public class tcRRLDelegate implements tcRRL, Serializable {

    /**
     * Target of every forwarding method. It is transient, so it is not written during
     * serialization and readObject must set it again. After the no-argument constructor it stays
     * null until settcRRL runs, and a forwarding call made before then throws NullPointerException
     * at the bean call, which the EJBException catch does not intercept.
     */
    private transient tcRRLExtended tcRRL;

    /**
     * Leaves the bean reference null. The caller must supply it through settcRRL before any other
     * method, because nothing in this class looks it up later on demand.
     */
    public tcRRLDelegate() throws NoSuchServiceException {

    }

    /**
     * Looks up the bean by a fixed JNDI name through the given template, typed as tcRRLExtended,
     * so the instance can forward calls as soon as construction returns.
     */
    public tcRRLDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // Spring's typed lookup reports both a missing name and an object of the wrong type as
            // NamingException subclasses, so both failures reach the catch below.
            this.tcRRL = jndiTemplate
                    .lookup("ejb.stateful.tcRRL#com.selmedor.xl.ejb.interfaces.tcRRLRemote", tcRRLExtended.class);
        } catch (NamingException e) {
            // Rewraps the naming failure with its cause kept, so callers of this constructor
            // handle one service-missing exception type instead of the JNDI checked exception.
            throw new NoSuchServiceException(e);
        }
    }




    /**
     * Reads a boolean column through getBooleanx. This body is the template every forwarding
     * method below copies; they differ only in the bean method called and the arguments placed
     * before the context string.
     */
    public boolean getBoolean(String columnName) {
        String contextStr = null;
        // A non-null context means the caller already set one up, so the client address is left
        // alone; only threads with no context get the local host recorded.
        if (ContextManager.getContext() == null) {
           try{
               // InetAddress.toString yields the host name, a slash and the literal address, and
               // that whole string is stored as the client IP. If the local name cannot be
               // resolved, the empty catch skips the step and the call continues with no address
               // recorded.
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            // Runs after the address step, so whatever that step put on the thread is in place
            // before wrapping. The string is rebuilt on every call, so a context that changes
            // between calls is picked up each time.
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            // A wrapping failure is only printed. contextStr then stays null, and the bean still
            // receives the call, with a null context string.
            e.printStackTrace();
        }
        try {
            // The column name is passed through unchanged; what an unknown or null name yields is
            // decided by the bean, not here.
            return tcRRL.getBooleanx(columnName, contextStr);
        } catch (EJBException e) {
            // EJBException extends RuntimeException, so both branches rethrow without a throws
            // clause. Worked case: an IllegalStateException raised inside the bean arrives wrapped
            // in an EJBException, and this branch rethrows that IllegalStateException itself, so
            // the caller sees the bean's own exception type.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                // A cause that is null or a checked exception cannot be rethrown as unchecked, so
                // the EJBException itself propagates with any cause still attached.
                throw e;
            }
        }
    }

    /**
     * Returns getBytex's result for the column. Failures that are not EJBException, such as a
     * NullPointerException from an unset bean reference, pass straight through the catch
     * unchanged.
     */
    public byte getByte(String columnName) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getBytex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Delegates to getShortx with the column name and the freshly wrapped context. The short comes
     * back exactly as the bean returned it; no range check or conversion happens in this class.
     */
    public short getShort(String columnName) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getShortx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards to getIntx. Because the return type is primitive, a call that throws gives the
     * caller no value at all rather than a default such as 0.
     */
    public int getInt(String columnName) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getIntx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Delegates to getLongx. The local host lookup in the address step may involve name
     * resolution, and it repeats on every call made from a thread without a context, since nothing
     * here caches the result.
     */
    public long getLong(String columnName) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getLongx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Delegates to getFloatx and returns its value. NaN or infinite values from the bean are
     * passed back untouched, since nothing here inspects the number.
     */
    public float getFloat(String columnName) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getFloatx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Delegates to getDoublex. The exception handling unwraps one level only: if the cause is
     * itself a runtime wrapper around another exception, that wrapper is what the caller receives.
     */
    public double getDouble(String columnName) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getDoublex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Asks the bean to save through savex, sending only the context string, so what gets saved is
     * the state that earlier calls left on the referenced bean. The bean's boolean is returned as
     * given; a thrown runtime failure is not turned into false here.
     */
    public boolean save() {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No row data travels with this call; the bean works from what it already holds.
            return tcRRL.savex(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Writes a boolean column through setBooleanx. Nothing is returned, so a thrown exception is
     * the only failure this method itself can report to its caller.
     */
    public void setBoolean(String columnName, boolean columnValue) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setBooleanx(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Sends the column name and byte value to setBytex. Arguments reach the bean in the same order
     * as this method's signature, with the context string appended last.
     */
    public void setByte(String columnName, byte columnValue) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setBytex(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Passes the double to setDoublex. Because the context is wrapped on each call, a sequence of
     * setters made from threads with different contexts sends each write its own context string.
     */
    public void setDouble(String columnName, double columnValue) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setDoublex(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards to setFloatx. The value stays a float throughout this method; no widening to double
     * happens in the delegate.
     */
    public void setFloat(String columnName, float columnValue) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setFloatx(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards the int value to setIntx. Like every setter here, it returns normally only when the
     * bean call did not throw.
     */
    public void setInt(String columnName, int columnValue) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setIntx(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Forwards to setLongx. The full 64-bit value is handed over with no range check in this
     * class.
     */
    public void setLong(String columnName, long columnValue) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setLongx(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Forwards to setShortx. A caller holding an int must cast it first, and values outside -32768
     * to 32767 wrap in that cast: for example, 40000 becomes 40000 - 65536 = -25536 before it ever
     * reaches this method.
     */
    public void setShort(String columnName, short columnValue) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setShortx(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Calls deletex with only the context string and returns the bean's boolean. Which data the
     * bean acts on is decided by the state that earlier calls left on it, since this call names no
     * row.
     */
    public boolean delete() {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.deletex(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Hands a hash code string and a raw byte array to initializex. The array reference is
     * forwarded as given, including null, with no length or content check here.
     */
    public void initialize(String hashcode, byte xlRow[]) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The hash code and byte array keep their order, and the context string is appended as
            // the third argument.
            tcRRL.initializex(hashcode, xlRow, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Forwards a java.sql.Timestamp to setTimestampx. A null value is passed on as it is; how the
     * bean treats it is not decided in this class.
     */
    public void setTimestamp(String columnName, Timestamp columnValue) {
        String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setTimestampx(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Returns getStringx's value. This method performs no null check, trimming or conversion on
     * the result.
     */
    public String getString(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getStringx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns the java.sql.Date from getDatex. java.sql.Date extends java.util.Date, so callers
     * can hold the result as either type.
     */
    public Date getDate(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getDatex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getTimex's java.sql.Time, also a java.util.Date subclass, with no time zone
     * adjustment in this class.
     */
    public Time getTime(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getTimex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards the Time value to setTimex together with the column name and the context string.
     */
    public void setTime(String columnName, Time columnValue) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setTimex(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Returns getTimestampx's value. The parameter is named colName here, but it is forwarded
     * exactly like the columnName parameter of the other getters.
     */
    public Timestamp getTimestamp(String colName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getTimestampx(colName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards to setDatex. A failed wrapContext still leads to the bean call, just with a null
     * context string, so a date write is never skipped because of context trouble.
     */
    public void setDate(String columnName, Date columnValue) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setDatex(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns isNullx's boolean for the named column; the answer is computed entirely by the bean.
     */
    public boolean isNull(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.isNullx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards the string to setStringx. Empty and null strings are both passed on as given, so
     * any distinction between them is left to the bean.
     */
    public void setString(String columnName, String columnValue) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setStringx(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Forwards the column name and the boolean flag to setNullx unchanged; what true and false
     * each cause is decided by the bean.
     */
    public void setNull(String columnName, boolean isNull) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setNullx(columnName, isNull, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns the int code that getDataTypex gives for the column. This class attaches no meaning
     * to the code values and does not range-check them.
     */
    public int getDataType(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getDataTypex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as it is. It may be null or empty, and this
     * method does not substitute one for the other.
     */
    public tcError[] getRejections() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getRejectionsx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getErrorsx's tcError array unchanged. Because the bean holds all row state, the
     * result depends on the calls made on that bean before this one.
     */
    public tcError[] getErrors() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getErrorsx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards the table name to setTableNamex with no validation or case change here.
     */
    public void setTableName(String tblName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setTableNamex(tblName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Reads the name back through getTableNamex. Nothing is cached locally, so every call makes a
     * bean call and wraps the context again.
     */
    public String getTableName() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getTableNamex(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards the key name to setKeyNamex unchanged; a null name is passed through as well.
     */
    public void setKeyName(String keyName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setKeyNamex(keyName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Returns getKeyNamex's value under the same unwrapping rules as every other getter.
     */
    public String getKeyName() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getKeyNamex(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentBooleanx's value. The Current variants use the same delegation and error
     * handling as the plain getters; any difference between the two lies in the bean.
     */
    public boolean getCurrentBoolean(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentBooleanx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards to getCurrentBytex with the column name and context string, returning the primitive
     * byte as given.
     */
    public byte getCurrentByte(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentBytex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getByteArrayx's array exactly as the bean hands it over; this method neither copies
     * nor inspects it, so a null result reaches the caller as null.
     */
    public byte[] getByteArray(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getByteArrayx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentByteArrayx's array for the column without a length check or copy in this
     * class.
     */
    public byte[] getCurrentByteArray(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentByteArrayx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards the array to setByteArrayx. The C-style parameter declaration, byte columnValue[],
     * is the same type as byte[].
     */
    public void setByteArray(String columnName, byte columnValue[]) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The array reference goes to the bean as received; later changes the caller makes to
            // that array are not guarded against here.
            tcRRL.setByteArrayx(columnName, columnValue, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }

    }

    /**
     * Returns getCurrentDatex's java.sql.Date for the column, with no conversion in this class.
     */
    public Date getCurrentDate(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentDatex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentDoublex's value. As with the other primitive getters, a failure surfaces
     * only as an exception, never as a sentinel number.
     */
    public double getCurrentDouble(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentDoublex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentFloatx's value for the column unchanged.
     */
    public float getCurrentFloat(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentFloatx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentIntx's value. Missing context is handled exactly as in getInt: record the
     * local host, then wrap whatever context exists.
     */
    public int getCurrentInt(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentIntx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentLongx's value, the full 64 bits, with no range check here.
     */
    public long getCurrentLong(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentLongx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentShortx's value as the bean gives it.
     */
    public short getCurrentShort(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentShortx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentStringx's value, which may be null for all this method checks.
     */
    public String getCurrentString(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentStringx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getSqlTextx's string for the column. The text is produced by the bean; this class
     * neither builds nor escapes it.
     */
    public String getSqlText(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getSqlTextx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentSqlTextx's string for the column, again produced entirely by the bean.
     */
    public String getCurrentSqlText(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentSqlTextx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentTimex's java.sql.Time for the column.
     */
    public Time getCurrentTime(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentTimex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getCurrentTimestampx's Timestamp for the column.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getCurrentTimestampx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns isCurrentlyNullx's boolean for the column; as with isNull, the answer is computed by
     * the bean.
     */
    public boolean isCurrentlyNull(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.isCurrentlyNullx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns hasColumnx's answer. Calling it first lets a caller check a name before a typed
     * getter or setter receives it, because this class keeps no column list of its own.
     */
    public boolean hasColumn(String columnName) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.hasColumnx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns isInsertingx's boolean, based only on the context string and the bean's current
     * state.
     */
    public boolean isInserting() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.isInsertingx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns isUpdatingx's boolean under the same context and error handling rules.
     */
    public boolean isUpdating() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.isUpdatingx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns isDeletingx's boolean. This and the two methods above each make a separate bean
     * call, so their answers reflect the bean state at three different moments.
     */
    public boolean isDeleting() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.isDeletingx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns hasErrorx's boolean. Like every call here, it sends a freshly wrapped context string
     * even though it takes no other argument.
     */
    public boolean hasError() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.hasErrorx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Passes a whole tcDataSetData object to loadDataSetDatax. A null object is forwarded too,
     * since no argument checks happen in this delegate.
     */
    public void loadDataSetData(tcDataSetData dsdata) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The data object goes first and the context string second, matching the order used by
            // the other single-argument calls.
            tcRRL.loadDataSetDatax(dsdata, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns the tcDataSetData built by extractDataSetDatax. Together with loadDataSetData it
     * moves the bean's data in and out as one object instead of column by column.
     */
    public tcDataSetData extractDataSetData() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The object comes back from the bean without a copy in this class.
            return tcRRL.extractDataSetDatax(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Forwards the source value to setSourceSystemx unchanged.
     */
    public void setSourceSystem(String source) {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRRL.setSourceSystemx(source, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns getSourceSystemx's value. Nothing is stored locally, so it reflects what the bean
     * currently holds.
     */
    public String getSourceSystem() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getSourceSystemx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns okayToInsertx's boolean. The decision is made in the bean; this method only supplies
     * the context.
     */
    public boolean okayToInsert() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.okayToInsertx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns okayToUpdatex's boolean, with the same context handling as every other call.
     */
    public boolean okayToUpdate() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.okayToUpdatex(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns okayToDeletex's boolean. A runtime failure in the bean is rethrown, not reported as
     * false.
     */
    public boolean okayToDelete() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.okayToDeletex(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Returns the int code from getSqlOperationx. This class assigns no meaning to the code
     * values.
     */
    public int getSqlOperation() {
    	String contextStr = null;
        if (ContextManager.getContext() == null) {
            try{
               ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           }
           catch(UnknownHostException han){}
        }
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRRL.getSqlOperationx(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Installs or replaces the bean reference; every later call goes to the new reference. The
     * parameter shadows the field, hence the explicit this.
     */
    public void settcRRL(tcRRLExtended tcRRL) {
        this.tcRRL = tcRRL;
    }

    /**
     * Called by Java serialization when an instance is read back. The bean reference is transient,
     * so it arrives null and is fetched again here.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // Restores the non-transient fields first, as the serialization contract expects; this
        // class declares no other fields, so the call mainly keeps the stream format standard.
        stream.defaultReadObject();
        // The replacement comes from the Spring bean factory under the name tcRRLEJB, not from
        // JNDI, so a deserialized delegate points at whatever that bean definition provides; the
        // earlier reference is not restored from the stream.
        tcRRLExtended tcRRL = SpringBeanFactory.getBean("tcRRLEJB", tcRRLExtended.class);
        this.tcRRL = tcRRL;

    }
}
