package com.selmedor.xl.gc.util;

import com.selmedor.xl.gc.vo.runtime.OIMRecord;

import java.util.List;

/**
 * Maps a source record onto the fields of a stage (for example "Reconciliation").
 */
public final class TransformationEngine
{
    private TransformationEngine()
    {
    }

    public static OIMRecord transform(TransformationSource source, String stage, List fields)
    {
        throw new UnsupportedOperationException("TransformationEngine.transform: the field transformation definitions are not part of this build");
    }
}
