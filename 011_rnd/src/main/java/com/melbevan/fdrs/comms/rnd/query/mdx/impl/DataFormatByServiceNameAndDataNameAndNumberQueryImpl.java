/*
 * Looks up a single data format identifier by name and number inside service records. The resource
 * key is a ServiceKeyByName built from the filter's subfield name, while the name and number of
 * the same filter drive the match in doSubQuery. doSubQuery walks each service whose id is
 * service_34 or service_35 through its specific parameter blocks, their supported-format groups
 * and their identifiers. It returns the first identifier whose name equals the filter name and
 * whose number equals the filter number, and skips services with any other id.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.etis.runtime.mdx.DataFormatIdentifiersSupported;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service34SpecificParameters;
import com.melbevan.etis.runtime.mdx.Service35SpecificParameters;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataNameAndNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.ArrayList;

public class DataFormatByServiceNameAndDataNameAndNumberQueryImpl extends AbstractQuery<DataFormatIdentifier, NumberAndNameAndSubFieldNameFilter> implements DataFormatByServiceNameAndDataNameAndNumberQuery {

	public DataFormatByServiceNameAndDataNameAndNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberAndNameAndSubFieldNameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		// The service is keyed by the filter's subfield name, not its name; the name is used later
		// to pick the identifier inside the service.
		return new ServiceKeyByName(getQueryFilter().getSubfieldName());
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// An unchecked cast: a result that is not an ArrayList of Service throws
		// ClassCastException here, and a null result throws NullPointerException when the loop
		// below starts.
		ArrayList<Service> services = (ArrayList<Service>) objectStoreResult;
		for (Service svc : services) {
			if (svc.getId().equals("service_34")) {
				for (Service34SpecificParameters spec34 : svc.getService34SpecificParameters()) {
					for (DataFormatIdentifiersSupported supp : spec34.getDataFormatIdentifiersSupported()) {
						for (DataFormatIdentifier fmtId : supp.getDataFormatIdentifier()) {
							// Both conditions must hold, and the first match in iteration order
							// wins, so a duplicate later in the list or under service_35 is never
							// returned.
							if (fmtId.getName().equals(getQueryFilter().getName()) && fmtId.getNumber() == getQueryFilter().getNumber()) {
								return (U) fmtId;
							}
						}
					}
				}
			} else if (svc.getId().equals("service_35")) {
				for (Service35SpecificParameters spec35 : svc.getService35SpecificParameters()) {
					for (DataFormatIdentifiersSupported supp : spec35.getDataFormatIdentifiersSupported()) {
						for (DataFormatIdentifier fmtId : supp.getDataFormatIdentifier()) {
							if (fmtId.getName().equals(getQueryFilter().getName()) && fmtId.getNumber() == getQueryFilter().getNumber()) {
								return (U) fmtId;
							}
						}
					}
				}
			}
		}
		// Reached when no service_34 or service_35 entry holds a matching identifier, including
		// when the service list is empty.
		return null;
	}
}
