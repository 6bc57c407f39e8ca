package com.talrolin.g2s.scope.engine.devices;

import com.radblue.g2s.scope.engine.devices.G2sScopeDeviceFactoryImpl;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

import uber.prime.logger.ModernLogger;

/**
 * IGT implementation of a concrete G2sScopeDeviceFactory that performs IGT specific work.
 */
public final class G2sScopeIgtDeviceFactoryImpl extends G2sScopeDeviceFactoryImpl {

	/**
	 * Initializing constructor.
	 *
	 * @param schemaVersion the G2S schema version supported by this factory.
	 * @param egmUrl        the URL of the EGM.
	 * @param egmLogger     the EGM logger.
	 */
	public G2sScopeIgtDeviceFactoryImpl(G2SSchemaVersion schemaVersion, String egmUrl, ModernLogger egmLogger) {
		// Adds no state or behaviour of its own, so the device factory behaves exactly like the
		// parent for the given schema version, EGM URL and logger.
		super(schemaVersion, egmUrl, egmLogger);
	}
}
