package app.launch.core.data.paging;

/** One page of results (VipService.queryOrders); nothing reads its fields. */
public final class PagedResult<T> {
}
