/*
 * Contract for items exposing a name string and an integer value.
 */
package app.kits;

public interface NamedValue {
    String getName();

    int getValue();
}
