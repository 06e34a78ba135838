/*
 * Holds the response, config, state tracker and handler sets that a BindingsBuilder assembled, and
 * forwards lifecycle events to the matching handler set.
 */
package app.ads.render;

import callbacks.HandlerCallbacks;

import java.util.Objects;

public class ServiceBindings implements AdLifecycle {
	public final AdResponse response;
	public final AdConfig adConfig;
	public final CloseHandlerSet closeHandlers;
	public final LoadHandlerSet loadHandlers;
	public final AdStateTracker stateTracker;
	public final ClickHandlerSet clickHandlers;
	public final ImpressionHandlerSet impressionHandlers;
	public final EventHandlerSet eventHandlers;
	public final StartHandlerSet startHandlers;

	public ServiceBindings(BindingsBuilder builder) {
		this.response = builder.response;
		this.adConfig = builder.adConfig;
		this.closeHandlers = builder.closeHandlers;
		this.loadHandlers = builder.loadHandlers;
		this.stateTracker = builder.stateTracker;
		this.clickHandlers = builder.clickHandlers;
		this.impressionHandlers = builder.impressionHandlers;
		this.eventHandlers = builder.eventHandlers;
		this.startHandlers = builder.startHandlers;
	}

	public void bindServices() {
		// Dispatches ON_LOAD to the load handlers first, then gives the event handlers a
		// BindingCallback built with kind 8 and tied to this object.
		this.loadHandlers.dispatch(HandlerCallbacks.ON_LOAD);
		HandlerSet handlers = this.eventHandlers;
		Objects.requireNonNull(handlers);
		handlers.dispatch(new BindingCallback(this, 8));
	}

	@Override
	public final void onStart() {
		// Every start handler in the set receives onStart.
		this.startHandlers.dispatch(handler -> ((StartHandler) handler).onStart());
	}

	public void onStop() {
		// Stopping dispatches a null value to the close handlers.
		this.closeHandlers.dispatchValue(null);
	}
}
