/*
 * Holds one sticker's file name, keywords, uri and size, and converts it to and from JSON and a
 * Parcel. fromJsonArray builds stickers from objects keyed imageFileName, size and uri, and toJson
 * writes those same three keys, so JSON round-trips every field except keywords.
 */
package app.sticker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final public class Sticker implements Parcelable {

    /**
     * Name of the image file.
     */
    public String fileName;

    /**
     * Keywords associated with the sticker.
     */
    public ArrayList keywords;

    /**
     * Uri of the sticker
     */
    public Uri uri;

    public long size;

    public static final Creator<Sticker> CREATOR = new parcelable.IndexedCreator(24);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fileName, keywords and size in that order; the uri is not written, so a reader must
     * take the same three fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fileName);
        parcel.writeStringList(keywords);
        parcel.writeLong(size);
    }

    /**
     * All-or-nothing: any missing key or non-object element throws inside the loop and the method
     * returns null instead of a partial list, while an empty array yields an empty list.
     */
    public static ArrayList fromJsonArray(JSONArray array) {
        try {
            ArrayList result = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String fileName = object.getString("imageFileName");
                long size = object.getLong("size");
                Uri uri = Uri.parse(object.getString("uri"));
                // Keywords are not read from the JSON; each sticker gets a fresh empty list.
                ArrayList keywords = new ArrayList();
                Sticker sticker = new Sticker();
                sticker.fileName = fileName;
                sticker.keywords = keywords;
                sticker.size = size;
                sticker.uri = uri;
                result.add(sticker);
            }
            return result;
        } catch (Exception e) {
            Log.e("tag1", "error while parsing bulk stickers "+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imageFileName",fileName);
            jsonObject.put("size", size);
            // The whole uri is stored, scheme and authority included; a null uri ends in the catch
            // and returns null.
            String uriStr = uri.toString();
            jsonObject.put("uri", uriStr);
            return jsonObject;
        } catch (Exception e) {
            Log.e("tag1", "error while sticker toJsonString "+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
