/*
 * Forwards every call of the tcRGM interface to a remote tcRGMExtended bean, adding the caller's
 * wrapped context string as an extra last argument. Each method runs the same three steps in the
 * same order. If no context is bound, it records the local host as the client IP address. It then
 * wraps the current context into a string, calls the matching x-suffixed remote method, and
 * unwraps EJB failures so callers see the underlying runtime exception. The only state is the
 * transient bean reference, which comes from JNDI, from settcRGM or, after deserialization, from
 * the Spring bean factory.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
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
 * Holds no data of its own, so a serialized copy carries only its class; readObject rebuilds the
 * bean link on arrival.
 */
public class tcRGMDelegate implements tcRGM, Serializable {
	
	/**
	 * Transient, so it is skipped when the delegate is serialized and must be set again by
	 * readObject, by the JNDI constructor or by settcRGM. Every interface method dereferences it,
	 * so it has to be non-null before the first call.
	 */
	private transient tcRGMExtended tcRGM ;
	
	/**
	 * Leaves the bean reference null; settcRGM must be called before any interface method, or the
	 * first remote call throws NullPointerException.
	 */
	public tcRGMDelegate() throws NoSuchServiceException{
	}
	
    /**
     * Binds the delegate to a remote bean at construction, so instances built this way are ready
     * to use at once.
     */
    public tcRGMDelegate(JndiTemplate jndiLookup) throws NoSuchServiceException {
        super();
        try {
        	// JndiTemplate.lookup with a required type also fails with a NamingException subclass
        	// when the bound object is not a tcRGMExtended, so a type mismatch and a missing name
        	// reach the same catch below.
        	this.tcRGM = jndiLookup.lookup("ejb.stateful.tcRGM#com.selmedor.xl.ejb.interfaces.tcRGMRemote", tcRGMExtended.class);
		} catch (NamingException e) {
			// Converts the naming failure into the declared service exception and keeps the
			// NamingException as its cause, so the lookup detail is not lost.
			throw new NoSuchServiceException(e);
		}
    }
    
    
	@Override
	public boolean isUpdating() {
		// The IP address is only recorded when no context is bound yet; when one already exists it
		// is left untouched.
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		// Starts as null so that, if wrapping fails, the remote call below still goes ahead with a
		// null context string.
		String context=null;
		try {
			// Turns the thread's current context into a string, which is what lets it cross the
			// remote call as a plain argument.
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			// A wrapping failure is only printed to standard error, and the method carries on with
			// a null context.
			e1.printStackTrace();
		}
		try {
			// Returns the remote answer unchanged; the context string is always passed as the last
			// argument.
			return tcRGM.isUpdatingx(context);
		} catch (javax.ejb.EJBException ex) {
			// EJB containers wrap bean exceptions in EJBException; unwrapping a runtime cause lets
			// callers catch the same exception the bean threw.
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			// The wrapper is rethrown as-is when its cause is null or a checked exception, since
			// such a cause cannot be thrown from a method without a throws clause.
			throw ex;
		}
	}

	/**
	 * Uses the same guard, wrap and unwrap steps as isUpdating; only the remote target isDeletingx
	 * differs.
	 */
	@Override
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.isDeletingx(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Gets its answer from hasErrorx on the remote bean; nothing is cached here, so each call
	 * makes a fresh remote round trip.
	 */
	@Override
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.hasErrorx(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Sends the whole tcDataSetData argument to loadDataSetDatax with the context added after it.
	 * A null argument is passed on without any check here.
	 */
	@Override
	public void loadDataSetData(tcDataSetData data) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcRGM.loadDataSetDatax(data, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns whatever extractDataSetDatax produces, including null, without copying or checking
	 * it.
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.extractDataSetDatax(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards the value first and the context second to setSourceSystemx, so any change to the
	 * argument order must be made on both sides.
	 */
	@Override
	public void setSourceSystem(String value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcRGM.setSourceSystemx(value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Reads the value back through getSourceSystemx; no local copy is kept, so any value set
	 * through another path is visible here.
	 */
	@Override
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getSourceSystemx(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * The boolean comes straight from okayToInsertx, with no local check of the data.
	 */
	@Override
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.okayToInsertx(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Decided entirely by okayToUpdatex; the delegate only adds the context string and unwraps
	 * failures.
	 */
	@Override
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.okayToUpdatex(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Decided entirely by okayToDeletex, with the same context and exception handling as every
	 * other method here.
	 */
	@Override
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.okayToDeletex(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * The int is returned as the remote bean computes it; no range check or mapping happens on
	 * this side.
	 */
	@Override
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getSqlOperationx(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Passes the array reference to setKeyNamesx as given, with no null or length check here.
	 */
	@Override
	public void setKeyNames(String[] value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcRGM.setKeyNamesx(value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards both the key names and the raw bytes ahead of the context string; the byte content
	 * is not inspected here.
	 */
	@Override
	public void LinkDataObj_initialize(String[] keyNames, byte[] data) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcRGM.LinkDataObj_initializex(keyNames, data, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Every typed getter below follows this shape: the key name first, the context string second,
	 * and the primitive result returned unchanged.
	 */
	@Override
	public boolean getBoolean(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getBooleanx(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to getBytex; how a key that is missing or of another type is handled is left
	 * entirely to the remote side.
	 */
	@Override
	public byte getByte(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getBytex(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Any failure on the remote side surfaces as its runtime cause when there is one, otherwise as
	 * the EJBException itself.
	 */
	@Override
	public short getShort(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getShortx(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards the key name and context to getIntx and returns the remote int directly.
	 */
	@Override
	public int getInt(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getIntx(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Same forwarding as getInt, but the result comes from getLongx and keeps the full 64-bit
	 * range.
	 */
	@Override
	public long getLong(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getLongx(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to getFloatx; the blank lines after the try block contain no further code.
	 */
	@Override
	public float getFloat(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getFloatx(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
		
		
		
	}

	/**
	 * Returns the double from getDoublex without any rounding or conversion here.
	 */
	@Override
	public double getDouble(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getDoublex(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Triggers savex remotely and passes its boolean result straight back; the delegate does no
	 * retry on failure.
	 */
	@Override
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.savex(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Each typed setter below sends the key, then the value, then the context string, and returns
	 * nothing.
	 */
	@Override
	public void setBoolean(String keyName, boolean value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setBooleanx(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to setBytex with the byte argument unchanged.
	 */
	@Override
	public void setByte(String keyName, byte value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setBytex(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to setDoublex; the value is sent exactly as given.
	 */
	@Override
	public void setDouble(String keyName, double value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setDoublex(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to setFloatx with no widening or rounding on this side.
	 */
	@Override
	public void setFloat(String keyName, float value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setFloatx(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to setIntx; no local range check is made on the value.
	 */
	@Override
	public void setInt(String keyName, int value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setIntx(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to setLongx; the value keeps the full 64-bit range.
	 */
	@Override
	public void setLong(String keyName, long value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setLongx(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to setShortx with the same key, value, context argument order.
	 */
	@Override
	public void setShort(String keyName, short value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setShortx(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Runs deletex remotely and hands back its boolean unchanged.
	 */
	@Override
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.deletex(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Takes a single key name, whereas LinkDataObj_initialize takes an array of them; both pass
	 * the bytes through unread.
	 */
	@Override
	public void initialize(String keyName, byte[] data) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		
		try {
			tcRGM.initializex(keyName, data, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards the Timestamp reference to setTimestampx; a null value is passed on as null.
	 */
	@Override
	public void setTimestamp(String keyName, Timestamp value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcRGM.setTimestampx(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Unlike the other methods, there is no blank line before the context step here, but the steps
	 * and their order are the same.
	 */
	@Override
	public String getString(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getStringx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the java.sql.Date from getDatex, not a java.util.Date, as the import shows.
	 */
	@Override
	public Date getDate(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getDatex(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the java.sql.Time that getTimex produces.
	 */
	@Override
	public Time getTime(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getTimex(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards the Time value to setTimex, keeping the key, value, context order.
	 */
	@Override
	public void setTime(String keyName, Time value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcRGM.setTimex(keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the Timestamp from getTimestampx without copying it here.
	 */
	@Override
	public Timestamp getTimestamp(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.getTimestampx(keyName, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * The extra space before keyName in the call changes nothing; the order is key, value,
	 * context.
	 */
	@Override
	public void setDate(String keyName, Date value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setDatex( keyName, value, context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
		
	}

	/**
	 * Forwards to isNullx, so the null test is done entirely by the remote bean.
	 */
	@Override
	public boolean isNull(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcRGM.isNullx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards the key and string value to setStringx; an empty or null string is not treated
	 * specially here.
	 */
	@Override
	public void setString(String keyName, String value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcRGM.setStringx(keyName, value,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
		
	}

	/**
	 * Takes a boolean rather than a value and passes it to setNullx after the key name.
	 */
	@Override
	public void setNull(String keyName, boolean value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcRGM.setNullx(keyName, value,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
		
	}

	/**
	 * The parameter is called columnName here but is passed in the same first position as the key
	 * names used elsewhere.
	 */
	@Override
	public int getDataType(String columnName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getDataTypex(columnName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx; it may be null or empty, depending on the
	 * remote side.
	 */
	@Override
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getRejectionsx(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Same as getRejections, but the array comes from getErrorsx.
	 */
	@Override
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getErrorsx(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards the value to setTableNamex; getTableName reads it back through the bean.
	 */
	@Override
	public void setTableName(String value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		
		try {
			tcRGM.setTableNamex(value,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
		
	}

	/**
	 * Reads through getTableNamex; nothing is cached, so each call makes a fresh remote round
	 * trip.
	 */
	@Override
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		
		try {
			return tcRGM.getTableNamex(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Sets a single key name through setKeyNamex, separate from the array form in setKeyNames.
	 */
	@Override
	public void setKeyName(String value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		
		try {
			tcRGM.setKeyNamex(value,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
		
	}

	/**
	 * Reads the single key name back through getKeyNamex.
	 */
	@Override
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getKeyNamex(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * The getCurrent methods below use their own remote calls, distinct from the plain getters;
	 * this one forwards to getCurrentBooleanx.
	 */
	@Override
	public boolean getCurrentBoolean(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentBooleanx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to getCurrentBytex and returns the byte unchanged.
	 */
	@Override
	public byte getCurrentByte(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentBytex(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx as received, without copying it here.
	 */
	@Override
	public byte[] getByteArray(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getByteArrayx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Current-value version of getByteArray, forwarded to getCurrentByteArrayx.
	 */
	@Override
	public byte[] getCurrentByteArray(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentByteArrayx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards the array reference to setByteArrayx; the bytes are not read or copied on this
	 * side.
	 */
	@Override
	public void setByteArray(String keyName, byte[] value) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			tcRGM.setByteArrayx(keyName,value,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
		
	}

	/**
	 * Returns the java.sql.Date produced by getCurrentDatex.
	 */
	@Override
	public Date getCurrentDate(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentDatex(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the double from getCurrentDoublex unchanged.
	 */
	@Override
	public double getCurrentDouble(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentDoublex(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the float from getCurrentFloatx unchanged.
	 */
	@Override
	public float getCurrentFloat(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentFloatx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the int from getCurrentIntx unchanged.
	 */
	@Override
	public int getCurrentInt(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentIntx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the long from getCurrentLongx unchanged.
	 */
	@Override
	public long getCurrentLong(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentLongx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the short from getCurrentShortx unchanged.
	 */
	@Override
	public short getCurrentShort(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentShortx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the string from getCurrentStringx, null included.
	 */
	@Override
	public String getCurrentString(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentStringx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards the key to getSqlTextx and returns the text it builds; no SQL is built or checked
	 * here.
	 */
	@Override
	public String getSqlText(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getSqlTextx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Current-value version of getSqlText, forwarded to getCurrentSqlTextx.
	 */
	@Override
	public String getCurrentSqlText(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentSqlTextx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex.
	 */
	@Override
	public Time getCurrentTime(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentTimex(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.getCurrentTimestampx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Current-value version of isNull, forwarded to isCurrentlyNullx.
	 */
	@Override
	public boolean isCurrentlyNull(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.isCurrentlyNullx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Forwards to hasColumnx, so a caller can test a key before reading it without this class
	 * keeping any column list.
	 */
	@Override
	public boolean hasColumn(String keyName) {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.hasColumnx(keyName,context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}

	/**
	 * Completes the isInserting, isUpdating and isDeleting set; each asks the remote bean
	 * separately.
	 */
	@Override
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}catch(java.net.UnknownHostException e){
				
			}

		}
		
		String context=null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			return tcRGM.isInsertingx(context);
		} catch (javax.ejb.EJBException ex) {
			if ((ex.getCause() instanceof RuntimeException))
				throw ((RuntimeException) ex.getCause());
			throw ex;
		}
	}
	
	/**
	 * Custom deserialization hook: it restores the transient bean reference that default
	 * serialization skips.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads the non-transient fields first, as the serialization contract requires before any
        // other work in readObject; this class declares none.
        in.defaultReadObject();
        // Gets the bean from Spring by its name and type rather than through JNDI, so
        // deserialization needs the Spring factory to be set up in the receiving process.
        tcRGM  = SpringBeanFactory.getBean("tcRGMEJB",tcRGMExtended.class);
    }
    
    /**
     * Lets a caller inject the bean directly, which is required after the no-argument constructor.
     * It replaces any reference set earlier, including one from JNDI.
     */
    public void settcRGM(tcRGMExtended rgm) {
    	this.tcRGM = rgm;
    	
    }

}
