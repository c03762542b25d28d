package com.melbevan.fdrs.comms.rnd.xpath.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

import java.util.Map;

/**
 * Contract for executing an XPath query against a resource(s). The result of the query depends on the implemented
 * executor, and can be either the actual XPath selection, or a modified resource containing the XPath selection.
 * Implementing executors should assume that the supplied resource(s) will not be modified in the case of errors.
 * <p>
 * When the executor determines that a selection does not match any objects to be returned (null BinaryObject or empty
 * BinaryObjectList), the {@code R} value object for the resource should be null.
 *  
 *
 * @param <R> The object type returned by the query execution. This is assumed to be the selected object in the query. 
 */
public interface XPathQuery<R> extends Query<R, QueryFilter>
{
    /**
     * 
     * @return the XPathQueryFactory that created this.
     */
    public XPathQueryFactory getXPathQueryFactory();

    /**
     * 
     * @return the query that this XPath query runs.
     * @throws QueryException if the query cannot be created.
     */
    public Query<R, ?> getQuery() throws QueryException;

    /**
     * Gets the XPathQueryIdentity that uniquely identifies the XPath query for each resource.
     * 
     * @return The XPathQueryIdentity. May not be null.
     */
    public ResourceXPathQueryIdentity getResourceXPathQueryIdentity();
    
    /**
     * Gets the parameters of the XPath query for each resource. This should only contain other sub query parameters (id, etc.).
     * If the XPath query itself is parameterized, then {@link #getResourceXPathQueryIdentity()} should return the parameterized
     * XPath query. Also, this should be considered informational only - it does not refer to the actual query parameters (values),
     * but should instead return the query parameters names (for informational UI purposes).
     *  
     * @return A map of parameters specified by the query. A null or empty map indicates that there are no parameters for the 
     * XPath query.
     */
    public Map<String, String> getxPathParameters();
    
    /**
     * 
     * @return true if this XPath query is designed to return multiple objects.
     */
    public boolean allowsMultiple();
}
