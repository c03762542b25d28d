/*
 * Replacement for part of the lazy-loader runtime library, which no registry serves: the object
 * store that a caller hands to LazyMdxResolverFactory (050_lazy). Written for this project; it
 * reads each element with the MDX part's own reading of elements into classes (MdxXStream).
 */
package com.melbevan.otx.lazyloader.store;

import com.melbevan.fdrs.comms.rnd.dbc.mdx.MdxXStream;
import com.melbevan.otx.lazyloader.LazyLoadable;
import com.thoughtworks.xstream.XStreamException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * An object store over one MDX file. Each look-up opens the file, selects the elements the XPath
 * names and reads each of them on its own into its MDX model object. The file's root element must
 * read as the store's instantiator (an MdxImpl for an MDX file). An element read on its own does
 * not see the rest of the file, so reference attributes naming elements outside it stay unset.
 */
public class MdxObjectStore implements ObjectStore<LazyLoadable> {

    private static final MdxXStream XSTREAM = new MdxXStream(Collections.<String>emptyList());

    private String storeName;

    private String storeLocation;

    private LazyLoadable instantiator;

    @Override
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    @Override
    public void setStoreInstantiator(LazyLoadable instantiator) {
        this.instantiator = instantiator;
    }

    @Override
    public List<LazyLoadable> lookupObject(String xpath) throws StoreException {
        File file = new File(storeLocation, storeName);
        NodeList nodes;
        Transformer transformer;
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
            if (!XSTREAM.getMapper().realClass(document.getDocumentElement().getNodeName()).isInstance(instantiator)) {
                throw new StoreException(file + " does not hold a " + instantiator.getClass().getSimpleName());
            }
            nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, document, XPathConstants.NODESET);
            transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        } catch (IOException | SAXException | ParserConfigurationException | XPathExpressionException
                | TransformerException | XStreamException e) {
            throw new StoreException("Cannot look up " + xpath + " in " + file + ": " + e.getMessage(), e);
        }
        List<LazyLoadable> objects = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            objects.add(load(nodes.item(i), transformer, xpath));
        }
        return objects;
    }

    /**
     * Reads one selected node, as the root of its own document, into its model object.
     */
    private LazyLoadable load(Node node, Transformer transformer, String xpath) throws StoreException {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        try {
            transformer.transform(new DOMSource(node), new StreamResult(xml));
        } catch (TransformerException e) {
            throw new StoreException("Cannot read " + node.getNodeName() + " selected by " + xpath, e);
        }
        Object object = XSTREAM.fromXML(new ByteArrayInputStream(xml.toByteArray()));
        if (!(object instanceof LazyLoadable)) {
            throw new StoreException(xpath + " selects " + node.getNodeName() + ", which is not an object of the store");
        }
        return (LazyLoadable) object;
    }
}
