/*
 * Forwards each tcODV operation to a server-side tcODVExtended reference, calling the matching
 * x-suffixed method with a wrapped platform context added as the last argument. Every forwarding
 * method runs the same three steps in order: make sure ContextManager holds a context, wrap that
 * context into a string, then make the bean call and unwrap EJBException causes that are
 * unchecked. The reference comes from a JNDI lookup in one constructor, from settcODV, or from the
 * Spring bean factory when an instance is deserialized. That reference is the only state, and it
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
 * A delegate class for tcODV Objects. Using remote or local interfaces this proxy will make the appropriate
 * method invocation on the server
 */
@SuppressWarnings({ "serial", "deprecation" })
public class tcODVDelegate implements tcODV, Serializable {

	// Bean reference that every forwarding method calls. It is transient, so serialization never
	// writes it, and readObject fills it again. After the no-argument constructor it stays null
	// until settcODV runs. A forwarding call made in that state throws NullPointerException, which
	// the EJBException handlers do not catch.
	private transient tcODVExtended tcODV;
	
    // Leaves the bean reference null, so the caller must supply it through settcODV before using
    // any other method. The declared NoSuchServiceException is never thrown by this empty body.
    public tcODVDelegate() throws NoSuchServiceException {
    }
    
    // Resolves the bean once, at construction, and keeps it for the life of the delegate. No
    // forwarding method repeats the lookup.
    public tcODVDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    	try {
			// Spring's typed lookup checks the bound object against tcODVExtended. A wrong type
			// therefore fails here as a NamingException subclass instead of at the first
			// forwarding call.
			this.tcODV = jndiTemplate.lookup("ejb.stateful.tcODV#com.selmedor.xl.ejb.interfaces.tcODVRemote", tcODVExtended.class);
		} catch (NamingException e) {
			// A missing name and a type mismatch both surface as NoSuchServiceException, with the
			// NamingException kept as the cause. Callers have a single exception type to handle
			// when the service is unusable.
			throw new NoSuchServiceException(e);
		}
    }
    
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getBoolean(java.lang.String)
	 */
	public boolean getBoolean(String arg0) {
		// The check runs on every call. Once a context exists, later calls skip the host lookup
		// and keep whatever address was already recorded. Doing this before wrapContext means the
		// address is in place when the context is wrapped a few lines below.
		if (ContextManager.getContext() == null) {
            // If the local host name cannot be resolved, the exception is dropped, no address is
            // set, and the call still goes ahead.
            try {
                // InetAddress.toString yields the host name, a slash, then the literal address.
                // That whole string, not only the address part, is what gets stored as the client
                // IP.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		// Starts as null so that a failed wrap still leaves a defined value. In that case the bean
		// call below is made with a null context rather than being skipped.
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            // Any exception from wrapping is only printed to standard error and never rethrown.
            // The caller cannot tell from the result that the context was missing.
            e.printStackTrace();
        }
		try {
	    	// Forwards to the x-suffixed bean method with the wrapped context always last. The
	    	// boolean is returned exactly as received.
	    	return tcODV.getBooleanx(arg0,context);
    	} catch (EJBException e) {
    		// When the EJBException's cause is unchecked, the cause itself is rethrown. For
    		// example, a bean-side IllegalArgumentException reaches the caller as
    		// IllegalArgumentException instead of inside the EJB wrapper.
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			// Checked causes, Error causes and a null cause (instanceof is false for null) all
    			// fail the test above, so the original EJBException propagates unchanged.
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getByte(java.lang.String)
	 */
	public byte getByte(String arg0) {
		// The context preparation is repeated inline in every method, with no shared helper. Any
		// change to the sequence has to be copied into each forwarding method to keep them
		// consistent.
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The byte comes back from the bean already typed. This method applies no range check
	    	// or conversion of its own.
	    	return tcODV.getBytex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			// Only the cause's stack trace reaches the caller; the EJBException that wrapped
    			// it is discarded at this point.
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getShort(java.lang.String)
	 */
	public short getShort(String arg0) {
		// Because the context is read and wrapped anew on each call, whatever the context holds at
		// call time is what travels with this request, not what it held when the delegate was
		// built.
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// A short result is passed through without widening or checks.
	    	return tcODV.getShortx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			// RuntimeExceptions thrown directly, without an EJBException around them, never
    			// enter this catch block and propagate untouched.
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getInt(java.lang.String)
	 */
	public int getInt(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The int from the bean is returned as is. No value is cached in the delegate, so each
	    	// call is a fresh round trip to the bean.
	    	return tcODV.getIntx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			// The cast is safe to perform because the instanceof test just above has
    			// established the cause's type.
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getLong(java.lang.String)
	 */
	public long getLong(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The long result passes through unchanged, with no narrowing anywhere on this path.
	    	return tcODV.getLongx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getFloat(java.lang.String)
	 */
	public float getFloat(String arg0) {
		// Setting the client address happens at most once per missing context, and only here in
		// the calling code, never on the bean side of this class.
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The float result is returned without rounding or conversion by the delegate.
	    	return tcODV.getFloatx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getDouble(java.lang.String)
	 */
	public double getDouble(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The double result is returned as received from the bean call.
	    	return tcODV.getDoublex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			// The same unwrapping rule as the other forwarding methods applies: an unchecked
    			// cause is rethrown in place of its wrapper.
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#save()
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// No column argument is involved; only the wrapped context is passed. The boolean the
	    	// bean returns is handed back as is, and failures reported through EJBException follow
	    	// the unwrapping rule used throughout this class.
	    	return tcODV.savex(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setBoolean(java.lang.String, boolean)
	 */
	public void setBoolean(String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// A void forward: nothing comes back, so a failed write is visible to the caller only
	    	// as a thrown exception.
	    	tcODV.setBooleanx(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}
 
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setByte(java.lang.String, byte)
	 */
	public void setByte(String arg0, byte arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// Both the column name and the byte value are passed through unchecked. A null name is
	    	// forwarded as null.
	    	tcODV.setBytex(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setDouble(java.lang.String, double)
	 */
	public void setDouble(String arg0, double arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The double argument is forwarded as given; NaN and infinities are not filtered here.
	    	tcODV.setDoublex(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setFloat(java.lang.String, float)
	 */
	public void setFloat(String arg0, float arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The float argument is forwarded as given, without conversion to double.
	    	tcODV.setFloatx(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	} 
	
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setInt(java.lang.String, int)
	 */
	public void setInt(String arg0, int arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The int value reaches the bean unchanged. Any validation of range or column type
	    	// happens only beyond this delegate.
	    	tcODV.setIntx(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setLong(java.lang.String, long)
	 */
	public void setLong(String arg0, long arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The long value is forwarded without narrowing.
	    	tcODV.setLongx(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setShort(java.lang.String, short)
	 */
	public void setShort(String arg0, short arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The short value is forwarded as given.
	    	tcODV.setShortx(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#delete()
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// Like save, this method sends only the context. The boolean result is returned as the
	    	// bean produced it.
	    	return tcODV.deletex(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#initialize(java.lang.String, byte[])
	 */
	public void initialize(String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
		try {
	    	// The name and the byte array go to the bean call as given. The delegate neither
	    	// validates nor copies them, so a null or empty array reaches the bean unchanged.
	    	tcODV.initializex(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setTimestamp(java.lang.String, java.sql.Timestamp)
	 */
	public void setTimestamp(String arg0, Timestamp arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// A null Timestamp is forwarded as null; the delegate does not substitute a value.
	    	tcODV.setTimestampx(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getString(java.lang.String)
	 */
	public String getString(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Unlike the primitive getters, this result may be null, and a null is passed straight
	    	// back to the caller.
	    	return tcODV.getStringx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getDate(java.lang.String)
	 */
	public Date getDate(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The java.sql.Date returned by the bean is handed back as the same object the call
	    	// produced, with no defensive copy made here.
	    	return tcODV.getDatex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getTime(java.lang.String)
	 */
	public Time getTime(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The java.sql.Time result is returned as received, null included.
	    	return tcODV.getTimex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setTime(java.lang.String, java.sql.Time)
	 */
	public void setTime(String arg0, Time arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The Time argument is forwarded as given, null included.
	    	tcODV.setTimex(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getTimestamp(java.lang.String)
	 */
	public Timestamp getTimestamp(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The Timestamp from the bean is returned without a copy, so the caller receives the
	    	// object the call produced.
	    	return tcODV.getTimestampx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setDate(java.lang.String, java.sql.Date)
	 */
	public void setDate(String arg0, Date arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The Date argument is forwarded unchanged to the bean's setDatex.
	    	tcODV.setDatex(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#isNull(java.lang.String)
	 */
	public boolean isNull(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The boolean answer comes entirely from the bean; the delegate keeps no record of
	    	// which columns were set or cleared.
	    	return tcODV.isNullx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setString(java.lang.String, java.lang.String)
	 */
	public void setString(String arg0, String arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
			} catch (Exception e) {
			    e.printStackTrace();
			}
		try {
	    	// The string value, null or empty, is forwarded without trimming or checks.
	    	tcODV.setStringx(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setNull(java.lang.String, boolean)
	 */
	public void setNull(String arg0, boolean arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Both arguments go to the bean as given. The delegate does not itself clear any value
	    	// it might hold, since it holds none.
	    	tcODV.setNullx(arg0,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getDataType(java.lang.String)
	 */
	public int getDataType(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The int is a code produced by the bean; this class does not interpret it or map it
	    	// to a type.
	    	return tcODV.getDataTypex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getRejections()
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The tcError array is returned as the call produced it, null or empty included. The
	    	// delegate makes no copy of its own.
	    	return tcODV.getRejectionsx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getErrors()
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// As with getRejections, the error array comes back untouched. Each call asks the bean
	    	// again rather than reusing an earlier array.
	    	return tcODV.getErrorsx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setTableName(java.lang.String)
	 */
	public void setTableName(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The table name is stored only on the bean side. A later getTableName reads it back
	    	// through another bean call, not from this object.
	    	tcODV.setTableNamex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getTableName()
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The answer always comes from the bean, so it reflects whatever the bean holds now,
	    	// including values set through other delegates that share the same reference.
	    	return tcODV.getTableNamex(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setKeyName(java.lang.String)
	 */
	public void setKeyName(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The key name is forwarded as given. A null name reaches setKeyNamex as null.
	    	tcODV.setKeyNamex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getKeyName()
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Read back from the bean on every call; nothing about the key is kept locally.
	    	return tcODV.getKeyNamex(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentBoolean(java.lang.String)
	 */
	public boolean getCurrentBoolean(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to a separate bean method from getBoolean. The delegate does not relate the
	    	// two results; any difference between them comes from the bean.
	    	return tcODV.getCurrentBooleanx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentByte(java.lang.String)
	 */
	public byte getCurrentByte(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// A distinct bean call from getByte. Each call is its own round trip with a freshly
	    	// wrapped context.
	    	return tcODV.getCurrentBytex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getByteArray(java.lang.String)
	 */
	public byte[] getByteArray(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Returns the array object the bean call produced, or null, without copying it.
	    	// Changes the caller makes to it are not sent back by this class.
	    	return tcODV.getByteArrayx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentByteArray(java.lang.String)
	 */
	public byte[] getCurrentByteArray(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Same pass-through handling as getByteArray, but routed to the bean's
	    	// getCurrentByteArrayx method.
	    	return tcODV.getCurrentByteArrayx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setByteArray(java.lang.String, byte[])
	 */
	public void setByteArray(String arg0, byte[] arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The array reference is handed to the bean call as given. Changing the array
	    	// afterwards has no effect through this delegate, since nothing here retains it.
	    	tcODV.setByteArrayx(arg0, arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentDate(java.lang.String)
	 */
	public Date getCurrentDate(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The Date result from getCurrentDatex is returned as received, null included.
	    	return tcODV.getCurrentDatex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentDouble(java.lang.String)
	 */
	public double getCurrentDouble(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to getCurrentDoublex; the primitive result passes through unchanged.
	    	return tcODV.getCurrentDoublex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentFloat(java.lang.String)
	 */
	public float getCurrentFloat(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to getCurrentFloatx; no conversion is applied to the result.
	    	return tcODV.getCurrentFloatx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentInt(java.lang.String)
	 */
	public int getCurrentInt(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to getCurrentIntx and returns its int. Nothing is cached between this call
	    	// and getInt.
	    	return tcODV.getCurrentIntx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentLong(java.lang.String)
	 */
	public long getCurrentLong(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to getCurrentLongx; the long is returned without narrowing.
	    	return tcODV.getCurrentLongx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentShort(java.lang.String)
	 */
	public short getCurrentShort(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to getCurrentShortx; the short is returned as received.
	    	return tcODV.getCurrentShortx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentString(java.lang.String)
	 */
	public String getCurrentString(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to getCurrentStringx. A null result is passed straight back.
	    	return tcODV.getCurrentStringx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getSqlText(java.lang.String)
	 */
	public String getSqlText(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The returned text is built by the bean; this delegate neither forms nor escapes it
	    	// and only relays the string.
	    	return tcODV.getSqlTextx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentSqlText(java.lang.String)
	 */
	public String getCurrentSqlText(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Same relay as getSqlText, but the bean's getCurrentSqlTextx produces the text.
	    	return tcODV.getCurrentSqlTextx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentTime(java.lang.String)
	 */
	public Time getCurrentTime(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to getCurrentTimex and returns the Time object the call produced.
	    	return tcODV.getCurrentTimex(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getCurrentTimestamp(java.lang.String)
	 */
	public Timestamp getCurrentTimestamp(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Forwards to getCurrentTimestampx and returns the Timestamp as received, null
	    	// included.
	    	return tcODV.getCurrentTimestampx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#isCurrentlyNull(java.lang.String)
	 */
	public boolean isCurrentlyNull(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The null test is made by the bean's isCurrentlyNullx. The delegate adds no logic of
	    	// its own.
	    	return tcODV.isCurrentlyNullx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#hasColumn(java.lang.String)
	 */
	public boolean hasColumn(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Whether the column exists is decided entirely by the bean; a null name is forwarded
	    	// to hasColumnx as is.
	    	return tcODV.hasColumnx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#isInserting()
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The inserting, updating and deleting flags are each read from the bean on every
	    	// call. Two successive calls can differ if the bean changed state in between.
	    	return tcODV.isInsertingx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#isUpdating()
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Asks the bean's isUpdatingx, with the same context preparation and exception
	    	// handling as isInserting.
	    	return tcODV.isUpdatingx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#isDeleting()
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Asks the bean's isDeletingx. The result is not combined with the other two state
	    	// queries here.
	    	return tcODV.isDeletingx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#hasError()
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Reports the bean's answer only. An exception thrown while asking it is unwrapped by
	    	// the catch below, not turned into a true result.
	    	return tcODV.hasErrorx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	} 
	
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData)
	 */
	public void loadDataSetData(tcDataSetData arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The whole data set object is handed to the bean call in one request; the delegate
	    	// keeps no reference to it afterwards.
	    	tcODV.loadDataSetDatax(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#extractDataSetData()
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Returns the tcDataSetData the bean call produced, without copying it.
	    	return tcODV.extractDataSetDatax(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#setSourceSystem(java.lang.String)
	 */
	public void setSourceSystem(String arg0) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The source system string is stored on the bean side only and read back through
	    	// getSourceSystem.
	    	tcODV.setSourceSystemx(arg0,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getSourceSystem()
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Each call asks the bean again; nothing set through setSourceSystem is kept locally.
	    	return tcODV.getSourceSystemx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#okayToInsert()
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The permission answer comes from the bean's okayToInsertx. This class applies no
	    	// checks of its own before or after the call.
	    	return tcODV.okayToInsertx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#okayToUpdate()
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Relays okayToUpdatex in the same way as okayToInsert, with a freshly wrapped
	    	// context.
	    	return tcODV.okayToUpdatex(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#okayToDelete()
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Relays okayToDeletex. The boolean is returned without being combined with any local
	    	// state.
	    	return tcODV.okayToDeletex(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}

	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#getSqlOperation()
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// The int is an operation code from the bean. It is not decoded here.
	    	return tcODV.getSqlOperationx(context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}
	
	// Sends several key names in one call, as an array, to setKeyNamesx. A null or empty array is
	// forwarded as given, and the usual context preparation and exception unwrapping apply.
	public void setKeyNames(java.lang.String[] names) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	tcODV.setKeyNamesx(names,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.selmedor.xl.ejb.interfaces.tcODV#LinkDataObj_initialize(java.lang.String[], byte[])
	 */
	public void LinkDataObj_initialize(java.lang.String[] names, byte[] arg1) {
		if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException e1) {}
        }
		String context = null;
		try {
		    context =  ContextManager.wrapContext();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		try {
	    	// Both the name array and the byte array go to the bean unchanged, with the wrapped
	    	// context last. This follows the same pattern as initialize but with several names.
	    	tcODV.LinkDataObj_initializex(names,arg1,context);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException)e.getCause();
    		} else {
    			throw e;
    		}
		}
	} 
	
    // Injects or replaces the bean reference. Any forwarding call made after this uses the new
    // reference, and a null argument brings back the state in which those calls throw
    // NullPointerException.
    public void settcODV(tcODVExtended tcODV) {
		this.tcODV = tcODV;
	}
	
	
    /**
     * Restores the transient EJB reference after deserialization
     * 
     * @param in
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {  
        // Runs the default field restore first, as the serialization protocol expects. The
        // transient reference is not in the stream, so it is null at this point.
        in.defaultReadObject();
        // Refills the reference from the bean factory under a fixed bean name. The stream carries
        // no reference, so after deserialization the delegate points at whatever the factory
        // returns for that name, which need not be the object found through JNDI before
        // serialization.
        this.tcODV = SpringBeanFactory.getBean("tcODVEJB", tcODVExtended.class);
    }

}
