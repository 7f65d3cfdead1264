/*
 * Reads one sub-category from four sub_cate_ fields of a JSON object and shows it as a list item
 * with its image and name. fromJson only calls the constructor.
 */
package core;

import models.ListItem;

import org.json.JSONException;
import org.json.JSONObject;

/** A sub-category: one sticker pack, as the lists give it. */
public class HomeData implements ListItem {
    public final String id, name, image, trayImage;

    /**
     * A missing key throws JSONException, so no partly filled item is made.
     */
    public HomeData(JSONObject json) throws JSONException {
        this.id = json.getString("sub_cate_id");
        this.name = json.getString("sub_cate_name");
        this.image = json.getString("sub_cate_image");
        this.trayImage = json.getString("sub_cate_tray_image");
    }

    public static HomeData fromJson(JSONObject json) throws JSONException {
        return new HomeData(json);
    }

    @Override
    public final String imageUrl() {
        return image;
    }

    @Override
    public final String title() {
        return name;
    }
}
