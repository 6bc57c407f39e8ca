// Stand-in for the host: a host's configuration: its platform services, algorithms and startup script.
package com.radblue.g2s.smarthost.config;

import com.radblue.g2s.smarthost.v1.algorithms.HostAlgorithmConfig;
import com.radblue.g2s.smarthost.v1.scripting.marlie.MarlieScript;
import com.radblue.gsa.common.services.PlatformServiceConfig;

import java.util.*;

public class SmartHostConfig {
	private final MarlieScript script;
	private final List<PlatformServiceConfig> platformServices = new ArrayList<PlatformServiceConfig>();
	private final List<HostAlgorithmConfig> algorithms = new ArrayList<HostAlgorithmConfig>();

	public SmartHostConfig(MarlieScript theScript) {
		script = theScript;
	}

	public void add(PlatformServiceConfig[] theServices) {
		platformServices.addAll(Arrays.asList(theServices));
	}

	public void add(HostAlgorithmConfig theAlgorithm) {
		algorithms.add(theAlgorithm);
	}

	public void removePlatformService(Class<?> theType) {
		platformServices.removeIf(theType::isInstance);
	}

	public void removeAlgorithm(Class<?> theType) {
		algorithms.removeIf(theType::isInstance);
	}

	public List<PlatformServiceConfig> getPlatformServices() {
		return platformServices;
	}

	public List<HostAlgorithmConfig> getAlgorithms() {
		return algorithms;
	}

	@Override
	public String toString() {
		return "services " + platformServices + "\nalgorithms " + algorithms + "\nscript " + script;
	}
}
