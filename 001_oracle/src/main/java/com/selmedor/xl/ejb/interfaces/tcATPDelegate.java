/*
 * Forwards every tcATP call to a tcATPExtended bean, adding a wrapped context string as the last
 * argument of each forwarded call. Each forwarding method runs the same steps. If ContextManager
 * reports no current context, it first records the local host as the client IP address. It then
 * asks ContextManager for a wrapped context string, calls the matching x-suffixed method on the
 * bean, and unwraps EJBException so that a RuntimeException cause reaches the caller directly. The
 * bean reference is the only state, and it is set in one of three ways: by a JNDI lookup in the
 * template constructor, by settcATP after the no-argument constructor, or by SpringBeanFactory
 * when an instance is deserialized. Until one of these has run, the field is null, and any
 * forwarding call fails with NullPointerException.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.Serializable;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Holds no column data itself: every getter, setter and status query goes straight to the bean and
 * returns whatever the bean returns. The no-argument constructor assigns nothing, so code that
 * uses it must call settcATP before any other method.
 */
public class tcATPDelegate implements tcATP, Serializable {
	
	/**
	 * Target of every forwarding call. Being transient, it is not written when the delegate is
	 * serialized; readObject refills it from the Spring bean factory rather than through JNDI. It
	 * is null after the no-argument constructor until settcATP runs.
	 */
	private transient tcATPExtended tcATP;
	
	
	/**
	 * Default constructor
	 * @throws NoSuchServiceException
	 */
	public tcATPDelegate()throws NoSuchServiceException {
	}
	
	/**
	 * Initialize the internal bean interfaces
	 * @param template
	 * @throws NoSuchServiceException
	 */
	public tcATPDelegate(JndiTemplate template) throws NoSuchServiceException {
		// The lookup asks the template for an object of type tcATPExtended, the interface whose
		// x-suffixed methods take the extra context string. A name the template cannot resolve
		// surfaces as NamingException.
		try {
			tcATP = template.lookup(
							"ejb.stateful.tcATP#com.selmedor.xl.ejb.interfaces.tcATPRemote", tcATPExtended.class);
		} catch (NamingException ne) {
			// Turns the checked naming failure into the NoSuchServiceException the constructor
			// declares, keeping it as the cause. As a result, this constructor never completes
			// with the field left unset because of a failed lookup.
			throw new NoSuchServiceException(ne);
		}
	}
	
	/**
	 * Returns the boolean that getBooleanx reports for the column. Every forwarding method below
	 * repeats the same four steps (client IP, wrap, call, unwrap), so they are explained here
	 * once.
	 */
	@Override
	public boolean getBoolean(String columnName) {
		
		// The client IP is recorded only when there is no current context; an existing context is
		// left alone. A caller that already runs inside a context therefore skips this step on
		// every call.
		if (ContextManager.getContext() == null) {
			// If the local host cannot be resolved, UnknownHostException is caught and dropped,
			// and the call goes on without a client IP being set.
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		// Starts as null so that, if wrapContext throws, the bean call below still happens with a
		// null context argument instead of being skipped.
		String ctx = null;
		try {
			// Wraps the current context into the string that travels as the last argument of the
			// bean call. This happens after the client IP step, so anything that step recorded is
			// already in place when the wrap runs.
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			// Printing the stack trace is the only handling; nothing is rethrown, and the method
			// continues with ctx still null.
			e1.printStackTrace();
		} 
		
		try {
			// The bean's result is returned as is. There is no default value on failure: if the
			// bean side fails, this method exits by exception.
			return tcATP.getBooleanx(columnName, ctx);
		}catch(EJBException ejbException) {
			// Unwraps container-wrapped failures. If the cause is a RuntimeException it is thrown
			// as itself, so an IllegalArgumentException raised behind the EJB reaches the caller
			// as IllegalArgumentException and not as EJBException.
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			// Reached when the cause is a checked exception or null; a null cause fails the
			// instanceof test, so a causeless EJBException is rethrown unchanged. Exceptions that
			// are not EJBException never enter this catch and propagate untouched.
			throw ejbException;
		}		
	}
	
	/**
	 * Reads a byte for the column through getBytex, using the same steps as getBoolean; the byte
	 * is returned without conversion.
	 */
	@Override
	public byte getByte(String columnName) {
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			// A new wrapped context is produced on every call and kept only in a local variable.
			// Nothing is cached between calls, so a context change between two calls shows up in
			// the second.
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		} 
		
		try {
			return tcATP.getBytex(columnName, ctx);
		}catch(EJBException ejbException) {
			// Because of this unwrapping, the byte getter can throw any runtime exception the bean
			// throws, not only EJBException.
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
		
	}
	
	/**
	 * Reads a short for the column through getShortx; the value is returned without widening or
	 * narrowing.
	 */
	@Override
	public short getShort(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			// The column name is sent exactly as given, null included; no check is done on this
			// side, so any validation happens in the bean.
			return tcATP.getShortx(columnName, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}		
	}
	
	/**
	 * Reads an int for the column through getIntx, following the getBoolean sequence.
	 */
	@Override
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// A failure here ends in an exception; this class never substitutes a value such as 0.
			return tcATP.getIntx(columnName, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}	
	}
	
	/**
	 * Reads a long for the column through getLongx.
	 */
	@Override
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// The long comes back from the bean unchanged.
			return tcATP.getLongx(columnName, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}	
	}
	
	/**
	 * Reads a float for the column through getFloatx; no rounding or conversion happens here.
	 */
	@Override
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcATP.getFloatx(columnName, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}			
	}
	
	/**
	 * Reads a double for the column through getDoublex, using the same context and unwrapping
	 * steps.
	 */
	@Override
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcATP.getDoublex(columnName, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}			
	}
	
	/**
	 * Asks the bean to save by calling savex. The call carries only the wrapped context and no
	 * column values, so anything it saves must already be on the bean side from earlier calls such
	 * as the setters or loadDataSetData.
	 */
	@Override
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// The boolean is the bean's answer and is not interpreted here. getErrors and
			// getRejections query the same bean reference afterwards.
			return tcATP.savex(ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}		
	}
	
	/**
	 * Sends column name and value to setBooleanx. Nothing is returned and nothing is stored in
	 * this class, so the only feedback from a failed set is an exception.
	 */
	@Override
	public void setBoolean(String columnName, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// The value goes through as a primitive; no conversion happens here.
			tcATP.setBooleanx(columnName, value, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Sends a byte value for the column to setBytex.
	 */
	@Override
	public void setByte(String columnName, byte value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcATP.setBytex(columnName, value, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Sends a double value for the column to setDoublex.
	 */
	@Override
	public void setDouble(String columnName, double value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcATP.setDoublex(columnName, value, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Sends a float value for the column to setFloatx; the float is not widened before the call.
	 */
	@Override
	public void setFloat(String columnName, float value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcATP.setFloatx(columnName, value, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Sends an int value for the column to setIntx.
	 */
	@Override
	public void setInt(String columnName, int value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcATP.setIntx(columnName, value, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Sends a long value for the column to setLongx.
	 */
	@Override
	public void setLong(String columnName, long value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcATP.setLongx(columnName, value, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Sends a short value for the column to setShortx.
	 */
	@Override
	public void setShort(String columnName, short value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcATP.setShortx(columnName, value, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Asks the bean to delete by calling deletex with only the wrapped context, and returns the
	 * bean's boolean unchanged, as save does.
	 */
	@Override
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcATP.deletex(ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}		
	}
	
	/**
	 * Passes a name and a byte array to initializex. The array reference is forwarded as given and
	 * no copy is kept in this class.
	 */
	@Override
	public void initialize(String name, byte[] data) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcATP.initializex(name, data, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Sends a Timestamp for the column to setTimestampx. A null Timestamp is forwarded as null,
	 * since nothing is checked here.
	 */
	@Override
	public void setTimestamp(String columnName, java.sql.Timestamp value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcATP.setTimestampx(columnName, value, ctx);
		}catch(EJBException ejbException) {
			if (ejbException.getCause() instanceof RuntimeException) {
				throw (RuntimeException)ejbException.getCause();
			}
			throw ejbException;
		}
	}
	
	/**
	 * Reads a String for the column through getStringx. A null returned by the bean reaches the
	 * caller as null.
	 */
	@Override
	public String getString(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try {
	            return tcATP.getStringx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if (ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads a java.sql.Date for the column through getDatex.
	 */
	@Override
	public java.sql.Date getDate(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            // The Date object from the bean is returned directly, not copied or converted.
	            return tcATP.getDatex(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Reads a java.sql.Time for the column through getTimex.
	 */
	@Override
	public java.sql.Time getTime(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.getTimex(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Sends a java.sql.Time for the column to setTimex.
	 */
	@Override
	public void setTime(String columnName, java.sql.Time value) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            tcATP.setTimex(columnName, value, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads a java.sql.Timestamp for the column through getTimestampx.
	 */
	@Override
	public java.sql.Timestamp getTimestamp(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.getTimestampx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Sends a java.sql.Date for the column to setDatex.
	 */
	@Override
	public void setDate(String columnName, java.sql.Date value) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcATP.setDatex(columnName, value, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Returns the boolean that isNullx gives for the column; this class holds no column values, so
	 * it cannot answer without the bean.
	 */
	@Override
	public boolean isNull(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.isNullx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Sends a String for the column to setStringx; null and empty strings are forwarded unchanged.
	 */
	@Override
	public void setString(String columnName, String value) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcATP.setStringx(columnName, value, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Unlike the other setters, this one takes a boolean rather than a column value. The boolean
	 * is passed with the column name to setNullx, and its meaning is decided on the bean side.
	 */
	@Override
	public void setNull(String columnName, boolean value) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try {
	            tcATP.setNullx(columnName, value, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the int type code that getDataTypex gives for the column. The meaning of each code
	 * is defined by the bean, not here.
	 */
	@Override
	public int getDataType(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getDataTypex(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Returns the tcError array from getRejectionsx as received; a null or empty array passes
	 * straight through.
	 */
	@Override
	public tcError[] getRejections() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.getRejectionsx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the tcError array from getErrorsx as received, with no filtering or copying in this
	 * class.
	 */
	@Override
	public tcError[] getErrors() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getErrorsx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Sends the table name to setTableNamex. Later calls reach the same bean only while the field
	 * is unchanged: settcATP or deserialization point it at a different reference.
	 */
	@Override
	public void setTableName(String tableName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcATP.setTableNamex(tableName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads the table name back through getTableNamex. After deserialization this reads from
	 * whatever bean readObject obtained, not the one that was set before serialization.
	 */
	@Override
	public String getTableName() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getTableNamex(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Sends the key name to setKeyNamex; nothing is kept locally.
	 */
	@Override
	public void setKeyName(String keyName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcATP.setKeyNamex(keyName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads the key name back through getKeyNamex.
	 */
	@Override
	public String getKeyName() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getKeyNamex(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads a boolean for the column through getCurrentBooleanx. This is a separate bean method
	 * from getBooleanx, but this class handles both in the same way.
	 */
	@Override
	public boolean getCurrentBoolean(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentBooleanx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads a byte for the column through getCurrentBytex, a separate bean method from getBytex.
	 */
	@Override
	public byte getCurrentByte(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentBytex(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Returns the byte array from getByteArrayx as received; this class makes no copy.
	 */
	@Override
	public byte[] getByteArray(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.getByteArrayx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Reads a byte array for the column through getCurrentByteArrayx, with the same steps as
	 * getByteArray.
	 */
	@Override
	public byte[] getCurrentByteArray(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	  
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.getCurrentByteArrayx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }		
	}
	
	/**
	 * Sends a byte array for the column to setByteArrayx. Whether the bean keeps the array or a
	 * copy is decided on the bean side.
	 */
	@Override
	public void setByteArray(String columnName, byte[] value) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            tcATP.setByteArrayx(columnName, value, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads a java.sql.Date through getCurrentDatex.
	 */
	@Override
	public java.sql.Date getCurrentDate(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentDatex(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Reads a double through getCurrentDoublex.
	 */
	@Override
	public double getCurrentDouble(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentDoublex(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}

	/**
	 * Reads a float through getCurrentFloatx.
	 */
	@Override
	public float getCurrentFloat(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentFloatx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads an int through getCurrentIntx.
	 */
	@Override
	public int getCurrentInt(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentIntx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Reads a long through getCurrentLongx.
	 */
	@Override
	public long getCurrentLong(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentLongx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads a short through getCurrentShortx.
	 */
	@Override
	public short getCurrentShort(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentShortx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads a String through getCurrentStringx; null passes through.
	 */
	@Override
	public String getCurrentString(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentStringx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Returns the string getSqlTextx gives for the column. It is not parsed or altered here.
	 */
	@Override
	public String getSqlText(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getSqlTextx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Returns the string getCurrentSqlTextx gives for the column, unchanged.
	 */
	@Override
	public String getCurrentSqlText(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentSqlTextx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Reads a java.sql.Time through getCurrentTimex.
	 */
	@Override
	public java.sql.Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentTimex(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Reads a java.sql.Timestamp through getCurrentTimestampx.
	 */
	@Override
	public java.sql.Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.getCurrentTimestampx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the boolean isCurrentlyNullx gives for the column, a separate bean method from
	 * isNullx.
	 */
	@Override
	public boolean isCurrentlyNull(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.isCurrentlyNullx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Returns the bean's answer for whether the column exists. Nothing is cached, so every call
	 * makes its own bean call.
	 */
	@Override
	public boolean hasColumn(String columnName) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.hasColumnx(columnName, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Returns the boolean from isInsertingx, taking only the wrapped context.
	 */
	@Override
	public boolean isInserting() {

	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.isInsertingx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the boolean from isUpdatingx, taking only the wrapped context.
	 */
	@Override
	public boolean isUpdating() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.isUpdatingx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the boolean from isDeletingx, taking only the wrapped context.
	 */
	@Override
	public boolean isDeleting() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.isDeletingx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the boolean from hasErrorx. It is a separate bean call from getErrors, so the two
	 * are not read at the same moment.
	 */
	@Override
	public boolean hasError() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.hasErrorx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Hands a whole tcDataSetData to loadDataSetDatax in one call, instead of one setter call per
	 * column.
	 */
	@Override
	public void loadDataSetData(tcDataSetData data) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }    
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            // The data object is forwarded by reference, and this class keeps no hold on it.
	            tcATP.loadDataSetDatax(data, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the tcDataSetData that extractDataSetDatax produces, without copying it.
	 */
	@Override
	public tcDataSetData extractDataSetData() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }    
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try
	        {
	            return tcATP.extractDataSetDatax(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Sends the source system name to setSourceSystemx.
	 */
	@Override
	public void setSourceSystem(String sourceSystem) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}  
	        try
	        {
	            tcATP.setSourceSystemx(sourceSystem, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Reads the source system name back through getSourceSystemx.
	 */
	@Override
	public String getSourceSystem() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.getSourceSystemx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the boolean okayToInsertx gives; only the wrapped context is sent.
	 */
	@Override
	public boolean okayToInsert() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.okayToInsertx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the boolean okayToUpdatex gives; only the wrapped context is sent.
	 */
	@Override
	public boolean okayToUpdate() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.okayToUpdatex(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the boolean okayToDeletex gives; only the wrapped context is sent.
	 */
	@Override
	public boolean okayToDelete() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.okayToDeletex(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }	
	}
	
	/**
	 * Returns the int code getSqlOperationx gives. Its meaning is defined on the bean side.
	 */
	@Override
	public int getSqlOperation() {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
	        try
	        {
	            return tcATP.getSqlOperationx(ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}

	/**
	 * Forwards name, value and byte array together to ATP_initializex. It differs from initialize
	 * by the extra String value, and the data array is passed by reference.
	 */
	@Override
	public void ATP_initialize(String name, String value, byte[] data) {
	    	if (ContextManager.getContext() == null)
	        {
	            try
	            {
	                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
	            }
	            catch(UnknownHostException uhException) { }
	        }
	        String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	        try  {
	            tcATP.ATP_initializex(name, value, data, ctx);
	        }
	        catch(EJBException ejbException)
	        {
	            if(ejbException.getCause() instanceof RuntimeException)
	                throw (RuntimeException)ejbException.getCause();
	            else
	                throw ejbException;
	        }
	}
	
	/**
	 * Internal method
	 */
	public void settcATP(tcATPExtended tcATP) {
		// Replaces the bean every later forwarding call uses. This is how an instance made with
		// the no-argument constructor becomes usable; passing null brings back the unset state.
		this.tcATP = tcATP;
	}

	/**
	 * Java serialization calls this hook when the delegate is read back from a stream. It exists
	 * because the transient bean field would otherwise be null after reading.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException
   {
        // Restores the non-transient state using the default mechanism. It runs first, as
        // serialization requires when default fields are read, before the bean field is set.
        in.defaultReadObject();
        
        // Gets the bean under the name tcATPEJB from the Spring bean factory. A deserialized
        // delegate therefore talks to the bean the factory returns, which may be a different
        // object from the one used before serialization.
        this.tcATP = SpringBeanFactory.getBean("tcATPEJB", tcATPExtended.class);
    }	
}
