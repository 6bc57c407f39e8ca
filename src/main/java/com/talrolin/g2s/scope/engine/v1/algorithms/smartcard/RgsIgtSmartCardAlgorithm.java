package com.talrolin.g2s.scope.engine.v1.algorithms.smartcard;

import com.talrolin.g2s.smarthost.v1.algorithms.smartcard.IgtSmartCardAlgorithm;
import com.talrolin.g2s.smarthost.v1.algorithms.smartcard.IgtSmartCardAlgorithmConfig;
import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;

import uber.prime.utils.ClassUtil;

/**
 * IGT implementation of a concrete IgtSmartCardAlgorithm that performs IGT specific work.
 */
public class RgsIgtSmartCardAlgorithm extends IgtSmartCardAlgorithm {

	/**
	 * Initializing version constructor.
	 *
	 * @param config the host algorithm configuration.
	 * @param egm    the EGM.
	 */
	@ClassUtil.NewInstanceConstructor
	public RgsIgtSmartCardAlgorithm(IgtSmartCardAlgorithmConfig config, CoreSmartHostEgm egm) {
		// Marked as the constructor to use for reflective creation. It leaves the choice of smart
		// card services to the parent.
		super(config, egm);
	}

	/**
	 * Initializing version constructor using a given smartcard services implementation.
	 *
	 * @param config the host algorithm configuration.
	 * @param egm    the EGM.
	 * @param smartCardServiceApi the services implementation to use.
	 */
	public RgsIgtSmartCardAlgorithm(IgtSmartCardAlgorithmConfig config, CoreSmartHostEgm egm, SmartCardServiceApi smartCardServiceApi) {
		// Lets callers supply their own smart card services in place of the parent's default.
		super(config, egm, smartCardServiceApi);
	}

	@Override
	public String toString() {
		// Wraps the parent text so that log output names this subclass.
		return "RgsIgtSmartCardAlgorithm( " + super.toString() + " )";
	}
}
