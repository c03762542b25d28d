package com.melbevan.fdrs.core.odx.decoder;

import com.melbevan.fdrs.core.odx.api.fields.RepeatingField;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * The Class XMLLoader.
 */
@SuppressFBWarnings("NP_NULL_ON_SOME_PATH")
public class XMLLoader {

  /** The discarded. */
  private String discarded;

  /** The discard. */
  private boolean discard = false;

  /** The nesting depth of discarded elements sharing the discarded name. */
  private int discardDepth = 0;

  /** The Constant LOG. */
  private static final Logger LOG = LoggerFactory.getLogger(XMLLoader.class);

  /** The Constant primitiveWrappers. */
  private static Map<Class<?>, Class<?>> primitiveWrappers = new HashMap<Class<?>, Class<?>>();

  static {
    primitiveWrappers.put(byte.class, Byte.class);
    primitiveWrappers.put(short.class, Short.class);
    primitiveWrappers.put(int.class, Integer.class);
    primitiveWrappers.put(long.class, Long.class);
    primitiveWrappers.put(float.class, Float.class);
    primitiveWrappers.put(double.class, Double.class);
    primitiveWrappers.put(char.class, Character.class);
    primitiveWrappers.put(boolean.class, Boolean.class);
  }

  /** The Constant SET. */
  public static final String SET = "set";

  /** The Constant ADD. */
  public static final String ADD = "add";

  /** The Constant DEFAULT_PARSER_NAME. */
  public static final String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";

  /** The tag. */
  private HashMap<String, ElementClass> tag = new HashMap<String, ElementClass>();

  /** The element class by class. */
  private HashMap<Class<?>, ElementClass> elementClassByClass =
    new HashMap<Class<?>, ElementClass>();

  /** The stack. */
  private Stack<Object> stack = new Stack<Object>();

  /** The result. */
  private Object result = null;

  /**
   * Instantiates a new XML loader.
   * 
   * @param aTags
   *          the tags
   */
  public XMLLoader(Iterable<ElementClass> aTags) {
    // On a duplicate element name or class, the later ElementClass replaces the earlier one in
    // that map.
    for (ElementClass t : aTags) {
      tag.put(t.getElement(), t);
      elementClassByClass.put(t.getClazz(), t);
    }
  }

  /**
   * Parses the config.
   * 
   * @param props
   *          the properties
   * @return the collection of element classes
   */
  public static Collection<ElementClass> parseConfig(Properties props) {

    HashMap<String, ElementClass> result = new HashMap<String, ElementClass>();
    for (Map.Entry<Object, Object> entry : new TreeMap<Object, Object>(props).entrySet()) {
      String name = (String) entry.getKey();
      String value = (String) entry.getValue();
      // The split is at the first dot, so "a.b.c" gives element "a" and attribute "b.c".
      int dotIndex = name.indexOf('.');
      if (name.contains(".")) {
        String elementName = name.substring(0, dotIndex);
        // An attribute entry is used only if its element entry is already in result; otherwise it
        // is skipped.
        ElementClass ec = result.get(elementName);

        if (ec != null) {
          String attrName = name.substring(dotIndex + 1);
          if ("IGNORE".equals(value)) {
            ec.addAttributeIgnore(attrName);
          } else {
            // Anything other than exactly two comma-separated parts is skipped without logging.
            String[] values = value.split(",");
            if (values.length == 2) {
              try {
                AttributeMapping attrMap =
                  new AttributeMapping(attrName, values[0], Class.forName(values[1]));
                ec.addAttributeMapping(attrMap);
              } catch (ClassNotFoundException e) {
                LOG.error("parseConfig(Properties)", e);
              }
            }
          }
        }
      } else {
        try {
          // Key without a dot: the key is the element name and the value a class name. An unknown
          // class is logged and the entry dropped.
          ElementClass ec = new ElementClass(name, Class.forName(value));
          result.put(ec.getElement(), ec);
        } catch (ClassNotFoundException e) {
          LOG.error("parseConfig(Properties)", e);
        }
      }
    }

    return result.values();

  }

  /**
   * Validate an XML file then parse it into a Java object.
   * 
   * @param xmlUrl
   *          The URL location of the XML file to be validated and parsed
   * @param xsdUrl
   *          The URL location of the XSD schema to validate the XML against
   * @return The Object parsed from the supllied xmlUrl
   * @throws IOException
   *           if errors occur loading files from URLs
   * @throws SAXException
   *           if errors occur parsing and/or validating XML
   */
  public Object parse(URL xmlUrl, URL xsdUrl) throws IOException, SAXException {
    // Validation reads the XML from its own stream; parsing below opens xmlUrl a second time, so
    // the URL must be readable twice.
    if (xsdUrl != null && !"false".equalsIgnoreCase(System.getProperty("odx.schema", "true"))) {
      // Get the W3C XML schema language.
      SchemaFactory schemafactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

      InputStream xsdStream = xsdUrl.openStream();
      Schema schema;
      try {
        Source xsdSource = new StreamSource(xsdStream);
        schema = schemafactory.newSchema(xsdSource);
      } finally {
        xsdStream.close();
      }

      // Load a XSD document for specifying constraints.
      Validator validator = schema.newValidator();
      // Do not load external DTDs or entities referenced by the XML document
      validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");

      InputStream stream = xmlUrl.openStream();

      try {
        Source xmlSource = new StreamSource(stream);

        // Validate the XML document.
        validator.validate(xmlSource);
      } finally {
        if (stream != null) {
          stream.close();
        }
      }
    } else {
      LOG.warn("No ODX schema supplied to validate " + xmlUrl.toString());
    }

    // External general and parameter entities and external DTD loading are switched off, so the
    // parse reads nothing beyond the document at xmlUrl.
    XMLReader parser = XMLReaderFactory.createXMLReader();
    // Do not resolve external entities
    parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
    parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

    stack.clear();
    result = null;
    XMLLoaderContentHandler handler = new XMLLoaderContentHandler();
    parser.setContentHandler(handler);

    InputStream stream = xmlUrl.openStream();

    try {
      InputSource source = new InputSource(stream);

      // Parse the xml to a java Object
      parser.parse(source);
    } finally {
      if (stream != null) {
        stream.close();
      }
    }

    // Holds the object from the last end tag that emptied the stack, or null if no element was
    // ever built.
    return result;
  }

  private class XMLLoaderContentHandler extends DefaultHandler {

    /** The locator. */
    private Locator locator;

    @Override
    public void startDocument() throws SAXException {
      if (LOG.isInfoEnabled()) {
        LOG.debug(locator.getLineNumber() + ": startDocument() - start");
      }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
      this.locator = locator;
    }

    @Override
    public void startElement(String aXPath, String aElementName, String qName, Attributes aAttrs)
      throws SAXException {
      // While discard is set, every start tag is ignored, so an element with no class drops its
      // whole subtree.
      if (!discard) {
        Object obj = instantiateClass(aElementName);
        if (obj == null) {
          discarded = aElementName;
          discard = true;
          discardDepth = 0;
          LOG.warn("Unable to create a class for the element " + aElementName + " @ "
            + locator.getLineNumber() + ", this includes all children.");
        } else {
          if (locator != null && obj instanceof LineNumber) {
            ((LineNumber) obj).setLineNumber(locator.getLineNumber());
          }
          stack.add(obj);
          populateAttributes(obj, aAttrs, locator);
        }
      } else if (aElementName.equals(discarded)) {
        discardDepth++;
      }
    }

    @Override
    public void endElement(String uri, String aElementName, String qName) throws SAXException {
      if (!discard) {
        Class<?> clazz = tag.get(aElementName).getClazz();
        Object obj = findObjectOnStack(clazz);

        if (obj == null) {
          throw new SAXException("Line Number:" + locator.getLineNumber()
            + " Uncounted unknown element type '" + aElementName + "'");
        }

        // Every object above obj was opened after it, so each is popped and attached to obj,
        // innermost first. obj is then pushed back so the enclosing element's end tag can attach
        // it in turn.
        while (stack.size() > 0) {
          Object p = stack.pop();
          String element = findElement(p.getClass());
          String javaName = XMLLoader.getJavaCamelCaseName(element);
          if (element == null) {
            throw new SAXException("Line Number:" + locator.getLineNumber()
              + " Failed to find element for class " + p.getClass().getName());
          }

          // A matching setter is tried before an add method.
          if (p != obj) {
            Method setter = findSetterMethod(obj, javaName, p.getClass());
            Method adder = findAddMethod(obj, javaName, p.getClass());
            if (setter != null) {
              invokeMethod(setter, obj, p, locator);
              continue;
            } else if (adder != null) {
              invokeMethod(adder, obj, p, locator);
              continue;
            }
            throw new SAXException("Line Number:" + locator.getLineNumber()
              + " Failed to find setter or add method for obj " + obj.getClass().getName()
              + " with parameter type " + p.getClass().getName());
          } else if (stack.size() == 0) {
            result = obj;
            if (LOG.isInfoEnabled()) {
              LOG.debug("assigning result with:" + result.getClass().getName());
            }
          }
          stack.add(obj);
          return;
        }
      } else if (aElementName.equals(discarded)) {
        if (discardDepth > 0) {
          discardDepth--;
        } else {
          discard = false;
        }
      }
    }

  }

  /**
   * Populate attributes.
   * 
   * @param aObj
   *            the obj
   * @param aAttrs
   *            the a attrs
   * @param locator
   *            the locator
   * @throws SAXException
   *             the sAX exception
   */
  private void populateAttributes(Object aObj, Attributes aAttrs, Locator locator)
    throws SAXException {
    for (int i = 0; i < aAttrs.getLength(); i++) {
      String xmlName = aAttrs.getLocalName(i);
      String camelCaseName = getJavaCamelCaseName(xmlName);
      String xmlValue = aAttrs.getValue(i);
      ElementClass ex = elementClassByClass.get(aObj.getClass());

      // Ignore the configured attribute
      if (!ex.containsAttributeMapping(xmlName) || ex.getMapping(xmlName) != null) {
        // Any single-argument setter with this name is accepted; the attribute text is converted
        // to its parameter type.
        Method method = findSetterMethod(aObj, camelCaseName);
        if (method != null) {
          // This method is used to set an attribute to an object
          Class<?> type = method.getParameterTypes()[0];
          Object value = xmlValue;
          try {
            if (type != String.class) {
              // Types other than String go through parse(String, Class); any failure there becomes
              // a SAXException naming the attribute.
              value = parse(xmlValue, type);
            }
            invokeMethod(method, aObj, value, locator);
          } catch (Exception any) {
            LOG.error("populateAttributes(Object, Attributes)", any);
            throw new SAXException("Failed to assign attribute '" + xmlName + "':"
              + any.getMessage());
          }
        } else {
          // An attribute with no setter is not an error, only a debug message.
          if (LOG.isDebugEnabled()) {
            LOG.debug("Line Number:" + locator.getLineNumber()
              + " Failed to find a method for XML attribute '" + xmlName + "'");
          }
        }
      }
    }
  }

  /**
   * Lazy parse.
   * 
   * @param xmlValue
   *            the xml value
   * @param aType
   *            the type
   * @return the object
   * @throws NoSuchMethodException
   *             the no such method exception
   */
  private Object parse(String xmlValue, Class<?> aType) throws NoSuchMethodException {
    // A primitive parameter is filled through its wrapper class.
    Class<?> type = primitiveWrappers.containsKey(aType) ? primitiveWrappers.get(aType) : aType;
    try {

      Method parseMethod = null;

      try {
        // A static parse(String) is preferred. An instance parse method is ignored and the String
        // constructor is tried instead.
        parseMethod = type.getMethod("parse", String.class);

        if (Modifier.isStatic(parseMethod.getModifiers())) {
          return parseMethod.invoke(null, xmlValue);
        }
      } catch (NoSuchMethodException e) {
        // swollow as we check for types with and without parse support
      }

      // Try a lazy type constructor option
      try {
        // Fallback: a public constructor taking one String.
        Constructor<?> c = type.getConstructor(String.class);
        return c.newInstance(xmlValue);
      } catch (NoSuchMethodException e) {
        LOG.error("parse(String, Class<?>)", e);
      } catch (InstantiationException e) {
        LOG.error("parse(String, Class<?>)", e);
      }

      // Failed to find a way to instantiate this type
      throw new NoSuchMethodException("No parse method found for type=" + type.getName());

    } catch (SecurityException e) {
      LOG.error("parse(String, Class<?>)", e);
    } catch (IllegalArgumentException e) {
      LOG.error("parse(String, Class<?>)", e);
    } catch (IllegalAccessException e) {
      LOG.error("parse(String, Class<?>)", e);
    } catch (InvocationTargetException e) {
      LOG.error("parse(String, Class<?>)", e);
    }

    if (LOG.isDebugEnabled()) {
      LOG.debug("parse(String, Class<?>) - end");
    }
    // Reflection failures return null after logging, so the setter may be invoked with null.
    return null;
  }

  /**
   * Find object on stack.
   * 
   * @param aClazz
   *            the a clazz
   * @return the object
   */
  private Object findObjectOnStack(Class<?> aClazz) {
    // Scans from the top so the innermost open object of that class is chosen. Classes are
    // compared by name, not identity.
    for (int i = stack.size() - 1; i >= 0; i--) {
      Object obj = stack.elementAt(i);
      if (obj.getClass().getName().equals(aClazz.getName())) {
        // A RepeatingField whose element count is above zero is passed over and the search goes
        // deeper.
        if (!(obj instanceof RepeatingField) || ((RepeatingField) obj).getElementCount() <= 0) {
          return obj;
        }
      }
    }
    return null;
  }

  /**
   * Gets the java camel case name.
   * 
   * @param xmlNodeName
   *            the xml node name
   * @return the java camel case name
   */
  private static String getJavaCamelCaseName(String xmlNodeName) {
    StringBuilder nameBuilder = new StringBuilder();
    // Each hyphen-separated section gets an upper-case first letter, e.g. "short-name" becomes
    // "ShortName". An empty section, as from a leading or doubled hyphen, makes charAt(0) throw.
    String[] sections = xmlNodeName.split("-");
    for (String section : sections) {
      nameBuilder.append(Character.toUpperCase(section.charAt(0)));
      nameBuilder.append(section.substring(1));
    }

    return nameBuilder.toString();
  }

  /**
   * Find element.
   * 
   * @param aClazz
   *            the a clazz
   * @return the string
   */
  private String findElement(Class<?> aClazz) {
    for (Map.Entry<String, ElementClass> entry : tag.entrySet()) {
      ElementClass e = entry.getValue();
      // Exact class identity; a subclass does not match its parent's entry.
      if (e.getClazz() == aClazz) {
        return e.getElement();
      }
    }
    return null;
  }

  /**
   * Instantiate class.
   * 
   * @param aElement
   *            the a element
   * @return the object
   */
  private Object instantiateClass(String aElement) {
    // Returns null both for an unmapped element and for any construction failure; the caller
    // treats either as a reason to discard the subtree.
    ElementClass e = tag.get(aElement);

    try {
      if (e == null) {
        return null;
      }
      String className = e.getClazz().getName();
      // Needs a no-argument constructor reachable by reflection.
      return Class.forName(className).newInstance();
    } catch (Exception any) {
      LOG.warn("instantiateClass(String) - exception ignored", any);
      return null;
    }
  }

  /**
   * Invoke method.
   * 
   * @param aMethod
   *            the a method
   * @param aInstance
   *            the a instance
   * @param aValue
   *            the a value
   * @param locator
   *            the locator
   * @throws SAXException
   *             the sAX exception
   */
  private static void invokeMethod(Method aMethod, Object aInstance, Object aValue, Locator locator)
    throws SAXException {
    // A null method is silently a no-op.
    if (aMethod != null) {
      try {
        // Methods found through getDeclaredMethods may be private, so access is forced before the
        // call.
        aMethod.setAccessible(true);
        aMethod.invoke(aInstance, aValue);
      } catch (Exception any) {
        LOG.error("invokeMethod(Method, Object, Object)", any);

        throw new SAXException("Line Numer:" + locator.getLineNumber()
          + " Failed to assign value using method for obj " + aInstance.getClass().getName()
          + " with parameter type " + (aValue == null ? "null" : aValue.getClass().getName()));
      }
    }
  }

  /**
   * Checks if is adds the method.
   * 
   * @param aMethod
   *            the a method
   * @param aName
   *            the a name
   * @param aParamType
   *            the param type
   * @return true, if is adds the method
   */
  private static boolean isAddMethod(Method aMethod, String aName, Class<?> aParamType) {
    // The parameter may be any type the child is assignable to, such as the interface it
    // implements.
    return aMethod.getName().equals(aName) && aMethod.getParameterTypes().length == 1
        && aMethod.getParameterTypes()[0].isAssignableFrom(aParamType);
  }

  /**
   * Gets the methods.
   * 
   * @param clazz
   *            the clazz
   * @return the methods
   */
  private static Iterable<Method> getMethods(Class<?> clazz) {
    Class<?> type = clazz;
    ArrayList<Method> results = new ArrayList<Method>();

    // Subclass methods come before superclass methods, so an override is found before the method
    // it overrides.
    do {
      results.addAll(Arrays.asList(type.getDeclaredMethods()));
      type = type.getSuperclass();
    } while (type != null);

    return results;
  }

  /**
   * Find setter method.
   * 
   * @param aObject
   *            the a object
   * @param aName
   *            the a name
   * @return the method
   */
  private static Method findSetterMethod(Object aObject, String aName) {
    // Searches declared methods of the class and all superclasses, including non-public ones. The
    // first match is returned, and reflection gives no fixed order among overloads.
    for (Method method : getMethods(aObject.getClass())) {
      if (isSetterMethod(method, aName, null)) {
        return method;
      }
    }
    return null;
  }

  /**
   * Find setter method.
   * 
   * @param aObject
   *            the a object
   * @param aName
   *            the a name
   * @param aParamType
   *            the a param type
   * @return the method
   */
  private static Method findSetterMethod(Object aObject, String aName, Class<?> aParamType) {
    // Unlike the two-argument overload, this sees only public methods, including inherited ones.
    for (Method method : aObject.getClass().getMethods()) {
      if (isSetterMethod(method, aName, aParamType)) {
        return method;
      }
    }
    return null;
  }

  /**
   * Find add method.
   * 
   * @param aTarget
   *            the a target
   * @param aName
   *            the a name
   * @param aParamType
   *            the a param type
   * @return the method
   */
  private static Method findAddMethod(Object aTarget, String aName, Class<?> aParamType) {
    String bName = aName;
    Class<?> bParamType = aParamType;
    Iterable<Method> methods = getMethods(aTarget.getClass());

    // First tries add plus the element's camel-case name. Then it climbs the child's
    // superclasses, using each superclass's simple name less an "Impl" suffix. Each method must
    // accept the child. Example: for a FooImpl extending BarImpl it tries addFoo, then addBar,
    // then addObject.
    do {
      String name = ADD + bName;
      for (Method method : methods) {
        if (isAddMethod(method, name, aParamType)) {
          return method;
        }
      }
      bParamType = bParamType.getSuperclass();
      if (bParamType != null) {
        bName = bParamType.getSimpleName().replaceFirst("Impl$", "");
      }
    } while (bParamType != null);
    return null;
  }

  /**
   * Checks if is setter method.
   * 
   * @param aMethod
   *            the method
   * @param aName
   *            the a param name
   * @param aParamType
   *            the a param type
   * @return true, if is setter method
   */
  private static boolean isSetterMethod(Method aMethod, String aName, Class<?> aParamType) {
    String name = SET + aName;
    if (aMethod.getName().equals(name) && aMethod.getParameterTypes().length == 1) {
      // A null parameter type accepts any single-argument setter of that name; otherwise the
      // parameter must be assignable from the given type.
      if (aParamType != null) {
        return aMethod.getParameterTypes()[0].isAssignableFrom(aParamType);
      }
      return true;
    }
    return false;
  }
}
