package content;

import model.Category;
import model.Trend;

import models.ListItem;
import models.SliderItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The home screen's data: its category_list entries and its sliders. */
public final class HomeData {
    public List<ListItem> categories;
    public List<SliderItem> sliders;

    // MainActivity passes (9, false) and then fills both lists itself; nothing reads them back.
    public HomeData(int kind, boolean flag) {
    }

    /** A category_list entry: a pack when it has sub_cate_id, else a category. */
    public static ListItem parseCategory(JSONObject json) throws JSONException {
        if (json.has("sub_cate_id")) {
            return new Trend(json);
        }
        // is_telegram comes as a boolean.
        return new Category(json.getString("category_id"), json.getString("category_name"),
                json.getString("category_image"), json.optBoolean("is_telegram"));
    }
}
