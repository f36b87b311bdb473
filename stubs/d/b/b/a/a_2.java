// Stands in for a helper class the shrinker merged (string building).
package d.b.b.a;

public final class a_2 {
    public static StringBuilder l(String start) {
        return new StringBuilder(start);
    }

    public static String h(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
