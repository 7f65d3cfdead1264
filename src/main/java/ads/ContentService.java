package ads;

import calls.PendingCall;

import requests.GetPath;
import requests.QueryParam;

/**
 * Both calls return the response body as a raw String.
 */
public interface ContentService {


    @GetPath("homeListService.php")
    PendingCall<String> fetchHomeList();

    /**
     * categoryId is sent as the category_id query parameter.
     */
    @GetPath("subCategoryListService.php")
    PendingCall<String> fetchSubCategories(@QueryParam("category_id") String categoryId);
}
