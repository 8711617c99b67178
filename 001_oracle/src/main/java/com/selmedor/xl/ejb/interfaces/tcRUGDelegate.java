/*
 * Forwards every tcRUG call to a remote bean of type tcRUGExtended by calling that bean's
 * x-suffixed twin of the method, with the caller's wrapped platform context added as the last
 * argument. Each public method takes the same three steps: record the local host address when no
 * platform context is set, wrap the current context into a string, then invoke the bean and unwrap
 * an EJBException whose cause is a RuntimeException. The bean reference is the only state. It
 * comes from a JNDI lookup, from settcRUG, or from a Spring bean lookup after deserialization, and
 * any call made while it is null fails with a NullPointerException.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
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

/**
 * Serializable so a holder of the delegate can be serialized. The only field is transient, so
 * default serialization writes no field values, and readObject must reattach the bean after
 * reading.
 */
public class tcRUGDelegate implements tcRUG,Serializable
{
	/**
	 * Transient, so it is never written to the stream. It stays null until the JNDI constructor,
	 * settcRUG or readObject assigns it, and every forwarding method dereferences it without a
	 * null check.
	 */
	private transient tcRUGExtended tcRUG;

	
	
	// the remote bean is supplied later through settcRUG or on deserialization
	public tcRUGDelegate()throws NoSuchServiceException{
		

		}
	
	/**
	 * Resolves the bean at construction under one fixed JNDI name and casts it to tcRUGExtended.
	 * Each delegate built this way performs its own lookup, so two delegates never share a
	 * reference through this class.
	 */
	public tcRUGDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
		try
	    {
		
	      tcRUG = jndiTemplate.lookup("ejb.stateful.tcRUG#com.selmedor.xl.ejb.interfaces.tcRUGRemote", tcRUGExtended.class);
	    }
	    catch (NamingException e)
	    {
	      // A NamingException, for example when the name is not bound, is rethrown as
	      // NoSuchServiceException with the original as its cause. Callers of either constructor
	      // therefore handle the same checked type.
	      throw new NoSuchServiceException(e);
	    }
	}

	/**
	 * Reference method for the forwarding pattern that every public method below repeats
	 * unchanged; only the remote method called and its arguments differ.
	 */
	public boolean getBoolean(String fieldName)
	{
		// Only UnknownHostException is caught here. Any other exception from getContext or
		// setClientIPAddress leaves the method before the remote call is attempted.
		try{
			// The address is recorded only when no context exists, so a caller that already has a
			// context keeps it. InetAddress.toString yields the host name and the literal address
			// joined by a slash, in the form name/address.
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		// Starts as null so that, if wrapping fails, the remote method still runs and receives
		// null as its context argument instead of the call being abandoned.
		String wrappedContext = null;
		try {
			// Runs after the address step, so whatever that step recorded is already in place when
			// the context is captured as a string.
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			// A wrapping failure is printed to standard error and otherwise ignored. The exception
			// is not rethrown and does not reach the caller.
			e.printStackTrace();
		}

		try{
			// fieldName is passed through without any check. A null or unknown name is left
			// entirely to the bean, and its answer is returned as is.
			return tcRUG.getBooleanx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			// Unwraps a runtime failure that came back inside an EJBException. For example, an
			// EJBException caused by IllegalArgumentException reaches the caller as that
			// IllegalArgumentException, so callers can catch the specific type.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			// When the cause is null or a checked exception, the instanceof test is false and the
			// EJBException itself is rethrown.
			throw e;
		}
	}

	/**
	 * Each getter makes one remote call per invocation and caches nothing, so two successive calls
	 * can return different values if the bean's state changed in between.
	 */
	public byte getByte(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			// The byte comes back from the bean unconverted. The delegate applies no range or type
			// check to the field.
			return tcRUG.getBytex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Same forwarding steps as getBoolean. The context is wrapped afresh on every call, so a
	 * context change made between calls is seen on the next one.
	 */
	public short getShort(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			// A NullPointerException thrown here because the bean reference was never set is not
			// an EJBException, so it passes through the catch untouched.
			return tcRUG.getShortx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getIntx. The primitive return type means the bean cannot signal absence through
	 * this value, so isNull has to be checked separately if that matters.
	 */
	public int getInt(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			return tcRUG.getIntx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getLongx with the field name and the wrapped context, which may be null if
	 * wrapping failed.
	 */
	public long getLong(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			return tcRUG.getLongx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getFloatx. Errors raised as RuntimeException inside an EJBException are
	 * unwrapped exactly as in getBoolean.
	 */
	public float getFloat(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			return tcRUG.getFloatx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getDoublex. The value is returned without any conversion between float and
	 * double in the delegate.
	 */
	public double getDouble(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			return tcRUG.getDoublex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Sends only the context. The delegate keeps no pending values, because every setter has
	 * already forwarded its value to the bean, so what gets saved is whatever state the bean
	 * holds.
	 */
	public boolean save()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			// The boolean result is the bean's own. The delegate does not consult hasError or
			// getErrors before or after the call.
			return tcRUG.savex(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Setters return nothing, so a failed write shows up only as a thrown exception, either the
	 * unwrapped RuntimeException or the EJBException.
	 */
	public void setBoolean(String fieldName, boolean fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			// The value goes straight to the bean within this call. Nothing is buffered locally,
			// so order matters only on the bean side.
			tcRUG.setBooleanx(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to setBytex. As with every setter, there is no local copy to roll back if the
	 * remote call throws.
	 */
	public void setByte(String fieldName, byte fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			tcRUG.setBytex(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to setDoublex with field name, value and wrapped context in that order.
	 */
	public void setDouble(String fieldName, double fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			tcRUG.setDoublex(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to setFloatx. A float argument is passed as a float and is not widened to double by
	 * the delegate.
	 */
	public void setFloat(String fieldName, float fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			tcRUG.setFloatx(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to setIntx. The delegate does not check that the field's type, as reported by
	 * getDataType, matches int.
	 */
	public void setInt(String fieldName, int fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			tcRUG.setIntx(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to setLongx. The same three-step sequence runs even for a single value, so each
	 * setter costs one remote call.
	 */
	public void setLong(String fieldName, long fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			tcRUG.setLongx(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to setShortx. This is the last of the primitive setters, and all of them share the
	 * exception handling of getBoolean.
	 */
	public void setShort(String fieldName, short fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			tcRUG.setShortx(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Like save, sends only the wrapped context; the bean decides what is deleted and what boolean
	 * is returned.
	 */
	public boolean delete()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			return tcRUG.deletex(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Passes both the key and the byte array reference to initializex. The delegate does not
	 * validate either one, so a null key or empty array reaches the bean as is.
	 */
	public void initialize(String key, byte[] resourceDataID)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			tcRUG.initializex(key, resourceDataID, wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Timestamp values are handed over as the java.sql.Timestamp object supplied. A null value is
	 * forwarded rather than rejected.
	 */
	public void setTimestamp(String fieldName, java.sql.Timestamp fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			// Argument order is field name, value, context, matching the other setters of this
			// class.
			tcRUG.setTimestampx(fieldName,fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getStringx. A null return from the bean is passed back to the caller unchanged.
	 */
	public String getString(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			// The catch block below applies here too: runtime causes are unwrapped and anything
			// else is rethrown as the EJBException.
			return tcRUG.getStringx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Returns a java.sql.Date from getDatex as received; the delegate performs no time-zone or
	 * format conversion.
	 */
	public java.sql.Date getDate(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getDatex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getTimex, the read counterpart of setTime below.
	 */
	public java.sql.Time getTime(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getTimex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards a java.sql.Time to setTimex. A null fieldValue is passed through rather than
	 * replaced with setNull.
	 */
	public void setTime(String fieldName, java.sql.Time fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.setTimex(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getTimestampx. Getter and setter for timestamps are separate remote calls, each
	 * wrapping its own context.
	 */
	public java.sql.Timestamp getTimestamp(String fieldName) 
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}

		try{
			return tcRUG.getTimestampx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to setDatex. Unlike most methods, there is no blank line before the call block
	 * here; the steps are the same.
	 */
	public void setDate(String fieldName, java.sql.Date fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}
		try{
			tcRUG.setDatex(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to isNullx, which lets a caller tell an absent value apart from a primitive default
	 * such as zero returned by getInt.
	 */
	public boolean isNull(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.isNullx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to setStringx. An empty string and null are both passed as given; the delegate does
	 * not normalise one into the other.
	 */
	public void setString(String fieldName, String fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.setStringx(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * The boolean argument is forwarded as is to setNullx; the delegate gives true and false no
	 * meaning of its own.
	 */
	public void setNull(String fieldName, boolean fieldValue)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.setNullx(fieldName, fieldValue,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Returns the int code reported by getDataTypex. Its values are defined by the bean, not by
	 * this class.
	 */
	public int getDataType(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getDataTypex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * The array is returned as received. The delegate neither copies it nor replaces a null with
	 * an empty array.
	 */
	public tcError[] getRejections()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getRejectionsx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getErrorsx, a separate remote call from getRejectionsx; the delegate does not
	 * merge the two arrays.
	 */
	public tcError[] getErrors()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getErrorsx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards the table name to setTableNamex. Later calls depend on it only through state held
	 * by the bean.
	 */
	public void setTableName(String tableName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.setTableNamex(tableName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Reads the table name back from the bean rather than from a local field, since the delegate
	 * keeps none.
	 */
	public String getTableName()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getTableNamex(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Sets a single key name through setKeyNamex; setKeyNames further down sends an array through
	 * a different remote method.
	 */
	public void setKeyName(String key)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.setKeyNamex(key,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getKeyNamex. The result reflects the bean's state, whether it was set through
	 * setKeyName or setKeyNames.
	 */
	public String getKeyName()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getKeyNamex(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Calls getCurrentBooleanx, a remote method distinct from getBooleanx; the delegate does not
	 * relate or compare the two results.
	 */
	public boolean getCurrentBoolean(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentBooleanx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}
	/**
	 * Forwards to getCurrentBytex with the same context and exception handling as the other
	 * getters.
	 */
	public byte getCurrentByte(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentBytex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}
	/**
	 * Returns the byte array reference produced by the remote call; the delegate makes no
	 * defensive copy before handing it back.
	 */
	public byte[] getByteArray(String fieldName){

		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getByteArrayx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}


	/**
	 * Forwards to getCurrentByteArrayx. There are two blank lines before the body here; the logic
	 * is identical to getByteArray.
	 */
	public byte[] getCurrentByteArray(String fieldName){


		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentByteArrayx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Passes the caller's array reference into setByteArrayx. Any copying that happens is done by
	 * the remote layer, not by this method.
	 */
	public void setByteArray(String fieldName, byte[] fieldValue){

		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.setByteArrayx(fieldName, fieldValue, wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}

	}


	/**
	 * Forwards to getCurrentDatex and returns its java.sql.Date unchanged.
	 */
	public java.sql.Date getCurrentDate(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentDatex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentDoublex. Each "current" getter maps one to one onto its own remote
	 * method.
	 */
	public double getCurrentDouble(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentDoublex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentFloatx with the field name and the wrapped context.
	 */
	public float getCurrentFloat(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentFloatx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentIntx; as with getInt, an absent value can only be detected through a
	 * separate null check.
	 */
	public int getCurrentInt(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentIntx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentLongx. A failure in the address or wrapping step does not stop this
	 * call.
	 */
	public long getCurrentLong(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentLongx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentShortx, returning the primitive short as received.
	 */
	public short getCurrentShort(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentShortx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentStringx; a null result passes straight back to the caller.
	 */
	public String getCurrentString(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentStringx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Returns the string produced by getSqlTextx for the named field. The delegate neither builds
	 * nor inspects any SQL itself.
	 */
	public String getSqlText(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getSqlTextx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentSqlTextx, the counterpart of getSqlText, through its own remote call.
	 */
	public String getCurrentSqlText(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentSqlTextx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentTimex and returns the java.sql.Time object received.
	 */
	public java.sql.Time getCurrentTime(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentTimex(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to getCurrentTimestampx with the usual context wrapping and exception unwrapping.
	 */
	public java.sql.Timestamp getCurrentTimestamp(String fieldName) 
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getCurrentTimestampx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to isCurrentlyNullx, which is separate from isNullx and is called independently of
	 * it.
	 */
	public boolean isCurrentlyNull(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.isCurrentlyNullx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to hasColumnx. Callers can use it before a typed getter to avoid sending an unknown
	 * field name to the bean.
	 */
	public boolean hasColumn(String fieldName)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.hasColumnx(fieldName,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * A flag read from the bean on every call; the delegate never caches it, so it follows changes
	 * made by save or delete.
	 */
	public boolean isInserting()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.isInsertingx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to isUpdatingx with only the context, since the flag concerns the bean as a whole
	 * rather than one field.
	 */
	public boolean isUpdating()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.isUpdatingx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to isDeletingx. Like isInserting and isUpdating, it takes no arguments besides the
	 * context.
	 */
	public boolean isDeleting()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.isDeletingx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to hasErrorx. Its result is not tied locally to getErrors; both are answered by the
	 * bean.
	 */
	public boolean hasError()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.hasErrorx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Hands the whole tcDataSetData object to loadDataSetDatax in one remote call instead of one
	 * setter call per field.
	 */
	public void loadDataSetData(tcDataSetData data)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.loadDataSetDatax(data,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Returns the tcDataSetData built by extractDataSetDatax, the reverse of loadDataSetData.
	 */
	public tcDataSetData extractDataSetData()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.extractDataSetDatax(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards the source system string to setSourceSystemx without validation.
	 */
	public void setSourceSystem(String sourceSystem)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.setSourceSystemx(sourceSystem,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Reads the source system back through getSourceSystemx; no local copy of the value is kept.
	 */
	public String getSourceSystem()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getSourceSystemx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to okayToInsertx. The delegate does not call it before save, so any such check is
	 * up to the caller or the bean.
	 */
	public boolean okayToInsert()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.okayToInsertx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to okayToUpdatex, returning the bean's boolean unchanged.
	 */
	public boolean okayToUpdate()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.okayToUpdatex(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Forwards to okayToDeletex. delete does not call it first.
	 */
	public boolean okayToDelete()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.okayToDeletex(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Returns the int code from getSqlOperationx; its meaning is defined by the bean.
	 */
	public int getSqlOperation()
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			return tcRUG.getSqlOperationx(wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Sends the whole key array in one call to setKeyNamesx. A null or empty array is forwarded
	 * unchanged.
	 */
	public void setKeyNames(String[] keys)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.setKeyNamesx(keys,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	/**
	 * Combines a key array with the resource data id in one call to LinkDataObj_initializex,
	 * mirroring initialize but taking several keys.
	 */
	public void LinkDataObj_initialize(String[] keys, byte[] resourceDataID)
	{
		try{
			if (ContextManager.getContext() == null)
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException ex){
			//do nothing
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();

		} catch (Exception e) {

			e.printStackTrace();
		}


		try{
			tcRUG.LinkDataObj_initializex(keys, resourceDataID,wrappedContext);
		}
		catch (EJBException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();

			throw e;
		}
	}

	

	/**
	 * Replaces the bean reference without a null check. Passing null makes every later forwarding
	 * call fail with a NullPointerException.
	 */
	public void settcRUG(tcRUGExtended tcrug) {
	     this.tcRUG = tcrug;
	   }
		/**
		 * Called by Java serialization when a delegate is read back. It restores the transient
		 * bean reference that the stream never carried.
		 */
		private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
			// Must come first, as the serialization contract requires defaultReadObject before
			// further reads. It restores no values here because the class has no non-transient
			// fields.
			inputStream.defaultReadObject();
			// Reattaches the bean through a Spring lookup of the bean named tcRUGEJB, not through
			// the JNDI name used by the second constructor.
			tcRUG = SpringBeanFactory.getBean("tcRUGEJB",  tcRUGExtended.class);
		}
}
