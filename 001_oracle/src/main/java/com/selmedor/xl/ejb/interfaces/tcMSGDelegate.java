/*
 * Acts as a client-side proxy for the tcMSG operations, sending each call to a remote
 * tcMSGExtended bean and adding a wrapped caller context as a trailing argument. Every forwarding
 * method takes the same three steps. It records the local host as client IP when ContextManager
 * has no current context, wraps the current context into a string, and then calls the matching
 * x-suffixed remote method. Around that call, an EJBException that carries a runtime cause is
 * unwrapped. The remote reference comes from a JNDI lookup, from settcMSG, or from a Spring bean
 * lookup after deserialization, because the field holding it is transient.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * Serializable so a delegate can sit inside other serialized objects. Its only field is transient,
 * so the stream carries no state of its own, and readObject has to supply a new target on the
 * receiving side.
 */
public class tcMSGDelegate implements tcMSG, Serializable {
	/**
	 * Receives every forwarded call. Any interface method on this class dereferences it directly,
	 * so it must be non-null first, through the JNDI constructor, settcMSG or deserialization.
	 * Otherwise the forwarding call throws NullPointerException before anything reaches the remote
	 * side.
	 */
	private transient tcMSGExtended tcMSG;

	/**
	 * Leaves tcMSG null. A delegate built this way can only be used after settcMSG has been called
	 * or after it has passed through readObject.
	 */
	public tcMSGDelegate() throws NoSuchServiceException {

	}

	/**
	 * Gets the remote bean through Spring's JndiTemplate, whose typed lookup returns the bound
	 * object as a tcMSGExtended. Every later call made by this delegate goes to that one
	 * reference.
	 */
	public tcMSGDelegate(JndiTemplate template) throws NoSuchServiceException {
		try {
			// The name points at a stateful session bean. Under standard EJB semantics each lookup
			// of a stateful bean yields its own session, so any values set through this delegate
			// live in that session and are not shared with other delegates.
			tcMSG = template.lookup(
					"ejb.stateful.tcMSG#com.selmedor.xl.ejb.interfaces.tcMSGRemote", tcMSGExtended.class);
		} catch (NamingException e) {
			// Wraps the NamingException as its cause, so the only checked exception this
			// constructor throws is the platform's NoSuchServiceException. Callers still reach the
			// JNDI failure through getCause.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the boolean that getBooleanx yields for argMsg. This method shows the full pattern
	 * that every other method below repeats. Besides the argument it passes only the wrapped
	 * context, and it returns the remote result unchanged.
	 */
	@Override
	public boolean getBoolean(String argMsg) {
		// The IP step runs only when no context exists yet. If one is already present, the
		// existing context is wrapped as it is and nothing is overwritten.
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		// Starts as null so that a failed wrap still leaves a defined value. In that case the
		// remote method is called anyway, with null in its context argument.
		String sWrappedClientContext = null;
		try {
			// Runs after the IP step, so anything the setter put in place is present when the
			// context is turned into the string sent to the server.
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		// The remote call is the only statement inside this try. Exceptions from the
		// context-preparation steps above are handled separately and never reach the EJBException
		// handling here.
		try {
			return tcMSG.getBooleanx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			// Unwraps container exceptions. An EJBException caused by an IllegalArgumentException
			// makes the caller see that IllegalArgumentException, just as with a local call. An
			// EJBException with a checked cause, or with no cause (null fails instanceof), is
			// rethrown unchanged.
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Fetches a byte for argMsg via getBytex. Because the return type is primitive, a result only
	 * comes back when the remote call completes; otherwise one of the exceptions described above
	 * propagates.
	 */
	@Override
	public byte getByte(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getBytex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns getShortx's short for argMsg. Apart from the remote method it names, it follows the
	 * same three-step sequence as getBoolean.
	 */
	@Override
	public short getShort(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getShortx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Obtains an int for argMsg from getIntx. Any runtime exception raised on the server side and
	 * wrapped by the container reaches this caller in its original type.
	 */
	@Override
	public int getInt(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getIntx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the long that getLongx reports for argMsg. No widening or conversion happens here;
	 * the value is exactly what the remote method returns.
	 */
	@Override
	public long getLong(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getLongx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Retrieves getFloatx's float for argMsg. As in the other getters, the context passed along is
	 * whatever ContextManager holds at the moment of this call, so it is wrapped again on every
	 * call.
	 */
	@Override
	public float getFloat(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getFloatx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the double from getDoublex for argMsg. The wrapped context goes last in the argument
	 * list, after argMsg, matching the remote signature.
	 */
	@Override
	public double getDouble(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getDoublex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Asks the remote session to persist through savex and returns its boolean as is. Only the
	 * wrapped context is passed, so any values stored through the setters must already be in the
	 * same stateful session before this is called.
	 */
	@Override
	public boolean save() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			// savex has no argument besides the context. What gets saved is the state accumulated
			// on the remote object by earlier calls through this delegate.
			return tcMSG.savex(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends a boolean for argMsg to setBooleanx. Nothing is stored locally; the value exists only
	 * on the remote side afterwards.
	 */
	@Override
	public void setBoolean(String argMsg, boolean argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			// Nothing is returned, so a failure shows up only as a thrown exception, unwrapped
			// when its cause is a runtime exception.
			tcMSG.setBooleanx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Passes a byte value for argMsg to setBytex together with the wrapped context.
	 */
	@Override
	public void setByte(String argMsg, byte argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setBytex(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends argValue as a double through setDoublex. Arguments follow the remote order: name,
	 * value, then context.
	 */
	@Override
	public void setDouble(String argMsg, double argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setDoublex(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Forwards a float for argMsg to setFloatx. The context is wrapped anew here, not reused from
	 * an earlier call.
	 */
	@Override
	public void setFloat(String argMsg, float argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setFloatx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Hands an int for argMsg to setIntx. Repeated calls with the same argMsg each reach the
	 * remote session, and this class keeps no record of earlier values.
	 */
	@Override
	public void setInt(String argMsg, int argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setIntx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Forwards a long value for argMsg through setLongx.
	 */
	@Override
	public void setLong(String argMsg, long argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setLongx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends a short for argMsg to setShortx.
	 */
	@Override
	public void setShort(String argMsg, short argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setShortx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Requests removal through deletex and returns its boolean. Like save, it carries only the
	 * wrapped context and acts on whatever the remote session already holds.
	 */
	@Override
	public boolean delete() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.deletex(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Passes table_name and the raw byte array straight to initializex. This class does not read,
	 * check or change the bytes; it only hands the array to the remote call.
	 */
	@Override
	public void initialize(String table_name, byte[] msg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		// Unlike most methods here, this has no blank line before the remote call, but the
		// sequence is the same: the context is wrapped first and the call follows.
		try {
			tcMSG.initializex(table_name, msg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends a Timestamp for argMsg to setTimestampx. A null argValue is passed on as null, because
	 * this class does not check it.
	 */
	@Override
	public void setTimestamp(String argMsg, Timestamp argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setTimestampx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns getStringx's String for argMsg. A null result, if the remote side produces one,
	 * reaches the caller without any substitution.
	 */
	@Override
	public String getString(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getStringx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the java.sql.Date from getDatex for argMsg. This is the java.sql type imported at
	 * the top, not java.util.Date.
	 */
	@Override
	public Date getDate(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getDatex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Retrieves a java.sql.Time for argMsg from getTimex.
	 */
	@Override
	public Time getTime(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getTimex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Forwards a java.sql.Time for argMsg to setTimex.
	 */
	@Override
	public void setTime(String argMsg, Time argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setTimex(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the Timestamp that getTimestampx produces for argMsg.
	 */
	@Override
	public Timestamp getTimestamp(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getTimestampx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends a java.sql.Date for argMsg to setDatex.
	 */
	@Override
	public void setDate(String argMsg, Date argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setDatex(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns isNullx's answer for argMsg. The test is made entirely on the remote side, with no
	 * local cache involved.
	 */
	@Override
	public boolean isNull(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.isNullx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends a String for argMsg to setStringx. A null argValue goes to the remote side as it is.
	 */
	@Override
	public void setString(String argMsg, String argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setStringx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Hands argMsg and a boolean flag to setNullx. How the flag is interpreted is left entirely to
	 * the remote method.
	 */
	@Override
	public void setNull(String argMsg, boolean argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setNullx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the int code from getDataTypex for argMsg. This class neither maps nor checks that
	 * code.
	 */
	@Override
	public int getDataType(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getDataTypex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the tcError array from getRejectionsx. The array, or null, is whatever the remote
	 * call delivers, with no filtering here.
	 */
	@Override
	public tcError[] getRejections() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getRejectionsx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the tcError array produced by getErrorsx, forwarded just like getRejections but
	 * through a separate remote method.
	 */
	@Override
	public tcError[] getErrors() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getErrorsx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends argMsg to setTableNamex. Despite the parameter name, this is the value being set, not
	 * a key.
	 */
	@Override
	public void setTableName(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setTableNamex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the String from getTableNamex. It is read from the remote session on every call and
	 * is not cached in this delegate.
	 */
	@Override
	public String getTableName() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getTableNamex(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Forwards argMsg to setKeyNamex as a single value. For several values, setKeyNames takes an
	 * array instead.
	 */
	@Override
	public void setKeyName(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setKeyNamex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns getKeyNamex's String, fetched remotely each time.
	 */
	@Override
	public String getKeyName() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getKeyNamex(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the boolean from getCurrentBooleanx for argMsg. It is a separate remote method from
	 * getBooleanx, and this class does not relate the two.
	 */
	@Override
	public boolean getCurrentBoolean(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentBooleanx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns a byte for argMsg from getCurrentBytex.
	 */
	@Override
	public byte getCurrentByte(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentBytex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the byte array from getByteArrayx for argMsg. A null result is passed back
	 * unchanged.
	 */
	@Override
	public byte[] getByteArray(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getByteArrayx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the byte array that getCurrentByteArrayx gives for argMsg.
	 */
	@Override
	public byte[] getCurrentByteArray(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentByteArrayx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends a byte array for argMsg to setByteArrayx. This class does not check the array's length
	 * or contents.
	 */
	@Override
	public void setByteArray(String argMsg, byte[] argValue) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setByteArrayx(argMsg, argValue, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the java.sql.Date from getCurrentDatex for argMsg.
	 */
	@Override
	public Date getCurrentDate(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentDatex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns getCurrentDoublex's double for argMsg.
	 */
	@Override
	public double getCurrentDouble(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentDoublex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the float from getCurrentFloatx for argMsg.
	 */
	@Override
	public float getCurrentFloat(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentFloatx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns getCurrentIntx's int for argMsg.
	 */
	@Override
	public int getCurrentInt(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentIntx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the long reported by getCurrentLongx for argMsg.
	 */
	@Override
	public long getCurrentLong(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentLongx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns a short for argMsg via getCurrentShortx.
	 */
	@Override
	public short getCurrentShort(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentShortx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the String from getCurrentStringx for argMsg.
	 */
	@Override
	public String getCurrentString(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentStringx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the String that getSqlTextx produces for argMsg. This class does not build or change
	 * any text; it only passes the result on.
	 */
	@Override
	public String getSqlText(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getSqlTextx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns getCurrentSqlTextx's String for argMsg.
	 */
	@Override
	public String getCurrentSqlText(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentSqlTextx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns a java.sql.Time for argMsg from getCurrentTimex.
	 */
	@Override
	public Time getCurrentTime(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentTimex(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx for argMsg.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getCurrentTimestampx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns isCurrentlyNullx's boolean for argMsg. It is a distinct remote call from isNull,
	 * even though both take the same argument.
	 */
	@Override
	public boolean isCurrentlyNull(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.isCurrentlyNullx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns whether hasColumnx reports argMsg as present. The decision is made entirely
	 * remotely.
	 */
	@Override
	public boolean hasColumn(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.hasColumnx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the boolean from isInsertingx. It takes no argument, so only the wrapped context is
	 * sent.
	 */
	@Override
	public boolean isInserting() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.isInsertingx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the boolean from isUpdatingx, sending only the wrapped context.
	 */
	@Override
	public boolean isUpdating() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.isUpdatingx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the boolean from isDeletingx, again sending only the wrapped context.
	 */
	@Override
	public boolean isDeleting() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.isDeletingx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns hasErrorx's boolean. It is a separate remote call from getErrors, so the two are
	 * fetched independently.
	 */
	@Override
	public boolean hasError() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.hasErrorx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Passes a tcDataSetData to loadDataSetDatax. The object goes to the remote method as it is,
	 * and this class keeps no reference to it.
	 */
	@Override
	public void loadDataSetData(tcDataSetData phData) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.loadDataSetDatax(phData, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the tcDataSetData built by extractDataSetDatax. The returned object comes straight
	 * from the remote call.
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.extractDataSetDatax(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Sends argMsg to setSourceSystemx.
	 */
	@Override
	public void setSourceSystem(String argMsg) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setSourceSystemx(argMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the String from getSourceSystemx.
	 */
	@Override
	public String getSourceSystem() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getSourceSystemx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns okayToInsertx's boolean as is; the check is made on the remote side.
	 */
	@Override
	public boolean okayToInsert() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.okayToInsertx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the boolean from okayToUpdatex.
	 */
	@Override
	public boolean okayToUpdate() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.okayToUpdatex(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns okayToDeletex's boolean unchanged.
	 */
	@Override
	public boolean okayToDelete() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.okayToDeletex(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Returns the int code from getSqlOperationx. This class does not interpret the code.
	 */
	@Override
	public int getSqlOperation() {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			return tcMSG.getSqlOperationx(sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Passes the whole String array to setKeyNamesx in a single remote call rather than one call
	 * per element.
	 */
	@Override
	public void setKeyNames(String[] msgs) {
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.setKeyNamesx(msgs, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
			
	}

	/**
	 * Forwards the String array and the byte array together to LinkDataObj_initializex in one
	 * remote call. The two arguments are not inspected here.
	 */
	@Override
	public void LinkDataObj_initialize(String[] msgs, byte[] byteMsg) {

		// The blank line at the top of this method body does not change anything; the same context
		// steps run before the remote call.
		if(ContextManager.getContext() == null)
		{
			try {
				ClientContextSetter.setClientIPAddress((java.net.InetAddress.getLocalHost()).toString());
			}catch(java.net.UnknownHostException e) {}
		}
		String sWrappedClientContext = null;
		try {
			sWrappedClientContext = ContextManager.wrapContext();
		}catch(Exception cex) {
			cex.printStackTrace();
		}
		
		try {
			tcMSG.LinkDataObj_initializex(msgs, byteMsg, sWrappedClientContext);
		}catch(javax.ejb.EJBException eje)
		{
			if (eje.getCause() instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)eje.getCause();
			else
				throw eje;
		}
		
	}

	/**
	 * Replaces the target used by every later call. This is how a delegate from the no-argument
	 * constructor gets a target, or how it can be pointed at a different remote session.
	 */
	public void settcMSG(tcMSGExtended tcMSG) {
		this.tcMSG = tcMSG;
	}

	/**
	 * Custom deserialization hook, called by ObjectInputStream. Because tcMSG is transient, the
	 * stream cannot restore it, so this method fills it in right after the default field restore.
	 */
	private void readObject(ObjectInputStream in) throws java.io.IOException,
	java.lang.ClassNotFoundException {
		// Must run first, following the serialization rules for custom readObject methods. With
		// only a transient field, it restores nothing, but it keeps the stream position
		// consistent.
		in.defaultReadObject();

		// Gets the target from the Spring bean factory under "tcMSGEJB", not by a JNDI lookup. A
		// deserialized delegate therefore talks to whatever that bean provides, which need not be
		// the session the original instance used.
		tcMSG = SpringBeanFactory.getBean(
				"tcMSGEJB", tcMSGExtended.class);
	}

}
