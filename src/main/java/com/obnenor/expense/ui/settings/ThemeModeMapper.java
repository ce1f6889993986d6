/*
 * Copies AboutData's version name and description into a new ThemeItem one for one, with no
 * checks, formatting or defaults.
 */
package com.obnenor.expense.ui.settings;

import app.convert.Converter;
import app.expense.dao.AboutData;

/**
 * Maps the stored update info to what the settings screen shows of it.
 */
public final class ThemeModeMapper implements Converter<AboutData, ThemeItem> {
    @Override
    public ThemeItem convert(AboutData input) {
        return new ThemeItem(input.getVersionName(), input.getDescription());
    }
}
