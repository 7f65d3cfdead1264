/** Stand-in for the Ads SDK's pair of service and storage configs. */
package cache;

import diskutil.StorageConfig;
import status.ServiceConfig;

public final class CombinedValue {
    public final ServiceConfig service;
    public final StorageConfig storage;

    public CombinedValue(ServiceConfig service, StorageConfig storage) {
        this.service = service;
        this.storage = storage;
    }
}
