// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (type only).
package f.i.b;

public final class e_2 {
}
