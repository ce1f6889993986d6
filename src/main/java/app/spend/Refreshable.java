/*
 * Contract for objects that can be told to refresh themselves.
 */
package app.spend;

public interface Refreshable {

    void refresh();
}
