/*
 * Insertion-ordered preference store keyed by PreferenceKey. A frozen flag blocks every put.
 * Equality and hashing depend only on the entries, and toString lists them one per line.
 */
package preferences;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final LinkedHashMap entries;
    public final AtomicBoolean frozen;

    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    /**
     * The given map is stored directly rather than copied, so changes the caller makes later show
     * through.
     */
    public MutablePreferences(LinkedHashMap entries, boolean frozen) {
        this.entries = entries;
        this.frozen = new AtomicBoolean(frozen);
    }

    public final Object get(PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.entries.get(key);
    }

    public final void put(PreferenceKey key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The frozen check runs first, so on a frozen instance both stores and removals throw
        // IllegalStateException.
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        // A null value removes the key instead of storing null, so get returns null for both
        // absent and cleared keys.
        if (obj == null) {
            if (this.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            this.entries.remove(key);
        } else {
            // Sets are copied with toSet and wrapped as unmodifiable, so later changes to the
            // caller's collection cannot alter the stored value. Other values are stored as given.
            if (!(obj instanceof Set)) {
                this.entries.put(key, obj);
                return;
            }
            LinkedHashMap linkedHashMap = this.entries;
            Set values = CollectionsKt.toSet((Iterable) obj);
            Set setUnmodifiableSet = Collections.unmodifiableSet(values);
            Intrinsics.checkNotNullExpressionValue(setUnmodifiableSet, "unmodifiableSet(value.toSet())");
            linkedHashMap.put(key, setUnmodifiableSet);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            return Intrinsics.areEqual(this.entries, ((MutablePreferences) obj).entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        // Entries are joined with a comma and newline inside braces, with no item limit (-1), and
        // each is formatted by EntryFormatter. One entry with key theme and value dark gives "{",
        // then "  theme = dark", then "}".
        return CollectionsKt.joinToString(this.entries.entrySet(), ",\n", "{\n", "\n}", -1, "...", EntryFormatter.formatter);
    }
}
