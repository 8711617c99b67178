/*
 * Declares, with no implementation, typed reads and writes per named column, plus save, delete,
 * initialize, naming, dataset transfer and state queries. Every method takes a final String
 * beanID, so each call names its own target. The interface extends nothing, so its signatures,
 * though identical to those in sibling interfaces here, are not inherited from a shared type. An
 * implementer must write all of them, and it declares no extra initializer.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

public interface tcUGPExtended { 

    /**
     * Primitive returns cannot be null, so a null column cannot be detected from these values.
     * isNullx serves that purpose.
     */
    public abstract boolean getBooleanx(String columnName, String beanID);
    public abstract byte getBytex(String columnName, String beanID);
    public abstract short getShortx(String columnName, String beanID);
    public abstract int getIntx(String columnName, String beanID);
    public abstract long getLongx(String columnName, String beanID);
    public abstract float getFloatx(String columnName, String beanID);
    public abstract double getDoublex(String columnName, String beanID);
    /**
     * savex returns a boolean and throws no declared checked exception.
     */
    public abstract boolean savex(String beanID);
    /**
     * Each setter matches a getter's type and returns void.
     */
    public abstract void setBooleanx(String columnName, boolean newValue, String beanID);
    public abstract void setBytex(String columnName, byte newValue, String beanID);
    public abstract void setDoublex(String columnName, double newValue, String beanID);
    public abstract void setFloatx(String columnName, float newValue, String beanID);
    public abstract void setIntx(String columnName, int newValue, String beanID);
    public abstract void setLongx(String columnName, long newValue, String beanID);
    public abstract void setShortx(String columnName, short newValue, String beanID);
    public abstract boolean deletex(String beanID);
    /**
     * byte bytes[] and byte[] are the same type in Java.
     */
    public abstract void initializex(String tableName, byte bytes[], String beanID);
    public abstract void setTimestampx(String columnName, java.sql.Timestamp newValue, String beanID);
    public abstract String getStringx(String columnName, String beanID);
    public abstract java.sql.Date getDatex(String columnName, String beanID);
    public abstract java.sql.Time getTimex(String columnName, String beanID);
    public abstract void setTimex(String columnName, java.sql.Time newValue, String beanID);
    public abstract java.sql.Timestamp getTimestampx(String columnName, String beanID);
    public abstract void setDatex(String columnName, java.sql.Date newValue, String beanID);
    public abstract boolean isNullx(String columnName, String beanID);
    public abstract void setStringx(String columnName, String newValue, String beanID);
    /**
     * The boolean argument lets this single method both mark a column null and clear that mark.
     */
    public abstract void setNullx(String columnName, boolean isNull, String beanID);
    /**
     * No constants for this int are declared here.
     */
    public abstract int getDataTypex(String columnName, String beanID);
    /**
     * Both methods return tcError arrays. Whether "none" is empty or null is not fixed by the
     * signature.
     */
    public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx(String beanID);
    public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx(String beanID);
    public abstract void setTableNamex(String tableName, String beanID);
    public abstract String getTableNamex(String beanID);
    public abstract void setKeyNamex(String keyName, String beanID);
    public abstract String getKeyNamex(String beanID);

    /**
     * The getCurrent getters repeat the plain getters' parameter lists and return types, giving
     * each type a second read path.
     */
    public abstract boolean getCurrentBooleanx(String columnName, String beanID);
    public abstract byte getCurrentBytex(String columnName, String beanID);
    public abstract byte[] getByteArrayx(String columnName, String beanID);
    public abstract byte[] getCurrentByteArrayx(String columnName, String beanID);
    public abstract void setByteArrayx(String columnName, byte[] bytes, String beanID);
    public abstract java.sql.Date getCurrentDatex(String columnName, String beanID);
    public abstract double getCurrentDoublex(String columnName, String beanID);
    public abstract float getCurrentFloatx(String columnName, String beanID);
    public abstract int getCurrentIntx(String columnName, String beanID);
    public abstract long getCurrentLongx(String columnName, String beanID);
    public abstract short getCurrentShortx(String columnName, String beanID);
    public abstract String getCurrentStringx(String columnName, String beanID);
    /**
     * getSqlTextx is a String read separate from getStringx.
     */
    public abstract String getSqlTextx(String columnName, String beanID);
    public abstract String getCurrentSqlTextx(String columnName, String beanID);
    public abstract java.sql.Time getCurrentTimex(String columnName, String beanID);
    public abstract java.sql.Timestamp getCurrentTimestampx(String columnName, String beanID);
    public abstract boolean isCurrentlyNullx(String columnName, String beanID);
    /**
     * Lets a caller check a name before calling typed accessors. The outcome for an unknown name
     * is not declared.
     */
    public abstract boolean hasColumnx(String columnName, String beanID);
    /**
     * Three independent boolean state queries that nothing here makes exclusive.
     */
    public abstract boolean isInsertingx(String beanID);
    public abstract boolean isUpdatingx(String beanID);
    public abstract boolean isDeletingx(String beanID);
    public abstract boolean hasErrorx(String beanID);

    /**
     * These are the only members that use the imported tcDataSetData.
     */
    public abstract void loadDataSetDatax(tcDataSetData dataset, String beanID);
    public abstract tcDataSetData extractDataSetDatax(String beanID);
    public abstract void setSourceSystemx(String sourceid, String beanID);
    public abstract String getSourceSystemx(String beanID);
    /**
     * The okayTo queries are distinct methods from the is-state queries.
     */
    public abstract boolean okayToInsertx(String beanID);
    public abstract boolean okayToUpdatex(String beanID);
    public abstract boolean okayToDeletex(String beanID);
    public abstract int getSqlOperationx(String beanID);

}
