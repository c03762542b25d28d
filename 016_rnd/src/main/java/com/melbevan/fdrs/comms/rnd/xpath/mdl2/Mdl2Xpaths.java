/*
 * Each constant pairs one XPath template over the master-did-list2 document, written with %s
 * placeholders, with the factory that turns a matching query into an executable Query. It also
 * carries a flag for whether several results are allowed. Every constructor normalises the raw
 * template and derives the tokens, parsed parameter values and map, hashable key and hash code
 * from that normalised form. These values are computed once per constant, so the getters only
 * return stored values. Mdl2XPathQueryFactory keys its lookup map by getXPathHashable, which is
 * how a query reaches its constant.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2;

import com.melbevan.fdrs.comms.rnd.xpath.base.UnsupportedXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathQueryQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.CommandByModuleAddressXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.ConverterByIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.DidByIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.ParametersByCommandMdlIdAndComplexToolIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.SignalByDidAndSignalIdLsbMsbXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.SignalByDidIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.SignalByDidNameAndSignalIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.SignalByModuleAddressAndSpecXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.SignalByModuleAddressXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.SignalBySpecXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.SignalParameterOverridesByMdliIdAndComplexToolIdAndProdspecUidAndUidXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl2.xqqf.SignalParametersBySignalMdlIdAndComplexToolIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathParser;

import java.util.Map;

public enum Mdl2Xpaths implements XPathTemplate {

    /**
     * Two placeholders, did-name then signal-id, in that order; with no third argument at most one
     * result is allowed.
     */
    SIGNAL_BY_DID_AND_SIGNALID(
            "/master-did-list2/signals/signal"
            + "[@did-name='%s']"
            + "[@signal-id='%s']",
            new SignalByDidNameAndSignalIdXQQF()),
    DID_BY_ID(
            "/master-did-list2/dids/did"
            + "[@id='%s']",
            new DidByIdXQQF()),
    CONVERTER_BY_ID(
            "/master-did-list2/converters/converter"
            + "[@id='%s']",
            new ConverterByIdXQQF()),
    SIGNAL_BY_ID(
            "/master-did-list2/signals/signal"
            + "[@did-name='%s']",
            new SignalByDidIdXQQF()),
    /**
     * The bracketed path is a predicate on the signal, so a signal is kept when any of its modules
     * has the given node-address. The trailing true lets several signals come back.
     */
    MODULE_SIGNALS(
            "/master-did-list2/signals/signal"
            + "[mdl:modules/mdl:module"
            + "[@node-address='%s']]",
            new SignalByModuleAddressXQQF(), true /* multiple */),
    MODULE_SIGNALS_AND_SPEC(
            "/master-did-list2/signals/signal"
            + "[@spec='%s']"
            + "[mdl:modules/mdl:module"
            + "[@node-address='%s']]",
            new SignalByModuleAddressAndSpecXQQF(), true /* multiple */),
    /**
     * Four placeholders filled in order: did-name, signal-id, lsb, msb; a single result.
     */
    SIGNAL_BY_DID_AND_SIGNALID_AND_LSB_AND_MSB(
            "/master-did-list2/signals/signal"
            + "[@did-name='%s']"
            + "[@signal-id='%s']"
            + "[@lsb='%s']"
            + "[@msb='%s']",
            new SignalByDidAndSignalIdLsbMsbXQQF()),
    /**
     * Same module predicate as MODULE_SIGNALS but applied to mdl:command elements under commands.
     */
    MODULE_COMMANDS(
                "/master-did-list2/commands/mdl:command"
                + "[mdl:modules/mdl:module"
                + "[@node-address='%s']]",
                new CommandByModuleAddressXQQF(), true /* multiple */),
    /**
     * Selects every parameter in the parameter set of one complex tool of one signal, filtered by
     * mdl-id then tool id, so multiple results are allowed.
     */
    SIGNAL_DEFAULT_PARAMETERS(
                "/master-did-list2/signals/signal"
                + "[@mdl-id='%s']"
                + "/mdl:complex-tools/mdl:complex-tool"
                + "[@id='%s']"
                + "/params:parameter-set/params:parameter",
                new SignalParametersBySignalMdlIdAndComplexToolIdXQQF(), true /* multiple */),
    /**
     * Unlike COMMAND_OVERRIDING_PARAMETERS, no third constructor argument is given, so this
     * template allows only a single result.
     */
    SIGNAL_OVERRIDING_PARAMETERS(
                "/master-did-list2/signals/signal"
                + "[@mdl-id='%s']"
                + "/mdl:complex-tools/mdl:complex-tool"
                + "[@id='%s']"
                + "/mdl:override"
                + "[@prodspec-uid='%s']"
                + "[@uid='%s']",
                new SignalParameterOverridesByMdliIdAndComplexToolIdAndProdspecUidAndUidXQQF()),
    COMMAND_DEFAULT_PARAMETERS(
                "/master-did-list2/commands/mdl:command"
                + "[@mdl-id='%s']"
                + "/mdl:complex-tools/mdl:complex-tool"
                + "[@id='%s']"
                + "/params:parameter-set/params:parameter",
                new ParametersByCommandMdlIdAndComplexToolIdXQQF(), true /* multiple */),
    /**
     * Shares the four placeholders of SIGNAL_OVERRIDING_PARAMETERS (mdl-id, tool id, prodspec-uid,
     * uid) but starts from commands and allows multiple results.
     */
    COMMAND_OVERRIDING_PARAMETERS(
                "/master-did-list2/commands/mdl:command"
                + "[@mdl-id='%s']"
                + "/mdl:complex-tools/mdl:complex-tool"
                + "[@id='%s']"
                + "/mdl:override"
                + "[@prodspec-uid='%s']"
                + "[@uid='%s']",
                new ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidXQQF(), true /* multiple */),
    /**
     * Has no placeholder: the spec value is fixed in the template, so this matches one constant
     * XPath.
     */
    VCMM_SIGNALS(
                "/master-did-list2/signals/signal"
                + "[@spec='VCMM']",
                new SignalBySpecXQQF(), true /* multiple */)
    ;

    /**
     * Template exactly as written in the constant; every other field is derived from the
     * normalised copy instead.
     */
    private final String xPathTemplateRaw;
    private final String xPathTemplate;
    private final String[] xPathTokens;
    private final String[] xPathParsedParameterValues;
    private final Map<String, String> xPathParsedParameterMap;
    /**
     * Key form used by Mdl2XPathQueryFactory's map; incoming queries are reduced to the same form
     * for lookup.
     */
    private final String xPathHashable;
    private final int xPathHashCode;
    /**
     * Never null after construction, because each constructor replaces a missing factory with
     * UnsupportedXQQF.
     */
    private final XPathQueryQueryFactory xPathQueryQueryFactory;
    private final boolean allowsMultiple;



    /**
     * Used when no factory is given; the constant gets UnsupportedXQQF and allows a single result
     * only.
     */
    private Mdl2Xpaths(final String xPathTemplate) {
        this.xPathTemplateRaw = xPathTemplate;
        // Normalising comes first because the lexer, parser and hasher all take the normalised
        // template.
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        // Computed from the hashable string rather than the raw template, so two templates with
        // the same hashable form share a hash code.
        this.xPathHashCode = this.xPathHashable.hashCode();
        this.xPathQueryQueryFactory = new UnsupportedXQQF();
        this.allowsMultiple = false;
    }

    /**
     * Same derivation as the other constructors; a null factory falls back to UnsupportedXQQF, and
     * allowsMultiple stays false.
     */
    private Mdl2Xpaths(final String xPathTemplate, final XPathQueryQueryFactory xPathQueryQueryFactory) {
        this.xPathTemplateRaw = xPathTemplate;
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        this.xPathHashCode = this.xPathHashable.hashCode();
        this.xPathQueryQueryFactory = (null != xPathQueryQueryFactory)
                ? xPathQueryQueryFactory
                : new UnsupportedXQQF();
        this.allowsMultiple = false;
    }

    /**
     * The only constructor that sets allowsMultiple from its argument; the constants passing true
     * use it.
     */
    private Mdl2Xpaths(final String xPathTemplate, final XPathQueryQueryFactory xPathQueryQueryFactory, final boolean allowsMultiple) {
        this.xPathTemplateRaw = xPathTemplate;
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        this.xPathHashCode = this.xPathHashable.hashCode();
        this.xPathQueryQueryFactory = (null != xPathQueryQueryFactory)
                ? xPathQueryQueryFactory
                : new UnsupportedXQQF();
        this.allowsMultiple = allowsMultiple;
    }

    /**
     * Get XPath Template as used in the lexer/token format (i.e. normalised.)
     *
     * @see MiniXPathLexer
     *
     * @return Xpath template.
     */
    @Override
    public String getXPath() {
        return this.xPathTemplate;
    }

    /**
     * Get Raw XPath Template.
     *
     * @return Raw XPath template.
     */
    @Override
    public String getRawXPath() {
        return this.xPathTemplateRaw;
    }

    /**
     * Get tokens as produced by {@link MiniXPathLexer} from the normalised
     * template.
     *
     * @see MiniXPathLexer
     *
     * @return Tokens.
     */
    @Override
    public String[] getXPathTokens() {
        // The returned array is the constant's own field and is shared by every caller, so callers
        // must not modify it.
        return this.xPathTokens;
    }

    /**
     * Get parameter values parsed from the generated tokens.
     *
     * @see #getXPathTokens()
     * @see MiniXPathLexer
     * @see MiniXPathParser
     *
     * @return Parameter values.
     */
    @Override
    public String[] getXPathParsedParameterValues() {
        // Also the constant's own array, shared the same way as the tokens.
        return this.xPathParsedParameterValues;
    }

    /**
     * Get parameter map parsed from the tokens.
     *
     * @see #getXPathTokens()
     * @see MiniXPathLexer
     * @see MiniXPathParser
     *
     * @return Parameter map.
     */
    @Override
    public Map<String, String> getXPathParsedParameterMap() {
        return this.xPathParsedParameterMap;
    }

    /**
     * Get hashable form of the normalised XPath, used as the key when mapping
     * a given xpath to its template.
     *
     * @see MiniXPathHasher
     * @see MiniXPathLexer
     *
     * @return Hashable XPath.
     */
    public String getXPathHashable() {
        return this.xPathHashable;
    }

    /**
     * Get Hash Code computed from the hashable XPath as produced by
     * {@link MiniXPathHasher}
     *
     * @see MiniXPathHasher
     *
     * @return XPath Hash Code.
     */
    public int getXPathHashCode() {
        return this.xPathHashCode;
    }

    /**
     * Gets the appropriate XPathQueryQueryFactory.
     *
     * @return XPathQueryQueryFactory
     */
    public XPathQueryQueryFactory getXPathQueryQueryFactory() {
        return this.xPathQueryQueryFactory;
    }

    @Override
    public boolean allowsMultiple() {
        // Stays false for constants built without the third constructor argument.
        return this.allowsMultiple;
    }
}
