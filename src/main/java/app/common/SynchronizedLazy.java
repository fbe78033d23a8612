/*
 * Computes a value once, on first request and under a lock, then returns the cached result on
 * every later call. The sentinel Constants.UNINITIALIZED marks the state before the value is
 * computed.
 */
package app.common;

import java.io.Serializable;

import h2.Constants;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
	public Function0<? extends T> initializer;
	public volatile Object cachedValue;
	public final Object lock;

	@Override
	public String toString() {
		// Calls getValue only once the value exists, so printing never runs the initializer.
		return (cachedValue != Constants.UNINITIALIZED ? 1 : 0) != 0 ? String.valueOf(getValue())
				: "Lazy value not initialized yet.";
	}

	public SynchronizedLazy(Function0<? extends T> initializer) {

		this.initializer = initializer;
		this.cachedValue = Constants.UNINITIALIZED;
		this.lock = this;
	}

	@Override
	public boolean isInitialized() {
		return cachedValue != Constants.UNINITIALIZED;
	}

	@Override
	public T getValue() {
		// Lock-free fast path: the volatile read sees a value published by the thread that
		// computed it.
		T _v1 = (T) cachedValue;
		if (_v1 != Constants.UNINITIALIZED)
			return _v1;

		synchronized (lock) {
			T _v2 = (T) cachedValue;
			// Checked again under the lock so that, when threads race, only the first one runs the
			// initializer.
			if (_v2 == Constants.UNINITIALIZED) {
				Function0<? extends T> function = initializer;
				Intrinsics.checkNotNull(function);
				_v2 = (T) function.invoke();
				cachedValue = _v2;
				// Dropping the initializer releases what it captures; it is not called again.
				initializer = null;
			}
			return _v2;
		}
	}
}
