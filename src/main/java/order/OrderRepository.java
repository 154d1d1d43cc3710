package order;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.PatchDiscrepantRequestBody;
import com.branebex.smartcare.pojos.SVC_KitDetailsItem;
import com.branebex.smartcare.pojos.SoldKitDetail;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;

import java.util.HashMap;

import app.api.CatalogApi;
import app.api.KitApi;
import app.common.AppUtil;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function6;

/**
 * Loads one sold kit through KitApi and turns it into the SVC_KitDetailsItem the details screen
 * shows, with category and brand names looked up from the catalog. Also patches a kit with the
 * proof image of a discrepancy.
 */
public class OrderRepository {

    private KitApi kitApi;
    private CatalogApi catalogApi;
    /**
     * "Token " plus the stored user token, read once at construction like the other repositories.
     */
    private String token;
    /**
     * Message of the last kit details or kit update response, shown by the presenter.
     */
    private String message;

    public OrderRepository(KitApi kitApi, BranebexSharedPreferences preferences, BranebexDatabase database, CatalogApi catalogApi) {
        // The kit details are read from the server only; the database is not needed here.
        this.kitApi = kitApi;
        this.catalogApi = catalogApi;
        this.token = "Token " + preferences.getUserToke();
    }

    /**
     * Combines the kit with the brand map and the category maps of the four product types (the
     * same types the sold-kits list merges), so the names can be shown next to the kit.
     */
    public Single<SVC_KitDetailsItem> fetchKitDetails(int kitId) {
        return Maybe.zip(kitApi.getSoldKitDetail(token, kitId),
                catalogApi.getAllBrands(),
                catalogApi.getCategories(4),
                catalogApi.getCategories(128),
                catalogApi.getCategories(256),
                catalogApi.getCategories(512),
                new Function6<NetworkResponse<SoldKitDetail>, NetworkResponse<HashMap<String, String>>, NetworkResponse<HashMap<String, String>>, NetworkResponse<HashMap<String, String>>, NetworkResponse<HashMap<String, String>>, NetworkResponse<HashMap<String, String>>, SVC_KitDetailsItem>() {
                    @Override
                    public SVC_KitDetailsItem apply(@NonNull NetworkResponse<SoldKitDetail> kitResponse, @NonNull NetworkResponse<HashMap<String, String>> brands, @NonNull NetworkResponse<HashMap<String, String>> homeAppliances, @NonNull NetworkResponse<HashMap<String, String>> furniture, @NonNull NetworkResponse<HashMap<String, String>> healthCare, @NonNull NetworkResponse<HashMap<String, String>> premiumWatches) {
                        message = kitResponse.getMessage();
                        HashMap<String, String> categories = new HashMap<>();
                        putAll(categories, homeAppliances);
                        putAll(categories, furniture);
                        putAll(categories, healthCare);
                        putAll(categories, premiumWatches);
                        HashMap<String, String> brandNames = new HashMap<>();
                        putAll(brandNames, brands);
                        return toKitDetailsItem(kitResponse.getData(), categories, brandNames);
                    }
                })
                .toSingle();
    }

    /**
     * Sends the uploaded proof image of a discrepant kit with PATCH careplan/kit/{id}.
     */
    public Single<NetworkResponseWithoutData> updateKit(int kitId, String imageUrl) {
        return kitApi.updateKit(token, kitId, new PatchDiscrepantRequestBody(imageUrl))
                .flatMap(new Function<NetworkResponseWithoutData, SingleSource<NetworkResponseWithoutData>>() {
                    @Override
                    public SingleSource<NetworkResponseWithoutData> apply(NetworkResponseWithoutData response) {
                        message = response.getMessage();
                        return Single.just(response);
                    }
                });
    }

    public String getMessage() {
        return message;
    }

    private static void putAll(HashMap<String, String> target, NetworkResponse<HashMap<String, String>> response) {
        if (response != null && response.getData() != null) {
            target.putAll(response.getData());
        }
    }

    /**
     * The brand comes as a string: when it is a brand id its name is taken from the brand map,
     * otherwise the string itself is shown.
     */
    private static SVC_KitDetailsItem toKitDetailsItem(SoldKitDetail detail, HashMap<String, String> categories, HashMap<String, String> brands) {
        SoldKitDetail.Product product = detail.getProduct();
        SoldKitDetail.ExtraInfo extraInfo = detail.getExtraInfo();
        String brandName = brands.get(product.getBrand());
        SVC_KitDetailsItem item = new SVC_KitDetailsItem(product.getId(),
                product.getCategory(),
                categories.get("" + product.getCategory()),
                AppUtil.parseIntSafe(product.getBrand()),
                brandName != null ? brandName : product.getBrand(),
                0,
                product.getModel(),
                product.getPurchasedate(),
                product.getSerialnumber(),
                product.getInvoiceimage(),
                product.getProduct_code(),
                product.getProduct_serial_image(),
                product.getInvoicenumber(),
                product.getPrice(),
                extraInfo != null ? extraInfo.getHpcName() : null,
                extraInfo != null ? extraInfo.getHpc_employee_id() : null);
        item.setWarranty_start_date(detail.getWarranty_start_date());
        item.setWarranty_end_date(detail.getWarranty_end_date());
        item.setStatus(detail.getStatus());
        item.setDiscrepancy_reason(detail.getDiscrepancy_reason());
        item.setDiscrepants(detail.getDiscrepants());
        item.setImeinumber(product.getImei_number());
        if (extraInfo != null) {
            item.setImeiNumber(extraInfo.getImeiNumber());
        }
        if (detail.getExtraImages() != null) {
            item.setImeiImageRef(detail.getExtraImages().getImeiImageRef());
            item.setSerialImageRef(detail.getExtraImages().getSerialNoImageRef());
        }
        return item;
    }
}
