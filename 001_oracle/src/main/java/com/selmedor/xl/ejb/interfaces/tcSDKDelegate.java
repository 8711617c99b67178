/*
 * Proxies the tcSDK record-access calls over a remote tcSDKExtended reference, so callers use
 * plain getters, setters and lifecycle calls while each call carries the caller's context as a
 * string. The reference lives in one transient field. It is filled by the JNDI constructor, by
 * settcSDK, or by readObject after deserialization. Every forwarding method reads that field
 * without a null check, so one of those three paths must have run before the first call. A failed
 * remote call surfaces as the RuntimeException cause of the EJBException when there is one. The
 * delegate holds no other fields, so nothing from one call is remembered locally for the next.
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
 * Client-side delegate for the tcSDK interface. Each call forwards to the tcSDKExtended remote
 * object and adds the wrapped context as the last argument. Each method follows the same
 * sequence: set the client IP if no context exists, wrap the current context, then call the
 * matching "x" method on the remote object.
 */
public class tcSDKDelegate implements tcSDK, Serializable {

    /**
     * Remote target of every forwarding method. Because it is transient, Java serialization skips
     * it, and readObject replaces it after a stream is read. It stays null after the no-argument
     * constructor until settcSDK is called. A forwarding method run while it is null throws a
     * NullPointerException at the remote call, after the client IP step and the context wrapping
     * have already run.
     */
    private transient tcSDKExtended tcSDK;

    /**
     * Leaves the remote reference unset, so settcSDK must supply it before any forwarding method
     * is called. Nothing in this body can throw the declared NoSuchServiceException.
     */
    public tcSDKDelegate() throws NoSuchServiceException {
    }

    /**
     * @throws NoSuchServiceException if interface object binding was not found on the jndi registry
     */
    public tcSDKDelegate(JndiTemplate jndiCtx) throws NoSuchServiceException {
	// Resolves the remote reference once, at construction. Later calls reuse the stored reference
	// and never repeat the lookup.
	try {
	    // Spring's typed lookup also fails with a NamingException subclass when the bound object
	    // is not a tcSDKExtended. A wrong binding therefore ends in the same
	    // NoSuchServiceException as a missing one.
	    this.tcSDK = jndiCtx.lookup
		    ("ejb.stateful.tcSDK#com.selmedor.xl.ejb.interfaces.tcSDKRemote", tcSDKExtended.class);
	} catch (NamingException e) {
	    // The NamingException is kept as the cause, so the JNDI detail reaches the caller. Because
	    // the constructor throws, no half-built delegate with a null reference is handed out.
	    throw new NoSuchServiceException(e);
	}
    }

    @Override
    public boolean getBoolean(String name) {
	// The local host is recorded as the client IP only when no context exists; an existing context
	// is left untouched. The check comes before wrapContext, so the setter has already run by the
	// time the context string is built.
	if (ContextManager.getContext() == null) {
	    try {
		// InetAddress.toString joins the host name and the literal address with a slash, and that
		// whole string is passed, not the numeric address alone. If the local host cannot be
		// resolved, the exception is swallowed and the call goes on with no IP set.
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	// The wrapped context stays null if wrapping the context fails. The remote call is still made with
	// a null wrapped context and does not abort.
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    // The failure is only printed to standard error, so no exception reaches the caller from
	    // the wrapping step.
	    e1.printStackTrace();
	}

	try {
	    // The wrapped context is always passed as the final argument so the server side can restore the
	    // caller's context for this one call.
	    return tcSDK.getBooleanx(name, wrappedContext);
	} catch (EJBException ex) {
	    // Only the cause's type is checked. A RuntimeException cause is thrown in place of the
	    // wrapper, so callers see the server-side exception type directly. A null or checked cause
	    // fails the instanceof test, and then the EJBException itself is rethrown unchanged.
	    // Exceptions other than EJBException from the remote call are not caught here at all.
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the byte from getBytex unchanged. The return type is a primitive, so this method can
     * never hand back null, whatever the remote side holds for the name.
     */
    @Override
    public byte getByte(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getBytex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The name is forwarded without any null or blank check, so checking the column name is left
     * entirely to getShortx on the remote side.
     */
    @Override
    public short getShort(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getShortx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the int from getIntx. A RuntimeException raised there reaches the caller under its
     * own type, because the catch block below throws the cause instead of the EJBException.
     */
    @Override
    public int getInt(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	// The remote call runs even when both the client IP step and the wrapping failed. In that case
	// the server receives a null context string and no local error is raised.
	try {
	    return tcSDK.getIntx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards to getLongx. Each call pays a full remote round trip, because the delegate caches
     * neither the value nor the name.
     */
    @Override
    public long getLong(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getLongx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards to getFloatx with the same name and a freshly wrapped context. Nothing on this side
     * converts or rounds the float.
     */
    @Override
    public float getFloat(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getFloatx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards to getDoublex. The result is a primitive, so it can never be null here. isNull is a
     * separate remote call on the same name.
     */
    @Override
    public double getDouble(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getDoublex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the boolean from savex unchanged. The delegate does not consult hasError, getErrors
     * or okayToInsert around the save, so any such check is a separate call the caller makes.
     */
    @Override
    public boolean save() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	// Unlike the getters, save forwards no name, only the wrapped context, so the remote object
	// alone decides what is saved.
	try {
	    return tcSDK.savex(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}

    }

    /**
     * A void setter, so the only sign of a remote failure is the exception thrown from the catch
     * block below. Success is silent.
     */
    @Override
    public void setBoolean(String name, boolean value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setBooleanx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the byte value and name to setBytex. The delegate keeps no copy, so a later getByte
     * has to ask the remote object again.
     */
    @Override
    public void setByte(String name, byte value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setBytex(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the double to setDoublex with no range, NaN or infinity check on this side.
     */
    @Override
    public void setDouble(String name, double value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setDoublex(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the float to setFloatx with no range, NaN or infinity check on this side.
     */
    @Override
    public void setFloat(String name, float value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setFloatx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the int to setIntx. The name is neither validated nor normalized before sending.
     */
    @Override
    public void setInt(String name, int value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setIntx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the long to setLongx, with the wrapped context always passed as the last argument.
     */
    @Override
    public void setLong(String name, long value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setLongx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the short to setShortx. The value is already a short, so the delegate does no
     * narrowing.
     */
    @Override
    public void setShort(String name, short value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setShortx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the boolean from deletex unchanged. As with save, no name is sent and the delegate
     * does no checks before or after the call.
     */
    @Override
    public boolean delete() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    return tcSDK.deletex(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Passes the name and the byte array to initializex without any length or null checks, so an
     * empty or null array reaches the remote call as given.
     */
    @Override
    public void initialize(String name, byte[] binaryFile) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.initializex(name, binaryFile, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * A null Timestamp is not turned into a setNull call here; it is forwarded to setTimestampx as
     * null.
     */
    @Override
    public void setTimestamp(String name, Timestamp value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setTimestampx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the String from getStringx without a null check or substitution, so null from the
     * remote side reaches the caller as null.
     */
    @Override
    public String getString(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getStringx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the java.sql.Date from getDatex as is; a null result is passed through.
     */
    @Override
    public Date getDate(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getDatex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the java.sql.Time from getTimex as is; a null result is passed through.
     */
    @Override
    public Time getTime(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getTimex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the Time value unchanged to setTimex, including null.
     */
    @Override
    public void setTime(String name, Time value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setTimex(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}

    }

    /**
     * Returns the Timestamp from getTimestampx with no substitution for null.
     */
    @Override
    public Timestamp getTimestamp(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getTimestampx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the Date value unchanged to setDatex, including null.
     */
    @Override
    public void setDate(String name, Date value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setDatex(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Asks isNullx for the name. This is its own round trip, separate from any later typed getter
     * on the same name.
     */
    @Override
    public boolean isNull(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.isNullx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the String to setStringx as given. Empty strings and null are not told apart or
     * converted here.
     */
    @Override
    public void setString(String name, String value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    tcSDK.setStringx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Both true and false are forwarded to setNullx unchanged; the delegate attaches no meaning to
     * either value.
     */
    @Override
    public void setNull(String name, boolean value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setNullx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The int from getDataTypex is returned as is. Its values are defined by the remote side and
     * are not mapped here.
     */
    @Override
    public int getDataType(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getDataTypex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the tcError array exactly as getRejectionsx produced it. When the remote side
     * returns null, no empty array is put in its place.
     */
    @Override
    public tcError[] getRejections() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getRejectionsx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the tcError array from getErrorsx as is. Like getRejections, it gets no
     * null-to-empty substitution and no local copy.
     */
    @Override
    public tcError[] getErrors() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getErrorsx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The table name is not stored locally. getTableName below asks the remote object again rather
     * than returning a cached value.
     */
    @Override
    public void setTableName(String tableName) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    tcSDK.setTableNamex(tableName, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Answered by a remote round trip each time, with the context wrapped again.
     */
    @Override
    public String getTableName() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getTableNamex(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Forwards the key name to setKeyNamex. As with the table name, nothing is kept on this side.
     */
    @Override
    public void setKeyName(String keyName) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    tcSDK.setKeyNamex(keyName, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Each call asks getKeyNamex again rather than reading a local value.
     */
    @Override
    public String getKeyName() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getKeyNamex(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The getCurrent* methods mirror the plain getters but call the separate getCurrent*x
     * operations on the bean. Each forwards the same name and wrapped context.
     */
    @Override
    public boolean getCurrentBoolean(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	// The context is wrapped anew on every call, so a context change between two calls on the same
	// delegate is seen by the second call.
	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentBooleanx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Calls getCurrentBytex, not getBytex. Both take the name and the context, so swapping them
     * would still compile but would read the other remote operation.
     */
    @Override
    public byte getCurrentByte(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentBytex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * This method sits among the getCurrent* methods but calls the plain getByteArrayx operation,
     * not a getCurrent* one.
     */
    @Override
    public byte[] getByteArray(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getByteArrayx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Pairs with getByteArray; the two differ only in which remote operation they reach.
     */
    @Override
    public byte[] getCurrentByteArray(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentByteArrayx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The array goes to setByteArrayx with the wrapped context. The delegate checks neither its
     * size nor null.
     */
    @Override
    public void setByteArray(String name, byte[] value) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    tcSDK.setByteArrayx(name, value, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * A null Date from getCurrentDatex is returned without substitution.
     */
    @Override
    public Date getCurrentDate(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentDatex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The result is a primitive double, so it is never null here. isCurrentlyNull is a separate
     * remote call on the same name.
     */
    @Override
    public double getCurrentDouble(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentDoublex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Each getCurrent* getter makes its own remote round trip, so reading several columns costs
     * one call per column.
     */
    @Override
    public float getCurrentFloat(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentFloatx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    @Override
    public int getCurrentInt(String name) {
	if (ContextManager.getContext() == null) {
	    // InetAddress.getLocalHost is resolved again on each call that finds no context, because
	    // nothing is cached between calls.
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentIntx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the long from getCurrentLongx, or throws the RuntimeException cause of a failed
     * call.
     */
    @Override
    public long getCurrentLong(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentLongx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The name is forwarded unchanged, including case and whitespace, because the delegate does no
     * normalization.
     */
    @Override
    public short getCurrentShort(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentShortx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * A null String from getCurrentStringx is passed back unchanged.
     */
    @Override
    public String getCurrentString(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentStringx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns whatever text getSqlTextx produces for the name. The delegate neither builds nor
     * escapes SQL.
     */
    @Override
    public String getSqlText(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getSqlTextx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Same as getSqlText but reaches getCurrentSqlTextx. The result is returned unchanged,
     * including null.
     */
    @Override
    public String getCurrentSqlText(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentSqlTextx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the Time from getCurrentTimex; a null result is passed through.
     */
    @Override
    public Time getCurrentTime(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentTimex(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx; a null result is passed through.
     */
    @Override
    public Timestamp getCurrentTimestamp(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getCurrentTimestampx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * A remote round trip of its own, so pairing it with a getCurrent* getter costs two calls,
     * each with its own wrapped context.
     */
    @Override
    public boolean isCurrentlyNull(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.isCurrentlyNullx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Checking a column with hasColumn before reading it costs two remote calls. The delegate
     * neither caches the answer nor combines the calls.
     */
    @Override
    public boolean hasColumn(String name) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.hasColumnx(name, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Takes no name, so only the wrapped context is forwarded to isInsertingx.
     */
    @Override
    public boolean isInserting() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.isInsertingx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Takes no name, so only the wrapped context is forwarded to isUpdatingx.
     */
    @Override
    public boolean isUpdating() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.isUpdatingx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Takes no name, so only the wrapped context is forwarded to isDeletingx.
     */
    @Override
    public boolean isDeleting() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.isDeletingx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Asks hasErrorx; the delegate keeps no error flag of its own. save and delete do not call
     * this, so the caller decides when to check.
     */
    @Override
    public boolean hasError() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.hasErrorx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The tcDataSetData argument is forwarded as given. extractDataSetData below fetches one back
     * from the remote object.
     */
    @Override
    public void loadDataSetData(tcDataSetData aSetData) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    tcSDK.loadDataSetDatax(aSetData, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the tcDataSetData produced by extractDataSetDatax, including null, with no local
     * copy kept.
     */
    @Override
    public tcDataSetData extractDataSetData() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.extractDataSetDatax(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The source system value is sent to setSourceSystemx and not stored locally, so
     * getSourceSystem asks the remote object again.
     */
    @Override
    public void setSourceSystem(String newSource) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    tcSDK.setSourceSystemx(newSource, wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Answered by a remote round trip each time, like getTableName and getKeyName.
     */
    @Override
    public String getSourceSystem() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getSourceSystemx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the boolean from okayToInsertx. save does not call this method itself, so the caller
     * decides whether to check first.
     */
    @Override
    public boolean okayToInsert() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.okayToInsertx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the boolean from okayToUpdatex. No local state affects the answer.
     */
    @Override
    public boolean okayToUpdate() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.okayToUpdatex(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Returns the boolean from okayToDeletex. delete does not call it, so the caller makes this
     * check.
     */
    @Override
    public boolean okayToDelete() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.okayToDeletex(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * The int from getSqlOperationx is returned as is. Its values are not mapped or checked here.
     */
    @Override
    public int getSqlOperation() {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    return tcSDK.getSqlOperationx(wrappedContext);
	} catch (EJBException ex) {
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}
    }

    /**
     * Both arguments are forwarded unchanged along with the wrapped context. The version number is not
     * checked here.
     */
    @Override
    public void createNewVersion(int currentVersion,
	    String uniqueUdfKeyColumns) {
	if (ContextManager.getContext() == null) {
	    try {
		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
			.toString());
	    } catch (UnknownHostException uhex) {
	    }
	}

	String wrappedContext = null;
	try {
	    wrappedContext = ContextManager.wrapContext();
	} catch (Exception e1) {
	    e1.printStackTrace();
	}

	try {
	    tcSDK.createNewVersionx(currentVersion, uniqueUdfKeyColumns,
		    wrappedContext);
	} catch (EJBException ex) {
	    // A RuntimeException cause is rethrown as itself, so callers can catch the server's own
	    // exception type for a failed version creation.
	    if (ex.getCause() instanceof RuntimeException)
		throw (RuntimeException) ex.getCause();
	    else
		throw ex;
	}

    }

    /**
     * Sets the tcSDK.
     * 
     * @param tcSDK
     *                The tcSDK to set
     */
    public void settcSDK(tcSDKExtended tcSDK) {
	// Replaces the reference with no null check. Passing null puts the delegate back in the
	// unusable state of the no-argument constructor. This setter is the only way to supply the
	// reference after that constructor.
	this.tcSDK = tcSDK;
    }

    /**
     * Java serialization calls this when a delegate is read from a stream. Without it the
     * transient field would come back null. The new reference comes from the Spring bean named
     * tcSDKEJB, not from the JNDI name the constructor uses, so it need not be the same object as
     * before serialization.
     */
    private void readObject(ObjectInputStream aStream) throws IOException,
	    ClassNotFoundException {
	// Reads the default field data first. The only field is transient, so nothing is restored into
	// it by this call.
	aStream.defaultReadObject();
	// the transient remote reference is re-acquired from the Spring context
	tcSDK = SpringBeanFactory.getBean("tcSDKEJB",
		tcSDKExtended.class);
    }

}
