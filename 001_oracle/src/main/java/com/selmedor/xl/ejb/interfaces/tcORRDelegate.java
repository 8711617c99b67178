/*
 * Forwards calls from a local object to a tcORRExtended reference. Each method here except
 * settcORR has the same shape: it calls a remote method of the same name with an x suffix and adds
 * a context string as an extra last argument. Every forwarding call runs three steps in order. If
 * ContextManager.getContext() returns null it records the local host's address through
 * ClientContextSetter. It then wraps the current context into a String, and finally calls the
 * remote method, unwrapping an EJBException whose cause is a RuntimeException. The reference comes
 * from a JNDI lookup in a constructor, from settcORR, or after deserialization from a Spring bean
 * lookup, because the field is transient.
 */
package com.selmedor.xl.ejb.interfaces;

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
 * Serializable so an instance can sit inside a serialized object graph. Its only instance field is
 * transient, so a stream carries no remote reference, and readObject below rebuilds one on the
 * receiving side.
 */
public class tcORRDelegate implements tcORR, Serializable {

	/**
	 * Leaves tcORR null. Before any forwarding method runs, the caller must supply a reference
	 * with settcORR or obtain the instance through deserialization. Otherwise the first forwarding
	 * call dereferences null and throws NullPointerException.
	 */
	public tcORRDelegate() throws NoSuchServiceException {
	}
		
	/**
	 * Resolves the remote reference once, at construction. Every later call reuses the same
	 * looked-up object instead of repeating the JNDI lookup.
	 */
	public tcORRDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// Spring's JndiTemplate.lookup with a required type checks the bound object against
			// tcORRExtended and reports a mismatch as a NamingException. A wrong binding therefore
			// fails here rather than at the first forwarded call.
			this.tcORR = jndiTemplate.lookup("ejb.stateful.tcORR#com.selmedor.xl.ejb.interfaces.tcORRRemote", tcORRExtended.class);	
		} catch (NamingException e) {
			// Any naming failure, including a type mismatch, is rethrown as the checked
			// NoSuchServiceException with the original exception kept as its cause. The
			// constructor then fails and no half-built instance escapes.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Transient, so default serialization skips it. It is null after the no-argument constructor,
	 * set by the JNDI constructor or settcORR, and refilled by readObject. Every forwarding method
	 * reads it, and this class does no locking around it.
	 */
	private transient tcORRExtended tcORR;

	/**
	 * Reads a boolean for the key. The steps here are the pattern every later method repeats,
	 * differing only in the remote method called and the arguments passed before the context.
	 */
	public boolean getBoolean(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		// Runs only when ContextManager.getContext() returns null. InetAddress.toString
	    		// yields the host name, a slash, then the literal address, and that whole string
	    		// is what gets recorded, not a bare address. If the local host cannot be resolved,
	    		// the exception is swallowed and the call goes on without recording anything.
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    // Any exception from wrapping is printed and swallowed, leaving _context null. The
		    // remote method is still called and receives null as its context argument.
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		// Sends the key unchanged plus the context string to getBooleanx. The boolean comes
		// straight back, so what true or false means is decided on the remote side.
		return tcORR.getBooleanx(key, _context);
		} catch (EJBException e) {
			// An EJBException whose cause is a RuntimeException is unwrapped so the caller sees
			// the original type. For example, an IllegalArgumentException raised on the bean side
			// surfaces as IllegalArgumentException rather than as EJBException.
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			// Covers a null cause and any checked-exception or Error cause: the EJBException
			// itself propagates unchanged. Being unchecked, it needs no throws clause on the
			// method.
			throw e;
		}
	}

	/**
	 * Forwards the key and wrapped context to getBytex and returns the byte unchanged. A bean-side
	 * runtime exception reaches the caller as its own type, exactly as in getBoolean.
	 */
	public byte getByte(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getBytex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a short for the key through getShortx. If wrapping the context failed, the printed
	 * stack trace is the only sign of it, and the remote call still runs with a null context.
	 */
	public short getShort(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getShortx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the int from getIntx for the key. A thread that already holds a context skips the
	 * local-host lookup entirely and goes straight to wrapping.
	 */
	public int getInt(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getIntx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Fetches the long for the key via getLongx. Nothing here caches the local address, so the
	 * lookup is repeated on every call for as long as ContextManager.getContext() keeps returning
	 * null.
	 */
	public long getLong(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getLongx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the float from getFloatx for the key, with no conversion or rounding applied on this
	 * side.
	 */
	public float getFloat(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getFloatx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the double from getDoublex for the key. The key is passed on without any null or
	 * emptiness check, so such cases are handled wherever getDoublex is implemented.
	 */
	public double getDouble(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getDoublex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Takes no key: only the context string goes to savex, and its boolean result is returned as
	 * is.
	 */
	public boolean save() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.savex(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sends the key, the value and the context to setBooleanx. Nothing is returned, so an
	 * exception, unwrapped as in getBoolean, is the only failure signal the caller can see.
	 */
	public void setBoolean(java.lang.String key, boolean values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setBooleanx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Writes a byte for the key via setBytex, with the value as the middle argument between the
	 * key and the context string.
	 */
	public void setByte(java.lang.String key, byte values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setBytex(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Passes the key, the double and the context to setDoublex in that order. The parameter named
	 * values holds a single number, not an array.
	 */
	public void setDouble(java.lang.String key, double values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setDoublex(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards a float for the key to setFloatx. Although it returns nothing, it still performs
	 * the address and context steps before the remote call.
	 */
	public void setFloat(java.lang.String key, float values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setFloatx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Stores an int for the key through setIntx. For example, setInt(k, 5) becomes setIntx(k, 5,
	 * ctx), where ctx is whatever wrapContext returned, or null if it threw.
	 */
	public void setInt(java.lang.String key, int values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setIntx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Same shape as setInt but targets setLongx, so the full long value is passed through with no
	 * narrowing on this side.
	 */
	public void setLong(java.lang.String key, long values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setLongx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sends a short for the key to setShortx together with the wrapped context.
	 */
	public void setShort(java.lang.String key, short values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setShortx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Like save, carries no key: deletex receives only the context, and its boolean result goes
	 * back to the caller unchanged.
	 */
	public boolean delete() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.deletex(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the type string and the byte array to initializex. The array is neither read,
	 * checked nor altered here, and a null array is passed along as null.
	 */
	public void initialize(java.lang.String type, byte[] data) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.initializex(type, data, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sends a java.sql.Timestamp for the key to setTimestampx. The reference is handed over as
	 * given, and a null value is forwarded rather than rejected.
	 */
	public void setTimestamp(java.lang.String key, java.sql.Timestamp values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setTimestampx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the String from getStringx for the key. No null check or default value is applied on
	 * this side.
	 */
	public java.lang.String getString(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getStringx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Date for the key from getDatex, with no conversion to any other date
	 * type.
	 */
	public java.sql.Date getDate(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getDatex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads the java.sql.Time for the key via getTimex and returns it as received.
	 */
	public java.sql.Time getTime(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getTimex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Writes a java.sql.Time for the key through setTimex, passing the key first, the value second
	 * and the context last.
	 */
	public void setTime(java.lang.String key, java.sql.Time values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setTimex(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Timestamp for the key from getTimestampx. It is the reading side of
	 * setTimestamp, which targets setTimestampx.
	 */
	public java.sql.Timestamp getTimestamp(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getTimestampx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Passes a java.sql.Date for the key, then the context, to setDatex.
	 */
	public void setDate(java.lang.String key, java.sql.Date values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setDatex(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from isNullx for the key. The answer comes entirely from the remote
	 * side; no value is fetched or inspected here.
	 */
	public boolean isNull(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.isNullx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sends a String value for the key to setStringx. An empty or null string is forwarded exactly
	 * as given.
	 */
	public void setString(java.lang.String key, java.lang.String values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setStringx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Takes a boolean instead of a value and forwards it with the key to setNullx. What true and
	 * false do is decided remotely.
	 */
	public void setNull(java.lang.String key, boolean values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setNullx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the int code from getDataTypex for the key. This class defines no meaning for the
	 * codes and applies no mapping.
	 */
	public int getDataType(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getDataTypex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx as received. No null or emptiness check is
	 * made here, so the caller receives whatever came back.
	 */
	public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getRejectionsx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Same as getRejections but forwards to getErrorsx, returning that tcError array without
	 * inspecting it.
	 */
	public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getErrorsx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the name argument and the context to setTableNamex; no local copy of the name is
	 * kept.
	 */
	public void setTableName(java.lang.String name) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setTableNamex(name, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Takes no key. It sends only the context to getTableNamex and returns that String, so each
	 * read is a fresh remote call.
	 */
	public java.lang.String getTableName() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getTableNamex(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the value argument, then the context, to setKeyNamex.
	 */
	public void setKeyName(java.lang.String value) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setKeyNamex(value, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the String from getKeyNamex. No argument besides the context is sent.
	 */
	public java.lang.String getKeyName() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getKeyNamex(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards to getCurrentBooleanx, a remote method separate from the getBooleanx used by
	 * getBoolean. Any difference between the current and plain getters lies on the remote side.
	 */
	public boolean getCurrentBoolean(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentBooleanx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the byte from getCurrentBytex for the key.
	 */
	public byte getCurrentByte(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentBytex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx for the key, without checking its length or
	 * contents on this side.
	 */
	public byte[] getByteArray(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getByteArrayx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Counterpart of getByteArray that forwards to getCurrentByteArrayx instead of getByteArrayx.
	 */
	public byte[] getCurrentByteArray(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentByteArrayx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sends the key and byte array to setByteArrayx. The array is not read or altered here, and a
	 * null array is forwarded as null.
	 */
	public void setByteArray(java.lang.String key, byte[] values) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setByteArrayx(key, values, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Date from getCurrentDatex for the key, the current counterpart of
	 * getDate.
	 */
	public java.sql.Date getCurrentDate(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentDatex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the double from getCurrentDoublex for the key.
	 */
	public double getCurrentDouble(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentDoublex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the float from getCurrentFloatx for the key.
	 */
	public float getCurrentFloat(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentFloatx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the int from getCurrentIntx for the key, forwarding the key before the context as
	 * every keyed call here does.
	 */
	public int getCurrentInt(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentIntx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the long from getCurrentLongx for the key.
	 */
	public long getCurrentLong(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentLongx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the short from getCurrentShortx for the key.
	 */
	public short getCurrentShort(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentShortx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the String from getCurrentStringx for the key, with no null handling on this side.
	 */
	public java.lang.String getCurrentString(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentStringx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the String from getSqlTextx for the key. Nothing is built locally; the text comes
	 * entirely from the remote call.
	 */
	public java.lang.String getSqlText(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getSqlTextx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Current counterpart of getSqlText that forwards the key to getCurrentSqlTextx.
	 */
	public java.lang.String getCurrentSqlText(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentSqlTextx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex for the key.
	 */
	public java.sql.Time getCurrentTime(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentTimex(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Timestamp from getCurrentTimestampx for the key.
	 */
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getCurrentTimestampx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from isCurrentlyNullx for the key, the counterpart of isNull that calls
	 * a separate remote method.
	 */
	public boolean isCurrentlyNull(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.isCurrentlyNullx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from hasColumnx for the key. No list of columns is kept locally, so each
	 * check costs a remote call.
	 */
	public boolean hasColumn(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.hasColumnx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Keyless boolean query: only the context goes to isInsertingx.
	 */
	public boolean isInserting() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.isInsertingx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Keyless boolean query forwarded to isUpdatingx, with its result returned unchanged.
	 */
	public boolean isUpdating() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.isUpdatingx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Keyless boolean query forwarded to isDeletingx, with its result returned unchanged.
	 */
	public boolean isDeleting() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.isDeletingx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from hasErrorx. It is a separate remote call from getErrors, and neither
	 * result is cached here.
	 */
	public boolean hasError() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.hasErrorx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the tcDataSetData argument as given, with the context, to loadDataSetDatax. Nothing
	 * comes back, so only an exception reports a problem.
	 */
	public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData dataSetData) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.loadDataSetDatax(dataSetData, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax. Only the context is sent.
	 */
	public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.extractDataSetDatax(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * The parameter is named key but is forwarded to setSourceSystemx as the single value before
	 * the context.
	 */
	public void setSourceSystem(java.lang.String key) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		tcORR.setSourceSystemx(key, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the String from getSourceSystemx, sending only the context.
	 */
	public java.lang.String getSourceSystem() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getSourceSystemx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToInsertx. No local state takes part in the answer.
	 */
	public boolean okayToInsert() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.okayToInsertx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex, sending only the context.
	 */
	public boolean okayToUpdate() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.okayToUpdatex(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToDeletex, sending only the context.
	 */
	public boolean okayToDelete() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.okayToDeletex(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the int from getSqlOperationx. This class defines no meaning for the returned code.
	 */
	public int getSqlOperation() {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		return tcORR.getSqlOperationx(_context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}

	/**
	 * The widest call here: it passes TableName, KeyName, SourceTable, type and data, in that
	 * declared order and ahead of the context, to ORR_initializex. None of the five is checked
	 * locally.
	 */
	public void ORR_initialize(java.lang.String TableName, java.lang.String KeyName, java.lang.String SourceTable, java.lang.String type, byte[] data) {
		// Inject client IP address.
	    if (ContextManager.getContext() == null)
	    	try {
	    		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    	} catch (UnknownHostException e) {}

	    // Serialize current client thread context.
	    String _context = null;		
		try {
		    _context = ContextManager.wrapContext();
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
		// Argument order must match ORR_initializex exactly. Three of the arguments are Strings,
		// so swapping two of them would still compile and silently send wrong values.
		tcORR.ORR_initializex(TableName, KeyName, SourceTable, type, data, _context);
		} catch (EJBException e) {
			if(e.getCause() instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)e.getCause();
			}
			throw e;
		}
	}
	
	/* Local Accessors */	
	
	public void settcORR(tcORRExtended tcORR) {
		// Replaces the shared reference used by every forwarding method. There is no null check,
		// so setting null makes later forwarding calls throw NullPointerException.
		this.tcORR = tcORR;
	}

	/**
	 * Called by Java serialization when an instance is read back. Because tcORR is transient it
	 * arrives null, and this method fills it before the object is handed to the caller.
	 */
	private void readObject(ObjectInputStream aOutputStream) throws IOException, ClassNotFoundException {
		// Reads the default serialized field data first, keeping the stream in step with what
		// default writing produced, before the transient field is assigned.
		aOutputStream.defaultReadObject();
		// Obtains the bean named tcORREJB, typed as tcORRExtended, from SpringBeanFactory. A
		// deserialized instance is therefore bound to whatever that factory returns, not to the
		// reference the written instance held.
		this.tcORR = SpringBeanFactory.getBean("tcORREJB", tcORRExtended.class);
	}		
}
