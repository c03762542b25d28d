/*
 * Holds a list of Long ids for the UudtResponseIds interface. The getter returns the stored list
 * reference itself, not a copy.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.UudtResponseIds;

import java.util.List;

public class UudtResponseIdsImpl implements UudtResponseIds {
	private static final long serialVersionUID = 4883024879789995589L;
	private List<Long> uudtResponseIds;

	@Override
	public List<Long> getUudtResponseIds() {
		return uudtResponseIds;
	}
}
