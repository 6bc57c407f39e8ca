package com.talrolin.g2s.smarthost.v1.algorithms.smartcard;

import com.talrolin.gsa.g2s.common.smartcard.services.strategies.IgtSmartCardDatabaseStrategy;
import com.radblue.g2s.smarthost.v1.algorithms.HostAlgorithmConfig;
import com.radblue.g2s.smarthost.v1.algorithms.smartcard.SmartCardAlgorithmConfig;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;
import com.radblue.gsa.g2s.core.types.HostId;

import uber.prime.utils.ClassUtil;

/**
 * An extended version of the {@link SmartCardAlgorithmConfig}.
 */
public class IgtSmartCardAlgorithmConfig extends SmartCardAlgorithmConfig {
    //
    // Construction
    //

    /**
     * Create a default instance of the configuration.
     *
     * @param schemaVersion The G2S schema version.
     * @param hostId The host id this config is for.
     */
    public IgtSmartCardAlgorithmConfig(final G2SSchemaVersion schemaVersion, final HostId hostId) {
        // Defaults to IgtSmartCardAlgorithm so a config made this way builds the IGT algorithm.
        this(schemaVersion, IgtSmartCardAlgorithm.class, hostId);
    }

    /**
     * Create an instance of the config based on information from a {@link HostAlgorithmConfig}.
     *
     * @param config The original config object.
     */
    @ClassUtil.NewInstanceConstructor
    public IgtSmartCardAlgorithmConfig(final HostAlgorithmConfig config) throws HostAlgorithmConfig.HostAlgorithmConfigException {
        // Copies settings from an existing host config; the checked exception is passed on to the
        // caller.
        super(config);
    }

    /**
     * Create a default instance of the configuration.
     *
     * @param algorithmClass The class for the algorithm that this config is to be used for.
     * @param schemaVersion  The G2S schema version.
     */
    protected IgtSmartCardAlgorithmConfig(final G2SSchemaVersion schemaVersion,
                                          final Class<? extends IgtSmartCardAlgorithm> algorithmClass, final HostId hostId) {
        // Subclasses of the algorithm can reuse this config while keeping the IGT title and logger
        // name.
        this(schemaVersion, algorithmClass, "IgtSmartCard", "igt-smart-card", hostId);
    }

    /**
     * Create a default instance of the configuration.
     *
     * @param algorithmClass The class for the algorithm that this config is to be used for.
     * @param title          The title for this configuration.
     * @param schemaVersion  The G2S schema version.
     */
    protected IgtSmartCardAlgorithmConfig(final G2SSchemaVersion schemaVersion,
                                          final Class<? extends IgtSmartCardAlgorithm> algorithmClass,
                                          final String title, final String loggerTitle, final HostId hostId) {
        // Always installs a new IgtSmartCardDatabaseStrategy, so every constructor path ends up
        // using the IGT database strategy.
        super(schemaVersion, algorithmClass, title, loggerTitle, hostId, new IgtSmartCardDatabaseStrategy());
    }

}
