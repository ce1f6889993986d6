/*
 * Zero-argument function that returns the fragment it was built with, cast to T.
 * ChooseCurrencyFragment uses it as the source of its ViewModelStore owner.
 */
package app.onboarding.async;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider<T> extends Lambda<T> implements Function0<T> {

   public final Fragment fragment;

   @Override
   public T invoke() {
      Object owner = this.fragment;
      return (T) owner;
   }

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

}
