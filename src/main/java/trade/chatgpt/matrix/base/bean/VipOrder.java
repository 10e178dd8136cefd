package trade.chatgpt.matrix.base.bean;

/** A VIP order (VipService.queryOrders); nothing reads its fields. */
public final class VipOrder {
}
