/*
 * Operations a main screen offers: refresh, messages, hiding the add button and a snackbar
 * duration.
 */
package app.ui;

public interface MainActivityView {
    void refresh();
    void showMessage(String message, final int flag);
    void hideAddButton();
    int getSnackDuration();
}
