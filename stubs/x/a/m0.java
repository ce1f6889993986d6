package x.a;

import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core): a is Default, b_4 is IO. */
public final class m0 {
    public static final z_2 a = new z_2(Dispatchers.getDefault());
    public static final z_2 b_4 = new z_2(Dispatchers.getIO());

    private m0() {
    }
}
