/*
 * Describes extra response data by its byte size, a subfield list and a SequenceOf.
 */
package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;
import java.util.List;

public interface ResponseAdditionalData extends Serializable {

    int getByteSize();

    List<SubField> getSubField();

    SequenceOf getSequenceOf();
}
