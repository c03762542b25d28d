package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.ValueField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

/**
 * <p>Java class for value element declaration. 
 * <p>
 */
public class ValueFieldImpl extends OdxElementImpl implements ValueField {

    /**
     * This class adds no fields or behaviour to OdxElementImpl.
     */
    private static final long serialVersionUID = -3055312787744926394L;

}
