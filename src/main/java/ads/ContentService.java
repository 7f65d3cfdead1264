/*
 * Retrofit HTTP API that returns raw string bodies for the home list and for one category's
 * subcategories.
 */
package ads;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContentService {


    @GET("homeListService.php")
    Call<String> fetchHomeList();

    @GET("subCategoryListService.php")
    Call<String> fetchSubCategories(@Query("category_id") String categoryId);
}
