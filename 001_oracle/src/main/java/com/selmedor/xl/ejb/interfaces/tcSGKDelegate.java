/*
 * Forwards each tcSGK method shown here to a remote tcSGKExtended object held in one transient
 * field, calling its x-suffixed counterpart with the context string added as the last argument.
 * Every forwarding method runs the same steps in the same order. If no context is bound, it
 * records the local host as the client IP address. It then wraps the current context into a string
 * and makes the remote call. An EJBException from that call is unwrapped when its cause is a
 * RuntimeException, so callers see the original exception type. The delegate comes from a JNDI
 * lookup in one constructor, from settcSGK, or from a Spring bean after deserialization, and it
 * must be set before any forwarding method runs.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Meets the tcSGK contract purely by delegation. It is Serializable so an instance can cross a
 * serialization boundary; the delegate is not written out but rebuilt when the object is read
 * back.
 */
public class tcSGKDelegate implements tcSGK, Serializable{
	/**
	 * Remote target of every forwarding call. It is transient, so serialization skips it and
	 * readObject sets it again. Inside method bodies the simple name tcSGK resolves to this field,
	 * not to the interface of the same name, because Java picks a variable over a type when both
	 * are in scope.
	 */
	private transient tcSGKExtended tcSGK;
	
	/**
	 * Leaves the delegate null, so settcSGK must be called before any interface method. Otherwise
	 * the forwarding call dereferences null and throws NullPointerException. That is not an
	 * EJBException, so it passes the unwrap logic untouched.
	 */
	public tcSGKDelegate()throws NoSuchServiceException {
	}
	
	/**
	 * Produces a ready instance by resolving the remote object through the given JndiTemplate. A
	 * failed lookup makes the constructor throw, so no half-built object is returned.
	 */
	public tcSGKDelegate(JndiTemplate jn)throws NoSuchServiceException {
		try{
			// Asks for the object bound under this name, typed as tcSGKExtended. With Spring's
			// typed lookup, a bound object of another type is reported as a NamingException
			// subclass, so it lands in the same catch as a missing binding.
			tcSGK=jn.lookup("ejb.stateful.tcSGK#com.selmedor.xl.ejb.interfaces.tcSGKRemote",tcSGKExtended.class);
		}catch(NamingException se){
			// Converts the naming failure into the declared NoSuchServiceException and keeps the
			// original exception as its cause.
			throw new NoSuchServiceException(se);
		}
	}

	/**
	 * Forwards a column read to getBooleanx and returns its result unchanged. The steps below are
	 * commented once here and repeat in every later method.
	 */
	@Override
	public boolean getBoolean(java.lang.String colName)   {
		// A client address is supplied only when no context is bound for the current call; an
		// existing context is left as it is.
		if (ContextManager.getContext() == null) {
		    try
		    {
		      // InetAddress.toString gives the host name, a slash, then the literal address, and
		      // that combined text is what gets recorded, not the bare address. If the local host
		      // cannot be resolved, the exception is dropped and the call continues without a
		      // recorded address.
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  // Starts as null so that, if wrapping fails, the remote call still happens and receives
		  // null as its context argument.
		  String ctxStr = null;
		  try
		  {
		    // Runs on every call, after the address step, so the string reflects the context as it
		    // stands at this moment rather than a cached copy.
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    // A wrapping failure is only printed to standard error and does not stop the call.
		    e.printStackTrace();
		  }
		  
		try{
			// The remote counterpart receives the caller's column name followed by the context
			// string.
			return tcSGK.getBooleanx(colName, ctxStr);			
		}catch(javax.ejb.EJBException e){
			// When the EJBException carries a RuntimeException cause, that cause is rethrown as
			// is. For example, an EJBException wrapping IllegalArgumentException reaches the
			// caller as IllegalArgumentException.
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      // A null cause or a checked cause fails the instanceof test, so the EJBException
		      // itself is rethrown. Exceptions of any other type never enter this catch and
		      // propagate directly.
		      throw e;
		    }
		}
	}

	/**
	 * Reads a byte through getBytex. When no context is bound, InetAddress.getLocalHost runs on
	 * every such call, because nothing here keeps the resolved host between calls.
	 */
	@Override
	public byte getByte(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getBytex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      // The cast cannot fail, because the instanceof test just above has already confirmed
		      // the cause's type.
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the short produced by getShortx for the named column. This class applies no
	 * conversion, range check or default of its own.
	 */
	@Override
	public short getShort(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getShortx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      // Throwing the cause drops the EJBException wrapper, so the wrapper's message never
		      // reaches the caller. The cause keeps the stack trace it was created with.
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Forwards to getIntx. For example, with no context bound and a resolvable local host: the
	 * address is recorded, wrapContext yields a string, getIntx receives the column name and that
	 * string, and an int result of 7 from it is what this method returns.
	 */
	@Override
	public int getInt(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    } catch (UnknownHostException localUnknownHostException) {
		    }
		  }
		  String ctxStr = null;
		  try {
		    ctxStr = ContextManager.wrapContext();
		  } catch (Exception e) {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getIntx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Obtains a long via getLongx. Arguments keep the caller's order, and every remote call in
	 * this class appends the context string as its final argument.
	 */
	@Override
	public long getLong(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getLongx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the float from getFloatx as is. No rounding, NaN check or infinity check happens on
	 * this side.
	 */
	@Override
	public float getFloat(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getFloatx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the double from getDoublex. The catch clause names javax.ejb.EJBException only. A
	 * RuntimeException thrown by the delegate without that wrapper therefore propagates unchanged
	 * and skips the unwrap step.
	 */
	@Override
	public double getDouble(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getDoublex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Invokes savex with only the context string, since it takes no column argument, and returns
	 * its boolean. This class records nothing about the outcome.
	 */
	@Override
	public boolean save()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.savex(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Writes a boolean for the named column through setBooleanx. Being void, it completes normally
	 * exactly when the remote call does.
	 */
	@Override
	public void setBoolean(java.lang.String colName, boolean val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setBooleanx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Passes the column name and byte on to setBytex. No value is held locally, so a later getByte
	 * sees this write only as far as the remote object reflects it.
	 */
	@Override
	public void setByte(java.lang.String colName, byte val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setBytex(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
		
	}

	/**
	 * Hands the double to setDoublex in this order: column name, value, context string.
	 */
	@Override
	public void setDouble(java.lang.String colName, double val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setDoublex(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Delegates a float write to setFloatx. If wrapContext failed earlier in this call, the write
	 * still goes out, carrying a null context.
	 */
	@Override
	public void setFloat(java.lang.String colName, float val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setFloatx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Sends an int write through setIntx. A failed address lookup does not stop it, because
	 * UnknownHostException is swallowed before the context is wrapped.
	 */
	@Override
	public void setInt(java.lang.String colName, int val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setIntx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Routes a long write to setLongx. The full long travels to the delegate, with no narrowing in
	 * this class.
	 */
	@Override
	public void setLong(java.lang.String colName, long val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setLongx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Sends a short write to setShortx. When wrapping fails, the printed stack trace is the only
	 * record of that failure, since nothing is logged elsewhere or returned.
	 */
	@Override
	public void setShort(java.lang.String colName, short val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setShortx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Calls deletex with just the context string and returns its boolean outcome unchanged.
	 */
	@Override
	public boolean delete()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.deletex(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Passes the name and the definition bytes to initializex. The array is handed over as given:
	 * this class makes no copy of its own and does not check it for null or emptiness.
	 */
	@Override
	public void initialize(java.lang.String name, byte[] definition)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.initializex(name, definition, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Forwards a Timestamp write to setTimestampx. A null value is passed along unchecked, and how
	 * it is treated is left to the delegate.
	 */
	@Override
	public void setTimestamp(java.lang.String colName, java.sql.Timestamp val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setTimestampx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Fetches the column's string from getStringx and returns that same reference, including null
	 * if that is what comes back.
	 */
	@Override
	public java.lang.String getString(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getStringx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the java.sql.Date given by getDatex, with no copy made here.
	 */
	@Override
	public java.sql.Date getDate(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getDatex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the java.sql.Time from getTimex for the named column. No time-zone adjustment
	 * happens in this class.
	 */
	@Override
	public java.sql.Time getTime(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getTimex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Sends a java.sql.Time value to setTimex together with the column name and the context
	 * string.
	 */
	@Override
	public void setTime(java.lang.String colName, java.sql.Time val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setTimex(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Reads a Timestamp through getTimestampx. The object returned is exactly the one the delegate
	 * returned.
	 */
	@Override
	public java.sql.Timestamp getTimestamp(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getTimestampx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Writes a java.sql.Date through setDatex. Like the other setters, it returns nothing and
	 * reports failure only by exception.
	 */
	@Override
	public void setDate(java.lang.String colName, java.sql.Date val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setDatex(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Asks isNullx about the named column and returns its boolean answer directly.
	 */
	@Override
	public boolean isNull(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.isNullx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Sends a string write to setStringx. Empty and null strings are forwarded alike, since no
	 * check is made here.
	 */
	@Override
	public void setString(java.lang.String colName, java.lang.String val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setStringx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Forwards the column name and the boolean flag to setNullx. The flag passes through
	 * unchanged, and its effect is decided entirely by the delegate.
	 */
	@Override
	public void setNull(java.lang.String colName, boolean val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setNullx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the int from getDataTypex as the delegate computes it. This class attaches no
	 * meaning to the number and maps it to nothing.
	 */
	@Override
	public int getDataType(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getDataTypex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx. No null check, copy or filtering is done, so
	 * an empty or null result reaches the caller as is.
	 */
	@Override
	public tcError[] getRejections()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getRejectionsx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Follows the same pattern as getRejections but forwards to getErrorsx. The array reference is
	 * returned without change.
	 */
	@Override
	public tcError[] getErrors()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getErrorsx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Passes the table name to setTableNamex. The name is not stored in this object, so
	 * getTableName has to ask the delegate again.
	 */
	@Override
	public void setTableName(java.lang.String tableName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setTableNamex(tableName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Retrieves the table name via getTableNamex on each call, so there is no local copy that
	 * could go stale.
	 */
	@Override
	public java.lang.String getTableName()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getTableNamex(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Sends the key name to setKeyNamex with the freshly wrapped context string.
	 */
	@Override
	public void setKeyName(java.lang.String keyName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setKeyNamex(keyName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the key name as reported by getKeyNamex; nothing is remembered here between calls.
	 */
	@Override
	public java.lang.String getKeyName()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getKeyNamex(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Forwards to getCurrentBooleanx rather than getBooleanx. Which value each one reports is
	 * decided by the delegate, and this class does not combine the two.
	 */
	@Override
	public boolean getCurrentBoolean(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentBooleanx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Reads through getCurrentBytex and returns the byte untouched.
	 */
	@Override
	public byte getCurrentByte(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentBytex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the byte array from getByteArrayx directly. The caller receives the same array
	 * reference, not a copy made here.
	 */
	@Override
	public byte[] getByteArray(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getByteArrayx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Passes the array through like getByteArray, but obtains it via getCurrentByteArrayx.
	 */
	@Override
	public byte[] getCurrentByteArray(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentByteArrayx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Hands the byte array to setByteArrayx as given, with no length limit, null check or copy
	 * applied in this class.
	 */
	@Override
	public void setByteArray(java.lang.String colName, byte[] val)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setByteArrayx(colName, val, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the Date from getCurrentDatex for the column, with the usual exception unwrapping.
	 */
	@Override
	public java.sql.Date getCurrentDate(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentDatex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the double from getCurrentDoublex unchanged.
	 */
	@Override
	public double getCurrentDouble(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentDoublex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the float from getCurrentFloatx without any rounding here.
	 */
	@Override
	public float getCurrentFloat(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentFloatx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the int from getCurrentIntx for the named column.
	 */
	@Override
	public int getCurrentInt(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentIntx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the long from getCurrentLongx; the full value is passed back with no narrowing.
	 */
	@Override
	public long getCurrentLong(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentLongx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the short from getCurrentShortx.
	 */
	@Override
	public short getCurrentShort(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentShortx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the string from getCurrentStringx, null included if that is what the delegate gives.
	 */
	@Override
	public java.lang.String getCurrentString(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentStringx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the text produced by getSqlTextx for the column. This class does not build, parse or
	 * escape it.
	 */
	@Override
	public java.lang.String getSqlText(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getSqlTextx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the text from getCurrentSqlTextx, the current-value counterpart of getSqlText, again
	 * without touching it.
	 */
	@Override
	public java.lang.String getCurrentSqlText(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentSqlTextx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex for the column.
	 */
	@Override
	public java.sql.Time getCurrentTime(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentTimex(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx, the same object the delegate produced.
	 */
	@Override
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getCurrentTimestampx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the boolean answer of isCurrentlyNullx for the column, kept separate from isNull's
	 * answer.
	 */
	@Override
	public boolean isCurrentlyNull(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.isCurrentlyNullx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns hasColumnx's boolean for the given name. Nothing here checks the name against a
	 * local column list.
	 */
	@Override
	public boolean hasColumn(java.lang.String colName)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.hasColumnx(colName, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * A no-argument state query that passes only the context string to isInsertingx and returns
	 * the answer.
	 */
	@Override
	public boolean isInserting()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.isInsertingx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Queries isUpdatingx with only the context string and returns its boolean directly.
	 */
	@Override
	public boolean isUpdating()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.isUpdatingx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Queries isDeletingx with only the context string and returns its boolean directly.
	 */
	@Override
	public boolean isDeleting()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.isDeletingx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns hasErrorx's boolean. Any detailed errors are obtained separately through getErrors.
	 */
	@Override
	public boolean hasError()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.hasErrorx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Passes the data block to loadDataSetDatax as given. Nothing is kept here, so the block's
	 * contents exist only as far as the delegate stores them.
	 */
	@Override
	public void loadDataSetData(tcDataSetData dataBlock)  {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			 tcSGK.loadDataSetDatax(dataBlock, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the tcDataSetData built by extractDataSetDatax, unchanged and uncopied.
	 */
	@Override
	public tcDataSetData extractDataSetData()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    // The context is wrapped again for this call, so extracting and later loading a block
		    // each send the context current at their own call.
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.extractDataSetDatax(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Sends the source system name to setSourceSystemx without storing it locally.
	 */
	@Override
	public void setSourceSystem(java.lang.String sourceSystem)   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			tcSGK.setSourceSystemx(sourceSystem, ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Reads the source system name back through getSourceSystemx on every call.
	 */
	@Override
	public java.lang.String getSourceSystem()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getSourceSystemx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns okayToInsertx's boolean answer for the delegate's current state.
	 */
	@Override
	public boolean okayToInsert()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.okayToInsertx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns okayToUpdatex's boolean answer, with the same context and exception handling as
	 * okayToInsert.
	 */
	@Override
	public boolean okayToUpdate()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.okayToUpdatex(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns okayToDeletex's boolean answer.
	 */
	@Override
	public boolean okayToDelete()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.okayToDeletex(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Returns the int from getSqlOperationx. This class does not interpret or map the code.
	 */
	@Override
	public int getSqlOperation()   {
		if (ContextManager.getContext() == null) {
		    try
		    {
		      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		    }
		    catch (UnknownHostException localUnknownHostException){}
		    
		  }
		  String ctxStr = null;
		  try
		  {
		    ctxStr = ContextManager.wrapContext();
		  }
		  catch (Exception e)
		  {
		    e.printStackTrace();
		  }
		  
		try{
			return tcSGK.getSqlOperationx(ctxStr);
		}catch(javax.ejb.EJBException e){
			if (e.getCause() instanceof java.lang.RuntimeException) {
		      throw ((java.lang.RuntimeException)e.getCause());
		    }else{
		      throw e;
		    }
		}
	}

	/**
	 * Replaces the delegate used by all later calls. Null is accepted and leaves the instance
	 * unusable until another delegate is set. This is how an instance built with the no-argument
	 * constructor becomes usable.
	 */
	public void settcSGK(tcSGKExtended tcSGK) {
		this.tcSGK = tcSGK;
	}
	
	/**
	 * Deserialization hook: restores the non-transient state, then fetches a new delegate, because
	 * the transient field arrives null.
	 */
	private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {
		// Must come first, so the stream is consumed in the order the default serialization wrote
		// it.
		ois.defaultReadObject();
		// After deserialization the delegate is the Spring bean named tcSGKEJB, not the JNDI
		// object the constructor looked up. An exception from getBean propagates out of readObject
		// and fails the whole read.
		tcSGK = SpringBeanFactory.getBean("tcSGKEJB",tcSGKExtended.class);	
	}
}
