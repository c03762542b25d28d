package com.melbevan.fdrs.core.model.common.impl;

import com.melbevan.fdrs.core.model.common.api.Version;

import java.time.LocalDateTime;

/**
 * Version number of a serialized database and the time it was created.
 */
public class VersionImpl implements Version {

	private static final long serialVersionUID = 2473010592744395023L;

	private double version;

	private LocalDateTime creationTimestamp;

	/**
	 * @param version the version number; the creation time is now
	 */
	public VersionImpl(double version) {
		this.version = version;
		this.creationTimestamp = LocalDateTime.now();
	}

	@Override
	public double getVersion() {
		return version;
	}

	@Override
	public void setVersion(double version) {
		this.version = version;
	}

	@Override
	public LocalDateTime getCreationTimestamp() {
		return creationTimestamp;
	}

	@Override
	public void setCreationTimestamp(LocalDateTime creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	@Override
	public String toString() {
		return "VersionImpl{version=" + version + ", creationTimestamp=" + creationTimestamp + "}";
	}
}
