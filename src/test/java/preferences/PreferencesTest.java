/*
 * Checks MutablePreferences: putting null removes a key, a stored Set is copied and read-only, a
 * frozen instance rejects put, and equality, hash code and toString all follow the entries in
 * insertion order. A new PreferenceKey("name") finds the value stored under the field key, so keys
 * match by name rather than by identity.
 */
package preferences;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class PreferencesTest {
    private final PreferenceKey name = new PreferenceKey("name");
    private final PreferenceKey tags = new PreferenceKey("tags");

    @Test
    public void putGetRemoveAndSetCopy() {
        MutablePreferences prefs = new MutablePreferences(false);
        prefs.put(name, "husky");
        assertEquals("husky", prefs.get(new PreferenceKey("name")));
        // Putting null removes the entry entirely instead of storing a null value.
        prefs.put(name, null);
        assertNull(prefs.get(name));
        assertFalse(prefs.entries.containsKey(name));

        Set<String> source = new HashSet<>(Arrays.asList("a", "b"));
        prefs.put(tags, source);
        // Changing the source after put leaves the stored set as it was, and the stored set throws
        // on add.
        source.add("c");
        Set stored = (Set) prefs.get(tags);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), stored);
        assertThrows(UnsupportedOperationException.class, () -> stored.add("d"));
    }

    @Test
    public void frozenRefusesEveryPut() {
        MutablePreferences prefs = new MutablePreferences(true);
        assertThrows(IllegalStateException.class, () -> prefs.put(name, "x"));
    }

    @Test
    public void equalityByEntriesAndToStringInOrder() {
        MutablePreferences a = new MutablePreferences(false);
        // b is frozen but filled through its entries map directly, which bypasses put's check. The
        // equal result shows that the frozen flag plays no part in equality.
        MutablePreferences b = new MutablePreferences(true);
        a.put(tags, 2);
        a.put(name, "x");
        b.entries.put(tags, 2);
        b.entries.put(name, "x");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, "x");
        // toString writes each entry as "key = value" on its own two-space-indented line, with
        // commas between entries, inside braces, in insertion order.
        assertEquals("{\n  tags = 2,\n  name = x\n}", a.toString());
    }
}
