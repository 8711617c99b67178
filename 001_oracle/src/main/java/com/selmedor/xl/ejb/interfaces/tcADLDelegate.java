/*
 * Forwards a typed field-access and persistence API to an EJB reference held in the tcADL field,
 * one public method per bean method whose name ends in x and takes an extra trailing context
 * string. Each forwarding method runs the same three steps. If no platform context is present it
 * records the local host as client IP. It then turns the current context into a string with
 * ContextManager.wrapContext. Finally it calls the bean and unwraps EJBExceptions whose cause is
 * unchecked. The bean reference comes from a JNDI lookup in one constructor, from settcADL after
 * the no-argument constructor, or from the Spring bean factory after deserialization. One of these
 * must have run before any forwarding call, or that call ends in NullPointerException.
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
 * Implements tcADL purely by delegation and is Serializable; its only field is transient, so the
 * serialized form carries no bean reference and readObject must restore it.
 */
public class tcADLDelegate implements tcADL, Serializable {

	/**
	 * Target of every forwarding call. It stays null after the no-argument constructor until
	 * settcADL runs; a forwarding method called in that state performs both context steps and then
	 * throws NullPointerException at the bean call.
	 */
	private transient tcADLExtended tcADL;

	/**
	 * Leaves tcADL null, so callers using this constructor must supply the bean through settcADL;
	 * the declared NoSuchServiceException is never thrown by this empty body.
	 */
	public tcADLDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the bean eagerly, so a missing or unbound name fails at construction instead of at
	 * the first forwarded call.
	 */
	public tcADLDelegate(JndiTemplate lookup) throws NoSuchServiceException {
		super();
		try {
			// JndiTemplate.lookup with a required type checks the bound object against
			// tcADLExtended, so a binding of another type also fails here with a NamingException
			// subtype.
			tcADL = lookup.lookup(
					"ejb.stateful.tcADL#com.selmedor.xl.ejb.interfaces.tcADLRemote", tcADLExtended.class);
		} catch (NamingException nEx) {
			// NamingException is checked; wrapping it keeps the constructor's signature to the
			// platform service exception while the naming failure, including a type mismatch,
			// stays available as the cause.
			throw new NoSuchServiceException(nEx);
		}
	}

	/**
	 * Template for every forwarding method below: fill in client context if absent, capture it as
	 * a string, call the x-suffixed counterpart with that string last, and translate EJBException.
	 * A change to one step has to be repeated in each copy.
	 */
	public boolean getBoolean(String arg0) {
		// The client IP is recorded only when no context is present; an existing context is left
		// untouched, so an IP already set by the caller is not overwritten.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString yields the host name, a slash and the literal address, so
				// that whole form, not the bare address, is what gets recorded. If the local host
				// cannot be resolved, the exception is dropped, no IP is set, and the call still
				// proceeds.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		// Starts as null so that a failure in wrapContext below still leaves a defined value to
		// pass on to the bean.
		String context = null;
		try {
			// Runs after the IP step, so anything that step put into the context is included in
			// the captured string.
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			// Any exception is printed and swallowed; the bean is then called with a null context
			// string instead of the call being aborted.
			ex.printStackTrace();
		}

		try {
			// The primitive result comes straight from the bean with no local fallback value, so a
			// failure can surface only as an exception.
			return tcADL.getBooleanx(arg0, context);
		} catch (EJBException e) {
			// An EJBException whose cause is unchecked is replaced by that cause. For example, an
			// IllegalArgumentException raised inside the bean reaches the caller as itself rather
			// than wrapped. A null cause fails the instanceof test and falls through to the else
			// branch.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				// A checked or absent cause keeps the EJBException itself; exception types other
				// than EJBException are not caught here and propagate unchanged.
				throw e;
			}
		}
	}

	/**
	 * Returns the byte from getBytex as is; arg0 is forwarded with no null or emptiness check, so
	 * any validation of it rests with the bean.
	 */
	public byte getByte(String arg0) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {

			return tcADL.getBytex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}

	}

	/**
	 * The short result follows the same path. Whenever no context is present, even a read like
	 * this one records the local host as client IP as a side effect.
	 */
	public short getShort(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {

			return tcADL.getShortx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * The int comes from getIntx. Because wrapContext runs on every call, two successive getters
	 * can carry different context strings if the context changed between them.
	 */
	public int getInt(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getIntx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}

	}

	/**
	 * Returns getLongx's value. The EJBException handling is the only exception translation here,
	 * so a NullPointerException from an unset tcADL field escapes as it is.
	 */
	public long getLong(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getLongx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Float variant. The context steps run before the bean call, so failing to resolve the local
	 * host never prevents the read itself.
	 */
	public float getFloat(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getFloatx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Double variant. The cast in the rethrow always succeeds because the instanceof test just
	 * above has already checked the cause's type.
	 */
	public double getDouble(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getDoublex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Persists through savex and returns its boolean verbatim. The delegate keeps no state besides
	 * the bean reference, so values given to the setters exist only on the bean side.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.savex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Setters return nothing, so the only signal of a rejected value is an exception from the
	 * bean; arg0 and arg1 go to setBooleanx in the same order with the context appended.
	 */
	public void setBoolean(String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setBooleanx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Writes through setBytex. Nothing is cached locally, so a later getByte reads back from the
	 * bean, not from this object.
	 */
	public void setByte(String arg0, byte arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setBytex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Forwards to setDoublex. An unchecked exception from the bean arrives wrapped in EJBException
	 * and leaves this method unwrapped.
	 */
	public void setDouble(String arg0, double arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcADL.setDoublex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * The value is a primitive float, so there is no null to pass; primitive setters here cannot
	 * express an absent value.
	 */
	public void setFloat(String arg0, float arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcADL.setFloatx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * setIntx receives the int unchanged. The step order matters because the context string has to
	 * exist before the bean call that takes it as its last argument.
	 */
	public void setInt(String arg0, int arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcADL.setIntx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Same forwarding for long values. If wrapContext failed, the bean still receives the value,
	 * paired with a null context.
	 */
	public void setLong(String arg0, long arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcADL.setLongx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Short values go to setShortx. No overload in this class accepts a wider type, so a caller
	 * holding an int must narrow it before calling.
	 */
	public void setShort(String arg0, short arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcADL.setShortx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Returns deletex's boolean directly; what a false result means is decided by the bean, not
	 * here.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.deletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Passes the string and the byte array to initializex in the same order; a null or empty array
	 * is forwarded as it is.
	 */
	public void initialize(String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.initializex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * A null Timestamp reference is forwarded without a check, so whether null is accepted is the
	 * bean's rule.
	 */
	public void setTimestamp(String arg0, Timestamp arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setTimestampx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Whatever getStringx returns, null included, reaches the caller unchanged; no default is
	 * substituted.
	 */
	public String getString(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getStringx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Date here is java.sql.Date per the imports, so callers get the SQL date type straight from
	 * getDatex with no conversion.
	 */
	public Date getDate(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getDatex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns java.sql.Time from getTimex. The context is captured again for this call and not
	 * reused from any earlier one.
	 */
	public Time getTime(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcADL.getTimex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Forwards a java.sql.Time. Like the other setters it has no return value to check, so success
	 * means only that no exception was thrown.
	 */
	public void setTime(String arg0, Time arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setTimex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Retrieves a java.sql.Timestamp through getTimestampx; this class does no conversion between
	 * the SQL date-time types.
	 */
	public Timestamp getTimestamp(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getTimestampx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * The parameter is java.sql.Date, so a java.util.Date has to be converted by the caller before
	 * it can be passed.
	 */
	public void setDate(String arg0, Date arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setDatex(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * The boolean answer comes from isNullx. This object holds no field values, so it cannot
	 * answer on its own.
	 */
	public boolean isNull(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.isNullx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * The string goes straight to setStringx with no trimming or length check, so any limit is
	 * enforced on the bean side.
	 */
	public void setString(String arg0, String arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setStringx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * The boolean second argument is handed to setNullx unchanged; its meaning is defined by the
	 * bean, and this method only appends the context.
	 */
	public void setNull(String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setNullx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Returns the int code from getDataTypex unmapped; this class defines no constants for its
	 * values.
	 */
	public int getDataType(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getDataTypex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the tcError array from getRejectionsx; a null or empty array is passed back exactly
	 * as received.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getRejectionsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Kept separate from getRejections because each maps to its own bean method, so fetching both
	 * lists takes two bean calls and two context captures.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getErrorsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Forwards arg0 to setTableNamex. The name is not stored here, so getTableName has to ask the
	 * bean to read it back.
	 */
	public void setTableName(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setTableNamex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Reads the name back from the bean; nothing here compares it with what setTableName was
	 * given.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getTableNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * The key name goes to setKeyNamex unchanged, with the same context and exception handling as
	 * setTableName.
	 */
	public void setKeyName(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setKeyNamex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Returns getKeyNamex's value. As with getTableName, the delegate answers only by asking the
	 * bean.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getKeyNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Calls getCurrentBooleanx rather than getBooleanx. The two are distinct bean methods, so the
	 * caller makes the choice between them, not this class.
	 */
	public boolean getCurrentBoolean(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentBooleanx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Byte counterpart of getCurrentBoolean, going to getCurrentBytex with a freshly wrapped
	 * context.
	 */
	public byte getCurrentByte(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentBytex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * The array is returned as received from getByteArrayx; this method makes no copy of its own.
	 */
	public byte[] getByteArray(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getByteArrayx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Array variant of the current-value getters; a null result is returned unchanged.
	 */
	public byte[] getCurrentByteArray(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentByteArrayx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Hands the caller's array to setByteArrayx without copying or checking it, so null and
	 * zero-length arrays both reach the bean.
	 */
	public void setByteArray(String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.setByteArrayx(arg0, arg1, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Returns a java.sql.Date from getCurrentDatex under the same unwrap rule: only unchecked
	 * causes are rethrown bare.
	 */
	public Date getCurrentDate(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentDatex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Returns the double from getCurrentDoublex. On an exception no value is produced, because
	 * every path through the catch block throws.
	 */
	public double getCurrentDouble(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcADL.getCurrentDoublex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Float counterpart. The EJBException catch covers only the bean call, not the two context
	 * steps above it.
	 */
	public float getCurrentFloat(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentFloatx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the int from getCurrentIntx. The IP step runs again whenever no context is present,
	 * even if an earlier call on this object already set one.
	 */
	public int getCurrentInt(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentIntx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the long from getCurrentLongx with no narrowing or conversion in between.
	 */
	public long getCurrentLong(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentLongx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the short from getCurrentShortx. Like every method here, it depends on no state
	 * besides the shared tcADL reference.
	 */
	public short getCurrentShort(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentShortx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the string from getCurrentStringx untouched.
	 */
	public String getCurrentString(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentStringx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the text that getSqlTextx produces for arg0; this class builds no SQL itself.
	 */
	public String getSqlText(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getSqlTextx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Like getSqlText but goes through getCurrentSqlTextx; both take the same single string
	 * argument.
	 */
	public String getCurrentSqlText(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentSqlTextx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex as received.
	 */
	public Time getCurrentTime(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentTimex(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the java.sql.Timestamp from getCurrentTimestampx as received.
	 */
	public Timestamp getCurrentTimestamp(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getCurrentTimestampx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * The answer comes from isCurrentlyNullx, a separate bean method from isNull with its own
	 * context capture.
	 */
	public boolean isCurrentlyNull(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcADL.isCurrentlyNullx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns hasColumnx's answer. No column list is kept here, so each check is a bean call.
	 */
	public boolean hasColumn(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcADL.hasColumnx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Takes no argument besides the context; the flag reflects the bean's state at the moment of
	 * the call.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.isInsertingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Like isInserting, this is answered by the bean each time; the delegate never derives one
	 * flag from another.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.isUpdatingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Fetched by its own call, so reading all three state flags takes three separate bean calls,
	 * each with its own context capture.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.isDeletingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns hasErrorx's boolean. This is its own bean call, separate from getErrors.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.hasErrorx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Hands the tcDataSetData to loadDataSetDatax without inspecting it, so a null argument
	 * reaches the bean.
	 */
	public void loadDataSetData(tcDataSetData arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.loadDataSetDatax(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the tcDataSetData built by extractDataSetDatax. It pairs with loadDataSetData and
	 * shares its context and exception handling.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.extractDataSetDatax(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Forwards arg0 to setSourceSystemx; like the table and key names, the value is held only on
	 * the bean side.
	 */
	public void setSourceSystem(String arg0) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcADL.setSourceSystemx(arg0, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}

	}

	/**
	 * Reads the value back through getSourceSystemx; nothing is cached from setSourceSystem.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getSourceSystemx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns okayToInsertx's boolean; this method performs no checks of its own.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.okayToInsertx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Update counterpart of okayToInsert, answered by okayToUpdatex.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcADL.okayToUpdatex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Delete counterpart of okayToInsert, answered by okayToDeletex after the usual context
	 * capture.
	 */
	public boolean okayToDelete() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcADL.okayToDeletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Returns the int from getSqlOperationx unmapped; this class defines no constants for its
	 * values.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			return tcADL.getSqlOperationx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Three-argument initializer: two strings and a byte array go to ADL_initializex in order,
	 * followed by the context. The two-argument initialize goes to a different bean method.
	 */
	public void ADL_initialize(String arg0, String arg1, byte[] arg2) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());

			} catch (UnknownHostException ex) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {

			tcADL.ADL_initializex(arg0, arg1, arg2, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}

		}
	}

	/**
	 * Installs the bean reference after the no-argument constructor. The assignment is
	 * unconditional, so it also replaces a reference obtained by lookup or deserialization.
	 */
	public void settcADL(tcADLExtended obj) {
		tcADL = obj;
	}

	/**
	 * Called during Java deserialization. defaultReadObject restores the non-transient state, of
	 * which this class has none, before the bean is fetched. The Spring bean named tcADLEJB is
	 * used here instead of the JNDI lookup, so a deserialized instance can be bound differently
	 * from one built with the JndiTemplate constructor.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// the bean reference is transient, so fetch it again after deserialization
		tcADL = SpringBeanFactory.getBean("tcADLEJB", tcADLExtended.class);
	}
}
