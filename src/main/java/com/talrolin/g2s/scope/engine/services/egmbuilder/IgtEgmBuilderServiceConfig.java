package com.talrolin.g2s.scope.engine.services.egmbuilder;

import com.radblue.g2s.smarthost.v1.services.egmbuilder.EgmBuilderServiceConfig;
import com.radblue.gsa.g2s.common.services.G2sPlatformServiceConfig;
import com.radblue.gsa.g2s.common.services.G2sPlatformServiceDefinition;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;
import com.radblue.gsa.g2s.core.types.HostId;

/**
 * Configuration settings for the IgtEgmBuilderService
 */
public class IgtEgmBuilderServiceConfig extends EgmBuilderServiceConfig {

	/**
	 * Construct based on a template configuration.
	 * @param theConfig the template configuration.
	 */
	public IgtEgmBuilderServiceConfig(final G2sPlatformServiceConfig theConfig) {
		super(theConfig);
	}

	/**
	 * Construct our configuration.
	 *
	 * @param theSchemaVersion our schema version.
	 * @param theHostId the id of our host.
	 * @param theSyncTime the communications sync timer.
	 * @param theTimeToLive the default time to live.
	 */
	public IgtEgmBuilderServiceConfig(final G2SSchemaVersion theSchemaVersion, final HostId theHostId,
			final long theSyncTime, final long theTimeToLive) {
		// Ties the config to IgtEgmBuilderService so the platform builds that service from it; the
		// display name and key set how the service is labelled and looked up.
		super(theSchemaVersion, IgtEgmBuilderService.class, "IGT EGM Builder", "igt-egm-builder", theHostId,
				theSyncTime, theTimeToLive);
	}

	/**
	 * Re-construct
	 *
	 * @param theHostId our host id
	 * @param thePlatformServiceDefinition description of our service
	 */
	public IgtEgmBuilderServiceConfig(
			final HostId theHostId, final G2sPlatformServiceDefinition thePlatformServiceDefinition) {
		super(theHostId, thePlatformServiceDefinition);
	}

	////////////////////////////////////////////////////////////////////////////
	//  Overrides
	////////////////////////////////////////////////////////////////////////////

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "IGTEgmBuilderServiceConfig()";
	}
}
