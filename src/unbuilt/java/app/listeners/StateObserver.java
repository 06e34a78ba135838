package app.listeners;

	/**
	 * Forwards each value it gets to callback through either interface method; both kinds behave
	 * the same.
	 */
	public final class StateObserver implements d8.f_2, androidx.lifecycle.f0_2 {
		public final int kind;
		public final qd.l_2 callback;

		public StateObserver(qd.l_2 callback, int kind) {
			this.kind = kind;
			this.callback = callback;
		}

		@Override
		public void e(Object obj) {
			switch (kind) {
				case 1: {
					final qd.l_2 consumer = (qd.l_2) callback;
					f4.g_2.t(consumer, "$tmp0");
					consumer.h(obj);
					return;
				}
				default: {
					final qd.l_2 consumer2 = (qd.l_2) callback;
					f4.g_2.t(consumer2, "$tmp0");
					consumer2.h(obj);
				}
			}
		}

		@Override
		public void f(Object obj) {
			qd.l_2 consumer = (qd.l_2) callback;
			f4.g_2.t(consumer, "$tmp0");
			consumer.h(obj);
		}
	}
