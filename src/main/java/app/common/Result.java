/*
 * Represents a failed outcome by wrapping a Throwable in Failure; any other value counts as
 * success.
 */
package app.common;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
	/**
	 * Returns the wrapped exception for a Failure and null for anything else, null included.
	 */
	public static final Throwable exceptionOrNull(Object value) {
		return value instanceof Failure ? ((Failure) value).exception : null;
	}

	public static final class Failure implements Serializable {
		public final Throwable exception;

		@Override
		public String toString() {
			return "Failure(" + this.exception + ')';
		}

		public Failure(Throwable exception) {
			this.exception = exception;
		}

		@Override
		public boolean equals(Object value) {
			// Two failures are equal when their exceptions are equal, compared null-safely.
			return (value instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) value).exception);
		}

		@Override
		public int hashCode() {
			return this.exception.hashCode();
		}
	}
}
