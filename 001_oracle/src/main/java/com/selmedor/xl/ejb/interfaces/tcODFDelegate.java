/*
 * Forwards each tcODF operation to a remote tcODFExtended reference by calling the matching method
 * whose name ends in x, always with a wrapped client context string as the last argument. Every
 * overriding method runs the same steps in the same order: if ContextManager reports no current
 * context, it records the local host address through ClientContextSetter, then calls
 * ContextManager.wrapContext, then makes the remote call. If wrapping throws, null is sent as the
 * context. An EJBException from the remote call is replaced by its cause when that cause is a
 * RuntimeException. The reference is transient and comes from a JNDI lookup, from settcODF, or
 * from a Spring bean lookup when the object is deserialized.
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
 * Serializable, but its only field is transient, so a serialized delegate carries no state and
 * readObject has to obtain the remote reference again.
 */
public class tcODFDelegate implements tcODF, Serializable {
	/**
	 * Target of every forwarding call. It stays null after the no-argument constructor until
	 * settcODF or readObject assigns it. A forwarding call made while it is null still runs the
	 * context steps and then throws NullPointerException at the remote invocation.
	 */
	private transient tcODFExtended tcODF;

	/**
	 * Leaves tcODF unset, so the caller must supply the reference through settcODF before using
	 * any tcODF method. The body is empty, so the declared NoSuchServiceException cannot arise
	 * from this constructor.
	 */
	public tcODFDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote reference through the given JndiTemplate under a fixed name and asks for
	 * it as tcODFExtended. The object is usable as soon as the constructor returns.
	 */
	public tcODFDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			this.tcODF = jndiTemplate.lookup("ejb.stateful.tcODF#com.selmedor.xl.ejb.interfaces.tcODFRemote",
					tcODFExtended.class);
		} catch (NamingException e) {
			// A NamingException from the lookup, for example a name that is not bound, is rethrown
			// as NoSuchServiceException with the original as its cause. Construction therefore
			// fails outright and never returns a delegate whose reference is null.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the bean's boolean for fieldName unchanged. The delegate keeps no copy of field
	 * values, so each read is a fresh call on tcODF.
	 */
	@Override
	public boolean getBoolean(String fieldName) {
		// The host-address step runs only when no context is present. With an existing context it
		// is skipped and control goes straight to wrapContext.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString joins host name and address with a slash, for example
				// myhost/192.0.2.10. An UnknownHostException is ignored, and the method continues
				// without recording any address.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		// Starts as null so that, if wrapContext throws, null is the value that reaches the remote
		// method.
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			// The wrapping failure is only printed to standard error. Execution continues to the
			// remote call rather than aborting.
			e.printStackTrace();
		}		
                try {
				return tcODF.getBooleanx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				// A runtime cause, such as an IllegalArgumentException raised inside the bean, is
				// rethrown by itself so callers can catch its real type. A checked cause, an
				// Error, or no cause at all leaves the EJBException to be rethrown as it is,
				// because instanceof is false for null.
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Reads a byte field through getBytex. No range check or conversion happens here, so whatever
	 * byte the bean returns, from -128 to 127, reaches the caller.
	 */
	@Override
	public byte getByte(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getBytex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Delegates to getShortx. The context string is built for this call only; wrapContext runs
	 * again in every method, so nothing is cached between calls.
	 */
	@Override
	public short getShort(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getShortx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the bean's int for fieldName. A null fieldName is passed along untouched because no
	 * argument is validated on this side.
	 */
	@Override
	public int getInt(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getIntx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards to getLongx. setClientIPAddress is called before wrapContext, so any address
	 * recorded in this call is already in place when the context string is produced.
	 */
	@Override
	public long getLong(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getLongx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Delegates to getFloatx. If the EJBException's cause is an Error rather than a
	 * RuntimeException, it is not unwrapped, and the caller receives the EJBException.
	 */
	@Override
	public float getFloat(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getFloatx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the bean's double for fieldName. Exceptions other than EJBException thrown by
	 * getDoublex pass through the catch untouched, for instance a NullPointerException when tcODF
	 * was never set.
	 */
	@Override
	public double getDouble(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;

		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getDoublex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Calls savex, which takes only the context string. This delegate stores no field values, so
	 * whatever save acts on has to be held by the object behind tcODF. Swapping that reference
	 * with settcODF between setter calls and save would send save to a different object.
	 */
	@Override
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
				// The boolean from savex is returned unchanged. The delegate does not consult
				// getErrors or getRejections on its own.
				return tcODF.savex(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Passes fieldName, value and the context to setBooleanx. It returns nothing, so a failure
	 * shows up only as an exception.
	 */
	@Override
	public void setBoolean(String fieldName, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
               try {
				tcODF.setBooleanx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards the byte unchanged to setBytex. Callers narrowing an int must cast first, and the
	 * cast wraps: (byte) 200 arrives as -56.
	 */
	@Override
	public void setByte(String fieldName, byte value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				tcODF.setBytex(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Sends the double to setDoublex. Special values such as NaN or the infinities are not
	 * filtered here.
	 */
	@Override
	public void setDouble(String fieldName, double value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				tcODF.setDoublex(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Sends a float to setFloatx. An int widened to float loses precision above 2^24: 16777217
	 * becomes 16777216 before the bean ever sees it.
	 */
	@Override
	public void setFloat(String fieldName, float value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
               try {
				tcODF.setFloatx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards the int to setIntx together with a freshly wrapped context.
	 */
	@Override
	public void setInt(String fieldName, int value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				tcODF.setIntx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards the long to setLongx. The ContextManager check repeats on every call, so if the
	 * context disappears between two setter calls, the host-address step runs again.
	 */
	@Override
	public void setLong(String fieldName, long value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				tcODF.setLongx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Passes a short to setShortx. Narrowing keeps only the low 16 bits, so (short) 40000 arrives
	 * as -25536.
	 */
	@Override
	public void setShort(String fieldName, short value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				tcODF.setShortx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Invokes deletex with only the context and returns its boolean. The delegate neither clears
	 * tcODF nor changes any state afterwards, so further calls still go to the same reference.
	 */
	@Override
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.deletex(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Hands name and the byte array to initializex. The array reference is passed as given, with
	 * no copy taken on this side first.
	 */
	@Override
	public void initialize(String name, byte[] data) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				tcODF.initializex(name, data,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards a java.sql.Timestamp, including its nanosecond part, to setTimestampx. A null value
	 * is forwarded as null; it is not redirected to setNull.
	 */
	@Override
	public void setTimestamp(String fieldName, Timestamp value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				tcODF.setTimestampx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the String from getStringx with no null check or trimming applied on this side.
	 */
	@Override
	public String getString(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getStringx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * The return type is java.sql.Date, imported in place of java.util.Date, so the remote
	 * getDatex must return a value assignable to java.sql.Date for this to compile.
	 */
	@Override
	public Date getDate(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getDatex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Fetches a java.sql.Time through getTimex and hands the same object back to the caller.
	 */
	@Override
	public Time getTime(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getTimex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards a java.sql.Time to setTimex. It returns nothing and relies on exceptions to signal
	 * failure.
	 */
	@Override
	public void setTime(String fieldName, Time value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				tcODF.setTimex(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Reads through getTimestampx on the same reference the setters use, so a value written
	 * earlier with setTimestamp is requested from that same object.
	 */
	@Override
	public Timestamp getTimestamp(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getTimestampx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards a java.sql.Date to setDatex. A java.util.Date must be converted first, for example
	 * with new java.sql.Date(utilDate.getTime()).
	 */
	@Override
	public void setDate(String fieldName, Date value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				tcODF.setDatex(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Answers from isNullx. Nullness is asked of the bean directly, not inferred from a getter's
	 * result.
	 */
	@Override
	public boolean isNull(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
				return tcODF.isNullx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards the String to setStringx. An empty string and null are passed on exactly as given,
	 * with no normalisation between them.
	 */
	@Override
	public void setString(String fieldName, String value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				tcODF.setStringx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards fieldName and the boolean flag to setNullx. What true and false mean for the field
	 * is decided by the bean, not here.
	 */
	@Override
	public void setNull(String fieldName, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}
		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				tcODF.setNullx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the int code from getDataTypex. This class defines no type constants, so callers
	 * compare the result against codes defined elsewhere.
	 */
	@Override
	public int getDataType(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getDataTypex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the tcError array from getRejectionsx as it is. It is not copied, and a null is not
	 * replaced with an empty array.
	 */
	@Override
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getRejectionsx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Retrieves tcError entries through getErrorsx. hasError is a separate call on tcODF, so
	 * checking it before getErrors means two remote calls, each with its own wrapped context.
	 */
	@Override
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getErrorsx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Sends the table name to setTableNamex. The delegate does not remember it, so getTableName
	 * has to ask the bean.
	 */
	@Override
	public void setTableName(String tableName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				tcODF.setTableNamex(tableName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Reads the name from getTableNamex every time, because this class holds no field other than
	 * tcODF.
	 */
	@Override
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getTableNamex(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards keyName to setKeyNamex. No check is made here that it names an existing column,
	 * although hasColumn is available on the same interface.
	 */
	@Override
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				tcODF.setKeyNamex(keyName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns getKeyNamex's String. If wrapContext failed just before, the bean received null as
	 * the context for this read.
	 */
	@Override
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getKeyNamex(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Reaches getCurrentBooleanx, a different remote method from getBooleanx. The delegate handles
	 * both the same way, so any difference between their values comes from the bean.
	 */
	@Override
	public boolean getCurrentBoolean(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getCurrentBooleanx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards to getCurrentBytex with the field name first and the context last, the argument
	 * order every call in this class follows.
	 */
	@Override
	public byte getCurrentByte(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getCurrentBytex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the byte array from getByteArrayx as the same array object, with no defensive copy
	 * taken here.
	 */
	@Override
	public byte[] getByteArray(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;

		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
				return tcODF.getByteArrayx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Counterpart of getByteArray that calls getCurrentByteArrayx instead. The context handling
	 * and exception unwrapping are identical.
	 */
	@Override
	public byte[] getCurrentByteArray(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getCurrentByteArrayx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Sends the byte array to setByteArrayx. A zero-length array and null are both forwarded
	 * without any check.
	 */
	@Override
	public void setByteArray(String fieldName, byte[] value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				tcODF.setByteArrayx(fieldName, value,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Calls getCurrentDatex and returns its java.sql.Date. As with all these reads, the value is
	 * not stored in the delegate.
	 */
	@Override
	public Date getCurrentDate(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getCurrentDatex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards to getCurrentDoublex. Runtime exceptions thrown by the bean arrive at the caller
	 * with their own type, not wrapped in EJBException.
	 */
	@Override
	public double getCurrentDouble(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getCurrentDoublex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the float from getCurrentFloatx. Widening it to double for arithmetic is exact, so
	 * 0.1f becomes 0.10000000149011612 rather than 0.1.
	 */
	@Override
	public float getCurrentFloat(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getCurrentFloatx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Delegates to getCurrentIntx. Like every other method here, it first checks for a context and
	 * wraps it before the remote call.
	 */
	@Override
	public int getCurrentInt(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getCurrentIntx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns getCurrentLongx's result. An UnknownHostException in the address step does not stop
	 * this read, because it is caught and ignored.
	 */
	@Override
	public long getCurrentLong(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getCurrentLongx(fieldName, wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the short from getCurrentShortx. Widening it to int keeps the sign, so -1 stays -1.
	 */
	@Override
	public short getCurrentShort(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getCurrentShortx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards to getCurrentStringx and returns the String untouched, mirroring getString on the
	 * other remote method.
	 */
	@Override
	public String getCurrentString(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getCurrentStringx(fieldName, wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the String that getSqlTextx gives for the field. This class builds no SQL of its own
	 * and only relays the text.
	 */
	@Override
	public String getSqlText(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getSqlTextx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Relays getCurrentSqlTextx's String. It pairs with getSqlText the way the other getCurrent
	 * methods pair with their plain getters.
	 */
	@Override
	public String getCurrentSqlText(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getCurrentSqlTextx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Calls getCurrentTimex and returns the java.sql.Time object it produces.
	 */
	@Override
	public Time getCurrentTime(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getCurrentTimex(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx. The nanosecond field comes back exactly as
	 * the bean set it.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.getCurrentTimestampx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Asks isCurrentlyNullx about fieldName. It is a separate remote call from isNull, each with
	 * its own context step.
	 */
	@Override
	public boolean isCurrentlyNull(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.isCurrentlyNullx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Asks the bean through hasColumnx whether fieldName exists. Calling it before a getter costs
	 * one extra remote call and one extra context wrap.
	 */
	@Override
	public boolean hasColumn(String fieldName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.hasColumnx(fieldName,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Reads the flag from isInsertingx. The three operation flags are fetched by separate calls,
	 * so reading all of them costs three context wraps.
	 */
	@Override
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.isInsertingx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards to isUpdatingx. Nothing here reconciles this flag with isInserting or isDeleting.
	 */
	@Override
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.isUpdatingx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns isDeletingx's result unchanged. The delegate keeps no flag of its own to compare
	 * against.
	 */
	@Override
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.isDeletingx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Reports the boolean from hasErrorx. Pair it with getErrors to read the actual tcError
	 * entries.
	 */
	@Override
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.hasErrorx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Passes a whole tcDataSetData to loadDataSetDatax as given, in one call instead of one setter
	 * per field.
	 */
	@Override
	public void loadDataSetData(tcDataSetData dataSetData) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				tcODF.loadDataSetDatax(dataSetData,wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax. Its type matches
	 * loadDataSetData's parameter, so it can be handed to another delegate's loadDataSetData.
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.extractDataSetDatax(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards sourceSystem to setSourceSystemx. The value is not kept here, so getSourceSystem
	 * asks the bean.
	 */
	@Override
	public void setSourceSystem(String sourceSystem) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				tcODF.setSourceSystemx(sourceSystem, wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Reads the source system from getSourceSystemx on every call.
	 */
	@Override
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getSourceSystemx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns okayToInsertx's boolean. Inserting, saving and checking are separate calls, and this
	 * delegate enforces no order among them.
	 */
	@Override
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.okayToInsertx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Forwards to okayToUpdatex with the freshly wrapped context.
	 */
	@Override
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                 try {
				return tcODF.okayToUpdatex(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the answer from okayToDeletex. Calling it does not make delete run.
	 */
	@Override
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.okayToDeletex(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Returns the int from getSqlOperationx. This method does not map it to isInserting,
	 * isUpdating or isDeleting.
	 */
	@Override
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				// do nothing
			}

		}
		String wrappedClientContext = null;
		try {
			wrappedClientContext = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
                try {
				return tcODF.getSqlOperationx(wrappedClientContext);
			} catch (EJBException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
				else throw e;
			}
	}

	/**
	 * Replaces the reference that every forwarding method uses; this is how an instance built with
	 * the no-argument constructor becomes usable. Passing null makes later forwarding calls throw
	 * NullPointerException.
	 */
	public void settcODF(tcODFExtended tcODF) {
		this.tcODF = tcODF;
	}
	
	// The remote reference is transient, so it is looked up again after deserialization.
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
       // Consumes the default serialized fields. The class declares no non-transient field, so
       // nothing is assigned here.
       in.defaultReadObject();
       // Obtains the Spring bean named tcODFEJB instead of repeating the constructor's JNDI
       // lookup. Any state reached through the old reference before serialization is not carried
       // by the delegate itself.
       tcODF=SpringBeanFactory.getBean("tcODFEJB", tcODFExtended.class);
}
}
