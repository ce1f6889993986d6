package w;

/** Stands for kotlin.Unit (kotlin-stdlib): the type of "no value", with its one instance in {@link #a}. */
public final class m {
    /**
     * Unlike kotlin.Unit, whose toString gives "kotlin.Unit", this keeps Object's toString, and it
     * is a different object from kotlin.Unit.INSTANCE.
     */
    public static final m a = new m();

    private m() {
    }
}
