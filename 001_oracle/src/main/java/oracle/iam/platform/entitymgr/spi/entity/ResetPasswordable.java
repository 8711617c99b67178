package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider.OperationMode;

/**
 * A provider that sets the password of an entity.
 */
public interface ResetPasswordable {

    /**
     * The password arrives as a plain String; RetrievePasswordable gives back only the encrypted
     * form.
     */
    DataProviderResetPasswordResult resetPassword(String id, String password, OperationMode mode,
                                                  HashMap<String, Object> controls);
}
