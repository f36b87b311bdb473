// Stands in for kotlin.Lazy.
package f;

public interface b_2<T> extends kotlin.Lazy<T> {
}
