/*
 * Query that fetches the parameter list for a module picked by address, acronym, complex tool id
 * and specification. It reads the four values from its filter to build a
 * ParameterSetKeyByNodeAddressAndComplexToolIdAndSpecification, and doSubQuery unwraps the
 * returned ParameterSet to its Parameter list.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mml.api.AddressAndComplexToolIdAndSpecificationFilter;
import com.melbevan.fdrs.comms.rnd.query.mml.api.ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mml.key.ParameterSetKeyByNodeAddressAndComplexToolIdAndSpecification;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;

import java.util.List;

public class ModuleParametersByAddressAndComplexToolIdAndSpecificationQueryImpl
extends AbstractQuery<List<Parameter>, AddressAndComplexToolIdAndSpecificationFilter> 
implements ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery {

	private ParameterSetKeyByNodeAddressAndComplexToolIdAndSpecification parameterSetKeyByNodeAddressAndComplexToolId;
	
	public ModuleParametersByAddressAndComplexToolIdAndSpecificationQueryImpl(
			QueryFactory queryFactory, 
			ResourceRetriever resourceRetriever, 
			QueryExecutor queryExecutor,
			Class<? extends Query> queryClass,
			AddressAndComplexToolIdAndSpecificationFilter queryFilter) {
	    super(queryFactory,resourceRetriever,queryExecutor,queryClass,queryFilter);
	}

    /**
     * Each call writes the filter and its four values to standard output before the key is built,
     * so building a key always prints to the console. The values go into the key unchanged, nulls
     * included.
     */
    @Override
    protected ResourceKey getQueryResourceKey() {
      System.out.println("QUERY FILTER=" + this.getQueryFilter());
      System.out.println("QUERY FILTER: ADDRESS=" + this.getQueryFilter().getAddress());
      System.out.println("QUERY FILTER: ACRONYM=" + this.getQueryFilter().getAcronym());
      System.out.println("QUERY FILTER: COMPLEX TOOL ID=" + this.getQueryFilter().getComplexToolId());
      System.out.println("QUERY FILTER: SPECIFICATION=" + this.getQueryFilter().getSpecification());
        return new ParameterSetKeyByNodeAddressAndComplexToolIdAndSpecification(this.getQueryFilter().getAddress(),
                                                                               this.getQueryFilter().getAcronym(),
                                                                               this.getQueryFilter().getComplexToolId(),
                                                                               this.getQueryFilter().getSpecification());
    }

    /**
     * Same unwrapping as the six-value query: a result that is not a ParameterSet throws
     * ClassCastException at the cast, and null throws NullPointerException on getParameters.
     */
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {
        final ParameterSet parameterSet = (ParameterSet)objectStoreResult;
        return (U)parameterSet.getParameters();
    }
}
