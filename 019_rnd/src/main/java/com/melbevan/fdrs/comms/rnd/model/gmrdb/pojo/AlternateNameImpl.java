package com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.AlternateName;

/**
 * Only getters are declared, so the fields stay null until they are assigned.
 */
public class AlternateNameImpl implements AlternateName {
	private static final long serialVersionUID = 2935163480524176703L;
	private String name;
	private String shortname;
	private String comment;
	private String description;

	public String getName() {
		return name;
	}

	public String getShortname() {
		return shortname;
	}

	public String getComment() {
		return comment;
	}

	public String getDescription() {
		return description;
	}
}
