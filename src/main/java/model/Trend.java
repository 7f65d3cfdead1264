package model;

import core.HomeData;

import org.json.JSONException;
import org.json.JSONObject;

/** A pack listed on the home screen itself; it opens the pack viewer. */
public final class Trend extends HomeData {
    public Trend(JSONObject json) throws JSONException {
        super(json);
    }
}
