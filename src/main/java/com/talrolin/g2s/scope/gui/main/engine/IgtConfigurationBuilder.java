package com.talrolin.g2s.scope.gui.main.engine;

import com.talrolin.g2s.scope.engine.services.egmbuilder.IgtEgmBuilderServiceConfig;
import com.talrolin.g2s.scope.engine.v1.algorithms.datamodel.RgsIgtDataModelAlgorithmConfig;
import com.talrolin.g2s.scope.engine.v1.algorithms.smartcard.RgsIgtSmartCardAlgorithmConfig;
import com.talrolin.gsa.g2s.common.smartcard.services.strategies.IgtSmartCardDatabaseStrategy;
import com.radblue.g2s.scope.engine.datamodel.DataModelManagerConfig;
import com.radblue.g2s.scope.engine.services.egmbuilder.RgsVirtualEgmBuilderServiceConfig;
import com.radblue.g2s.scope.engine.v1.algorithms.datamodel.RgsDataModelAlgorithmConfig;
import com.radblue.g2s.scope.engine.v1.algorithms.smartcard.SmartCardAlgorithmConfig;
import com.radblue.g2s.scope.gui.main.configure.ConfigOptions;
import com.radblue.g2s.scope.gui.main.vendor.ConfigurationBuilder;
import com.radblue.g2s.scope.gui.main.vendor.OldSchoolMarlieScriptBuilder;
import com.radblue.g2s.smarthost.config.SmartHostConfig;
import com.radblue.g2s.smarthost.v1.egm.datamodel.PlatformBasedEgmFactory;
import com.radblue.g2s.smarthost.v1.hosts.SmartHostDef;
import com.radblue.g2s.smarthost.v1.hosts.SmartHostType;
import com.radblue.g2s.smarthost.v1.scripting.marlie.MarlieScript;
import com.radblue.gsa.common.services.PlatformServiceConfig;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceConfig;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

import uber.prime.utils.UberEnvironment;

/**
 *
 * Build our configuration for the IGT vendor.
 */
public final class IgtConfigurationBuilder extends ConfigurationBuilder {

	/**
	 * Construct.
	 *
	 * @param theSchemaVersion our schema version.
	 * @param theHostType our type of host.
	 */
	public IgtConfigurationBuilder(final G2SSchemaVersion theSchemaVersion,
			final SmartHostType theHostType) {
		super(theSchemaVersion, PlatformBasedEgmFactory.class, theHostType);
	}

	/**
	 * Create the configuration.
	 *
	 * @param theMarlieScript the script we are running if any.
	 * @param theTemplate the host definition (not used).
	 * @return the configuration we have
	 * @throws ConfigurationBuilderException if there is a problem
	 */
	public SmartHostConfig build(final MarlieScript theMarlieScript,
			final SmartHostDef theTemplate) throws ConfigurationBuilderException {

		// Builds the standard configuration first; each block below swaps one stock service or
		// algorithm for its IGT version.
		final SmartHostConfig metaData = super.buildTheConfig(theMarlieScript);
		// Makes the config directory before the IGT database file paths below are resolved.
		generateConfigDir();

        // remove the default
        metaData.removePlatformService(SmartCardServiceConfig.class);

        // add a smart card service
        String cardFileName = UberEnvironment.getConfigFile("igt-smart-card-db.xml");
        // Both database files are resolved through the environment's config lookup.
        String stmFileName = UberEnvironment.getConfigFile("igt-stm-db.xml");
        // The stock smart card service was removed just above, so only this IGT-backed one is
        // left.
        metaData.add(new PlatformServiceConfig[]{new SmartCardServiceConfig(
                new IgtSmartCardDatabaseStrategy(cardFileName, stmFileName))});

		// Remove before add so only the IGT EGM builder is registered, not the stock virtual one
		// as well.
		metaData.removePlatformService(RgsVirtualEgmBuilderServiceConfig.class);
		// The builder takes its sync timer and time to live from the global options, read at the
		// time of the call.
		metaData.add(new PlatformServiceConfig[]{
			new IgtEgmBuilderServiceConfig(
                getSchemaVersion(),
                getHostId(),
                ConfigOptions.getConfig().getCommunicationsSyncTimer(),
                DataModelManagerConfig.getInstance().getTimeToLive())});

		// Same remove-then-add swap for the smart card algorithm.
		metaData.removeAlgorithm(SmartCardAlgorithmConfig.class);
		metaData.add(new RgsIgtSmartCardAlgorithmConfig(getSchemaVersion(), getHostId()));


		// Same swap for the data model algorithm.
		metaData.removeAlgorithm(RgsDataModelAlgorithmConfig.class);
		metaData.add(new RgsIgtDataModelAlgorithmConfig(getSchemaVersion(), getHostId()));


		return metaData;
	}

	/**
	 * Create a configuration we can use to run the "old school" style.
	 *
	 * @return the configuration for this.
	 * @throws ConfigurationBuilderException if there is a problem
	 */
	public SmartHostConfig buildOldSchoolConfiguration() throws ConfigurationBuilderException {
		// No script and no template, so only the standard configuration plus the IGT changes is
		// built.
		return build(null, null);
	}

    ////////////////////////////////////////////////////////////////////////////
    //  Overrides
    ////////////////////////////////////////////////////////////////////////////
    /**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "ConfigurationBuilderIgt()";
	}

	////////////////////////////////////////////////////////////////////////////
	//  Protected methods
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Construct our marlie script.
	 *
	 * @param theSchemaVersion the schema version we can use
	 * @param theTimeToLive the time to live if required
	 * @return the builder to use.
	 */
	protected OldSchoolMarlieScriptBuilder getMarlieScriptBuilder(
			final G2SSchemaVersion theSchemaVersion, final long theTimeToLive) {
		// Supplies the IGT script builder that the parent uses when it builds an old school
		// script.
		return new IgtOldSchoolMarlieScriptBuilder(theSchemaVersion, theTimeToLive);
	}
}
