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

public class tcSPDDelegate implements tcSPD, Serializable{
	
	/**
	 * Transient because a bean reference is not written to the stream. It is null after the no-arg
	 * constructor and is filled only by the JNDI constructor, settcSPD, or readObject. Every
	 * forwarding method dereferences it without a check, so while it is null each call fails with
	 * a NullPointerException.
	 */
	private transient tcSPDExtended tcSPD;
	
	/**
	 * Leaves the bean reference null. The delegate is usable only after settcSPD has been called.
	 * The declared exception is never thrown by this constructor.
	 */
	public tcSPDDelegate() throws NoSuchServiceException {
	}

       /**
        * Binds this delegate to one stateful bean instance found through JNDI. All later calls go
        * to that same instance until settcSPD or deserialization replaces it.
        */
       public tcSPDDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
                try {
                	// This is the JNDI binding of the stateful remote bean. Passing the required
                	// type makes Spring's JndiTemplate check the bound object. A type mismatch is
                	// reported as a NamingException, so it also ends in NoSuchServiceException
                	// below.
                	tcSPD  = jndiTemplate.lookup("ejb.stateful.tcSPD#com.selmedor.xl.ejb.interfaces.tcSPDRemote", tcSPDExtended.class);
                } catch (NamingException e ) {
                	// A lookup failure is rethrown as NoSuchServiceException with the
                	// NamingException as its cause, so callers deal with one exception type
                	// whatever the naming problem was.
                	throw new NoSuchServiceException(e);
                }
       }


	
	/**
	 * Forwards to getBooleanx. The result is whatever the bean returns for the column; no default
	 * or conversion is applied here.
	 */
	public boolean getBoolean(String columnName){
	    // The address step runs only when the current thread has no context. An existing context
	    // is left as it is, and its address is not overwritten.
	    if(ContextManager.getContext() == null) {
			// If the local host name cannot be resolved, the exception is swallowed, no address is
			// set, and the call continues as if the step had not run.
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		// Starts as null so that a failed wrap below leaves a defined value to pass on.
		String wrappedContext = null;
		try {
			// This runs after the address step, so anything that step put into the context is
			// included in the token. Every forwarding method repeats the same three steps in this
			// order: address, token, call.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			// If wrapping fails, the stack trace is printed and the call still goes ahead. The
			// bean then receives a null token, because the variable was initialised to null above.
			e1.printStackTrace();
		}
		try{
			// The caller's context goes to the bean as this explicit token argument, not as state
			// the bean side is expected to find on its own. Nothing is checked here. Null, empty
			// or unknown column names and values reach the bean unchanged, and the bean alone
			// decides how to handle them.
			return tcSPD.getBooleanx(columnName, wrappedContext );
		} catch(EJBException e){
			// The container may wrap an unchecked exception thrown by the bean in an EJBException.
			// When it has, the original exception is rethrown so callers see the same exception
			// type they would get from a local tcSPD. The same rule applies in every method below.
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				// Reached when the cause is a checked exception or there is no cause at all,
				// because instanceof is false for null. The EJBException itself is rethrown. It is
				// unchecked, so no method here needs a throws clause for bean failures.
				throw e;
			}
    	} 
	}

	/**
	 * Get value of a byte column in the tcSPD.
	 */
	public byte getByte(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getBytex(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get value of a short column in the tcSPD.
	 */
	public short getShort(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getShortx(columnName,wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get value of an integer column in the tcSPD.
	 */
	public int getInt(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getIntx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get value of a long column in the tcSPD.
	 */
	public long getLong(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getLongx(columnName,wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get value of a float column in the tcSPD.
	 */
	public float getFloat(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getFloatx(columnName,wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}
	
	/**
	 * Get value of a double column in the tcSPD.
	 */
	public double getDouble(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		try{
			return tcSPD.getDoublex(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}
	
	/**
	 * Save the data set which is not deleted.
	 */
	public boolean save() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// The boolean is returned exactly as savex reports it. Failures thrown by the bean
			// surface through the unwrap below, not as a false result.
			return tcSPD.savex(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a boolean column in the tcSPD.
	 */
	public void setBoolean(String columnName, boolean value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setBooleanx(columnName, value, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a byte column in the tcSPD.
	 */
	public void setByte(String columnName, byte value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setBytex(columnName, value, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a double column in the tcSPD.
	 */
	public void setDouble(String columnName, double value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setDoublex(columnName, value, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a float column in the tcSPD.
	 */
	public void setFloat(String columnName, float value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setFloatx(columnName, value, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a integer column in the tcSPD.
	 */
	public void setInt(String columnName, int value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		try{
			tcSPD.setIntx(columnName, value, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a long column in the tcSPD.
	 */
	public void setLong(String columnName, long value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setLongx(columnName, value, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a short column in the tcSPD.
	 */
	public void setShort(String columnName, short value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setShortx(columnName, value, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Marks the data set - it isn't deleted but upon save it IS deleted.
	 */
	public boolean delete() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// Only the bean's state changes here. Per the description above, the returned flag
			// comes straight from deletex, and the row is removed on a later save() call.
			return tcSPD.deletex(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Load the data set with a table with xl-specific table format
	 */
	public void initialize(String definition, byte[] data) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// Forwards to initializex, which is a separate bean method from SPD_initializex even
			// though the two descriptions read the same. Keep each method mapped to its own bean
			// method.
			tcSPD.initializex(definition, data, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a timestamp column in the tcSPD.
	 */
	public void setTimestamp(String columnName, Timestamp value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setTimestampx(columnName, value, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	
	/**
	 * Get value of a string column in the tcSPD.
	 */
	public String getString(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getStringx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get value of a date column in the tcSPD.
	 */
	public Date getDate(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getDatex(columnName, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get value of a time column in the tcSPD.
	 */
	public Time getTime(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getTimex(columnName, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a time column in the tcSPD.
	 */
	public void setTime(String columnName, Time value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setTimex(columnName, value, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get value of a timestamp column in the tcSPD.
	 */
	public Timestamp getTimestamp(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getTimestampx(columnName,wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a date column in the tcSPD.
	 */
	public void setDate(String columnName, Date value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setDatex(columnName, value,wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if a column's value is null.
	 */
	public boolean isNull(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.isNullx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a string column in the tcSPD.
	 */
	public void setString(String columnName, String value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setStringx(columnName, value, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set a column's value to null.
	 */
	public void setNull(String columnName, boolean isNull) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// The flag is passed through unchanged, so the bean decides what setting it to false
			// does.
			tcSPD.setNullx(columnName, isNull, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get datatype of a particular column.
	 */
	public int getDataType(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// The data type code comes straight from the bean. This delegate does no mapping or
			// validation of the code.
			return tcSPD.getDataTypex(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get rejection messages associated with the current data set.
	 */
	public tcError[] getRejections() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getRejectionsx(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get error messages associated with the current data set.
	 */
	public tcError[] getErrors() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		try{
			return tcSPD.getErrorsx(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set the string to use for the table name when building the SQL statement.
	 */
	public void setTableName(String tableName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setTableNamex(tableName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get the string to use for the table name when building the SQL statement.
	 */
	public String getTableName() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getTableNamex(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set the string to use for the key name when building the SQL statement.
	 */
	public void setKeyName(String keyName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setKeyNamex(keyName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get the string to use for the key name when building the SQL statement.
	 */
	public String getKeyName() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getKeyNamex(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a boolean column (retrieve even if the data set is in an update or insert state).
	 */
	public boolean getCurrentBoolean(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentBooleanx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a byte column (retrieve even if the data set is in an update or insert state).
	 */
	public byte getCurrentByte(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentBytex(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get value of a binary column in the tcSPD.
	 */
	public byte[] getByteArray(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getByteArrayx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the value of a binary column (retrieve even if the tcSPD is in an update or insert state).
	 */
	public byte[] getCurrentByteArray(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentByteArrayx(columnName, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set value of a binary column in the tcSPD.
	 */
	public void setByteArray(String columnName, byte[] value) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		try{
			tcSPD.setByteArrayx(columnName, value, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a date column (retrieve even if the data set is in an update or insert state).
	 */
	public Date getCurrentDate(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		try{
			return tcSPD.getCurrentDatex(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a double column (retrieve even if the data set is in an update or insert state).
	 */
	public double getCurrentDouble(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentDoublex(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a float column (retrieve even if the data set is in an update or insert state).
	 */
	public float getCurrentFloat(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentFloatx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of an int column (retrieve even if the data set is in an update or insert state).
	 */
	public int getCurrentInt(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentIntx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a long column (retrieve even if the data set is in an update or insert state).
	 */
	public long getCurrentLong(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentLongx(columnName,wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a short column (retrieve even if the data set is in an update or insert state).
	 */
	public short getCurrentShort(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentShortx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a string column (retrieve even if the data set is in an update or insert state).
	 */
	public String getCurrentString(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentStringx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get the SQL statement used to save this tcSPD.
	 */
	public String getSqlText(String sqlOption) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getSqlTextx(sqlOption, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get the current SQL statement used to save this tcSPD while it is possibly in an inserting or updating mode.
	 */
	public String getCurrentSqlText(String sqlOption) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentSqlTextx(sqlOption, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a time column (retrieve even if the data set is in an update or insert state).
	 */
	public Time getCurrentTime(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		try{
			return tcSPD.getCurrentTimex(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Retrieve the current value of a timestamp column (retrieve even if the data set is in an update or insert state).
	 */
	public Timestamp getCurrentTimestamp(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.getCurrentTimestampx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if a column's value is null (looks at current value in the tcSPD even if in an insert or update state.
	 */
	public boolean isCurrentlyNull(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.isCurrentlyNullx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if the tcSPD contains a particular column.
	 */
	public boolean hasColumn(String columnName) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.hasColumnx(columnName, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if the tcSPD is currently in an inserting state.
	 */
	public boolean isInserting() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.isInsertingx(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if the tcSPD is currently in an updating state.
	 */
	public boolean isUpdating() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.isUpdatingx(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if the tcSPD is currently in a deleting state.
	 */
	public boolean isDeleting() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.isDeletingx(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if the tcSPD contains an error.
	 */
	public boolean hasError() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.hasErrorx(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Load the data set with the specified dataSetData
	 */
	public void loadDataSetData(tcDataSetData dataSetData) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// The dataSetData object is handed to the bean as given. This delegate keeps no
			// reference to it after the call.
			tcSPD.loadDataSetDatax(dataSetData, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Extract the dataSetData from the tcSPD
	 */
	public tcDataSetData extractDataSetData() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// Returns whatever object the bean hands back. This delegate keeps no copy and does no
			// caching.
			return tcSPD.extractDataSetDatax(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Set the source system used for this tcSPD.
	 */
	public void setSourceSystem(String sourceSystem) {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			tcSPD.setSourceSystemx(sourceSystem, wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get the source system for this data set.
	 */
	public String getSourceSystem() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		try{
			return tcSPD.getSourceSystemx(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if it is ok to insert the data set (i.e. all required fields exist with  non-null values).
	 */
	public boolean okayToInsert() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.okayToInsertx(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if it is ok to update the data set(i.e. the table/key name are set, the key field exists and is non-null and any required fields exist with non-null values).
	 */
	public boolean okayToUpdate() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.okayToUpdatex(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Check if it is ok to delete the data set (i.e. the tcSPD contains a key field with a non-null value or was read by one or more keys that had a non-null value).
	 */
	public boolean okayToDelete() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			return tcSPD.okayToDeletex(wrappedContext );
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Get the operation tag for the SQL should be for a save of this data set (tcSPD.INSERT, tcSPD.UPDATE, tcSPD.READ, tcSPD.DELETE).
	 */
	public int getSqlOperation() {
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// The int is returned as the bean gives it. Compare it against the operation constants
			// named in the description above, not against literal numbers.
			return tcSPD.getSqlOperationx(wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}

	/**
	 * Load the data set with a table with xl specific table format
	 */
	public void SPD_initialize(String tableDefinition, byte[] tableData){
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try{
			// Forwards to SPD_initializex, not initializex. See the note on initialize for why the
			// two mappings must stay distinct.
			tcSPD.SPD_initializex(tableDefinition, tableData, wrappedContext);
		} catch(EJBException e){
			if(e.getCause() instanceof RuntimeException){
				throw (RuntimeException)e.getCause();
			} else {
				throw e;
			}
    	} 
	}
	
	/**
	 * Replaces the bean reference with no null check. Passing null puts the delegate back in the
	 * state left by the no-arg constructor. The reference set here is not serialized, and
	 * readObject replaces it with the Spring bean.
	 */
	public void settcSPD(tcSPDExtended tcSPDBean)
	{
	   tcSPD = tcSPDBean;
	}

	// The transient bean reference is restored from the Spring context after deserialization.
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Must run before the field is set. It reads the serialized fields off the stream in the
		// order they were written, and skipping it would leave the stream out of step.
		in.defaultReadObject();
		// The bean is taken from the Spring bean factory under the name "tcSPDEJB", not from the
		// JNDI name the constructor uses. Deserialization therefore needs that bean registered in
		// the receiving JVM. Only IOException and ClassNotFoundException are declared, so a lookup
		// failure can only leave this method as an unchecked exception, and it ends
		// deserialization.
		tcSPD =  SpringBeanFactory.getBean("tcSPDEJB",tcSPDExtended.class);
	}
}
