package com.talrolin.g2s.scope.engine.v1.algorithms.smartcard;

import com.talrolin.g2s.smarthost.v1.algorithms.smartcard.IgtSmartCardAlgorithmConfig;
import com.radblue.g2s.smarthost.v1.algorithms.HostAlgorithmConfig;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;
import com.radblue.gsa.g2s.core.types.HostId;

/**
 * IGT implementation of a concrete IgtSmartCardAlgorithmConfig that performs IGT specific work.
 */
public final class RgsIgtSmartCardAlgorithmConfig extends IgtSmartCardAlgorithmConfig {

	/**
	 * Initializing constructor.
	 *
	 * @param schemaVersion the G2S schema version supported by this config.
	 * @param hostId        the host id for this config.
	 */
	public RgsIgtSmartCardAlgorithmConfig(G2SSchemaVersion schemaVersion, HostId hostId) {
		// Registers RgsIgtSmartCardAlgorithm.class with the display name "RGS/IGT Smart Card" and key
		// "rgs-smart-card". The key must stay distinct from other algorithm keys such as
		// "rgs-igt-data-model".
		super(schemaVersion, RgsIgtSmartCardAlgorithm.class, "RGS/IGT Smart Card", "rgs-smart-card", hostId);
	}

	/**
	 * Constructor that loads the algorithm config from the specified Host algorithm config.
	 *
	 * @param config the Host algorithm config.
	 * @throws HostAlgorithmConfig.HostAlgorithmConfigException Thrown if the supplied config data is invalid
	 */
	public RgsIgtSmartCardAlgorithmConfig(HostAlgorithmConfig config)
			throws HostAlgorithmConfig.HostAlgorithmConfigException {
		// Validation of the host config is left to the parent.
		super(config);
	}
}
