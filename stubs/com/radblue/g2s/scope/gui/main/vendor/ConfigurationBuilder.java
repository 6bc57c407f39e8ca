// Stand-in for the host: builds the stock configuration that a vendor changes.
package com.radblue.g2s.scope.gui.main.vendor;

import com.radblue.g2s.scope.engine.datamodel.DataModelManagerConfig;
import com.radblue.g2s.scope.engine.services.egmbuilder.RgsVirtualEgmBuilderServiceConfig;
import com.radblue.g2s.scope.engine.v1.algorithms.datamodel.RgsDataModelAlgorithmConfig;
import com.radblue.g2s.scope.engine.v1.algorithms.smartcard.SmartCardAlgorithmConfig;
import com.radblue.g2s.scope.gui.main.configure.ConfigOptions;
import com.radblue.g2s.smarthost.config.SmartHostConfig;
import com.radblue.g2s.smarthost.v1.hosts.SmartHostType;
import com.radblue.g2s.smarthost.v1.scripting.marlie.MarlieScript;
import com.radblue.gsa.common.services.PlatformServiceConfig;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceConfig;
import com.radblue.gsa.g2s.core.types.*;

import java.io.File;

import uber.prime.utils.UberEnvironment;

public class ConfigurationBuilder {
	private final G2SSchemaVersion schemaVersion;
	private final HostId hostId = new HostId(1);

	public ConfigurationBuilder(G2SSchemaVersion theSchemaVersion, Class<?> theEgmFactoryClass, SmartHostType theHostType) {
		schemaVersion = theSchemaVersion;
	}

	public G2SSchemaVersion getSchemaVersion() {
		return schemaVersion;
	}

	public HostId getHostId() {
		return hostId;
	}

	protected SmartHostConfig buildTheConfig(MarlieScript theScript) throws ConfigurationBuilderException {
		long ttl = DataModelManagerConfig.getInstance().getTimeToLive();
		SmartHostConfig config =
			new SmartHostConfig(theScript != null ? theScript : getMarlieScriptBuilder(schemaVersion, ttl).build());
		config.add(new PlatformServiceConfig[]{new SmartCardServiceConfig(null), new RgsVirtualEgmBuilderServiceConfig(
			schemaVersion, hostId, ConfigOptions.getConfig().getCommunicationsSyncTimer(), ttl)});
		config.add(new SmartCardAlgorithmConfig(schemaVersion, hostId));
		config.add(new RgsDataModelAlgorithmConfig(schemaVersion, hostId));
		return config;
	}

	protected void generateConfigDir() throws ConfigurationBuilderException {
		File dir = new File(UberEnvironment.getConfigFile(""));
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new ConfigurationBuilderException("Could not make the config folder " + dir);
		}
	}

	protected OldSchoolMarlieScriptBuilder getMarlieScriptBuilder(G2SSchemaVersion theSchemaVersion, long theTimeToLive) {
		return new OldSchoolMarlieScriptBuilder(theSchemaVersion, theTimeToLive);
	}

	public static class ConfigurationBuilderException extends Exception {
		public ConfigurationBuilderException(String theMessage) {
			super(theMessage);
		}
	}
}
