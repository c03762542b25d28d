/*
 * Serializable base class that the masterlist model classes here extend.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import java.io.Serializable;

public abstract class AbstractMasterlistObject implements Serializable {
	private static final long serialVersionUID = 1L;
}
