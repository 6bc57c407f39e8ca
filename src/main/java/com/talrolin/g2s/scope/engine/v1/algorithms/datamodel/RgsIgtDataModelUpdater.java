package com.talrolin.g2s.scope.engine.v1.algorithms.datamodel;

import com.radblue.g2s.scope.engine.v1.algorithms.datamodel.RgsDataModelUpdater;
import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.gsa.g2s.dispatch.G2sCommandDispatcher;

/**
 * IGT implementation of a concrete RgsDataModelUpdater that performs IGT specific work.
 */
public class RgsIgtDataModelUpdater extends RgsDataModelUpdater {

	/**
	 * Initializing constructor.
	 *
	 * @param egm          the EGM.
	 * @param deviceHolder the device source.
	 */
	public RgsIgtDataModelUpdater(CoreSmartHostEgm egm, G2sCommandDispatcher.DispatcherDeviceSource deviceHolder) {
		// Adds nothing to the parent, so updates run through the device source that is handed in
		// here.
		super(egm, deviceHolder);
	}
}
