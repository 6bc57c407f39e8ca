// Stand-in for the host: the smart card algorithm of an EGM; its command handlers answer smart card commands.
package com.radblue.g2s.smarthost.v1.algorithms.smartcard;

import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.gsa.common.services.PlatformServicesManagerFactoryImpl;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;

import java.util.*;

import uber.prime.utils.ClassUtil;

public class SmartCardAlgorithm {
	private final CoreSmartHostEgm egm;
	private final SmartCardServiceApi smartCardServiceApi;
	private final List<SmartCardAlgorithmCommandHandler> commandHandlers = new ArrayList<SmartCardAlgorithmCommandHandler>();

	@ClassUtil.NewInstanceConstructor
	public SmartCardAlgorithm(SmartCardAlgorithmConfig theConfig, CoreSmartHostEgm theEgm) {
		this(theConfig, theEgm, startedOr(theConfig.getStrategy()));
	}

	public SmartCardAlgorithm(SmartCardAlgorithmConfig theConfig, CoreSmartHostEgm theEgm, SmartCardServiceApi theApi) {
		egm = theEgm;
		smartCardServiceApi = theApi;
		registerCommandHandlers();
	}

	private static SmartCardServiceApi startedOr(SmartCardServiceApi theStrategy) {
		SmartCardServiceApi started =
			PlatformServicesManagerFactoryImpl.newInstance().getInstance().getServiceApi(SmartCardServiceApi.class);
		return started != null ? started : theStrategy;
	}

	public CoreSmartHostEgm getEgm() {
		return egm;
	}

	public SmartCardServiceApi getSmartCardServiceApi() {
		return smartCardServiceApi;
	}

	public List<SmartCardAlgorithmCommandHandler> getCommandHandlers() {
		return commandHandlers;
	}

	protected void registerCommandHandlers() {
		registerCommandHandler(new SmartCardAlgorithmCommandHandler(this, smartCardServiceApi));
	}

	protected void registerCommandHandler(SmartCardAlgorithmCommandHandler theHandler) {
		commandHandlers.add(theHandler);
	}
}
