/*
 * Delegates data retrieval, but wraps the incoming collector in a WrappedCoroutineBody before
 * forwarding fetch, so every fetch goes through that wrapper; getData passes straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrappingFlow implements DataFetcher<Preferences> {
	public final DataFetcher<Preferences> delegate;

	public WrappingFlow(DataFetcher<Preferences> dataFetcher) {
		this.delegate = dataFetcher;
	}

	@Override
	public final Object fetch(Function2<Object, Object, Object> flowCollector, ResourceLoader continuation) {
		WrappedCoroutineBody newFlowCollector = new WrappedCoroutineBody(flowCollector, null);
		return delegate.fetch(newFlowCollector, continuation);
	}

	@Override
	public final DataStream<Preferences> getData() {
		return delegate.getData();
	}
}
