/** Stand-in for Gson's Gson: d() writes JSON. */
package N3;

import com.google.gson.Gson;

public final class n_2 {
    final Gson gson;

    n_2(Gson gson) {
        this.gson = gson;
    }

    public String d(Object obj) {
        return gson.toJson(obj);
    }
}
