/*
 * Key identified only by its name string. Equality, hashing and toString all use name, so two
 * instances with the same name address the same map entry.
 */
package preferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PreferenceKey) {
            return Intrinsics.areEqual(this.name, ((PreferenceKey) other).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
