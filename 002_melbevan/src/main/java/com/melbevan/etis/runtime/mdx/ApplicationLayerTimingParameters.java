/*
 * Holds the application layer's timing limits as four lists, so each of P2Max, P2StarMax, P4Max
 * and MaxMsgSize can carry several entries.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX application layer timing parameters.
 */
public interface ApplicationLayerTimingParameters extends MdxObject {

	List<P2Max> getP2Max();

	void setP2Max(List<P2Max> p2Max);

	List<P2StarMax> getP2StarMax();

	void setP2StarMax(List<P2StarMax> p2StarMax);

	List<P4Max> getP4Max();

	void setP4Max(List<P4Max> p4Max);

	List<MaxMsgSize> getMaxMsgSize();

	void setMaxMsgSize(List<MaxMsgSize> maxMsgSize);
}
