/*
 * Pairs an XML tag with the Java class built for it. It also keeps, per attribute name, the
 * AttributeMapping that converts that attribute's text.
 */
package com.melbevan.fdrs.core.odx.decoder;

import java.util.HashMap;

public class ElementClass {

    private String element;
    private Class<?> clazz;

    private HashMap<String, AttributeMapping> mappedAttributes = new HashMap<String, AttributeMapping>();

    public ElementClass(String aTag, Class<?> aClazz) {
        element = aTag;
        clazz = aClazz;
    }

    public String getElement() {
        return element;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public void addAttributeMapping(AttributeMapping aMapping) {
        mappedAttributes.put(aMapping.getAttribute(), aMapping);
    }

    public void addAttributeIgnore(String aAttribute) {
        // A null value marks the attribute as known but ignored. containsAttributeMapping then
        // returns true while getMapping returns null, so callers must check both.
        mappedAttributes.put(aAttribute, null);
    }

    public boolean containsAttributeMapping(String aAttribute) {
        return mappedAttributes.containsKey(aAttribute);
    }

    public AttributeMapping getMapping(String aAttribute) {
        return mappedAttributes.get(aAttribute);
    }

}
