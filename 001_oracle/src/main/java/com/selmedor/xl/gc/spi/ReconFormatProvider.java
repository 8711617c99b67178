package com.selmedor.xl.gc.spi;

import com.selmedor.xl.gc.exception.ProviderException;
import com.selmedor.xl.gc.vo.runtime.OIMRecord;
import com.selmedor.xl.gc.vo.runtime.TargetRecord;

/**
 * Parses the records a transport provider read into OIMRecords.
 */
public interface ReconFormatProvider
{
    /**
     * Takes the records of one transport page. A record that cannot be parsed makes the call throw
     * ProviderException.
     */
    public abstract OIMRecord[] parseRecords(TargetRecord[] records)
        throws ProviderException;
}
