package com.selmedor.xl.gc.util;

import java.util.List;

/**
 * Runs the validations of the target fields on a source record.
 */
public final class ValidationEngine
{
    private ValidationEngine()
    {
    }

    /**
     * True when the source record passes every validation of the given target fields.
     */
    public static boolean validate(TransformationSource source, List targetFields)
    {
        throw new UnsupportedOperationException("ValidationEngine.validate: the field validation definitions are not part of this build");
    }
}
