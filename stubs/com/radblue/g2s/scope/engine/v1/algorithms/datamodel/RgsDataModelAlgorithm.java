// Stand-in for the host: the data model algorithm of an EGM; it keeps the EGM's data model updater.
package com.radblue.g2s.scope.engine.v1.algorithms.datamodel;

import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;

import uber.prime.utils.ClassUtil;

public class RgsDataModelAlgorithm {
	private final RgsDataModelUpdater updater;

	@ClassUtil.NewInstanceConstructor
	public RgsDataModelAlgorithm(RgsDataModelAlgorithmConfig theConfig, CoreSmartHostEgm theEgm) {
		updater = getDataModelUpdater(theEgm);
	}

	public RgsDataModelUpdater getUpdater() {
		return updater;
	}

	protected RgsDataModelUpdater getDataModelUpdater(CoreSmartHostEgm theEgm) {
		return new RgsDataModelUpdater(theEgm, theEgm);
	}
}
