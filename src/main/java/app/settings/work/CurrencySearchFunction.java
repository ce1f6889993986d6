package app.settings.work;

import com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel;

public final class CurrencySearchFunction extends w.r.c.j implements w.r.b.l {
    public CurrencySearchFunction(ChooseCurrencyViewModel chooseCurrencyViewModel) {
        // Each call forwards the text unchanged to searchCurrency on the bound view model.
        super(1, chooseCurrencyViewModel, ChooseCurrencyViewModel.class, "searchCurrency", "searchCurrency(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object n(Object value) {
        String str = (String) value;
        w.r.c.k.e(str, "p1");
        ((ChooseCurrencyViewModel) this.g).searchCurrency(str);
        return w.m.a;
    }
}
