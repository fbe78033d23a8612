/*
 * Holds two values as an immutable, serializable pair; equality, hash and text form all come from
 * both components, and either one may be null.
 */
package app.common;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
	public final A first;
	public final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Pair)) {
			return false;
		}

		Pair<?, ?> other = (Pair<?, ?>) o;

		if (!(Intrinsics.areEqual(this.first, other.first)))
			return false;
		return (Intrinsics.areEqual(this.second, other.second));
	}

	@Override
	public int hashCode() {
		// The hash is first's hash times 31 plus second's hash, with null counting as 0. For
		// example, hashes 2 and 5 give 67.
		int result = (this.first == null ? 0 : this.first.hashCode()) * 31;
		result = result + (this.second == null ? 0 : this.second.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "(" + this.first + ", " + this.second + ")";
	}
}
