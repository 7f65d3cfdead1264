/** Stand-in for Gson's GsonBuilder: b() registers a serializer for the type it serializes. */
package N3;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;
import java.lang.reflect.ParameterizedType;

public final class o_2 {
    final GsonBuilder builder = new GsonBuilder();

    public o_2 b(JsonSerializer serializer) {
        builder.registerTypeAdapter(((ParameterizedType) serializer.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0], serializer);
        return this;
    }

    public n_2 a() {
        return new n_2(builder.create());
    }
}
