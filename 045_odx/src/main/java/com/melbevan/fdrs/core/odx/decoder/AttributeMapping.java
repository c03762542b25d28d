package com.melbevan.fdrs.core.odx.decoder;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps an attribute to a property in java
 */
public class AttributeMapping {

    private static final Logger LOG = LoggerFactory.getLogger(AttributeMapping.class);

    private String attribute;
    private String property;
    /**
     * The class whose static parse(String) turns attribute text into the property value.
     */
    private Class<?> clazz;
    private Method parseMethod;

    /**
     * Fails fast with IllegalArgumentException unless the class has a public static parse(String).
     * getMethod finds only public methods.
     */
    @SuppressFBWarnings("CT_CONSTRUCTOR_THROW")
    public AttributeMapping(String aAttribute, String aProperty, Class<?> aClazz) {
        attribute = aAttribute;
        property = aProperty;
        clazz = aClazz;

        try {
            parseMethod = clazz.getMethod("parse", new Class<?>[] { String.class });
            if (!Modifier.isStatic(parseMethod.getModifiers())) {
                throw new IllegalArgumentException("Class does not have a static parse method");
            }
        }
        catch (SecurityException e) {
            throw new IllegalArgumentException(
                    "Class does not have an accessible parse method", e);
        }
        catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class does not have a parse method", e);
        }
    }

    public String getAttribute() {
        return attribute;
    }

    public String getBeanProperty() {
        return property;
    }

    public Class<?> getPropertyClass() {
        return clazz;
    }

    /**
     * Invokes the 'parse' function of the property class and returns the parsed XML property object This can be
     * overridden if the class does not implement the parse function
     * 
     * @param aXmlSource the XML string to parse
     * @return the parsed object, or null if parsing failed
     */

    public Object parse(String aXmlSource) {

        // Any failure, including an exception thrown inside parse, is logged and turns into a null
        // result rather than propagating.
        try {

            // The second argument passed in to invoke is null because the method is a static method.
            return parseMethod.invoke(null, new Object[] { aXmlSource });

        }
        catch (IllegalArgumentException e) {
            if (LOG.isErrorEnabled()) {
                LOG.error("Exception caught,while parsing the XML string", e);
            }
        }
        catch (IllegalAccessException e) {
            if (LOG.isErrorEnabled()) {
                LOG.error("Exception caught,while parsing the XML string", e);
            }
        }
        catch (InvocationTargetException e) {
            // Exceptions thrown by the parse method itself arrive wrapped in
            // InvocationTargetException.
            if (LOG.isErrorEnabled()) {
                LOG.error("Exception caught,while parsing the XML string", e);
            }
        }

        return null;
    }

}
