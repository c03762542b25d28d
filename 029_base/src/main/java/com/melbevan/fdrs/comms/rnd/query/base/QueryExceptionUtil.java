/*
 * Translates arbitrary throwables into two query exception families, one for use errors and one
 * for execution errors. Each family has a getter that returns the mapped exception and a variant
 * that throws it.
 */
package com.melbevan.fdrs.comms.rnd.query.base;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryCancelledException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryEmptyResultException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutionException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryResourceException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryUseException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyNotFoundException;

import java.util.concurrent.CancellationException;

public final class QueryExceptionUtil {

	private QueryExceptionUtil() {
	}

	public static QueryUseException getQueryUseException(
			Query<?, ?> query, Throwable cause) {
		// Errors are rethrown rather than wrapped, and an exception already of the target type is
		// returned as it is, so repeated mapping does not nest it.
		if (cause instanceof Error) {
			throw ((Error) cause);
		}
		if (cause instanceof QueryUseException) {
			return ((QueryUseException) cause);
		}
		// The key-not-found check sits inside the resource branch because that exception is also a
		// ResourceException; it becomes an empty result, and any other resource failure becomes a
		// QueryResourceException.
		if (cause instanceof ResourceException) {
			if (cause instanceof ResourceKeyNotFoundException) {
				return (new QueryEmptyResultException(query, cause));
			}
			return (new QueryResourceException(
					query, ((ResourceException) cause)));

		}
		if (cause instanceof CancellationException) {
			return (new QueryCancelledException(query, cause));
		}
		return (new QueryUseException(query, cause));
	}

	public static void throwQueryUseException(Query<?, ?> query, Throwable cause)
			throws QueryUseException {
		throw (getQueryUseException(query, cause));
	}

	public static QueryExecutionException getQueryExecutionException(
			Query<?, ?> query, Throwable cause) {
		// Same rules as getQueryUseException; the empty-result, resource and cancelled types are
		// returned from both methods, so each of them is assignable to both families.
		if (cause instanceof Error) {
			throw ((Error) cause);
		}
		if (cause instanceof QueryExecutionException) {
			return ((QueryExecutionException) cause);
		}
		if (cause instanceof ResourceException) {
			if (cause instanceof ResourceKeyNotFoundException) {
				return (new QueryEmptyResultException(query, cause));
			}
			return (new QueryResourceException(
					query, ((ResourceException) cause)));

		}
		if (cause instanceof CancellationException) {
			return (new QueryCancelledException(query, cause));
		}
		return (new QueryExecutionException(query, cause));
	}

	public static void throwQueryExecutionException(
			Query<?, ?> query, Throwable cause)
			throws QueryExecutionException {
		throw (getQueryExecutionException(query, cause));
	}
}
