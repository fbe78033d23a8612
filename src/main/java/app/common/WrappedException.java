/*
 * Unchecked exception carrying an optional message and cause.
 */
package app.common;

public final class WrappedException extends RuntimeException {
	public WrappedException() {
	}

	public WrappedException(String message, Throwable cause) {
		super(message, cause);
	}
}
