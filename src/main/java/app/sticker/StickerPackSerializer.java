package app.sticker;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/** Writes a pack for Gson in the form StickerPack.toJson gives it. */
public final class StickerPackSerializer implements JsonSerializer<StickerPack> {
    @Override
    public JsonElement serialize(StickerPack pack, Type type, JsonSerializationContext context) {
        return JsonParser.parseString(pack.toJson().toString());
    }
}
