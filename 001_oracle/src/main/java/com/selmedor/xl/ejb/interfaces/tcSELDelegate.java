/*
 * Adapts the local tcSEL interface onto a remote tcSELExtended bean, so callers use plain typed
 * getters and setters while the work runs in the bean. Each overridden method runs the same steps
 * in order: record a client IP when no platform context exists, wrap the current context into a
 * String, then call the matching x-suffixed remote method with that String as its last argument.
 * If an EJBException has a RuntimeException as its cause, the cause is rethrown in its place. The
 * remote reference is the only state the methods share; it comes from a JNDI lookup, from
 * settcSEL, or from a Spring bean lookup after deserialization.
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

public class tcSELDelegate implements tcSEL, Serializable {

	/**
	 * Remote bean that receives every forwarded call. It is transient, so serialization skips it
	 * and readObject fills it again. It stays null after the no-argument constructor until
	 * settcSEL supplies it.
	 */
	private transient tcSELExtended tcSEL;

	/**
	 * Leaves the remote reference unset. settcSEL has to run before any forwarding method, because
	 * each of them dereferences the field without checking it.
	 */
	public tcSELDelegate() throws NoSuchServiceException {
		
	}
	
	/**
	 * Looks up the remote bean through the given JNDI template, typed as tcSELExtended. A
	 * NamingException is rethrown as NoSuchServiceException with the original as its cause, so a
	 * failed lookup never yields a usable delegate with no bean behind it.
	 */
	public tcSELDelegate(JndiTemplate template) throws NoSuchServiceException {
		
		try {
			tcSEL = template.lookup(
					"ejb.stateful.tcSEL#com.selmedor.xl.ejb.interfaces.tcSELRemote",
					tcSELExtended.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the remote getBooleanx result for the field. It sets out the full call pattern that
	 * the other methods repeat: set up the context, wrap it, make the remote call, then unwrap the
	 * exception.
	 */
	@Override
	public boolean getBoolean(String fieldName) {
		
		 // When no platform context is bound, a client IP is recorded first so that the context
		 // wrapped below carries one. InetAddress.toString gives the host name and literal address
		 // joined by a slash. If the local host can't be resolved, no IP is set and the call still
		 // goes ahead.
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        // Starts as null. If wrapping throws, the stack trace is printed and the remote method
	        // still runs, receiving null as its context argument.
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        // Has to come after wrapping, because the context String is the only caller state this
	        // delegate sends with the call.
	        try{
		        return tcSEL.getBooleanx(fieldName, wrappedContext);
	        }catch(EJBException e){
	        	// EJB containers report system exceptions as EJBException. A RuntimeException
	        	// cause is rethrown as itself, so an IllegalArgumentException raised in the bean
	        	// reaches the caller as that type. A checked cause or a null cause fails the
	        	// instanceof test, and the EJBException itself propagates.
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to getBytex with the field name and the wrapped context. The byte comes back
	 * exactly as the bean returns it, with no conversion or range check here.
	 */
	@Override
	public byte getByte(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getBytex(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }

	}

	/**
	 * Forwards to getShortx. Like the other primitive getters, it adds no default value: a failure
	 * reaches the caller as an exception, never as a zero.
	 */
	@Override
	public short getShort(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getShortx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getIntx for the named field and returns that int unchanged. A null field name is
	 * passed to the bean as it is, with no check here.
	 */
	@Override
	public int getInt(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getIntx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getLongx. The context is wrapped again on this call, so a context switch made
	 * between two calls shows up in the second one.
	 */
	@Override
	public long getLong(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getLongx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getFloatx and passes the float back untouched. Any rounding or type checking is
	 * left to the bean.
	 */
	@Override
	public float getFloat(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getFloatx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getDoublex with the field name and context. The result, NaN or infinities
	 * included, is returned just as received.
	 */
	@Override
	public double getDouble(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getDoublex(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to savex, which takes only the context because the record to save is held by the
	 * remote bean, not by this delegate. Returns the bean's boolean outcome.
	 */
	@Override
	public boolean save() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        // The boolean is passed through as it is. A false result and a thrown exception are
	        // two different outcomes that callers must handle separately.
	        return tcSEL.savex(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to setBooleanx with field name, new value and context, in that order. Nothing is
	 * returned, so a rejected write reaches the caller only as an exception.
	 */
	@Override
	public void setBoolean(String fieldName, boolean newValue) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.setBooleanx(fieldName, newValue, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Sends the byte value to setBytex. The value keeps its full signed range of -128 to 127
	 * because no narrowing or widening happens here.
	 */
	@Override
	public void setByte(String fieldName, byte newValue) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.setBytex(fieldName, newValue, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Sends the double to setDoublex. The argument order of name, value and context matches the
	 * other typed setters.
	 */
	@Override
	public void setDouble(String fieldName, double newValue) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.setDoublex(fieldName, newValue, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Sends the float to setFloatx unchanged. The delegate does no type coercion between float and
	 * double fields.
	 */
	@Override
	public void setFloat(String fieldName, float newValue) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.setFloatx(fieldName, newValue, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Sends the int to setIntx. When no context is bound, the client IP lookup runs again on each
	 * call, because nothing caches the result between calls.
	 */
	@Override
	public void setInt(String fieldName, int newValue) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        tcSEL.setIntx(fieldName, newValue, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Sends the long to setLongx. Values beyond the int range, such as 3000000000L, cross
	 * unchanged, because the parameter type is kept to the end.
	 */
	@Override
	public void setLong(String fieldName, long newValue) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        tcSEL.setLongx(fieldName, newValue, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Sends the short to setShortx with the field name and wrapped context. This is the last of
	 * the primitive setters, which all share this form.
	 */
	@Override
	public void setShort(String fieldName, short newValue) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        tcSEL.setShortx(fieldName, newValue, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to deletex with only the context, since the bean holds the record to delete.
	 * Returns the bean's boolean result unchanged.
	 */
	@Override
	public boolean delete() {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        return tcSEL.deletex(wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }

	}

	/**
	 * Forwards to initializex with the table name, the key bytes and the context. The key array is
	 * handed straight to the remote call without being inspected or copied here.
	 */
	@Override
	public void initialize(String tableName, byte[] keyValue) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        tcSEL.initializex(tableName, keyValue, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Passes the Timestamp to setTimestampx. Unlike the primitive setters, this one can receive
	 * null, and any null handling is left to the bean.
	 */
	@Override
	public void setTimestamp(String fieldName, Timestamp newValue) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }catch (Exception ex3) {
	            ex3.printStackTrace();
	        } 
	        try{
		        tcSEL.setTimestampx(fieldName, newValue, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to getStringx and returns its String. That result may be null, and this method does
	 * not replace it with a default.
	 */
	@Override
	public String getString(String fieldName) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
	        
	        // The return sits inside the try block so that a failure in getStringx goes through
	        // the same exception unwrapping as the other methods.
	        return tcSEL.getStringx(fieldName, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to getDatex and returns the java.sql.Date it gives. No time zone or format
	 * conversion takes place in the delegate.
	 */
	@Override
	public Date getDate(String fieldName) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        return tcSEL.getDatex(fieldName, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to getTimex and returns the java.sql.Time unchanged, in the same way as the other
	 * date-type getters.
	 */
	@Override
	public Time getTime(String fieldName) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        return tcSEL.getTimex(fieldName, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Sends the Time value to setTimex along with the field name and the wrapped context.
	 */
	@Override
	public void setTime(String fieldName, Time newValue) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        tcSEL.setTimex(fieldName, newValue, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to getTimestampx and returns its Timestamp, nanoseconds included, because the
	 * object is passed through rather than rebuilt.
	 */
	@Override
	public Timestamp getTimestamp(String fieldName) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        return tcSEL.getTimestampx(fieldName, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Sends the java.sql.Date to setDatex, which completes the date, time and timestamp setter
	 * group.
	 */
	@Override
	public void setDate(String fieldName, Date newValue) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        tcSEL.setDatex(fieldName, newValue, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to isNullx for the named column. Here the parameter is a column name rather than a
	 * field name; the delegate passes it through in the same way.
	 */
	@Override
	public boolean isNull(String columnName) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
	        // Returns the remote flag directly; the delegate does not read the column's value to
	        // work it out.
	        return tcSEL.isNullx(columnName, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Sends the String to setStringx. A null or empty String is passed through without being
	 * converted, so the bean decides what each one means.
	 */
	@Override
	public void setString(String fieldName, String newValue) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
	        tcSEL.setStringx(fieldName, newValue, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards the column name and a boolean flag to setNullx. The flag's meaning is decided
	 * entirely on the remote side.
	 */
	@Override
	public void setNull(String columnName, boolean nullFlag) {
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        tcSEL.setNullx(columnName, nullFlag, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to getDataTypex and returns its int code. This delegate does not interpret or map
	 * the code.
	 */
	@Override
	public int getDataType(String fieldName) {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        return tcSEL.getDataTypex(fieldName, wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to getRejectionsx with only the context and returns the tcError array as received.
	 * It may be null or empty, and no copy is made here.
	 */
	@Override
	public tcError[] getRejections() {
		
		 if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        return tcSEL.getRejectionsx(wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	        
	}

	/**
	 * Forwards to getErrorsx and returns its tcError array. Its calling shape matches
	 * getRejections, but it targets a different remote method.
	 */
	@Override
	public tcError[] getErrors() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getErrorsx(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Sends a table name to setTableNamex. The table state lives in the remote bean, so later
	 * calls through this delegate see it.
	 */
	@Override
	public void setTableName(String tableName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.setTableNamex(tableName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Reads the table name back through getTableNamex, so it reflects what the bean holds, not a
	 * local copy.
	 */
	@Override
	public String getTableName() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getTableNamex(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Sends the key name to setKeyNamex, to be held in the remote bean alongside the table name.
	 */
	@Override
	public void setKeyName(String keyName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.setKeyNamex(keyName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Returns the key name from getKeyNamex. This delegate keeps no cached copy that could go
	 * stale.
	 */
	@Override
	public String getKeyName() {
	
			if (ContextManager.getContext() == null) {
	            try {
	                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	            }
	            catch (UnknownHostException ex) {}
	        }
	        String wrappedContext = null;
	        try {
	            wrappedContext = ContextManager.wrapContext();
	        }
	        catch (Exception ex3) {
	            ex3.printStackTrace();
	        }
	        try{
		        return tcSEL.getKeyNamex(wrappedContext);
	        }catch(EJBException e){
	        	if(e.getCause() instanceof RuntimeException)
	        		throw (RuntimeException) e.getCause();
	        	else throw e;
	        }
	}

	/**
	 * Forwards to getCurrentBooleanx, a separate remote method from getBooleanx even though the
	 * arguments are the same. The result comes back as returned.
	 */
	@Override
	public boolean getCurrentBoolean(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentBooleanx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentBytex with field name and context and returns the byte unchanged.
	 */
	@Override
	public byte getCurrentByte(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentBytex(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getByteArrayx and returns the array reference that the remote call produces. The
	 * delegate neither copies nor checks its length.
	 */
	@Override
	public byte[] getByteArray(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getByteArrayx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentByteArrayx, the current-value counterpart of getByteArray, and returns
	 * its array without changing it.
	 */
	@Override
	public byte[] getCurrentByteArray(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentByteArrayx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Sends the byte array to setByteArrayx. A null or zero-length array goes through unchecked.
	 */
	@Override
	public void setByteArray(String fieldName, byte[] newValue) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.setByteArrayx(fieldName, newValue, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentDatex for the named field and returns the Date as received.
	 */
	@Override
	public Date getCurrentDate(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentDatex(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentDoublex. It mirrors getDouble, but reaches a separate remote method.
	 */
	@Override
	public double getCurrentDouble(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentDoublex(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentFloatx and returns the float without any conversion.
	 */
	@Override
	public float getCurrentFloat(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentFloatx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentIntx. An EJBException with a checked cause reaches the caller still
	 * wrapped, as with every other getter.
	 */
	@Override
	public int getCurrentInt(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentIntx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
		
	}

	/**
	 * Forwards to getCurrentLongx with the field name and context and returns the long unchanged.
	 */
	@Override
	public long getCurrentLong(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentLongx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentShortx. Its steps match getShort, but it targets the current-value
	 * method.
	 */
	@Override
	public short getCurrentShort(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentShortx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentStringx and returns the String, which can be null.
	 */
	@Override
	public String getCurrentString(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentStringx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getSqlTextx for the field and returns the text exactly as the bean builds it.
	 * The delegate neither quotes nor escapes it.
	 */
	@Override
	public String getSqlText(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getSqlTextx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentSqlTextx, the current-value counterpart of getSqlText, and returns its
	 * text unchanged.
	 */
	@Override
	public String getCurrentSqlText(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentSqlTextx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentTimex and returns the java.sql.Time it yields.
	 */
	@Override
	public Time getCurrentTime(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentTimex(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getCurrentTimestampx and returns that Timestamp. This is the last of the
	 * current-value getters.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String fieldName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getCurrentTimestampx(fieldName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards the column name to isCurrentlyNullx and returns its flag. It is a separate remote
	 * method from isNullx.
	 */
	@Override
	public boolean isCurrentlyNull(String columnName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.isCurrentlyNullx(columnName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Asks hasColumnx whether the column exists on the remote side. The result depends on whatever
	 * table the bean currently holds.
	 */
	@Override
	public boolean hasColumn(String columnName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.hasColumnx(columnName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to isInsertingx with only the context and returns the bean's flag.
	 */
	@Override
	public boolean isInserting() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.isInsertingx(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to isUpdatingx. Like the other state queries, it takes no argument besides the
	 * wrapped context.
	 */
	@Override
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.isUpdatingx(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to isDeletingx and returns its flag, which completes the three operation-state
	 * queries.
	 */
	@Override
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.isDeletingx(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to hasErrorx and returns its flag. The delegate doesn't derive it from getErrors,
	 * so the two are separate remote calls.
	 */
	@Override
	public boolean hasError() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.hasErrorx(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Sends a tcDataSetData to loadDataSetDatax. The object travels in the remote call, and this
	 * delegate keeps no reference to it afterwards.
	 */
	@Override
	public void loadDataSetData(tcDataSetData dataSetData) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.loadDataSetDatax(dataSetData, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Returns the tcDataSetData built by extractDataSetDatax. It pairs with loadDataSetData for
	 * moving the data set in and out of the bean.
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.extractDataSetDatax(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	
	}

	/**
	 * Sends the source system name to setSourceSystemx, to be held in the remote bean.
	 */
	@Override
	public void setSourceSystem(String sourceName) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.setSourceSystemx(sourceName, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Reads the source system name back from getSourceSystemx rather than from any local field.
	 */
	@Override
	public String getSourceSystem() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getSourceSystemx(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	
	}

	/**
	 * Forwards to okayToInsertx and returns the bean's verdict unchanged. The delegate adds no
	 * checks of its own.
	 */
	@Override
	public boolean okayToInsert() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.okayToInsertx(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	
	}

	/**
	 * Forwards to okayToUpdatex and passes the boolean through, in the same form as okayToInsert.
	 */
	@Override
	public boolean okayToUpdate() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.okayToUpdatex(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
        
	}

	/**
	 * Forwards to okayToDeletex, which completes the three permission queries, and returns its
	 * boolean.
	 */
	@Override
	public boolean okayToDelete() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.okayToDeletex(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	}

	/**
	 * Forwards to getSqlOperationx and returns its int code without interpreting it.
	 */
	@Override
	public int getSqlOperation() {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        return tcSEL.getSqlOperationx(wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	
	}

	/**
	 * Forwards table name, key name, source system and key bytes to SEL_initializex in that order,
	 * with the context last. It sets these four values in one remote call rather than through the
	 * separate setters.
	 */
	@Override
	public void SEL_initialize(String aTableName, String aKeyName,
			String aSourceSys, byte[] aKeyValue) {
		
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException ex) {}
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try{
	        tcSEL.SEL_initializex(aTableName, aKeyName, aSourceSys, aKeyValue, wrappedContext);
        }catch(EJBException e){
        	if(e.getCause() instanceof RuntimeException)
        		throw (RuntimeException) e.getCause();
        	else throw e;
        }
	
	}

	/**
	 * Injects the remote bean directly. A delegate built with the no-argument constructor needs
	 * this before use, and a later call replaces whatever reference was there.
	 */
	public void settcSEL(tcSELExtended tcSEL) {
		this.tcSEL = tcSEL;
	}
	
	/**
	 * Custom deserialization hook that runs when the delegate is read back from a stream. It
	 * refills the transient remote reference, which would otherwise be null.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		 
		// Reads the default serialized state first, as the serialization protocol requires before
		// a readObject method does anything else.
		ois.defaultReadObject();
		
		// Takes the remote reference from the Spring bean factory under the name tcSELEJB, rather
		// than repeating the constructor's JNDI lookup.
		this.tcSEL = SpringBeanFactory.getBean("tcSELEJB", tcSELExtended.class);
		
	}

}
