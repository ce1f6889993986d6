package s.q;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stands for androidx.navigation.NavArgsLazy (navigation-common-ktx, a final class): hands on to a real one. */
public final class e<Args extends NavArgs> {
    private final NavArgsLazy<Args> lazy;

    public e(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.lazy = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    public Args getValue() {
        return lazy.getValue();
    }
}
