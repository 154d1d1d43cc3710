package app.selsavia;

import com.branebex.smartcare.pojos.AppUpdate;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.DeletedDetails;
import com.branebex.smartcare.pojos.Location;
import com.branebex.smartcare.pojos.sellkitspojos.Brand;
import com.branebex.smartcare.pojos.sellkitspojos.Category;

import java.util.ArrayList;

import v9.k_2;

/**
 * Pure delegation to CatalogRepository. Nothing is cached, filtered or mapped here.
 */
public class SelsaViaRepositoryImpl implements SelsaViaRepository {


    private CatalogRepository repository;

    public SelsaViaRepositoryImpl(CatalogRepository r) {
        this.repository=r;
    }

    @Override
    public k_2<ArrayList<BusinessTypes>> getBusinessTypes() {
        return repository.getBusinessTypes();
    }

    @Override
    public k_2<AppUpdate> getAppUpdate() {
        return repository.getAppUpdate();
    }

    @Override
    public k_2<ArrayList<Brand>> getBrands(String tabtext) {
        return repository.getBrands(tabtext);
    }

    @Override
    public k_2<ArrayList<Category>> getCategories(int x) {
        return repository.getCategories(x);
    }

    /**
     * The label getters map to the repository's message getters, so brand, category and location
     * labels all come from CatalogRepository.
     */
    @Override
    public String getBrandLabel() {
        return repository.getBrandMessage();
    }

    @Override
    public k_2<ArrayList<DeletedDetails>> getDeletedDetails() {
        return repository.getDeletedDetails();
    }

    /**
     * Arguments pass through unchanged and in the same order.
     */
    @Override
    public k_2<ArrayList<Location>> getLocations(int id,int levelId,int x,boolean f) {
        return repository.getLocations(id,levelId,x,f);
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
