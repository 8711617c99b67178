/*
 * Forwards every tcSDL operation to a remote tcSDLExtended reference, sending the caller's
 * platform context along as a wrapped string on each call. Every forwarding method runs the same
 * steps in the same order. When no context is bound to the thread, it records the local host as
 * the client address. It then wraps the current context into a string and calls the matching
 * x-suffixed remote method with the original arguments plus that string. An EJBException from the
 * remote call is unwrapped so that a runtime cause reaches the caller in its own type. The only
 * shared state is the transient remote reference, which the JndiTemplate constructor, settcSDL or
 * readObject must set before any forwarding method runs.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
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
 * Implements Serializable so an instance can be written and read back by value. The one field is
 * transient, so none of the remote reference goes into the stream and readObject has to supply it
 * again.
 */
public class tcSDLDelegate implements tcSDL, Serializable
{
	/**
	 * Typed as tcSDLExtended, whose methods take one extra context-string argument. Every
	 * forwarding method dereferences it without a null check. After the no-argument constructor it
	 * stays null until settcSDL is called, so an earlier forwarding call ends in a
	 * NullPointerException.
	 */
	private transient tcSDLExtended tcSDL; 
 	
	/**
	 * Leaves the remote reference null, so the caller has to follow it with settcSDL before using
	 * the instance. Callers must still handle the declared NoSuchServiceException, although this
	 * body throws nothing.
	 */
	public tcSDLDelegate() throws NoSuchServiceException
	{}
	
	/**
	 * Looks the remote bean up once, at construction, through the supplied JndiTemplate, asking
	 * for tcSDLExtended as the required type. The reference found here is then reused by every
	 * forwarding call on this instance.
	 */
	public tcSDLDelegate(JndiTemplate jt) throws NoSuchServiceException
	{
		try{
			// The JNDI name is used exactly as written. With a required type, JndiTemplate.lookup
			// reports both a missing entry and an object of the wrong type as a NamingException,
			// so both cases end up in the catch below.
			tcSDL = jt.lookup("ejb.stateful.tcSDL#com.selmedor.xl.ejb.interfaces.tcSDLRemote", tcSDLExtended.class);
		}
		catch (NamingException e) {
			// Wrapping keeps the NamingException as the cause while giving callers the single
			// NoSuchServiceException type that both constructors declare.
			throw new NoSuchServiceException(e);
		}
	}
	
	/**
	 * This method is the pattern for every forwarding method below: prepare the client address,
	 * wrap the context, forward, and unwrap failures. The column name goes to getBooleanx
	 * unchanged, and the primitive result comes back as is, so this method cannot signal absence
	 * with null.
	 */
	@Override
	public boolean getBoolean(java.lang.String column) 
	{
		// The client address is set only when no context is bound to the current thread. An
		// existing context is left untouched and the address step is skipped entirely.
		if(ContextManager.getContext()==null)
		{try{
			// InetAddress.toString yields the host name, a slash and the literal IP address, so
			// that combined text is stored rather than the bare address. If the local host cannot
			// be resolved, the exception is dropped and the call continues with no address set.
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		// Starts as null, so if wrapping fails below, null is what reaches the remote method as
		// its context argument.
		String ctxStr=null; 
		try {
			// Wrapping runs after the address step, so the string is produced only once that step
			// has had its chance to run. Any exception here is printed to standard error and not
			// rethrown, and the remote call still goes ahead.
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				// The remote method takes the same arguments as this one, with the wrapped context
				// string added as the last argument.
				return tcSDL.getBooleanx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				// A RuntimeException cause is rethrown bare, so callers see the type the remote
				// side raised rather than the container's wrapper. A checked cause, or no cause at
				// all (instanceof is false for null), rethrows the EJBException itself. That
				// exception is unchecked, so no throws clause is needed.
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
			 
	}

	/**
	 * Same steps as getBoolean, forwarding to getBytex. The byte result is returned with no
	 * widening or range check in this method.
	 */
	@Override
	public byte getByte(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getBytex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
			 
	}

	/**
	 * Forwards to getShortx and returns its short unchanged. The column name, null included, is
	 * passed on without any local check.
	 */
	@Override
	public short getShort(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getShortx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards to getIntx with the same context handling as getBoolean and returns the int exactly
	 * as received.
	 */
	@Override
	public int getInt(java.lang.String column) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getIntx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
			 
	}

	/**
	 * Forwards to getLongx and returns the long unchanged. A failure inside wrapContext still lets
	 * this call go ahead, with a null context string.
	 */
	@Override
	public long getLong(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getLongx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards to getFloatx. The float result, including any NaN or infinity the remote side
	 * returns, is passed back without inspection.
	 */
	@Override
	public float getFloat(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getFloatx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards to getDoublex and returns its double as received, with no rounding or conversion
	 * here.
	 */
	@Override
	public double getDouble(java.lang.String column) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getDoublex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * save takes no arguments of its own, so only the context string is forwarded.
	 */
	@Override
	public boolean save()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				// The boolean from savex is handed straight back. A runtime failure during the
				// remote save reaches the caller unwrapped through the catch below, not as a false
				// result.
				return tcSDL.savex(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards column and value to setBooleanx and returns nothing. Any rejection can reach the
	 * caller only as an exception thrown out of the remote call.
	 */
	@Override
	public void setBoolean(java.lang.String column,boolean value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				tcSDL.setBooleanx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Passes the byte unchanged to setBytex. The column name is not validated locally, so an
	 * unknown or null name travels to the remote side as given.
	 */
	@Override
	public void setByte(java.lang.String column,byte value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				tcSDL.setBytex(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Passes the column and double to setDoublex with no local range or NaN check before the value
	 * leaves this method.
	 */
	@Override
	public void setDouble(java.lang.String column,double value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				tcSDL.setDoublex(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Passes the float to setFloatx as given. This signature takes only a float, so a caller
	 * holding a double has to narrow it before calling.
	 */
	@Override
	public void setFloat(java.lang.String column,float value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				tcSDL.setFloatx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Passes the int to setIntx unchanged, together with the wrapped context, which is null if
	 * wrapping failed.
	 */
	@Override
	public void setInt(java.lang.String column,int value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				tcSDL.setIntx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Passes the long to setLongx unchanged; no narrowing to a smaller type happens in this
	 * method.
	 */
	@Override
	public void setLong(java.lang.String column,long value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				tcSDL.setLongx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Passes the short to setShortx. Like the other setters it returns void, so the caller can
	 * take success only from the absence of an exception.
	 */
	@Override
	public void setShort(java.lang.String column,short value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				tcSDL.setShortx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
		
	}

	/**
	 * delete takes no arguments of its own, so only the context string is forwarded.
	 */
	@Override
	public boolean delete()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				// The boolean from deletex is returned unchanged. A runtime cause of a failed
				// delete is rethrown in its own type by the catch below, like every other method
				// here.
				return tcSDL.deletex(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards the name and the byte array to initializex. The array reference is handed on as
	 * given, null included, and its length is not checked here.
	 */
	@Override
	public void initialize(java.lang.String name,byte[] bytes)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.initializex(name,bytes,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards the Timestamp to setTimestampx as given; a null value is passed on rather than
	 * rejected.
	 */
	@Override
	public void setTimestamp(java.lang.String column,java.sql.Timestamp value) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setTimestampx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Returns whatever getStringx returns, so a null from the remote side reaches the caller
	 * unchanged.
	 */
	@Override
	public java.lang.String getString(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getStringx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Returns the java.sql.Date from getDatex unchanged. Unlike the primitive getters, this one
	 * can hand back null if the remote call does.
	 */
	@Override
	public java.sql.Date getDate(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getDatex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Returns the java.sql.Time from getTimex as received, without converting it to another date
	 * type.
	 */
	@Override
	public java.sql.Time getTime(java.lang.String column) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getTimex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards the Time value to setTimex without converting it to Date or Timestamp here.
	 */
	@Override
	public void setTime(java.lang.String column,java.sql.Time value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setTimex(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Returns the Timestamp from getTimestampx. Nothing here converts it, so any fractional-second
	 * part it carries is kept.
	 */
	@Override
	public java.sql.Timestamp getTimestamp(java.lang.String column) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getTimestampx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards the java.sql.Date to setDatex unchanged, null included.
	 */
	@Override
	public void setDate(java.lang.String column,java.sql.Date value) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setDatex(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards the column to isNullx and returns its boolean. No result is cached in this class,
	 * so each call goes through the remote reference again.
	 */
	@Override
	public boolean isNull(java.lang.String column) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.isNullx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
			 
	}

	/**
	 * Forwards the string to setStringx without trimming, length checks or null checks.
	 */
	@Override
	public void setString(java.lang.String column,java.lang.String value) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setStringx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards the column and the boolean flag to setNullx. The flag is passed through as given,
	 * so its effect is decided by the remote side, not here.
	 */
	@Override
	public void setNull(java.lang.String column,boolean value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setNullx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Returns the int from getDataTypex unchanged. This class gives the number no meaning of its
	 * own and maps it to nothing.
	 */
	@Override
	public int getDataType(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getDataTypex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Returns the tcError array from getRejectionsx as received. This method neither copies it nor
	 * turns a null result into an empty array.
	 */
	@Override
	public tcError[] getRejections() 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getRejectionsx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Returns the tcError array from getErrorsx in the same way as getRejections, with null or
	 * empty results passed through unchanged.
	 */
	@Override
	public tcError[] getErrors()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getErrorsx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards the table name to setTableNamex. No local copy of the name is kept, so getTableName
	 * has to ask the remote side.
	 */
	@Override
	public void setTableName(java.lang.String tableName)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setTableNamex(tableName,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
		 
	}

	/**
	 * Returns getTableNamex's result. The name is not cached here, so each call repeats the remote
	 * request.
	 */
	@Override
	public java.lang.String getTableName()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getTableNamex(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		 
	}

	/**
	 * Forwards the key name to setKeyNamex; as with the table name, this class stores nothing
	 * locally.
	 */
	@Override
	public void setKeyName(java.lang.String keyName)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setKeyNamex(keyName,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
					 
	}

	/**
	 * Returns the key name from getKeyNamex as received, null included.
	 */
	@Override
	public java.lang.String getKeyName()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getKeyNamex(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		 
	}

	/**
	 * Forwards to getCurrentBooleanx, a remote method separate from getBooleanx. This delegate
	 * does not relate the two results, so any difference between them comes from the remote side.
	 */
	@Override
	public boolean getCurrentBoolean(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentBooleanx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to getCurrentBytex and returns the byte unchanged, with the same address, wrapping
	 * and unwrapping steps as getBoolean.
	 */
	@Override
	public byte getCurrentByte(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentBytex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Returns the byte array from getByteArrayx. This method adds no copy of its own, so the
	 * caller gets the reference the remote call returned.
	 */
	@Override
	public byte[] getByteArray(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getByteArrayx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Returns the array from getCurrentByteArrayx in the same way as getByteArray, with null
	 * passed back as is.
	 */
	@Override
	public byte[] getCurrentByteArray(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentByteArrayx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards the array reference to setByteArrayx. This class keeps no reference to it, so later
	 * changes to the array by the caller are not tracked here.
	 */
	@Override
	public void setByteArray(java.lang.String column,byte[] value)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setByteArrayx(column,value,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to getCurrentDatex and returns the java.sql.Date or null exactly as received.
	 */
	@Override
	public java.sql.Date getCurrentDate(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentDatex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to getCurrentDoublex and returns the double unchanged; it is a separate remote call
	 * from getDouble.
	 */
	@Override
	public double getCurrentDouble(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getCurrentDoublex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to getCurrentFloatx and returns the float without conversion.
	 */
	@Override
	public float getCurrentFloat(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentFloatx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to getCurrentIntx and returns the int unchanged.
	 */
	@Override
	public int getCurrentInt(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentIntx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to getCurrentLongx and returns the long unchanged.
	 */
	@Override
	public long getCurrentLong(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentLongx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to getCurrentShortx and returns the short unchanged, with no widening here.
	 */
	@Override
	public short getCurrentShort(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getCurrentShortx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to getCurrentStringx and returns the string or null as received.
	 */
	@Override
	public java.lang.String getCurrentString(java.lang.String column) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentStringx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
	}

	/**
	 * Forwards the column to getSqlTextx and returns the resulting text unchanged. Nothing here
	 * builds, escapes or edits it.
	 */
	@Override
	public java.lang.String getSqlText(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getSqlTextx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
	}

	/**
	 * Forwards to getCurrentSqlTextx, a separate remote call from getSqlText, and returns its text
	 * unchanged.
	 */
	@Override
	public java.lang.String getCurrentSqlText(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getCurrentSqlTextx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
	}

	/**
	 * Forwards to getCurrentTimex and returns the Time or null as received.
	 */
	@Override
	public java.sql.Time getCurrentTime(java.lang.String column) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentTimex(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
	}

	/**
	 * Forwards to getCurrentTimestampx and returns the Timestamp or null as received.
	 */
	@Override
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getCurrentTimestampx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
	}

	/**
	 * Forwards to isCurrentlyNullx and returns its boolean. It is independent of isNull, and this
	 * class does not compare the two.
	 */
	@Override
	public boolean isCurrentlyNull(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.isCurrentlyNullx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
	}

	/**
	 * Forwards to hasColumnx and returns its answer. A caller that checks with this before a
	 * getter makes two separate remote calls, each with its own wrapped context.
	 */
	@Override
	public boolean hasColumn(java.lang.String column)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.hasColumnx(column,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
	}

	/**
	 * isInserting, isUpdating and isDeleting each make their own remote call, and this class does
	 * not check how their three answers relate.
	 */
	@Override
	public boolean isInserting()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.isInsertingx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		 
	}

	/**
	 * Forwards to isUpdatingx with only the context string and returns its boolean unchanged.
	 */
	@Override
	public boolean isUpdating() 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.isUpdatingx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		 
	}

	/**
	 * Forwards to isDeletingx with only the context string and returns its boolean unchanged.
	 */
	@Override
	public boolean isDeleting() 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.isDeletingx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards to hasErrorx. It is a separate remote call from getErrors, so the two results are
	 * taken at different moments.
	 */
	@Override
	public boolean hasError() 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.hasErrorx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		 
	}

	/**
	 * Forwards the tcDataSetData object to loadDataSetDatax. This method performs no null check on
	 * it and keeps no reference to it.
	 */
	@Override
	public void loadDataSetData(tcDataSetData data)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 // Returns nothing, so a failed load reaches the caller only as the exception
				 // raised by this call, unwrapped by the catch below.
				 tcSDL.loadDataSetDatax(data,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		 
	}

	/**
	 * Takes no arguments of its own and forwards only the context string to extractDataSetDatax.
	 */
	@Override
	public tcDataSetData extractDataSetData()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 // The tcDataSetData the remote call returns is handed back unchanged, null
				 // included.
				 return tcSDL.extractDataSetDatax(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards the source-system name to setSourceSystemx; nothing is stored in this class.
	 */
	@Override
	public void setSourceSystem(java.lang.String sourceSystem) 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.setSourceSystemx(sourceSystem,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Returns the source-system name from getSourceSystemx, so a value set through setSourceSystem
	 * is read back through the remote side, not from a local field.
	 */
	@Override
	public java.lang.String getSourceSystem()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 return tcSDL.getSourceSystemx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards to okayToInsertx and returns its boolean. This method makes no decision of its own
	 * about whether an insert may go ahead.
	 */
	@Override
	public boolean okayToInsert()
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.okayToInsertx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Forwards to okayToUpdatex and returns its boolean without any local rule applied.
	 */
	@Override
	public boolean okayToUpdate() 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.okayToUpdatex(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }	
	}

	/**
	 * Forwards to okayToDeletex and returns its boolean without any local rule applied.
	 */
	@Override
	public boolean okayToDelete() 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.okayToDeletex(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		 
	}

	/**
	 * Returns the int from getSqlOperationx unchanged. This class does not map it to any named
	 * operation.
	 */
	@Override
	public int getSqlOperation() 
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				return tcSDL.getSqlOperationx(ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }		
	}
	
	/**
	 * Forwards name, value and the byte array to SDL_initializex, in that order, with the context
	 * string last. None of the three is checked for null here.
	 */
	@Override
	public void SDL_initialize(String name,String value,byte[] bytes)
	{
		if(ContextManager.getContext()==null)
		{try{
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		}catch(UnknownHostException e){}
		}
		
		String ctxStr=null; 
		try {
			ctxStr = ContextManager.wrapContext();
		} catch (Exception e) {e.printStackTrace();}
			try{			
				 tcSDL.SDL_initializex(name,value,bytes,ctxStr);
			}catch (javax.ejb.EJBException e){
				if (e.getCause() instanceof RuntimeException)
					throw(RuntimeException)e.getCause();
				else
					throw e;
			 }
	}

	/**
	 * Replaces the remote reference without checking or releasing the previous one. It is required
	 * after the no-argument constructor, and passing null makes every later forwarding call fail
	 * with a NullPointerException.
	 */
	public void settcSDL(tcSDLExtended instance) {
		this.tcSDL = instance;	
	}
	
	// The remote reference is transient; re-fetch it from the bean factory after deserialization.
	private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Runs first, as the serialization protocol expects, before the transient field is
		// assigned.
		s.defaultReadObject();
		// Uses the bean name tcSDLEJB rather than the JNDI name from the constructor. A
		// deserialized instance therefore holds whatever this bean factory returns, even if it was
		// first built from a JndiTemplate.
		tcSDL = SpringBeanFactory.getBean("tcSDLEJB",tcSDLExtended.class);
	}
}
