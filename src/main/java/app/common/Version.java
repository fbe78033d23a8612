/*
 * Fixes the version at 1.7.10 and packs it into one int used for ordering, equality and hashing.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
	public static final Version INSTANCE = new Version();

	public final int major;
	public final int minor;
	public final int patch;
	public final int versionCode;

	public Version() {
		major = 1;
		minor = 7;
		patch = 10;
		// Each component has to fit into one byte of the packed version code.
		if (major > 255 || minor > 255 || patch > 255) {
			throw new IllegalArgumentException(
					"Version components are out of range: " + major + "." + minor + "." + patch);
		}
		// Major takes bits 16-23, minor bits 8-15 and patch bits 0-7. For example, 1.7.10 gives
		// 65536 + 1792 + 10 = 67338.
		versionCode = (major << 16) | (minor << 8) | patch;
	}

	@Override
	public String toString() {
		return major + "." + minor + "." + patch;
	}

	@Override
	public int compareTo(Object o) {
		// Throws ClassCastException for any argument that is not a Version.
		Version other = (Version) o;
		Intrinsics.checkNotNullParameter(other, "other");
		// Codes stay below 2^24, so the subtraction cannot overflow and its sign gives the order.
		return versionCode - other.versionCode;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		return other instanceof Version && this.versionCode == ((Version) other).versionCode;
	}

	@Override
	public int hashCode() {
		return versionCode;
	}
}
