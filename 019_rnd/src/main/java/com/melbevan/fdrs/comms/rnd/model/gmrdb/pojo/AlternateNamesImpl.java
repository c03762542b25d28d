/*
 * Holds one list of alternate names and returns it through a single getter; with no setter or
 * constructor, the list is null unless something assigns the field.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import java.util.List;

public class AlternateNamesImpl implements
		com.melbevan.fdrs.comms.rnd.model.gmrdb.api.AlternateNames {
	private static final long serialVersionUID = -3102127983515808167L;
	private List<com.melbevan.fdrs.comms.rnd.model.gmrdb.api.AlternateName> alternateNames;

	public List<com.melbevan.fdrs.comms.rnd.model.gmrdb.api.AlternateName> getAlternateNames() {
		return alternateNames;
	}

}
