package trade.chatgpt.matrix.vip.bean;

/** One entry of the VIP page's barrage/comment list (Gson bean); nothing reads its fields. */
public final class BarrageAndComment {
}
