package com.talrolin.g2s.scope.engine.services.egmbuilder;

import com.talrolin.g2s.scope.engine.datamodel.egm.IgtVirtualEgm;
import com.radblue.g2s.smarthost.main.VirtualEgmConfig;
import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.g2s.smarthost.v1.services.egmbuilder.EgmBuilderService;
import com.radblue.gsa.g2s.transport.soap.CommsManagerEgmFactory;

import uber.prime.utils.ClassUtil;

/**
 * Support the creation of IgtEgms
 */
public class IgtEgmBuilderService extends EgmBuilderService {

	/**
	 * @param theConfig our configuration.
	 */
	@ClassUtil.NewInstanceConstructor
	public IgtEgmBuilderService(final IgtEgmBuilderServiceConfig theConfig) {
		super(theConfig);
	}

	////////////////////////////////////////////////////////////////////////////
	//  Overrides
	////////////////////////////////////////////////////////////////////////////
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "IgtEgmBuilderService()";
	}

	/**
	 * {@inheritDoc}
	 */
	protected CoreSmartHostEgm createEgm(final CommsManagerEgmFactory.CommsManagerEGMConfig theEgmConfig,
			final String theRemoteUrl) {
		// The cast to VirtualEgmConfig throws ClassCastException at run time if the config is not
		// one.
		return new IgtVirtualEgm((VirtualEgmConfig) theEgmConfig, theRemoteUrl);
	}
}
