/** Stand-in for AndroidX's ViewModelProvider: the store's model under the key, made by the factory if absent. */
package viewmodel;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import reflect.KClassRef;

public final class ModelProvider {
    private final L_2 store;
    private final K_2 factory;

    public ModelProvider(L_2 store, K_2 factory, NoExtras extras) {
        this.store = store;
        this.factory = factory;
    }

    public J_2 get(KClassRef ref, String key) {
        J_2 model = store.map.get(key);
        if (!ref.jClass.isInstance(model)) {
            model = factory.create(ref.jClass);
            store.map.put(key, model);
        }
        return model;
    }
}
