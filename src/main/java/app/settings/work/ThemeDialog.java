/*
 * Shows the theme choices from dialog_theme with one radio button checked from selectedTheme,
 * which must be set before onCreate runs; any mode other than the two fixed ones checks the system
 * option. The listener maps the checked id back to a night mode, passes it to listener if one is
 * set, and dismisses.
 */
package app.settings.work;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialog;

import com.obnenor.expense.R;

import kotlin.jvm.functions.Function1;

/**
 * Light, dark or follow the system. Opens with selectedTheme (a night mode) checked; a choice
 * goes to listener and closes the dialog.
 */
public final class ThemeDialog extends AppCompatDialog {
    public Function1 listener;
    public int selectedTheme;

    public ThemeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_theme);
        RadioGroup group = findViewById(R.id.rg_theme);
        // The initial check happens before the change listener is attached, so it does not count
        // as a selection or close the dialog.
        if (this.selectedTheme == AppCompatDelegate.MODE_NIGHT_NO) {
            group.check(R.id.rb_theme_light);
        } else if (this.selectedTheme == AppCompatDelegate.MODE_NIGHT_YES) {
            group.check(R.id.rb_theme_dark);
        } else {
            group.check(R.id.rb_theme_system);
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int mode = checkedId == R.id.rb_theme_light ? AppCompatDelegate.MODE_NIGHT_NO
                    : checkedId == R.id.rb_theme_dark ? AppCompatDelegate.MODE_NIGHT_YES
                    : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            if (this.listener != null) {
                this.listener.invoke(mode);
            }
            dismiss();
        });
    }
}
