/*
 * Finds the numeric range of a named subfield of a Did picked by number. The key is a
 * DidKeyByNumber from the filter's number. doSubQuery then reads only the first Did of the
 * resulting list and scans its subfields for one whose name equals the filter's name. It returns
 * the first entry of that subfield's numeric ranges, or null when nothing fits.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.NumericRanges;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidNumericRangesByDidNumberSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;

import java.util.ArrayList;

public class DidNumericRangesByDidNumberSubFieldNameQueryImpl extends AbstractQuery<NumericRanges, NumberAndNameFilter> implements DidNumericRangesByDidNumberSubFieldNameQuery {

	public DidNumericRangesByDidNumberSubFieldNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberAndNameFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new DidKeyByNumber(getQueryFilter().getNumber());
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
		// A null result means there is nothing to search, so null is returned before the cast.
		if (objectStoreResult == null) {
			return null;
		}
		ArrayList<Did> dids = (ArrayList<Did>) objectStoreResult;
		// Only the first Did is examined, and later Dids with the same number are ignored. The
		// list size is not checked, so an empty list throws IndexOutOfBoundsException from get(0).
		if (dids.get(0) != null) {
			for (SubField subField : dids.get(0).getSubFields()) {
				// Skips subfields whose ranges are null, empty or start with a null entry; for
				// example, a matching name with an empty ranges list moves on to the next subfield
				// instead of returning.
				if (subField.getName().equals(getQueryFilter().getName()) && subField.getNumericRanges() != null && !subField.getNumericRanges().isEmpty() && subField.getNumericRanges().get(0) != null) {
					return (U) subField.getNumericRanges().get(0);
				}
			}
		}
		return null;
	}
}
