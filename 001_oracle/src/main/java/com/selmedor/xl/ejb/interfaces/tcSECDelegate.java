/*
 * Forwards each operation of the tcSEC interface to a tcSECExtended reference. It calls the
 * matching method whose name ends in "x" and adds a context string as the last argument. Before
 * each forwarded call, the method records the local host as the client address if ContextManager
 * holds no context, then asks ContextManager.wrapContext for the string to send. An EJBException
 * whose cause is a RuntimeException is unwrapped, so callers see the original runtime exception.
 * The reference is transient: it comes from a JNDI lookup, from settcSEC, or from the Spring bean
 * factory in readObject after deserialization, and it must be set before any forwarding method
 * runs.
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
 * Implements Serializable so the delegate can be written out. Only non-transient state goes into
 * the stream, and the remote reference is rebuilt when the object is read back.
 */
public class tcSECDelegate implements tcSEC, Serializable {

    /**
     * Target of every forwarded call. It is left out of serialization and restored in readObject.
     * After the no-argument constructor it stays null until settcSEC is called, and every method
     * dereferences it directly, so it must be set before any other call.
     */
    private transient tcSECExtended tcSEC;


    /**
     * Leaves tcSEC unset, so the caller must supply it through settcSEC before using any
     * forwarding method.
     */
    public tcSECDelegate() throws NoSuchServiceException {
    }


    /**
     * Resolves the remote session bean through the given JNDI template and stores it, so the
     * delegate is ready to forward calls as soon as construction returns.
     */
    public tcSECDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // The lookup names tcSECExtended as the required type, so an object of another type
            // bound under this name fails here as a NamingException rather than at the first
            // forwarded call.
            settcSEC(jndiTemplate.lookup("ejb.stateful.tcSEC#com.selmedor.xl.ejb.interfaces.tcSECRemote", tcSECExtended.class));
        } catch (NamingException ne) {
            // Turns the checked naming failure into the constructor's declared
            // NoSuchServiceException and keeps the NamingException as its cause.
            throw new NoSuchServiceException(ne);
        }
    }    
    
	/**
	 * Returns the boolean that getBooleanx reports for the named column. The steps below are the
	 * same in every forwarding method of this class: optional client address, wrapped context,
	 * remote call, then exception unwrapping. Only the remote method, its arguments and the return
	 * type differ.
	 */
	public boolean getBoolean(java.lang.String columnName) {
        // The client address is filled in only when no context exists yet. An existing context
        // keeps whatever address it already carries.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		// Starts as null so that, if wrapping fails, the remote call still goes ahead and receives
		// null as its context argument.
		String context = null;
		try {
			// Runs after the client address step, so an address recorded above is already in place
			// when the context is wrapped.
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			// A failed wrap is only reported on standard error and is not rethrown, so the caller
			// is not told about it.
			ex.printStackTrace();
		}
		try {
			// The x-suffixed remote method takes the same arguments as this one plus the wrapped
			// context as its final parameter.
			return tcSEC.getBooleanx(columnName,context);
		} catch (EJBException e) {
            // Unwraps one level only. For example, an IllegalStateException raised remotely and
            // carried in an EJBException reaches the caller as the IllegalStateException itself. A
            // null cause or a checked cause fails this test.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            // Any other EJBException, including one with no cause, propagates unchanged.
            // Exceptions that are not EJBExceptions are not caught here at all.
            throw e;
        }
	}

	    /**
	     * Forwards to getBytex with the column name and wrapped context, and returns its byte
	     * unchanged.
	     */
	    public byte getByte(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getBytex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the short from getShortx. The column name is passed through without any check, so
	 * null or unknown names are left to the remote side.
	 */
	public short getShort(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getShortx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the int from getIntx. Nothing is cached in this delegate, so each call is a new
	 * remote call with a newly wrapped context.
	 */
	public int getInt(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getIntx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Forwards to getLongx and returns the long as is, with no conversion or range check in this
	 * class.
	 */
	public long getLong(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getLongx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Forwards to getFloatx. Like the other getters, it can signal failure only by a runtime
	 * exception, never through its return value.
	 */
	public float getFloat(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getFloatx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns getDoublex's result for the column. An unresolvable local host only skips the client
	 * address and never stops the read.
	 */
	public double getDouble(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getDoublex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the boolean from savex, which takes only the context because no column is involved.
	 * A remote runtime failure surfaces as the unwrapped exception, not as a false result.
	 */
	public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.savex(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Sends the column name, value and context to setBooleanx. Nothing is returned and no field of
	 * this delegate changes, so the whole effect happens on the remote reference.
	 */
	public void setBoolean(java.lang.String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setBooleanx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
    
	/**
	 * Forwards the byte value to setBytex along with the column name and wrapped context.
	 */
	public void setByte(java.lang.String columnName, byte value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setBytex(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Forwards to setDoublex. The value is not validated here, so NaN or an infinity is sent as
	 * given.
	 */
	public void setDouble(java.lang.String columnName, double value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setDoublex(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Forwards the float to setFloatx together with the column name and the context string.
	 */
	public void setFloat(java.lang.String columnName, float value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setFloatx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Forwards the int to setIntx. As in every setter here, a failed context wrap still sends the
	 * value, with a null context.
	 */
	public void setInt(java.lang.String columnName, int value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setIntx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Forwards the long to setLongx with the column name and context. The same unwrapping rules as
	 * in getBoolean apply.
	 */
	public void setLong(java.lang.String columnName, long value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setLongx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Forwards the short to setShortx with the column name and context.
	 */
	public void setShort(java.lang.String columnName, short value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setShortx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the boolean from deletex. Like save, it sends only the context and no column or
	 * value.
	 */
	public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.deletex(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Passes the name, the byte array and the context to initializex. Neither the name nor the
	 * array is checked for null here.
	 */
	public void initialize(java.lang.String name, byte data[]) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.initializex(name,data,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Forwards the Timestamp to setTimestampx. This class never inspects it, so null is passed
	 * along as given.
	 */
	public void setTimestamp(java.lang.String columnName, java.sql.Timestamp value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setTimestampx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the String from getStringx, including null if the remote side returns null.
	 */
	public java.lang.String getString(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getStringx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the java.sql.Date from getDatex. The java.sql.Date import fixes this return type,
	 * not java.util.Date.
	 */
	public Date getDate(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getDatex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the java.sql.Time from getTimex for the named column.
	 */
	public Time getTime(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getTimex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Forwards the java.sql.Time value to setTimex with the column name and context.
	 */
	public void setTime(java.lang.String columnName, Time value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setTimex(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the java.sql.Timestamp from getTimestampx without any adjustment.
	 */
	public Timestamp getTimestamp(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getTimestampx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Forwards the java.sql.Date value to setDatex with the column name and context.
	 */
	public void setDate(java.lang.String columnName, Date value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setDatex(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns isNullx's answer for the column. The check is made remotely, not by reading any
	 * value held in this delegate.
	 */
	public boolean isNull(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.isNullx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Forwards the String value, including null, to setStringx.
	 */
	public void setString(java.lang.String columnName, java.lang.String value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setStringx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Passes the boolean flag straight through to setNullx. This class gives true and false no
	 * meaning of its own.
	 */
	public void setNull(java.lang.String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setNullx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the int from getDataTypex. This class attaches no meaning to the number it returns.
	 */
	public int getDataType(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getDataTypex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the tcError array from getRejectionsx as received, without filtering or checking for
	 * null.
	 */
	public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getRejectionsx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the tcError array from getErrorsx. Only the context is sent, with no column.
	 */
	public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getErrorsx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Sends the table name to setTableNamex. The delegate keeps no copy, so getTableName has to
	 * ask the remote reference again.
	 */
	public void setTableName(java.lang.String tableName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setTableNamex(tableName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Reads the name back through getTableNamex rather than from a field, since this delegate
	 * stores none.
	 */
	public java.lang.String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getTableNamex(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Forwards the key name to setKeyNamex. Nothing is stored in this delegate.
	 */
	public void setKeyName(java.lang.String keyName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setKeyNamex(keyName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns getKeyNamex's value, which is fetched remotely on each call.
	 */
	public java.lang.String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getKeyNamex(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Forwards to getCurrentBooleanx, which is a separate remote method from getBooleanx. This
	 * class does not link the two.
	 */
	public boolean getCurrentBoolean(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentBooleanx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the byte from getCurrentBytex for the named column.
	 */
	public byte getCurrentByte(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentBytex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the array from getByteArrayx. A null from the remote side reaches the caller as
	 * null.
	 */
	public byte[] getByteArray(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getByteArrayx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the array from getCurrentByteArrayx, with the same null behaviour as getByteArray.
	 */
	public byte[] getCurrentByteArray(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentByteArrayx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Forwards the array to setByteArrayx without a length or null check.
	 */
	public void setByteArray(java.lang.String columnName, byte value[]) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setByteArrayx(columnName,value,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the java.sql.Date from getCurrentDatex for the named column.
	 */
	public Date getCurrentDate(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentDatex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the double from getCurrentDoublex.
	 */
	public double getCurrentDouble(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentDoublex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the float from getCurrentFloatx.
	 */
	public float getCurrentFloat(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentFloatx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the int from getCurrentIntx.
	 */
	public int getCurrentInt(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentIntx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the long from getCurrentLongx.
	 */
	public long getCurrentLong(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentLongx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the short from getCurrentShortx.
	 */
	public short getCurrentShort(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentShortx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the String from getCurrentStringx, including null if that is what comes back.
	 */
	public java.lang.String getCurrentString(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentStringx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

	/**
	 * Returns the String from getSqlTextx for the named column, without parsing or changing it.
	 */
	public java.lang.String getSqlText(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getSqlTextx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}


	/**
	 * Returns the String from getCurrentSqlTextx, a remote method separate from getSqlTextx.
	 */
	public java.lang.String getCurrentSqlText(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentSqlTextx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the java.sql.Time from getCurrentTimex.
	 */
	public Time getCurrentTime(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentTimex(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the java.sql.Timestamp from getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getCurrentTimestampx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns isCurrentlyNullx's answer. This is a separate remote call from isNull, and neither
	 * result is derived from the other here.
	 */
	public boolean isCurrentlyNull(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.isCurrentlyNullx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns hasColumnx's answer. Even this check is a remote call, so it costs as much as any
	 * read.
	 */
	public boolean hasColumn(java.lang.String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.hasColumnx(columnName,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns isInsertingx's boolean, and sends only the context.
	 */
	public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.isInsertingx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns isUpdatingx's boolean, and sends only the context.
	 */
	public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.isUpdatingx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns isDeletingx's boolean, and sends only the context.
	 */
	public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.isDeletingx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns hasErrorx's boolean. getErrors and getRejections are separate remote calls, and
	 * their arrays are not consulted here.
	 */
	public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.hasErrorx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Hands the tcDataSetData object to loadDataSetDatax. This class does not check or change it
	 * first.
	 */
	public void loadDataSetData(tcDataSetData data) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.loadDataSetDatax(data,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the tcDataSetData from extractDataSetDatax, which is the counterpart of
	 * loadDataSetData on this interface.
	 */
	public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.extractDataSetDatax(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Forwards the source system string to setSourceSystemx. Nothing is stored in this delegate.
	 */
	public void setSourceSystem(java.lang.String sourceSystem) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcSEC.setSourceSystemx(sourceSystem,context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns getSourceSystemx's value, which is fetched remotely on each call.
	 */
	public java.lang.String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getSourceSystemx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns okayToInsertx's boolean. This class applies no rule of its own before or after the
	 * call.
	 */
	public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.okayToInsertx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns okayToUpdatex's boolean, and sends only the context.
	 */
	public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.okayToUpdatex(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns okayToDeletex's boolean, and sends only the context.
	 */
	public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.okayToDeletex(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}
	/**
	 * Returns the int from getSqlOperationx. This class does no mapping of the number.
	 */
	public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                // do nothing
            }
        }
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcSEC.getSqlOperationx(context);
		} catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
	}

    /**
     * Replaces the target reference. The JNDI constructor and readObject both go through it, and
     * after the no-argument constructor a caller must use it. There is no null check.
     */
    public void settcSEC(tcSECExtended value) {
        this.tcSEC = value;
    }
    
    /**
     * Called by Java serialization in place of the default read. It first restores the ordinary
     * fields, then fills the transient reference.
     */
    private void readObject(ObjectInputStream stream) throws IOException,
                                                                     ClassNotFoundException {
        // The only declared field is transient, so the default read restores no field values here.
        // It still consumes this class's part of the stream so that it stays in step.
        stream.defaultReadObject();
        // the transient EJB reference is re-acquired from the Spring bean factory
        tcSECExtended tcSECTmp =
            SpringBeanFactory.getBean("tcSECEJB",
                                                     tcSECExtended.class);
        // The restored reference comes from the bean factory, not from the JNDI name used in the
        // constructor. A deserialized delegate therefore has no tie to the instance it held before
        // it was written out.
        settcSEC(tcSECTmp);
    }
}
