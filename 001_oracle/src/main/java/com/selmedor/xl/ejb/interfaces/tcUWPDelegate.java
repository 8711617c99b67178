/*
 * Forwards row-level data calls to a tcUWPExtended bean. Each public data method calls the bean
 * method of the same name with an x suffix and adds one trailing string argument. Before each
 * call, if ContextManager has no context, the local host is recorded as the client address. The
 * context is then wrapped into a string with ContextManager.wrapContext and passed as that
 * trailing argument. When the bean call fails with an EJBException caused by a RuntimeException,
 * the cause is rethrown instead. All methods share one transient bean reference, which must be
 * assigned before any data method runs.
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
 * Declared Serializable, but its only field is transient, so the default serialized form carries
 * no bean reference and readObject must rebuild it on the receiving side.
 */
public class tcUWPDelegate implements tcUWP, Serializable {

	/**
	 * The field has the same simple name as the interface tcUWP. Inside method bodies a name that
	 * could be a variable or a type is read as the variable, so every tcUWP.xxx call uses this
	 * field. It stays null until the JNDI constructor, settcUWP or readObject sets it. While it is
	 * null, each data method fails with a NullPointerException at the bean call, which passes
	 * through uncaught.
	 */
	transient private tcUWPExtended tcUWP;
	
	/**
	 * Leaves the bean reference null, so settcUWP must be called before any data method. The
	 * declared NoSuchServiceException cannot come from this empty body.
	 */
	public tcUWPDelegate()throws NoSuchServiceException {
		
	}
	/**
	 * Looks up the bean through the given Spring JndiTemplate, so the JNDI environment comes from
	 * the caller's template and not from this class.
	 */
	public tcUWPDelegate(JndiTemplate lookupTemplate)throws NoSuchServiceException {
		try {
			// The typed lookup overload checks the found object against tcUWPExtended. If the type
			// does not match, Spring throws a NamingException subclass, which the catch below also
			// handles.
			this.tcUWP = lookupTemplate.lookup("ejb.stateful.tcUWP#com.selmedor.xl.ejb.interfaces.tcUWPRemote", tcUWPExtended.class);
		} catch (NamingException e) {
			// Both a missing name and a wrong type become NoSuchServiceException, with the naming
			// failure kept as the cause for diagnosis.
			throw new NoSuchServiceException(e);
		}
	}
	
	
	/**
	 * Reads one column as a boolean. The steps here are shared by every data method below: prepare
	 * the context, wrap it, call the bean, then unwrap the failure.
	 */
	public boolean getBoolean(String sColName)
	{
	 	// The client address is recorded only when ContextManager has no current context. An
	 	// existing context is left as it is, so its address is not replaced.
	 	if (ContextManager.getContext() == null)
		{
				try {
					// InetAddress.toString gives the host name, a slash, then the literal address.
					// If the local host cannot be resolved, the exception is dropped and the call
					// continues with no address set.
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	// Starts as null, so if wrapContext fails, null is what the bean receives as its context
	 	// argument. That failure is only printed to standard error and never stops the call.
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    // The wrapped string is always the last argument of the x-suffixed method. It carries
		    // the caller's context into this single call, so the context is wrapped again on every
		    // call rather than cached.
		    return tcUWP.getBooleanx(sColName, sClientContext);
		} catch (EJBException e) {
			// Example: an EJBException wrapping an IllegalStateException reaches the caller as the
			// IllegalStateException itself. instanceof is false for a null cause, so an
			// EJBException with no cause goes to the next branch.
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				// A checked cause cannot be thrown from a method with no throws clause, so the
				// EJBException itself propagates with its cause still attached.
				throw e;
			}
		}
	}

	/**
	 * Returns the byte from getBytex as is. Failures come out as exceptions, never as a zero
	 * default, because nothing here catches and replaces them.
	 */
	public byte getByte(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getBytex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getShortx. The result is returned without widening or a range check.
	 */
	public short getShort(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getShortx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getIntx for the named column. An unknown column name is passed through, and any
	 * error comes from the bean side.
	 */
	public int getInt(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getIntx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getLongx, returning the bean's value as a primitive long.
	 */
	public long getLong(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getLongx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getFloatx. No rounding or conversion happens in this class.
	 */
	public float getFloat(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getFloatx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getDoublex with the same context and exception steps as getBoolean.
	 */
	public double getDouble(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getDoublex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Returns the bean's savex result as is. A false result and a thrown exception are separate
	 * outcomes the caller must handle apart; only the exception is unwrapped here.
	 */
	public boolean save()
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.savex(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Setters return nothing, so success shows only as the absence of an exception. The column
	 * name and value are forwarded unchanged to setBooleanx.
	 */
	public void setBoolean(String sColumnName, boolean flag)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setBooleanx(sColumnName, flag, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the byte to setBytex. The value is not validated here.
	 */
	public void setByte(String sColumnName, byte byteValue)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setBytex(sColumnName, byteValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the double to setDoublex. NaN and infinities are passed like any other value, since
	 * this method does no checking.
	 */
	public void setDouble(String sColumnName, double doubleValue)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setDoublex(sColumnName, doubleValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the float to setFloatx. This class applies no precision change.
	 */
	public void setFloat(String sColumnName, float floatValue)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setFloatx(sColumnName, floatValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the int to setIntx with the wrapped context as the trailing argument.
	 */
	public void setInt(String sColumnName, int intValue)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setIntx(sColumnName, intValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Forwards the long to setLongx. Like the other setters, it neither reads back nor confirms
	 * the stored value.
	 */
	public void setLong(String sColumnName, long longValue)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setLongx(sColumnName, longValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the short to setShortx. Apart from the primitive type, it follows the same path as
	 * the other setters.
	 */
	public void setShort(String sColumnName, short shortValue)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setShortx(sColumnName, shortValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the boolean from deletex. As with save, false is returned to the caller and not
	 * turned into an exception.
	 */
	public boolean delete()
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.deletex(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Passes the table name and the byte array to initializex exactly as received. A null or empty
	 * array reaches the bean as is, and any rejection of it happens there.
	 */
	public void initialize(String sTableName	, byte[] data )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.initializex(sTableName, data, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	
	/**
	 * Forwards the Timestamp to setTimestampx. A null Timestamp is not turned into a null-column
	 * request; setNull exists for that case.
	 */
	public void setTimestamp(String sColumnName	, Timestamp dateValue )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setTimestampx(sColumnName, dateValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	
	/**
	 * Returns the string from getStringx. A null from the bean reaches the caller as null.
	 */
	public String getString(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getStringx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the java.sql.Date from getDatex, with no conversion to other date types.
	 */
	public Date getDate(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getDatex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}	
	
	/**
	 * Returns the java.sql.Time from getTimex as received.
	 */
	public Time getTime(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getTimex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Forwards the Time value to setTimex. This class keeps no local copy of it.
	 */
	public void setTime(String sColumnName, Time timeValue)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setTimex(sColumnName, timeValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Returns the Timestamp from getTimestampx. Sub-second precision is whatever the bean returns.
	 */
	public Timestamp getTimestamp(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getTimestampx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Uses the parameter name sColName, unlike the other setters, but follows the same forwarding
	 * path to setDatex.
	 */
	public void setDate(String sColName, Date date)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setDatex(sColName, date, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Reports whether the bean considers the column null, using isNullx. The get methods do not do
	 * this check themselves.
	 */
	public boolean isNull(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.isNullx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the string to setStringx. Empty and null strings are passed through without being
	 * told apart here.
	 */
	public void setString(String sColumnName	, String stringValue )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setStringx(sColumnName, stringValue, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Passes the boolean flag with the column name to setNullx. What the flag means is decided by
	 * the bean, not by this class.
	 */
	public void setNull(String sColumnName	, boolean flag )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setNullx(sColumnName, flag, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Returns the int code from getDataTypex. The code is not mapped or checked against any
	 * constant here.
	 */
	public int getDataType(String sColName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getDataTypex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the tcError array from getRejectionsx as received, with no copying or null
	 * replacement in this method.
	 */
	public tcError[] getRejections()
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getRejectionsx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	
	/**
	 * Returns the tcError array from getErrorsx. It is separate from getRejections and reaches the
	 * bean by a different method.
	 */
	public tcError[] getErrors()
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getErrorsx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Forwards the table name to setTableNamex. Nothing is kept locally, so getTableName always
	 * asks the bean again.
	 */
	public void setTableName(String tableName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setTableNamex( tableName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Reads the table name back from the bean with no arguments except the wrapped context.
	 */
	public String getTableName( )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getTableNamex(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Forwards a single key name to setKeyNamex. setKeyNames further below takes an array and
	 * calls a different bean method.
	 */
	public void setKeyName(String sKeyName)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setKeyNamex(sKeyName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the key name from getKeyNamex. Each call makes a new remote round trip with a
	 * freshly wrapped context.
	 */
	public String getKeyName( )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getKeyNamex(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentBooleanx, a different bean method from getBooleanx, though it is
	 * called the same way.
	 */
	public boolean getCurrentBoolean( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentBooleanx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentBytex. The result goes to the caller unchanged.
	 */
	public byte getCurrentByte( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentBytex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the byte array from getByteArrayx. The caller receives the array the bean call
	 * returns.
	 */
	public byte[] getByteArray( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getByteArrayx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentByteArrayx, the byte-array counterpart of the other getCurrent
	 * methods.
	 */
	public byte[] getCurrentByteArray( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentByteArrayx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the array to setByteArrayx as given. A null array is not rejected here.
	 */
	public void setByteArray( String sColName, byte[] value)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setByteArrayx(sColName, value, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentDatex and returns the java.sql.Date it gives.
	 */
	public Date getCurrentDate( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentDatex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentDoublex with the usual context and unwrap steps.
	 */
	public double getCurrentDouble( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentDoublex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentFloatx and returns the primitive float.
	 */
	public float getCurrentFloat( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentFloatx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentIntx. A failure in the call reaches the caller as an exception,
	 * unwrapped as in getBoolean.
	 */
	public int getCurrentInt( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentIntx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentLongx and returns its long result.
	 */
	public long getCurrentLong( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentLongx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentShortx and returns its short result.
	 */
	public short getCurrentShort( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentShortx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the string from getCurrentStringx. A null result is passed through.
	 */
	public String getCurrentString( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentStringx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Takes a column name and returns the string from getSqlTextx. How that text is formed is
	 * decided entirely by the bean.
	 */
	public String getSqlText( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getSqlTextx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getCurrentSqlTextx, pairing with getSqlText the same way the other getCurrent
	 * methods pair with their plain versions.
	 */
	public String getCurrentSqlText( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentSqlTextx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the java.sql.Time from getCurrentTimex.
	 */
	public Time getCurrentTime( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentTimex(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the Timestamp from getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getCurrentTimestampx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to isCurrentlyNullx. It pairs with isNull the same way the getCurrent readers pair
	 * with the plain getters.
	 */
	public boolean isCurrentlyNull( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.isCurrentlyNullx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Asks the bean whether the column exists, using hasColumnx. Callers can check a name before
	 * reading it, since the getters here do no such check.
	 */
	public boolean hasColumn( String sColName )
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.hasColumnx(sColName, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the flag from isInsertingx. Only the bean decides this state; nothing here tracks
	 * it.
	 */
	public boolean isInserting(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.isInsertingx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the flag from isUpdatingx. Each query is a separate remote call, so two calls in a
	 * row could differ if the bean state changes between them.
	 */
	public boolean isUpdating(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.isUpdatingx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}

	/**
	 * Returns the flag from isDeletingx, taking only the wrapped context.
	 */
	public boolean isDeleting(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.isDeletingx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the flag from hasErrorx. Use getErrors to fetch the error details themselves.
	 */
	public boolean hasError(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.hasErrorx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Hands the tcDataSetData object to loadDataSetDatax. This class does not read or change the
	 * object first.
	 */
	public void loadDataSetData(tcDataSetData dataSetData)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.loadDataSetDatax(dataSetData, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the tcDataSetData built by extractDataSetDatax, the counterpart of loadDataSetData.
	 */
	public tcDataSetData extractDataSetData(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.extractDataSetDatax(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the source system string to setSourceSystemx. No local field is kept, so
	 * getSourceSystem reads it back from the bean.
	 */
	public void setSourceSystem( String sourceSystem	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setSourceSystemx( sourceSystem, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the source system string held by the bean.
	 */
	public String getSourceSystem(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getSourceSystemx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the bean's okayToInsertx answer. Nothing in this class calls it before save, so any
	 * such check is up to the caller or the bean.
	 */
	public boolean okayToInsert(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.okayToInsertx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the okayToUpdatex answer as a plain boolean.
	 */
	public boolean okayToUpdate(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.okayToUpdatex(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the okayToDeletex answer. It is separate from delete, which returns its own result.
	 */
	public boolean okayToDelete(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.okayToDeletex(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Returns the int code from getSqlOperationx unchanged. No mapping to named constants happens
	 * here.
	 */
	public int getSqlOperation(	)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    return tcUWP.getSqlOperationx(sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards the whole key-name array to setKeyNamesx. An empty or null array is not checked
	 * here.
	 */
	public void	setKeyNames(String[] keyNames)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.setKeyNamesx( keyNames, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Forwards both the key names and the byte array to LinkDataObj_initializex. This parallels
	 * initialize but passes key names where initialize passes a table name.
	 */
	public void	LinkDataObj_initialize(String[] keyNames, byte[] data)
	{
	 	if (ContextManager.getContext() == null)
		{
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException ex) { }
		}
	 	String sClientContext = null;
		try {
			sClientContext = ContextManager.wrapContext();
		} catch (Exception e1) {
		    e1.printStackTrace();
		}

		try {
		    tcUWP.LinkDataObj_initializex(keyNames, data, sClientContext);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException) e.getCause();
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Replaces the bean reference with no null check, so passing null brings back the no-argument
	 * constructor's state. The value lasts only until deserialization, when readObject overwrites
	 * it.
	 */
	public void settcUWP(tcUWPExtended tcUWPInstance) {
		this.tcUWP = tcUWPInstance;
	}
    // The bean reference is transient, so it is fetched again from Spring after deserialization.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    	// Called first to follow the default serialization protocol for this class's fields,
    	// before the transient reference is rebuilt.
    	stream.defaultReadObject();
    	// After deserialization the reference comes from the Spring bean named tcUWPEJB. It does
    	// not come from the JNDI template or settcUWP value used before serialization.
    	this.tcUWP = SpringBeanFactory.getBean("tcUWPEJB", tcUWPExtended.class);
    }
}
