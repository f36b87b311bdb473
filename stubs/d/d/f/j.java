// Stands in for com.google.gson.Gson (final): c(json, type) = fromJson.
package d.d.f;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class j {
    private final Gson gson = new Gson();

    public <T> T c(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
