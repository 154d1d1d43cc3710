/*
 * Adapts CatalogRepository to the SelsaViaRepository interface by forwarding every call to it
 * unchanged, so what each Single fetches is decided there. The brand, category and location labels
 * map onto getBrandMessage, getCategoryMessage and getLocationMessage.
 */
package app.selsavia;

import com.branebex.smartcare.pojos.AppUpdate;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;

import java.util.ArrayList;

import io.reactivex.Single;

public class SelsaViaRepositoryImpl implements SelsaViaRepository {


    /**
     * The single delegate for every method; set once in the constructor and never replaced.
     */
    private CatalogRepository repository;

    public SelsaViaRepositoryImpl(CatalogRepository r) {
        this.repository=r;
    }

    @Override
    public Single<ArrayList<BusinessTypes>> getBusinessTypes() {
        return repository.getBusinessTypes();
    }

    @Override
    public Single<AppUpdate> getAppUpdate() {
        return repository.getAppUpdate();
    }

    @Override
    public Single<ArrayList<Brand>> getBrands(String tabtext) {
        return repository.getBrands(tabtext);
    }

    @Override
    public Single<ArrayList<Category>> getCategories(int x) {
        return repository.getCategories(x);
    }

    /**
     * The presenter reads this label when a brand result arrives. It becomes the success message,
     * or is appended to the failure text.
     */
    @Override
    public String getBrandLabel() {
        return repository.getBrandMessage();
    }

    @Override
    public Single<ArrayList<DeletedDetails>> getDeletedDetails() {
        return repository.getDeletedDetails();
    }

    @Override
    public Single<ArrayList<Location>> getLocations(int level,int parent,int id,boolean addSelect) {
        return repository.getLocations(level,parent,id,addSelect);
    }

    @Override
    public String getCategoryLabel() {
        return repository.getCategoryMessage();
    }

    @Override
    public String getLocationLabel() {
        return repository.getLocationMessage();
    }
}
