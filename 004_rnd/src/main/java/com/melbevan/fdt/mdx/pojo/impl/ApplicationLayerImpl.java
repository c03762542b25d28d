/*
 * Groups the five parts of an MDX application layer: the supported sessions, services, security
 * levels and negative response codes, and the timing parameters. Each part is a single object
 * stored and returned as given, and it stays null until its setter runs. Equality comes from
 * AbstractMdxObject, so two layers are equal only when they are the same instance or their
 * equality delegates are equal.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ApplicationLayer;
import com.melbevan.etis.runtime.mdx.ApplicationLayerTimingParameters;
import com.melbevan.etis.runtime.mdx.NegativeResponseCodesSupported;
import com.melbevan.etis.runtime.mdx.SecurityLevelsSupported;
import com.melbevan.etis.runtime.mdx.ServicesSupported;
import com.melbevan.etis.runtime.mdx.SessionsSupported;

/**
 * The MDX application layer, as read from its element.
 */
public class ApplicationLayerImpl extends AbstractMdxObject implements ApplicationLayer {

	private static final long serialVersionUID = 1L;

	private SessionsSupported sessionsSupported;

	private ServicesSupported servicesSupported;

	private SecurityLevelsSupported securityLevelsSupported;

	private NegativeResponseCodesSupported negativeResponseCodesSupported;

	/**
	 * The ApplicationLayerTimingParameters interface exposes its values as lists, such as
	 * getP2Max, so one layer can carry several of each timing value.
	 */
	private ApplicationLayerTimingParameters applicationLayerTimingParameters;

	/**
	 * Returns the stored reference itself, so a caller reads and changes the sessions supported of
	 * this layer in place.
	 */
	@Override
	public SessionsSupported getSessionsSupported() {
		return sessionsSupported;
	}

	@Override
	public void setSessionsSupported(SessionsSupported sessionsSupported) {
		this.sessionsSupported = sessionsSupported;
	}

	@Override
	public ServicesSupported getServicesSupported() {
		return servicesSupported;
	}

	@Override
	public void setServicesSupported(ServicesSupported servicesSupported) {
		this.servicesSupported = servicesSupported;
	}

	@Override
	public SecurityLevelsSupported getSecurityLevelsSupported() {
		return securityLevelsSupported;
	}

	@Override
	public void setSecurityLevelsSupported(SecurityLevelsSupported securityLevelsSupported) {
		this.securityLevelsSupported = securityLevelsSupported;
	}

	@Override
	public NegativeResponseCodesSupported getNegativeResponseCodesSupported() {
		return negativeResponseCodesSupported;
	}

	@Override
	public void setNegativeResponseCodesSupported(NegativeResponseCodesSupported negativeResponseCodesSupported) {
		this.negativeResponseCodesSupported = negativeResponseCodesSupported;
	}

	@Override
	public ApplicationLayerTimingParameters getApplicationLayerTimingParameters() {
		return applicationLayerTimingParameters;
	}

	@Override
	public void setApplicationLayerTimingParameters(ApplicationLayerTimingParameters applicationLayerTimingParameters) {
		this.applicationLayerTimingParameters = applicationLayerTimingParameters;
	}
}
