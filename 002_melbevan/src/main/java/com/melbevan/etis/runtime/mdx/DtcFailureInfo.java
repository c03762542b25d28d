/*
 * One failure entry of a Dtc, pairing an id with a DtcFtb failure reference and with
 * DtcContinuousParameters for freeze-frame data.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc failure info.
 */
public interface DtcFailureInfo extends MdxObject {

	String getId();

	void setId(String id);

	DtcFtb getDtcFtb();

	void setDtcFtb(DtcFtb dtcFtb);

	DtcContinuousParameters getDtcContinuousParameters();

	void setDtcContinuousParameters(DtcContinuousParameters dtcContinuousParameters);
}
