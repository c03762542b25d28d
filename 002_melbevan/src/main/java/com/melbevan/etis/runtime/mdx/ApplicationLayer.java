/*
 * Groups an MDX application layer's supported sessions, services, security levels and negative
 * response codes with its timing parameters, as five single-valued properties that each have a
 * getter and a setter.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX application layer.
 */
public interface ApplicationLayer extends MdxObject {

	SessionsSupported getSessionsSupported();

	void setSessionsSupported(SessionsSupported sessionsSupported);

	ServicesSupported getServicesSupported();

	void setServicesSupported(ServicesSupported servicesSupported);

	SecurityLevelsSupported getSecurityLevelsSupported();

	void setSecurityLevelsSupported(SecurityLevelsSupported securityLevelsSupported);

	NegativeResponseCodesSupported getNegativeResponseCodesSupported();

	void setNegativeResponseCodesSupported(NegativeResponseCodesSupported negativeResponseCodesSupported);

	/**
	 * Its timing parameters hold the P2, P2-star and P4 maximums and the maximum message size as
	 * lists.
	 */
	ApplicationLayerTimingParameters getApplicationLayerTimingParameters();

	void setApplicationLayerTimingParameters(ApplicationLayerTimingParameters applicationLayerTimingParameters);
}
