package oracle.iam.platform.utils.config;

import oracle.iam.platform.config.DirectDBConfigParams;
import oracle.iam.platform.utils.DirectDBConfig;

/**
 * The direct database settings as oim-config gives them.
 */
public class DirectDBConfigImpl implements DirectDBConfig {

    private final DirectDBConfigParams params;

    public DirectDBConfigImpl(DirectDBConfigParams params) {
        this.params = params;
    }
}
