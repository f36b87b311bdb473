// Stands in for kotlin.Unit (final): a is the Unit instance.
package f;

public final class g_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
