/*
 * Captures the HashMap<String, Object> generic type for Gson, which erasure would otherwise lose.
 */
package app.data.purchase;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class UpdateDataTypeToken extends TypeToken<HashMap<String, Object>> {
}
