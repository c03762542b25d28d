package com.melbevan.fdrs.comms.rnd.xpath.mdl;

import com.melbevan.fdrs.comms.rnd.xpath.base.UnsupportedXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathQueryQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf.CommandByModuleAddressXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf.ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf.ParametersByCommandMdlIdAndComplexToolIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf.SignalByDidAndSignalIdLsbMsbXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf.SignalByModuleAddressXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf.SignalBySpecXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf.SignalParameterOverridesByMdliIdAndComplexToolIdAndProdspecUidAndUidXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.xqqf.SignalParametersBySignalMdlIdAndComplexToolIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathParser;

import java.util.Map;

/**
 * Enumeration of the supported Master DID List XPaths.
 * 
 * 
 */
public enum MdlXpaths
		implements XPathTemplate
{
	/** Module signals */
	MODULE_SIGNALS(
			"/master-did-list/signal[modules/module[@node-address='%s']]",
			new SignalByModuleAddressXQQF(), true),

	/** Signal by DID, Signal ID, LSB and MSB */
	SIGNAL_BY_DID_AND_SIGNALID(
			"/master-did-list/signal[@did-name='%s'][@signal-id='%s'][@lsb='%s'][@msb='%s']",
			new SignalByDidAndSignalIdLsbMsbXQQF()),

	/** Module commands */
	MODULE_COMMANDS(
			"/master-did-list/command[modules/module[@node-address='%s']]",
			new CommandByModuleAddressXQQF(),
			true),

	/** Default parameters for a signal */
	SIGNAL_DEFAULT_PARAMETERS(
			"/master-did-list/signal[@mdl-id='%s']/complex-tools/complex-tool[@id='%s']/params:parameter-set/params:parameter",
			new SignalParametersBySignalMdlIdAndComplexToolIdXQQF(), true),
	
	/** Overriding parameters of a signal */
	SIGNAL_OVERRIDING_PARAMETERS(
			"/master-did-list/signal[@mdl-id='%s']/complex-tools/complex-tool[@id='%s']/override[@prodspec-uid='%s'][@uid='%s']",
			new SignalParameterOverridesByMdliIdAndComplexToolIdAndProdspecUidAndUidXQQF()),
	
	/** Default parameters for a command */
	COMMAND_DEFAULT_PARAMETERS(
			"/master-did-list/command[@mdl-id='%s']/complex-tools/complex-tool[@id='%s']/params:parameter-set/params:parameter",
			new ParametersByCommandMdlIdAndComplexToolIdXQQF(), true),
	
	/** Overriding parameters of a command */
	COMMAND_OVERRIDING_PARAMETERS(
			"/master-did-list/command[@mdl-id='%s']/complex-tools/complex-tool[@id='%s']/override[@prodspec-uid='%s'][@uid='%s']",
			new ParameterOverridesByCommandKeyAndMdlIdAndComplexToolIdAndProdspecUidAndUidXQQF(), true),

	/** Get all VCMM signals */
	VCMM_SIGNALS(
			"/master-did-list/signal[@spec='VCMM']",
			new SignalBySpecXQQF(),
			true);

	/** The raw pre-minified XPath template. */
	private final String	xPathTemplateRaw;

	/** The minified XPath template. */
	private final String	xPathTemplate;

	/** An array of token values in the XPath. */
	private final String[]	xPathTokens;

	/** An array of parsed parameter values. */
	private final String[]	xPathParsedParameterValues;

	/** The expected parameter map in the XPath. */
	private final Map<String, String> xPathParsedParameterMap;

	/** The XPath in a hashable form. */
	private final String xPathHashable;

	/** The hash code of {@link #xPathHashable}. */
	private final int xPathHashCode;

	/** The XPath Query QueryFactory. */
	private final XPathQueryQueryFactory	xPathQueryQueryFactory;

	/** Whether the XPath can return multiple elements - if false then the XPath should only ever fetch a single element. */
	private final boolean					allowsMultiple;

	/**
	 * Constructor.
	 * 
	 * @param xPathTemplate
	 *            The XPath template - normalised at construction.
	 */
	private MdlXpaths(String xPathTemplate)
	{
		// This runs once per constant while the enum loads, so an exception from the lexer, parser
		// or hasher here makes the whole enum unusable. Every later field comes from the
		// normalised template, never the raw one, so normalisation must come first.
		this.xPathTemplateRaw = xPathTemplate;
		this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
		// Both parameter parses read these tokens, so lexing must happen before them.
		this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
		this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
		this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
		this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
		// The hash is computed once; the template never changes, so it stays valid.
		this.xPathHashCode = this.xPathHashable.hashCode();
		// This constructor always yields an UnsupportedXQQF and a single-result template.
		this.xPathQueryQueryFactory = new UnsupportedXQQF();
		this.allowsMultiple = false;
	}

	/**
	 * Constructor.
	 * 
	 * @param xPathTemplate
	 *            The XPath template - normalised at construction.
	 * @param xPathQueryQueryFactory
	 *            The factory to get queries that support this XPath template - if null then {@link #getXPathQueryQueryFactory()}
	 *            will return an {@link UnsupportedXQQF}.
	 */
	private MdlXpaths(String xPathTemplate, XPathQueryQueryFactory xPathQueryQueryFactory)
	{
		this.xPathTemplateRaw = xPathTemplate;
		this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
		this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);
		this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
		this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);
		this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
		this.xPathHashCode = this.xPathHashable.hashCode();
		this.xPathQueryQueryFactory = null != xPathQueryQueryFactory ? xPathQueryQueryFactory : new UnsupportedXQQF();
		// Constants built with two arguments, such as SIGNAL_BY_DID_AND_SIGNALID, are always
		// single-result.
		this.allowsMultiple = false;
	}

	/**
	 * Constructor.
	 * 
	 * @param xPathTemplate
	 *            The XPath template - normalised at construction.
	 * @param xPathQueryQueryFactory
	 *            The factory to get queries that support this XPath template - if null then {@link #getXPathQueryQueryFactory()}
	 *            will return an {@link UnsupportedXQQF}.
	 * @param allowsMultiple
	 *            Whether the XPath can return multiple elements - if false then the XPath will only ever fetch a single element.
	 */
	private MdlXpaths(String xPathTemplate, XPathQueryQueryFactory xPathQueryQueryFactory, boolean allowsMultiple)
	{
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
	public String getXPath()
	{
		// This is the normalised form; use getRawXPath for the text as declared.
		return this.xPathTemplate;
	}

	@Override
	public String getRawXPath()
	{
		return this.xPathTemplateRaw;
	}

	@Override
	public String[] getXPathTokens()
	{
		// The internal array itself is returned and is shared by every caller of this constant, so
		// changing its elements changes it for all of them.
		return this.xPathTokens;
	}

	@Override
	public String[] getXPathParsedParameterValues()
	{
		// This is the same kind of shared array; callers must treat it as read-only.
		return this.xPathParsedParameterValues;
	}

	@Override
	public Map<String, String> getXPathParsedParameterMap()
	{
		// The same map instance is returned on every call.
		return this.xPathParsedParameterMap;
	}

	@Override
	public String getXPathHashable()
	{
		// MdlXPathQueryFactory stores the constant under this key, and isSupported compares
		// incoming queries against this form.
		return this.xPathHashable;
	}

	@Override
	public int getXPathHashCode()
	{
		// This equals getXPathHashable().hashCode(), computed at construction.
		return this.xPathHashCode;
	}

	@Override
	public XPathQueryQueryFactory getXPathQueryQueryFactory()
	{
		return xPathQueryQueryFactory;
	}

	@Override
	public boolean allowsMultiple()
	{
		// This is true only for constants declared with true: MODULE_SIGNALS, MODULE_COMMANDS,
		// SIGNAL_DEFAULT_PARAMETERS, COMMAND_OVERRIDING_PARAMETERS and VCMM_SIGNALS.
		return allowsMultiple;
	}
}
