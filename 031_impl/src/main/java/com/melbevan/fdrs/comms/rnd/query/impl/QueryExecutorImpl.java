/*
 * Runs queries on the calling thread or on a fixed thread pool, wrapping failures in
 * QueryExecutionException. execute runs or submits the query and then reads its result;
 * asyncExecute only submits it, and shutdown closes the pool.
 */
package com.melbevan.fdrs.comms.rnd.query.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutionException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Class that implements the {@link QueryExecutor} interface.
 */
public class QueryExecutorImpl implements QueryExecutor {

	private final int cores = Runtime.getRuntime().availableProcessors();
	/**
	 * Pool size is cores times 4/3 in integer arithmetic: 4 cores give 400/75 = 5 threads, 1 core
	 * gives 1.
	 */
	private ExecutorService exec = Executors.newFixedThreadPool(Math.max(cores * 100 / 75,1));
	boolean useThreadPoolForSyncExec = false;
	
	@SuppressWarnings("unchecked")
	public <R,F extends QueryFilter> R execute(Query<R,F> query) throws QueryException {
		
		if(useThreadPoolForSyncExec) {
			asyncExecute(query);
		}else {
			try {
				query.run();
			} catch (Exception e) {
				throw new QueryExecutionException(query, e);
			}
		}
		
		try {
			// On the pool path this may wait for the query to finish.
			return query.getResult();
		} catch(InterruptedException e) {
			throw new QueryExecutionException(query, e);
		}
	}

	public <R,F extends QueryFilter> void asyncExecute(Query<R,F> query) throws QueryExecutionException {

		try {
			exec.execute(query);
		} catch (Exception e) {
			throw new QueryExecutionException(query, e);
		}		
	}

	/**
	 * Ends the pool's threads once the queries already handed to it have run.
	 */
	void shutdown() {
		exec.shutdown();
	}
}
