/*
 * Forwards record operations (typed column reads and writes, save, delete, initialization and
 * status queries) to a remote tcRRTExtended target, calling for each one the target method of the
 * same name with an x suffix and one extra trailing argument, a context string. Every delegating
 * method runs the same three steps in order: set a client address if ContextManager holds no
 * context, wrap the context into a string, then make the remote call and unwrap an EJBException
 * whose cause is unchecked. The remote reference is the only state. It comes from a JNDI lookup in
 * one constructor, from settcRRT after the no-argument constructor, or from the Spring bean
 * factory after deserialization, and one of these must happen before any delegating method is
 * called.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements tcRRT purely by delegation and is Serializable. The remote reference is never written
 * to the stream; readObject fetches one again, so a deserialized copy talks to whatever the bean
 * factory supplies, which need not be the same remote instance the original used.
 */
public class tcRRTDelegate implements tcRRT, Serializable {

    /**
     * Target of every delegated call. It is transient, so default serialization skips it and
     * readObject fills it again. After the no-argument constructor it stays null until settcRRT
     * runs, and a delegating call made before then ends in a NullPointerException at the remote
     * call, which the EJBException handler does not catch.
     */
    private transient tcRRTExtended tcRRT;
    
    /**
     * Injects or replaces the remote target. It pairs with the no-argument constructor. Later
     * calls go to the new target with nothing else to reset, because this field is the class's
     * only state.
     */
    public void settcRRT(tcRRTExtended thetcRRT) {
        tcRRT = thetcRRT;
    }

    /**
     * Leaves the remote target unset, so settcRRT must be called before any delegating method.
     * Nothing in the body can raise the declared NoSuchServiceException.
     */
    public tcRRTDelegate() throws NoSuchServiceException {
        
    }
    
    /**
     * Looks up the stateful remote object by its JNDI name through the supplied template and
     * requires it to be a tcRRTExtended. A delegate built this way is ready for use without
     * settcRRT.
     */
    public tcRRTDelegate(JndiTemplate jt) throws NoSuchServiceException{        
        try{
            // JndiTemplate.lookup with a required type rejects an object of another type with a
            // NamingException subtype. A wrong binding therefore fails here, at construction,
            // rather than at the first delegated call.
            tcRRT = jt.lookup("ejb.stateful.tcRRT#com.selmedor.xl.ejb.interfaces.tcRRTRemote", tcRRTExtended.class);
        } catch (NamingException e){
            // Any naming failure, whether a missing binding or a type mismatch, surfaces as
            // NoSuchServiceException with the original exception kept as its cause.
            throw new NoSuchServiceException(e);
        } 
    
        
    }
    
    /**
     * Reads one column as a boolean on the remote record. The steps below are the template that
     * every other delegating method repeats; only the remote method called and its arguments
     * differ.
     */
    public boolean getBoolean(String columnName) {

    // Context is prepared only when ContextManager holds none. If one already exists, it is left
    // untouched and wrapped as it is.
    if (ContextManager.getContext() == null) {
        try {
            // InetAddress.toString yields the host name and the literal address joined by a slash,
            // so that combined text, not a bare address, is what is passed as the client address.
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            // A local host name that cannot be resolved is ignored. No address is set, and the
            // method carries on to the wrap step.
            ;
        }
    }
            // Starts as null and stays null if wrapping fails; in that case the remote call still
            // runs, with a null context argument.
            String context = null;
            try {
                // Runs after the address step, so an address set there is already in place when
                // the context is wrapped.
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                // A wrapping failure is only printed to standard error and never stops the remote
                // call.
                e.printStackTrace();
            }
            try {
                // No local check is made on columnName. A null or unknown name goes to the remote
                // side as given.
                return tcRRT.getBooleanx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                // The cause may be null, for example when an EJBException was raised without one.
                // instanceof is then false and the else branch applies.
                Throwable t = ejbe.getCause(); 
                // Worked case: a remote IllegalArgumentException that arrives wrapped in an
                // EJBException is rethrown here as the IllegalArgumentException itself, so callers
                // catch the unchecked type, not the container wrapper.
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   // A checked cause, an Error cause or no cause leaves the EJBException itself as
                   // what the caller receives.
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the byte that getBytex reports for the column. The value comes back with no local
   * range check or conversion.
   */
  public byte getByte(String columnName) {

      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          } catch (UnknownHostException e) {
              ;
          }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A fresh context string is wrapped for each call. The local variable holds it,
                // and nothing is kept between calls.
                return tcRRT.getBytex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Reads a short column through getShortx. Unchecked failures reach the caller in their own type,
   * and any other EJBException reaches it unchanged.
   */
  public short getShort(String columnName) 
        {

     if (ContextManager.getContext() == null) {
         try {
             ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         } catch (UnknownHostException e) {
             ;
         }
     }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getShortx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Remote int read for one column. The result is not cached, so two calls reach the target twice
   * and may see different values if the remote record changed in between.
   */
  public int getInt(String columnName) {

      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          } catch (UnknownHostException e) {
              ;
          }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getIntx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Delegates to getLongx and returns its long directly. No narrowing or widening happens on this
   * side.
   */
  public long getLong(String columnName) {

      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          } catch (UnknownHostException e) {
              ;
          }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getLongx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Reads a float column through getFloatx. The context string goes as the second argument, after
   * the column name.
   */
  public float getFloat(String columnName) {

      if (ContextManager.getContext() == null) {
          try {
              ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          } catch (UnknownHostException e) {
              ;
          }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getFloatx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the double that getDoublex reports. Special values such as NaN pass through untouched,
   * because no local arithmetic or check is applied.
   */
  public double getDouble(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getDoublex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Asks the target to save through savex, which takes only the context, and returns its boolean
   * unchanged. No local state changes whatever the result.
   */
  public boolean save() {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // On a deserialized delegate this call goes to the target that readObject fetched,
                // not to the one the original instance used.
                return tcRRT.savex(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes a boolean to the named column via setBooleanx. Nothing is returned, so a failed write
   * is visible here only as a thrown exception.
   */
  public void setBoolean(String columnName, boolean value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setBooleanx(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes a byte to the named column through setBytex. The value, column name and context are
   * forwarded in that order.
   */
  public void setByte(String columnName, byte value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setBytex(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Sends a double column value to setDoublex. This side performs no rounding or validation.
   */
  public void setDouble(String columnName, double value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setDoublex(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Sends a float column value to setFloatx, with the same unwrapping of unchecked causes as the
   * readers.
   */
  public void setFloat(String columnName, float value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setFloatx(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes an int to the named column via setIntx. Repeated calls with the same column each reach
   * the target, because no local write buffering exists.
   */
  public void setInt(String columnName, int value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setIntx(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes a long to the named column through setLongx.
   */
  public void setLong(String columnName, long value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setLongx(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes a short to the named column through setShortx. The method completes normally only if
   * the remote call did not throw.
   */
  public void setShort(String columnName, short value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setShortx(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Forwards a delete request to deletex with only the context and returns the boolean it reports
   * unchanged.
   */
  public boolean delete() {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.deletex(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Passes fromWhere and primaryKey to initializex as given, followed by the context. No local
   * check is made for null or empty values.
   */
  public void initialize(String fromWhere, byte[] primaryKey) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.initializex(fromWhere, primaryKey, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;
                }
            }
        }

  /**
   * Writes a Timestamp to the named column via setTimestampx. A null value is forwarded as is,
   * since no local null check exists.
   */
  public void setTimestamp(String columnName, java.sql.Timestamp value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setTimestampx(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Reads a String column through getStringx and returns whatever it gives, null included.
   */
  public String getString(String columnName) {
      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getStringx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Reads a java.sql.Date column through getDatex. The returned object goes straight to the
   * caller.
   */
  public java.sql.Date getDate(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getDatex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Reads a java.sql.Time column through getTimex.
   */
  public java.sql.Time getTime(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getTimex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes a java.sql.Time value to the named column through setTimex, forwarding null without a
   * check.
   */
  public void setTime(String columnName, java.sql.Time value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setTimex(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Reads a java.sql.Timestamp column via getTimestampx.
   */
  public java.sql.Timestamp getTimestamp(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getTimestampx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes a java.sql.Date value to the named column through setDatex.
   */
  public void setDate(String columnName, java.sql.Date value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setDatex(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Asks isNullx whether the named column is null and returns that answer unchanged.
   */
  public boolean isNull(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.isNullx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes a String to the named column via setStringx. Empty and null strings are both forwarded
   * as given.
   */
  public void setString(String columnName, String value) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setStringx(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Forwards the isNull flag for the column to setNullx. Both true and false go to the remote
   * side, so clearing the flag also costs a remote call.
   */
  public void setNull(String columnName, boolean isNull) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setNullx(columnName, isNull, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the int type code that getDataTypex reports for the column. No mapping or
   * interpretation of the code happens here.
   */
  public int getDataType(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getDataTypex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the tcError array from getRejectionsx as received. A null or empty array reaches the
   * caller unchanged.
   */
  public tcError[] getRejections() {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getRejectionsx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the tcError array from getErrorsx as received, the same way getRejections does with
   * its own remote method.
   */
  public tcError[] getErrors() {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getErrorsx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Sends the table name to setTableNamex, with the name first and the context second.
   */
  public void setTableName(String tableName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setTableNamex(tableName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the table name that getTableNamex reports.
   */
  public String getTableName() {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getTableNamex(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Sends the key name to setKeyNamex with the wrapped context.
   */
  public void setKeyName(String keyName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setKeyNamex(keyName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the key name reported by getKeyNamex.
   */
  public String getKeyName() {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getKeyNamex(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentBooleanx, a separate remote method from getBooleanx. This class never combines
   * or compares the two results.
   */
  public boolean getCurrentBoolean(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentBooleanx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentBytex for the named column and returns its byte.
   */
  public byte getCurrentByte(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentBytex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Reads a byte array column through getByteArrayx.
   */
  public byte[] getByteArray(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The array goes to the caller as received from the target. This class keeps no
                // reference to it.
                return tcRRT.getByteArrayx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentByteArrayx, a separate remote method from getByteArrayx, and returns its
   * array.
   */
  public byte[] getCurrentByteArray(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentByteArrayx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Writes a byte array to the named column through setByteArrayx.
   */
  public void setByteArray(String columnName, byte[] value) 
    {

    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The value array is handed on as received. This class keeps no reference to it
                // after the call returns.
                tcRRT.setByteArrayx(columnName, value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentDatex for the named column and returns its java.sql.Date.
   */
  public java.sql.Date getCurrentDate(String columnName) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentDatex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentDoublex and returns its double.
   */
  public double getCurrentDouble(String columnName) {

      if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                ;
            }
        }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentDoublex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentFloatx and returns its float.
   */
  public float getCurrentFloat(String columnName) {

      if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentFloatx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentIntx for the named column and returns its int.
   */
  public int getCurrentInt(String columnName) {

      if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentIntx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentLongx and returns its long.
   */
  public long getCurrentLong(String columnName) {

      if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentLongx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;
                }
            }
        }

  /**
   * Calls getCurrentShortx for the named column and returns its short.
   */
  public short getCurrentShort(String columnName) 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentShortx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentStringx and returns its String, null included.
   */
  public String getCurrentString(String columnName) 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentStringx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the String that getSqlTextx produces for the column. This side neither builds nor
   * inspects the text.
   */
  public String getSqlText(String columnName) 
        {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getSqlTextx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the String from getCurrentSqlTextx for the column, the counterpart of getSqlText on a
   * separate remote method.
   */
  public String getCurrentSqlText(String columnName)  
        {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentSqlTextx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentTimex and returns its java.sql.Time.
   */
  public java.sql.Time getCurrentTime(String columnName) 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getCurrentTimex(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Calls getCurrentTimestampx and returns its java.sql.Timestamp.
   */
  public java.sql.Timestamp getCurrentTimestamp(String columnName) {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
            }
    }
    String context = null;
    try {
        context = ContextManager.wrapContext();
        } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        return tcRRT.getCurrentTimestampx(columnName, context);
    } catch (javax.ejb.EJBException ejbe){
        Throwable t = ejbe.getCause(); 
        if (t instanceof java.lang.RuntimeException){ 
           throw (java.lang.RuntimeException)t;
        } else {
           throw ejbe;	
        }	
    }
  }

  /**
   * Returns the answer of isCurrentlyNullx for the named column, a separate remote method from
   * isNullx.
   */
  public boolean isCurrentlyNull(String columnName) 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.isCurrentlyNullx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;
                }
            }
        }

  /**
   * Asks hasColumnx whether the record has the named column. Callers can use it before a typed
   * read to avoid a remote failure for an absent column.
   */
  public boolean hasColumn(String columnName) 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.hasColumnx(columnName, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns isInsertingx's boolean, which takes only the context.
   */
  public boolean isInserting() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.isInsertingx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns isUpdatingx's boolean.
   */
  public boolean isUpdating() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.isUpdatingx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns isDeletingx's boolean.
   */
  public boolean isDeleting() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.isDeletingx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the boolean from hasErrorx. It does not read the local getErrors result; both
   * questions go to the target separately.
   */
  public boolean hasError() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.hasErrorx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Hands a tcDataSetData to loadDataSetDatax.
   */
  public void loadDataSetData(tcDataSetData value) 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The argument is forwarded as received, with no local null check.
                tcRRT.loadDataSetDatax(value, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;
                }
            }
        }

  /**
   * Returns the tcDataSetData that extractDataSetDatax produces.
   */
  public tcDataSetData extractDataSetData() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.extractDataSetDatax(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Sends the source system text to setSourceSystemx.
   */
  public void setSourceSystem(String sourceSystem) 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tcRRT.setSourceSystemx(sourceSystem, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns the source system text reported by getSourceSystemx.
   */
  public String getSourceSystem() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getSourceSystemx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns okayToInsertx's boolean. The decision is made entirely by the target.
   */
  public boolean okayToInsert() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.okayToInsertx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns okayToUpdatex's boolean.
   */
  public boolean okayToUpdate() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.okayToUpdatex(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Returns okayToDeletex's boolean.
   */
  public boolean okayToDelete() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.okayToDeletex(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;
                }
            }
        }

  /**
   * Returns the int from getSqlOperationx as reported, with no mapping on this side.
   */
  public int getSqlOperation() 
  {
    if (ContextManager.getContext() == null) {
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            ;
        }
    }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return tcRRT.getSqlOperationx(context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

  /**
   * Variant of initialize that also carries schemaFingerprint. It calls RRT_initializex rather
   * than initializex.
   */
  public void RRT_initialize(String fromWhere, String schemaFingerprint, byte[] primaryKey) {

      if (ContextManager.getContext() == null) {
      try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
          ;
      }
      }
            String context = null;
            try {
                context = ContextManager.wrapContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Arguments go out in the order fromWhere, schemaFingerprint, primaryKey, then the
                // context, matching the parameter order of this method.
                tcRRT.RRT_initializex(fromWhere, schemaFingerprint, primaryKey, context);
            } catch (javax.ejb.EJBException ejbe){
                Throwable t = ejbe.getCause(); 
                if (t instanceof java.lang.RuntimeException){ 
                   throw (java.lang.RuntimeException)t;
                } else {
                   throw ejbe;	
                }	
            }
        }

    /**
     * Custom deserialization hook. It restores the object and then supplies the transient remote
     * target that the stream does not carry.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

        // The only field is transient, so this restores no values. It still keeps reading
        // consistent with the default write, because no writeObject is defined.
        in.defaultReadObject();

        // The target is fetched by the bean name tcRRTEJB, not through the JNDI name the
        // constructor uses, and without the context steps the delegating methods run. If the
        // factory cannot supply it, the exception from getBean propagates out of deserialization.
        tcRRT = SpringBeanFactory.getBean("tcRRTEJB", tcRRTExtended.class);

    }
 

}
