/*
 * Lists the MML XPath templates, each pairing a pattern that holds '%s' placeholders with the
 * query factory that serves it. When constructed, each constant derives its normalised template,
 * tokens, parsed parameter values and map, hashable form and that form's hash code. It stores them
 * in final fields, which the getters return. MmlXPathQueryFactory keys its lookup map on the
 * hashable form. A null or absent factory becomes UnsupportedXQQF, and allowsMultiple defaults to
 * false.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mml;

import com.melbevan.fdrs.comms.rnd.xpath.base.UnsupportedXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathQueryQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathParser;
import com.melbevan.fdrs.comms.rnd.xpath.mml.xqqf.ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mml.xqqf.ModuleParametersByAddressAndComplexToolIdAndSpecificationXQQF;

import java.util.Map;

/**
 * An enumeration of MML XPath templates, each paired with the
 * factory that builds its query.
 */
public enum MmlXpaths implements XPathTemplate {

    /**
     * The four placeholders are filled in this order: node-address, acronym, specification, then
     * complex-tool id. allowsMultiple is true.
     */
    MODULE_PARAMETERS("/master-module-list/module[@node-address='%s'][@acronym='%s'][@specification='%s']/complex-tools/complex-tool[@id='%s']/params:parameter-set/params:parameter",
                      new ModuleParametersByAddressAndComplexToolIdAndSpecificationXQQF(),
                      true),
    /**
     * The seven placeholders are node-address, acronym, specification, complex-tool id, then the
     * override's prodspec-uid, uid and enabled. This path differs from MODULE_PARAMETERS only in
     * the override step.
     */
    MODULE_OVERRIDE_PARAMETERS("/master-module-list/module[@node-address='%s'][@acronym='%s'][@specification='%s']/complex-tools/complex-tool[@id='%s']/override[@prodspec-uid='%s'][@uid='%s'][@enabled='%s']/params:parameter-set/params:parameter",
                              new ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationXQQF(),
                              true);

    /**
     * The raw field keeps the template as written. The other holds its normalised form, from which
     * every derived field is computed.
     */
    private final String xPathTemplateRaw, xPathTemplate;
    private final String[] xPathTokens, xPathParsedParameterValues;
    private final Map<String, String> xPathParsedParameterMap;
    private final String xPathHashable;
    private final int xPathHashCode;
    private final XPathQueryQueryFactory xPathQueryQueryFactory;
    private final boolean allowsMultiple;

    /**
     * Without a factory, the constant gets UnsupportedXQQF and allowsMultiple is false.
     */
    MmlXpaths(String xPathTemplate) {
        this.xPathTemplateRaw = xPathTemplate;
        // Normalising must come first: the tokens, parameters and hashable form all read
        // this.xPathTemplate, so a query normalised the same way can hash to the same string.
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        // The hash code is cached so that getXPathHashCode does not need to rehash the string.
        this.xPathHashCode = this.xPathHashable.hashCode();
        this.xPathQueryQueryFactory = new UnsupportedXQQF();
        this.allowsMultiple = false;
    }

    MmlXpaths(String xPathTemplate, XPathQueryQueryFactory xPathQueryQueryFactory) {
        this.xPathTemplateRaw = xPathTemplate;
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        this.xPathHashCode = this.xPathHashable.hashCode();
        // Replacing null here means getXPathQueryQueryFactory never returns null.
        this.xPathQueryQueryFactory = null != xPathQueryQueryFactory ? xPathQueryQueryFactory : new UnsupportedXQQF();
        this.allowsMultiple = false;
    }

    /**
     * Only this constructor lets the caller set allowsMultiple, and both constants use it with
     * true.
     */
    MmlXpaths(String xPathTemplate, XPathQueryQueryFactory xPathQueryQueryFactory, boolean allowsMultiple) {
        this.xPathTemplateRaw = xPathTemplate;
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        this.xPathHashCode = this.xPathHashable.hashCode();
        this.xPathQueryQueryFactory = null != xPathQueryQueryFactory ? xPathQueryQueryFactory : new UnsupportedXQQF();
        this.allowsMultiple = allowsMultiple;
    }

    @Override
    public String getXPath() {
        return this.xPathTemplate;
    }

    @Override
    public String getRawXPath() {
        return this.xPathTemplateRaw;
    }

    /**
     * Returns the stored array itself, so any change a caller makes is seen by every other user of
     * this constant.
     */
    @Override
    public String[] getXPathTokens() {
        return this.xPathTokens;
    }

    @Override
    public String[] getXPathParsedParameterValues() {
        return this.xPathParsedParameterValues;
    }

    /**
     * Likewise returns the stored map itself, which all callers share.
     */
    @Override
    public Map<String, String> getXPathParsedParameterMap() {
        return this.xPathParsedParameterMap;
    }

    @Override
    public String getXPathHashable() {
        return this.xPathHashable;
    }

    @Override
    public int getXPathHashCode() {
        return this.xPathHashCode;
    }

    @Override
    public XPathQueryQueryFactory getXPathQueryQueryFactory() {
        return this.xPathQueryQueryFactory;
    }

    @Override
    public boolean allowsMultiple() {
        return this.allowsMultiple;
    }

}
