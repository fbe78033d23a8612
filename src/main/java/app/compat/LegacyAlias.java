/*
 * Deprecated subclass that adds no members to the class it extends.
 */
package app.compat;

@Deprecated
public final class LegacyAlias extends l1.c_2 {
}
