/*
 * Forwards each call of the tcMIL interface to a tcMILExtended target, calling the target method
 * of the same name with an x suffix and adding a context String as the last argument. Each
 * forwarding method runs the same three steps. First, it records a client IP address when no
 * context is bound. Second, it builds the context with ContextManager.wrapContext. Third, it calls
 * the target, rethrowing the RuntimeException cause of an EJBException in place of the wrapper.
 * The target sits in one transient field, set by the JNDI constructor, by settcMIL, or by
 * readObject after deserialization. Values pass through in both directions without being changed,
 * checked or cached.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Has exactly one instance field, and it is transient. The default serialized form therefore
 * carries no state, and readObject must supply the target again on the receiving side.
 */
public class tcMILDelegate implements tcMIL, Serializable {

	/**
	 * Receives every forwarding call. It starts null and is set only by the JNDI constructor,
	 * settcMIL or readObject. While it is null, any forwarding method fails with
	 * NullPointerException at its call to the target.
	 */
	private transient tcMILExtended tcMIL = null;

	/**
	 * Builds a delegate with no target. A caller must hand one to settcMIL before using any
	 * forwarding method.
	 */
	public tcMILDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the target once, at construction, through the given JndiTemplate. All later calls
	 * on this delegate go to that single looked-up object until settcMIL or deserialization
	 * replaces it.
	 */
	public tcMILDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
		try {
			// The lookup string is passed to JndiTemplate as is. The part after '#' is the
			// qualified name of tcMILRemote, while the object found must be usable as
			// tcMILExtended. A mismatch fails inside lookup rather than at a later call.
			tcMIL = jndiTemplate.lookup("ejb.stateful.tcMIL#com.selmedor.xl.ejb.interfaces.tcMILRemote", tcMILExtended.class);
		} catch (NamingException e) {
			// A failed lookup becomes NoSuchServiceException with the NamingException as its
			// cause. On this path no delegate is returned, so none exists with an unset target.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the boolean that getBooleanx reports for the name. The steps below are copied word
	 * for word into every forwarding method of this class. A change to the context, address or
	 * exception handling must be made in all of them to keep them consistent.
	 */
	public boolean getBoolean(String name) {
		// The address step runs only when the thread has no context. If a context is already
		// present, the whole block is skipped and the address is not set again.
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				// Reached only when the local host resolves. An UnknownHostException is swallowed,
				// no address is recorded, and the call still goes on to the target.
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		// Stays null when wrapping fails below, and in that case null is what the target receives
		// as its context argument.
		String context = null;

		try {
			// Runs after the address step, so anything that step recorded is already in place. The
			// resulting String is the last argument of the target call.
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			// A failure while wrapping is only printed to standard error and never rethrown.
			// Building the context therefore cannot stop the call from reaching the target.
			ex.printStackTrace();
		}

		try {
			// The target's result is returned as received. Only EJBException is caught, so any
			// other exception from the call reaches the caller untouched.
			return tcMIL.getBooleanx(name, context);
		}
		catch (javax.ejb.EJBException e){
			// When the EJBException carries a RuntimeException cause, that cause is thrown in its
			// place. For example, an IllegalStateException raised behind the call arrives as
			// IllegalStateException, not wrapped.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			// A checked cause, or no cause at all (instanceof is false for null), leaves the
			// EJBException itself to be rethrown.
			throw e;
		}        
	}

	/**
	 * Fetches the byte for the name through getBytex. The value is returned with no range or sign
	 * adjustment here.
	 */
	public byte getByte(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getBytex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Fetches the short for the name through getShortx and returns it unchanged. Only an
	 * EJBException with a runtime cause is transformed on the way out.
	 */
	public short getShort(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getShortx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Fetches the int for the name through getIntx. This method neither converts nor checks the
	 * value against anything.
	 */
	public int getInt(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getIntx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Fetches the long for the name through getLongx, passing the wrapped context, which may be
	 * null if wrapping failed.
	 */
	public long getLong(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getLongx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Fetches the float for the name through getFloatx. Special values such as NaN are passed on
	 * exactly as the target returns them.
	 */
	public float getFloat(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getFloatx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Fetches the double for the name through getDoublex and returns it without rounding or
	 * conversion.
	 */
	public double getDouble(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getDoublex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Takes no name. The wrapped context is the only argument savex receives, and its boolean
	 * result is returned directly.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.savex(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Passes name, value and context, in that order, to setBooleanx. Nothing is kept locally, so a
	 * following getBoolean asks the target again rather than reading a cached copy.
	 */
	public void setBoolean(String name, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setBooleanx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the byte to setBytex along with the name and context. The method returns nothing, and
	 * a failure shows up only as a thrown exception.
	 */
	public void setByte(String name, byte value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setBytex(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the double to setDoublex with the name and context. There is no local validation, so
	 * any value, NaN included, is forwarded.
	 */
	public void setDouble(String name, double value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setDoublex(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the float to setFloatx with the name and context.
	 */
	public void setFloat(String name, float value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setFloatx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the int to setIntx with the name and context. Like every setter here, it returns
	 * nothing and stores nothing on this object.
	 */
	public void setInt(String name, int value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setIntx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the long to setLongx with the name and context.
	 */
	public void setLong(String name, long value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setLongx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the short to setShortx with the name and context.
	 */
	public void setShort(String name, short value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setShortx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Like save, it takes no name. It forwards only the context to deletex and returns the boolean
	 * that comes back.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.deletex(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Hands procedureName and the params byte array to initializex together with the context. This
	 * class never reads, copies or checks the bytes, and a null array is forwarded as null.
	 */
	public void initialize(String procedureName, byte[] params) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.initializex(procedureName, params, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the java.sql.Timestamp to setTimestampx with the name and context. The object is
	 * passed as given, and a null is not turned into anything else here.
	 */
	public void setTimestamp(String name, Timestamp value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setTimestampx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Fetches the String for the name through getStringx. Whatever comes back, null included, is
	 * returned without change.
	 */
	public String getString(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getStringx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the java.sql.Date that getDatex yields for the name. The type comes from the
	 * java.sql import, not java.util.
	 */
	public Date getDate(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getDatex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the java.sql.Time that getTimex yields for the name.
	 */
	public Time getTime(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getTimex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the java.sql.Time to setTimex with the name and context. It pairs with getTime, which
	 * reads through a separate remote call.
	 */
	public void setTime(String name, Time value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setTimex(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the java.sql.Timestamp that getTimestampx yields for the name.
	 */
	public Timestamp getTimestamp(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getTimestampx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the java.sql.Date to setDatex with the name and context. Its reading counterpart is
	 * getDate.
	 */
	public void setDate(String name, Date value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setDatex(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns what isNullx reports for the name. This delegate has no notion of null values of its
	 * own.
	 */
	public boolean isNull(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.isNullx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the String to setStringx with the name and context. A null value is forwarded
	 * unchanged.
	 */
	public void setString(String name, String value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setStringx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Although named like the other setters, its second argument is a boolean. It is forwarded as
	 * is to setNullx with the name and context.
	 */
	public void setNull(String name, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setNullx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the int from getDataTypex for the name. This class does not interpret or map the
	 * code.
	 */
	public int getDataType(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getDataTypex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the tcError array from getRejectionsx as received. This method makes no copy, so
	 * callers get exactly the array the call produced.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getRejectionsx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the tcError array from getErrorsx. This is a separate remote call from
	 * getRejections, and the two results are never merged here.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getErrorsx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the value to setTableNamex with the context. The table name is not stored on this
	 * delegate.
	 */
	public void setTableName(String value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setTableNamex(value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Asks getTableNamex for the current table name each time, since this class keeps no copy of
	 * what setTableName sent.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getTableNamex(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the value to setKeyNamex with the context. As with the table name, nothing is kept
	 * locally.
	 */
	public void setKeyName(String value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setKeyNamex(value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Reads the key name back from getKeyNamex on every call, with no local cache.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getKeyNamex(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Same steps as getBoolean, but the target method is getCurrentBooleanx. Both methods share
	 * the same target and hold no differing state here.
	 */
	public boolean getCurrentBoolean(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentBooleanx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the byte from getCurrentBytex for the name, the counterpart of getByte with the
	 * other target method.
	 */
	public byte getCurrentByte(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentBytex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the byte array from getByteArrayx for the name. The array is handed back without a
	 * defensive copy in this method.
	 */
	public byte[] getByteArray(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getByteArrayx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the byte array from getCurrentByteArrayx for the name. It mirrors getByteArray, and
	 * here too no copy is made.
	 */
	public byte[] getCurrentByteArray(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentByteArrayx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the byte array to setByteArrayx with the name and context. This method neither copies
	 * nor inspects the array first.
	 */
	public void setByteArray(String name, byte[] value) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setByteArrayx(name, value, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the java.sql.Date from getCurrentDatex for the name.
	 */
	public Date getCurrentDate(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentDatex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the double from getCurrentDoublex for the name, unconverted.
	 */
	public double getCurrentDouble(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentDoublex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the float from getCurrentFloatx for the name.
	 */
	public float getCurrentFloat(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentFloatx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the int from getCurrentIntx for the name.
	 */
	public int getCurrentInt(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentIntx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the long from getCurrentLongx for the name.
	 */
	public long getCurrentLong(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentLongx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the short from getCurrentShortx for the name.
	 */
	public short getCurrentShort(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentShortx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the String from getCurrentStringx for the name, null included, exactly as received.
	 */
	public String getCurrentString(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentStringx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the String that getSqlTextx produces for the name. This class neither builds nor
	 * edits that text.
	 */
	public String getSqlText(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getSqlTextx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the String from getCurrentSqlTextx for the name, the counterpart of getSqlText.
	 */
	public String getCurrentSqlText(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentSqlTextx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex for the name.
	 */
	public Time getCurrentTime(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentTimex(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the java.sql.Timestamp from getCurrentTimestampx for the name.
	 */
	public Timestamp getCurrentTimestamp(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getCurrentTimestampx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the boolean from isCurrentlyNullx for the name. It is a separate call from isNull,
	 * which uses isNullx.
	 */
	public boolean isCurrentlyNull(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.isCurrentlyNullx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns whether the target reports the column, through hasColumnx. No column list is held on
	 * this side to answer locally.
	 */
	public boolean hasColumn(String name) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.hasColumnx(name, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Forwards only the context to isInsertingx and returns its boolean. Every call asks the
	 * target again.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.isInsertingx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Forwards only the context to isUpdatingx and returns its boolean.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.isUpdatingx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Forwards only the context to isDeletingx and returns its boolean.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.isDeletingx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the boolean from hasErrorx. It is answered remotely and not derived from getErrors
	 * on this side.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.hasErrorx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Passes the tcDataSetData object to loadDataSetDatax with the context. It pairs with
	 * extractDataSetData, which gets a data set back.
	 */
	public void loadDataSetData(tcDataSetData dsd) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.loadDataSetDatax(dsd, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the tcDataSetData that extractDataSetDatax produces, as received and without local
	 * copying.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.extractDataSetDatax(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the source system String to setSourceSystemx with the context. This delegate keeps no
	 * copy of it.
	 */
	public void setSourceSystem(String sourceSystem) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setSourceSystemx(sourceSystem, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Reads the source system back through getSourceSystemx on each call.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getSourceSystemx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the boolean from okayToInsertx. The check is made entirely by the target, from the
	 * context alone.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.okayToInsertx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the boolean from okayToUpdatex, again with the context as the only argument.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.okayToUpdatex(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the boolean from okayToDeletex, with the context as the only argument.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.okayToDeletex(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the int from getSqlOperationx unchanged. No mapping to isInserting, isUpdating or
	 * isDeleting is done here.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.getSqlOperationx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Passes the three arguments in their given order to MIL_initializex: mil, actual, then the
	 * params byte array, followed by the context. The bytes are not read here.
	 */
	public void MIL_initialize(String mil, String actual, byte[] params) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.MIL_initializex(mil, actual, params, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Returns the flag from isCreateDefaultStatusesx. It is read remotely on every call.
	 */
	public boolean isCreateDefaultStatuses() {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcMIL.isCreateDefaultStatusesx(context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}

	/**
	 * Sends the flag to setCreateDefaultStatusesx with the context. A following
	 * isCreateDefaultStatuses asks the target instead of using this value.
	 */
	public void setCreateDefaultStatuses(boolean b) {
		if (ContextManager.getContext() == null) {
			try {
				String localhost = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(localhost);
			} catch (UnknownHostException e) {

			}
		}
		String context = null;

		try {
			context = ContextManager.wrapContext();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcMIL.setCreateDefaultStatusesx(b, context);
		}
		catch (javax.ejb.EJBException e){
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw e;
		}        
	}


	/**
	 * Replaces the target, and every later call goes to the new object. There is no null check, so
	 * passing null returns the delegate to the unset state left by the no-argument constructor.
	 */
	public void settcMIL(tcMILExtended tcMIL) {
		this.tcMIL =tcMIL;
	}

	/**
	 * Reads the default serialized form first, which the serialization contract expects before
	 * anything else. It then sets the transient target, so a delegate read from a stream works
	 * without a call to settcMIL.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// The bean name is fixed. Whatever target was set before serialization, through JNDI or
		// settcMIL, is not carried over, and the receiving side always uses the tcMILEJB bean.
		this.tcMIL=SpringBeanFactory.getBean("tcMILEJB", tcMILExtended.class);
	}

}
