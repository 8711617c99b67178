/*
 * Forwards typed field reads and writes, save, delete, status queries and data-set transfers to a
 * tcObjectExtended reference, always adding a context string as the last argument. Every
 * forwarding method runs the same three steps in order. First, if ContextManager has no context,
 * it records the local host as the client address. Second, it obtains the string from
 * ContextManager.wrapContext. Third, it calls the matching x-suffixed method, unwrapping an
 * EJBException whose cause is unchecked. The target reference comes from a JNDI lookup in one
 * constructor, from settcObject, or from a Spring bean after deserialization.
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

public class tcObjectDelegate implements tcObject, Serializable
{
    /**
     * Being transient, this is skipped by Java serialization, and readObject fills it again. After
     * the no-argument constructor it stays null until settcObject or readObject assigns it. Every
     * forwarding method dereferences it, so one must be assigned first or the call ends in a
     * NullPointerException.
     */
    private transient tcObjectExtended tcObject;

    /**
     * Default constructor
     *
     * @throws NoSuchServiceException 
     */
    public tcObjectDelegate() throws NoSuchServiceException {
    }
   
    /**
     * Constructor
     *
     * @param jndiTemplate {@link org.springframework.jndi.JndiTemplate}
     * @throws NoSuchServiceException
     */
    public tcObjectDelegate(final JndiTemplate jndiTemplate) throws NoSuchServiceException {
        // The lookup runs in the constructor, so a missing or mismatched binding fails when the
        // delegate is built, not at its first forwarded call.
        try {
            // Spring's JndiTemplate.lookup with a required type checks the bound object against
            // tcObjectExtended and throws a NamingException subtype on a mismatch. A wrong binding
            // therefore lands in the same catch as an absent one.
            tcObject = jndiTemplate.lookup("ejb.stateful.tcObject#com.selmedor.xl.ejb.interfaces.tcObjectRemote", tcObjectExtended.class);
        }
        catch (NamingException e) {
            // Wrapping keeps the JNDI failure as the cause while giving callers a single exception
            // type, NoSuchServiceException, for every lookup failure.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reference pattern for all forwarding methods below: the field name goes in, and the boolean
     * produced by getBooleanx comes back unchanged.
     */
    public boolean getBoolean(String field) {
    	// Starts as null and stays null if wrapContext throws; in that case the remote call still
    	// goes ahead, with null as its context argument.
    	String context = null;
		  // The client address is set only when no context exists yet; a caller that already has a
		  // context keeps it untouched.
		  if (ContextManager.getContext() == null){
		  	try {
				// InetAddress.toString gives the host name, a slash and the literal address. If
				// the local host cannot be resolved, the empty catch below records nothing and
				// execution continues to the context step.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

    	try {	    
	  			// Runs after the address step, so any address recorded above is already in place.
	  			// The broad catch covers runtime exceptions too, so a context failure never stops
	  			// the forwarded call.
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            // The trace goes to standard error and nothing is rethrown; the only visible effect on
            // the call is the null context.
            e.printStackTrace();
          }     	

	  	try {
	  			// The value is not defaulted or converted here, so a failure on the target side
	  			// reaches the caller only as an exception.
	  			return tcObject.getBooleanx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   // Example: an EJBException whose cause is an IllegalStateException makes the caller see
		   // that IllegalStateException itself. A checked cause, or no cause at all, fails the
		   // instanceof test because null is never an instance, and the EJBException is rethrown
		   // as it is.
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     // Only EJBException is caught; any other exception from the target passes through
		     // without unwrapping.
		     throw e;
		  }
    }

    /**
     * Same three steps as getBoolean; the byte from getBytex is returned without widening or range
     * checks.
     */
    public byte getByte(String field) {
	    	String context = null;

    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          }   

	  	try {
	  			return tcObject.getBytex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Forwards the field name to getShortx. A failed host lookup or context wrap does not block
     * the read; it only changes what is sent along with it.
     */
    public short getShort(String field) {
    	String context = null;

    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getShortx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns getIntx's result as received. Nothing is cached between calls, so each read wraps
     * the context again and makes its own remote call.
     */
    public int getInt(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getIntx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Delegates to getLongx. Like every getter here, it forwards the field name as given, with no
     * null or emptiness check in this class.
     */
    public long getLong(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getLongx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Passes back the float from getFloatx as is, including NaN or infinite values, since the
     * delegate performs no conversion.
     */
    public float getFloat(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getFloatx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Double counterpart of getFloat via getDoublex; the order of host address, then context, then
     * remote call is kept here as everywhere else.
     */
    public double getDouble(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getDoublex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Takes no field; only the context goes to savex, and savex's boolean is returned for the
     * caller to act on.
     */
    public boolean save() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			// A runtime exception that arrives wrapped in an EJBException is rethrown below as
	  			// the original exception, so callers of save can catch the specific type.
	  			return tcObject.savex(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Setters follow the same steps but return nothing; setBooleanx receives the field, the value
     * and then the context.
     */
    public void setBoolean(String field, boolean value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setBooleanx(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Forwards field, byte value and context to setBytex; any check on the value is left to the
     * target.
     */
    public void setByte(String field, byte value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setBytex(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * setDoublex receives field, value and context in that order, the argument order shared by
     * every typed setter in this class.
     */
    public void setDouble(String field, double value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setDoublex(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Forwards to setFloatx. With no return value, a rejected write can only show up as an
     * exception or through the target's error queries.
     */
    public void setFloat(String field, float value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setFloatx(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Forwards to setIntx. The delegate keeps no local copy, so a later getInt goes back to the
     * target for the value.
     */
    public void setInt(String field, int value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setIntx(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Sends the long unchanged to setLongx; nothing is buffered, so each setter makes its own call
     * to the target.
     */
    public void setLong(String field, long value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setLongx(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Short counterpart of the other typed setters, routed through setShortx.
     */
    public void setShort(String field, short value) {
    	String context = null;

    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setShortx(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Like save, this sends only the context, here to deletex, and returns its boolean directly.
     */
    public boolean delete() {
    	String context = null;

    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.deletex(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Hands the row string and the byte array reference to initializex as received. This method
     * neither copies nor inspects them, and a null array is passed on as null.
     */
    public void initialize(String row, byte[] data) {
    	String context = null;
	  	
	  	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.initializex(row, data, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * The Timestamp reference goes to setTimestampx untouched, ahead of the context argument.
     */
    public void setTimestamp(String field, Timestamp value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
					try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
		    }

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setTimestampx(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }
    
    /**
     * Returns getStringx's String directly; a null result reaches the caller as null.
     */
    public String getString(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getStringx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the java.sql.Date that getDatex supplies, the Date type this class imports.
     */
    public Date getDate(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getDatex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the java.sql.Time from getTimex with no conversion.
     */
    public Time getTime(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getTimex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * The parameter is named time rather than value, but setTimex still receives field, value and
     * context in the usual order.
     */
    public void setTime(String field, Time time) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setTimex(field, time, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Read counterpart of setTimestamp: returns whatever getTimestampx produces.
     */
    public Timestamp getTimestamp(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getTimestampx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Forwards a java.sql.Date to setDatex; null is passed through as null.
     */
    public void setDate(String field, Date value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setDatex(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns isNullx's answer for the named field without further interpretation.
     */
    public boolean isNull(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.isNullx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * setStringx receives the field and the String exactly as given, so an empty or null value is
     * not treated specially here.
     */
    public void setString(String field, String value) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setStringx(field, value, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

   
    /**
     * The isnull flag sits between the field name and the context in the call to setNullx.
     */
    public void setNull(String field, boolean isnull) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
       catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setNullx(field, isnull, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the int produced by getDataTypex; the meaning of the codes is set by the target, not
     * by this class.
     */
    public int getDataType(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getDataTypex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the tcError array from getRejectionsx as received; a null result is not replaced
     * with an empty array here.
     */
    public tcError[] getRejections() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getRejectionsx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Same forwarding as getRejections, but through getErrorsx.
     */
    public tcError[] getErrors() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getErrorsx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Forwards the table name to setTableNamex; the delegate stores no table name of its own.
     */
    public void setTableName(String table) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setTableNamex(table, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Reads the name back through getTableNamex on every call, since nothing is held locally.
     */
    public String getTableName() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getTableNamex(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Passes the key name to setKeyNamex, with the context appended.
     */
    public void setKeyName(String key) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setKeyNamex(key, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns getKeyNamex's value; as with the table name, there is no local copy.
     */
    public String getKeyName() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getKeyNamex(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Calls getCurrentBooleanx, a separate target method from getBooleanx. Each public method maps
     * to its own x-suffixed counterpart and never falls back to another.
     */
    public boolean getCurrentBoolean(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentBooleanx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Forwards to getCurrentBytex and returns its byte unchanged.
     */
    public byte getCurrentByte(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentBytex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the array reference from getByteArrayx. This class sends no later changes to that
     * array back to the target.
     */
    public byte[] getByteArray(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getByteArrayx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Counterpart of getByteArray that routes through getCurrentByteArrayx.
     */
    public byte[] getCurrentByteArray(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentByteArrayx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Hands the data array reference to setByteArrayx as given, with the context last.
     */
    public void setByteArray(String field, byte[] data) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setByteArrayx(field, data, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex.
     */
    public Date getCurrentDate(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentDatex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns getCurrentDoublex's value with no conversion.
     */
    public double getCurrentDouble(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentDoublex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns getCurrentFloatx's value unchanged.
     */
    public float getCurrentFloat(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentFloatx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the int from getCurrentIntx.
     */
    public int getCurrentInt(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentIntx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the long from getCurrentLongx.
     */
    public long getCurrentLong(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentLongx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the short from getCurrentShortx.
     */
    public short getCurrentShort(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentShortx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns getCurrentStringx's result; null passes through.
     */
    public String getCurrentString(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentStringx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the String built by getSqlTextx for the field; no text is composed in this class.
     */
    public String getSqlText(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getSqlTextx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Counterpart of getSqlText through getCurrentSqlTextx.
     */
    public String getCurrentSqlText(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentSqlTextx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex.
     */
    public Time getCurrentTime(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentTimex(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx.
     */
    public Timestamp getCurrentTimestamp(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getCurrentTimestampx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Counterpart of isNull that asks isCurrentlyNullx instead.
     */
    public boolean isCurrentlyNull(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.isCurrentlyNullx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns hasColumnx's answer; the delegate keeps no column list, so every check is a remote
     * call.
     */
    public boolean hasColumn(String field) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.hasColumnx(field, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Takes only the context and returns isInsertingx's boolean.
     */
    public boolean isInserting() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.isInsertingx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Same shape as isInserting, through isUpdatingx.
     */
    public boolean isUpdating() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.isUpdatingx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Same shape as isInserting, through isDeletingx.
     */
    public boolean isDeleting() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.isDeletingx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns hasErrorx's boolean; getErrors and getRejections fetch the detail through their own
     * separate calls.
     */
    public boolean hasError() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.hasErrorx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

  
    /**
     * Passes the tcDataSetData reference to loadDataSetDatax as received; this class does not read
     * or alter it.
     */
    public void loadDataSetData(tcDataSetData data) {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			// A null data argument is not checked here, so any handling of it happens in the
	  			// target.
	  			tcObject.loadDataSetDatax(data, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns the tcDataSetData produced by extractDataSetDatax directly to the caller.
     */
    public tcDataSetData extractDataSetData() {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.extractDataSetDatax(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Forwards the system name to setSourceSystemx together with the context.
     */
    public void setSourceSystem(String system){
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			tcObject.setSourceSystemx(system, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

   
    /**
     * Returns getSourceSystemx's String; the value is never kept in the delegate.
     */
    public String getSourceSystem(){
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getSourceSystemx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Returns okayToInsertx's boolean, computed entirely by the target from the context alone.
     */
    public boolean okayToInsert()
      {
      	String context = null;
      	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.okayToInsertx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Same as okayToInsert, through okayToUpdatex.
     */
    public boolean okayToUpdate()
      {
      	String context = null;
      	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
       catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.okayToUpdatex(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Same as okayToInsert, through okayToDeletex.
     */
    public boolean okayToDelete()
      {
      	String context = null;
      	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.okayToDeletex(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }
    
    /**
     * Returns the int code from getSqlOperationx; the code values are defined by the target.
     */
    public int getSqlOperation()
    {
    	String context = null;
    	if (ContextManager.getContext() == null){
					try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}			

			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			return tcObject.getSqlOperationx(context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }
    
    /**
     * The only forwarding method with three caller arguments. Item, representation and the roles
     * byte array go to Object_initializex in the order received, followed by the context.
     */
    public void Object_initialize(String item, String representation, byte roles[])
    {
    	String context = null;
    	if (ContextManager.getContext() == null){
				try {
					ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
				} catch (UnknownHostException e){
				
				}
			}
			
			try {	    
	  			context = ContextManager.wrapContext();
	  		}
        catch(Exception e)
          {
            e.printStackTrace();
          } 

	  	try {
	  			// The roles array reference is handed over as is; a null array passes through
	  			// without a check.
	  			tcObject.Object_initializex(item, representation, roles, context);
	  		}
		  catch(EJBException e)
		  {
		   if (e.getCause() instanceof RuntimeException)
		   	throw (RuntimeException)e.getCause();
		     throw e;
		  }
    }

    /**
     * Replaces the target reference with no null check, so passing null leaves the delegate unable
     * to forward any call.
     */
    public void settcObject(final tcObjectExtended tcObject) {
        this.tcObject = tcObject;
    }
    
    // The remote reference is transient, so it is looked up again after deserialization
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    	// Reads the non-transient state first, as the serialization protocol requires, before the
    	// transient field is set by hand.
    	in.defaultReadObject();
    	// The restored reference comes from the Spring bean named tcObjectEJB rather than from the
    	// constructor's JNDI lookup. Any failure to find that bean propagates out of
    	// deserialization.
    	tcObject = SpringBeanFactory.getBean("tcObjectEJB", tcObjectExtended.class);
        }
}
