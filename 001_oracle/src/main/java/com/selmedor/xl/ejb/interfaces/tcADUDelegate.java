/*
 * Forwards every tcADU operation to a tcADUExtended target held in one transient field. Each call
 * goes to the matching target method whose name ends in x, with a wrapped client context string
 * added as the last argument. Every public delegating method repeats the same three steps: record
 * the local host as client IP address when ContextManager has no context, wrap the current context
 * into a string, then make the call and unwrap an EJBException whose cause is a RuntimeException.
 * The target comes from a JNDI lookup, from settcADU, or from SpringBeanFactory after
 * deserialization. The no-argument constructor leaves it null, so one of the other two routes must
 * run before any call.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Keeps no data of its own besides the target reference. Values set through the setters and read
 * through the getters live wherever the target keeps them, so all calls on one delegate reach the
 * same target object until settcADU or deserialization replaces it.
 */
public class tcADUDelegate implements tcADU, Serializable {

	/**
	 * Transient, so default serialization skips the reference and readObject has to refill it. It
	 * is null until the JNDI constructor, settcADU or readObject sets it, and while it is null
	 * every delegating method fails with a NullPointerException at its forwarding call, which is
	 * not caught here.
	 */
	private transient tcADUExtended tcADU = null;

	/**
	 * Leaves the target null, so settcADU has to be called before any other method; the declared
	 * NoSuchServiceException is never thrown from this body.
	 */
	public tcADUDelegate() throws NoSuchServiceException {
		super();
	}



	/**
	 * Looks the target up through the given JndiTemplate under one fixed name, typed as
	 * tcADUExtended, so a delegate built this way is ready to use as soon as it is constructed.
	 */
	public tcADUDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
	    this.tcADU = jndiTemplate.lookup("ejb.stateful.tcADU#com.selmedor.xl.ejb.interfaces.tcADURemote", tcADUExtended.class);
		} catch (NamingException ae) {
			// A NamingException, for example from an unbound name, leaves as
			// NoSuchServiceException with the naming failure kept as its cause, so callers deal
			// with one exception type for a missing service.
			throw new NoSuchServiceException(ae);
		}
	}




	/**
	 * Returns the boolean that getBooleanx reports for the key. The key is passed through
	 * unchanged, with no null or empty check in this delegate.
	 */
	public boolean getBoolean(String pstrDataKey) {
		// Only when ContextManager reports no context is the local host recorded as client IP
		// address; an existing context is left as it is and wrapped below.
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		// Starts as null, so if wrapping fails below, null is what reaches the target as the
		// context argument.
		String clientContext = null;
		try {
			// Turns the current context into a string so it can travel with the call as an
			// ordinary argument.
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			// A failure while wrapping is printed and not rethrown, so the forwarding call below
			// still runs, with a null context.
			e.printStackTrace();
		}

		try {
			// The context string is always the last argument of the x-suffixed method; every
			// delegating method in this class keeps that argument order.
			return this.tcADU.getBooleanx(pstrDataKey, clientContext);
		}
		catch(EJBException e) {
			// If the target fails with an EJBException whose cause is, say, an
			// IllegalArgumentException, the caller receives that IllegalArgumentException itself
			// rather than the wrapper, so catch blocks written against the target's own exceptions
			// still match.
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				// A checked cause, an Error cause or no cause at all leaves the EJBException
				// rethrown unchanged; instanceof is false for a null cause.
				throw e;
			}
		}
	}

	/**
	 * Same three steps as getBoolean, forwarding to getBytex; the byte comes back exactly as the
	 * target returns it.
	 */
	public byte getByte(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getBytex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards to getShortx. With a primitive return type there is no fallback value: a failed
	 * call ends in an exception rather than in zero.
	 */
	public short getShort(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try {
			return this.tcADU.getShortx(pstrDataKey, clientContext);
		}
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards the key and the context to getIntx and returns the int untouched; no range check or
	 * conversion happens here.
	 */
	public int getInt(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getIntx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards to getLongx; the long is returned as the target gives it.
	 */
	public long getLong(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getLongx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards to getFloatx; the float, including NaN or an infinity if the target returns one,
	 * reaches the caller unchanged.
	 */
	public float getFloat(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try {
			return this.tcADU.getFloatx(pstrDataKey, clientContext);
		}
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards to getDoublex under the same context and exception rules as the other getters.
	 */
	public double getDouble(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getDoublex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Sends only the context to savex: no key or value travels with this call, so anything to be
	 * saved has to be on the target already, from earlier calls through this delegate or
	 * otherwise.
	 */
	public boolean save() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			// The boolean from savex is returned as is; this delegate adds no check of its own on
			// top.
			return this.tcADU.savex(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Sends key, value and context to setBooleanx. Nothing is cached in this delegate, so a later
	 * getBoolean asks the target again rather than reading a local copy.
	 */
	public void setBoolean(String pstrDataKey, boolean pboolDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setBooleanx(pstrDataKey, pboolDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and byte to setBytex; returns nothing, so a failure shows up only as an
	 * exception.
	 */
	public void setByte(String pstrDataKey, byte pbyteDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setBytex(pstrDataKey, pbyteDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and double to setDoublex under the same context handling as every other method
	 * here.
	 */
	public void setDouble(String pstrDataKey, double pdblDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setDoublex(pstrDataKey, pdblDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and float to setFloatx; the float is not widened or otherwise changed here.
	 */
	public void setFloat(String pstrDataKey,float pflDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setFloatx(pstrDataKey, pflDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and int to setIntx; the delegate applies no range or key check before the call.
	 */
	public void setInt(String pstrDataKey,int pintDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setIntx(pstrDataKey, pintDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and long to setLongx.
	 */
	public void setLong(String pstrDataKey, long plngDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setLongx(pstrDataKey, plngDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}


	/**
	 * Forwards key and short to setShortx, completing the set of primitive setters that mirror the
	 * primitive getters above.
	 */
	public void setShort(String pstrDataKey,short pshtDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setShortx(pstrDataKey, pshtDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Like save, sends only the context, to deletex, and passes its boolean back unchanged; which
	 * row or record is affected is decided by the target.
	 */
	public boolean delete() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.deletex(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards the table name and the byte array ldud unchanged to initializex; neither argument
	 * is checked here, so a null in either reaches the target as null.
	 */
	public void initialize(String tableName, byte[] ldud) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			// Returns nothing, so a failed initialization reaches the caller only through the
			// exception handling below.
			this.tcADU.initializex(tableName, ldud, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * A null Timestamp is forwarded as null; any rule about null values belongs to the target, not
	 * to this delegate.
	 */
	public void setTimestamp(String pstrDataKey, Timestamp ptimDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setTimestampx(pstrDataKey, ptimDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards to getStringx and returns its String, which may be null if the target returns null.
	 */
	public String getString(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getStringx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns java.sql.Date, the same type setDate accepts, from getDatex.
	 */
	public java.sql.Date getDate(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getDatex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns the java.sql.Time from getTimex, the counterpart of setTime.
	 */
	public java.sql.Time getTime(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getTimex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and java.sql.Time to setTimex; a null time is passed on as null.
	 */
	public void setTime(String pstrDataKey, java.sql.Time ptimDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setTimex(pstrDataKey, ptimDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns the Timestamp from getTimestampx, the counterpart of setTimestamp.
	 */
	public Timestamp getTimestamp(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getTimestampx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and java.sql.Date to setDatex.
	 */
	public void setDate(String pstrDataKey, java.sql.Date pdatDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setDatex(pstrDataKey, pdatDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Asks isNullx about the key. This is a separate call from the typed getters, so reading a
	 * value and testing it for null makes two forwarded calls, each wrapping the context again.
	 */
	public boolean isNull(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.isNullx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and string to setStringx. Its catch names java.net.UnknownHostException in
	 * full, which is the same class imported above, so the behaviour matches the other methods.
	 */
	public void setString(String pstrDataKey, String pstrDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (java.net.UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setStringx(pstrDataKey, pstrDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * The boolean flag goes to setNullx as given; this delegate attaches no meaning to true or
	 * false.
	 */
	public void setNull(String pstrDataKey, boolean pnullItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setNullx(pstrDataKey, pnullItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns the int that getDataTypex reports for the key, without mapping it to any constant
	 * here.
	 */
	public int getDataType(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getDataTypex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx. getErrors below has the same return type but
	 * calls getErrorsx, so the two are distinct queries on the target.
	 */
	public tcError[] getRejections() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getRejectionsx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns the tcError array from getErrorsx; the array is handed back as received, null or
	 * empty included.
	 */
	public tcError[] getErrors() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getErrorsx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards the table name to setTableNamex; the name is not kept in this delegate.
	 */
	public void setTableName(String tableName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setTableNamex(tableName, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Reads the name back through getTableNamex rather than from a field, so it reflects whatever
	 * the target currently holds.
	 */
	public String getTableName() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getTableNamex(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards the key name to setKeyNamex; like the table name it is stored only on the target.
	 */
	public void setKeyName(String keyName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setKeyNamex(keyName, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Reads the key name back through getKeyNamex on each call.
	 */
	public String getKeyName() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getKeyNamex(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentBooleanx, a different target method from the getBooleanx used by getBoolean;
	 * swapping the two changes which target method answers.
	 */
	public boolean getCurrentBoolean(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentBooleanx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentBytex, the counterpart of getByte's getBytex.
	 */
	public byte getCurrentByte(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentBytex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns the array that getByteArrayx gives back; this method does not copy it.
	 */
	public byte[] getByteArray(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getByteArrayx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentByteArrayx, paired with getByteArray the same way the other getCurrent
	 * methods pair with the plain getters.
	 */
	public byte[] getCurrentByteArray(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentByteArrayx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards key and array to setByteArrayx; a null array is forwarded as null.
	 */
	public void setByteArray(String pstrDataKey, byte[] pbyteArrayDataItem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setByteArrayx(pstrDataKey, pbyteArrayDataItem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentDatex and returns its java.sql.Date.
	 */
	public java.sql.Date getCurrentDate(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentDatex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentDoublex; as with the other primitive getters, failure ends in an exception,
	 * not a default value.
	 */
	public double getCurrentDouble(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentDoublex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentFloatx.
	 */
	public float getCurrentFloat(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentFloatx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentIntx.
	 */
	public int getCurrentInt(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentIntx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}
	/**
	 * Calls getCurrentLongx.
	 */
	public long getCurrentLong(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentLongx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentShortx.
	 */
	public short getCurrentShort(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentShortx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	} 

	/**
	 * Calls getCurrentStringx and returns its String unchanged, null included.
	 */
	public String getCurrentString(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentStringx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Takes a name rather than a data key and returns the text getSqlTextx gives for it.
	 */
	public String getSqlText(String sqlName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getSqlTextx(sqlName, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}


	/**
	 * Calls getCurrentSqlTextx, paired with getSqlText as the other getCurrent methods are with
	 * their plain forms.
	 */
	public String getCurrentSqlText(String sqlName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentSqlTextx(sqlName, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}


	/**
	 * Calls getCurrentTimex and returns its java.sql.Time.
	 */
	public java.sql.Time getCurrentTime(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentTimex(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Calls getCurrentTimestampx and returns its Timestamp.
	 */
	public Timestamp getCurrentTimestamp(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getCurrentTimestampx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Pairs with isNull the way the getCurrent methods pair with the plain getters, going to
	 * isCurrentlyNullx.
	 */
	public boolean isCurrentlyNull(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.isCurrentlyNullx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Asks hasColumnx whether the key is known to the target; a false result here does not stop
	 * later calls with that key, since no check is made in this delegate.
	 */
	public boolean hasColumn(String pstrDataKey) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.hasColumnx(pstrDataKey, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns isInsertingx's answer; like isUpdating and isDeleting it takes no key, only the
	 * context.
	 */
	public boolean isInserting() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.isInsertingx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns isUpdatingx's answer.
	 */
	public boolean isUpdating() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.isUpdatingx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns isDeletingx's answer.
	 */
	public boolean isDeleting() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.isDeletingx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns hasErrorx's answer; getErrors gives the tcError array itself, so a caller can test
	 * here first and fetch the array only when this is true.
	 */
	public boolean hasError() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.hasErrorx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Passes the tcDataSetData object to loadDataSetDatax in a single call; extractDataSetData
	 * below is the call that reads one back.
	 */
	public void loadDataSetData(tcDataSetData value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.loadDataSetDatax(value, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns the tcDataSetData that extractDataSetDatax produces, unchanged.
	 */
	public tcDataSetData extractDataSetData() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.extractDataSetDatax(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards the source system name to setSourceSystemx; it is not kept in this delegate.
	 */
	public void setSourceSystem(String sourceSystem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			this.tcADU.setSourceSystemx(sourceSystem, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Reads the source system back through getSourceSystemx on every call.
	 */
	public String getSourceSystem() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getSourceSystemx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns okayToInsertx's answer; the decision is made by the target, this delegate only
	 * forwards the context.
	 */
	public boolean okayToInsert() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.okayToInsertx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns okayToUpdatex's answer.
	 */
	public boolean okayToUpdate() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.okayToUpdatex(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}	 

	/**
	 * Returns okayToDeletex's answer.
	 */
	public boolean okayToDelete() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.okayToDeletex(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}	 

	/**
	 * Returns the int from getSqlOperationx without mapping it; what each value means is defined
	 * by the target.
	 */
	public int getSqlOperation() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		try { 
			return this.tcADU.getSqlOperationx(clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Forwards the indicator string, ldvn and the byte array ldu, in that order and followed by
	 * the context, to ADU_initializex; unlike initialize it takes no table name.
	 */
	public void ADU_initialize(String adu_indicator, String ldvn, byte[] ldu) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException eue) {
				//don't do anything
			}
		}
		String clientContext = null;
		try {
			clientContext = ContextManager.wrapContext();
		}
		catch(Exception e) {
			e.printStackTrace();
		}


		try { 
			// The argument order must match ADU_initializex exactly, since the two strings share a
			// type and the compiler cannot catch them being swapped.
			this.tcADU.ADU_initializex(adu_indicator, ldvn, ldu, clientContext);
		} 
		catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			} 
			else {
				throw e;
			}
		}
	}

	/**
	 * Replaces the target used by every later call on this delegate; this is how a delegate made
	 * with the no-argument constructor gets its target, and passing null makes later calls fail at
	 * the forwarding line.
	 */
	public void settcADU(tcADUExtended tcADU) {
		this.tcADU = tcADU;
	}

	/**
	 * Run by Java serialization when a delegate is read back. The target reference was not written
	 * because the field is transient, so the copy takes whatever SpringBeanFactory returns for the
	 * name tcADUEJB instead of the reference it held before writing.
	 */
	private void readObject(ObjectInputStream ois)throws IOException, ClassNotFoundException {
		// Reads the stream's default field data first, as a custom readObject is expected to,
		// before any field is set by hand.
		ois.defaultReadObject();
		// Whatever getBean throws leaves readObject, so deserialization fails rather than
		// producing a copy with a null target.
		this.tcADU = SpringBeanFactory.getBean("tcADUEJB", tcADUExtended.class);
	}

}
