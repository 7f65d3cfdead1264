/** Stand-in for the Ads SDK's event reporter: adds the action and its pairs to the sink. */
package report;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventReports {
    public static void record(List<Map<String, String>> sink, String action, Pair... params) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("action", action);
        for (Pair p : params) {
            event.put((String) p.first, (String) p.second);
        }
        sink.add(event);
    }
}
