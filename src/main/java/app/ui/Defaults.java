/*
 * Holds a single shared boxed Integer constant, defaultValue, set to 30.
 */
package app.ui;

public final class Defaults {
  public static final Integer defaultValue = 30;
}
