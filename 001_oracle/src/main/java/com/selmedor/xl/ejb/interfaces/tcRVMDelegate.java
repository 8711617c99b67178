/*
 * Implements tcRVM by forwarding each call to a tcRVMExtended reference, turning a plain call into
 * its x-suffixed counterpart, which takes one extra String argument built from the caller's
 * platform context. The reference comes from a JNDI lookup in one constructor, from settcRVM, or
 * from the Spring bean factory after deserialization. Each delegated method runs the same three
 * steps in order: record the local host as client address when no context is present, wrap the
 * current context into a string, then invoke the target and unwrap EJBException so that runtime
 * failures surface with their own type. No state is kept beyond the single reference.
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
 * Works purely by delegation. Being Serializable, an instance can be written to a stream, but the
 * wrapped reference is not written; it is rebuilt on read in readObject.
 */
public class tcRVMDelegate implements tcRVM, Serializable {
	/**
	 * Target of every delegated call. Being transient, it is skipped by default serialization and
	 * stays null in a freshly read object until readObject assigns it. It is also null after the
	 * no-argument constructor until settcRVM runs.
	 */
	private transient tcRVMExtended tcRVM;

	/**
	 * Leaves the target unset, so settcRVM must be called before any delegated method. Until then,
	 * the first dereference of the field throws NullPointerException.
	 */
	public tcRVMDelegate() throws NoSuchServiceException {
	}

	/**
	 * Binds the delegate at construction by looking the target up through the given Spring
	 * JndiTemplate; the template's environment decides which naming context is searched.
	 */
	public tcRVMDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// The two-argument lookup also checks the bound object against tcRVMExtended, and
			// Spring reports a type mismatch as a NamingException subclass. So both an absent
			// binding and a wrong type end in the catch below.
			tcRVM = jndiTemplate.lookup("ejb.stateful.tcRVM#com.selmedor.xl.ejb.interfaces.tcRVMRemote",
					tcRVMExtended.class);
		} catch (NamingException n) {
			// Converts the checked naming failure into NoSuchServiceException, keeping the
			// original as its cause, so callers handle one exception type for every way the lookup
			// can fail.
			throw new NoSuchServiceException(n);
		}
	}

	/**
	 * Returns the boolean value of the named field as reported by getBooleanx, passing the field
	 * name on unchanged. The steps below are repeated verbatim in every delegated method of this
	 * class, so a change to context handling or error translation has to be made in each of them.
	 */
	public boolean getBoolean(String field) {
		// The client address is recorded only when the current thread has no platform context.
		// Once a context exists, whatever it already carries is left alone.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString yields the host name, a slash and the literal IP address,
				// and that whole string is stored, not just the numeric part. If the local host
				// cannot be resolved, the exception is dropped and the call carries on with no
				// address set.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		// Starts as null so that, if wrapping fails, the remote call still goes ahead with a null
		// context argument instead of being aborted.
		String context = null;
		try {
			// Serializes the thread's current context into the string form that the x-suffixed
			// methods take as their last argument. It runs after the address step, so any change
			// that step made to the context is visible here.
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			// Any failure here, checked or unchecked, is printed to standard error and otherwise
			// ignored, and context stays null.
			e.printStackTrace();
		}
		try {
			// The primitive result comes straight back from the target. Only EJBException is
			// intercepted; any other exception propagates untouched.
			return tcRVM.getBooleanx(field, context);
		} catch (EJBException e) {
			// Unwraps container-wrapped failures. If an IllegalArgumentException reaches here
			// inside an EJBException, the caller sees the IllegalArgumentException itself. When
			// the cause is a checked exception or null, instanceof is false and the EJBException
			// is rethrown as is.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Same sequence as getBoolean, delegating to getBytex and returning its byte result directly.
	 */
	public byte getByte(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getBytex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Reads a short through getShortx. The context string built below is the only argument added
	 * to the caller's field name.
	 */
	public short getShort(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getShortx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to getIntx. No conversion happens in this class, so any conversion of the value
	 * into an int happens on the target side, if at all.
	 */
	public int getInt(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getIntx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Forwards the field name and the wrapped context to getLongx and returns the long unchanged.
	 * An EJBException with a runtime cause is rethrown as that cause.
	 */
	public long getLong(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getLongx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the float from getFloatx as received, with no rounding or range check added here.
	 */
	public float getFloat(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getFloatx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to getDoublex. Because the return type is primitive, this method itself can never
	 * hand back null.
	 */
	public double getDouble(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getDoublex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Takes no field argument: only the wrapped context is sent to savex, and its boolean result
	 * is returned as is. Failures the target reports by exception rather than by false reach the
	 * caller through the unwrapping below.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.savex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Writes through setBooleanx, passing field, value and context in that order. Being void, it
	 * signals failure only by exception.
	 */
	public void setBoolean(String field, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setBooleanx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Forwards the byte value to setBytex without range checks; the type already limits it to -128
	 * through 127.
	 */
	public void setByte(String field, byte value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setBytex(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Passes the double to setDoublex unchanged. Special values such as NaN or the infinities are
	 * not filtered here.
	 */
	public void setDouble(String field, double value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setDoublex(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Hands the float to setFloatx as given; no widening to double happens in this class.
	 */
	public void setFloat(String field, float value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setFloatx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Sends the int to setIntx together with the wrapped context. As with every setter here,
	 * nothing is cached locally, so a later getter asks the target again.
	 */
	public void setInt(String field, int value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setIntx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to setLongx; the full 64-bit value is passed unchanged.
	 */
	public void setLong(String field, long value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setLongx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to setShortx with the field name and value exactly as given.
	 */
	public void setShort(String field, short value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setShortx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Like save, sends only the context. The boolean comes from deletex and is not interpreted
	 * here.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.deletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Passes the query text and the filter byte array straight to initializex. This class neither
	 * validates the text nor inspects the bytes, so an empty or null array is forwarded as given.
	 */
	public void initialize(String sql, byte[] filter) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.initializex(sql, filter, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Forwards a java.sql.Timestamp to setTimestampx. A null value is not rejected in this class.
	 */
	public void setTimestamp(String field, Timestamp value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setTimestampx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the String produced by getStringx without trimming or checking it; the result is
	 * whatever the target yields, null included.
	 */
	public String getString(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getStringx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the java.sql.Date from getDatex as received.
	 */
	public Date getDate(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getDatex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the java.sql.Time from getTimex. No time-zone adjustment happens in this class.
	 */
	public Time getTime(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getTimex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Writes a java.sql.Time through setTimex. The argument order is field, value, context,
	 * matching the other setters.
	 */
	public void setTime(String field, Time value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setTimex(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to getTimestampx and returns its Timestamp untouched.
	 */
	public Timestamp getTimestamp(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getTimestampx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * The parameter is java.sql.Date, so a caller holding a plain java.util.Date must convert
	 * first, for example with new java.sql.Date(d.getTime()), before it reaches setDatex.
	 */
	public void setDate(String field, Date value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setDatex(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Asks isNullx about the named field and returns its answer. The check runs on the target, not
	 * on any value held here.
	 */
	public boolean isNull(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.isNullx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Passes the String to setStringx. No length limit or null check is applied in this class.
	 */
	public void setString(String field, String value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setStringx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Takes a boolean flag rather than a typed value and forwards both the field and the flag to
	 * setNullx. The meaning of true and false is decided by the target.
	 */
	public void setNull(String field, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setNullx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the int code from getDataTypex. This class defines no constants for it, so the
	 * meaning of each code comes from the target.
	 */
	public int getDataType(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getDataTypex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx as received. This class makes no copy, and an
	 * empty or null array is passed through unchanged.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getRejectionsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Same pattern as getRejections but backed by getErrorsx. Reading both lists takes two
	 * delegated calls, each with its own freshly wrapped context.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getErrorsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Forwards the table name to setTableNamex. The name is neither quoted nor validated here.
	 */
	public void setTableName(String table) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setTableNamex(table, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns whatever getTableNamex reports. Nothing from an earlier setTableName call is
	 * remembered in this class.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getTableNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Sends a single key name to setKeyNamex. The array form, setKeyNames, is a separate entry
	 * point.
	 */
	public void setKeyName(String key) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setKeyNamex(key, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Reads back a single key name through getKeyNamex. No array-returning counterpart is defined
	 * in this class.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getKeyNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to getCurrentBooleanx rather than getBooleanx. The two are separate operations on
	 * the target, and any difference between them lies there.
	 */
	public boolean getCurrentBoolean(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentBooleanx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Counterpart of getByte that calls getCurrentBytex instead; the context handling is
	 * identical.
	 */
	public byte getCurrentByte(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentBytex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx. The reference is handed back directly, with no
	 * copy made here.
	 */
	public byte[] getByteArray(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getByteArrayx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Calls getCurrentByteArrayx and returns its array as received. As with getByteArray, no copy
	 * is made in this class.
	 */
	public byte[] getCurrentByteArray(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentByteArrayx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Passes the caller's array to setByteArrayx. This class forwards the reference it was given
	 * and makes no copy of its own.
	 */
	public void setByteArray(String field, byte[] value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setByteArrayx(field, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns a java.sql.Date from getCurrentDatex. It uses the same unwrapping rule as every
	 * other method, so a runtime cause is thrown without its EJBException wrapper.
	 */
	public Date getCurrentDate(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentDatex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Forwards to getCurrentDoublex; the primitive double is returned with no adjustment.
	 */
	public double getCurrentDouble(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentDoublex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to getCurrentFloatx and returns the float unchanged.
	 */
	public float getCurrentFloat(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentFloatx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to getCurrentIntx. The wrapped context is rebuilt for this call rather than reused
	 * from an earlier one.
	 */
	public int getCurrentInt(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentIntx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the long from getCurrentLongx directly.
	 */
	public long getCurrentLong(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentLongx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the short from getCurrentShortx directly. As with the other getters, only the field
	 * name and the context are passed on.
	 */
	public short getCurrentShort(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentShortx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the String from getCurrentStringx as received, null included.
	 */
	public String getCurrentString(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentStringx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Takes a field name and returns the String from getSqlTextx. This class builds no SQL itself.
	 */
	public String getSqlText(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getSqlTextx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * The getCurrent counterpart of getSqlText, delegating to getCurrentSqlTextx.
	 */
	public String getCurrentSqlText(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentSqlTextx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns a java.sql.Time from getCurrentTimex unchanged.
	 */
	public Time getCurrentTime(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentTimex(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx unchanged.
	 */
	public Timestamp getCurrentTimestamp(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getCurrentTimestampx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Delegates to isCurrentlyNullx. It is a separate operation from isNull, and each answers
	 * through its own call.
	 */
	public boolean isCurrentlyNull(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.isCurrentlyNullx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns hasColumnx's answer for the given name. This class keeps no column list of its own
	 * to check against.
	 */
	public boolean hasColumn(String field) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.hasColumnx(field, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the flag from isInsertingx. This check and the two similar ones below take only the
	 * context.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.isInsertingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the flag from isUpdatingx.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.isUpdatingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the flag from isDeletingx.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.isDeletingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns hasErrorx's answer. The errors themselves are fetched separately with getErrors.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.hasErrorx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Hands a tcDataSetData to loadDataSetDatax along with the context. The object is forwarded as
	 * given and not inspected here.
	 */
	public void loadDataSetData(tcDataSetData data) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.loadDataSetDatax(data, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax. Together with loadDataSetData, it
	 * lets a caller move such an object in and out through this delegate.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.extractDataSetDatax(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Forwards the source-system string to setSourceSystemx.
	 */
	public void setSourceSystem(String sourceSystem) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setSourceSystemx(sourceSystem, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Reads the source-system string back through getSourceSystemx. No value is kept locally
	 * between the set and get calls.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getSourceSystemx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the boolean from okayToInsertx. The decision is made entirely by the target.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.okayToInsertx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.okayToUpdatex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the boolean from okayToDeletex.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.okayToDeletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Returns the int code from getSqlOperationx. No constants for it are defined in this class.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcRVM.getSqlOperationx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Passes the whole array of key names to setKeyNamesx in one call. An empty array is forwarded
	 * like any other.
	 */
	public void setKeyNames(String[] keyNames) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.setKeyNamesx(keyNames, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Forwards the Tables array and the tableFields bytes to LinkDataObj_initializex as given.
	 * Neither is checked here, so any agreement between the two is left to the target.
	 */
	public void LinkDataObj_initialize(String[] Tables, byte[] tableFields) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcRVM.LinkDataObj_initializex(Tables, tableFields, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			
			else
				throw e;
		}
	}

	/**
	 * Replaces the target outright, with no context step. It is how a reference is supplied after
	 * the no-argument constructor; if null is passed, later delegated calls have no target to
	 * reach.
	 */
	public void settcRVM(tcRVMExtended tcRVM) {
		this.tcRVM = tcRVM;
	}

	/**
	 * Called by Java serialization when an instance is read. The target is reassigned from the
	 * Spring bean named tcRVMEJB, not from the JNDI name used in the constructor. Because the
	 * field is transient, the reference held before writing is never restored.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// Reads the default serialized state first, as the serialization contract expects. With
		// the single field marked transient, nothing is restored here.
		ois.defaultReadObject();
		// the EJB reference is transient, so look it up again after deserialization
		tcRVM = SpringBeanFactory.getBean("tcRVMEJB", tcRVMExtended.class);
	}
}
