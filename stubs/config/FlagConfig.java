/** Stand-in for the Ads SDK's flag configuration: a flag's set value, else its default. */
package config;

import com.google.android.gms.internal.ads.y7;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final ConcurrentHashMap<y7, Object> values = new ConcurrentHashMap<>();

        public Object read(y7 flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}
