/*
 * Puts a remote tcQUMExtended reference behind the tcQUM interface, so that each interface call
 * becomes a call on the matching x-suffixed method with one extra String argument at the end.
 * Every forwarding method takes the same three steps. First, if ContextManager has no current
 * context, it records the local host as the client IP address. Next, it turns the context into a
 * String with ContextManager.wrapContext. Last, it calls the remote reference, unwrapping any
 * EJBException whose cause is a RuntimeException. The reference comes from a JNDI lookup in one
 * constructor, from settcQUM after the no-argument constructor, or from the Spring bean factory in
 * readObject, and it must be set before any forwarding method runs.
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
 * Serialization works only through the readObject hook at the end: the remote reference is never
 * written, so a deserialized copy takes its reference from the bean factory, not from the field
 * the original held.
 */
public class tcQUMDelegate implements tcQUM, Serializable {

	/**
	 * Target of every forwarding call. It is null after the no-argument constructor until settcQUM
	 * runs. A forwarding call made in that state fails with a NullPointerException at the remote
	 * call, after the context work has already been done.
	 */
	private transient tcQUMExtended tcQUM;
    
	/**
	 * Leaves the remote reference unset, so the caller must supply it through settcQUM before
	 * calling any interface method.
	 */
	public tcQUMDelegate()throws NoSuchServiceException{
		
	}
	
	public tcQUMDelegate(JndiTemplate jndiTemplate)throws NoSuchServiceException{
		// Looks up one JNDI name built from two concatenated literals: the bean name before the
		// '#' and the fully qualified tcQUMRemote interface name after it. JndiTemplate is asked
		// for a tcQUMExtended, so an object of another type bound under that name also fails with
		// a NamingException and is handled below.
		try
		{
			tcQUM = jndiTemplate
					.lookup(
							"ejb.stateful.tcQUM"
									+ "#com.selmedor.xl.ejb.interfaces.tcQUMRemote",
							tcQUMExtended.class);
		}
		catch (NamingException e)
		{
			// A failed lookup leaves the constructor as NoSuchServiceException with the
			// NamingException kept as its cause, so no half-built delegate with a null reference
			// is returned from this path.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Reference shape for every method below: an optional client address, then the wrapped
	 * context, then the forwarded call with EJBException unwrapping. Here the name argument goes
	 * to getBooleanx and its boolean comes back unchanged.
	 */
	@Override
	public boolean getBoolean(String paramString) {
		String ctx = null;
		// The client IP address is set only when there is no current context. When a context
		// already exists it is not touched, and wrapping goes straight ahead.
		if(ContextManager.getContext()==null){
			try {
				// InetAddress.toString yields the host name, a slash and the literal address, so
				// that whole text is what gets recorded, not the bare address. If the local host
				// cannot be resolved, the exception is swallowed and the call goes on without a
				// client address. This step runs before wrapContext, so whatever it sets is
				// already in place when the context is wrapped.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			// The String from wrapContext is the last argument of the remote call. Any failure
			// here is only printed to standard error. ctx then stays null and the remote call is
			// still made, with null as its context argument.
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This initial false is never returned. Either the remote call assigns result, or an
		// exception leaves the method first.
		boolean result=false;
		try {
			// Only EJBException is caught around the call. Any other runtime exception thrown by
			// the remote reference passes straight to the caller.
			result=tcQUM.getBooleanx(paramString, ctx);
		} catch (EJBException ejbe) {
			// EJBException is itself a RuntimeException, and unwrapping one level hands callers
			// its cause instead of the wrapper. For example, an EJBException caused by an
			// IllegalArgumentException reaches the caller as that IllegalArgumentException, and
			// one caused by another EJBException reaches it as the inner one.
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			// When the cause is null or a checked exception, the original EJBException is rethrown
			// unchanged, since a checked cause cannot be thrown from a method that declares no
			// exceptions.
			throw ejbe;
		}
		return result;
	}

	/**
	 * Same three steps as getBoolean, forwarding to getBytex. The byte comes back already in the
	 * range -128 to 127, so nothing is narrowed or checked here.
	 */
	@Override
	public byte getByte(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte result=0;
		try {
			result=tcQUM.getBytex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards the name to getShortx along with the wrapped context. As in every getter, the zero
	 * the local variable starts with never reaches the caller.
	 */
	@Override
	public short getShort(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		short result=0;
		try {
			result = tcQUM.getShortx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the int from getIntx as received. A remote failure reaches the caller either as the
	 * runtime cause or as the EJBException itself, never as a default value.
	 */
	@Override
	public int getInt(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		int result=0;
		try {
			result = tcQUM.getIntx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Same pattern for long: the name and the context go to getLongx, and its result is returned
	 * without change.
	 */
	@Override
	public long getLong(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long result=0;
		try {
			result = tcQUM.getLongx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * The literal 0 is an int widened to 0.0f. It only satisfies definite assignment, because the
	 * value from getFloatx always replaces it before the return.
	 */
	@Override
	public float getFloat(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		float result=0;
		try {
			result = tcQUM.getFloatx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards to getDoublex. Any double, including NaN or infinity, is returned exactly as the
	 * remote call produced it.
	 */
	@Override
	public double getDouble(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		double result=0;
		try {
			result = tcQUM.getDoublex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Takes no name, so only the wrapped context goes to savex, and its boolean is returned as is.
	 * The delegate keeps no local state, so each call reaches the remote object again.
	 */
	@Override
	public boolean save() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.savex(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Setter form of the pattern: there is no result variable. The name, the value and the context
	 * go to setBooleanx in that order, and the method returns once that call does.
	 */
	@Override
	public void setBoolean(String paramString, boolean paramBoolean) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setBooleanx(paramString, paramBoolean, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Passes the byte value to setBytex without conversion. Its context and exception handling
	 * match every other setter here.
	 */
	@Override
	public void setByte(String paramString, byte paramByte) {
		
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setBytex(paramString, paramByte, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * The double reaches setDoublex unchanged. Nothing here rounds it or checks its range.
	 */
	@Override
	public void setDouble(String paramString, double paramDouble) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setDoublex(paramString, paramDouble, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * The float and the name go to setFloatx with the wrapped context. Only EJBException is
	 * intercepted, and it is unwrapped as in getBoolean.
	 */
	@Override
	public void setFloat(String paramString, float paramFloat) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setFloatx(paramString, paramFloat, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		
	}

	/**
	 * Passes the int through to setIntx. An EJBException with a runtime cause is unwrapped, and
	 * one with any other cause is rethrown whole.
	 */
	@Override
	public void setInt(String paramString, int paramInt) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setIntx(paramString, paramInt, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		
	}

	/**
	 * The long goes to setLongx exactly as given.
	 */
	@Override
	public void setLong(String paramString, long paramLong) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setLongx(paramString, paramLong, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * The short goes to setShortx exactly as given. Like every setter here, it reports nothing
	 * back, so failures show only as exceptions.
	 */
	@Override
	public void setShort(String paramString, short paramShort) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setShortx(paramString, paramShort, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Like save, it sends only the wrapped context, here to deletex. The boolean it gets back is
	 * returned without interpretation.
	 */
	@Override
	public boolean delete() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result =false;
		try {
			result = tcQUM.deletex(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Hands the name and the byte array reference to initializex exactly as received. A null or
	 * empty array is not checked here and goes through to the remote side.
	 */
	@Override
	public void initialize(String paramString, byte[] paramArrayOfByte) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.initializex(paramString, paramArrayOfByte, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Passes the Timestamp to setTimestampx. A null Timestamp is forwarded as null and is not
	 * checked here.
	 */
	@Override
	public void setTimestamp(String paramString, Timestamp paramTimestamp) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setTimestampx(paramString, paramTimestamp, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Returns whatever String getStringx produces, including null. There is no defaulting on this
	 * side.
	 */
	@Override
	public String getString(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result=null;
		try {
			result = tcQUM.getStringx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns a java.sql.Date, the type imported above, exactly as getDatex returns it.
	 */
	@Override
	public Date getDate(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Date result = null;
		try {
			result = tcQUM.getDatex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the java.sql.Time from getTimex. A null result is passed through unchanged.
	 */
	@Override
	public Time getTime(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Time result =null;
		try {
			result = tcQUM.getTimex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Passes the java.sql.Time to setTimex with the name and the wrapped context.
	 */
	@Override
	public void setTime(String paramString, Time paramTime) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setTimex(paramString, paramTime, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Returns the Timestamp from getTimestampx as received.
	 */
	@Override
	public Timestamp getTimestamp(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Timestamp result = null;
		try {
			result = tcQUM.getTimestampx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards the java.sql.Date to setDatex. It is not converted to a Timestamp or a Time on the
	 * way.
	 */
	@Override
	public void setDate(String paramString, Date paramDate) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setDatex(paramString, paramDate, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Asks isNullx about the given name and returns its answer. No local caching, so each call
	 * goes to the remote object.
	 */
	@Override
	public boolean isNull(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.isNullx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Both String arguments are forwarded to setStringx in the same order, followed by the context
	 * string.
	 */
	@Override
	public void setString(String paramString1, String paramString2) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setStringx(paramString1, paramString2, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * The name and the boolean flag go to setNullx unchanged. The flag is not interpreted on this
	 * side.
	 */
	@Override
	public void setNull(String paramString, boolean paramBoolean) {

		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setNullx(paramString, paramBoolean, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		
	}

	/**
	 * Returns the int from getDataTypex. The delegate attaches no meaning to its values.
	 */
	@Override
	public int getDataType(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		int result=0;
		try {
			result = tcQUM.getDataTypex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the tcError array from getRejectionsx without looking at it, so a null or empty
	 * array goes straight to the caller.
	 */
	@Override
	public tcError[] getRejections() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		tcError[] result=null;
		try {
			result = tcQUM.getRejectionsx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Same handling as getRejections, but backed by getErrorsx.
	 */
	@Override
	public tcError[] getErrors() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		tcError[] result=null;
		try {
			result = tcQUM.getErrorsx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards the name to setTableNamex. It is not remembered locally, so getTableName always
	 * asks the remote object.
	 */
	@Override
	public void setTableName(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setTableNamex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Reads the name back through getTableNamex rather than from any field, since the delegate
	 * stores nothing besides the remote reference.
	 */
	@Override
	public String getTableName() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result=null;
		try {
			result = tcQUM.getTableNamex(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Sends the single name to setKeyNamex. Compare setKeyNames, which sends a whole array to a
	 * separate remote method.
	 */
	@Override
	public void setKeyName(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setKeyNamex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Returns the String from getKeyNamex as received.
	 */
	@Override
	public String getKeyName() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result=null;
		try {
			result = tcQUM.getKeyNamex(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards to getCurrentBooleanx, which is separate from getBooleanx. The delegate does not
	 * relate the two results in any way.
	 */
	@Override
	public boolean getCurrentBoolean(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.getCurrentBooleanx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the byte from getCurrentBytex unchanged.
	 */
	@Override
	public byte getCurrentByte(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte result=0;
		try {
			result = tcQUM.getCurrentBytex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the array reference produced by getByteArrayx. A null result is passed through.
	 */
	@Override
	public byte[] getByteArray(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] result=null;
		try {
			result = tcQUM.getByteArrayx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards to getCurrentByteArrayx, with the same null pass-through as getByteArray.
	 */
	@Override
	public byte[] getCurrentByteArray(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] result=null;
		try {
			result = tcQUM.getCurrentByteArrayx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * The name and the byte array go to setByteArrayx exactly as given, with no null or length
	 * check here.
	 */
	@Override
	public void setByteArray(String paramString, byte[] paramArrayOfByte) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setByteArrayx(paramString, paramArrayOfByte, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Returns the java.sql.Date from getCurrentDatex.
	 */
	@Override
	public Date getCurrentDate(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Date result=null;
		try {
			result = tcQUM.getCurrentDatex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the double from getCurrentDoublex. Its initial 0 is a placeholder that never reaches
	 * the caller.
	 */
	@Override
	public double getCurrentDouble(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		double result=0;
		try {
			result = tcQUM.getCurrentDoublex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards to getCurrentFloatx and returns its float unchanged.
	 */
	@Override
	public float getCurrentFloat(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		float result=0;
		try {
			result = tcQUM.getCurrentFloatx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards to getCurrentIntx. A remote failure surfaces as an exception, never as the initial
	 * zero.
	 */
	@Override
	public int getCurrentInt(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		int result=0;
		try {
			result = tcQUM.getCurrentIntx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the long from getCurrentLongx as received.
	 */
	@Override
	public long getCurrentLong(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long result=0;
		try {
			result = tcQUM.getCurrentLongx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the short from getCurrentShortx as received.
	 */
	@Override
	public short getCurrentShort(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		short result=0;
		try {
			result = tcQUM.getCurrentShortx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the String from getCurrentStringx, which may be null.
	 */
	@Override
	public String getCurrentString(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result=null;
		try {
			result = tcQUM.getCurrentStringx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards the name to getSqlTextx and returns its String without parsing or checking it.
	 */
	@Override
	public String getSqlText(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result=null;
		try {
			result = tcQUM.getSqlTextx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Same as getSqlText, but backed by getCurrentSqlTextx.
	 */
	@Override
	public String getCurrentSqlText(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result=null;
		try {
			result = tcQUM.getCurrentSqlTextx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex.
	 */
	@Override
	public Time getCurrentTime(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Time result=null;
		try {
			result = tcQUM.getCurrentTimex(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Timestamp result=null;
		try {
			result = tcQUM.getCurrentTimestampx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns isCurrentlyNullx's answer for the name. It is independent of isNull, which calls a
	 * different remote method.
	 */
	@Override
	public boolean isCurrentlyNull(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.isCurrentlyNullx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Asks hasColumnx whether the name is known, and returns false only when the remote call
	 * itself returns false.
	 */
	@Override
	public boolean hasColumn(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.hasColumnx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Takes no name; it sends the context to isInsertingx and returns its boolean.
	 */
	@Override
	public boolean isInserting() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.isInsertingx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards only the context, here to isUpdatingx.
	 */
	@Override
	public boolean isUpdating() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.isUpdatingx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards only the context, here to isDeletingx.
	 */
	@Override
	public boolean isDeleting() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.isDeletingx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns hasErrorx's answer. The delegate does not derive it from getErrors or getRejections.
	 */
	@Override
	public boolean hasError() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.hasErrorx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Sends the tcDataSetData object to loadDataSetDatax as given. A null argument is not caught
	 * here.
	 */
	@Override
	public void loadDataSetData(tcDataSetData paramtcDataSetData) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.loadDataSetDatax(paramtcDataSetData, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Returns the tcDataSetData built by extractDataSetDatax. The delegate neither creates nor
	 * modifies it.
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		tcDataSetData result = null;
		try {
			result = tcQUM.extractDataSetDatax(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Forwards the String to setSourceSystemx with the wrapped context.
	 */
	@Override
	public void setSourceSystem(String paramString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setSourceSystemx(paramString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Reads the value through getSourceSystemx on each call. Nothing is kept locally between
	 * calls.
	 */
	@Override
	public String getSourceSystem() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result=null;
		try {
			result = tcQUM.getSourceSystemx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns okayToInsertx's boolean for the current context. Unlike the getters above, it takes
	 * no name.
	 */
	@Override
	public boolean okayToInsert() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.okayToInsertx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Same shape as okayToInsert, backed by okayToUpdatex.
	 */
	@Override
	public boolean okayToUpdate() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.okayToUpdatex(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Same shape as okayToInsert, backed by okayToDeletex.
	 */
	@Override
	public boolean okayToDelete() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean result=false;
		try {
			result = tcQUM.okayToDeletex(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Returns the int from getSqlOperationx. Its values are not interpreted here.
	 */
	@Override
	public int getSqlOperation() {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		int result = 0;
		try {
			result = tcQUM.getSqlOperationx(ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
		return result;
	}

	/**
	 * Sends the whole String array to setKeyNamesx as one argument, without checking for null or
	 * empty entries.
	 */
	@Override
	public void setKeyNames(String[] paramArrayOfString) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.setKeyNamesx(paramArrayOfString, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}

	/**
	 * Sends both arrays, in their given order, to LinkDataObj_initializex. Neither array is
	 * checked here.
	 */
	@Override
	public void LinkDataObj_initialize(String[] paramArrayOfString,
			byte[] paramArrayOfByte) {
		String ctx = null;
		if(ContextManager.getContext()==null){
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcQUM.LinkDataObj_initializex(paramArrayOfString, paramArrayOfByte, ctx);
		} catch (EJBException ejbe) {
			if (ejbe.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ejbe.getCause();
			}
			throw ejbe;
		}
	}
	
	/**
	 * Setter method for tcQUM.
	 * @param tcQUM the tcQUM to set
	 */
	public void settcQUM(tcQUMExtended tcQUM) {
		// Replaces the remote reference used by every later call. There is no null check, so
		// passing null puts the delegate back into the unset state.
		this.tcQUM = tcQUM;
	}

	/**
	 * Called during deserialization. The transient reference to the
	 * tcQUM bean is obtained again from the Spring bean factory.
	 * 
	 * @param ois
	 *            The object input stream from which this delegate is read.
	 * @exception IOException
	 * @exception ClassNotFoundException
	 */
	private void readObject(ObjectInputStream ois) throws IOException,
			ClassNotFoundException {
		// Restores the default serialized state first, as the readObject contract requires, before
		// the transient reference is assigned.
		ois.defaultReadObject();
		// The reference is fetched by the bean name "tcQUMEJB" as a tcQUMExtended, not by the JNDI
		// name the constructor uses. Any exception from the bean factory propagates out of
		// deserialization.
		tcQUM =
			SpringBeanFactory.getBean("tcQUMEJB", tcQUMExtended.class);
	}

}
