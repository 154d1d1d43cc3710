package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Stores a list of ints in one text column as a JSON array and reads it back. Null maps to null
 * both ways.
 */
public class IntegerListConverter {

    private static final Type LIST_TYPE = new TypeToken<ArrayList<Integer>>() {}.getType();

    @TypeConverter
    public String fromIntegerList(ArrayList<Integer> values) {
        if (values == null) {
            return null;
        }
        return new Gson().toJson(values, LIST_TYPE);
    }

    @TypeConverter
    public ArrayList<Integer> toIntegerList(String json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, LIST_TYPE);
    }
}
