/*
 * Supplies a data model algorithm whose updater finds devices through the EGM. When the base class
 * asks for an updater, getDataModelUpdater builds an RgsIgtDataModelUpdater over the nested device
 * source. Each lookup that source overrides is forwarded unchanged to the EGM it wraps, so device
 * queries reflect the EGM's current devices.
 */
package com.talrolin.g2s.scope.engine.v1.algorithms.datamodel;

import com.radblue.g2s.scope.engine.v1.algorithms.datamodel.RgsDataModelAlgorithm;
import com.radblue.g2s.scope.engine.v1.algorithms.datamodel.RgsDataModelUpdater;
import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.gsa.g2s.core.types.G2sDeviceIdentifier;
import com.radblue.gsa.g2s.devices.AbstractDevice;
import com.radblue.gsa.g2s.dispatch.G2sCommandDispatcher;

import java.util.Collection;

import uber.prime.utils.ClassUtil;

/**
 * IGT implementation of a concrete RgsDataModelAlgorithm that performs IGT specific work.
 */
public final class RgsIgtDataModelAlgorithm extends RgsDataModelAlgorithm {

	/**
	 * Initializing version constructor.
	 *
	 * @param config the host algorithm configuration.
	 * @param egm    the EGM.
	 */
	@ClassUtil.NewInstanceConstructor
	public RgsIgtDataModelAlgorithm(RgsIgtDataModelAlgorithmConfig config, CoreSmartHostEgm egm) {
		super(config, egm);
	}


	@Override
	public String toString() {
		// Wraps the base description so log output names this subclass.
		return "RgsIgtDataModelAlgorithm( " + super.toString() + " )";
	}

	@Override
	protected RgsDataModelUpdater getDataModelUpdater(CoreSmartHostEgm egm) {
		// A fresh updater and device source are built on every call, both bound to the egm
		// argument rather than to any stored field.
		return new RgsIgtDataModelUpdater(egm, new DispatcherDeviceSourceImpl(egm));
	}

	/**
	 * Device source that delegates all device lookups to the EGM.
	 */
	private class DispatcherDeviceSourceImpl extends G2sCommandDispatcher.DispatcherDeviceSourceSkeleton {
		/**
		 * Set once at construction and used by every overridden lookup below.
		 */
		private final CoreSmartHostEgm egm;

		DispatcherDeviceSourceImpl(CoreSmartHostEgm egm) {
			this.egm = egm;
		}

		@Override
		public Collection<AbstractDevice> getAllDevices(G2sDeviceIdentifier filter) {
			return egm.getAllDevices(filter);
		}

		@Override
		public AbstractDevice getDevice(G2sDeviceIdentifier deviceIdentifier) {
			return egm.getDevice(deviceIdentifier);
		}

		@Override
		public AbstractDevice getDevice(G2sDeviceIdentifier deviceIdentifier, boolean isNullOk) {
			// isNullOk is passed through untouched, so how an unknown device is reported is left
			// to the EGM.
			return egm.getDevice(deviceIdentifier, isNullOk);
		}

		@Override
		public boolean isDeviceKnown(G2sDeviceIdentifier deviceIdentifier) {
			return egm.isDeviceKnown(deviceIdentifier);
		}
	}

}
