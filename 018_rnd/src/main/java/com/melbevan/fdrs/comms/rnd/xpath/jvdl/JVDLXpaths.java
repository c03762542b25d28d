package com.melbevan.fdrs.comms.rnd.xpath.jvdl;

import com.melbevan.fdrs.comms.rnd.xpath.base.UnsupportedXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathQueryQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.ConverterByIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.DidByNodeAddressProcUidAndDidIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.DidsByNodeAddressAndProcUidXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.ModuleByNodeAddressAndProcUidXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.SignalByNodeAddressProcUidAndSignalIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.SignalByNodeAddressProcUidDidIdAndSignalIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.SignalsByNodeAddressAndProcUidXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.SignalsByNodeAddressProcUidAndDidIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf.SignalsByNodeAddressProcUidAndSpecXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathParser;

import java.util.Map;

/**
 * The 'official' XPATH for use in JVDL.
 * The use of this class for all xpath purposes guarantees that the templated strings remain relatively fixed.
 * Any changes to the capitalisation of hashed (normalised) forms of the xpaths will lead to undesired behaviour.
 *
 */
public enum JVDLXpaths implements XPathTemplate {

    /**
     *
     * Get the converter by id.
     * Template: "/jv-did-list/converters/converter[@id='%s']"
     *
     */
    CONVERTER_BY_ID("/jv-did-list/converters/converter[@id='%s']", new ConverterByIdXQQF()),

    /**
     *
     * Get the JVDL module by node address and proc id.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']"
     *
     */
    MODULE_BY_NODEADDRESS_AND_PROCID("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']", new ModuleByNodeAddressAndProcUidXQQF()),

    /**
     *
     * Get the JVDL DID for the given node address, proc uid and did id.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did[@id='%s']"
     *
     */
    DID_BY_NODEADDRESS_AND_PROCUID_AND_DIDID("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did[@id='%s']", new DidByNodeAddressProcUidAndDidIdXQQF()),

    /**
     *
     * Get the JVDL DIDs for the given node address and proc uid.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did"
     *
     */
    DIDS_BY_NODEADDRESS_AND_PROCUID("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did", new DidsByNodeAddressAndProcUidXQQF(), true),

    /**
     *
     * Get the JVDL Signal for the given node address, proc uid, did id and signal id.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did[@id='%s']/signal[@signal-id='%s']"
     *
     */
    SIGNAL_BY_NODEADDRESS_AND_PROCUID_AND_DIDID_AND_SIGNALID("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did[@id='%s']/signal[@signal-id='%s']", new SignalByNodeAddressProcUidDidIdAndSignalIdXQQF()),

    /**
     *
     * Get the JVDL Signal for the given node address, proc uid, did id, signal id and bit entry.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did[@id='%s']/signal[@signal-id='%s'][@lsb='%s'][@msb='%s']"
     *
     */
    SIGNAL_BY_NODEADDRESS_AND_PROCUID_AND_DIDID_AND_SIGNALID_AND_LSB_AND_MSB("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did[@id='%s']/signal[@signal-id='%s'][@lsb='%s'][@msb='%s']", new SignalByNodeAddressProcUidDidIdSignalIdLsbAndMsbXQQF()),

    /**
     *
     * Get the JVDL Signals for the given node address, proc uid and did id.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did[@id='%s']/signal"
     *
     */
    SIGNALS_BY_NODEADDRESS_AND_PROCUID_AND_DIDID("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did[@id='%s']/signal", new SignalsByNodeAddressProcUidAndDidIdXQQF(), true),

    /**
     *
     * Get the parameters of a complex tool of the JVDL Signal for the given node address, proc uid and signal id.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did/signal[@signal-id='%s']/complex-tool[@id='%s']/parameter"
     *
     */
    SIGNALS_BY_NODEADDRESS_AND_PROCUID_AND_SIGNALID("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did/signal[@signal-id='%s']/complex-tool[@id='%s']/parameter", new SignalByNodeAddressProcUidAndSignalIdXQQF(), true),

    /**
     *
     * Get the JVDL Signals for the given node address, proc uid and spec.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did/signal[@spec='%s']"
     *
     */
    SIGNALS_BY_NODEADDRESS_AND_PROCUID_AND_SPEC("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did/signal[@spec='%s']", new SignalsByNodeAddressProcUidAndSpecXQQF(), true),

    /**
     *
     * Get the JVDL Signals for the given node address and proc uid.
     * Template: "/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did/signal"
     *
     */
    SIGNALS_BY_NODEADDRESS_AND_PROCUID("/jv-did-list/modules/module[@node-address='%s'][@proc-uid='%s']/did/signal", new SignalsByNodeAddressAndProcUidXQQF(), true);

    /**
     * All derived fields below are computed once per constant from the raw template string and
     * never change afterwards.
     */
    private final String xPathTemplateRaw;
    private final String xPathTemplate;
    private final String[] xPathTokens;
    private final String[] xPathParsedParameterValues;
    private final Map<String, String> xPathParsedParameterMap;
    private final String xPathHashable;
    private final int xPathHashCode;
    private final XPathQueryQueryFactory xPathQueryQueryFactory;
    private final boolean allowsMultiple;

    /**
     * No constant uses this form. It falls back to UnsupportedXQQF and to a single result.
     */
    JVDLXpaths(String xPathTemplate) {
        this.xPathTemplateRaw = xPathTemplate;
        // The order matters. Tokens come from the normalised text, parameters come from the
        // tokens, and the hashable form also comes from the normalised text. The hashable form
        // must equal what JVDLXPathQueryFactory.isSupported computes for an incoming query, or the
        // template never matches.
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        // The hash of the hashable form is cached so that repeated lookups do not recompute it.
        this.xPathHashCode = this.xPathHashable.hashCode();
        this.xPathQueryQueryFactory = new UnsupportedXQQF();
        this.allowsMultiple = false;
    }

    JVDLXpaths(String xPathTemplate, XPathQueryQueryFactory xPathQueryQueryFactory) {
        this.xPathTemplateRaw = xPathTemplate;
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        this.xPathHashCode = this.xPathHashable.hashCode();
        // A null factory becomes UnsupportedXQQF, so getXPathQueryQueryFactory never returns null.
        this.xPathQueryQueryFactory = (null != xPathQueryQueryFactory) ? xPathQueryQueryFactory : new UnsupportedXQQF();
        this.allowsMultiple = false;
    }

    /**
     * Only this constructor can set allowsMultiple to true. DIDS_BY_NODEADDRESS_AND_PROCUID,
     * SIGNALS_BY_NODEADDRESS_AND_PROCUID_AND_SPEC and SIGNALS_BY_NODEADDRESS_AND_PROCUID use it
     * that way.
     */
    JVDLXpaths(String xPathTemplate, XPathQueryQueryFactory xPathQueryQueryFactory, boolean allowsMultiple) {
        this.xPathTemplateRaw = xPathTemplate;
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        this.xPathHashCode = this.xPathHashable.hashCode();
        this.xPathQueryQueryFactory = (null != xPathQueryQueryFactory) ? xPathQueryQueryFactory : new UnsupportedXQQF();
        this.allowsMultiple = allowsMultiple;
    }

    @Override
    public String getXPath() {
        return(this.xPathTemplate);
    }

    @Override
    public String getRawXPath() {
        return(this.xPathTemplateRaw);
    }

    /**
     * This returns the constant's own array, shared by every caller. Changing an element changes
     * the template for the whole program.
     */
    @Override
    public String[] getXPathTokens() {
        return(this.xPathTokens);
    }

    /**
     * The same shared array is returned each time, so callers must not modify it.
     */
    @Override
    public String[] getXPathParsedParameterValues() {
        return(this.xPathParsedParameterValues);
    }

    /**
     * The same map is returned to every caller, so callers must not change it.
     */
    @Override
    public Map<String, String> getXPathParsedParameterMap() {
        return(this.xPathParsedParameterMap);
    }

    @Override
    public String getXPathHashable() {
        return(this.xPathHashable);
    }

    @Override
    public int getXPathHashCode() {
        return(this.xPathHashCode);
    }

    @Override
    public XPathQueryQueryFactory getXPathQueryQueryFactory() {
        return(xPathQueryQueryFactory);
    }

    @Override
    public boolean allowsMultiple() {
        return(this.allowsMultiple);
    }
}
