/*
 * Acts as a client-side proxy that hands column reads, column writes, save, delete and dataset
 * calls to a tcPKGExtended bean. Each call goes to the bean's x-suffixed counterpart, with a
 * wrapped context string appended as the last argument. Each forwarding method repeats one
 * sequence: if ContextManager has no context, record the local host as the client IP; wrap the
 * current context into a String; make the single bean call; and if an EJBException arrives with a
 * RuntimeException cause, throw that cause instead. The only state is the transient bean
 * reference, which comes from a JNDI lookup, from settcPKG, or from a Spring bean lookup during
 * deserialization. After the no-argument constructor, settcPKG must run before any forwarding
 * method, or the bean call throws a NullPointerException.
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
 * Implements tcPKG purely by delegation and declares Serializable, but the delegate is not written
 * to the stream. A deserialized copy gets its bean from Spring, which may not be the instance the
 * sending side held.
 */
public class tcPKGDelegate implements tcPKG, Serializable {

	/**
	 * Target of every forwarding call. It is transient, so default serialization skips it and
	 * readObject refills it. It stays null after the no-argument constructor until settcPKG is
	 * called.
	 */
	private transient tcPKGExtended tcPKG;

	/**
	 * Creates a delegate with no bean attached; the declared NoSuchServiceException cannot arise
	 * from this empty body.
	 */
	public tcPKGDelegate() throws NoSuchServiceException {

	}

	/**
	 * Performs the JNDI lookup once, at construction, under the fixed name formed by the two
	 * literals, and asks JndiTemplate to return it typed as tcPKGExtended.
	 */
	public tcPKGDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			tcPKG = jndiTemplate.lookup("ejb.stateful.tcPKG#"
					+ "com.selmedor.xl.ejb.interfaces.tcPKGRemote", tcPKGExtended.class);
		} catch (NamingException e) {
			// A failed lookup is reported as NoSuchServiceException wrapping the NamingException,
			// so construction fails instead of producing a delegate with no bean.
			throw new NoSuchServiceException(e);
		}
	}
	  
	/**
	 * Reads a boolean column through getBooleanx; the steps inside are the template that every
	 * later forwarding method copies.
	 */
	public boolean getBoolean(String columnName)
	{
	  // The client IP is touched only when no context exists yet; an existing context is left
	  // exactly as it is by this step, which runs before the wrap below.
	  if (ContextManager.getContext() == null){
	    try
	    {
	      // InetAddress.toString produces the host name, a slash and the literal address, and that
	      // whole text is what gets recorded. If the local host cannot be resolved, the exception
	      // is swallowed silently and the call goes on without an IP.
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  // Starts as null so that a failed wrap does not abort the call; the bean then receives null
	  // as its context argument.
	  String ctx = null;
	  try
	  {
	    // Turns the current context into a String so it can travel as an ordinary argument. Any
	    // exception here is only printed to standard error, not rethrown.
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    // The value is fetched from the bean on every call; this object caches nothing, so two
	    // reads may differ if the bean's state changed in between.
	    return this.tcPKG.getBooleanx(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    // Unwraps only when the cause is a RuntimeException, so callers can catch the bean's own
	    // unchecked exception type. A null cause, a checked cause or an Error cause fails this
	    // test.
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    // In those other cases the EJBException itself propagates. Exceptions that are not
	    // EJBExceptions, such as a NullPointerException from an unset bean, never enter this
	    // catch.
	    throw ejbEx;
	  }
	}

	/**
	 * Returns the byte from getBytex; on failure no default byte is substituted, and the caller
	 * gets the unwrapped or original exception instead.
	 */
	public byte getByte(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getBytex(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Ends in getShortx. The local host lookup is repeated on every call made while ContextManager
	 * reports no context, not just the first.
	 */
	public short getShort(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getShortx(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Forwards to getIntx. Because ctx is rebuilt on each call, context changes made between two
	 * reads are picked up by the later one.
	 */
	public int getInt(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getIntx(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Delegates to getLongx; the primitive return type means no null can come back through this
	 * method.
	 */
	public long getLong(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getLongx(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Passes the column name to getFloatx unchanged; no trimming or case folding happens in this
	 * class, so name matching is entirely up to the bean.
	 */
	public float getFloat(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getFloatx(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Reads through getDoublex, with the wrapped context as the trailing argument, as in all
	 * x-suffixed calls.
	 */
	public double getDouble(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getDoublex(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Passes only the context to savex and returns its boolean as is; this class keeps no record
	 * of earlier writes, so whatever was set lives in the bean.
	 */
	public boolean save()
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.savex(ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Sends name and value to setBooleanx. Being void, it has no result to inspect; bean-side
	 * failures reach the caller only as exceptions.
	 */
	public void setBoolean(String columnName, boolean columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setBooleanx(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Writes a byte via setBytex; the argument order is column name, value, then context.
	 */
	public void setByte(String columnName, byte columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setBytex(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Forwards to setDoublex. If wrapContext failed above, the write is still attempted with a
	 * null context.
	 */
	public void setDouble(String columnName, double columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setDoublex(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Writes a float through setFloatx after the same IP and context preparation used by the
	 * readers.
	 */
	public void setFloat(String columnName, float columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setFloatx(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Hands the int to setIntx untouched; this class does no range or type check against the
	 * column.
	 */
	public void setInt(String columnName, int columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setIntx(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Sends a long to setLongx; nothing is buffered locally, so each setter call reaches the bean
	 * at once.
	 */
	public void setLong(String columnName, long columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setLongx(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Writes a short through setShortx; thanks to the unwrap step, a runtime exception raised by
	 * the bean reaches the caller with its own type.
	 */
	public void setShort(String columnName, short columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setShortx(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Calls deletex with only the context and returns its boolean; this object's own state is not
	 * changed by the call.
	 */
	public boolean delete()
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.deletex(ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Passes a column name and a byte array to initializex; the array is handed over with no null
	 * or length check in this class.
	 */
	public void initialize(String columnName, byte[]  columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.initializex(columnName, columnValue, ctx);
	  }catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Forwards a Timestamp to setTimestampx. A null value is passed through as null, because this
	 * class never inspects the value.
	 */
	public void setTimestamp(String columnName, Timestamp columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setTimestampx(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Returns whatever String getStringx yields, null included; nothing here turns a null into an
	 * empty string.
	 */
	public String getString(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getStringx(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Reads through getDatex; the Date type is java.sql.Date per the imports, not java.util.Date.
	 */
	public Date getDate(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getDatex(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Delegates to getTimex and returns the java.sql.Time object exactly as supplied.
	 */
	public Time getTime(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getTimex(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Writes a java.sql.Time through setTimex, with the same pass-through of a null value as
	 * setTimestamp.
	 */
	public void setTime(String columnName, Time columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setTimex(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Delegates to getTimestampx; the returned object goes to the caller directly, with no copying
	 * in this class.
	 */
	public Timestamp getTimestamp(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getTimestampx(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Sends a java.sql.Date to setDatex after the usual client IP and context steps.
	 */
	public void setDate(String columnName, Date columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setDatex(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Returns the boolean from isNullx for the named column; no local check of the name is made
	 * first.
	 */
	public boolean isNull(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.isNullx(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Writes through setStringx; the String reaches the bean as given, whether null, empty or not.
	 */
	public void setString(String columnName, String columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setStringx(columnName, columnValue, ctx);
	  }catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Forwards the boolean flag to setNullx exactly as received; what each flag value means is
	 * decided by the bean.
	 */
	public void setNull(String columnName, boolean columnValue)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setNullx(columnName, columnValue, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Returns the int from getDataTypex without mapping it to any constant or name in this class.
	 */
	public int getDataType(String columnName)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getDataTypex(columnName, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Returns the tcError array from getRejectionsx; this class neither copies it nor replaces a
	 * null with an empty array.
	 */
	public tcError[] getRejections()
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getRejectionsx(ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Same shape as getRejections but through getErrorsx, a separate bean call with its own
	 * result.
	 */
	public tcError[] getErrors()
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getErrorsx(ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Passes the name to setTableNamex; there is no validation here, so a null or empty name
	 * reaches the bean unchanged.
	 */
	public void setTableName(String name)
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    this.tcPKG.setTableNamex(name, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}
	/**
	 * Asks getTableNamex for the value on each call; no copy is held here, so the result reflects
	 * the bean at call time.
	 */
	public String getTableName()
	{
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.getTableNamex(ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
	}

	/**
	 * Forwards the name to setKeyNamex; getKeyName below reads it back through its own bean call.
	 */
	public void setKeyName(String name)
	  {
	    if (ContextManager.getContext() == null){
	      try
	      {
	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	      }
	      catch (UnknownHostException e)
	      {
	      }
	    }
	    String ctx = null;
	    try
	    {
	      ctx = ContextManager.wrapContext();
	    }catch (Exception e) {
	      e.printStackTrace();
	    }
	    try
	    {
	      this.tcPKG.setKeyNamex(name, ctx);
	    }
	    catch (EJBException ejbEx) {
	      if ((ejbEx.getCause() instanceof RuntimeException)) {
	        throw ((RuntimeException)ejbEx.getCause());
	      }
	      throw ejbEx;
	    }
	  }
	  /**
	   * Returns the String from getKeyNamex; the body is the standard sequence with only the bean
	   * method changed.
	   */
	  public String getKeyName()
	  {
	    if (ContextManager.getContext() == null){
	      try
	      {
	        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	      }
	      catch (UnknownHostException e)
	      {
	      }
	    }
	    String ctx = null;
	    try
	    {
	      ctx = ContextManager.wrapContext();
	    }catch (Exception e) {
	      e.printStackTrace();
	    }
	    try
	    {
	      return this.tcPKG.getKeyNamex(ctx);
	    }
	    catch (EJBException ejbEx) {
	      if ((ejbEx.getCause() instanceof RuntimeException)) {
	        throw ((RuntimeException)ejbEx.getCause());
	      }
	      throw ejbEx;
	    }
	  }


/**
 * Calls getCurrentBooleanx, a different bean method from getBooleanx; this class adds no logic to
 * tell the two apart.
 */
public boolean getCurrentBoolean(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentBooleanx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the byte from getCurrentBytex, paired with getByte above in the same way as the boolean
 * pair.
 */
public byte getCurrentByte(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentBytex(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}
/**
 * Returns the byte array from getByteArrayx; no defensive copy is made here before it reaches the
 * caller.
 */
public byte[] getByteArray(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getByteArrayx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}
/**
 * Delegates to getCurrentByteArrayx and applies the same EJBException unwrapping as the other
 * readers.
 */
public byte[] getCurrentByteArray(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    // The column name and context are the only arguments, in that order, as in every single-column
    // reader.
    return this.tcPKG.getCurrentByteArrayx(columnName,ctx);
  }
  catch (EJBException ejbEx)
  {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Calls setByteArrayx, which is a separate bean method from initializex even though both take a
 * name and a byte array.
 */
public void setByteArray(String columnName, byte[] columnValue)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
      this.tcPKG.setByteArrayx(columnName, columnValue, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the java.sql.Date from getCurrentDatex without conversion.
 */
public Date getCurrentDate(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentDatex(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Reads a double through getCurrentDoublex; like the other primitive readers, it cannot return
 * null.
 */
public double getCurrentDouble(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentDoublex(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Delegates to getCurrentFloatx; a failure surfaces as an exception rather than as a sentinel
 * value.
 */
public float getCurrentFloat(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentFloatx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the int from getCurrentIntx, the counterpart of getInt.
 */
public int getCurrentInt(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentIntx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the long from getCurrentLongx; the context is rebuilt for this call just as for getLong.
 */
public long getCurrentLong(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentLongx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Delegates to getCurrentShortx with the column name passed through unchanged.
 */
public short getCurrentShort(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentShortx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the String from getCurrentStringx, null included, with no substitution.
 */
public String getCurrentString(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentStringx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the String produced by getSqlTextx for the column; this class does not build or alter
 * that text.
 */
public String getSqlText(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getSqlTextx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}
/**
 * Same as getSqlText but routed to getCurrentSqlTextx.
 */
public String getCurrentSqlText(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentSqlTextx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the java.sql.Time from getCurrentTimex as given.
 */
public Time getCurrentTime(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentTimex(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the Timestamp from getCurrentTimestampx, again with no copy or conversion here.
 */
public Timestamp getCurrentTimestamp(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.getCurrentTimestampx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns the boolean from isCurrentlyNullx, a separate bean call from isNull.
 */
public boolean isCurrentlyNull(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.isCurrentlyNullx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Asks hasColumnx whether the name is known to the bean; no local lookup of column names exists in
 * this class.
 */
public boolean hasColumn(String columnName)
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.hasColumnx(columnName, ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Takes no column argument; isInsertingx receives only the context and decides the answer from the
 * bean's state.
 */
public boolean isInserting()
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.isInsertingx(ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns isUpdatingx's answer, computed entirely inside the bean.
 */
public boolean isUpdating()
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.isUpdatingx(ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns isDeletingx's answer; like the other state queries, each call is a fresh bean call.
 */
public boolean isDeleting()
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.isDeletingx(ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

/**
 * Returns hasErrorx's boolean; getErrors and getRejections are the separate calls that return the
 * tcError arrays.
 */
public boolean hasError()
{
  if (ContextManager.getContext() == null){
    try
    {
      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    }
    catch (UnknownHostException e)
    {
    }
  }
  String ctx = null;
  try
  {
    ctx = ContextManager.wrapContext();
  }catch (Exception e) {
    e.printStackTrace();
  }
  try
  {
    return this.tcPKG.hasErrorx(ctx);
  }
  catch (EJBException ejbEx) {
    if ((ejbEx.getCause() instanceof RuntimeException)) {
      throw ((RuntimeException)ejbEx.getCause());
    }
    throw ejbEx;
  }
}

  /**
   * Hands a whole tcDataSetData object to loadDataSetDatax in one call instead of a series of
   * column setters.
   */
  public void loadDataSetData(tcDataSetData dataSetData){
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    // The dataset object is passed without a null check; what happens to a null argument is up
	    // to the bean.
	    this.tcPKG.loadDataSetDatax(dataSetData, ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax, the reading counterpart of
   * loadDataSetData.
   */
  public tcDataSetData extractDataSetData(){
	  if (ContextManager.getContext() == null){
	    try
	    {
	      ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	    }
	    catch (UnknownHostException e)
	    {
	    }
	  }
	  String ctx = null;
	  try
	  {
	    ctx = ContextManager.wrapContext();
	  }catch (Exception e) {
	    e.printStackTrace();
	  }
	  try
	  {
	    return this.tcPKG.extractDataSetDatax(ctx);
	  }
	  catch (EJBException ejbEx) {
	    if ((ejbEx.getCause() instanceof RuntimeException)) {
	      throw ((RuntimeException)ejbEx.getCause());
	    }
	    throw ejbEx;
	  }
  }

  /**
   * Forwards the name to setSourceSystemx with no checks; getSourceSystem reads it back.
   */
  public void setSourceSystem(String name)
  {
    if (ContextManager.getContext() == null){
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      this.tcPKG.setSourceSystemx(name, ctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
  }
  /**
   * Returns the String from getSourceSystemx, fetched anew on each call.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null){
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.tcPKG.getSourceSystemx(ctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
  }
  /**
   * Returns okayToInsertx's boolean; this class performs none of the checks itself.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null){
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.tcPKG.okayToInsertx(ctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
  }
  /**
   * Returns okayToUpdatex's boolean, computed in the bean from its own state.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null){
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.tcPKG.okayToUpdatex(ctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
  }

  /**
   * Returns okayToDeletex's boolean; the three okay methods differ only in the bean method they
   * call.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null){
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.tcPKG.okayToDeletex(ctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
  }

  /**
   * Returns the int from getSqlOperationx without interpreting it here.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null){
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.tcPKG.getSqlOperationx(ctx);
    }
    catch (EJBException ejbEx) {
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbEx.getCause());
      }
      throw ejbEx;
    }
  }

	/**
	 * Replaces the delegate; there is no null check and no locking, so a call to it that overlaps
	 * a forwarding call may leave that call using either bean.
	 */
	public void settcPKG(tcPKGExtended tcPKG) {
		this.tcPKG = tcPKG;
	}

	/**
	 * Custom deserialization hook, needed because the transient bean field would otherwise stay
	 * null after the object is read.
	 */
	private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException {
		// Must come first, so that the stream's default fields are consumed before this class sets
		// its own state.
		ois.defaultReadObject();
		// Fetches the bean named tcPKGEJB from Spring as tcPKGExtended, whatever bean the object
		// held before serialization.
		this.tcPKG = SpringBeanFactory.getBean("tcPKGEJB",
				tcPKGExtended.class);
	}

}
