/*
 * Builds a new CartRepository on each get() by pulling one instance from each of its five
 * providers and handing them to CartModule.provideCartRepository. The providers hold the cart API,
 * the kit status API, the catalog repository, the shared preferences and the payment status
 * tracker. They are passed in the order the module method expects.
 */
package cart.kits;

import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import javax.inject.Provider;

import app.api.CartApi;
import app.api.KitStatusApi;
import app.selsavia.CatalogRepository;
import paymentstatus.Tracker;

public final class CartRepositoryFactory implements Provider<CartRepository> {
  private final CartModule module;
  private final Provider<CartApi> cartApiProvider;
  private final Provider<KitStatusApi> lookupApiProvider;
  private final Provider<CatalogRepository> catalogApiProvider;
  private final Provider<BranebexSharedPreferences> prefProvider;
  private final Provider<Tracker> paymentStatusApiProvider;

  public CartRepositoryFactory(CartModule module, Provider<CartApi> cartApiProvider,
                               Provider<KitStatusApi> lookupApiProvider,
                               Provider<CatalogRepository> catalogApiProvider,
                               Provider<BranebexSharedPreferences> prefProvider,
                               Provider<Tracker> paymentStatusApiProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.lookupApiProvider = lookupApiProvider;
    this.catalogApiProvider = catalogApiProvider;
    this.prefProvider = prefProvider;
    this.paymentStatusApiProvider = paymentStatusApiProvider;
  }

  @Override
  public CartRepository get() {
    // Each call pulls new values from all five providers, and nothing is cached in this factory.
    return provideCartRepository(module, cartApiProvider.get(), lookupApiProvider.get(),
            catalogApiProvider.get(), prefProvider.get(), paymentStatusApiProvider.get());
  }

  /**
   * Static path that skips the providers; checkNotNull throws NullPointerException with the quoted
   * message if the module returns null.
   */
  public static CartRepository provideCartRepository(CartModule instance, CartApi cartApi,
                                                     KitStatusApi lookupApi,
                                                     CatalogRepository kitsApi,
                                                     BranebexSharedPreferences praf,
                                                     Tracker paymentStatusApi) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCartRepository(cartApi, lookupApi, kitsApi, praf, paymentStatusApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
