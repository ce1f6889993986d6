/*
 * Callback that is handed a selected UUID.
 */
package app.ui;

import java.util.UUID;

public interface UuidListener {
    void onIdSelected(UUID id);
}
