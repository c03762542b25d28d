/*
 * Describes a sequence by a long minimum, a long maximum and a list of SubField entries for its
 * content.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX sequence of.
 */
public interface SequenceOf extends MdxObject, com.melbevan.fdrs.core.model.common.api.SequenceOf {

	long getSequenceMin();

	void setSequenceMin(long sequenceMin);

	long getSequenceMax();

	void setSequenceMax(long sequenceMax);

	List<SubField> getSubField();

	void setSubField(List<SubField> subField);
}
