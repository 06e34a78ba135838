/*
 * Forwards a single value to one Kotlin function, and serves both as a LiveData Observer and as a
 * Play services task success listener. Every path checks that the function is non-null and invokes
 * it with the value received. Any exception the function throws passes to whoever delivered the
 * value.
 */
package app.listeners;

	public final class ResultObserver implements com.google.android.gms.tasks.OnSuccessListener, androidx.lifecycle.Observer {
		/**
		 * Stored at construction; both onChanged branches perform the same forwarding.
		 */
		public final int kind;
		public final kotlin.jvm.functions.Function1 callback;

		public ResultObserver(kotlin.jvm.functions.Function1 callback, int kind) {
			this.kind = kind;
			this.callback = callback;
		}

		@Override
		public void onChanged(Object obj) {
			switch (kind) {
				case 1: {
					final kotlin.jvm.functions.Function1 consumer = (kotlin.jvm.functions.Function1) callback;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "$tmp0");
					consumer.invoke(obj);
					return;
				}
				default: {
					final kotlin.jvm.functions.Function1 consumer2 = (kotlin.jvm.functions.Function1) callback;
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer2, "$tmp0");
					consumer2.invoke(obj);
				}
			}
		}

		@Override
		public void onSuccess(Object obj) {
			kotlin.jvm.functions.Function1 consumer = (kotlin.jvm.functions.Function1) callback;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "$tmp0");
			consumer.invoke(obj);
		}
	}
