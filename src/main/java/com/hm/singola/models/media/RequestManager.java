package com.hm.singola.models.media;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;

/**
 * Scheduler that handles manipulation of pending requests. It enqueues and
 * cancels requests, starts their tasks and routes task results to the
 * registered callbacks
 *
 */
public class RequestManager implements RequestScheduler, TaskListener {

	private static RequestManager instance;

	/**
	 * Map containing pending requests with their request ids
	 */
	private Map<Integer, TaskHolder> pendingRequests;

	/**
	 * Random number service, to use for generating request ids
	 */
	private Random random;

	/**
	 * Private constructor, instance of this class should be managed by usage of
	 * {@link #getInstance()}
	 */
	private RequestManager() {
		pendingRequests = new HashMap<>();
		random = new Random();
	}

	public static RequestScheduler getInstance() {
		if (instance == null) {
			instance = new RequestManager();
		}
		return instance;
	}

	@Override
	public <T> int enqueue(ResultCallback listener, ApiRequest<T> apiRequest) {
		int requestId = generateRequestId();
		BaseTask task = TaskFactory.create(TaskFactory.TaskType.API);
		registerRequest(requestId, new TaskHolder(task, listener, 1, apiRequest.getResponseType()));
		task.start(this, requestId, apiRequest);
		return requestId;
	}

	@Override
	public int enqueue(ResultCallback listener, FileRequest fileRequest) {
		int requestId = generateRequestId();
		BaseTask task = TaskFactory.create(TaskFactory.TaskType.FILE);
		registerRequest(requestId, new TaskHolder(task, listener, 1, File.class));
		task.start(this, requestId, fileRequest);
		return requestId;
	}


	@Override
	public void cancel(int requestId) {
		TaskHolder holder = findRequest(requestId);
		if (holder != null) {
			holder.getTask().cancelTask();
			removeRequest(requestId);
		}
	}

	@Override
	public <T> void onSuccess(int requestId, T result) {
		TaskHolder holder = findRequest(requestId);
		if (holder != null) {

			if(result==null){
				holder.getCallback()
						.onError(requestId, new ApiException(1444,
								"No data found. Contact our support center"));
				cancel(requestId);
			}else {

				if(result instanceof BaseResponse){

				}

				int expectedRequestId = holder.getRequestId();
				int position = holder.getPosition();
				if (expectedRequestId > 1) {
					// the stored position keeps its previous value
					holder.setPosition(position++);
					List list = holder.getResults();

					if (list == null) {
						list = new ArrayList();
						holder.setResults(list);

					}

					list.add(result);
					if (position == expectedRequestId) {
						holder.getCallback().onSuccess(requestId, list);
						cancel(requestId);
					}
				} else {
					if(result instanceof BaseResponse){
						int statusCode = ((BaseResponse)result).getStatusCode();

						if(statusCode == 401){
							holder.getCallback().refreshContent();

						}else{
							holder.getCallback().onSuccess(requestId, result);
						}
					}else{
						holder.getCallback().onSuccess(requestId, result);
					}

					cancel(requestId);
				}
			}
		}
	}

	@Override
	public void onProgress(int requestId, int step) {
		TaskHolder holder = findRequest(requestId);
		if (holder != null) {
			holder.getCallback().showTitleRes(step);
		}
	}

	@Override
	public void onError(int requestId, Exception e) {
		TaskHolder holder = findRequest(requestId);
		if (holder != null) {
			ApiException apiException;

			if (e instanceof SocketTimeoutException) {
				apiException = new ApiException(1449,
						"Unable to connect to our server. Make sure you are having a stable internet connection");
			} else if (e instanceof JSONException) {
				apiException = new ApiException(
						1445,
						"Unable to send data to our server. Contact our support center");
			} else if (e instanceof ApiException) {
				apiException = (ApiException) e;
			} else if (e instanceof UnknownHostException) {
				apiException = new ApiException(1448,	"Unable to connect to our server. Make sure you are having a stable internet connection");
			} else {
				apiException = new ApiException(1447,
						"Unable to connect to our server. Make sure you are having a stable internet connection");
			}

			e.printStackTrace();
			holder.getCallback().onError(requestId, apiException);
			cancel(requestId);
		}
	}

	@Override
	public ConnectionMode getConnectionMode(int requestId) {
		TaskHolder holder = findRequest(requestId);
		return holder.getCallback().getMediaTrack(requestId);
	}

	/**
	 * Method that generates a request id in the range 0 to 99 that is not
	 * used by any pending request
	 * 
	 * @return request id
	 */
	private int generateRequestId() {
		int id;
		do {
			id = random.nextInt(100);
		} while (pendingRequests.containsKey(id));
		return id;
	}

	/**
	 * Method that registers incoming request and adds it to pending list
	 * 
	 * @param requestId
	 *            locally generated unique request id
	 * @param holder
	 *            holder of the task and the callback for this request
	 */
	private void registerRequest(int requestId, TaskHolder holder) {

		pendingRequests.put(requestId, holder);
	}

	/**
	 * Method that finds request based on the request id and returns it
	 * 
	 * @param requestId
	 *            locally generated unique request id
	 * @return saved task for this request id, {@code null} if it is not found
	 */
	private TaskHolder findRequest(int requestId) {
		TaskHolder holder = null;
		if (pendingRequests.containsKey(requestId)) {
			holder = pendingRequests.get(requestId);
		}
		return holder;
	}

	/**
	 * Method that removes task with the specified request id
	 * 
	 * @param requestId
	 *            locally generated unique request id
	 */
	private void removeRequest(int requestId) {
		pendingRequests.remove(requestId);
	}
}
