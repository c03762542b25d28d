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
public interface XPathQuery<R> extends Query<R, QueryFilter>, XPathParameters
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
     * 
     * @return true if this XPath query is designed to return multiple objects.
     */
    public boolean allowsMultiple();
}
