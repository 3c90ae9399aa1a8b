package app.goods.module;

import com.kotlin.goodscenter.service.SearchService;
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** Supplies the goods search service through GoodsServiceModule. */
@DaggerGenerated
public final class GoodsServiceFactory {
  public static SearchService provideService(GoodsServiceModule instance, GoodsServiceImpl service) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsService(service));
  }
}
