/*
 * Forwards tcSDC calls to a remote tcSDCExtended object, adding a wrapped caller-context string as
 * the last argument of each call. Every public method except settcSDC follows the same three
 * steps. First, if ContextManager reports no context, it gives ClientContextSetter the local host
 * address. Next, it wraps the current context into a string. Last, it calls the remote method of
 * the same name with an x suffix and unwraps an EJBException whose cause is a RuntimeException.
 * The remote reference is transient; it comes from a JNDI lookup, from settcSDC, or from a Spring
 * bean lookup during deserialization.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcError;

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

import org.springframework.jndi.JndiTemplate;

public class tcSDCDelegate implements tcSDC, Serializable {

   /**
    * Remote target of every forwarding method. It is transient, so Java serialization skips it and
    * readObject has to restore it. It stays null after the no-argument constructor until settcSDC
    * assigns it. Until then, any forwarding call fails with a NullPointerException at its remote
    * call.
    */
   private transient tcSDCExtended tcSDC;

   /**
    * Creates a delegate with no target; settcSDC must be called before any forwarding method is
    * used.
    */
   public tcSDCDelegate()  throws NoSuchServiceException {
   }

   /**
    * Looks up the remote bean once through the given JndiTemplate and keeps the result for every
    * later call on this instance.
    */
   public tcSDCDelegate(JndiTemplate jndiTemplate)  throws NoSuchServiceException {
   // Fixed lookup name passed to JNDI unchanged. Asking for tcSDCExtended.class makes Spring check
   // the type of the bound object, so no cast is needed. A type mismatch is raised as a
   // NamingException subclass.
   try{    String myClientRef = "ejb.stateful.tcSDC#com.selmedor.xl.ejb.interfaces.tcSDCRemote";
   			 tcSDC = jndiTemplate.lookup(myClientRef, tcSDCExtended.class);
         }catch(NamingException e){
            // Any naming failure becomes a NoSuchServiceException, with the NamingException kept
            // as its cause. A missing binding and a type mismatch both end up here, so callers
            // handle one exception type.
            throw new NoSuchServiceException(e);
   }
 }

/**
 * Reads a boolean parameter by name through getBooleanx. The steps here are the template that
 * every other forwarding method repeats, so changes to the context or exception handling must be
 * made in all of them.
 */
public boolean getBoolean ( String parmName)
  {
   	// Runs only when ContextManager has no current context. It comes before wrapContext so that
   	// anything ClientContextSetter sets up is already in place when the context is wrapped.
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    // Starts as null and stays null if wrapping throws. In that case the stack trace is printed,
    // and the remote call still runs with a null context argument.
    String ctx = null;
    try{
      // Turns the caller's current context into a string, so it can travel as a plain argument
      // with the remote call.
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }

    try{
      // The parameter name goes first and the context last, which is the argument order every
      // x-suffixed method in this class uses. The boolean result comes back unchanged.
      return tcSDC.getBooleanx( parmName, ctx  );
    }catch(EJBException e){
      // Unwraps the container's exception. For example, if the EJBException wraps an
      // IllegalArgumentException, the caller receives the IllegalArgumentException itself. If the
      // cause is a checked exception or is null, the instanceof test fails and the original
      // EJBException is rethrown. Runtime exceptions of other types are not caught here and pass
      // straight through.
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a byte parameter through getBytex. The value is limited to the byte range -128..127 by its
 * type.
 */
public byte getByte ( String parmName)  

  {
    // Same context guard as in getBoolean. It is repeated inline in each method instead of being
    // shared, so every copy must be kept in line with the others.
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      // Any Exception from wrapping is caught here, not just a specific type. The call below
      // therefore always runs, with a context string or with null.
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Since this method declares no checked exceptions, getBytex can declare none either, or
      // this call would not compile.
      return tcSDC.getBytex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a short parameter through getShortx, with no conversion or range check in this wrapper.
 */
public short getShort ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // A primitive result means this wrapper never returns null. Any failure reaches the caller
      // only as an exception.
      return tcSDC.getShortx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads an int parameter through getIntx. The steps are the same as in getBoolean.
 */
public int getInt ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The int returned by getIntx is passed through as is.
      return tcSDC.getIntx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a long parameter through getLongx.
 */
public long getLong ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The full 64-bit value from the remote side is returned unchanged.
      return tcSDC.getLongx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a float parameter through getFloatx.
 */
public float getFloat ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Returns exactly what getFloatx returns, including NaN or infinities, since this wrapper
      // does no checking.
      return tcSDC.getFloatx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a double parameter through getDoublex.
 */
public double getDouble ( String parmName)  

  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Whatever double getDoublex produces, including NaN, is returned without any checking here.
      return tcSDC.getDoublex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Takes no parameter, so the wrapped context is the only argument sent to savex. The boolean it
 * returns is passed back to the caller.
 */
public boolean save ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The result is whatever savex reports. Nothing here retries it or turns a false result into
      // an exception.
      return tcSDC.savex( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a boolean value for a named parameter through setBooleanx. The method returns nothing, so
 * a failure reaches the caller only as a runtime exception.
 */
public void setBoolean ( String parmName, boolean parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Arguments go in the order name, value, context, the same order used by every setter in
      // this class.
      tcSDC.setBooleanx( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a byte value for a named parameter through setBytex.
 */
public void setByte ( String parmName, byte parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Nothing comes back. A thrown EJBException is the only failure signal, and it is unwrapped
      // below.
      tcSDC.setBytex( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a double value for a named parameter through setDoublex.
 */
public void setDouble ( String parmName, double parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The double is passed as is, with no range or NaN check in this wrapper.
      tcSDC.setDoublex( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a float value for a named parameter through setFloatx.
 */
public void setFloat ( String parmName, float parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // As with the other setters, the void result leaves exceptions as the only failure signal.
      tcSDC.setFloatx( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends an int value for a named parameter through setIntx.
 */
public void setInt ( String parmName, int parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The value moves across unchanged, since no widening or narrowing happens here.
      tcSDC.setIntx( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a long value for a named parameter through setLongx.
 */
public void setLong ( String parmName, long parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The long is passed in full, and the void return means no confirmation comes back.
      tcSDC.setLongx( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a short value for a named parameter through setShortx.
 */
public void setShort ( String parmName, short parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The short stays within -32768..32767 by its type, and this wrapper adds no further check.
      tcSDC.setShortx( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Takes no parameter and returns the boolean from deletex, with the context as the only argument.
 */
public boolean delete ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The boolean from deletex goes to the caller unchanged, the same way save handles savex.
      return tcSDC.deletex( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Passes a name and a byte array to initializex. The array reference is handed over as received,
 * including null, with no length or content check here.
 */
public void initialize ( String parmName, byte [] parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Arguments keep the order name, array, context, like the other two-argument forwards.
      tcSDC.initializex( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a java.sql.Timestamp for a named parameter through setTimestampx. A null value is passed
 * on as null.
 */
public void setTimestamp ( String parmName, java.sql.Timestamp parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Timestamp values, nanoseconds included, are not adjusted or truncated by this wrapper.
      tcSDC.setTimestampx( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a String parameter through getStringx.
 */
public String getString ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The String comes back unchanged, null included, since there is no default or trimming
      // here.
      return tcSDC.getStringx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a java.sql.Date parameter through getDatex.
 */
public java.sql.Date getDate ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
     // Returns the remote object as is, and null passes through unchanged.
     return tcSDC.getDatex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a java.sql.Time parameter through getTimex.
 */
public java.sql.Time getTime ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Returns getTimex's result unchanged, null included.
      return tcSDC.getTimex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a java.sql.Time for a named parameter through setTimex.
 */
public void setTime ( String parmName, java.sql.Time parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The Time value, or null, is forwarded as is.
      tcSDC.setTimex( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Reads a java.sql.Timestamp parameter through getTimestampx.
 */
public java.sql.Timestamp getTimestamp ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Returns the Timestamp unchanged, and a null result stays null.
      return tcSDC.getTimestampx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a java.sql.Date for a named parameter through setDatex.
 */
public void setDate ( String parmName, java.sql.Date parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The Date value, or null, goes to the remote side with no conversion.
      tcSDC.setDatex( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Asks isNullx whether a named parameter holds null and returns its boolean answer.
 */
public boolean isNull ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The answer comes only from isNullx; this wrapper does not look at any value itself.
      return tcSDC.isNullx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Sends a String value for a named parameter through setStringx.
 */
public void setString ( String parmName, String parmVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Null and empty strings are forwarded as received, since this wrapper does no normalising.
      tcSDC.setStringx( parmName, parmVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Passes a name and a boolean flag to setNullx. The flag is sent as given, true or false, with no
 * other value involved.
 */
public void setNull ( String parmName, boolean nullVal)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Order is name, flag, context, matching the value setters even though the second argument
      // is a flag.
      tcSDC.setNullx( parmName, nullVal, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Returns the int that getDataTypex gives for a named parameter. This wrapper attaches no meaning
 * to the number.
 */
public int getDataType ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The int code is returned unchanged, and no lookup or mapping happens here.
      return tcSDC.getDataTypex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}
/**
 * Returns the tcError array from getRejectionsx. The array, or null, reaches the caller unchanged.
 */
public tcError[] getRejections ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Only the context string is sent, since the method takes no parameter of its own.
      return tcSDC.getRejectionsx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the tcError array from getErrorsx, with the same context-only call shape as
 * getRejections.
 */
public tcError[] getErrors ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The array is returned as received, with no filtering or merging with getRejections.
      return tcSDC.getErrorsx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Passes a table name string to setTableNamex.
 */
public void setTableName ( String tbName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The name, null or empty included, is forwarded without any check.
      tcSDC.setTableNamex( tbName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the string from getTableNamex, with the context as the only argument.
 */
public String getTableName ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Returns whatever getTableNamex gives, and nothing here caches it from an earlier
      // setTableName.
      return tcSDC.getTableNamex( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Passes a key name string to setKeyNamex.
 */
public void setKeyName ( String keyName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Forwarded unchecked, the same way setTableName forwards its argument.
      tcSDC.setKeyNamex( keyName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the string from getKeyNamex.
 */
public String getKeyName ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The value comes fresh from the remote call each time, since this delegate stores no key
      // name.
      return tcSDC.getKeyNamex( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a boolean through getCurrentBooleanx. That is a separate remote method from getBooleanx,
 * and this wrapper does not relate the two.
 */
public boolean getCurrentBoolean ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Returns getCurrentBooleanx's result as is.
      return tcSDC.getCurrentBooleanx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a byte through getCurrentBytex.
 */
public byte getCurrentByte ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The byte is returned unchanged.
      return tcSDC.getCurrentBytex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a byte array by name through getByteArrayx. The returned reference goes to the caller as
 * received, and a null stays null.
 */
public byte [] getByteArray ( String parmName)
{		
   	 // The same guard as in the other methods, only indented differently.
   	 if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}

    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }

    try{
      // No length check or copying happens here; the caller receives getByteArrayx's result
      // directly.
      return tcSDC.getByteArrayx( parmName, ctx  );
    }catch(EJBException e){
      // Follows the same unwrap rule as getBoolean: only a RuntimeException cause is rethrown in
      // place of the EJBException.
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
        else throw e;
    
    }

}

/**
 * Reads a byte array by name through getCurrentByteArrayx.
 */
public byte [] getCurrentByteArray ( String parmName)
{
   if(null == ContextManager.getContext()){
         try{
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         }
    }

    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }

  try {
	  // Returns the array reference from the remote call directly.
	  return tcSDC.getCurrentByteArrayx(parmName, ctx);
  } catch (EJBException e) {
    // Uses the same unwrap rule, so a RuntimeException cause replaces the EJBException and
    // anything else rethrows the EJBException.
    if (e.getCause() instanceof RuntimeException)
      throw (RuntimeException) e.getCause();
    else
      throw e;
  }

}

/**
 * Passes a name and byte array to setByteArrayx. Like initialize it takes an array, but it calls a
 * different remote method.
 */
public void setByteArray (String parmName, byte[] bytArray)
{
    if(null == ContextManager.getContext()){
         try{
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         }
   }
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }

 try {
	    // The array goes over as received, and null is not replaced with an empty array.
	    tcSDC.setByteArrayx(parmName, bytArray, ctx);
 } catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException)
      throw (RuntimeException) e.getCause();
    else
      throw e;
  }

}
/**
 * Reads a java.sql.Date through getCurrentDatex.
 */
public java.sql.Date getCurrentDate ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Returns the Date, or null, unchanged.
      return tcSDC.getCurrentDatex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a double through getCurrentDoublex.
 */
public double getCurrentDouble ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The double is returned with no check.
      return tcSDC.getCurrentDoublex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a float through getCurrentFloatx.
 */
public float getCurrentFloat ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The float is returned as received.
      return tcSDC.getCurrentFloatx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads an int through getCurrentIntx.
 */
public int getCurrentInt ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The int from getCurrentIntx reaches the caller unchanged.
      return tcSDC.getCurrentIntx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a long through getCurrentLongx.
 */
public long getCurrentLong ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Returns the full long value unchanged.
      return tcSDC.getCurrentLongx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a short through getCurrentShortx.
 */
public short getCurrentShort ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The short is returned as is.
      return tcSDC.getCurrentShortx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a String through getCurrentStringx.
 */
public String getCurrentString ( String parmName)  

  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // A null or empty result is passed back unchanged.
      return tcSDC.getCurrentStringx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the string that getSqlTextx gives for a named parameter.
 */
public String getSqlText ( String parmName)  

  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // This wrapper does not build or change the text; it only forwards the remote result.
      return tcSDC.getSqlTextx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the string from getCurrentSqlTextx for a named parameter.
 */
public String getCurrentSqlText ( String parmName)  

  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Passed back unchanged, like getSqlText.
      return tcSDC.getCurrentSqlTextx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a java.sql.Time through getCurrentTimex.
 */
public java.sql.Time getCurrentTime ( String parmName)  

  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The Time, or null, is returned without conversion.
      return tcSDC.getCurrentTimex( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Reads a java.sql.Timestamp through getCurrentTimestampx.
 */
public java.sql.Timestamp getCurrentTimestamp ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The Timestamp is returned as received.
      return tcSDC.getCurrentTimestampx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns isCurrentlyNullx's answer for a named parameter. It is a separate remote call from
 * isNull.
 */
public boolean isCurrentlyNull ( String parmName)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The boolean comes straight from the remote side.
      return tcSDC.isCurrentlyNullx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns hasColumnx's answer for a name. This delegate keeps no column list of its own.
 */
public boolean hasColumn ( String parmName)  

  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // A fresh remote call is made on each use, since nothing is cached.
      return tcSDC.hasColumnx( parmName, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the boolean from isInsertingx, with the context as the only argument.
 */
public boolean isInserting ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Passed through unchanged.
      return tcSDC.isInsertingx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the boolean from isUpdatingx.
 */
public boolean isUpdating ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Passed through unchanged.
      return tcSDC.isUpdatingx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the boolean from isDeletingx.
 */
public boolean isDeleting ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Passed through unchanged. Nothing here makes isInserting, isUpdating and isDeleting
      // exclusive of one another; any such rule lies with the remote side.
      return tcSDC.isDeletingx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the boolean from hasErrorx. It does not check getErrors or getRejections itself.
 */
public boolean hasError ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The answer comes only from hasErrorx.
      return tcSDC.hasErrorx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Hands a tcDataSetData object to loadDataSetDatax. The argument is passed as received, and null
 * is not rejected.
 */
public void loadDataSetData ( com.selmedor.xl.orb.dataaccess.tcDataSetData rejStructData)  

  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Arguments go as data object, then context.
      tcSDC.loadDataSetDatax( rejStructData, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the tcDataSetData object built by extractDataSetDatax.
 */
public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData ( )  

  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The object reaches the caller as received from the remote call.
      return tcSDC.extractDataSetDatax( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Passes a source-system string to setSourceSystemx.
 */
public void setSourceSystem ( String srcSystem)  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Forwarded unchecked, like the other name setters.
      tcSDC.setSourceSystemx( srcSystem, ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the string from getSourceSystemx.
 */
public String getSourceSystem ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // Read fresh from the remote side, with no local copy.
      return tcSDC.getSourceSystemx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns okayToInsertx's boolean. Nothing is inserted by this wrapper itself.
 */
public boolean okayToInsert ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The decision comes only from the remote call.
      return tcSDC.okayToInsertx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns okayToUpdatex's boolean.
 */
public boolean okayToUpdate ( )  

  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The decision comes only from the remote call.
      return tcSDC.okayToUpdatex( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns okayToDeletex's boolean. The guard below works like the one in okayToInsert and
 * okayToUpdate.
 */
public boolean okayToDelete()
  {
    if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The decision comes only from the remote call.
      return tcSDC.okayToDeletex( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * Returns the int from getSqlOperationx, with no mapping of the code in this class.
 */
public int getSqlOperation ()
  {
   	if(null == ContextManager.getContext()){
         try{
          	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         		}
   	}
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }
    try{
      // The int is passed through unchanged.
      return tcSDC.getSqlOperationx( ctx  );
    }catch(EJBException e){
      if(e.getCause() instanceof RuntimeException)
         throw (RuntimeException)e.getCause();
      else throw e;
    }
}

/**
 * The only forward with three arguments of its own: name, a value-type string and a byte array,
 * followed by the context.
 */
public void SDC_initialize (String parmName, String initialValueType, byte[] parmVal)
{
    if(null == ContextManager.getContext()){
         try{
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         }catch(UnknownHostException e){
         }
   }
    String ctx = null;
    try{
      ctx = ContextManager.wrapContext();
    }catch(Exception e){
      e.printStackTrace();
    }

 try {
	    // The arguments keep the order of the method signature, with the context appended last.
	    tcSDC.SDC_initializex( parmName, initialValueType, parmVal, ctx);
 } catch (EJBException e) {
    if (e.getCause() instanceof RuntimeException)
      throw (RuntimeException) e.getCause();
    else
      throw e;
  }

}

/**
 * Replaces the remote target used by every later call, with no null check. It is the only way to
 * give a target to an instance made by the no-argument constructor.
 */
public void settcSDC(tcSDCExtended sdc){
  tcSDC=sdc;
}


/**
 * Custom deserialization hook. It is needed because tcSDC is transient and would otherwise be null
 * after the object is read back.
 */
private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    // Reads the non-transient state first, as the serialization protocol requires, before the
    // target is restored.
    ois.defaultReadObject();
    // Replaces the JNDI-based target with the Spring bean named "tcSDCEJB", requested as
    // tcSDCExtended. A reference set through the constructor or settcSDC before serialization is
    // not kept.
    tcSDC = SpringBeanFactory.getBean("tcSDCEJB", tcSDCExtended.class);
}


}
