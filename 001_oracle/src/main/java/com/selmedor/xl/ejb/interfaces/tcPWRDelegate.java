/*
 * Forwards the tcPWR interface to a tcPWRExtended bean, adding the caller's context to each call
 * as a string. Each delegating method takes the same three steps. If ContextManager.getContext()
 * returns null, it records the local host as the client IP address. It then serializes the context
 * with wrapContext and calls the matching x-suffixed bean method with that string as the last
 * argument. An EJBException whose cause is a RuntimeException is unwrapped, and the bean reference
 * must be set by the JNDI constructor, settcPWR or readObject before any delegating method runs.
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
 * Serializable so the delegate can be written out with whatever holds it. The bean reference is
 * excluded from that form and is rebuilt in readObject, so a deserialized delegate talks to the
 * bean found under the Spring name, not necessarily the one it had before.
 */
public class tcPWRDelegate implements tcPWR, Serializable
{
	/**
	 * The bean that every delegating method calls. It is transient, so default serialization skips
	 * it. It is null after the no-argument constructor until settcPWR runs, and no method checks
	 * it, so a call in that state throws a NullPointerException from the forwarding line.
	 */
	private transient tcPWRExtended tcPWR;

	/**
	 * Leaves the bean reference null, so settcPWR has to follow before use. The declared
	 * NoSuchServiceException is never thrown by this empty body.
	 */
	public tcPWRDelegate() throws NoSuchServiceException
	{
	}

	/**
	 * Binds the delegate to a bean found through the given JndiTemplate, so a successfully built
	 * instance is ready for use at once.
	 */
	public tcPWRDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
	{
		try
		{
			// JndiTemplate.lookup with a required type fails with a NamingException both when the
			// name is unbound and when the object found is not a tcPWRExtended.
			this.tcPWR = jndiTemplate.lookup("ejb.stateful.tcPWR#com.selmedor.xl.ejb.interfaces.tcPWRRemote", tcPWRExtended.class);
		}
		catch (NamingException e)
		{
			// Any lookup failure becomes NoSuchServiceException with the naming error as its
			// cause. Construction then fails instead of leaving a delegate with a null bean.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Reads a boolean column through getBooleanx. The context and exception steps below are
	 * repeated in every delegating method, so a change to them must be made in each method.
	 */
	public boolean getBoolean(String columnName)
	{
		// The client address is set only when no context exists yet. A context that is already
		// present keeps whatever address it carries.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString yields the host name and the literal IP joined by a slash,
				// so that combined form is stored, not the bare IP. If the local host cannot be
				// resolved, the exception is swallowed and no address is set.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		// Starts as null so that, if wrapping fails, null is the value that reaches the bean.
		String contextAsString = null;
		try {
			// Turns the current context into the string form that the x-suffixed bean methods take
			// as their last parameter. The string is built again on each call, so a context
			// changed between calls is picked up.
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure is only printed to standard error. The bean call below still
			// happens, with a null context string.
			e.printStackTrace();
		}
		try {
			// The value comes straight from the bean. Nothing is cached in the delegate, so
			// repeated reads each make a bean call.
			return this.tcPWR.getBooleanx(columnName, contextAsString); } catch (EJBException ejb) {
			// A RuntimeException cause is rethrown as is, so callers can catch the bean's own
			// exception type. A checked cause, or no cause at all, fails the instanceof test and
			// the EJBException itself propagates.
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the named column as a byte via getBytex. Any narrowing or conversion of the stored
	 * value is done by the bean, not here.
	 */
	public byte getByte(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getBytex(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns a short through getShortx. The column name is forwarded without any check, so an
	 * unknown or null name reaches the bean unchanged.
	 */
	public short getShort(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getShortx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Integer read routed to getIntx, with the same context preparation and exception unwrapping
	 * as getBoolean.
	 */
	public int getInt(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getIntx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Long read through getLongx. A remote RuntimeException reaches the caller directly; any other
	 * EJBException is rethrown unchanged.
	 */
	public long getLong(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getLongx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Float read through getFloatx. A primitive return cannot carry null, so checking for an
	 * absent value needs the separate isNull call on the same column.
	 */
	public float getFloat(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getFloatx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Double read through getDoublex. The bean's result is returned exactly as received.
	 */
	public double getDouble(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getDoublex(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Asks the bean to persist through savex and returns its boolean outcome unchanged. The
	 * delegate does not consult getErrors or getRejections itself, so callers that want details
	 * must call them afterwards.
	 */
	public boolean save()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Only the wrapped context string is sent. All the row state being saved was passed
			// earlier through the setters and initialize.
			return this.tcPWR.savex(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends a boolean value for the named column to setBooleanx. Like every setter here, it
	 * returns nothing, so any outcome is seen only through later calls or a thrown exception.
	 */
	public void setBoolean(String columnName, boolean columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The explicit return after the call only exits the method. It appears in each void
			// delegating method and has no other effect.
			this.tcPWR.setBooleanx(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Passes a byte value for the column to setBytex, with the usual context wrapping beforehand.
	 */
	public void setByte(String columnName, byte columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setBytex(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Passes a double value to setDoublex. The primitive cannot be null, so clearing a column goes
	 * through setNull instead.
	 */
	public void setDouble(String columnName, double columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setDoublex(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Passes a float value to setFloatx under the shared context and unwrapping steps.
	 */
	public void setFloat(String columnName, float columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setFloatx(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Passes an int value to setIntx for the named column.
	 */
	public void setInt(String columnName, int columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setIntx(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Passes a long value to setLongx. A RuntimeException from the bean, such as one raised for a
	 * bad column, reaches the caller unwrapped.
	 */
	public void setLong(String columnName, long columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setLongx(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Passes a short value to setShortx for the named column.
	 */
	public void setShort(String columnName, short columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setShortx(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Forwards a delete request to deletex and returns the bean's boolean result without
	 * interpreting it.
	 */
	public boolean delete()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.deletex(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Hands the table name and the encryptedContext bytes to initializex, with the freshly wrapped
	 * context string as a third argument. Since the bean's row state is set up from here, this is
	 * typically called before the column setters and getters.
	 */
	public void initialize(String tableName, byte[] encryptedContext)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The byte array is forwarded as given; the delegate neither reads nor checks it, so a
			// null or empty array goes to the bean unchanged.
			this.tcPWR.initializex(tableName, encryptedContext, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends a java.sql.Timestamp to setTimestampx. A null reference is forwarded as is.
	 */
	public void setTimestamp(String columnName, Timestamp columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setTimestampx(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the column as a String through getStringx. A null from the bean is passed back to
	 * the caller unchanged.
	 */
	public String getString(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getStringx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns a java.sql.Date from getDatex. The java.sql types are used throughout the date and
	 * time methods, matching the tcPWRExtended signatures.
	 */
	public Date getDate(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getDatex(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns a java.sql.Time through getTimex.
	 */
	public Time getTime(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getTimex(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends the given Time to setTimex for the column.
	 */
	public void setTime(String columnName, Time time)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setTimex(columnName, time, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns a java.sql.Timestamp from getTimestampx, unchanged.
	 */
	public Timestamp getTimestamp(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getTimestampx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends a java.sql.Date to setDatex for the named column.
	 */
	public void setDate(String columnName, Date columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setDatex(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Asks isNullx about the column. This is the only way to tell an absent value from zero or
	 * false, since the primitive getters cannot return null.
	 */
	public boolean isNull(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.isNullx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends a String to setStringx. A null string is forwarded rather than turned into a setNull
	 * call.
	 */
	public void setString(String columnName, String columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setStringx(columnName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Forwards the isnull flag to setNullx. Both true and false are passed through, leaving the
	 * meaning of each to the bean.
	 */
	public void setNull(String columnName, boolean isnull)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setNullx(columnName, isnull, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the int type code that getDataTypex gives for the column. The code's meaning is
	 * defined by the bean and is not mapped here.
	 */
	public int getDataType(String columnNameName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getDataTypex(columnNameName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx as received. A null or empty array is passed
	 * back without any substitution.
	 */
	public tcError[] getRejections()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getRejectionsx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the tcError array from getErrorsx unchanged. It is kept apart from getRejections
	 * because each goes to its own bean call.
	 */
	public tcError[] getErrors()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getErrorsx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends the table name to setTableNamex. Unlike initialize, it carries no encryptedContext
	 * bytes.
	 */
	public void setTableName(String tableName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setTableNamex(tableName, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Reads the table name back through getTableNamex, so the value comes from the bean rather
	 * than from any field here.
	 */
	public String getTableName()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getTableNamex(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends the key name to setKeyNamex for the bean to use with the current table.
	 */
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setKeyNamex(keyName, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the key name held by the bean via getKeyNamex.
	 */
	public String getKeyName()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getKeyNamex(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Goes to getCurrentBooleanx, a separate bean operation from getBooleanx. The two delegate
	 * methods are otherwise identical, so any difference between plain and Current reads comes
	 * from the bean.
	 */
	public boolean getCurrentBoolean(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentBooleanx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Byte counterpart of the Current reads, forwarded to getCurrentBytex.
	 */
	public byte getCurrentByte(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentBytex(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx. The delegate does not copy it or check for null.
	 */
	public byte[] getByteArray(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getByteArrayx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value form of getByteArray, served by getCurrentByteArrayx.
	 */
	public byte[] getCurrentByteArray(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentByteArrayx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends a byte array to setByteArrayx. The parameter named columnNameName carries the column
	 * name that is passed first.
	 */
	public void setByteArray(String columnNameName, byte[] columnValue)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setByteArrayx(columnNameName, columnValue, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value Date read through getCurrentDatex.
	 */
	public Date getCurrentDate(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentDatex(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value double read through getCurrentDoublex.
	 */
	public double getCurrentDouble(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentDoublex(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value float read through getCurrentFloatx.
	 */
	public float getCurrentFloat(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentFloatx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value int read through getCurrentIntx.
	 */
	public int getCurrentInt(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentIntx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value long read through getCurrentLongx.
	 */
	public long getCurrentLong(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentLongx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value short read through getCurrentShortx.
	 */
	public short getCurrentShort(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentShortx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value String read through getCurrentStringx. A null from the bean passes through
	 * unchanged.
	 */
	public String getCurrentString(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentStringx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the String from getSqlTextx for the column. The text is produced by the bean and not
	 * altered or escaped here.
	 */
	public String getSqlText(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getSqlTextx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value form of getSqlText, forwarded to getCurrentSqlTextx.
	 */
	public String getCurrentSqlText(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentSqlTextx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value Time read through getCurrentTimex.
	 */
	public Time getCurrentTime(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentTimex(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value Timestamp read through getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getCurrentTimestampx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Current-value form of isNull, answered by isCurrentlyNullx.
	 */
	public boolean isCurrentlyNull(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.isCurrentlyNullx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Asks hasColumnx whether the name is known to the bean. Callers can use it to check a name
	 * before a getter or setter.
	 */
	public boolean hasColumn(String columnName)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.hasColumnx(columnName, contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the boolean from isInsertingx without caching it, so each call reflects the bean's
	 * state at that moment.
	 */
	public boolean isInserting()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.isInsertingx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the boolean from isUpdatingx, read fresh on every call.
	 */
	public boolean isUpdating()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.isUpdatingx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the boolean from isDeletingx, read fresh on every call.
	 */
	public boolean isDeleting()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.isDeletingx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the bean's hasErrorx flag. The matching details come from getErrors, which is a
	 * separate call.
	 */
	public boolean hasError()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.hasErrorx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends a whole tcDataSetData to loadDataSetDatax in one call, as an alternative to setting
	 * columns one at a time.
	 */
	public void loadDataSetData(tcDataSetData dataSetData)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The data set object is passed as given. The delegate neither reads nor checks it, so
			// null reaches the bean unchanged.
			this.tcPWR.loadDataSetDatax(dataSetData, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the tcDataSetData built by extractDataSetDatax, unchanged.
	 */
	public tcDataSetData extractDataSetData()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.extractDataSetDatax(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Sends the source system string to setSourceSystemx for the bean to keep.
	 */
	public void setSourceSystem(String sourceSystem)
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.tcPWR.setSourceSystemx(sourceSystem, contextAsString);
			return; } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Reads the source system back through getSourceSystemx.
	 */
	public String getSourceSystem()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getSourceSystemx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the bean's okayToInsertx answer without any local check.
	 */
	public boolean okayToInsert()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.okayToInsertx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the bean's okayToUpdatex answer, taken as received.
	 */
	public boolean okayToUpdate()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.okayToUpdatex(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the bean's okayToDeletex answer, taken as received.
	 */
	public boolean okayToDelete()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.okayToDeletex(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Returns the int code from getSqlOperationx. Its values are defined by the bean and not
	 * interpreted here.
	 */
	public int getSqlOperation()
	{
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException ignored) {
			}
		}
		String contextAsString = null;
		try {
			contextAsString = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.tcPWR.getSqlOperationx(contextAsString); } catch (EJBException ejb) {
			if ((ejb.getCause() instanceof RuntimeException)) {
				RuntimeException exception = (RuntimeException)ejb.getCause();
				throw exception;
			}
			throw ejb;
		}
	}

	/**
	 * Replaces the bean reference directly, without context handling or validation. Passing null
	 * puts the delegate back into the unusable state left by the no-argument constructor.
	 */
	public void settcPWR(tcPWRExtended tcPWR)
	{
		this.tcPWR = tcPWR;
	}

	/**
	 * Custom deserialization hook, needed because the bean field is transient and would otherwise
	 * stay null after reading.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
	{
		// Restores any non-transient state first, as the serialization contract requires before
		// other work in readObject.
		ois.defaultReadObject();
		// Fetches the bean from the Spring factory under the name "tcPWREJB". If that bean cannot
		// be obtained, the failure surfaces from deserialization itself.
		this.tcPWR = SpringBeanFactory.getBean("tcPWREJB", tcPWRExtended.class);
	}
}
