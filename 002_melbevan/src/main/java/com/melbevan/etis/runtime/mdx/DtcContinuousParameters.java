/*
 * Links a trouble code's failure info to one FreezeFrameRecordData, which carries an id and
 * number.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc continuous parameters.
 */
public interface DtcContinuousParameters extends MdxObject {

	FreezeFrameRecordData getFreezeFrameRecordData();

	void setFreezeFrameRecordData(FreezeFrameRecordData freezeFrameRecordData);
}
