/*
 * Maps a stored Currency to a CurrencyUiModel, copying name, symbol and number unchanged.
 */
package com.obnenor.expense.ui.onboarding;

import android.view.View;

import app.convert.Converter;
import app.expense.dao.Currency;
import app.onboarding.async.CurrencyUiModel;

/**
 * One currency row, its selection mark hidden.
 */
public final class CurrencyMapper implements Converter<Currency, CurrencyUiModel> {
    @Override
    public CurrencyUiModel convert(Currency input) {
        // INVISIBLE, unlike GONE, keeps the space the mark takes in the row layout.
        return new CurrencyUiModel(input.getName(), input.getSymbol(), input.getNumber(), View.INVISIBLE);
    }
}
