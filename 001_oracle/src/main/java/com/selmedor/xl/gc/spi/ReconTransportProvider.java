package com.selmedor.xl.gc.spi;

import com.selmedor.xl.gc.exception.ProviderException;
import com.selmedor.xl.gc.vo.runtime.TargetRecord;

/**
 * Reads records from the target page by page. The first page starts after the given timestamp of
 * the last run; end finishes the run and returns the timestamp the next run starts from. An
 * empty or null page means there are no more records.
 */
public interface ReconTransportProvider
{
    /**
     * pageSize bounds each page. timestamp is the last run's value, and only records after it are
     * read.
     */
    public abstract TargetRecord[] getFirstPage(int pageSize, String timestamp)
        throws ProviderException;

    public abstract TargetRecord[] getNextPage(int pageSize)
        throws ProviderException;

    /**
     * Call after the last page. The returned timestamp is what the next run passes to
     * getFirstPage.
     */
    public abstract String end()
        throws ProviderException;
}
