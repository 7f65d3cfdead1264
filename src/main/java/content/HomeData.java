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
        // is_telegram may come as 1/0 or true/false, as a number, boolean or string.
        String telegram = json.optString("is_telegram");
        return new Category(json.getString("category_id"), json.getString("category_name"),
                json.getString("category_image"), telegram.equals("1") || telegram.equalsIgnoreCase("true"));
    }
}
