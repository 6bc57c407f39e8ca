package com.talrolin.g2s.scope.engine.v1.algorithms.datamodel;

import com.radblue.g2s.scope.engine.v1.algorithms.datamodel.RgsDataModelAlgorithmConfig;
import com.radblue.g2s.smarthost.v1.algorithms.HostAlgorithmConfig;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;
import com.radblue.gsa.g2s.core.types.HostId;

/**
 * IGT implementation of a concrete RgsDataModelAlgorithmConfig that performs IGT specific work.
 */
public class RgsIgtDataModelAlgorithmConfig extends RgsDataModelAlgorithmConfig {

	/**
	 * Initializing constructor.
	 *
	 * @param schemaVersion the G2S schema version supported by this config.
	 * @param hostId        the host id for this config.
	 */
	public RgsIgtDataModelAlgorithmConfig(G2SSchemaVersion schemaVersion, HostId hostId) {
		// Binds this config to RgsIgtDataModelAlgorithm with the display name "RGS/IGT Data Model"
		// and key "rgs-igt-data-model". Changing the key or class changes which algorithm this
		// config selects.
		super(schemaVersion, RgsIgtDataModelAlgorithm.class, "RGS/IGT Data Model", "rgs-igt-data-model", hostId);
	}

	/**
	 * Constructor that loads the algorithm config from the specified Host algorithm config.
	 *
	 * @param config the Host algorithm config.
	 * @throws HostAlgorithmConfig.HostAlgorithmConfigException Thrown if the supplied config data is invalid
	 */
	public RgsIgtDataModelAlgorithmConfig(HostAlgorithmConfig config)
			throws HostAlgorithmConfig.HostAlgorithmConfigException {
		// Any validation of the supplied host config is left to the parent, which declares the
		// same checked exception.
		super(config);
	}
}
